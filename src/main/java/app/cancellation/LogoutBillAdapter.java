/*
 * Binds each unfinished bill bean to a row of recycler_item_cancellation, showing its settle type
 * name and status name, and gives every row a ViewClickDispatcher of kind 13 that carries this
 * adapter and that row's bean.
 */
package app.cancellation;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.cancellation.beans.LogoutBusinessInfoBean;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ViewClickDispatcher;

/**
 * Unfinished contracts and bills of the cancellation screen; a row opens its business page.
 */
public final class LogoutBillAdapter extends BaseAdapter<LogoutBusinessInfoBean.BillArrBean> {
    /**
     * The owning cancellation screen, set once in the constructor and never replaced.
     */
    public final CancellationFragment fragment;

    /**
     * The activity goes to BaseAdapter; the fragment is kept separately.
     */
    public LogoutBillAdapter(CancellationFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_cancellation;
    }

    @Override
    public void getView(BaseViewHolder holder, LogoutBusinessInfoBean.BillArrBean bean, int position) {
        holder.setTextString(R.id.tv_type, bean.getSettleTypeName());
        holder.setTextString(R.id.tv_status, bean.getStatusName());
        // A new dispatcher is set on each bind, so a recycled row's click carries the bean it
        // shows now, not the one it showed before.
        holder.itemView.setOnClickListener(new ViewClickDispatcher(13, this, bean));
    }
}
