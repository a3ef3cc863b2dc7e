/*
 * Handles the LUS form screen's HTTP results, with kind naming the request: 0 closes the screen
 * after submitting, 1 takes a voice upload, 2 recognized text, 3 a saved record, and any other
 * value a demand list. Each result is written straight into the fragment's fields and bound views.
 * A successful upload stores the file path and passes the file URL to recognizeVoice.
 */
package app.callback;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.UploadVideoEntity;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.lus.entity.LUSDetailBean;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.event.RefreshEvent;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

public final class LusResultSubscriber extends HttpSubscriber {
    public final int kind;
    public final LUSFragment fragment;

    public LusResultSubscriber(LUSFragment fragment, FragmentActivity activity, int kind) {
        super(activity);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onFail(int code, String msg) {
        switch (kind) {
            case 0 -> ToastUtils.showDelayedMessage(msg);
            case 1 -> ToastUtils.showDelayedMessage(msg);
            // Recognition failures are only logged, leaving the note unchanged, while every other
            // kind shows the message.
            case 2 -> Log.e("Voice encode error:", msg);
            default -> ToastUtils.showDelayedMessage(msg);
        }
    }

    @Override
    public void onSuccess(Object o) {
        switch (kind) {
            case 0 -> {
                // The screen is closed first, then a RefreshEvent is posted on the default
                // EventBus for its subscribers.
                fragment.pop();
                ToastUtils.showDelayedTip("提交成功");
                org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
            }
            case 1 -> {
                var entity = (UploadVideoEntity) o;
                // The server path is kept as the view's tag, where kind 3 also puts a loaded
                // record's voice path, and the file URL goes to recognition.
                fragment.binding.voiceComponent.setTag(entity.getFile_path());
                LUSFragment.updateSubmitEnabled(fragment);
                LUSFragment.recognizeVoice(fragment, entity.getFile_url());
            }
            case 2 -> {
                String text = (String) o;
                // Recognized text is appended, so several recordings add to the note instead of
                // replacing it.
                fragment.binding.inputNote.appendText(text);
            }
            case 3 -> {
                LUSDetailBean bean = (LUSDetailBean) o;
                // A null record leaves the form untouched.
                if (bean != null) {
                    fragment.binding.inputNote.setText(bean.getContents());
                    // show recorded voice
                    if (!TextUtils.isEmpty(bean.getVoicePath())) {
                        fragment.binding.voiceComponent.showPlayback(bean.getDuration(), bean.getVoiceUrl());
                        fragment.binding.voiceComponent.setTag(bean.getVoicePath());
                    }
                    fragment.binding.formTime.setText(bean.getServiceDate());
                    fragment.binding.formTarget.setText(bean.getDemand());
                    fragment.binding.formTarget.setTag(bean.getDemandId());
                    fragment.binding.formProtocol.setTag(bean.getContractId());
                    fragment.binding.formProtocol.setText(bean.getContractName());
                    // The same fields LocationSubscriber kind 0 fills.
                    fragment.longitude = bean.getLng();
                    fragment.latitude = bean.getLat();
                    fragment.binding.locationView.setAddress(bean.getLocalAddress());
                    // disable all widget
                    fragment.binding.locationView.setEnabled(false);
                    fragment.binding.formTarget.setEnabled(false);
                    fragment.binding.formTime.setEnabled(false);
                    fragment.binding.formProtocol.setEnabled(false);
                    // decode image
                    ArrayList localMedia = new ArrayList<>();
                    var pictureAddress = bean.getPictureAddress();
                    // pictureAddress holds a JSON array of UploadingImageEntity; a null or empty
                    // string skips parsing, but the image view is still cleared and so ends up
                    // empty.
                    if (!TextUtils.isEmpty(pictureAddress)) {
                        var imageList = JSON.parseArray(pictureAddress, UploadingImageEntity.class);
                        for (var image : imageList) {
                            localMedia.add(PictureSelectorHelper.toLocalMedia(image));
                        }
                    }
                    fragment.binding.uploadImg.clearImages();
                    fragment.binding.uploadImg.addImages(localMedia);
                    LUSFragment.updateSubmitEnabled(fragment);
                }
            }
            default -> {
                // New demands are appended to items, so repeated results pile up rather than
                // replace the list.
                List<DemandEntity> items = (List<DemandEntity>) o;
                if (items != null) {
                    fragment.items.addAll(items);
                }
                // A default selection is made only when recordId is zero or negative; otherwise
                // the list is filled but the form fields stay as they are.
                if (fragment.recordId <= 0) {
                    if (fragment.items.isEmpty()) {
                        fragment.selectedIndex = -1;
                        fragment.binding.formTarget.setText("");
                        fragment.binding.formProtocol.setText("");
                        fragment.binding.formProtocol.setTag(null);
                    } else {
                        // With items present the first demand is selected, and if it has no
                        // protocols, the protocol field keeps whatever text and tag it had.
                        fragment.selectedIndex = 0;
                        var demand = (DemandEntity) fragment.items.get(0);
                        var protocols = demand.getProtocolList();
                        fragment.binding.formTarget.setText(demand.getItem());
                        fragment.binding.formTarget.setTag(String.valueOf(demand.getDemand_id()));
                        if (protocols != null && !protocols.isEmpty()) {
                            var protocol = protocols.get(0);
                            fragment.binding.formProtocol.setText(protocol.getName());
                            fragment.binding.formProtocol.setTag(protocol.getId());
                        }
                    }
                }
            }
        }
    }
}
