/*
 * Handles the two buttons of BindDocumentWinView. Action 0 opens ChooseBindTargetFragment for the
 * won document, and any other action opens ContractDetailFragment for its contract. Both read the
 * view's BindDocumentWinState at click time and do nothing while it is null. They expect its view
 * to be a MineBindDealAdapter and its handler a MyWinBindDocumentBean, and they open the new
 * fragment through the adapter's fragment.
 */
package com.draletia.yiquantong.business.workspace.document.view;

import android.view.View;

import com.draletia.yiquantong.core.app.RxSupportFragment;

import com.draletia.yiquantong.business.workspace.contract.fragments.ContractDetailFragment;
import com.draletia.yiquantong.business.workspace.document.entities.MyWinBindDocumentBean;
import com.draletia.yiquantong.business.workspace.document.fragments.ChooseBindTargetFragment;
import com.draletia.yiquantong.constant.UrlRouter;

import app.document.bind.MineBindDealAdapter;

import app.event.BindDocumentWinState;

public final class WinDocumentClickListener implements View.OnClickListener {
    public final int action;
    public final BindDocumentWinView winView;

    public WinDocumentClickListener(BindDocumentWinView winView, int action) {
        this.action = action;
        this.winView = winView;
    }


    @Override
    public final void onClick(View v) {
        int i = action;
        BindDocumentWinView winView = this.winView;
        switch (i) {
            case 0:
                // The state is read per click, so it may be assigned after the listener is
                // created.
                BindDocumentWinState state = winView.callback;
                if (state != null) {
                    // These casts throw ClassCastException if the state carries other types.
                    MineBindDealAdapter adapter = (MineBindDealAdapter) state.view;
                    MyWinBindDocumentBean bean = (MyWinBindDocumentBean) state.handler;
                    // Only the document id and the adapter fragment's title are passed, unlike the
                    // apply card, which also passes a record id.
                    RxSupportFragment targetFragment = ChooseBindTargetFragment.newInstance(bean.getDocsId(), adapter.fragment.title);
                    UrlRouter.startFragmentOnParent(adapter.fragment, targetFragment);
                }
                break;
            default:
                state = winView.callback;
                if (state != null) {
                    MineBindDealAdapter adapter = (MineBindDealAdapter) state.view;
                    MyWinBindDocumentBean bean = (MyWinBindDocumentBean) state.handler;
                    // Opens the contract by its id, with the fixed title "协议".
                    RxSupportFragment targetFragment = ContractDetailFragment.newInstance(bean.getContractId(), "协议");
                    UrlRouter.startFragmentOnParent(adapter.fragment, targetFragment);
                }
                break;
        }
    }
}
