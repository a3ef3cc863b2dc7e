/*
 * Callback that receives a single int index when a selection is made.
 */
package app.callback2;

public interface OnIndexSelectedListener
{
    void onIndexSelected(final int p0);
}
