/*
 * Privileged action that returns the current thread's context class loader, or null when a
 * SecurityException blocks the lookup.
 */
package app.activation.support;

import java.security.PrivilegedAction;

public final class ContextClassLoaderAction implements PrivilegedAction {

    @Override
    public Object run() {
        try {
            return Thread.currentThread().getContextClassLoader();
        } catch (SecurityException ex) {
            return null;
        }
    }
}
