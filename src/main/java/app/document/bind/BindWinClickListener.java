/*
 * Handles the contract button of a won-bid row in MineBindWinAdapter, which passes type 0 when the
 * contract is still to be signed and type 1 when it can be viewed. Both types take the same path.
 * A contract detail screen is built from the row's contract id and a string cached on the
 * application under a route key, then started on the parent of the given fragment.
 */
package app.document.bind;

import android.view.View;

import com.draletia.yiquantong.business.workspace.contract.fragments.ContractDetailFragment;
import com.draletia.yiquantong.business.workspace.document.entities.MyApplyBindDocumentBean;
import com.draletia.yiquantong.business.workspace.document.fragments.MineBindWinFragment;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.BaseApplication;

/**
 * One instance per bind, capturing the fragment and row bean it acts on.
 */
public final class BindWinClickListener implements View.OnClickListener {
    public final int type;
    public final MineBindWinFragment fragment;
    public final MyApplyBindDocumentBean bean;

    public BindWinClickListener(MineBindWinFragment mineBindWinFragment, MyApplyBindDocumentBean myApplyBindDocumentBean, int type) {
        this.type = type;
        this.fragment = mineBindWinFragment;
        this.bean = myApplyBindDocumentBean;
    }

    @Override
    public final void onClick(View view) {
        MyApplyBindDocumentBean myApplyBindDocumentBean = this.bean;
        MineBindWinFragment mineBindWinFragment = this.fragment;
        // The type only records which button state created the listener; neither branch reads it
        // further.
        switch (this.type) {
            case 0: {
                int defaultType = MineBindWinFragment.DEFAULT_TYPE;
                mineBindWinFragment.getClass();
                UrlRouter.startFragmentOnParent(mineBindWinFragment, ContractDetailFragment
                        .newInstance(myApplyBindDocumentBean.getContractId(), BaseApplication
                                .instance.getCachedString("yiquantong://view/contract_info")));
                return;
            }
            default: {
                int defaultType = MineBindWinFragment.DEFAULT_TYPE;
                mineBindWinFragment.getClass();
                UrlRouter.startFragmentOnParent(mineBindWinFragment, ContractDetailFragment
                        .newInstance(myApplyBindDocumentBean.getContractId(), BaseApplication
                                .instance.getCachedString("yiquantong://view/contract_info")));
                return;
            }
        }
    }
}
