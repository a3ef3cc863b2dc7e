/*
 * Holds one public, initially empty, raw ArrayList of items.
 */
package registry;

import java.util.ArrayList;

public final class KeyList {
    public final ArrayList items = new ArrayList();

}
