/*
 * Adapts the list of MultiChooseDialog to the project's BaseAdapter, built from a context and an
 * ArrayList. Each row is inflated from recycler_item_multi_choose.
 */
package app.callback2;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.MultiChooseDialog;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import java.util.ArrayList;

public final class MultiChooseAdapter extends BaseAdapter {
    public /* synthetic */ MultiChooseAdapter(MultiChooseDialog dialog, Context context, ArrayList list) {
        super(context, list);
    }

    @Override
    public final int setLayoutId() {
        // getView expects this layout to contain a TextView with the id text_view.
        return R.layout.recycler_item_multi_choose;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object item_, int position) {
        Helpers.ignore(item_);
        TextView view = holder.getView(R.id.text_view);
        throw null;
    }
}
