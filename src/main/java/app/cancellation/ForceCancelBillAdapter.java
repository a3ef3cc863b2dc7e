/*
 * Binds the bill rows of the force-cancellation application from
 * UserLogoutApplicationInfoBean.BillInfoBean items. Each item's cycle, amount, status name and
 * unsettled amount are copied as text into the row layout that setLayoutId returns. The base
 * adapter inflates rows from setLayoutId and calls getView for each position.
 */
package app.cancellation;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutApplicationInfoBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class ForceCancelBillAdapter extends BaseAdapter {
    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_force_cancel_apply_bill;
    }

    public ForceCancelBillAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void getView(BaseViewHolder holder, Object data, int position) {
        // A list item of any other type fails this cast.
        UserLogoutApplicationInfoBean.BillInfoBean billInfoBean = (UserLogoutApplicationInfoBean.BillInfoBean) data;

        holder.setTextString(R.id.tv_cycle_time, billInfoBean.getBillCycle());
        holder.setTextString(R.id.tv_bill_amount, billInfoBean.getBillAmount());
        holder.setTextString(R.id.tv_bid_status, billInfoBean.getBillStatusName());
        holder.setTextString(R.id.tv_wait_amount, billInfoBean.getBillUnsettledAmount());
    }
}
