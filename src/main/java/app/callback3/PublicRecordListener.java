package app.callback3;

/**
 * Callback an AccountPublicHeaderView hands its submit click to; the click handler reads the implementation's host.
 */
public interface PublicRecordListener {
}
