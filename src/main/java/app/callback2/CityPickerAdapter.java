/*
 * Binds each BankAreaEntity into the shared city row layout, showing a mark for the selected entry
 * and its name. It wires the row click to a ClickDispatcher carrying this adapter, the row
 * position, the bean and code 1.
 */
package app.callback2;

import android.content.Context;
import android.view.View;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CityPickerDialog;
import com.draletia.yiquantong.business.entities.BankAreaEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class CityPickerAdapter extends BaseAdapter {
    
    public final CityPickerDialog dialog;
    public CityPickerAdapter(CityPickerDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    
    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_dialog_city;
    }


    
    @Override
    public final void getView(BaseViewHolder holder, Object t, int position) {
        final BankAreaEntity bean = (BankAreaEntity) t;
        if (bean.isSelect()) {
            holder.setViewVisibility(R.id.iv, View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the mark's space, so names stay aligned whether or
            // not a row is selected.
            holder.setViewVisibility(R.id.iv, View.INVISIBLE);
        }
        holder.setTextString(R.id.tv_name, bean.getName());
        holder.itemView.setOnClickListener(new ClickDispatcher(CityPickerAdapter.this, position, bean, 1));
    }
}
