/*
 * Contract for one selectable answer option: an id, non-null text, a checked flag that can be read
 * and set, and a time value.
 */
package questionnaire.model;

import androidx.annotation.NonNull;

public interface Option {
    int getId();

    @NonNull
    String getItem();

    boolean isCheck();

    void setCheck(boolean isChecked);

    /**
     * 选项设置时间
     */
    int getOptionTypeTime();
}
