package app.attachment;

/**
 * Callback a ServiceItemChangeView hands its section click to.
 */
public interface SectionClickCallback {
}
