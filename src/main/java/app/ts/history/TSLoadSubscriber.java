/*
 * Handles three kinds of responses for the editable form in TSFragment, chosen by mode. Mode 0
 * fills the form from an existing TSDetailBean and locks the fields that identify the record. Mode
 * 1 appends the loaded demand list to fragment.items and, when the fragment has no positive item
 * id, preselects the first demand and its first contract. Any other mode closes the form after a
 * successful submit and posts a HistoryRefreshEvent. All failures show the server message as a
 * toast.
 */
package app.ts.history;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.ts.entity.TSDetailBean;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.events.HistoryRefreshEvent;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

public final class TSLoadSubscriber extends HttpSubscriber {
    public final int mode;
    public final TSFragment fragment;

    public TSLoadSubscriber(TSFragment fragment, FragmentActivity fragmentActivity, int mode) {
        super(fragmentActivity);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        switch (mode) {
            case 0:
                TSDetailBean detailEntity = (TSDetailBean) object;
                if (detailEntity != null) {
                    fragment.binding.inputNote.setText(detailEntity.getContents());
                    fragment.binding.formTime.setText(detailEntity.getServiceDate());
                    fragment.binding.formTarget.setText(detailEntity.getDemand());
                    // The demand and contract ids are kept as view tags next to the shown names,
                    // the same place TSSelectionListener writes them when the user picks again.
                    fragment.binding.formTarget.setTag(detailEntity.getDemandId());
                    fragment.binding.formProtocol.setTag(detailEntity.getContractId());
                    fragment.binding.formProtocol.setText(detailEntity.getContractName());
                    fragment.contractId = detailEntity.getLng();
                    fragment.demandId = detailEntity.getLat();

                    fragment.binding.locationView.setAddress(detailEntity.getLocalAddress());
                    // Location, target, date and contract are locked here; the note and the
                    // picture grid are not disabled, so they can still be changed.
                    fragment.binding.locationView.setEnabled(false);
                    fragment.binding.formTarget.setEnabled(false);
                    fragment.binding.formTime.setEnabled(false);
                    fragment.binding.formProtocol.setEnabled(false);

                    List listImg = new ArrayList<>();
                    String img = detailEntity.getPictureAddress();
                    // Pictures come from a JSON array string, and each entry becomes a LocalMedia;
                    // the grid is cleared first so a repeated load does not duplicate them.
                    if (!TextUtils.isEmpty(img)) {
                        List<UploadingImageEntity> imgUrls = JSON.parseArray(img, UploadingImageEntity.class);
                        for (UploadingImageEntity imgUrl : imgUrls) {
                            listImg.add(PictureSelectorHelper.toLocalMedia(imgUrl));
                        }
                    }

                    fragment.binding.uploadImg.clearImages();
                    fragment.binding.uploadImg.addImages(listImg);
                    // Called only after the fields and images are set, so it sees the loaded state
                    // of the form.
                    TSFragment.updateSubmitState(fragment);
                }
                break;
            case 1:
                List<DemandEntity> itemEntities = (List<DemandEntity>) object;
                if (itemEntities != null) {
                    // The list is appended to, not replaced; TSSelectionListener.onTimeSelected
                    // clears items before a reload. A null list adds nothing.
                    fragment.items.addAll(itemEntities);
                }

                // Auto-selection runs only when itemId is 0 or negative; with a positive id the
                // list is filled but the target and contract fields are left untouched.
                if (fragment.itemId <= 0L) {
                    ArrayList<DemandEntity> items = fragment.items;
                    if (items.isEmpty()) {
                        // A value of -1 marks no selection, which makes the contract tap in
                        // TSClickListener do nothing.
                        fragment.selectedIndex = -1;
                        fragment.binding.formTarget.setText("");

                        fragment.binding.formProtocol.setText("");
                        fragment.binding.formProtocol.setTag(null);
                    } else {
                        // For example, with three demands loaded, index 0 is chosen and its first
                        // contract, if any, fills the contract field; when that demand has no
                        // contracts, the contract field keeps its previous text and tag.
                        fragment.selectedIndex = 0;

                        DemandEntity bean = items.get(0);
                        List<ProtocolEntity> protocolEntities = bean.getProtocolList();
                        fragment.binding.formTarget.setText(bean.getItem());
                        fragment.binding.formTarget.setTag(String.valueOf(bean.getDemand_id()));

                        if (protocolEntities != null && !protocolEntities.isEmpty()) {
                            ProtocolEntity protocolEntity = protocolEntities.get(0);
                            fragment.binding.formProtocol.setText(protocolEntity.getName());
                            fragment.binding.formProtocol.setTag(protocolEntity.getId());

                        }
                    }
                }

                break;
            default:
                // The response object is ignored; the form closes first, then the tip and the
                // refresh event follow.
                fragment.pop();
                ToastUtils.showDelayedTip("提交成功");
                org.greenrobot.eventbus.EventBus.getDefault().post(new HistoryRefreshEvent());
                break;
        }
    }

    @Override
    public void onFail(int code, String message) {
        switch (mode) {
            case 0:
                ToastUtils.showDelayedMessage(message);
                break;
            case 1:
                ToastUtils.showDelayedMessage(message);
                break;
            default:
                ToastUtils.showDelayedMessage(message);
                break;
        }
    }
}
