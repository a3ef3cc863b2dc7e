package app.network;

/**
 * Scratch values of the amount watcher: the text of the field as last read and where the cursor
 * stood before the text was cut back.
 */
public final class SharedState {
    public static String inputText;
    public static int selectionEnd;

    private SharedState() {
    }
}
