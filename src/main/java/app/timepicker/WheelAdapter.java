package app.timepicker;

/**
 * 滚轮选择控件的 Adapter 接口
 */
public interface WheelAdapter {
    /**
     * 向量元素数目
     * @return 元素数目
     */
    int getItemsCount();

    /**
     * 返回对应下标的元素
     * @param index 下标
     * @return 元素值
     */
    String getItem(int index);

    /**
     * 用于确定滚轮视图的宽度
     * @return 返回当前适配器中最大的元素值长度
     */
    int getMaximumLength();
}
