/*
 * Receives the invoice-detail HTTP response for InvoiceDetailFragment and writes it into the
 * fragment's view binding and image list. On success the DTO's fields fill the detail views. The
 * fragment's dataList is then replaced with the invoice image entries and its adapter is told to
 * redraw. On failure the server's message is shown as a toast.
 */
package app.financial.ui;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.InvoiceDTO;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.InvoiceDetailFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class InvoiceDetailSubscriber extends HttpSubscriber {

    public final InvoiceDetailFragment fragment;

    public InvoiceDetailSubscriber(InvoiceDetailFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        InvoiceDTO data = (InvoiceDTO) o;
        // A null body leaves every view and the image list as they were.
        if (data != null) {
            fragment.viewBinding.tvInvoiceOperation.setText(data.getInvoiceOperation());
            fragment.viewBinding.tvApplicationTime.setText(data.getApplicationTime());
            fragment.viewBinding.tvSettlementCycle.setText(data.getSettlementCycle());
            fragment.viewBinding.tvShouldServiceMoney.setText(fragment.getString(R.string.format_rmb, data.getShouldServiceMoney()));
            // Invoice type 1 shows as an ordinary VAT invoice. Any other value shows as a special
            // VAT invoice.
            fragment.viewBinding.tvInvoiceType.setText(data.getInvoiceType() == 1 ? "增值税普通发票" : "增值税专用发票");
            // An empty or null date shows the placeholder 无 instead of a blank field; the remark
            // below does the same.
            fragment.viewBinding.tvInvoiceDate.setText(TextUtils.isEmpty(data.getInvoiceDate()) ? "无" : data.getInvoiceDate());
            fragment.viewBinding.tvInvoiceAmount.setText(String.format("%1$s元", data.getInvoiceAmount()));
            fragment.viewBinding.tvRemark.setText(TextUtils.isEmpty(data.getRemark()) ? "无" : data.getRemark());

            // Clearing before addAll means a repeated response replaces the entries instead of
            // appending duplicates. InvoiceImageAdapter reads this same list, so
            // notifyDataSetChanged must follow the change.
            fragment.dataList.clear();
            fragment.dataList.addAll(data.getInvoiceImgLists());
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(int code, String data) {
        ToastUtils.showDelayedMessage(data);
    }
}
