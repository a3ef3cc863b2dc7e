/*
 * Handles the responses to requests made by TSDetailFragment, with the mode chosen at
 * construction. Mode 0 takes a TSDetailBean and fills the fragment's binding as a read-only detail
 * view, including the audit result and a picture grid parsed from a JSON string. Any other mode
 * treats success as the end of the screen: it posts a HistoryRefreshEvent on the default EventBus
 * and pops the fragment. Failures show the message as a toast, except that in the non-zero modes a
 * message containing a fixed phrase is shown in a dialog instead.
 */
package app.ts.history;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.ts.entity.TSDetailBean;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSDetailFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.callback2.AlertDialogBuilder;
import app.events.HistoryRefreshEvent;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

public final class TSDetailSubscriber extends HttpSubscriber {

    public final TSDetailFragment fragment;
    public final int mode;

    public TSDetailSubscriber(TSDetailFragment fragment, FragmentActivity fragmentActivity,
                       int mode) {
        super(fragmentActivity);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        switch (mode) {
            case 0:
                // A null bean leaves the view unchanged and shows nothing.
                TSDetailBean bean = (TSDetailBean) object;
                if (bean != null) {
                    fragment.binding.inputNote.setText(bean.getContents());
                    fragment.binding.formTime.setText(bean.getStartTime());
                    fragment.binding.formTarget.setText(bean.getDemand());
                    fragment.binding.formProtocol.setText(bean.getContractName());
                    fragment.binding.locationView.setAddress(bean.getLocalAddress());
                    fragment.binding.formCreateTime.setText(bean.getCreatedAt());
                    fragment.binding.formCreate.setText(bean.getName());

                    // Every field is disabled so the record can only be viewed here; the complete
                    // button appears only when the bean allows editing.
                    fragment.binding.inputNote.setEnabled(false);
                    fragment.binding.formTime.setEnabled(false);
                    fragment.binding.formTarget.setEnabled(false);
                    fragment.binding.formProtocol.setEnabled(false);
                    fragment.binding.formCreate.setEnabled(false);
                    fragment.binding.formCreateTime.setEnabled(false);
                    fragment.binding.btnComplete.setVisibility(bean.isAllowEdit() ? View.VISIBLE : View.GONE);
                    fragment.binding.tvAuthResult.setResult(bean.getAuditStatusName(), bean.getAuditRemark(),
                            bean.getAuditStatus(), bean.getAuditUserName(),
                            bean.getAuditTime());

                    List listImg = new ArrayList<>();
                    String img = bean.getPictureAddress();
                    // The picture address is a JSON array of UploadingImageEntity, and each entry
                    // becomes a LocalMedia for the grid. Null or empty text yields an empty list,
                    // which hides the grid.
                    if (!TextUtils.isEmpty(img)) {
                        List<UploadingImageEntity> imgUrls = JSON.parseArray(img, UploadingImageEntity.class);
                        for (int i = 0; i < imgUrls.size(); i++) {
                            listImg.add(PictureSelectorHelper.toLocalMedia(imgUrls.get(i)));
                        }
                    }

                    // Look mode is set and the old images cleared before adding, so loading the
                    // detail again does not stack duplicate pictures.
                    fragment.binding.uploadImg.setLookMode(true);
                    fragment.binding.uploadImg.clearImages();
                    fragment.binding.uploadImg.setVisibility(listImg.isEmpty() ? View.GONE : View.VISIBLE);
                    fragment.binding.uploadImg.addImages(listImg);
                }
                break;
            default:
                // Success here needs no payload: the object is ignored, HistoryRefreshEvent
                // subscribers are notified, and the screen closes.
                org.greenrobot.eventbus.EventBus.getDefault().post(new HistoryRefreshEvent());
                fragment.pop();
                break;
        }
    }

    @Override
    public void onFail(int code, String message) {
        switch (mode) {
            case 0:
                ToastUtils.showDelayedMessage(message);
                break;
            default:
                // A message containing this phrase is shown in a dialog with a single acknowledge
                // button, so it stays until dismissed rather than passing like a toast.
                if (message.contains("删除失败")) {
                    //弹窗提示
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.title = "提示";
                    builder.content = message;
                    builder.positive = "知道了";
                    builder.needNegative = false;
                    builder.show(fragment.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(message);
                }
                break;
        }
    }
}
