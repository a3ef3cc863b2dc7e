/*
 * Reports a wheel's new value; the listeners here treat it as a zero-based position.
 */
package app.timepicker;

/**
 * 滚轮选中值变化回调
 */
public interface OnValueChangedListener {
    void onValueChanged(int newValue);
}
