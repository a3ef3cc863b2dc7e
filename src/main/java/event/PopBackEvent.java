package event;

/**
 * EventBus 事件：学术记录已提交或删除，返回后刷新
 */
public class PopBackEvent {
}
