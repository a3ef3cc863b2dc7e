package app.callback2;

/**
 * 时间戳选择回调接口
 */
public interface TimestampCallback {
    /**
     * 时间选择回调
     * @param timestamp 选择的时间戳
     */
    void onTimestamp(long timestamp);
}
