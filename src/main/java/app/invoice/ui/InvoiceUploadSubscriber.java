/*
 * Handles every server reply the invoice upload form needs, chosen by type: 0 shows an example
 * dialog from the advertise config, 1 fills the form from an existing invoice, 2 and 3 load the
 * demand and ticket type lists, and any other value is a finished submit. List replies are routed
 * from onSuccess(Object) to the onSuccess(List) overload, which writes into the fragment's
 * demandList and ticketTypeList. Those lists, the selected indexes and the field tags are shared
 * with the click listener and the choice callback, which read them when pickers open. Every
 * failure, whatever the type, shows the error message as a toast.
 */
package app.invoice.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.dialogs.ExampleDialogFragment;
import com.draletia.yiquantong.business.entities.AdvertiseConfigEntity;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.entities.TicketTypeEntity;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.invoice.entity.InvoiceDetailBean;
import com.draletia.yiquantong.business.workspace.invoice.fragments.InvoiceUploadFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.event.RefreshEvent;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;

public final class InvoiceUploadSubscriber extends HttpSubscriber {
    // 0: example config, 1: invoice detail, 2: demands, 3: ticket types, otherwise: submit
    public final int type;
    public final InvoiceUploadFragment fragment;

    public InvoiceUploadSubscriber(InvoiceUploadFragment invoiceUploadFragment, FragmentActivity activity, int type) {
        super(activity);
        this.type = type;
        this.fragment = invoiceUploadFragment;
    }

    public final void onSuccess(List list) {
        switch (this.type) {
            case 2:
                if (list != null) {
                    // Demands are appended, not replaced, so the caller must empty demandList
                    // before a new request; a null list adds nothing, but the auto-fill below
                    // still runs.
                    this.fragment.demandList.addAll(list);
                }
                // Only a form without a positive invoiceId gets the first demand chosen
                // automatically; an edit form keeps the values written from the invoice detail.
                if (this.fragment.invoiceId <= 0) {
                    ArrayList demandList = this.fragment.demandList;
                    // With no demands, the selection index becomes -1 and the target and protocol
                    // fields are cleared, tag included.
                    if (demandList.isEmpty()) {
                        this.fragment.selectedDemandIndex = -1;
                        this.fragment.binding.formTarget.setText("");
                        this.fragment.binding.formProtocol.setText("");
                        this.fragment.binding.formProtocol.setTag(null);
                        return;
                    }
                    InvoiceUploadFragment invoiceUploadFragment = this.fragment;
                    // Example: with three demands whose first has protocols [A with id 7, B],
                    // index 0 is selected, the target shows that demand's item, and the protocol
                    // shows A with tag 7; a first demand without protocols leaves the protocol
                    // field as it was.
                    invoiceUploadFragment.selectedDemandIndex = 0;
                    DemandEntity demandEntity = (DemandEntity) demandList.get(0);
                    this.fragment.binding.formTarget.setText(demandEntity.getItem());
                    List<ProtocolEntity> protocolEntityList = demandEntity.getProtocolList();
                    if (protocolEntityList == null || protocolEntityList.isEmpty()) {
                        return;
                    }
                    ProtocolEntity protocolEntity = protocolEntityList.get(0);
                    this.fragment.binding.formProtocol.setText(protocolEntity.getName());
                    this.fragment.binding.formProtocol.setTag(protocolEntity.getId());
                    return;
                }
                return;
            default:
                if (list != null) {
                    // Ticket types replace the old list. The first one is filled in only for a new
                    // invoice when the list is non-empty and no ticket text is set, so a type
                    // already chosen or loaded from the detail is kept.
                    this.fragment.ticketTypeList.clear();
                    this.fragment.ticketTypeList.addAll(list);
                    if (this.fragment.invoiceId <= 0 && !list.isEmpty() && TextUtils.isEmpty(this.fragment.binding.listTicket.getText())) {
                        this.fragment.binding.listTicket.setText(((TicketTypeEntity) list.get(0)).getType());
                        this.fragment.binding.listTicket.setTag(((TicketTypeEntity) list.get(0)).getId());
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onSuccess(Object data) {
        switch (this.type) {
            case 0:
                AdvertiseConfigEntity advertiseConfigEntity = (AdvertiseConfigEntity) data;
                if (advertiseConfigEntity != null) {
                    String description = advertiseConfigEntity.getDescription();
                    ArrayList<AdvertiseConfigEntity.ImageBean> image = advertiseConfigEntity.getImage();
                    Bundle bundle = new Bundle();
                    // The description and banner images reach ExampleDialogFragment as arguments
                    // under the keys "describe" and "banner"; a null config shows nothing.
                    bundle.putString("describe", description);
                    bundle.putParcelableArrayList("banner", image);
                    ExampleDialogFragment dialogFragment = new ExampleDialogFragment();
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(this.fragment.getChildFragmentManager(), "");
                    return;
                }
                return;
            case 1:
                InvoiceDetailBean detailBean = (InvoiceDetailBean) data;
                this.fragment.binding.listTicket.setText(detailBean.getType());
                // The type id is stored as an Integer tag and the contract id as the protocol tag;
                // target, protocol and service date are disabled so an edited invoice keeps them,
                // while ticket type and note stay enabled.
                this.fragment.binding.listTicket.setTag(Integer.valueOf(detailBean.getTypeId()));
                this.fragment.binding.formProtocol.setTag(detailBean.getContractId());
                this.fragment.binding.formProtocol.setText(detailBean.getContractName());
                this.fragment.binding.formTarget.setEnabled(false);
                this.fragment.binding.formProtocol.setEnabled(false);
                this.fragment.binding.formTime.setEnabled(false);
                this.fragment.binding.formTarget.setText(detailBean.getDemand());
                this.fragment.binding.inputNote.setText(detailBean.getExplain());
                this.fragment.binding.formTime.setText(detailBean.getServiceDate());
                ArrayList list = new ArrayList<>();
                List<UploadingImageEntity> imageEntityList = detailBean.getImgUrlAll();
                for (int i = 0; i < imageEntityList.size(); i++) {
                    list.add(PictureSelectorHelper.toLocalMedia(imageEntityList.get(i)));
                }
                // Old images are cleared before the converted server images are added, so a reload
                // does not duplicate them.
                this.fragment.binding.uploadImg.clearImages();
                this.fragment.binding.uploadImg.addImages(list);
                return;
            case 2:
                onSuccess((List) data);
                return;
            case 3:
                onSuccess((List) data);
                return;
            default:
                // After a submit the screen closes, a success tip shows, and a RefreshEvent goes
                // out on the default bus.
                this.fragment.pop();
                ToastUtils.showDelayedTip("提交成功");
                EventBus.getDefault().post(new RefreshEvent());
                return;
        }
    }

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onFail(int errCode, String errMsg) {
        switch (this.type) {
            case 0:
                ToastUtils.showDelayedMessage(errMsg);
                return;
            case 1:
                ToastUtils.showDelayedMessage(errMsg);
                return;
            case 2:
                ToastUtils.showDelayedMessage(errMsg);
                return;
            case 3:
                ToastUtils.showDelayedMessage(errMsg);
                return;
            default:
                ToastUtils.showDelayedMessage(errMsg);
                return;
        }
    }
}
