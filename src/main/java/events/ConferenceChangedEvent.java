package events;

/**
 * EventBus 事件：会议宣传已提交或删除
 */
public class ConferenceChangedEvent {
}
