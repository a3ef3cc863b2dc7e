package app.event;

/**
 * EventBus 事件：数据已变化，收到的列表或详情页重新加载
 */
public class RefreshEvent {
}
