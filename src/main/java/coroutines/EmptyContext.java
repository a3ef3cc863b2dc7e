/*
 * Singleton Key; the private constructor leaves INSTANCE as the only instance.
 */
package coroutines;

public final class EmptyContext implements Key {

    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() { }
}
