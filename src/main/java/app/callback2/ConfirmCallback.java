/*
 * Called after the alert dialog dismisses itself: positive() or negative(), matching the clicked
 * button.
 */
package app.callback2;

/** 确定/取消按钮回调 */
public interface ConfirmCallback {
    void positive();
    void negative();
}
