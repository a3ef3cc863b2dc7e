/*
 * Handles four kinds of HTTP result for the upload fragment, chosen by type: 0 is a submit, 1 an
 * audio upload, 2 text to append to the note, and any other value a demand list. A successful
 * submit shows a tip, posts a ConferenceChangedEvent on the default EventBus and pops the
 * fragment. An audio upload stores its file path in the voice component's tag, refreshes the
 * submit button and starts voice recognition on the file URL. A demand list is appended to the
 * fragment's items, and for a new conference its first demand and first protocol are preselected.
 */
package app.conference.publicity;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.entities.UploadVideoEntity;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityUploadFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import events.ConferenceChangedEvent;
import app.util.ToastUtils;

public final class UploadSubscriber extends HttpSubscriber<Object> {

    public final int type;
    public final ConferencePublicityUploadFragment fragment;

    public UploadSubscriber(ConferencePublicityUploadFragment fragment, FragmentActivity activity, int type) {
        super(activity);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        switch (type) {
            default:
                // REQUEST demand list data success
                List<DemandEntity> demands = (List<DemandEntity>) data;
                // A null list adds nothing, but the preselection below still runs on whatever
                // items already holds.
                if (demands != null) {
                    fragment.items.addAll(demands);
                }
                // 新建会议时默认选中第一条需求
                if (fragment.conferenceId <= 0) {
                    // A conferenceId of zero or less means a new conference. When an existing
                    // conference is edited, the fields filled from the detail are left alone.
                    @SuppressWarnings("unchecked")
                    ArrayList<DemandEntity> items = (ArrayList<DemandEntity>) fragment.items;
                    if (items.isEmpty()) {
                        fragment.selectedIndex = -1;
                        // 标方需求
                        fragment.binding.formCooperation.setText("");
                        fragment.binding.formCooperation.setTag(null);
                        // 中标协议
                        fragment.binding.formContact.setText("");
                        fragment.binding.formContact.setTag(null);
                    } else {
                        // For example, with two demands selectedIndex becomes 0 and the form shows
                        // the first demand's item text and id tag. If that demand has no
                        // protocols, the protocol field keeps its earlier text and tag.
                        fragment.selectedIndex = 0;
                        DemandEntity demand = items.get(0);
                        List<ProtocolEntity> protocols = demand.getProtocolList();
                        // 标方需求
                        fragment.binding.formCooperation.setText(demand.getItem());
                        fragment.binding.formCooperation.setTag(String.valueOf(demand.getDemand_id()));
                        // 中标协议
                        if (protocols != null && !protocols.isEmpty()) {
                            ProtocolEntity protocol = protocols.get(0);
                            fragment.binding.formContact.setText(protocol.getName());
                            fragment.binding.formContact.setTag(String.valueOf(protocol.getId()));
                        }
                    }
                }
                break;

            case 1:
                // type:{1}, audio
                UploadVideoEntity entity = (UploadVideoEntity) data;
                // 回传服务文件 file path，用于提交服务
                fragment.binding.voiceComponent.setTag(entity.getFile_path());
                // 设置提交按钮状态
                ConferencePublicityUploadFragment.updateSubmitEnabled(fragment);
                // 解析语音
                ConferencePublicityUploadFragment.recognizeVoice(fragment, entity.getFile_url());
                break;

            case 2:
                // type:{2}, base64 encode
                String contact = (String) data;
                // The text is appended, not replaced, so each result adds to what the note already
                // holds.
                fragment.binding.inputNote.appendText(contact);
                break;

            case 0:
                // type:{0}, submit
                ToastUtils.showDelayedTip("提交成功");
                // refresh
                org.greenrobot.eventbus.EventBus.getDefault().post(new ConferenceChangedEvent());
                fragment.pop();
                break;

        }
    }

    @Override
    public void onFail(int errorCode, String message) {
        switch (type) {
            default:
                // REQUEST demand list data fail
                ToastUtils.showDelayedMessage(message);
                break;

            case 1:
                // type:{1}, audio
                ToastUtils.showDelayedMessage(message);
                break;

            case 2:
                // type:{2}, base64 encode
                Log.e("Voice encode error:", message);
                break;

            case 0:
                // type:{0}, submit
                ToastUtils.showDelayedMessage(message);
        }
    }
}
