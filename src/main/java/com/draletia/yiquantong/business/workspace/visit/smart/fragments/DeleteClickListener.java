/*
 * Asks for confirmation before deleting a visit record. The dialog goes on the child fragment
 * manager of the upload fragment, reached through the nested adapter and then its contract
 * adapter.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.view.View;

import app.callback2.AlertDialogBuilder;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.MatchContractBean;

public final class DeleteClickListener implements View.OnClickListener {

    public final VisitRecordAdapter parent;
    public final MatchContractBean.CustomerInfoBean bean;
    public final int position;
    public final int type;

    public DeleteClickListener(VisitRecordAdapter parent, MatchContractBean.CustomerInfoBean bean, int position, int type) {
        this.parent = parent;
        this.bean = bean;
        this.position = position;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "您确定要删除该数据吗？";
        builder.needNegative = true;
        // The record's index in the nested list and the contract row index (type) are passed on,
        // so the confirm callback can remove both levels after success.
        builder.callback = new DeleteConfirmCallback(parent, bean, position, type);
        builder.show(parent.parent.fragment.getChildFragmentManager());
    }
}
