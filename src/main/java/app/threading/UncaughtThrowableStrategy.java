/*
 * Contract for handling a throwable that a task left uncaught; DEFAULT is a LogThrowableStrategy
 * created once when the interface initialises.
 */
package app.threading;

public interface UncaughtThrowableStrategy {

    LogThrowableStrategy DEFAULT = createDefault();

    static LogThrowableStrategy createDefault()
    {
        new IgnoreThrowableStrategy();
        LogThrowableStrategy uncaughtthrowablestrategy = new LogThrowableStrategy();
        new RethrowThrowableStrategy();
        return uncaughtthrowablestrategy;
    }

    void handle(Throwable throwable);
}
