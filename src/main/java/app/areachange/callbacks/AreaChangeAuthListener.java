/*
 * Handles the confirm dialog on the area-change result screen. When mode is 0, a positive answer
 * sends a request to cancel the site change named by the fragment's changeId. The request shows
 * the fragment's loading context while it runs, is bound to the fragment's lifecycle, and reports
 * to a MultiTypeSubscriber. The negative button does nothing, and any other mode ignores both
 * buttons.
 */
package app.areachange.callbacks;

import app.callback2.ConfirmCallback;
import io.reactivex.Observable;

import com.draletia.yiquantong.business.profile.other.fragments.MultiTypeSubscriber;
import com.draletia.yiquantong.business.profile.site.fragments.AreaChangeAuthResultFragment;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;

public final class AreaChangeAuthListener implements ConfirmCallback {

    public final int mode;
    public final AreaChangeAuthResultFragment fragment;

    public AreaChangeAuthListener(AreaChangeAuthResultFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void positive() {
        switch (this.mode) {
            case 0: {
                final AreaChangeAuthResultFragment areaChangeAuthResultFragment = this.fragment;
                Observable requestObservable = BusinessRequestFactory.cancelSiteChange(areaChangeAuthResultFragment.changeId);
                // compose is applied before subscribe so the lifecycle binding wraps the whole
                // request. The subscriber gets this listener, the host activity and 16 as its
                // mode.
                com.alibaba.fastjson.asm.Helpers.withLoading(AreaChangeAuthResultFragment.getLoadingContext(areaChangeAuthResultFragment), requestObservable)
                        .compose(areaChangeAuthResultFragment.bindToLifecycle())
                        .subscribe(new MultiTypeSubscriber(this, AreaChangeAuthResultFragment.getHostActivity(areaChangeAuthResultFragment), 16));
                break;
            }
        }
    }

    @Override
    public final void negative() {
    }
}
