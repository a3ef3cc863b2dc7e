/*
 * Handles HTTP results for the evaluation list fragment, choosing its behavior by mode. In mode 0,
 * a failure shows a toast, and a success shows a tip, resets paging and requests page 1. Any other
 * mode passes the failure message or the page wrapper to the fragment.
 */
package evaluate;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.task.evaluate.fragments.TaskEvaluateListFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class EvaluateListSubscriber extends HttpSubscriber {
    // 0: sync request, any other value: list page request
    public final int mode;
    public final TaskEvaluateListFragment fragment;

    public EvaluateListSubscriber(TaskEvaluateListFragment fragment, FragmentActivity fragmentActivity, int mode) {
        super(fragmentActivity);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        switch (mode) {
            case 0 :
                // A failed sync only shows a toast and leaves the fragment's list state untouched.
                ToastUtils.showDelayedMessage(errMsg);
                break;
            default :
                fragment.loadDataFail(errMsg);
                break;
        }
    }

    @Override
    public void onSuccess(Object o) {
        final TaskEvaluateListFragment that = this.fragment;
        switch (mode) {
            case 0 :
                ToastUtils.showDelayedTip("同步成功~");
                TaskEvaluateListFragment.resetPage(that);
                that.requestData(1);
                break;
            default :
                // The cast assumes the response is a PageWrapBean; any other non-null type throws
                // ClassCastException.
                that.loadDataFinish((PageWrapBean) o);
                break;
        }
    }
}
