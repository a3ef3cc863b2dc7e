/*
 * Binds each SelectableItem of a VideoPopMenuView to a CheckedTextView row. Each row is styled as
 * selected or not from the menu's selectedItems and gets a click listener that toggles it.
 */
package app.callback3;

import android.content.Context;
import android.widget.CheckedTextView;

import com.draletia.yiquantong.R;
import app.callback2.SelectableItem;
import com.draletia.yiquantong.business.widget.VideoPopMenuView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class MenuItemAdapter extends BaseAdapter {
    public final VideoPopMenuView menuView;

    public MenuItemAdapter(VideoPopMenuView videoPopMenuView, Context context) {
        super(context);
        this.menuView = videoPopMenuView;
    }

    @Override // com.draletia.yiquantong.component.recyclerview.BaseAdapter
    public final int setLayoutId() {
        return R.layout.recycler_item_checked_text_view;
    }

    @Override // com.draletia.yiquantong.component.recyclerview.BaseAdapter
    public final void getView(BaseViewHolder baseViewHolder, Object obj, int i) {
        SelectableItem selectableItem = (SelectableItem) obj;
        CheckedTextView checkedTextView = (CheckedTextView) baseViewHolder.itemView;
        checkedTextView.setText(selectableItem.getItemName());
        VideoPopMenuView videoPopMenuView = this.menuView;
        // Membership is tested with List.contains, so selection follows the items' equals; this
        // one flag drives the check state, text colour, background and listener.
        boolean contains = videoPopMenuView.selectedItems.contains(selectableItem);
        checkedTextView.setChecked(contains);
        checkedTextView.setTextColor(videoPopMenuView.getResources().getColor(contains ? R.color.color_4477ff : R.color.color_686B72));
        checkedTextView.setBackgroundResource(contains ? R.drawable.shape_white_solid_corner_stroke_4477ff_12px : R.drawable.shape_white_solid_corner_stroke_e6eaf3_12px);
        // A new listener holding this flag is made at every bind, so rows must be rebound after
        // each selection change for clicks to toggle correctly.
        checkedTextView.setOnClickListener(new CheckItemClickListener(this, contains, selectableItem));
    }
}
