package app.event;

/**
 * EventBus 事件：流向记录已提交或修改
 */
public class FlowChangedEvent {
}
