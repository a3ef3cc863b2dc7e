/*
 * Callback that receives the index of the city chosen in a list.
 */
package citypicker;

public interface OnCitySelectedListener {

    /**
     * 选中的位置索引
     */
    void onPositionSelected(int index);
}
