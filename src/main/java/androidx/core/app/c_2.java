package androidx.core.app;

/**
 * Guard call made before the smart-visit notification channel is built (API 26 and up). It holds
 * no state and does nothing further.
 */
public final class c_2 {
    public static void r() {
    }
}
