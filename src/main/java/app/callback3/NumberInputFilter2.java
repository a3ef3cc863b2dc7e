/*
 * Input filter that accepts an insertion only when every character appears in
 * YQTNumberView.digitList.
 */
package app.callback3;

import android.text.InputFilter;
import android.text.Spanned;

import com.draletia.yiquantong.business.widget.YQTNumberView;

/**
 * 自定义输入过滤器
 */
public final class NumberInputFilter2 implements InputFilter {
    public NumberInputFilter2(int i) {
        this();
    }

    private NumberInputFilter2() {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String str = source.toString();
        for (int i = 0; i < str.length(); i++) {
            if (!YQTNumberView.digitList.contains(String.valueOf(source.charAt(i)))) {
                // Returning an empty string drops the whole insertion, even when only one
                // character is not allowed; returning null keeps the source unchanged.
                return "";
            }
        }
        return null;
    }
}
