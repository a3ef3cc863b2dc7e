package app.event;

/**
 * EventBus 事件：问卷记录已修改或删除
 */
public class QuestionnaireRefreshEvent {
}
