/*
 * Callback that reports a selected item's position as an int.
 */
package app.callback2;

/**
 * 位置回调接口
 */
public interface PositionCallback {
    void onPositionSelected(int position);
}
