/*
 * Binds SelectableItems of a PopMenuView into CheckedTextView rows and styles the row at position
 * 0 as the selected one. The binding matches the company menu adapter, except there is no
 * single-line truncation or drawable padding, and clicks carry code 14.
 */
package app.callback3;

import android.content.Context;
import android.widget.CheckedTextView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.PopMenuView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ClickDispatcher;
import app.callback2.SelectableItem;

public final class PopMenuAdapter extends BaseAdapter {
    public final PopMenuView menuView;

    public PopMenuAdapter(PopMenuView menuView, Context context) {
        super(context);
        this.menuView = menuView;
    }

    @Override
    public void getView(BaseViewHolder holder, Object obj, int position) {
        SelectableItem entity = (SelectableItem) obj;
        CheckedTextView textView = (CheckedTextView) holder.itemView;
        textView.setText(entity.getItemName());
        // Selection is tied to position, so the first item is shown checked, black, bold and
        // ticked. Every other row gets the grey colour and no right drawable.
        textView.setChecked(position == 0);
        int i = PopMenuView.defaultValue;
        PopMenuView menuView = this.menuView;
        menuView.getClass();
        textView.setTextColor(menuView.getResources().getColor(position == 0 ? R.color.black : R.color.color_686B72));
        textView.getPaint().setFakeBoldText(position == 0);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, position == 0 ? R.mipmap.ic_tick : 0, 0);
        // The listener is replaced on each bind, so a recycled row reports its current item and
        // position.
        textView.setOnClickListener(new ClickDispatcher(this, entity, position, 14));
    }

    @Override
    public int setLayoutId() {
        // The layout root must be a CheckedTextView, because getView casts holder.itemView to one.
        return R.layout.simple_list_item_1;
    }
}
