/*
 * Carries an operation outcome as optional data, a success flag and a message, with each
 * constructor choosing which fields it fills.
 */
package app.contract.action;

public class Result2 {
    public Object data;
    public boolean success;
    public String message;

    public Result2() {
    }

    public Result2(String message, boolean success) {
        this.data = null;
        this.success = success;
        this.message = message;
    }

    /**
     * A call with a String argument binds to the failure constructor below, not this one, because
     * overload resolution prefers the more specific type.
     */
    public Result2(Object o) {
        this.data = o;
        this.success = true;
    }

    public Result2(String str) {
        this.success = false;
        this.message = str;
    }

    public boolean isSuccess() {
        return this.success;
    }
}
