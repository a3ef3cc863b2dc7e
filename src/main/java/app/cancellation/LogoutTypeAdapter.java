/*
 * Binds each cancellation type bean to a row whose CheckedTextView shows the name, and a
 * description beneath it. The check state and enabled state are worked out at bind time from the
 * fragment's selectedLogoutTypeId and the bean's isSelect. Every row gets a ViewClickDispatcher of
 * kind 14 with this adapter and its bean.
 */
package app.cancellation;

import android.widget.CheckedTextView;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.cancellation.beans.LogoutBusinessInfoBean;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ViewClickDispatcher;

/**
 * Cancellation types to choose from; the row of the fragment's selectedLogoutTypeId is checked and
 * a type whose isSelect is 2 is shown disabled.
 */
public final class LogoutTypeAdapter extends BaseAdapter<LogoutBusinessInfoBean.LogoutTypeBean> {
    /**
     * Read on every bind for selectedLogoutTypeId.
     */
    public final CancellationFragment fragment;

    public LogoutTypeAdapter(CancellationFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_cancellation_tpye;
    }

    @Override
    public void getView(BaseViewHolder holder, LogoutBusinessInfoBean.LogoutTypeBean bean, int position) {
        CheckedTextView check = holder.getView(R.id.ctv_check);
        check.setText(bean.getLogoutName());
        // The check is recomputed on each bind, so the mark moves only when rows are rebound after
        // the selection changes; with selectedLogoutTypeId 3, any bean whose id is 3 is checked
        // and all others are unchecked.
        check.setChecked(bean.getLogoutTypeId() == fragment.selectedLogoutTypeId);
        // Only the exact value 2 disables; 0 or 1 leaves it enabled. This does not stop the
        // itemView click listener set below.
        check.setEnabled(bean.getIsSelect() != 2);
        holder.setTextString(R.id.tv_desc, bean.getDesc());
        holder.itemView.setOnClickListener(new ViewClickDispatcher(14, this, bean));
    }
}
