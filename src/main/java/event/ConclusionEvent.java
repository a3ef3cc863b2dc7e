package event;

/**
 * EventBus 事件：总结已提交或删除
 */
public class ConclusionEvent {
}
