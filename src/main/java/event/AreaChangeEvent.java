package event;

/**
 * EventBus 事件：区域变更申请已提交或撤销
 */
public class AreaChangeEvent {
}
