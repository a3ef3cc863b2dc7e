/*
 * Confirm-dialog callback from the bind flow whose positive button, in mode 0 only, opens the
 * fee-choice screen on the parent fragment; the negative button does nothing.
 */
package app.document.bind;

import com.draletia.yiquantong.business.profile.other.fragments.ChoosePayFeeFragment;
import com.draletia.yiquantong.business.workspace.document.fragments.SearchBindTargetFragment;
import com.draletia.yiquantong.constant.UrlRouter;

import app.callback2.ConfirmCallback;

public final class PayFeeConfirmListener implements ConfirmCallback {
    public final SearchBindTargetFragment fragment;
    public final int mode;

    public PayFeeConfirmListener(SearchBindTargetFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void positive() {
        // Any other mode, such as the 1 used for the under-review notice, makes the positive
        // button start nothing.
        switch (mode) {
            case 0:
                ChoosePayFeeFragment choosePayFeeFragment = ChoosePayFeeFragment.newInstance(false);
                UrlRouter.startFragmentOnParent(fragment, choosePayFeeFragment);
                break;
        }
    }

    @Override
    public void negative() {

    }
}
