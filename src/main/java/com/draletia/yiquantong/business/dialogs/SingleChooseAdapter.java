/*
 * Renders each SingleChooseDialog.Item as a text row, marks the dialog's current choice with bold
 * black text and a tick on the right, and sends row clicks through a ClickDispatcher that carries
 * the item and its position.
 */
package com.draletia.yiquantong.business.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ClickDispatcher;

import java.util.ArrayList;

public final class SingleChooseAdapter extends BaseAdapter {
    public final SingleChooseDialog dialog;

    public SingleChooseAdapter(SingleChooseDialog dialog, Context context, ArrayList<SingleChooseDialog.Item> dataList) {
        super(context, dataList);
        this.dialog = dialog;
    }

    @Override
    public final int setLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object item, int position) {
        SingleChooseDialog.Item temp = (SingleChooseDialog.Item) item;
        TextView itemView = (TextView) holder.itemView;
        itemView.setText(temp.getItem());

        // The dialog's centerPosition flag picks either centered text or start-aligned, vertically
        // centered text.
        itemView.setGravity(dialog.centerPosition ? Gravity.CENTER : (Gravity.START | Gravity.CENTER_VERTICAL));
        itemView.setTextSize(16);

        int dp = (int) dialog.getResources().getDimension(R.dimen.x36);
        itemView.setPadding(0, dp, 0, dp);

        // The current choice is matched by text: the item at selectedPosition in the dialog's
        // items is compared with this row, so every row with the same text gets the tick, and a
        // selectedPosition of zero or below marks no row.
        if (dialog.selectedPosition > 0 && dialog.items.get(dialog.selectedPosition).getItem().equals(temp.getItem())) {
            itemView.setTextColor(dialog.getResources().getColor(R.color.black));
            itemView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_tick, 0);
            itemView.getPaint().setFakeBoldText(true);
        } else {
            itemView.setTextColor(dialog.getResources().getColor(R.color.color_686B72));
            itemView.getPaint().setFakeBoldText(false);
            itemView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        itemView.setOnClickListener(new ClickDispatcher(this, temp, position, 4));
    }
}
