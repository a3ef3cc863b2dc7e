/*
 * Receives replies for the service log detail screen. Mode 0 is the detail load: it fills the form
 * from a ServiceLogDetailBean, disables its fields, shows btnComplete only when the bean allows
 * editing, and rebuilds the image grid in look-only mode from a JSON picture list. In any other
 * mode, success posts a RefreshEvent and pops the fragment. Failure in that mode shows the message
 * in a one-button alert when it contains a set phrase, and otherwise shows a toast.
 */
package app.servicerecord;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.log.entity.ServiceLogDetailBean;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordDetailFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.callback2.AlertDialogBuilder;
import app.event.RefreshEvent;
import org.greenrobot.eventbus.EventBus;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class ServiceRecordDetailSubscriber extends HttpSubscriber {
    public final ServiceRecordDetailFragment fragment;
    public final int mode;

    public ServiceRecordDetailSubscriber(ServiceRecordDetailFragment fragment, FragmentActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object entity) {
        switch (mode){
            case 0:
                ServiceLogDetailBean bean = (ServiceLogDetailBean) entity;
                if (bean != null){
                    fragment.binding.inputNote.setText(bean.getContent());
                    fragment.binding.formTime.setText(bean.getStartTime());
                    fragment.binding.formTarget.setText(bean.getDemand());
                    fragment.binding.formProtocol.setText(bean.getContractName());
                    // Whether a voice exists is decided by the path, but the player is given the
                    // duration and the URL. The label and the player are shown or hidden together.
                    if (!TextUtils.isEmpty(bean.getVoicePath())){
                        fragment.binding.playComponent.showDuration(bean.getDuration(),
                                bean.getVoiceUrl());
                        fragment.binding.labelVoice.setVisibility(View.VISIBLE);
                        fragment.binding.playComponent.setVisibility(View.VISIBLE);
                    }else {
                        fragment.binding.labelVoice.setVisibility(View.GONE);
                        fragment.binding.playComponent.setVisibility(View.GONE);
                    }
                    fragment.binding.formCreateTime.setText(bean.getCreatedAt());
                    fragment.binding.formCreate.setText(bean.getName());
                    // Every text field is disabled, so the record cannot be changed here. The only
                    // further action is btnComplete, when it is shown.
                    fragment.binding.inputNote.setEnabled(false);
                    fragment.binding.formTime.setEnabled(false);
                    fragment.binding.formTarget.setEnabled(false);
                    fragment.binding.formProtocol.setEnabled(false);
                    fragment.binding.formCreate.setEnabled(false);
                    fragment.binding.formCreateTime.setEnabled(false);
                    fragment.binding.btnComplete.setVisibility(bean.isAllowEdit() ? View.VISIBLE : View.GONE);
                    fragment.binding.tvAuthResult.setResult(bean.getAuditStatusName(), bean.getAuditRemark(),
                            bean.getAuditStatus(), bean.getAuditUserName(), bean.getAuditTime());
                    List pictures = new ArrayList<>();
                    //添加图片列表
                    String jsonPicture = bean.getPictureAddress();
                    // The picture address holds a JSON array of UploadingImageEntity objects. For
                    // example, an array of two objects gives two grid entries, each converted
                    // through PictureSelectorHelper.toLocalMedia. An empty or null string leaves
                    // the list empty.
                    if (!TextUtils.isEmpty(jsonPicture)) {
                        List<UploadingImageEntity> uploadingImageEntities = JSON.parseArray(jsonPicture, UploadingImageEntity.class);
                        for (int i = 0; i < uploadingImageEntities.size(); i++) {
                            UploadingImageEntity imageEntity = uploadingImageEntities.get(i);
                            pictures.add(PictureSelectorHelper.toLocalMedia(imageEntity));
                        }
                    }
                    // Look mode is set and old images are cleared before adding, so a reload
                    // replaces the grid instead of appending to it. The grid is hidden when there
                    // are no pictures.
                    fragment.binding.uploadImg.setLookMode(true);
                    fragment.binding.uploadImg.clearImages();
                    fragment.binding.uploadImg.setVisibility(pictures.isEmpty() ? View.GONE : View.VISIBLE);
                    fragment.binding.uploadImg.addImages(pictures);
                }
                break;
            default:
                // The event is posted before popping, so screens that subscribe to it can refresh
                // while this one closes.
                EventBus.getDefault().post(new RefreshEvent());
                fragment.pop();
                break;
        }
    }

    @Override
    public void onFail(int code, String msg) {
        switch (mode){
            case 0:
                ToastUtils.showInfo(msg);
                break;
            default:
                // Only messages containing this phrase get an alert with a single acknowledge
                // button and no negative button. All other messages fall back to a toast.
                if (msg.contains("删除失败")){
                    AlertDialogBuilder dialog = new AlertDialogBuilder();
                    dialog.title = "提示";
                    dialog.content = msg;
                    dialog.positive = "知道了";
                    dialog.needNegative = false;
                    dialog.show(fragment.getChildFragmentManager());
                }else {
                    ToastUtils.showInfo(msg);
                }
                break;
        }
    }
}
