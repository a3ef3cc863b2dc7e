/*
 * Handles the HTTP results of the questionnaire form, and the type given at construction decides
 * what success and failure do. Types 0 and 1 report a saved edit or submission and pop the
 * fragment; type 0 also posts a QuestionnaireRefreshEvent. Type 2 receives the demand list,
 * appends it to the fragment's demands and, for a new record, preselects the first demand and its
 * first protocol. Any other type receives uploaded images and adds them to the header's image
 * view. A failure of that last type is also sent to the crash handler.
 */
package app.questionnaire;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireFragment;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.RxSupportFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import org.greenrobot.eventbus.EventBus;
import app.event.QuestionnaireRefreshEvent;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;
import crashreport.CrashHandler;

import java.util.ArrayList;
import java.util.List;

public final class DemandLoadSubscriber extends HttpSubscriber {
    public final QuestionnaireFragment fragment;
    /**
     * 0 is an edit, 1 a submission, 2 a demand list, and any other value an image upload;
     * onSuccess and onFail both branch on it.
     */
    public final int type;

    /**
     * Shared by type 2 and the image types, and reached in this file only through
     * onSuccess(Object), which passes the raw result cast to List.
     */
    public final void onSuccess(List list) {
        int i = this.type;
        QuestionnaireFragment questionnaireFragment = this.fragment;
        switch (i) {
            case 2:
                if (list != null) {
                    // This appends rather than replaces. DemandSelectCallback.onTimeSelected
                    // clears demands before requesting again, so a second response would otherwise
                    // add its entries after the first.
                    questionnaireFragment.demands.addAll(list);
                }
                // Preselect the first demand only for a new record
                if (questionnaireFragment.recordId <= 0) {
                    // A recordId of zero or below counts as a new record. For an existing record
                    // nothing is preselected, and the list is only appended.
                    ArrayList arrayList = questionnaireFragment.demands;
                    if (!arrayList.isEmpty()) {
                        questionnaireFragment.selectedIndex = 0;
                        DemandEntity demandEntity = (DemandEntity) arrayList.get(0);
                        questionnaireFragment.binding.formCooperation.setText(demandEntity.getItem());
                        // The tag stores the demand id boxed as an Integer next to the visible
                        // text, so the id can be read back without looking the demand up by index.
                        questionnaireFragment.binding.formCooperation.setTag(Integer.valueOf(demandEntity.getDemand_id()));
                        List<ProtocolEntity> protocolList = demandEntity.getProtocolList();
                        if (protocolList != null && !protocolList.isEmpty()) {
                            ProtocolEntity protocolEntity = protocolList.get(0);
                            questionnaireFragment.binding.formProtocol.setText(protocolEntity.getName());
                            questionnaireFragment.binding.formProtocol.setTag(protocolEntity.getId());
                            // saveTarget runs only when the first demand has at least one
                            // protocol. With no protocols, the protocol field keeps whatever text
                            // and tag it already had.
                            questionnaireFragment.saveTarget();
                            return;
                        }
                        return;
                    }
                    // With an empty list, -1 marks "no selection". QuestionnaireClickListener
                    // checks selectedIndex >= 0 before it indexes into demands.
                    questionnaireFragment.selectedIndex = -1;
                    questionnaireFragment.binding.formCooperation.setText("");
                    questionnaireFragment.binding.formProtocol.setText("");
                    questionnaireFragment.binding.formProtocol.setTag(null);
                    return;
                }
                return;
            default:
                ArrayList arrayList2 = new ArrayList();
                for (UploadingImageEntity localMedia : (List<UploadingImageEntity>) list) {
                    // Each uploaded entity is converted to a LocalMedia so the image view can show
                    // it.
                    arrayList2.add(PictureSelectorHelper.toLocalMedia(localMedia));
                }
                // header is set by QuestionnaireHeaderBinder.bindHeader, so the header row must
                // have been bound before an upload result arrives.
                questionnaireFragment.header.getImageView().addImages(arrayList2);
                // submitted is cleared on both success and failure of the upload, so the form can
                // be submitted again either way.
                questionnaireFragment.submitted = false;
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.type;
        // The fragment is used through its RxSupportFragment type here, because only pop() is
        // needed.
        RxSupportFragment rxSupportFragment = this.fragment;
        switch (i) {
            case 0:
                ToastUtils.showDelayedTip("修改数据成功");
                // Only an edit posts the refresh event; a plain submission (type 1) just shows its
                // tip and pops.
                EventBus.getDefault().post(new QuestionnaireRefreshEvent());
                rxSupportFragment.pop();
                return;
            case 1:
                ToastUtils.showDelayedTip("提交数据成功");
                rxSupportFragment.pop();
                return;
            case 2:
                // Types 2 and default both delegate to the List overload, which switches on type
                // again to tell the two apart.
                onSuccess((List) obj);
                return;
            default:
                onSuccess((List) obj);
                return;
        }
    }

    @Override
    public final void onFail(int i, String str) {
        switch (this.type) {
            case 0:
                ToastUtils.showDelayedMessage(str);
                return;
            case 1:
                ToastUtils.showDelayedMessage(str);
                return;
            case 2:
                ToastUtils.showDelayedMessage(str);
                return;
            default:
                // The image-upload failure clears submitted, shows the server message, and records
                // a synthetic exception whose text is this class name plus "选择图片失败" (picture
                // selection failed) and the message.
                QuestionnaireFragment questionnaireFragment = this.fragment;
                questionnaireFragment.submitted = false;
                ToastUtils.showDelayedMessage(str);
                BaseApplication application = BaseApplication.instance;
                String message = DemandLoadSubscriber.class.getCanonicalName() + " 选择图片失败:" + str;
                CrashHandler crashHandler = application.crashHandler;
                // If the application has no crash handler, nothing is reported.
                if (crashHandler != null) {
                    crashHandler.reportCrash(new Exception(message));
                }
                return;
        }
    }

    /**
     * The activity goes to HttpSubscriber; the fragment is the one whose fields the callbacks
     * change.
     */
    public DemandLoadSubscriber(QuestionnaireFragment questionnaireFragment, FragmentActivity fragmentActivity, int i) {
        super(fragmentActivity);
        this.type = i;
        this.fragment = questionnaireFragment;
    }
}
