/*
 * Exposes an int id along with key and item strings for an entry.
 */
package app.callback3;

public interface KeyedItem {
    int getId();

    String getItem();

    String getKey();
}
