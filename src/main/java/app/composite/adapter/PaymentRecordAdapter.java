/*
 * Binds CompositePaymentRecordBean items to payment record rows and makes each row clickable.
 * Rendering is delegated to CompositePaymentRecordView.setData when the row view is that type;
 * otherwise only the click listener is set. Each click is sent to a ClickDispatcher built with
 * code 21, this adapter and the row's bean. The fragment field keeps the owning
 * CompositePaymentRecordFragment reachable from the adapter.
 */
package app.composite.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.listener.click.ClickDispatcher;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.taxes.composite.CompositePaymentRecordFragment;
import com.draletia.yiquantong.business.workspace.taxes.composite.entity.CompositePaymentRecordBean;
import com.draletia.yiquantong.business.workspace.taxes.composite.view.CompositePaymentRecordView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class PaymentRecordAdapter extends BaseAdapter {

    public final CompositePaymentRecordFragment fragment;

    @Override
    public final void getView(BaseViewHolder baseViewHolder, Object object, int i) {
        CompositePaymentRecordBean paymentRecordBean = (CompositePaymentRecordBean) object;
        View itemView = baseViewHolder.itemView;
        if (itemView instanceof CompositePaymentRecordView) {
            ((CompositePaymentRecordView) itemView).setData(paymentRecordBean);
        }
        // A fresh listener on every bind ties the click to the bean now shown in this position, so
        // a recycled row reports its current item rather than an earlier one.
        baseViewHolder.itemView.setOnClickListener(new ClickDispatcher(21, this, paymentRecordBean));
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_composite_payment_record;
    }

    public PaymentRecordAdapter(CompositePaymentRecordFragment fragment1, FragmentActivity activity) {
        super(activity);
        fragment = fragment1;
    }
}
