/*
 * Callback that receives an int, a string and a flag when a choice is made.
 */
package app.callback2;

public interface OnChooseListener
{
    void onChoose(final int p0, final String p1, final boolean p2);
}
