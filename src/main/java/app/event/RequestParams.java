package app.event;

import java.util.HashMap;

public final class RequestParams {

    /**
     * Stores a single entry with object2 as the key and object3 as the value.
     */
    public RequestParams(String object1, String object2, String object3) {
        name = object1;
        params.put(object2, object3);
    }

    public RequestParams(String object1) {
        name = object1;
    }

    /**
     * The int value is ignored. Only flag is set, and name stays null.
     */
    public RequestParams(int i) {
        flag = true;
    }

    public RequestParams() {
    }

    public final HashMap params = new HashMap();

    public String name;

    public boolean flag;

    /**
     * The argument order is value then key, the reverse of HashMap.put.
     */
    public void put(Object value, String key) {
        params.put(key, value);
    }

}
