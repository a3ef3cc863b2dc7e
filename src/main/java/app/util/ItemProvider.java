/*
 * Supplies one item string, which the preview helper uses as an image path.
 */
package app.util;

public interface ItemProvider {
    String getItem();
}
