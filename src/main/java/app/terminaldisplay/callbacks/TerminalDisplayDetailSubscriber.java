/*
 * Handles HTTP results for the terminal display detail screen, where type 0 means a detail load
 * and any other value means the request the constructor comment names as delete. A successful
 * detail load fills the fragment's binding from the returned info, disables every field and
 * rebuilds both image lists from JSON arrays in look mode. Any other successful type posts a
 * RefreshEvent on the default EventBus and pops the fragment. A failed non-detail request whose
 * message contains the delete-failed text is shown in a one-button dialog; every other failure
 * becomes a delayed toast.
 */
package app.terminaldisplay.callbacks;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import app.callback2.AlertDialogBuilder;
import app.util.ToastUtils;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.display.entity.TerminalDisplayDTO;
import com.draletia.yiquantong.business.workspace.display.entity.TerminalDisplayDetailBean;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisplayDetailFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.event.RefreshEvent;
import org.greenrobot.eventbus.EventBus;

public final class TerminalDisplayDetailSubscriber extends HttpSubscriber {


    public final int type;
    public final TerminalDisplayDetailFragment fragment;

    //0详情 其他删除
    public TerminalDisplayDetailSubscriber(TerminalDisplayDetailFragment releationFragment, FragmentActivity activity, int type) {
        super(activity);
        this.type = type;
        this.fragment = releationFragment;
    }

    @Override
    public void onSuccess(Object data) {
        switch (type) {
            case 0:
                TerminalDisplayDTO terminalDisplayDTO = (TerminalDisplayDTO) data;
                // A null payload leaves the screen unchanged. A non-null payload is read through
                // getInfo without any further null check.
                if (terminalDisplayDTO != null) {
                    TerminalDisplayDetailBean info = terminalDisplayDTO.getInfo();
                    fragment.binding.inputNote.setText(info.getContent());
                    // The note text is set first and the view is hidden when the content is empty,
                    // so a blank note takes no space.
                    fragment.binding.inputNote.setVisibility(TextUtils.isEmpty(info.getContent()) ? View.GONE : View.VISIBLE);
                    fragment.binding.formTime.setText(info.getStartTime());
                    fragment.binding.formTarget.setText(info.getDemand());
                    fragment.binding.formProtocol.setText(info.getContractName());
                    fragment.binding.tvLocation.setText(info.getAddress());
                    // Visibility depends on voicePath, but the player is given voiceUrl and the
                    // duration. With an empty path, both the label and the player are hidden.
                    if (!TextUtils.isEmpty(info.getVoicePath())) {
                        //音频
                        fragment.binding.playComponent.showDuration(info.getDuration(), info.getVoiceUrl());
                        fragment.binding.labelVoice.setVisibility(View.VISIBLE);
                        fragment.binding.playComponent.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.labelVoice.setVisibility(View.GONE);
                        fragment.binding.playComponent.setVisibility(View.GONE);
                    }

                    fragment.binding.formCreate.setText(info.getName());
                    fragment.binding.formCreate.setEnabled(false);
                    fragment.binding.formCreateTime.setText(info.getCreatedAt());
                    fragment.binding.formCreateTime.setEnabled(false);
                    // The complete button appears only when the server marks the record as
                    // editable.
                    fragment.binding.btnComplete.setVisibility(info.isAllowEdit() ? View.VISIBLE : View.GONE);
                    fragment.binding.tvAuthResult.setResult(info.getAuditStatusName(), info.getAuditRemark(), info.getAuditStatus(), info.getAuditUserName(), info.getAuditTime());
                    // Every input is disabled after being filled, so the detail view is read-only
                    // whatever the edit flag says.
                    fragment.binding.inputNote.setEnabled(false);
                    fragment.binding.formTime.setEnabled(false);
                    fragment.binding.formTarget.setEnabled(false);
                    fragment.binding.formProtocol.setEnabled(false);
                    List<LocalMedia> shopSignData = new ArrayList<>();
                    String shopSignPhotoJson = info.getShopSignPhotoJson();
                    // An empty or absent JSON string leaves the list empty. Otherwise each parsed
                    // entity becomes one LocalMedia whose compress path and path are both the
                    // image URL and whose cut path holds the entity re-serialised by Gson; for
                    // example, a two-element array yields two items.
                    if (!TextUtils.isEmpty(shopSignPhotoJson)) {
                        List<UploadingImageEntity> temps = JSON.parseArray(shopSignPhotoJson, UploadingImageEntity.class);
                        for (int i = 0; i < temps.size(); i++) {
                            LocalMedia localMedia = new LocalMedia();
                            UploadingImageEntity imageEntity = temps.get(i);
                            localMedia.setCompressPath(imageEntity.getImageUrl());
                            localMedia.setPath(imageEntity.getImageUrl());
                            localMedia.setCutPath(new Gson().toJson(imageEntity));
                            localMedia.setMimeType("web-jpeg");
                            shopSignData.add(localMedia);
                        }
                    }
                    // Look mode is set and old images are cleared before adding, so a repeated
                    // load replaces the list rather than appending to it.
                    fragment.binding.uploadLogo.setLookMode(true);
                    fragment.binding.uploadLogo.clearImages();
                    fragment.binding.uploadLogo.addImages(shopSignData);
                    // A record with no shop-sign photos hides the whole upload view.
                    fragment.binding.uploadLogo.setVisibility(shopSignData.isEmpty() ? View.GONE : View.VISIBLE);

                    List<LocalMedia> addiData = new ArrayList<>();
                    String pictureAddress = info.getPictureAddress();
                    if (!TextUtils.isEmpty(pictureAddress)) {
                        // Same conversion as the shop-sign list, applied to pictureAddress and
                        // feeding uploadImg.
                        List<UploadingImageEntity> temps = JSON.parseArray(pictureAddress, UploadingImageEntity.class);
                        for (int i = 0; i < temps.size(); i++) {
                            LocalMedia localMedia = new LocalMedia();
                            UploadingImageEntity imageEntity = temps.get(i);
                            localMedia.setCompressPath(imageEntity.getImageUrl());
                            localMedia.setPath(imageEntity.getImageUrl());
                            localMedia.setCutPath(new Gson().toJson(imageEntity));
                            localMedia.setMimeType("web-jpeg");
                            addiData.add(localMedia);
                        }
                    }
                    fragment.binding.uploadImg.setLookMode(true);
                    fragment.binding.uploadImg.clearImages();
                    fragment.binding.uploadImg.addImages(addiData);
                    fragment.binding.uploadImg.setVisibility(addiData.isEmpty() ? View.GONE : View.VISIBLE);
                }

                break;
            default:
                // The refresh event is posted before pop, so listeners are notified while this
                // fragment is still on the stack.
                EventBus.getDefault().post(new RefreshEvent());
                fragment.pop();
                break;
        }
    }

    @Override
    public void onFail(int code, String msg) {
        switch (type) {
            case 0:
                ToastUtils.showDelayedMessage(msg);
                break;
            default:
                // The check is a substring match, so any message containing the delete-failed text
                // gets the dialog.
                if (msg.contains("删除失败")) {
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.title = "提示";
                    builder.content = msg;
                    builder.positive = "知道了";
                    builder.needNegative = false;
                    // A dialog with no negative button and a single acknowledge button, shown
                    // through the fragment's child fragment manager.
                    builder.show(fragment.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(msg);
                }
                break;
        }
    }
}
