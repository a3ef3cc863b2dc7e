/*
 * Binds one history row per DailyWorkBean. It fills four labelled text lines (partner, protocol,
 * work content, service date), hides the creator line when there is no name, passes the audit
 * status to the status image, and attaches delete and detail click handlers. Both handlers receive
 * this adapter and the row's bean, so the actions run outside the adapter through those dispatcher
 * objects.
 */
package app.dispatch;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callback2.ClickDispatcher;

import com.draletia.yiquantong.R;

import com.draletia.yiquantong.business.widget.AuthResultImageView;
import com.draletia.yiquantong.business.workspace.daily.entity.DailyWorkBean;
import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkHistoryFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class DailyWorkHistoryAdapter extends BaseAdapter {
    public final DailyWorkHistoryFragment fragment;

    public DailyWorkHistoryAdapter(DailyWorkHistoryFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_daily_work_history;
    }

    @Override
    public void getView(BaseViewHolder holder, Object entity, int position) {
        DailyWorkBean info = (DailyWorkBean) entity;
        holder.setTextString(R.id.tv_cooperation, String.format("合作标方：%s", info.getDemand()));
        holder.setTextString(R.id.tv_protocol, String.format("中标协议：%s", info.getContractName()));
        holder.setTextString(R.id.tv_name, String.format("工作内容：%s", info.getContent()));
        holder.setTextString(R.id.tv_time, String.format("服务日期：%s", info.getStartTime()));

        // The creator line is gone when the name is null or empty. Its text is still set on the
        // next line, so a recycled row never shows a stale creator if it becomes visible again.
        holder.setViewVisibility(R.id.tv_create, TextUtils.isEmpty(info.getName()) ? View.GONE : View.VISIBLE);
        holder.setTextString(R.id.tv_create, String.format("创建人：%s", info.getName()));
        AuthResultImageView ivAuthStatus = (AuthResultImageView) holder.getView(R.id.iv_auth_status);
        ivAuthStatus.setData(info.getAuditStatus());
        // The delete handler also gets the row position along with the bean. The detail handler on
        // the next line gets only the bean, and it is a separate ClickDispatcher class from
        // another package.
        holder.setClickListener(R.id.tv_delete, new ClickDispatcher(this,info , position, 19));
        holder.setClickListener(R.id.tv_detail, new com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher(11, this,info));
    }
}
