/*
 * Binds tax payment record entities to list rows. Each row whose root view is a
 * TaxPaymentRecordView receives the entity. Every row gets a ClickDispatcher that carries code 26,
 * this adapter and the entity, so a tap is routed by that code.
 */
package taxes.paymentrecord.detail;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;

import app.listener.click.ClickDispatcher;
import com.draletia.yiquantong.business.workspace.taxes.tax.TaxPaymentRecordFragment;
import com.draletia.yiquantong.business.workspace.taxes.tax.entity.TaxPaymentRecordEntity;
import com.draletia.yiquantong.business.workspace.taxes.tax.view.TaxPaymentRecordView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class TaxPaymentRecordAdapter extends BaseAdapter<TaxPaymentRecordEntity> {
    /**
     * fragment
     */
    public final TaxPaymentRecordFragment fragment;

    public TaxPaymentRecordAdapter(TaxPaymentRecordFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_tax_payment_record;
    }

    @Override
    public void getView(BaseViewHolder holder, TaxPaymentRecordEntity data, int position) {
        View tempView = holder.itemView;
        // A row with any other root view still gets the click handler but shows nothing from the
        // entity.
        if (tempView instanceof TaxPaymentRecordView) {
            ((TaxPaymentRecordView) tempView).setData(data);
        }
        // A new dispatcher is created on each bind so that it holds this row's current entity, not
        // the entity from an earlier bind of a recycled view.
        holder.itemView.setOnClickListener(new ClickDispatcher(26, this, data));
    }
}
