/*
 * Renders invoice records for an InvoiceListFragment. Each row shows the open time and a
 * "￥"-prefixed total, then shows either a highlighted electronic-invoice link or the invoice
 * image, depending on whether the record has a file URL. The fragment supplies the highlight color
 * and the host activity for image loading, so rows should bind only while it is attached. Taps go
 * to a ClickDispatcher together with the record.
 */
package invoice;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.listener.click.ClickDispatcher;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.taxes.invoice.InvoiceListFragment;
import com.draletia.yiquantong.business.workspace.taxes.invoice.beans.InvoiceRecordBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class InvoiceRecordAdapter extends BaseAdapter {
    public final InvoiceListFragment fragment;

    public InvoiceRecordAdapter(InvoiceListFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_invoice_record;
    }

    @Override
    public final void getView(BaseViewHolder viewHolder, Object obj, int i) {
        InvoiceRecordBean recordBean = (InvoiceRecordBean) obj;
        viewHolder.setTextString(R.id.tv_time, recordBean.getInvoiceOpenTimeAt());
        // A total of "120.00" becomes "￥120.00"; a null total is formatted as "￥null".
        viewHolder.setTextString(R.id.tv_amount, String.format("￥%1$s", recordBean.getInvoicePriceTotal()));
        String invoice_file_url = recordBean.getInvoiceFileUrl();
        if (!TextUtils.isEmpty(invoice_file_url)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("电子发票地址:");
            spannableStringBuilder.append(invoice_file_url);
            // The span starts at the builder's length minus the URL's length, so only the appended
            // URL is colored and the "电子发票地址:" prefix keeps the default color.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(this.fragment.getResources().getColor(R.color.color_4477ff)), spannableStringBuilder.length() - invoice_file_url.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.setSpannableText(R.id.tv_file_url, spannableStringBuilder);
        } else {
            viewHolder.loadImage(InvoiceListFragment.getHostActivity(this.fragment), R.id.iv_invoice, recordBean.getInvoiceImageUrl());
        }
        // Both visibilities are set on every bind, so a recycled row does not keep the image or
        // the link from an earlier record.
        viewHolder.setViewVisibility(R.id.iv_invoice, TextUtils.isEmpty(invoice_file_url) ? View.VISIBLE : View.GONE);
        viewHolder.setViewVisibility(R.id.tv_file_url, TextUtils.isEmpty(invoice_file_url) ? View.GONE : View.VISIBLE);
        viewHolder.itemView.setOnClickListener(new ClickDispatcher(24, this, recordBean));
    }

}
