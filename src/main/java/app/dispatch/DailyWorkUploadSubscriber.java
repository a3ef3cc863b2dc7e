package app.dispatch;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.entities.UploadVideoEntity;
import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkUploadFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import events.SubmitSuccessEvent;
import app.util.ToastUtils;

/**
 * Handles the replies of the upload form's requests, with type choosing the kind. Type 0 is an
 * uploaded voice file, type 1 is recognized text, type 2 is the target (demand) list, and any
 * other value is the final submit. A voice upload stores the file path, rechecks submit and passes
 * the file URL on for recognition, whose reply then comes back here as type 1. Failures of type 1
 * are only logged, while all other failures show the message as a toast.
 */
public final class DailyWorkUploadSubscriber extends HttpSubscriber {
    public final int type;
    public final DailyWorkUploadFragment fragment;

    public DailyWorkUploadSubscriber(DailyWorkUploadFragment fragment, FragmentActivity activity, int type) {
        super(activity);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object entity) {
        switch (type) {
            case 0:
                UploadVideoEntity videoEntity = (UploadVideoEntity) entity;
                // The voice component's tag holds the uploaded file path, and it is set before the
                // submit check runs.
                fragment.binding.voiceComponent.setTag(videoEntity.getFile_path());
                DailyWorkUploadFragment.checkSubmitEnabled(fragment);
                DailyWorkUploadFragment.recognizeVoice(fragment, videoEntity.getFile_url());
                break;
            case 1:
                String currentFilePath = (String) entity;
                // Recognized text is appended to the note, not written over it, so several
                // recordings add up.
                fragment.binding.inputNote.appendText(currentFilePath);
                break;
            case 2:
                List<DemandEntity> list = (List<DemandEntity>) entity;
                if (list != null) {
                    // The reply is appended to the existing list, which relies on the date picker
                    // having cleared it first. A null reply adds nothing.
                    fragment.demandList.addAll(list);
                }
                // Only when the fragment's id is zero or less is the first target preselected.
                // Otherwise the form's current values are left as they are.
                if (fragment.id <= 0) {
                    ArrayList<DemandEntity> demandList = fragment.demandList;
                    if (demandList.isEmpty()) {
                        fragment.selectedIndex = -1;
                        fragment.binding.formTarget.setText("");
                        fragment.binding.formProtocol.setText("");
                        fragment.binding.formProtocol.setTag(null);
                        // With no targets, the selection is reset to -1 and both fields are
                        // emptied. The break leaves the switch early.
                        break;
                    }
                    fragment.selectedIndex = 0;
                    DemandEntity demandEntity = demandList.get(0);
                    List<ProtocolEntity> protocolEntities = demandEntity.getProtocolList();
                    fragment.binding.formTarget.setText(demandEntity.getItem());
                    // When the first target has no protocols, the protocol field is not written
                    // here.
                    if (protocolEntities != null && !protocolEntities.isEmpty()) {
                        ProtocolEntity protocolEntity = protocolEntities.get(0);
                        fragment.binding.formProtocol.setText(protocolEntity.getName());
                        fragment.binding.formProtocol.setTag(protocolEntity.getId());
                    }
                }
                break;
            default:
                // After a successful submit the page closes, a tip is shown, and a
                // SubmitSuccessEvent is posted on the default EventBus for any subscriber.
                fragment.pop();
                ToastUtils.showDelayedTip("提交成功");
                EventBus.getDefault().post(new SubmitSuccessEvent());
                break;
        }
    }

    @Override
    public void onFail(int code, String msg) {
        switch (type) {
            case 1:
                Log.e("Voice encode error:", msg);
                break;
            default:
                ToastUtils.showDelayedMessage(msg);
                break;
        }
    }
}
