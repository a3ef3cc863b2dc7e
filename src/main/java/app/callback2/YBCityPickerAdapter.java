/*
 * Binds YBCityEntity.CityBean rows into the shared city row layout, marking the selected bean and
 * showing its name. It wires the row click to a ClickDispatcher with this adapter, the position,
 * the bean and code 5.
 */
package app.callback2;

import android.content.Context;
import android.view.View;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.YBCityPickerDialog;
import com.draletia.yiquantong.business.entities.YBCityEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class YBCityPickerAdapter extends BaseAdapter {
    
    public final YBCityPickerDialog dialog;
    public YBCityPickerAdapter(YBCityPickerDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    
    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_dialog_city;
    }

    
    @Override
    public final void getView(BaseViewHolder holder, Object t, int position) {
        // Every list element must be a CityBean or this cast fails.
        final YBCityEntity.CityBean bean = (YBCityEntity.CityBean) t;
        if (bean.isSelect()) {
            holder.setViewVisibility(R.id.iv, View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the mark's space so names line up across rows.
            holder.setViewVisibility(R.id.iv, View.INVISIBLE);
        }
        holder.setTextString(R.id.tv_name, bean.getName());
        holder.itemView.setOnClickListener(new ClickDispatcher(YBCityPickerAdapter.this, position, bean, 5));
    }
}
