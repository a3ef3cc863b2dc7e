package comparison;

/** Equality that a null on either side doesn't break. */
public final class EqualityHelper {
    private EqualityHelper() {
    }

    public static boolean isEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
