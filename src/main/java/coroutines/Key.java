package coroutines;

/**
 * 上下文元素的键
 */
public interface Key {
}
