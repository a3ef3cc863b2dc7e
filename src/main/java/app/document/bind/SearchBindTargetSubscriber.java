/*
 * Handles HTTP results for SearchBindTargetFragment and keeps its loading and submitting flags in
 * step with the request. Type 0 is a lookup: success stores the returned BillApplyDTO on the
 * fragment and shows its area info, and failure reports through loadDataFail. Any other type is a
 * submit, and both outcomes clear the submitting flag. Success also shows a tip, posts a
 * DocumentUpdateEvent on the default EventBus and schedules a follow-up 200 ms later.
 */
package app.document.bind;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.workspace.document.entities.BillApplyDTO;
import com.draletia.yiquantong.business.workspace.document.fragments.SearchBindTargetFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import org.greenrobot.eventbus.EventBus;
import event.DocumentUpdateEvent;
import app.util.ToastUtils;

public final class SearchBindTargetSubscriber extends HttpSubscriber {
    public final int type;
    public final SearchBindTargetFragment fragment;

    public SearchBindTargetSubscriber(SearchBindTargetFragment searchBindTargetFragment, FragmentActivity activity, int type) {
        super(activity);
        this.type = type;
        this.fragment = searchBindTargetFragment;
    }

    @Override
    public final void onFail(int code, String str) {
        SearchBindTargetFragment searchBindTargetFragment = this.fragment;
        switch (this.type) {
            case 0:
                int defaultType = SearchBindTargetFragment.DEFAULT_TYPE;
                searchBindTargetFragment.loadDataFail(str);
                // The loading flag is cleared after reporting failure, so the lookup resets it on
                // both outcomes.
                searchBindTargetFragment.loading = false;
                return;
            default:
                searchBindTargetFragment.submitting = false;
                ToastUtils.showDelayedMessage(str);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        SearchBindTargetFragment searchBindTargetFragment = this.fragment;
        switch (this.type) {
            case 0:
                BillApplyDTO billApplyDTO = (BillApplyDTO) obj;
                searchBindTargetFragment.bill = billApplyDTO;
                searchBindTargetFragment.loading = false;
                // A null result is still stored, clearing any earlier bill, but nothing is shown.
                if (billApplyDTO != null) {
                    searchBindTargetFragment.showPageResult(billApplyDTO.getAreaInfo());
                    return;
                }
                return;
            default:
                searchBindTargetFragment.submitting = false;
                ToastUtils.showDelayedTip("提交成功");
                EventBus.getDefault().post(new DocumentUpdateEvent());
                // new Handler() uses the calling thread's Looper, so the delayed task runs on that
                // thread.
                new Handler().postDelayed(new androidx.constraintlayout.helper.widget.a_2(this, 11), 200L);
                return;
        }
    }
}
