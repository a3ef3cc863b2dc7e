/*
 * Callback that receives the Option that was chosen.
 */
package questionnaire.model;

public interface OptionSelectListener {
    void onOptionSelected(Option option);
}
