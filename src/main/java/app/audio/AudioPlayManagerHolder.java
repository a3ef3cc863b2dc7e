/*
 * Holds one eagerly created AudioPlayManager for the whole process; all three fields refer to that
 * same object.
 */
package app.audio;

public final class AudioPlayManagerHolder {

    public static final AudioPlayManager instance = new AudioPlayManager();

    public static final AudioPlayManager INSTANCE = instance;

    public static final AudioPlayManager manager = instance;
}
