package widgetsupport;

/**
 * Callback a HomeHeaderView hands its banner and menu clicks to.
 */
public interface HomeHeaderCallback {
}
