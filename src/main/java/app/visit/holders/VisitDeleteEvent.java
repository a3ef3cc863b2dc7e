package app.visit.holders;

/**
 * EventBus 事件：拜访记录已删除或提交
 */
public class VisitDeleteEvent {
}
