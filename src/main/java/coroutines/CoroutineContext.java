package coroutines;

/**
 * 按 `Key` 存放上下文元素
 */
public interface CoroutineContext {

    CoroutineContextElement get(Key key);

}
