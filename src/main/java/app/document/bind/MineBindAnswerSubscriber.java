/*
 * Receives the result of an HTTP call made for MineBindAnswerFragment, and the type given at
 * construction selects the handling. With type 0, success resets the fragment's paging and
 * requests page 1 again, and failure shows the server message as a toast. With any other type,
 * success passes the data list of the returned PageWrapBean to loadDataFinish, and failure passes
 * the message to loadDataFail.
 */
package app.document.bind;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.document.fragments.MineBindAnswerFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import app.util.ToastUtils;

public final class MineBindAnswerSubscriber extends HttpSubscriber {
    public final int type;
    public final MineBindAnswerFragment fragment;

    public MineBindAnswerSubscriber(MineBindAnswerFragment mineBindAnswerFragment, FragmentActivity activity, int type) {
        super(activity);
        this.type = type;
        this.fragment = mineBindAnswerFragment;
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
        MineBindAnswerFragment mineBindAnswerFragment = this.fragment;
        switch (this.type) {
            case 0:
                MineBindAnswerFragment.resetPage(mineBindAnswerFragment);
                mineBindAnswerFragment.requestData(1);
                return;
            default:
                // The result is cast to PageWrapBean without a check, so this type only works for
                // paged responses.
                List data = ((PageWrapBean) obj).getData();
                int requestCode = MineBindAnswerFragment.REQUEST_CODE;
                mineBindAnswerFragment.loadDataFinish(data);
                return;
        }
    }
}
