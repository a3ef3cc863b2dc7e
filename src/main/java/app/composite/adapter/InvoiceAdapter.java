/*
 * Binds each CompositeInvoiceBean in the payment record detail list to a row. The row shows the
 * payment type, paid amount, apply date and finish date, plus a nested RecyclerView of the
 * invoice's images driven by ProtocolImageAdapter. Rows whose itemView is a
 * CompositePaymentRecordHeaderView get no binding here. The owning fragment supplies the activity
 * for the nested layout manager and adapter, and ProtocolImageAdapter reads that fragment back
 * through the fragment field to load images.
 */
package app.composite.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.ConfigurableLinearLayoutManager;
import com.draletia.yiquantong.business.workspace.taxes.composite.CompositePaymentRecordDetailFragment;
import com.draletia.yiquantong.business.workspace.taxes.composite.entity.CompositeImageBean;
import com.draletia.yiquantong.business.workspace.taxes.composite.entity.CompositeInvoiceBean;
import com.draletia.yiquantong.business.workspace.taxes.composite.view.CompositePaymentRecordHeaderView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class InvoiceAdapter extends BaseAdapter {

    public final CompositePaymentRecordDetailFragment fragment;

    @Override
    public final void getView(BaseViewHolder baseViewHolder, Object object, int i) {
        CompositeInvoiceBean invoiceBean = (CompositeInvoiceBean) object;
        // Header rows pass through this adapter too, so the type check keeps bean fields from
        // being written into them.
        if (!(baseViewHolder.itemView instanceof CompositePaymentRecordHeaderView)) {
            baseViewHolder.setTextString(R.id.label_vax, invoiceBean.getComprehensiveTaxPaymentTypeName());
            // %1$s inserts the getter's value unchanged; for example, an amount of 120.50 shows as
            // 缴纳税额：￥120.50.
            baseViewHolder.setTextString(R.id.tv_vax, String.format("缴纳税额：￥%1$s", invoiceBean.getTaxPaidAmount()));
            baseViewHolder.setTextString(R.id.tv_apply_time, String.format("申报日期：%1$s", invoiceBean.getApplyTimeYMD()));
            baseViewHolder.setTextString(R.id.tv_finish_time, String.format("完税日期：%1$s", invoiceBean.getFinishTaxTimeYMD()));
            RecyclerView view = (RecyclerView) baseViewHolder.getView(R.id.recycler_invoice);
            // A new layout manager is installed on every bind, including binds that reuse the
            // nested list.
            view.setLayoutManager(new ConfigurableLinearLayoutManager(this, CompositePaymentRecordDetailFragment.getParentActivity(fragment), 13));
            BaseAdapter adapter;
            // Recycled rows keep their nested adapter, so a ProtocolImageAdapter is created only
            // on the first bind of a row view; later binds only replace its list.
            if (view.getAdapter() != null) {
                adapter = (BaseAdapter) view.getAdapter();
            } else {
                adapter = new ProtocolImageAdapter(this, CompositePaymentRecordDetailFragment.getHostActivity(fragment));
                view.setAdapter(adapter);
            }
            adapter.setAnimationsLocked(true);
            List<CompositeImageBean> list = invoiceBean.getPicArr();
            // A null or empty picArr becomes a fresh empty list, so a recycled row drops the
            // previous invoice's images instead of still showing them.
            if (list == null || list.isEmpty()) {
                List<CompositeImageBean> emptyList = new ArrayList<>();
                adapter.setList(emptyList);
            } else {
                List<CompositeImageBean> list2 = invoiceBean.getPicArr();
                adapter.setList(list2);
            }
        }
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_composite_payment_detail;
    }

    public InvoiceAdapter(CompositePaymentRecordDetailFragment fragment1, FragmentActivity activity) {
        super(activity);
        fragment = fragment1;
    }
}
