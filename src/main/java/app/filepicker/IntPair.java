/*
 * Immutable pair of ints: first takes top, second takes bottom.
 */
package app.filepicker;

public final class IntPair {

    public final int first;
    public final int second;

    public IntPair(int top, int bottom) {
        this.first = top;
        this.second = bottom;
    }
}
