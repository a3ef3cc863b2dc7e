package app.callback3;

/**
 * Callback a CompanyAuthRecordHeaderView hands its clicks to; CompanyAuthClickListener calls it.
 */
public interface AuthRecordCallback {
}
