/*
 * Binds the pending bill rows on the special cancellation result screen, using the same row layout
 * and the same SpecialUserLogoutInfoBean.WaitBillBean fields as the apply screen's bill adapter.
 * The delay view follows the result fragment's infoBean showDelay flag, so infoBean must be loaded
 * before rows are bound.
 */
package app.cancellation;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.cancellation.beans.SpecialUserLogoutInfoBean;
import com.draletia.yiquantong.business.profile.cancellation.fragments.SpecialCancellationResultFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class SpecialCancelResultBillAdapter extends BaseAdapter {
    public final SpecialCancellationResultFragment fragment;

    public SpecialCancelResultBillAdapter(SpecialCancellationResultFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_special_cancel_apply_bill;
    }

    @Override
    public void getView(BaseViewHolder holder, Object data, int position) {

        SpecialUserLogoutInfoBean.WaitBillBean waitBillBean = (SpecialUserLogoutInfoBean.WaitBillBean) data;
        // When showDelay is 1, the view is visible for bills with billIsShowDelay 1 and invisible
        // for the rest; for any other showDelay it is gone.
        holder.setViewVisibility(R.id.tv_bill_delay, fragment.infoBean.getShowDelay() == 1 ? (waitBillBean.getBillIsShowDelay() == 1 ? View.VISIBLE : View.INVISIBLE) : View.GONE);
        holder.setTextString(R.id.tv_cycle_time, waitBillBean.getBillCycle());
        holder.setTextString(R.id.tv_bill_amount, waitBillBean.getBillAmount());
        holder.setTextString(R.id.tv_bill_type, waitBillBean.getBillTypeName());
        holder.setTextString(R.id.tv_wait_amount, waitBillBean.getBillUnsettledAmount());
        holder.setTextString(R.id.tv_bid_no_ticket_amount, waitBillBean.getBillUnInvoicedAmount());
        holder.setTextString(R.id.tv_bill_status, waitBillBean.getBillStatusName());
        holder.setTextString(R.id.tv_bill_amounted, waitBillBean.getBillSettledAmount());
        holder.setTextString(R.id.tv_bill_ticket_amount, waitBillBean.getBillInvoicedAmount());
        CheckedTextView textView = holder.getView(R.id.tv_bill_delay);
        // Applied after the visibility rule, so billNeedDelay -1 makes the labelled view visible
        // even when showDelay is not 1.
        if (waitBillBean.getBillNeedDelay() == -1) {
            textView.setText("延后付款");
            textView.setVisibility(View.VISIBLE);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (waitBillBean.getBillNeedDelay() == 2) {
            textView.setText("");
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            textView.setText("");
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.default_radio_style, 0);
        }
        // Only billNeedDelay 1 checks the view, so such a bill shows a checked radio drawable.
        textView.setChecked(waitBillBean.getBillNeedDelay() == 1);
    }
}
