package functional;

/**
 * @description 两参数行参，无返回值   参考：Java自带 BiConsumer
 */
public interface BiAction {

    /**
     * 执行操作
     */
    void accept2(Object para1, Object para2);

}
