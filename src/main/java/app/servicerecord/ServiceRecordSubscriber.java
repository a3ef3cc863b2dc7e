/*
 * Handles replies to the service record form's requests, with the mode fixed at construction
 * choosing the handling. Mode 0 follows a successful submit and closes the form, shows a tip and
 * posts a RefreshEvent. Mode 1 takes an uploaded voice file, and mode 2 appends returned text to
 * the note. Mode 3 loads an existing record for editing. Any other mode receives the demand list
 * for the chosen date and writes into the shared fragment.demands, selectedDemandIndex and binding
 * tags.
 */
package app.servicerecord;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.entities.UploadVideoEntity;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.log.entity.ServiceLogDetailBean;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.event.RefreshEvent;
import org.greenrobot.eventbus.EventBus;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class ServiceRecordSubscriber extends HttpSubscriber {
    public final ServiceRecordFragment fragment;
    public final int mode;

    public ServiceRecordSubscriber(ServiceRecordFragment fragment, FragmentActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object entity) {
        switch (mode){
            case 0:
                fragment.pop();
                ToastUtils.showDelayedTip("提交成功");
                EventBus.getDefault().post(new RefreshEvent());
                break;
            case 1:
                UploadVideoEntity uploadVideoEntity = (UploadVideoEntity) entity;
                // The voice component's tag holds the server file path, and updateSubmitState runs
                // after it is set. The file URL, not the path, is what goes to recognizeVoice.
                fragment.binding.voiceComponent.setTag(uploadVideoEntity.getFile_path());
                ServiceRecordFragment.updateSubmitState(fragment);
                ServiceRecordFragment.recognizeVoice(fragment, uploadVideoEntity.getFile_url());
                break;
            case 2:
                String path = (String) entity;
                // The text is appended rather than set, so anything already typed in the note is
                // kept.
                fragment.binding.inputNote.appendText(path);
                break;
            case 3:
                ServiceLogDetailBean bean = (ServiceLogDetailBean) entity;

                if (bean != null){
                    fragment.binding.inputNote.setText(bean.getContent());
                    fragment.binding.formTime.setText(bean.getStartTime());
                    fragment.binding.formTarget.setText(bean.getDemand());
                    // The record's contract id goes into the protocol tag, the same place where a
                    // protocol pick stores its id.
                    fragment.binding.formProtocol.setTag(bean.getContractId());
                    fragment.binding.formProtocol.setText(bean.getContractName());
                    // Playback is shown and the tag is set only when a voice path exists.
                    // Otherwise the voice component keeps its current state.
                    if (!TextUtils.isEmpty(bean.getVoicePath())){
                        fragment.binding.voiceComponent.showPlayback(bean.getDuration(), bean.getVoiceUrl());
                        fragment.binding.voiceComponent.setTag(bean.getVoicePath());
                    }
                    // Target, time and protocol are locked so the loaded record keeps its date and
                    // contract. The note, voice and images are not disabled here.
                    fragment.binding.formTarget.setEnabled(false);
                    fragment.binding.formTime.setEnabled(false);
                    fragment.binding.formProtocol.setEnabled(false);

                    List pictures = new ArrayList<>();
                    String jsonPicture = bean.getPictureAddress();
                    if (!TextUtils.isEmpty(jsonPicture)){
                        List<UploadingImageEntity> uploadingImageEntities = JSON.parseArray(jsonPicture, UploadingImageEntity.class);

                        for (UploadingImageEntity entity1 : uploadingImageEntities) {
                            pictures.add(PictureSelectorHelper.toLocalMedia(entity1));
                        }

                    }
                    // The grid is cleared before adding, so it holds only this record's pictures.
                    // updateSubmitState then re-evaluates the form against the loaded content.
                    fragment.binding.uploadImg.clearImages();
                    fragment.binding.uploadImg.addImages(pictures);
                    ServiceRecordFragment.updateSubmitState(fragment);
                }
                break;
            default:
                List<DemandEntity> demandEntities = (List<DemandEntity>) entity;
                if (demandEntities != null){
                    // The reply is appended to the list that onTimeSelected emptied before making
                    // the request. A null reply adds nothing, but the defaulting below still runs.
                    fragment.demands.addAll(demandEntities);
                }

                //如果是新增需要默认选中 第一个合作事项和协议 如果是编辑不需要默认
                if (fragment.recordId <= 0L){
                    List<DemandEntity> demands = fragment.demands;
                    if (demands.isEmpty()){
                        // With no demands the selection returns to -1, which makes the protocol
                        // click ignore taps.
                        fragment.selectedDemandIndex = -1;
                        fragment.binding.formTarget.setText("");
                        fragment.binding.formProtocol.setText("");
                        fragment.binding.formProtocol.setTag(null);
                    }else {
                        fragment.selectedDemandIndex = 0;
                        DemandEntity demandEntity = demands.get(0);
                        List<ProtocolEntity> protocolEntities = demandEntity.getProtocolList();
                        fragment.binding.formTarget.setText(demandEntity.getItem());
                        fragment.binding.formTarget.setTag(String.valueOf(demandEntity.getDemand_id()));
                        if (protocolEntities != null && !protocolEntities.isEmpty()){
                            ProtocolEntity protocol = protocolEntities.get(0);
                            fragment.binding.formProtocol.setText(protocol.getName());
                            fragment.binding.formProtocol.setTag(protocol.getId());
                            fragment.updateRecord();
                        } else {
                            fragment.binding.formProtocol.setText("");
                            fragment.binding.formProtocol.setTag(null);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(int code, String msg) {
        // Mode 2 failures are only logged, so the user sees nothing. Every other mode shows the
        // message as a toast.
        switch (mode) {
            case 0:
            case 1:
            case 3:
            default:
                ToastUtils.showInfo(msg);
                break;
            case 2:
                Log.e("Voice encode error:", msg);
                break;
        }
    }
}
