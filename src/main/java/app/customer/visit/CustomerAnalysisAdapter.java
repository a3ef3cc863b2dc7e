/*
 * Recycler adapter that shows each list entry, which must be a String, as the text of the row's
 * root view.
 */
package app.customer.visit;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import java.util.ArrayList;

public final class CustomerAnalysisAdapter extends BaseAdapter {
    public CustomerAnalysisAdapter(FragmentActivity context, ArrayList list) {
        super(context, list);
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_customer_analysis;
    }

    @Override
    public void getView(BaseViewHolder holder, Object data, int position) {
        // An entry that is not a String throws ClassCastException here.
        String text = (String) data;
        View itemView = holder.itemView;
        // Rows whose root is not a TextView are left unchanged, so wrapping the text in another
        // layout would show nothing.
        if (itemView instanceof TextView) {
            TextView tv = (TextView) itemView;
            tv.setText(text);
        }
    }
}
