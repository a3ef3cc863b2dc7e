/*
 * Supplies one element's display value as a string, without an index.
 */
package app.timepicker;

/**
 * 元素值提供接口
 */
public interface ValueProvider {
    String getItem();
}
