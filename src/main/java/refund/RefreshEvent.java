package refund;

/**
 * EventBus 事件：协商提交或处理后发出，与 app.event.RefreshEvent 一同发送
 */
public class RefreshEvent {
}
