package functional;

/**
 * @description 单参数映射，有返回值  参考：Java自带 Function
 */
public interface ValueMapper {

    /**
     * Input and result are untyped Objects, so callers cast the result.
     */
    Object apply(Object object);
}
