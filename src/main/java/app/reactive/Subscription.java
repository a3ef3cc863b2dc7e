package app.reactive;

/**
 * 订阅关系, 由 {@link Subscriber#onSubscribe(Subscription)} 传入.
 */
public interface Subscription {
    /**
     * 向上游请求指定数量的事件.
     *
     * @param n 请求的数量
     */
    void request(long n);
    /**
     * 取消订阅.
     */
    void cancel();
}
