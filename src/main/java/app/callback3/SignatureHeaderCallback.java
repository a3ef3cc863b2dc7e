package app.callback3;

/**
 * Callback an ElectronicSignatureRecordHeaderView hands its clicks to.
 */
public interface SignatureHeaderCallback {
}
