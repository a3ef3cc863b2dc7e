/*
 * Callback that UserSession calls after setUser stores a new user.
 */
package app.session;

public interface UserChangeListener {
    void onUpdate();
}
