package brand.event;

/**
 * EventBus 事件：品牌记录已提交或修改
 */
public class BrandRefreshEvent {
}
