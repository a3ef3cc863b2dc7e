package app.callback2;

/** 选中时间事件回调 */
public interface TimeSelectListener {

    /**
     * 选中时间事件
     * @param timeInMillis 选中时间毫秒值
     */
    void onTimeSelected(long timeInMillis);
}
