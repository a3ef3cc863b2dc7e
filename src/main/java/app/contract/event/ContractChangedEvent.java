package app.contract.event;

/**
 * EventBus 事件：合同状态已变化
 */
public class ContractChangedEvent {
}
