package bill;

/**
 * EventBus 事件：账单列表需要刷新
 */
public class BillListRefreshEvent {
}
