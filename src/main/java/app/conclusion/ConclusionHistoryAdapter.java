/*
 * Binds one ConclusionBean to each row of a recycler list owned by a ConclusionHistoryFragment,
 * using the recycler_item_conclusion_history layout. getView fills labelled text fields for the
 * period, partner, contract, creator, summary and service date. It hides optional parts when their
 * data is empty and attaches separate delete and detail click handlers that receive this adapter
 * and the bean.
 */
package app.conclusion;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher;
import com.draletia.yiquantong.business.widget.AuthResultImageView;
import com.draletia.yiquantong.business.workspace.conclusion.entities.ConclusionBean;
import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionHistoryFragment;
import com.draletia.yiquantong.component.PlayComponent;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class ConclusionHistoryAdapter extends BaseAdapter {
    public final ConclusionHistoryFragment fragment;

    @Override
    public final void getView(BaseViewHolder baseViewHolder, Object data, int position) {
        ConclusionBean conclusionBean = (ConclusionBean) data;
        // Each label is a fixed Chinese prefix followed by bean values; the period places the
        // start date and end date on either side of a dash, so start A and end B end the label
        // with A-B.
        baseViewHolder.setTextString(R.id.tv_duration, String.format("总结时段：%1$s-%2$s", conclusionBean.getStartDate(), conclusionBean.getEndDate()));
        baseViewHolder.setTextString(R.id.tv_cooperation, String.format("合作标方：%s", conclusionBean.getDemanderEnterpriseName()));
        baseViewHolder.setTextString(R.id.tv_protocol, String.format("中标协议：%s", conclusionBean.getContractName()));
        baseViewHolder.setTextString(R.id.tv_create, String.format("创建人：%s", conclusionBean.getServicePersonalName()));
        // The creator row still receives its text but collapses with GONE when the name is null or
        // empty, so it takes no space.
        baseViewHolder.setViewVisibility(R.id.tv_create, TextUtils.isEmpty(conclusionBean.getServicePersonalName()) ? View.GONE : View.VISIBLE);
        baseViewHolder.setTextString(R.id.tv_name, conclusionBean.getSummary());
        String path = conclusionBean.getUrlVoicePath();
        boolean isEmpty = TextUtils.isEmpty(path);
        // A null or empty voice path hides both the voice label and the voice card, yet the play
        // component below still receives the duration and path.
        baseViewHolder.setViewVisibility(R.id.label_voice, isEmpty ? View.GONE : View.VISIBLE);
        baseViewHolder.setViewVisibility(R.id.card_voice, isEmpty ? View.GONE : View.VISIBLE);
        PlayComponent playComponent = (PlayComponent) baseViewHolder.getView(R.id.component_play);
        playComponent.showDuration(conclusionBean.getVoiceDuration(), path);
        baseViewHolder.setTextString(R.id.tv_time, String.format("服务日期：%s", conclusionBean.getStartDate()));
        ((AuthResultImageView) baseViewHolder.getView(R.id.iv_auth_status)).setData(conclusionBean.getAuditStatus());
        // The delete handler also receives the row position, while the detail handler receives
        // only the bean.
        baseViewHolder.setClickListener(R.id.tv_delete, new app.callback2.ClickDispatcher(this, conclusionBean, position, 17));
        baseViewHolder.setClickListener(R.id.tv_detail, new ClickDispatcher(8, this, conclusionBean));
    }

    public ConclusionHistoryAdapter(ConclusionHistoryFragment conclusionHistoryFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = conclusionHistoryFragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_conclusion_history;
    }
}
