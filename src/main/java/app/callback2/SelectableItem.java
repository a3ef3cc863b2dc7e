package app.callback2;

/**
 * 可选择项数据模型
 * 简洁的选择项定义
 */
public interface SelectableItem {
    
    /**
     * 获取项目名称
     * 
     * @return 项目名称
     */
    String getItemName();
}
