package app.location;

/**
 * What a location view runs once the location permission is granted. The callbacks that hold it
 * reach the implementing ActionDispatcher directly, so nothing is declared here.
 */
public interface LocationPermissionHandler {
}
