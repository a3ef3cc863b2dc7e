/*
 * Confirm-dialog callback whose positive and negative choices both do nothing.
 */
package app.network.client;

import app.callback2.ConfirmCallback;

public final class EmptyDialogListener implements ConfirmCallback {
    @Override
    public final void negative() {
    }

    @Override
    public final void positive() {
    }
}
