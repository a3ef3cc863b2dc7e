package app.event;

/**
 * EventBus 事件：企业信息已提交
 */
public class ReloadEvent {
}
