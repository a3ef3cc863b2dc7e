package coroutines;

/**
 * An element of the [CoroutineContext].
 */
public interface CoroutineElement extends CoroutineContextElement {

    /**
     * A key of this coroutine context element.
     */
    EmptyContext EMPTY = EmptyContext.INSTANCE ;

}
