package event;

/**
 * EventBus 事件：库存记录已提交或修改
 */
public class InventoryRefreshEvent {
}
