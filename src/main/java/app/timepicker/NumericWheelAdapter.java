/*
 * Supplies the integers from minValue to maxValue as wheel items, wrapping any index past the end
 * back to the start.
 */
package app.timepicker;

/**
 * 基础数字滚轮适配器，用于显示数字
 */
public final class NumericWheelAdapter implements WheelAdapter {

    /**
     * 数字（默认为0，若有额外的格式化需求，可设置 format）
     */
    public final int minValue;
    public final int maxValue;
    public final String format;

    /**
     * 指定步长
     */
    public final int step;

    //默认构造
    public NumericWheelAdapter() {
        // Default range 0 to 9, ten items.
        this(0, 9);
    }

    /**
     * 构造方法
     * @param minValue 元素最小值
     * @param maxValue 元素最大值
     */
    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        // Both constructors leave format null and step 0, so instances built here take the
        // plain-number branch in each method.
        this.format = null;
        this.step = 0;
    }


    @Override
    public int getItemsCount() {
        if (format==null){
            // The count is inclusive: 1 to 31 gives 31 items.
            return maxValue - minValue + 1;
        }else if (format.equals("minute")) {
            return (maxValue - minValue)/step +1;
        }else {
            return 10 + 1;
        }

    }

    @Override
    public String getItem(int index) {
        if ((index >= 0)) {
            if (format == null) {
                // Indexes wrap: in 1 to 31, index 31 gives "1"; a negative index returns null.
                return Integer.toString(minValue + index % getItemsCount());
            }else if (format.equals("minute")) {
                return Integer.toString(minValue + index % getItemsCount()*step);
            }
        }
        return null;
    }

    @Override
    public int getMaximumLength() {
        int max = maxValue;
        int min = minValue;
        if (format==null){
            // Width is the digit count of the larger magnitude plus one for a minus sign: -5 to 3
            // gives 2.
            int maxLen = Integer.toString(Math.max(Math.abs(max),Math.abs(min))).length();
            // 如果向量中有负数，则最大长度 +1
            if (min<0)maxLen+=1;
            return maxLen;
        }else if (format.equals("minute")) {
            return (max - min)/step +1;
        }else {
            return 10+1;
        }
    }

}
