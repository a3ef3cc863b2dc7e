/*
 * Resumes image picking after a permission request: onGranted pulls the questionnaire fragment out
 * of source and calls pickImages with the stored mode. A denial does nothing.
 */
package app.questionnaire;

import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireFragment;

import app.callback.DialogCallbackRouter;
import permission.PermissionCallback2;
import app.telemetry.QuestionnaireHolder;

public final class PermissionGrantedCallback implements PermissionCallback2 {
    public final Object source;
    /**
     * Passed unchanged to pickImages when permission is granted.
     */
    public final int mode;

    @Override
    public final void onDenied() {
    }

    @Override
    public final void onGranted() {
        // source must be a DialogCallbackRouter whose target is a QuestionnaireHolder of a
        // QuestionnaireFragment. Anything else throws ClassCastException.
        QuestionnaireFragment questionnaireFragment = (QuestionnaireFragment) ((QuestionnaireHolder) ((DialogCallbackRouter) this.source).target).fragment;
        int i = this.mode;
        questionnaireFragment.pickImages(i);
    }

    public PermissionGrantedCallback(Object o, int i) {
        this.source = o;
        this.mode = i;
    }
}
