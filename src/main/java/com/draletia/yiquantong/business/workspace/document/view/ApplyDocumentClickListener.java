/*
 * Handles a click on a BindDocumentApplyView for one MyApplyBindDocumentBean and picks its
 * behaviour from the action code fixed at construction. Action 0 asks for confirmation before
 * withdrawing the bid response. Every other action opens ChooseBindTargetFragment for the same
 * record. Both paths read the view's callback only when the click happens, so clicks do nothing
 * while it is null. Both also expect that callback to be a DispatchingCallback whose target is a
 * MineBindAnswerAdapter.
 */
package com.draletia.yiquantong.business.workspace.document.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.document.bind.MineBindAnswerAdapter;
import brand.callback.DispatchingCallback;
import app.callback2.AlertDialogBuilder;
import com.draletia.yiquantong.app.listener.confirm.ConfirmClickListener;

import com.draletia.yiquantong.business.workspace.document.entities.MyApplyBindDocumentBean;
import com.draletia.yiquantong.business.workspace.document.fragments.ChooseBindTargetFragment;
import com.draletia.yiquantong.business.workspace.document.fragments.MineBindAnswerFragment;
import com.draletia.yiquantong.constant.UrlRouter;

public final class ApplyDocumentClickListener implements View.OnClickListener {
    /**
     * 0 selects the withdraw confirmation; every other value, negative ones included, falls to the
     * navigation branch.
     */
    public final int action;
    public final BindDocumentApplyView applyView;
    public final MyApplyBindDocumentBean bean;

    public ApplyDocumentClickListener(BindDocumentApplyView applyView, MyApplyBindDocumentBean bean, int action) {
        this.action = action;
        this.applyView = applyView;
        this.bean = bean;
    }


    @Override
    public final void onClick(View v) {
        int i = action;
        MyApplyBindDocumentBean bean = this.bean;
        BindDocumentApplyView applyView = this.applyView;
        switch (i) {
            case 0:
                // The host is read at click time, so a callback assigned after the listener was
                // built still takes effect.
                BindDocumentHost host = applyView.callback;
                if (host != null) {
                    // This cast throws ClassCastException if the host is not a DispatchingCallback
                    // or its target is not a MineBindAnswerAdapter.
                    MineBindAnswerAdapter owner = (MineBindAnswerAdapter) ((DispatchingCallback) host).getTarget();
                    Fragment fragment = owner.fragment;
                    int bind_withdraw_document_apply = MineBindAnswerFragment.REQUEST_CODE;
                    //撤销应标前弹窗确认；
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.title = "提示";
                    builder.content = "确定撤销应标吗？";
                    // The confirm handler gets the adapter's fragment and this same bean, so the
                    // action run on confirmation applies to the clicked record.
                    builder.callback = new ConfirmClickListener(fragment, bean, 8);
                    // The dialog goes through the fragment's child manager, so it belongs to that
                    // fragment and not to the activity.
                    builder.show(fragment.getChildFragmentManager());
                }
                break;
            default:
                host = applyView.callback;
                if (host != null) {
                    MineBindAnswerAdapter owner = (MineBindAnswerAdapter) ((DispatchingCallback) host).getTarget();
                    // This overload takes the document id, the record id and the owning fragment's
                    // title, whereas the win-card listener passes only a document id and title.
                    com.draletia.yiquantong.core.app.RxSupportFragment targetFragment = ChooseBindTargetFragment.newInstance(bean.getDocsId(), bean.getId(), owner.fragment.title);
                    UrlRouter.startFragmentOnParent(owner.fragment, targetFragment);
                }
                break;
        }
    }
}
