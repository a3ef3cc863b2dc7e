package app.telemetry;

/**
 * The questionnaire screen and the number handed to its picture picker, kept together while the
 * storage permission is asked for (DialogCallbackRouter kind 11).
 */
public final class QuestionnaireHolder {
    public final Object fragment;
    public final int position;

    public QuestionnaireHolder(Object fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
