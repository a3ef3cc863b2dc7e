package events;

/**
 * EventBus 事件：记录已提交或删除
 */
public class SubmitSuccessEvent {
}
