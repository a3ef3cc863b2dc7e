/*
 * Binds SelectNameItem rows for the account-opening city picker into the shared city row layout: a
 * mark on the selected item, its name, and a row click. The click is handled by a ClickDispatcher
 * with this adapter, the position, the item and code 3.
 */
package app.callback2;

import android.content.Context;
import android.view.View;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.EstablishAccountCityPickerDialog;
import com.draletia.yiquantong.business.interfaces.SelectNameItem;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

/**
 * 开户城市列表Adapter
 */
public final class EstablishAccountAdapter extends BaseAdapter {
    
    public final EstablishAccountCityPickerDialog dialog;
    public EstablishAccountAdapter(EstablishAccountCityPickerDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    
    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_dialog_city;
    }

    
    @Override
    public final void getView(BaseViewHolder holder, Object t, int position) {
        // Every list element must implement SelectNameItem or this cast fails.
        final SelectNameItem bean = (SelectNameItem) t;
        if (bean.isSelect()) {
            holder.setViewVisibility(R.id.iv, View.VISIBLE);
        } else {
            // INVISIBLE keeps the mark's space so the name column stays aligned.
            holder.setViewVisibility(R.id.iv, View.INVISIBLE);
        }
        holder.setTextString(R.id.tv_name, bean.getName());
        holder.itemView.setOnClickListener(new ClickDispatcher(EstablishAccountAdapter.this, position, bean, 3));
    }
}
