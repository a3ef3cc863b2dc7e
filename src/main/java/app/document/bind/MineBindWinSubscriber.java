/*
 * Receives an HTTP result for MineBindWinFragment, with behaviour fixed by the type passed at
 * construction. Type 0 treats success as a trigger to reset paging and reload page 1, and shows
 * failures as a toast. Any other type hands the PageWrapBean data list to loadDataFinish on
 * success and the message to loadDataFail on failure.
 */
package app.document.bind;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.document.fragments.MineBindWinFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import app.util.ToastUtils;

public final class MineBindWinSubscriber extends HttpSubscriber {
    public final int type;
    public final MineBindWinFragment fragment;

    public MineBindWinSubscriber(MineBindWinFragment mineBindWinFragment, FragmentActivity activity, int type) {
        super(activity);
        this.type = type;
        this.fragment = mineBindWinFragment;
    }

    @Override
    public final void onFail(int code, String str) {
        switch (this.type) {
            case 0:
                ToastUtils.showDelayedMessage(str);
                return;
            default:
                this.fragment.loadDataFail(str);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        MineBindWinFragment mineBindWinFragment = this.fragment;
        switch (this.type) {
            case 0:
                MineBindWinFragment.resetPage(mineBindWinFragment);
                mineBindWinFragment.requestData(1);
                return;
            default:
                // The result must be a PageWrapBean; any other object fails the cast.
                List data = ((PageWrapBean) obj).getData();
                int defaultType = MineBindWinFragment.DEFAULT_TYPE;
                mineBindWinFragment.loadDataFinish(data);
                return;
        }
    }
}
