package app.telemetry;

/**
 * Receiver of the text messages a kind 0 MessageHandler forwards (message text and its what).
 */
public interface MessageReceiver {
    void onMessage(String message, int what);
}
