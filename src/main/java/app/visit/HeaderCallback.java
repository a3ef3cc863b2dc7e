package app.visit;

/**
 * Callback of ChooseCustomerHeaderView. The header reaches its fragment through the ActionDispatcher
 * that implements this, so the interface itself declares nothing.
 */
public interface HeaderCallback {
}
