/*
 * Mutable holder for one int index; the no-argument constructor leaves it at 0.
 */
package app.filepicker;

public final class IndexHolder {
    public int index;

    public IndexHolder() {
    }

    public IndexHolder(int lastTopIndex) {
        this.index = lastTopIndex;
    }
}
