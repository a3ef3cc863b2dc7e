/*
 * Privileged action that opens a named resource through the given class's getResourceAsStream,
 * which returns null when the resource is absent. Both branches of the mode switch do the same
 * lookup, so mode has no effect on the result.
 */
package app.activation.support;

import java.security.PrivilegedExceptionAction;

public final class ResourceStreamAction implements PrivilegedExceptionAction {
    public final int mode;
    public final Class resourceClass;
    public final String name;

    public ResourceStreamAction(String name, int mode, Class clazz) {
        this.mode = mode;
        this.resourceClass = clazz;
        this.name = name;
    }

    @Override
    public Object run() {
        switch (this.mode) {
            case 0:
                return this.resourceClass.getResourceAsStream(this.name);
            default:
                return this.resourceClass.getResourceAsStream(this.name);
        }
    }
}
