/*
 * Recycler adapter for the questionnaire history screen. Each row shows the demander, contract,
 * surveyed customer, creator and service date as labelled strings, plus the audit status image.
 * Its delete and detail buttons are wired to listeners that receive this adapter and the row's
 * record.
 */
package app.questionnaire;

import android.text.TextUtils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AuthResultImageView;
import com.draletia.yiquantong.business.workspace.questionnaire.entities.QuestionnaireRecordBean;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireHistoryFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback.ItemActionListener;
import app.listener.click.ClickDispatcher;

public final class QuestionnaireHistoryAdapter extends BaseAdapter {
    public final QuestionnaireHistoryFragment fragment;

    @Override
    public final int setLayoutId() {
        // Every row uses this single layout.
        return R.layout.recycler_item_questionnaire_history;
    }

    @Override
    public final void getView(BaseViewHolder baseViewHolder, Object obj, int i) {
        QuestionnaireRecordBean questionnaireRecordBean = (QuestionnaireRecordBean) obj;
        // The labels read "cooperating bid party", "winning agreement" and, below, "surveyed
        // customer", "creator" and "service date", each followed by the record value.
        baseViewHolder.setTextString(R.id.tv_cooperation, String.format("合作标方：%s", new Object[]{questionnaireRecordBean.getDemanderName()}));
        baseViewHolder.setTextString(R.id.tv_protocol, String.format("中标协议：%s", new Object[]{questionnaireRecordBean.getContractName()}));
        baseViewHolder.setTextString(R.id.tv_title, String.format("调研客户：%s", new Object[]{questionnaireRecordBean.getMemberName()}));
        // The creator text is set even when it is hidden. A null name would format as "null", but
        // TextUtils.isEmpty treats null as empty, so the row is GONE in that case.
        baseViewHolder.setViewVisibility(R.id.tv_create, TextUtils.isEmpty(questionnaireRecordBean.getName()) ? View.GONE : View.VISIBLE);
        baseViewHolder.setTextString(R.id.tv_create, String.format("创建人：%s", new Object[]{questionnaireRecordBean.getName()}));
        baseViewHolder.setTextString(R.id.tv_time, String.format("服务日期：%s", new Object[]{questionnaireRecordBean.getServiceDate()}));
        ((AuthResultImageView) baseViewHolder.getView(R.id.iv_auth_status)).setData(questionnaireRecordBean.getAuditStatus());
        // The delete listener also gets the row position i, while the detail listener below gets
        // only the adapter and the record.
        baseViewHolder.setClickListener(R.id.tv_delete, new ItemActionListener(i, this, questionnaireRecordBean, 5));
        baseViewHolder.setClickListener(R.id.tv_detail, new ClickDispatcher(17, this, questionnaireRecordBean));
    }

    public QuestionnaireHistoryAdapter(QuestionnaireHistoryFragment questionnaireHistoryFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = questionnaireHistoryFragment;
    }
}
