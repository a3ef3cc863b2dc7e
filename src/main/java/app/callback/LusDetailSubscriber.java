/*
 * Handles two request results for LUSDetailFragment, chosen by type. Type 0 loads one record and
 * fills the fragment's views in read-only form; any other type, on success, posts a RefreshEvent
 * on the default EventBus and closes the fragment with pop. A failure shows the message as a
 * toast, except that for a non-zero type a message containing the delete-failed text opens a
 * one-button alert instead.
 */
package app.callback;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.lus.entity.LUSDetailBean;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSDetailFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import org.greenrobot.eventbus.EventBus;
import app.callback2.AlertDialogBuilder;
import app.event.RefreshEvent;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class LusDetailSubscriber extends HttpSubscriber {
    /**
     * 0 selects the detail-load branches; any other value selects the branches that alert on
     * failure and refresh and close on success.
     */
    public final int type;
    public final LUSDetailFragment fragment;

    public LusDetailSubscriber(LUSDetailFragment fragment, FragmentActivity activity, int type) {
        super(activity);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onFail(int code, String msg) {
        switch (type) {
            case 0:
                ToastUtils.showDelayedMessage(msg);
                break;
            default:
                // contains is called on msg, so a null msg throws NullPointerException at this
                // point.
                if (msg.contains("删除失败")) {
                    // 删除失败时弹框提示
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.title = "提示";
                    builder.content = msg;
                    builder.positive = "知道了";
                    // With needNegative set to false the alert shows only the positive button.
                    builder.needNegative = false;
                    builder.show(fragment.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(msg);
                }
                break;
        }
    }

    @Override
    public final void onSuccess(Object data) {
        switch (type) {
            case 0:
                LUSDetailBean dataBean = (LUSDetailBean) data;
                // A null record leaves the screen as it was.
                if (dataBean != null) {
                    String remark = dataBean.getContents();
                    // An empty note hides the note view rather than showing a blank one.
                    if (TextUtils.isEmpty(remark)) {
                        fragment.binding.inputNote.setVisibility(View.GONE);
                    } else {
                        fragment.binding.inputNote.setText(remark);
                        fragment.binding.inputNote.setVisibility(View.VISIBLE);
                    }
                    fragment.binding.formTime.setText(dataBean.getStartTime());
                    fragment.binding.formTarget.setText(dataBean.getDemand());
                    fragment.binding.formProtocol.setText(dataBean.getContractName());
                    fragment.binding.locationView.setAddress(dataBean.getLocalAddress());
                    fragment.binding.formCreateTime.setText(dataBean.getCreatedAt());
                    fragment.binding.formCreate.setText(dataBean.getName());

                    String voice = dataBean.getVoicePath();
                    // The voice label and player appear only when the record has a voice path; the
                    // player receives the duration and the voice URL, not the path.
                    if (!TextUtils.isEmpty(voice)) {
                        fragment.binding.playComponent.showDuration(dataBean.getDuration(), dataBean.getVoiceUrl());
                        fragment.binding.labelVoice.setVisibility(View.VISIBLE);
                        fragment.binding.playComponent.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.labelVoice.setVisibility(View.GONE);
                        fragment.binding.playComponent.setVisibility(View.GONE);
                    }


                    // 查看模式，禁止输入
                    fragment.binding.inputNote.setEnabled(false);
                    fragment.binding.formTime.setEnabled(false);
                    fragment.binding.formTarget.setEnabled(false);
                    fragment.binding.formProtocol.setEnabled(false);
                    fragment.binding.formCreate.setEnabled(false);
                    fragment.binding.formCreateTime.setEnabled(false);

                    // The complete button is shown only when the record reports isAllowEdit as
                    // true.
                    fragment.binding.btnComplete.setVisibility(dataBean.isAllowEdit() ? View.VISIBLE : View.GONE);
                    fragment.binding.tvAuthResult.setResult(dataBean.getAuditStatusName(), dataBean.getAuditRemark(), dataBean.getAuditStatus(), dataBean.getAuditUserName(), dataBean.getAuditTime());

                    ArrayList selectData = new ArrayList<>();
                    String imageJsonStr = dataBean.getPictureAddress();
                    // pictureAddress holds a JSON array of UploadingImageEntity, and each entry
                    // becomes one item via toLocalMedia; an empty string skips parsing and leaves
                    // selectData empty.
                    if (!TextUtils.isEmpty(imageJsonStr)) {
                        List<UploadingImageEntity> jsonArray = JSON.parseArray(imageJsonStr, UploadingImageEntity.class);
                        for (int index = 0; index < jsonArray.size(); index++) {
                            selectData.add(PictureSelectorHelper.toLocalMedia(jsonArray.get(index)));
                        }
                    }
                    // The upload view is put in look mode and cleared before images are added, so
                    // a repeated load does not pile up images, and the view is hidden when there
                    // are none.
                    fragment.binding.uploadImg.setLookMode(true);
                    fragment.binding.uploadImg.clearImages();
                    fragment.binding.uploadImg.setVisibility(selectData.isEmpty() ? View.GONE : View.VISIBLE);
                    fragment.binding.uploadImg.addImages(selectData);
                }
                break;
            default:
                // The RefreshEvent is posted before pop, while the fragment is still attached.
                EventBus.getDefault().post(new RefreshEvent());
                fragment.pop();
                break;
        }
    }
}
