/*
 * Handles the VAT payment record detail response and writes it into the owning fragment's views
 * and adapters. On failure it only shows the server message as a delayed toast. On success it
 * fills the summary view and dates, then shows or hides the VAT image and invoice image sections
 * and refreshes the fragment's invoice image list. Last, it posts a task with the invoice list to
 * run after the current message.
 */
package app.vat.adapter;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util.ToastUtils;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.taxes.vat.VatPaymentRecordDetailFragment;
import com.draletia.yiquantong.business.workspace.taxes.vat.entity.VatImageBean;
import com.draletia.yiquantong.business.workspace.taxes.vat.entity.VatInvoiceBean;
import com.draletia.yiquantong.business.workspace.taxes.vat.entity.VatPaymentRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.taxes.vat.view.VatPaymentRecordView;
import com.draletia.yiquantong.core.http.HttpTargetSubscriber;
import com.draletia.yiquantong.databinding.ViewVatPaymentRecordBinding;

import java.util.ArrayList;
import java.util.List;

public final class VatPaymentRecordDetailSubscriber extends HttpTargetSubscriber {
    public final VatPaymentRecordDetailFragment fragment;

    public VatPaymentRecordDetailSubscriber(VatPaymentRecordDetailFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onFail(int errorCode, String message) {
        ToastUtils.showDelayedMessage(message);
    }

    @Override
    public void onSuccess(Object data) {
        // A null entity returns before any section visibility or list is touched, so the screen
        // keeps what it showed before.
        VatPaymentRecordDetailEntity entity = (VatPaymentRecordDetailEntity) data;
        if (entity != null) {
            VatPaymentRecordView recordView = fragment.binding.vatPaymentRecordView;
            String vatPaymentTime = entity.getVatPaymentTime();
            String invoiceAmount = entity.getInvoiceAmount();
            String invoiceNum = entity.getInvoiceNum();
            String invoiceTax = entity.getInvoiceTax();
            ViewVatPaymentRecordBinding recordBinding = recordView.binding;
            recordBinding.tvDuration.setText(vatPaymentTime);
            // Each figure goes into a fixed format string as its only argument, so a null value
            // prints as "null".
            recordBinding.tvInvoiceAmount.setText(String.format("%1$s\u5f20", invoiceNum));
            recordBinding.tvVat.setText(String.format("\uffe5%1$s", invoiceAmount));
            recordBinding.tvVatAmount.setText(String.format("\uffe5%1$s", invoiceTax));
            fragment.binding.tvTaxPaidAmount.setText(
                    fragment.getString(R.string.format_rmb, entity.getTaxPaidAmountYuan()));
            fragment.binding.tvApplyTime.setText(entity.getApplyTimeYMD());
            fragment.binding.tvFinishTaxTime.setText(entity.getFinishTaxTimeYMD());
            fragment.binding.tvCreatedAt.setText(entity.getCreatedAtStr());
        } else {
            return;
        }
        List<VatImageBean> vatImageBeans = entity.getVatImageBeans();
        // The VAT image section is shown only when at least one image exists, so the adapter never
        // receives an empty or null list.
        if (vatImageBeans != null && !vatImageBeans.isEmpty()) {
            fragment.binding.vatImageContainer.setVisibility(View.VISIBLE);
            fragment.taxAdapter.setList(vatImageBeans);
        } else {
            fragment.binding.vatImageContainer.setVisibility(View.GONE);
        }
        List<VatInvoiceBean> vatInvoiceBeans = entity.getVatInvoiceBeans();
        // fragment.items is cleared first so a reload does not add to the old images. It then
        // holds one image bean per invoice, in invoice order.
        fragment.items.clear();
        // A null invoice list becomes an empty one, so the loop and the posted task never get
        // null.
        if (vatInvoiceBeans == null) {
            vatInvoiceBeans = new ArrayList<>();
        }
        for (VatInvoiceBean bean : vatInvoiceBeans) {
            fragment.items.add(bean.getInvoiceImageBean());
        }
        // With no invoices the section is hidden, and the adapter keeps its earlier list.
        if (fragment.items.isEmpty()) {
            fragment.binding.invoiceImageContainer.setVisibility(View.GONE);
        } else {
            fragment.binding.invoiceImageContainer.setVisibility(View.VISIBLE);
            fragment.invoiceAdapter.setList(fragment.items);
        }

        // The no-argument Handler uses the calling thread's looper, so the task runs on that
        // thread after the bindings above finish.
        new Handler().post(new androidx.constraintlayout.motion.widget.a_2(17, this, vatInvoiceBeans));
    }
}
