package callback;

/**
 * Callback type a FormListToggleView accepts for content updates.
 */
public interface Constants {
}
