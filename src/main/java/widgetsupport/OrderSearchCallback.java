package widgetsupport;

/**
 * Callback an OrderSearchHeaderView tells about a changed time type or range.
 */
public interface OrderSearchCallback {
}
