package app.reactive;

/**
 * 订阅者, 接收上游发送的事件.
 */
public interface Subscriber {


    /**
     * Receives the subscription used to request items or cancel.
     */
    void onSubscribe(Subscription subscription);

    /**
     * 接收一个新的数据项.
     *
     * @param t 上游发送的数据
     */
    void onNext(Object t);

    /**
     * 失败终止.
     *
     * @param t 上游发出的异常
     */
    void onError(Throwable t);

    /**
     * 成功终止.
     */
    void onComplete();
}
