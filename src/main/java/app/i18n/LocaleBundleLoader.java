/*
 * Privileged action that loads the fixed messages bundle for one locale through the system class
 * loader; Messages runs it once through AccessController.doPrivileged.
 */
package app.i18n;

import java.security.PrivilegedAction;
import java.util.Locale;
import java.util.ResourceBundle;

public final class LocaleBundleLoader
        extends java.lang.Object
        implements PrivilegedAction {
    public final String bundleName = "org.apache.harmony.awt.internal.nls.messages";
    public final Locale locale;

    public LocaleBundleLoader(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final Object run() {
        // getBundle throws MissingResourceException when no bundle is found, and Messages catches
        // it.
        return ResourceBundle.getBundle(bundleName, locale, ClassLoader.getSystemClassLoader());
    }
}
