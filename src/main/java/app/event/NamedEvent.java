/*
 * Holds an event name, a boolean flag and an untyped parameter map; the constructors set the name,
 * the name plus one entry, or the flag.
 */
package app.event;

import java.util.HashMap;

public final class NamedEvent {

    /**
     * Stores one entry in params.
     */
    public NamedEvent(String name, String key, String value) {
        this.name = name;
        params.put(key, value);
    }

    public NamedEvent(String name) {
        this.name = name;
    }

    public NamedEvent(int i) {
        flag = true;
    }

    public NamedEvent() {
    }

    public final HashMap params = new HashMap();

    public String name;

    public boolean flag;

    /**
     * The argument order is value first and then key, which is the reverse of HashMap.put.
     */
    public void put(Object value, String key) {
        params.put(key, value);
    }

}
