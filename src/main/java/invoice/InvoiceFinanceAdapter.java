/*
 * Lists invoice finance entries one per row, showing each entry's finance time and yuan amount as
 * text in the invoice finance item layout.
 */
package invoice;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.taxes.invoice.beans.InvoiceRecordDetailBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

/**
 * 发票财务适配器
 */
public final class InvoiceFinanceAdapter extends BaseAdapter {

    public InvoiceFinanceAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_invoice_finance;
    }

    @Override
    public final void getView(BaseViewHolder viewHolder, Object obj, int i) {
        // Items must be InvoiceRecordDetailBean.InvoiceFinanceBean. The amount is shown exactly as
        // getInvoiceMoneyYuan returns it, with no extra formatting.
        InvoiceRecordDetailBean.InvoiceFinanceBean financeBean = (InvoiceRecordDetailBean.InvoiceFinanceBean) obj;
        viewHolder.setTextString(R.id.tv_month, financeBean.getFinanceTime());
        viewHolder.setTextString(R.id.tv_amount, financeBean.getInvoiceMoneyYuan());
    }
}
