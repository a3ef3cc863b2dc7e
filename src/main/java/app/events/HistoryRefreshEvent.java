package app.events;

/**
 * EventBus 事件：记录已提交或修改，历史列表刷新
 */
public class HistoryRefreshEvent {
}
