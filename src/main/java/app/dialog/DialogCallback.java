package app.dialog;

import com.draletia.yiquantong.business.workspace.document.entities.MyApplyBindDocumentBean;
import com.draletia.yiquantong.business.workspace.document.fragments.MineBindWinFragment;

import app.callback2.ConfirmCallback;

/**
 * Answer of the "确定撤销应标吗？" dialog of my bid applications (kind 5): confirming revokes the
 * application; cancelling does nothing.
 */
public final class DialogCallback implements ConfirmCallback {
    public final MineBindWinFragment fragment;
    public final MyApplyBindDocumentBean bean;
    public final int kind;

    public DialogCallback(MineBindWinFragment fragment, MyApplyBindDocumentBean bean, int kind) {
        this.fragment = fragment;
        this.bean = bean;
        this.kind = kind;
    }

    @Override
    public void positive() {
        MineBindWinFragment.cancelApply(fragment, bean.getId());
    }

    @Override
    public void negative() {
    }
}
