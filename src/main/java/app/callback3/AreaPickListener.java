package app.callback3;

/**
 * Told when the checked option of a FormSingleChooseView changes.
 */
public interface AreaPickListener {
    void onItemChecked();
}
