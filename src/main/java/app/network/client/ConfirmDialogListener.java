/*
 * Confirm-dialog callback whose positive choice navigates through UrlRouter using the stored
 * fragment and whose negative choice does nothing.
 */
package app.network.client;

import app.callback2.ConfirmCallback;

import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.PlaceholderCompat;
import com.draletia.yiquantong.core.app.RxSupportFragment;

public final class ConfirmDialogListener implements ConfirmCallback {
    public final RxSupportFragment fragment;
    public final PlaceholderCompat dialogHelper;

    public ConfirmDialogListener(RxSupportFragment supportFragment, PlaceholderCompat helper) {
        fragment = supportFragment;
        dialogHelper = helper;
    }

    @Override
    public final void negative() {
    }

    @Override
    public final void positive() {
        RxSupportFragment target = fragment;
        // With a null fragment the positive choice does nothing, so no dispatch is made without a
        // target.
        if (target == null) {
            return;
        }
        // Navigates through UrlRouter with the fragment as the only non-null argument.
        UrlRouter.dispatchUrl(null, null, target);
    }
}
