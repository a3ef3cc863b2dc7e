package events;

/**
 * EventBus 事件：会议组织记录已提交或删除
 */
public class DeleteSuccessEvent {
}
