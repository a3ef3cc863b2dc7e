/*
 * Binds each cancellation application bean to a row of recycler_item_cancellation_record, showing
 * type, commerce name, status and submit time, and gives every row a ViewClickDispatcher of kind
 * 15 that carries this adapter and that row's bean.
 */
package app.cancellation;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.cancellation.beans.UserLogoutBean;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationRecordFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ViewClickDispatcher;

/**
 * Rows of the cancellation history; a row opens the result of that application.
 */
public final class LogoutRecordAdapter extends BaseAdapter<UserLogoutBean> {
    /**
     * The owning history screen, set once in the constructor and never replaced.
     */
    public final CancellationRecordFragment fragment;

    /**
     * The activity goes to BaseAdapter; the fragment is kept separately.
     */
    public LogoutRecordAdapter(CancellationRecordFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_cancellation_record;
    }

    @Override
    public void getView(BaseViewHolder holder, UserLogoutBean bean, int position) {
        holder.setTextString(R.id.tv_type, bean.getLogoutTypeIdName());
        holder.setTextString(R.id.tv_name, bean.getCommerceName());
        holder.setTextString(R.id.tv_status, bean.getLogoutStatusName());
        // The submit time is shown exactly as the bean returns it, with no formatting here.
        holder.setTextString(R.id.tv_time, bean.getSubmitAt());
        // Replacing the listener on every bind keeps a recycled row's click tied to its current
        // bean.
        holder.itemView.setOnClickListener(new ViewClickDispatcher(15, this, bean));
    }
}
