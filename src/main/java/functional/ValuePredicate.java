package functional;

/**
 * @description 单参数谓词(可以谓判定的为谓词) 参考：Java自带 Predicate
 */
public interface ValuePredicate {

    /**
     * 判定
     */
    boolean test(Object object);

}
