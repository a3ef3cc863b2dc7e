/*
 * Mutable option holder: mode defaults to 0, and label is null until set.
 */
package app.filepicker;

public final class PickerOption {
    public int mode = 0;
    public String label;
}
