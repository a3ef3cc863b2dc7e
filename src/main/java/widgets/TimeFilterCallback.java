package widgets;

/**
 * Callback type a TimeFilterView accepts for its filter click.
 */
public interface TimeFilterCallback {
}
