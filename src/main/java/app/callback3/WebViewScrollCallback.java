package app.callback3;

/**
 * Callback a DisplayWebView tells about scrolling; the view reads the implementation's host.
 */
public interface WebViewScrollCallback {
}
