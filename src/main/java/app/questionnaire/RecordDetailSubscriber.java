/*
 * Handles two requests from the questionnaire detail screen, chosen by type. Type 0 is a delete:
 * success posts a QuestionnaireRefreshEvent and pops the screen. A failure mentioning "删除失败"
 * (deletion failed) opens a one-button alert, and other failures show a toast. Any other type
 * fills the detail screen from a QuestionnaireRecordDetailBean and makes every field read-only. It
 * rebuilds the items, stores the header data read by QuestionnaireHeaderBinder type 0, and shows
 * the audit result and edit permission.
 */
package app.questionnaire;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.questionnaire.entities.QuestionnaireBean;
import com.draletia.yiquantong.business.workspace.questionnaire.entities.QuestionnaireRecordDetailBean;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireDetailFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.callback2.AlertDialogBuilder;
import org.greenrobot.eventbus.EventBus;
import app.event.QuestionnaireRefreshEvent;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

import java.util.ArrayList;

public final class RecordDetailSubscriber extends HttpSubscriber {
    public final QuestionnaireDetailFragment fragment;
    /**
     * 0 means delete; any other value loads the detail.
     */
    public final int type;

    @Override
    public final void onFail(int i, final String str) {
        switch (this.type) {
            case 0:
                QuestionnaireDetailFragment questionnaireDetailFragment = this.fragment;
                // A deletion-failure message is shown in a dialog, so the full text stays
                // readable; any other message is only a toast.
                if (str.contains("删除失败")) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                    alertDialogBuilder.title = "提示";
                    alertDialogBuilder.content = str;
                    alertDialogBuilder.positive = "知道了";
                    // Only the positive button "知道了" (got it) appears, under the title "提示"
                    // (notice).
                    alertDialogBuilder.needNegative = false;
                    alertDialogBuilder.show(questionnaireDetailFragment.getChildFragmentManager());
                    return;
                }
                ToastUtils.showDelayedMessage(str);
                return;
            default:
                ToastUtils.showDelayedMessage(str);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.type;
        QuestionnaireDetailFragment questionnaireDetailFragment = this.fragment;
        switch (i) {
            case 0:
                // The event is posted before pop, so subscribers of QuestionnaireRefreshEvent can
                // reload once this screen closes.
                EventBus.getDefault().post(new QuestionnaireRefreshEvent());
                questionnaireDetailFragment.pop();
                return;
            default:
                QuestionnaireRecordDetailBean questionnaireRecordDetailBean = (QuestionnaireRecordDetailBean) obj;
                questionnaireDetailFragment.binding.formData.setText(questionnaireRecordDetailBean.getServiceDate());
                questionnaireDetailFragment.binding.formCooperation.setText(questionnaireRecordDetailBean.getDemanderName());
                questionnaireDetailFragment.binding.formProtocol.setText(questionnaireRecordDetailBean.getContractName());
                questionnaireDetailFragment.binding.formData.setEnabled(false);
                questionnaireDetailFragment.binding.formCooperation.setEnabled(false);
                questionnaireDetailFragment.binding.formProtocol.setEnabled(false);
                questionnaireDetailFragment.binding.formData.setEnabled(false);
                questionnaireDetailFragment.binding.formCreate.setText(questionnaireRecordDetailBean.getServiceUserName());
                questionnaireDetailFragment.binding.formCreate.setEnabled(false);
                questionnaireDetailFragment.binding.formCreateTime.setText(questionnaireRecordDetailBean.getCreatedAt());
                questionnaireDetailFragment.binding.formCreateTime.setEnabled(false);
                ArrayList k = questionnaireDetailFragment.items;
                k.clear();
                // Unlike the other subscribers, the placeholder is added even when there are no
                // questions. Zero returned questions leave a one-item list.
                QuestionnaireBean questionnaireBean = new QuestionnaireBean();
                questionnaireBean.setOptionType(5);
                k.add(questionnaireBean);
                k.addAll(questionnaireRecordDetailBean.getQuestionLists());
                questionnaireDetailFragment.adapter.notifyDataSetChanged();
                questionnaireDetailFragment.localAddress = questionnaireRecordDetailBean.getLocalAddress();
                questionnaireDetailFragment.locationRequired = questionnaireRecordDetailBean.isLocation();
                questionnaireDetailFragment.uploadRequired = questionnaireRecordDetailBean.isUpload();
                // A new picture list replaces the old one. QuestionnaireHeaderBinder type 0 reads
                // it, together with localAddress and the two flags set above.
                questionnaireDetailFragment.pictureList = new ArrayList<>();
                for (UploadingImageEntity localMedia : questionnaireRecordDetailBean.getPictureAddress()) {
                    questionnaireDetailFragment.pictureList.add(PictureSelectorHelper.toLocalMedia(localMedia));
                }
                // The submit button is hidden unless the record allows editing.
                questionnaireDetailFragment.binding.btnSubmit.setVisibility(!questionnaireRecordDetailBean.isAllowEdit() ? View.GONE : View.VISIBLE);
                // The audit status name, remark, status, auditor and time all go to the result
                // view at once.
                questionnaireDetailFragment.binding.tvAuthResult.setResult(questionnaireRecordDetailBean.getAuditStatusName(), questionnaireRecordDetailBean.getAuditRemark(), questionnaireRecordDetailBean.getAuditStatus(), questionnaireRecordDetailBean.getAuditUserName(), questionnaireRecordDetailBean.getAuditTime());
                // The record id is taken from the detail's user question id, so later actions on
                // this screen refer to that record.
                questionnaireDetailFragment.recordId = questionnaireRecordDetailBean.getUserQuestionId();
                return;
        }
    }

    public RecordDetailSubscriber(QuestionnaireDetailFragment questionnaireDetailFragment, FragmentActivity fragmentActivity, int i) {
        super(fragmentActivity);
        this.type = i;
        this.fragment = questionnaireDetailFragment;
    }
}
