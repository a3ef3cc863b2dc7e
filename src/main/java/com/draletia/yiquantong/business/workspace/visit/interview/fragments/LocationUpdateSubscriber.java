/*
 * Handles the result of a request that sends a located address, for three kinds of page chosen by
 * mode: the interview visit detail (0), the normal visit detail (1) and the smart visit entry (any
 * other value). On success the two detail modes store the address as the visit's end address and
 * redraw the page, while the smart entry opens the upload page for the new visit. The fragment
 * passed in must have the type its mode casts to, or a ClassCastException follows. Failures show
 * the server message, and the smart entry shows a dialog for code 90001 instead.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.workspace.visit.smart.entities.BeginVisitBean;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitEntryFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitUploadFragment;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.core.http.HttpTargetSubscriber;

import app.callback2.AlertDialogBuilder;
import app.util.ToastUtils;

// mode 0/1: end address update of the interview/normal visit detail, other: smart visit start
public final class LocationUpdateSubscriber extends HttpTargetSubscriber {
    public final int mode;
    public final ToolBarCompatFragment fragment;
    /**
     * Address sent with the request. On success it is written into the record, or in the smart
     * mode it is handed on to the upload page.
     */
    public final String address;

    @Override
    public final void onFail(int code, String msg) {
        int mode = this.mode;
        ToolBarCompatFragment toolBarCompatFragment = this.fragment;
        switch (mode) {
            case 0:
                ToastUtils.showDelayedMessage(msg);
                return;
            case 1:
                ToastUtils.showDelayedMessage(msg);
                return;
            default:
                // Only the smart visit entry treats code 90001 separately: it shows a one-button
                // notice holding the message in place of a toast.
                if (code == 90001) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                    alertDialogBuilder.title = "提示";
                    alertDialogBuilder.needNegative = false;
                    alertDialogBuilder.content = msg;
                    alertDialogBuilder.show(((SmartVisitEntryFragment) toolBarCompatFragment).getChildFragmentManager());
                    return;
                }
                ToastUtils.showDelayedMessage(msg);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Every mode casts the result to CommonEntity and delegates to the typed overload below,
        // which does the per-mode work.
        switch (this.mode) {
            case 0:
                onSuccess((CommonEntity) obj);
                return;
            case 1:
                onSuccess((CommonEntity) obj);
                return;
            default:
                onSuccess((CommonEntity) obj);
                return;
        }
    }

    public LocationUpdateSubscriber(ToolBarCompatFragment toolBarCompatFragment, FragmentActivity fragmentActivity, String str, int mode) {
        super(fragmentActivity);
        this.mode = mode;
        this.fragment = toolBarCompatFragment;
        this.address = str;
    }

    public final void onSuccess(CommonEntity commonEntity) {
        int mode = this.mode;
        String str = this.address;
        ToolBarCompatFragment toolBarCompatFragment = this.fragment;
        switch (mode) {
            case 0:
                ToastUtils.showDelayedMessage("更新位置成功~");
                CustomerVisitDetailFragment customerVisitDetailFragment = (CustomerVisitDetailFragment) toolBarCompatFragment;
                // The local record is updated in place rather than reloaded, and bindDetailViews
                // then redraws the page from it.
                customerVisitDetailFragment.visitRecord.setEnd_visit_address(str);
                CustomerVisitDetailFragment.bindDetailViews(customerVisitDetailFragment);
                return;
            case 1:
                ToastUtils.showDelayedMessage("更新位置成功~");
                com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitDetailFragment customerVisitDetailFragment2 = (com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitDetailFragment) toolBarCompatFragment;
                // The normal detail page keeps its data in a different object with its own setter,
                // so it gets its own branch and redraw call.
                customerVisitDetailFragment2.detail.setEndVisitAddress(str);
                com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitDetailFragment.showDetail(customerVisitDetailFragment2);
                return;
            default:
                // A null data payload ends the call silently: no page opens and no message is
                // shown.
                BeginVisitBean beginVisitBean = (BeginVisitBean) commonEntity.getData();
                if (beginVisitBean != null) {
                    SmartVisitEntryFragment smartVisitEntryFragment = (SmartVisitEntryFragment) toolBarCompatFragment;
                    // The upload page receives the new visit id from the response, the current
                    // toolbar title, the entry page's visitId and the address.
                    smartVisitEntryFragment.startWithPop(SmartVisitUploadFragment.newInstance(beginVisitBean.getIntellectualVisitId(), smartVisitEntryFragment.getToolbarTitle(), smartVisitEntryFragment.visitId, str));
                    return;
                }
                return;
        }
    }
}
