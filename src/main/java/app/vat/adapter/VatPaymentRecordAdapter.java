/*
 * Lists VAT payment records. Each bind gives the entity to a VatPaymentRecordView to fill its own
 * fields, and sets a ClickDispatcher carrying this adapter and the record.
 */
package app.vat.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.listener.click.ClickDispatcher;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.taxes.vat.VatPaymentRecordFragment;
import com.draletia.yiquantong.business.workspace.taxes.vat.entity.VatPaymentRecordEntity;
import com.draletia.yiquantong.business.workspace.taxes.vat.view.VatPaymentRecordView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class VatPaymentRecordAdapter extends BaseAdapter<VatPaymentRecordEntity> {

    public final VatPaymentRecordFragment fragment;

    public VatPaymentRecordAdapter(VatPaymentRecordFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_vat_payment_record;
    }

    @Override
    public void getView(BaseViewHolder holder, VatPaymentRecordEntity item, int position) {
        View itemView = holder.itemView;
        // If the row root is some other view, the data is skipped but the listener below is still
        // set, so the row still dispatches taps.
        if (itemView instanceof VatPaymentRecordView) {
            ((VatPaymentRecordView) itemView).setData(item);
        }
        // The listener is set on every bind, so a recycled row dispatches the record it shows now.
        holder.itemView.setOnClickListener(new ClickDispatcher(29, this, item));
    }
}
