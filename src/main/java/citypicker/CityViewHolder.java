/*
 * RecyclerView holder for one city row; it looks up the city name TextView once, at construction,
 * so binding can reuse it.
 */
package citypicker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lljjcoder.style.citypickerview.R;

public final class CityViewHolder extends RecyclerView.ViewHolder {

    public final TextView cityNameView;

    public CityViewHolder(View itemView) {
        super(itemView);
        cityNameView = itemView.findViewById(R.id.default_item_city_name_tv);
    }
}
