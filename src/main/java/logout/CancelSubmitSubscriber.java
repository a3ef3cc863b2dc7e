/*
 * Handles the answer to the special-cancellation check for CancellationFragment. A missing or
 * empty list goes straight to submitCancel with no answers. Otherwise one collector, sized to the
 * list, is shared by every apply fragment, so the application is submitted only after each
 * demander has been answered.
 */
package logout;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.profile.cancellation.beans.SpecialUserLogoutInfoBean;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationFragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.SpecialCancellationApplyFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils;

/**
 * Special cancellation: each demander still owed business gets a SpecialCancellationApplyFragment
 * (stacked, so they come one after another); their answers are gathered by a
 * CancellationAnswerCollector and submitted with the application. With none, the application is submitted at once.
 */
public final class CancelSubmitSubscriber extends HttpSubscriber<List<SpecialUserLogoutInfoBean>> {
    public final CancellationFragment fragment;

    public CancelSubmitSubscriber(CancellationFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<SpecialUserLogoutInfoBean> list) {
        // Null and empty are treated alike: nobody needs an answer.
        if (list == null || list.isEmpty()) {
            fragment.submitCancel(new ArrayList<>());
            return;
        }
        // The list size tells the collector how many answers to wait for before submitting.
        com.google.android.exoplayer2.analytics.CancellationAnswerCollector collector = new com.google.android.exoplayer2.analytics.CancellationAnswerCollector(fragment, list.size(), 0);
        for (SpecialUserLogoutInfoBean infoBean : list) {
            Bundle bundle = new Bundle();
            // Each demander's entry reaches its page as a Parcelable under "infoBean".
            bundle.putParcelable("infoBean", infoBean);
            SpecialCancellationApplyFragment applyFragment = new SpecialCancellationApplyFragment();
            applyFragment.setArguments(bundle);
            // Sharing one collector is what lets the separate pages add up to a single submission.
            applyFragment.answerCollector = collector;
            fragment.start(applyFragment);
        }
    }

    @Override
    public void onFail(int code, String msg) {
        // On failure nothing is submitted; the message only shows as a toast.
        ToastUtils.showDelayedMessage(msg);
    }
}
