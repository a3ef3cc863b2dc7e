/*
 * Handles the invoice summary response for an InvoiceListFragment. On success it writes a
 * "本月开票总额：" line with the month total highlighted into the fragment's summaryView, then passes the
 * record list to loadDataFinish. If the data is missing or the request fails, it reports through
 * loadDataFail instead.
 */
package invoice;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.taxes.invoice.InvoiceListFragment;
import com.draletia.yiquantong.business.workspace.taxes.invoice.beans.InvoiceRecordDTO;
import com.draletia.yiquantong.core.http.HttpSubscriber;

/**
 * 发票汇总请求回调
 */
public final class InvoiceSummarySubscriber extends HttpSubscriber<InvoiceRecordDTO> {
    public final InvoiceListFragment fragment;

    public InvoiceSummarySubscriber(InvoiceListFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(InvoiceRecordDTO recordDTO) {
        InvoiceRecordDTO.InnerInvoiceRecordDTO recordData = recordDTO.getInvoiceData();
        if (recordData != null) {
            String invoice_total_month = recordData.getInvoiceTotalMonth();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("本月开票总额：");
            // length marks where the total text begins, so the color span passed to spanAndAppend
            // starts at the total rather than at the label.
            int length = spannableStringBuilder.length();
            // String.valueOf turns a null month total into the text "null" instead of throwing.
            spannableStringBuilder.append(String.valueOf(invoice_total_month));
            com.alibaba.fastjson.asm.Helpers.spanAndAppend(spannableStringBuilder, new ForegroundColorSpan(this.fragment.getResources().getColor(R.color.color_4477ff)), length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "元");
            this.fragment.summaryView.setText(spannableStringBuilder);
            this.fragment.loadDataFinish(recordData.getList());
            return;
        }
        // A successful response with no invoice data counts as a failure and passes a null
        // message.
        this.fragment.loadDataFail(null);
    }

    @Override
    public final void onFail(int i, String str) {
        this.fragment.loadDataFail(str);
    }
}
