/*
 * Fills the questionnaire form from a saved record's detail response. The date, cooperation and
 * protocol fields take the record's values and are disabled. Location, address, the two required
 * flags and the stored pictures, converted to LocalMedia, are copied onto the fragment for the
 * header binding. The question list is rebuilt as a placeholder item followed by the record's
 * questions, and submit is enabled only when questions exist. A failure only shows the message.
 */
package app.questionnaire;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.questionnaire.entities.QuestionnaireBean;
import com.draletia.yiquantong.business.workspace.questionnaire.entities.QuestionnaireRecordDetailBean;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class QuestionnaireDetailSubscriber extends HttpSubscriber {
    public final QuestionnaireFragment fragment;

    @Override
    public final void onFail(int i, String str) {
        ToastUtils.showDelayedMessage(str);
    }

    @Override
    public final void onSuccess(Object obj) {
        QuestionnaireFragment questionnaireFragment = this.fragment;
        QuestionnaireRecordDetailBean questionnaireRecordDetailBean = (QuestionnaireRecordDetailBean) obj;
        questionnaireFragment.binding.formData.setText(questionnaireRecordDetailBean.getServiceDate());
        questionnaireFragment.binding.formCooperation.setText(questionnaireRecordDetailBean.getDemanderName());
        questionnaireFragment.binding.formProtocol.setText(questionnaireRecordDetailBean.getContractName());
        questionnaireFragment.binding.formData.setEnabled(false);
        questionnaireFragment.binding.formCooperation.setEnabled(false);
        questionnaireFragment.binding.formProtocol.setEnabled(false);
        // The fragment's own question list is cleared in place, and notifyDataSetChanged at the
        // end redraws the adapter from it.
        ArrayList k = questionnaireFragment.questionList;
        k.clear();
        questionnaireFragment.longitude = questionnaireRecordDetailBean.getLng();
        questionnaireFragment.latitude = questionnaireRecordDetailBean.getLat();
        questionnaireFragment.localAddress = questionnaireRecordDetailBean.getLocalAddress();
        questionnaireFragment.locationRequired = questionnaireRecordDetailBean.isLocation();
        questionnaireFragment.uploadRequired = questionnaireRecordDetailBean.isUpload();
        // A fresh list replaces any earlier pictures. QuestionnaireHeaderBinder.bindHeader reads
        // pictureList to refill the image view.
        questionnaireFragment.pictureList = new ArrayList<>();
        for (UploadingImageEntity localMedia : questionnaireRecordDetailBean.getPictureAddress()) {
            questionnaireFragment.pictureList.add(PictureSelectorHelper.toLocalMedia(localMedia));
        }
        List<QuestionnaireBean> questionLists = questionnaireRecordDetailBean.getQuestionLists();
        if (questionLists == null || questionLists.isEmpty()) {
            // The message says no survey items are configured and the demanding company should
            // configure them. Submit is disabled, so the form cannot be sent without questions.
            ToastUtils.showDelayedMessage("未配置调研项目，请联系需求方企业配置");
            questionnaireFragment.binding.btnSubmit.setEnabled(false);
        } else {
            QuestionnaireBean questionnaireBean = new QuestionnaireBean();
            // An empty bean with option type 5 goes first, ahead of the real questions. For
            // example, three returned questions give a list of four.
            questionnaireBean.setOptionType(5);
            k.add(questionnaireBean);
            k.addAll(questionLists);
            questionnaireFragment.binding.btnSubmit.setEnabled(true);
        }
        // The adapter is refreshed in both branches, so an empty result also clears the old rows
        // from the screen.
        questionnaireFragment.adapter.notifyDataSetChanged();
    }

    public QuestionnaireDetailSubscriber(QuestionnaireFragment questionnaireFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = questionnaireFragment;
    }
}
