/*
 * Pairs an OperationAction with an enabled flag and a message, and reports that flag as the
 * Result2 success state.
 */
package app.contract.action;

import com.draletia.yiquantong.business.workspace.contract.fragments.viewmodel.OperationAction;

public final class ActionResult extends Result2 {
    public final OperationAction action;
    public final boolean enabled;
    public final String message2;

    public ActionResult(OperationAction action, boolean enabled, String message) {
        super(message, enabled);
        this.action = action;
        this.enabled = enabled;
        this.message2 = message;
    }

    /**
     * Reads the final enabled field, so later writes to the base class's public success field do
     * not change the answer.
     */
    @Override
    public final boolean isSuccess() {
        return enabled;
    }
}
