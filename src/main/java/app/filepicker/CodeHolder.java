/*
 * Immutable holder for one int code, set from lastTopIndex.
 */
package app.filepicker;

public final class CodeHolder {
    public final int code;

    public CodeHolder(int lastTopIndex) {
        this.code = lastTopIndex;
    }
}
