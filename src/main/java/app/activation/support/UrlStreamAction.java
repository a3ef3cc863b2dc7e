/*
 * Privileged action that opens a URL's input stream and lets any IOException propagate. The mode
 * switch runs the same openStream call in both branches.
 */
package app.activation.support;

import java.io.IOException;
import java.net.URL;
import java.security.PrivilegedExceptionAction;

public final class UrlStreamAction implements PrivilegedExceptionAction {
    public final int mode;
    public final URL url;

    public UrlStreamAction(URL url, int mode) {
        this.mode = mode;
        this.url = url;
    }

    @Override
    public Object run() throws IOException {
        switch (this.mode) {
            case 0:
                return this.url.openStream();
            default:
                return this.url.openStream();
        }
    }
}
