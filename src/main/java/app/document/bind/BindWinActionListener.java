/*
 * Handles taps on a row of the bid-application list built by MineBindWinAdapter, which creates it
 * with type 0 for the detail button and type 1 for the revoke button. Type 0 opens a
 * target-selection screen for the row's document on the parent of the adapter's fragment. Any
 * other type shows a confirmation dialog whose callback receives that fragment and the row's bean.
 */
package app.document.bind;

import android.view.View;

import com.draletia.yiquantong.business.workspace.document.entities.MyApplyBindDocumentBean;
import com.draletia.yiquantong.business.workspace.document.fragments.ChooseBindTargetFragment;
import com.draletia.yiquantong.business.workspace.document.fragments.MineBindWinFragment;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.BaseApplication;
import app.callback2.AlertDialogBuilder;
import app.dialog.DialogCallback;

/**
 * Holds the adapter, row bean and type captured at bind time, so one instance exists per row and
 * button.
 */
public final class BindWinActionListener implements View.OnClickListener {
    public final MineBindWinAdapter adapter;
    public final MyApplyBindDocumentBean bean;
    public final int type;

    public BindWinActionListener(MineBindWinAdapter mineBindWinAdapter, MyApplyBindDocumentBean myApplyBindDocumentBean, int type) {
        this.type = type;
        this.adapter = mineBindWinAdapter;
        this.bean = myApplyBindDocumentBean;
    }

    @Override
    public final void onClick(View view) {
        MyApplyBindDocumentBean myApplyBindDocumentBean = this.bean;
        MineBindWinAdapter mineBindWinAdapter = this.adapter;
        switch (this.type) {
            case 0:
                mineBindWinAdapter.getClass();
                // The document id comes from the row bean, and the second argument is a string
                // cached on the application instance under a route key.
                ChooseBindTargetFragment chooseBindTargetFragment = ChooseBindTargetFragment
                        .newInstance(myApplyBindDocumentBean.getDocsId(), BaseApplication
                                .instance.getCachedString("yiquantong://view/bidding_competitive/biddoc/list"));
                UrlRouter.startFragmentOnParent(mineBindWinAdapter.fragment, chooseBindTargetFragment);
                return;
            default:
                mineBindWinAdapter.getClass();
                int defaultType = MineBindWinFragment.DEFAULT_TYPE;
                MineBindWinFragment mineBindWinFragment = mineBindWinAdapter.fragment;
                mineBindWinFragment.getClass();
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                alertDialogBuilder.title = "提示";
                alertDialogBuilder.content = "确定撤销应标吗？";
                alertDialogBuilder.callback = new DialogCallback(mineBindWinFragment, myApplyBindDocumentBean, 5);
                // The dialog goes through the fragment's child fragment manager, so it belongs to
                // that fragment. Its callback gets the fragment, the bean and code 5.
                alertDialogBuilder.show(mineBindWinFragment.getChildFragmentManager());
                return;
        }
    }
}
