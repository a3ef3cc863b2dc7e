/*
 * Marker interface for a context element that is itself a CoroutineContext.
 */
package coroutines;

public interface CoroutineContextElement extends CoroutineContext {
}
