package event;

/**
 * EventBus 事件：协商状态已变化
 */
public class NegotiateChangedEvent {
}
