/*
 * Handles replies for the brand detail screen, with mode choosing what a reply means. In mode 0
 * the reply is the detail load: the BrandDTO's info fills the fragment's binding, every form field
 * is made read-only, and the voice player and picture grid appear only when there is data. Any
 * other mode treats success as a finished change: it posts a BrandRefreshEvent so subscribers
 * reload, then pops the fragment. Failures in mode 0 always toast; in other modes a message
 * containing the delete-failure phrase gets a dialog instead.
 */
package brand.callback;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callback2.AlertDialogBuilder;
import app.util.ToastUtils;
import brand.event.BrandRefreshEvent;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.brand.entity.BrandDTO;
import com.draletia.yiquantong.business.workspace.brand.entity.BrandDetailBean;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandDetailFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import org.greenrobot.eventbus.EventBus;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public final class BrandDetailSubscriber extends HttpSubscriber {
    public final BrandDetailFragment fragment;

    /**
     * Selects how replies are handled: 0 for the detail load, any other value for the follow-up
     * action whose success closes the screen.
     */
    public final int mode;

    public BrandDetailSubscriber(BrandDetailFragment fragment, FragmentActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object param) {
        switch (mode) {
            default:
                // The refresh event is posted before pop(), so subscribers are told about the
                // change even though this fragment is leaving.
                EventBus.getDefault().post(new BrandRefreshEvent());
                fragment.pop();
                break;

            case 0:
                final BrandDTO detailDTO = (BrandDTO) param;
                if (detailDTO != null) {
                    BrandDetailBean brandDetailBean = detailDTO.getInfo();

                    fragment.binding.contentField.setText(brandDetailBean.getContent());
                    // The content text is set first and then hidden when empty, so an empty
                    // description takes no space.
                    fragment.binding.contentField.setVisibility(TextUtils.isEmpty(brandDetailBean.getContent()) ? View.GONE : View.VISIBLE);

                    fragment.binding.startTimeField.setText(brandDetailBean.getStartTime());
                    // MessageFormat joins the two hour-minute strings with a hyphen; for example
                    // start "09:00" and end "11:30" become "09:00-11:30".
                    fragment.binding.timeRangeField.setText(MessageFormat.format("{0}-{1}", brandDetailBean.getStartAtHI(), brandDetailBean.getEndAtHI()));

                    fragment.binding.typeField.setText(brandDetailBean.getTypeName());

                    fragment.binding.demandField.setText(brandDetailBean.getDemand());

                    fragment.binding.contractField.setText(brandDetailBean.getContractName());

                    fragment.binding.addressField.setText(brandDetailBean.getAddress());

                    String voicePath = brandDetailBean.getVoicePath();
                    // The voice player and its title are shown only when a voice path exists, but
                    // the player is given the voice URL and duration, not the path.
                    if (!TextUtils.isEmpty(voicePath)) {
                        String voiceUrl = brandDetailBean.getVoiceUrl();
                        fragment.binding.playComponent.showDuration(brandDetailBean.getDuration(), voiceUrl);

                        fragment.binding.voiceTitle.setVisibility(View.VISIBLE);
                        fragment.binding.playComponent.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.voiceTitle.setVisibility(View.GONE);
                        fragment.binding.playComponent.setVisibility(View.GONE);
                    }

                    fragment.binding.creatorField.setText(brandDetailBean.getName());
                    fragment.binding.creatorField.setEnabled(false);

                    fragment.binding.createdAtField.setText(brandDetailBean.getCreatedAt());
                    fragment.binding.createdAtField.setEnabled(false);

                    // The edit button is the only control whose visibility depends on the server's
                    // isAllowEdit flag; the fields set here and below are disabled, so the detail
                    // is view-only.
                    fragment.binding.editButton.setVisibility(brandDetailBean.isAllowEdit() ? View.VISIBLE : View.GONE);

                    fragment.binding.authResultView.setResult(brandDetailBean.getAuditStatusName(),
                            brandDetailBean.getAuditRemark(), brandDetailBean.getAuditStatus(),
                            brandDetailBean.getAuditUserName(), brandDetailBean.getAuditTime());

                    fragment.binding.contentField.setEnabled(false);
                    fragment.binding.timeRangeField.setEnabled(false);
                    fragment.binding.demandField.setEnabled(false);
                    fragment.binding.contractField.setEnabled(false);
                    fragment.binding.startTimeField.setEnabled(false);
                    fragment.binding.typeField.setEnabled(false);

                    ArrayList<LocalMedia> dataBeans = new ArrayList<>();
                    String pictureAddress = brandDetailBean.getPictureAddress();
                    if (!TextUtils.isEmpty(pictureAddress)) {
                        // pictureAddress holds a JSON array that fastjson parses into
                        // UploadingImageEntity items. Each item becomes one LocalMedia whose path
                        // and compress path both point at the image URL, and whose cut path
                        // carries the entity re-serialised with Gson.
                        List<UploadingImageEntity> uploadingImageEntities = JSON.parseArray(pictureAddress, UploadingImageEntity.class);
                        for (int i = 0; i < uploadingImageEntities.size(); i++) {
                            LocalMedia media = new LocalMedia();
                            UploadingImageEntity imageEntity = uploadingImageEntities.get(i);
                            media.setCompressPath(imageEntity.getImageUrl());
                            media.setPath(imageEntity.getImageUrl());
                            media.setCutPath(new Gson().toJson(imageEntity));
                            // Every image gets the same fixed mime type, whatever its real format.
                            media.setMimeType("web-jpeg");
                            dataBeans.add(media);
                        }
                    }

                    // Look mode is set and old images are cleared before adding, so a repeated
                    // load replaces the grid instead of appending. With two parsed images the grid
                    // shows two and is visible; with none it is hidden.
                    fragment.binding.pictureLayout.setLookMode(true);
                    fragment.binding.pictureLayout.clearImages();
                    fragment.binding.pictureLayout.addImages(dataBeans);
                    fragment.binding.pictureLayout.setVisibility(dataBeans.isEmpty() ? View.GONE : View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public final void onFail(int errCode, String errMessage) {
        switch (mode) {
            default:
                // Only failures whose message contains the delete-failure phrase get a one-button
                // dialog on the child fragment manager; every other message falls back to a toast.
                if (errMessage.contains("删除失败")) {
                    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();
                    dialogBuilder.title = "提示";
                    dialogBuilder.content = errMessage;
                    dialogBuilder.positive = "知道了";
                    dialogBuilder.needNegative = false;
                    dialogBuilder.show(fragment.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(errMessage);
                }
                break;

            case 0:
                ToastUtils.showDelayedMessage(errMessage);
                break;
        }

    }
}
