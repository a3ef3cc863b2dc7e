package app.visit;

/**
 * Listener type of the visit location views, implemented by ActionDispatcher; it declares nothing.
 */
public interface LocationViewListener {
}
