/*
 * One HTTP callback type shared by several photo-taking requests; mode decides how a successful
 * result is handled. Mode 0 fills the form from a saved record, and mode 1 opens an example
 * dialog. Modes 2 and 3 pass list results to the list overload. Any other mode treats success as a
 * finished submission. Every failure shows the returned message whatever the mode. All handling
 * writes straight into the fragment's public binding, lists and selection fields.
 */
package app.photo;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.business.dialogs.ExampleDialogFragment;
import com.draletia.yiquantong.business.entities.AdvertiseConfigEntity;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.entities.TicketTypeEntity;
import com.draletia.yiquantong.business.workspace.photo.entities.PhotoTakingDetailBean;
import com.draletia.yiquantong.business.workspace.photo.fragments.PhotoTakingFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import events.SubmitSuccessEvent;
import org.greenrobot.eventbus.EventBus;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class PhotoTakingCallback2 extends HttpSubscriber {

    public final PhotoTakingFragment fragment;
    // Selects which request's result this subscriber handles
    public final int mode;

    public PhotoTakingCallback2(PhotoTakingFragment fragment, FragmentActivity activity, int method) {
        super(activity);
        this.mode = method;
        this.fragment = fragment;
    }

    @Override
    public void onFail(int customErrorCode, String msg) {
        // Every branch does the same thing, so on failure the mode makes no difference.
        switch(mode) {
            case 0:
                ToastUtils.showDelayedMessage(msg);
                break;
            case 1:
                ToastUtils.showDelayedMessage(msg);
                break;
            case 2:
                ToastUtils.showDelayedMessage(msg);
                break;
            case 3:
                ToastUtils.showDelayedMessage(msg);
                break;
            default:
                ToastUtils.showDelayedMessage(msg);
                break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch(mode) {
            case 0:
                // Mode 0 loads an existing record. Ticket type and contract ids go into view tags
                // beside the displayed names.
                PhotoTakingDetailBean bean = (PhotoTakingDetailBean) result;
                fragment.binding.listTicket.setText(bean.getType());
                fragment.binding.listTicket.setTag(bean.getTypeId());
                fragment.binding.formTarget.setText(bean.getDemand());
                fragment.binding.formProtocol.setTag(bean.getContractId());
                fragment.binding.formProtocol.setText(bean.getContractName());
                fragment.binding.inputNote.setText(bean.getExplain());
                // Target, protocol and time are disabled for a loaded record. The ticket list and
                // note are not disabled here.
                fragment.binding.formTarget.setEnabled(false);
                fragment.binding.formProtocol.setEnabled(false);
                fragment.binding.formTime.setEnabled(false);
                fragment.binding.formTime.setText(bean.getServiceDate());
                List<LocalMedia> list = new ArrayList<>();
                // getImgUrl and getImgUrlAll are read at the same index, so the second list must
                // be at least as long as the first.
                for (int i = 0; i < bean.getImgUrl().size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCompressPath(bean.getImgUrl().get(i));
                    localMedia.setPath(bean.getImgUrl().get(i));
                    // Each image's full entry is stored as JSON in the cut-path field, and every
                    // item is tagged with the mime type "web-jpeg".
                    localMedia.setCutPath(new Gson().toJson(bean.getImgUrlAll().get(i)));
                    localMedia.setMimeType("web-jpeg");
                    list.add(localMedia);
                }
                // Clearing first means a repeated load replaces the shown images instead of
                // appending to them.
                fragment.binding.uploadImg.clearImages();
                fragment.binding.uploadImg.addImages(list);
                break;
            case 1:
                AdvertiseConfigEntity entity = (AdvertiseConfigEntity) result;
                // A null entity shows no dialog; otherwise the description and banner images
                // travel to the dialog as arguments.
                if(entity != null) {
                    String describe = entity.getDescription();
                    ArrayList<AdvertiseConfigEntity.ImageBean> images = entity.getImage();
                    Bundle data = new Bundle();
                    data.putString("describe", describe);
                    data.putParcelableArrayList("banner", images);
                    ExampleDialogFragment mExampleDialogFragment = new ExampleDialogFragment();
                    mExampleDialogFragment.setArguments(data);
                    mExampleDialogFragment.show(fragment.getChildFragmentManager(), "");
                }
                break;
            case 2:
                // The result is cast to List and passed to the overload, which branches on mode
                // again.
                onSuccess((List) result);
                break;
            case 3:
                onSuccess((List) result);
                break;
            default:
                // Any mode other than 0 to 3 means a submit succeeded. The page is popped, a
                // success tip is shown, and SubmitSuccessEvent is posted on the default EventBus.
                fragment.pop();
                ToastUtils.showDelayedTip("提交成功");
                EventBus.getDefault().post(new SubmitSuccessEvent());
                break;
        }
    }

    /**
     * Handles list results. Mode 2 adds demands, and every other mode replaces the ticket-type
     * list. Default selections are made only when recordId is zero or less, since a loaded record
     * gets its values from mode 0.
     */
    public void onSuccess(List lists) {
        switch (mode) {
            case 2:
                if (lists != null) {
                    // Demands are added to whatever demandList already holds, unlike itemList
                    // below, which is cleared first.
                    fragment.demandList.addAll(lists);
                }
                if (fragment.recordId <= 0) {
                    if (fragment.demandList.isEmpty()) {
                        // -1 marks that no demand is selected, and the target and protocol fields
                        // are blanked along with the protocol tag.
                        fragment.selectedDemandIndex = -1;
                        fragment.binding.formTarget.setText("");
                        fragment.binding.formProtocol.setText("");
                        fragment.binding.formProtocol.setTag(null);
                    } else {
                        // The first demand and its first protocol become the defaults; for
                        // example, a demand with protocols [A, B] shows A, with A's id in the tag.
                        fragment.selectedDemandIndex = 0;

                        DemandEntity demandEntity = (DemandEntity) fragment.demandList.get(0);
                        fragment.binding.formTarget.setText(demandEntity.getItem());
                        List<ProtocolEntity> protocolList = demandEntity.getProtocolList();
                        // With no protocols, the protocol field keeps whatever text and tag it had
                        // before.
                        if (protocolList != null && !protocolList.isEmpty()) {
                            ProtocolEntity protocolEntity = protocolList.get(0);
                            fragment.binding.formProtocol.setText(protocolEntity.getName());
                            fragment.binding.formProtocol.setTag(protocolEntity.getId());
                        }
                    }
                }
                break;
            default:
                // A null list leaves itemList untouched; otherwise its contents are replaced as a
                // whole.
                if (lists != null) {
                    fragment.itemList.clear();
                    fragment.itemList.addAll(lists);
                    // The first ticket type is preselected only for a new record with a non-empty
                    // list.
                    if (fragment.recordId <= 0 && !lists.isEmpty()) {
                        TicketTypeEntity entity = (TicketTypeEntity) lists.get(0);
                        fragment.binding.listTicket.setText(entity.getType());
                        fragment.binding.listTicket.setTag(entity.getId());
                    }
                }
                break;
        }
    }
}
