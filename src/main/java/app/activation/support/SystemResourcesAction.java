/*
 * Privileged action that gathers every URL the system class loader reports for a resource name
 * into an array. Both modes give the same outcome: a non-empty URL array, or null.
 */
package app.activation.support;

import java.io.IOException;
import java.net.URL;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

public final class SystemResourcesAction implements PrivilegedAction {
    public final int mode;
    public final String name;

    public SystemResourcesAction(String name, int mode) {
        this.mode = mode;
        this.name = name;
    }

    @Override
    public Object run() {
        switch (this.mode) {
            case 0:
                try {
                    ArrayList resources = new ArrayList();
                    Enumeration e = ClassLoader.getSystemResources(this.name);
                    // The enumeration itself is null-checked, and null URLs are skipped so that
                    // the array holds only real entries.
                    while (e != null && e.hasMoreElements()) {
                        URL url = (URL) e.nextElement();
                        if (url != null) {
                            resources.add(url);
                        }
                    }
                    // No matches yields null rather than a zero-length array, so callers need a
                    // null check only.
                    if (resources.size() > 0) {
                        URL[] urls = new URL[resources.size()];
                        // toArray fills the presized array in enumeration order; for example, two
                        // matches give a URL[2].
                        return resources.toArray(urls);
                    }
                } catch (IOException | SecurityException e2) {
                }
                // Reached both when nothing matched and after an IOException or SecurityException
                // was swallowed, so the two cases look identical to callers.
                return null;
            default:
                try {
                    // Same collection as mode 0, built with a Vector and copyInto instead of an
                    // ArrayList and toArray.
                    Vector vector = new Vector();
                    Enumeration<URL> resources2 = ClassLoader.getSystemResources(this.name);
                    while (resources2 != null && resources2.hasMoreElements()) {
                        URL url2 = resources2.nextElement();
                        if (url2 != null) {
                            vector.addElement(url2);
                        }
                    }
                    if (vector.size() > 0) {
                        URL[] ret = new URL[vector.size()];
                        vector.copyInto(ret);
                        return ret;
                    }
                } catch (IOException | SecurityException e4) {
                }
                return null;
        }
    }
}
