package app.event;

/**
 * EventBus 事件：登录状态已清除，回到初始状态
 */
public class ResetEvent {
}
