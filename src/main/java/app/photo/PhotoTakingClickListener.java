/*
 * Handles clicks on the photo-taking form, with kind choosing the action: 0 loads the service
 * configuration, 1 picks a ticket type, 2 picks a demand, 3 picks a protocol, and any other value
 * submits the form. Each chooser is a SingleChooseDialog shown on the fragment's child fragment
 * manager, and its result reaches PhotoTakingCallback or MultiTypeListener, which write back into
 * the fragment. The demand and protocol choosers depend on the demand list and selectedDemandIndex
 * that PhotoTakingCallback maintains.
 */
package app.photo;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.photo.fragments.PhotoTakingFragment;

import app.listeners.MultiTypeListener;
import app.util.ToastUtils;

import java.util.ArrayList;

public final class PhotoTakingClickListener implements View.OnClickListener {
    // Selects which view of the photo form this listener handles.
    public final int kind;
    public final PhotoTakingFragment fragment;

    public PhotoTakingClickListener(PhotoTakingFragment photoTakingFragment, int kind) {
        this.kind = kind;
        this.fragment = photoTakingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PhotoTakingFragment.loadServiceConfig(this.fragment);
                return;
            case 1:
                PhotoTakingFragment photoTakingFragment = this.fragment;
                ArrayList arrayList = photoTakingFragment.itemList;
                if (arrayList.size() > 0) {
                    // The current selectedItemIndex is passed so that the dialog opens with it
                    // preselected. The dialog is kept in firstChooseDialog, and its result goes to
                    // PhotoTakingCallback with kind 2, which handles ticket types.
                    SingleChooseDialog singleChooseDialogNewInstance = SingleChooseDialog.newInstance(arrayList, photoTakingFragment.selectedItemIndex, false, false, false);
                    photoTakingFragment.firstChooseDialog = singleChooseDialogNewInstance;
                    singleChooseDialogNewInstance.showWithListener(photoTakingFragment.getChildFragmentManager(), new PhotoTakingCallback(photoTakingFragment, 2));
                    return;
                }
                // With no ticket types yet, this click only loads them and opens no dialog, so a
                // later click is needed to choose.
                photoTakingFragment.loadTicketTypes();
                return;
            case 2:
                PhotoTakingFragment photoTakingFragment2 = this.fragment;
                ArrayList arrayList2 = photoTakingFragment2.demandList;
                if (arrayList2.size() > 0) {
                    // Same flow as the ticket chooser, but the dialog is kept in
                    // secondChooseDialog and reports to the kind 0 demand callback.
                    SingleChooseDialog singleChooseDialogNewInstance2 = SingleChooseDialog.newInstance(arrayList2, photoTakingFragment2.selectedDemandIndex, false, false, false);
                    photoTakingFragment2.secondChooseDialog = singleChooseDialogNewInstance2;
                    singleChooseDialogNewInstance2.showWithListener(photoTakingFragment2.getChildFragmentManager(), new PhotoTakingCallback(photoTakingFragment2, 0));
                    return;
                }
                // An empty demand list only shows a toast. This handler does not request data; the
                // list is filled by requestTargetData after a date is chosen.
                ToastUtils.showDelayedMessage("暂无关联数据");
                return;
            case 3:
                PhotoTakingFragment photoTakingFragment3 = this.fragment;
                // The protocol chooser needs a demand to be selected. An index of -1, as set after
                // a date change, makes the click do nothing. The protocol list is cast to
                // ArrayList, so getProtocolList must return one. The dialog opens with -1, meaning
                // nothing is preselected, and an empty or null list opens no dialog.
                int selectedIndex = photoTakingFragment3.selectedDemandIndex;
                if (selectedIndex >= 0) {
                    ArrayList<ProtocolEntity> protocolList = (ArrayList) ((DemandEntity) photoTakingFragment3.demandList.get(selectedIndex)).getProtocolList();
                    if (protocolList == null || protocolList.isEmpty()) {
                        return;
                    }
                    SingleChooseDialog.newInstance(protocolList, -1, false, false, false).showWithListener(photoTakingFragment3.getChildFragmentManager(), new MultiTypeListener(10, photoTakingFragment3, protocolList));
                    return;
                }
                return;
            default:
                // Every kind above 3 submits the form through the fragment's static method.
                PhotoTakingFragment.submitPhotoTaking(this.fragment);
                return;
        }
    }
}
