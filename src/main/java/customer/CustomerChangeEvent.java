package customer;

/**
 * EventBus 事件：客户已变化
 */
public class CustomerChangeEvent {
}
