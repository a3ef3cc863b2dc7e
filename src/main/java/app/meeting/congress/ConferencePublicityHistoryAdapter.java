/*
 * Binds each MeetBean in a recycler list to one row layout: five labelled text fields, an
 * audit-status image, and delete and detail actions. The adapter does not handle clicks itself.
 * Each click is wrapped in a listener object that carries this adapter and the bean, and the
 * delete listener also carries the row position. A numeric code picks the action: 2 for delete and
 * 12 for detail.
 */
package app.meeting.congress;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callback.ItemActionListener;
import app.listener.click.ClickDispatcher;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AuthResultImageView;
import com.draletia.yiquantong.business.workspace.meeting.entities.MeetBean;
import com.draletia.yiquantong.business.workspace.meeting.fragments.ConferencePublicityHistoryFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class ConferencePublicityHistoryAdapter extends BaseAdapter {
    public final ConferencePublicityHistoryFragment fragment;

    public ConferencePublicityHistoryAdapter(ConferencePublicityHistoryFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_congress_org;
    }

    @Override
    public void getView(BaseViewHolder holder, Object t, int position) {
        MeetBean bean = (MeetBean) t;
        holder.setTextString(R.id.tv_cooperation, String.format("合作标方：%s", bean.getDemanderEnterpriseName()));
        holder.setTextString(R.id.tv_contract, String.format("中标协议：%s", bean.getContractName()));
        holder.setTextString(R.id.tv_type_name, String.format("会议类型：%1$s", bean.getTypeName()));
        holder.setTextString(R.id.tv_address, String.format("会议地点：%s", bean.getAddress()));
        // The start and end values are printed in that order, joined by a hyphen, using explicit
        // positional indexes.
        holder.setTextString(R.id.tv_time_duration, String.format("会议时段：%1$s-%2$s", bean.getStartAt(), bean.getEndAt()));
        AuthResultImageView authResultImageView = (AuthResultImageView) holder.getView(R.id.iv_auth_status);
        authResultImageView.setData(bean.getAuditStatus());
        // When the bean does not allow deletion, GONE takes the button out of the layout rather
        // than leaving an empty gap. The click listener on the next line is attached either way.
        holder.setViewVisibility(R.id.tv_delete, bean.isAllowDelete() ? View.VISIBLE : View.GONE);
        holder.setClickListener(R.id.tv_delete, new ItemActionListener(position, this, bean, 2));
        holder.setClickListener(R.id.tv_detail, new ClickDispatcher(12, this, bean));
    }
}
