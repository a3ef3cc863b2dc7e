package event;

/**
 * EventBus 事件：标书绑定已变化
 */
public class DocumentUpdateEvent {
}
