/*
 * Binds each CustomerMenuDialog.Item into a bold, black, start-aligned text row with the item's
 * icon on its left, and routes each row's click through an IndexedClickListener that carries the
 * row position and this adapter.
 */
package com.draletia.yiquantong.business.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.IndexedClickListener;

import java.util.ArrayList;

public final class CustomerMenuAdapter extends BaseAdapter {
    /**
     * Dialog whose resources supply the row dimensions and the text color.
     */
    public final CustomerMenuDialog menuDialog;

    public CustomerMenuAdapter(CustomerMenuDialog menuDialog, Context context, ArrayList<CustomerMenuDialog.Item> dataList) {
        super(context, dataList);
        this.menuDialog = menuDialog;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.simple_list_item_3;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object item, int position) {
        CustomerMenuDialog.Item temp = (CustomerMenuDialog.Item) item;
        TextView itemView = (TextView) holder.itemView;
        itemView.setText(temp.getItem());

        itemView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        itemView.setTextSize(16);

        // Horizontal padding comes from x52 and vertical padding from x36; the same x36 value also
        // sets the gap between the icon and the text.
        int padding_8 = (int) menuDialog.getResources().getDimension(R.dimen.x52);
        int dp_4 = (int) menuDialog.getResources().getDimension(R.dimen.x36);

        itemView.setPadding(padding_8, dp_4, padding_8, dp_4);
        itemView.setCompoundDrawablePadding(dp_4);
        itemView.setCompoundDrawablesWithIntrinsicBounds(temp.getMenuResId(), 0, 0, 0);
        itemView.getPaint().setFakeBoldText(true);
        itemView.setTextColor(menuDialog.getResources().getColor(R.color.black));

        // The position is captured when the row is bound, so the listener keeps that value until
        // the row is bound again.
        itemView.setOnClickListener(new IndexedClickListener(position, 0, this));
    }
}
