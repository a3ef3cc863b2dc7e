/*
 * Adapts the list of BankChooseDialog to the project's BaseAdapter. It is built from a context and
 * an ArrayList of items, and it keeps the owning dialog in a field.
 */
package app.callback2;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.dialogs.BankChooseDialog;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import java.util.ArrayList;

public final class BankChooseAdapter extends BaseAdapter {
    public final BankChooseDialog dialog;

    public /* synthetic */ BankChooseAdapter(BankChooseDialog dialog, Context context, ArrayList list) {
        super(context, list);
        this.dialog = dialog;
    }

    @Override
    public final int setLayoutId() {
        // Rows use the platform's simple_list_item_1 layout, whose root view is a single TextView.
        // getView relies on this when it casts holder.itemView to TextView.
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object item_, int position) {
        Helpers.ignore(item_);
        TextView itemView = (TextView) holder.itemView;
        throw null;
    }
}
