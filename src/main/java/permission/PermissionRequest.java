package permission;

/**
 * A picture request waiting for its permissions: the component or fragment that asked, how many
 * pictures it asked for, and the listener that gets them once the permissions are granted.
 */
public final class PermissionRequest {
    public final Object owner;
    public final int requestType;
    public final Object listener;

    public PermissionRequest(Object owner, int requestType, Object listener) {
        this.owner = owner;
        this.requestType = requestType;
        this.listener = listener;
    }
}
