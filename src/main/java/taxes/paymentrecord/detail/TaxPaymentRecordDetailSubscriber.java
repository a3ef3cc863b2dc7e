/*
 * Takes the tax payment record detail response and fills the detail fragment's screen from it. It
 * sets the summary record, the tax picture list, the invoice list shared with InvoiceUrlAdapter,
 * the tax amounts and times, and a rate table with a total row appended. Each section is checked
 * for null, and a missing section leaves that part of the screen as it was. The picture and
 * invoice blocks are the exception: they are hidden when they have no entries. On failure, only
 * the server message is shown as a toast.
 */
package taxes.paymentrecord.detail;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import app.util.ToastUtils;
import com.draletia.yiquantong.business.workspace.taxes.tax.TaxPaymentRecordDetailFragment;
import com.draletia.yiquantong.business.workspace.taxes.tax.entity.TaxPaymentRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.taxes.tax.entity.TaxPaymentRecordEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

public final class TaxPaymentRecordDetailSubscriber extends HttpSubscriber<TaxPaymentRecordDetailEntity> {
    /**
     * fragment
     */
    public final TaxPaymentRecordDetailFragment fragment;

    public TaxPaymentRecordDetailSubscriber(TaxPaymentRecordDetailFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(TaxPaymentRecordDetailEntity t) {

        final TaxPaymentRecordEntity topOne = t.getTopOne();
        // Without a top record, the summary view keeps its earlier data and the total row below
        // gets no amounts.
        if (topOne != null) {
            fragment.binding.recordView.setData(topOne);
        }
        final List<String> images = t.getTaxPicLists();
        // The picture block is shown only when there is at least one address; a null list and an
        // empty list both hide it.
        if (images != null && !images.isEmpty()) {
            fragment.binding.layoutTaxPictures.setVisibility(View.VISIBLE);
            fragment.summaryAdapter.setList(images);
        } else {
            fragment.binding.layoutTaxPictures.setVisibility(View.GONE);
        }
        // Cleared and refilled in place because InvoiceUrlAdapter reads this same list.
        // A null getTopFour() leaves the list empty, which hides the invoice section.
        fragment.items.clear();
        if (t.getTopFour() != null) {
            fragment.items.addAll(t.getTopFour());
        }
        // Notifying after the clear and the refill keeps the RecyclerView's count in step with the
        // list its adapter reads.
        fragment.binding.recyclerTickets.getAdapter().notifyDataSetChanged();
        if (fragment.items.isEmpty()) {
            fragment.binding.layoutInvoices.setVisibility(View.GONE);
        } else {
            fragment.binding.layoutInvoices.setVisibility(View.VISIBLE);
        }
        final TaxPaymentRecordDetailEntity.TaxPaymentRecordOtherEntity recordOtherEntity = t.getTopTwo();
        if (recordOtherEntity != null) {
            // Each amount is passed as the argument to the format_rmb string resource. The apply
            // and finish times are shown as received.
            fragment.binding.tvBusinessIncomeTax.setText(fragment.getString(R.string.format_rmb, recordOtherEntity.getBusinessIncomeTax()));
            fragment.binding.tvCityBuildingDuty.setText(fragment.getString(R.string.format_rmb, recordOtherEntity.getCityBuildingDuty()));
            fragment.binding.tvEduSurcharge.setText(fragment.getString(R.string.format_rmb, recordOtherEntity.getEduSurcharge()));
            fragment.binding.tvLocalEduSurtax.setText(fragment.getString(R.string.format_rmb, recordOtherEntity.getLocalEduSurtax()));
            fragment.binding.tvApplyTime.setText(recordOtherEntity.getApplyTime());
            fragment.binding.tvFinishTaxTime.setText(recordOtherEntity.getFinishTaxTime());
        }
        final List<TaxPaymentRecordDetailEntity.TaxRateItem> taxRateItems = t.getTopThree();
        // Returning here skips both the rate table and the column width update, which leaves any
        // earlier table rows on screen.
        if (taxRateItems == null) {
            return;
        }
        final TaxPaymentRecordDetailEntity.TaxRateItem taxRateItem = new TaxPaymentRecordDetailEntity.TaxRateItem();
        // The total row reuses the rate item type. Its time column holds the total label, its
        // money and tax come from the top record, and its rate is never set here.
        taxRateItem.setInvoiceOpenTime("合计");
        if (topOne != null) {
            taxRateItem.setInvoiceMoney(topOne.getTotalOpenInvoiceAmount());
            taxRateItem.setTax(topOne.getTotalTax());
        }
        // The total row goes onto the list from getTopThree(), so that list must be mutable.
        taxRateItems.add(taxRateItem);
        fragment.recordAdapter.setList(taxRateItems);
        // The width update runs in a task posted to this thread's looper, so it runs after setList
        // has returned. TaxRateItemAdapter reads columnWidths at bind time.
        new Handler().post(() -> fragment.updateColumnWidths(taxRateItems));
    }


    @Override
    public void onFail(int code, String message) {
        // Only the message is shown; the screen keeps whatever it showed before.
        ToastUtils.showDelayedMessage(message);
    }

}
