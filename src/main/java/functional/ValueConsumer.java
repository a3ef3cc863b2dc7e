package functional;

/**
 * @description 单参数行参，无返回值  参考：Java自带 Consumer
 */
public interface ValueConsumer extends io.reactivex.functions.Consumer<Object> {

    /**
     * 消费值
     */
    void accept(Object object);

}
