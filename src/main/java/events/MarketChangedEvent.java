package events;

/**
 * EventBus 事件：市场记录已提交或修改
 */
public class MarketChangedEvent {
}
