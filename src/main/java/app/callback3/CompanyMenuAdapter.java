/*
 * Binds each SelectableItem of a CompanyMenuView list into a single-line CheckedTextView and
 * attaches a ClickDispatcher to it. Only the row at position 0 is drawn as selected: it is
 * checked, black, fake-bold and has a tick on the right. Every other row gets the grey colour and
 * no drawable.
 */
package app.callback3;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckedTextView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.CompanyMenuView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ClickDispatcher;
import app.callback2.SelectableItem;

public final class CompanyMenuAdapter extends BaseAdapter {
    public final CompanyMenuView menuView;

    public CompanyMenuAdapter(CompanyMenuView menuView, Context context) {
        super(context);
        this.menuView = menuView;
    }

    @Override
    public void getView(BaseViewHolder holder, Object obj, int position) {
        SelectableItem item = (SelectableItem) obj;
        CheckedTextView textView = (CheckedTextView) holder.itemView;
        textView.setText(item.getItemName());
        textView.setSingleLine();
        // Truncating at the start keeps the end of a long name visible, with the ellipsis in
        // front.
        textView.setEllipsize(TextUtils.TruncateAt.START);
        CompanyMenuView menuView = this.menuView;
        textView.setCompoundDrawablePadding((int) menuView.getResources().getDimension(R.dimen.x20));
        int i = CompanyMenuView.defaultValue;
        // Selection follows the position, not the item, so whatever item is first in the list is
        // the one shown as chosen.
        textView.setChecked(position == 0);
        textView.setTextColor(menuView.getResources().getColor(position == 0 ? R.color.black : R.color.color_686B72));
        textView.getPaint().setFakeBoldText(position == 0);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, position == 0 ? R.mipmap.ic_tick : 0, 0);
        // A new listener is set on every bind, so a recycled row never keeps the item or position
        // of the row it last showed.
        textView.setOnClickListener(new ClickDispatcher(this, item, position, 13));
    }

    @Override
    public int setLayoutId() {
        // The inflated root must be a CheckedTextView, because getView casts holder.itemView to
        // one.
        return R.layout.simple_list_item_1;
    }
}
