package event;

/**
 * EventBus 事件：撮合订单需要刷新
 */
public class FacilitatingOrdersRefreshEvent {
}
