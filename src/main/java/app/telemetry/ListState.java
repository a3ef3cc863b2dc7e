/*
 * Plain mutable holder of two untyped lists and a head CacheStore reference. The head reference
 * starts null.
 */
package app.telemetry;

import java.util.ArrayList;

public final class ListState {
    public final ArrayList items;
    public final ArrayList pending;
    public CacheStore head;

    public ListState() {
        super();
        items = new ArrayList();
        pending = new ArrayList();
    }
}
