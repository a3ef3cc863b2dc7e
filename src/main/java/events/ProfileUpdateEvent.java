package events;

/**
 * EventBus 事件：公司简介已更新
 */
public class ProfileUpdateEvent {
}
