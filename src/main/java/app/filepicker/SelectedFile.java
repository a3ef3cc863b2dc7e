/*
 * Immutable pairing of an EssFile with a selected flag, both fixed at construction.
 */
package app.filepicker;

import com.ess.filepicker.model.EssFile;

public final class SelectedFile {
    public final EssFile file;
    public final boolean selected;

    public SelectedFile(EssFile file, boolean selected) {
        this.file = file;
        this.selected = selected;
    }
}
