/*
 * Binds conference history rows for the history fragment. Each MeetBean fills four labelled text
 * fields, the creator line is hidden when there is no creator name, and the audit status goes to
 * the auth image view. Click handlers for delete and detail are attached and carry the row item.
 */
package app.conference.publicity;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AuthResultImageView;
import com.draletia.yiquantong.business.workspace.conference.entities.MeetBean;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityHistoryFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ClickDispatcher;

public final class PublicityHistoryAdapter extends BaseAdapter {

    public final ConferencePublicityHistoryFragment fragment;

    public PublicityHistoryAdapter(ConferencePublicityHistoryFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_meet_history;
    }

    @Override
    public void getView(BaseViewHolder helper, Object o, int position) {
        // Rows arrive as Object, so an item that is not a MeetBean throws ClassCastException here.
        MeetBean item = (MeetBean) o;
        // The labels are built with String.format, so a null field is rendered as the text "null",
        // not as an empty value.
        helper.setTextString(R.id.tv_cooperation, String.format("合作标方：%s", item.getDemanderEnterpriseName()));
        helper.setTextString(R.id.tv_protocol, String.format("中标协议：%s", item.getContractName()));
        helper.setTextString(R.id.tv_time, String.format("服务日期：%s", item.getConferenceDate()));
        helper.setTextString(R.id.tv_create, String.format("创建人：%s", item.getServicePersonalName()));

        // TextUtils.isEmpty treats null and "" alike, so a row with no creator name never shows
        // the creator label at all.
        helper.setViewVisibility(R.id.tv_create, TextUtils.isEmpty(item.getServicePersonalName()) ?
                View.GONE : View.VISIBLE);

        AuthResultImageView authView = (AuthResultImageView) helper.getView(R.id.iv_auth_status);
        // 会议状态
        authView.setData(item.getAuditStatus());

        // 删除
        helper.setClickListener(R.id.tv_delete, new ClickDispatcher(this,
                item, position, 18));
        // The delete handler also receives the row position, while the detail handler gets only
        // the item.
        helper.setClickListener(R.id.tv_detail, new com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher(9, this, item));
    }
}
