package app.event;

/**
 * EventBus 事件：提现成功
 */
public class WithdrawSuccessEvent {
}
