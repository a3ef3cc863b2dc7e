package app.callback4;

/**
 * A general callback with two entry points: one that carries a text message
 * and one that carries no arguments.
 */
public interface TextCallback {

    /**
     * Invoked with a text message.
     *
     * @param text the text message.
     */
    void onMessage(String text);

    /**
     * Invoked without arguments.
     */
    void onAction();
}
