/*
 * Shows a list of strings, one per row, using the customer-analysis row layout. The list is handed
 * to the base adapter at construction.
 */
package app.client.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import java.util.ArrayList;

public final class CustomerAnalysisAdapter extends BaseAdapter {
    public CustomerAnalysisAdapter(FragmentActivity activity, ArrayList list) {
        super(activity, list);
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_customer_analysis;
    }

    @Override
    public void getView(BaseViewHolder holder, Object obj, int position) {
        String item = (String) obj;
        View itemView = holder.itemView;
        // The row's root view is itself the text target. If the layout root is not a TextView, the
        // row stays blank.
        if (itemView instanceof TextView) ((TextView) itemView).setText(item);
    }
}
