/*
 * Input filter that rejects a whole insertion if any of its characters is missing from
 * NumberInputView.allowedChars; otherwise it accepts the insertion unchanged.
 */
package app.callback3;

import android.text.InputFilter;
import android.text.Spanned;

import com.draletia.yiquantong.business.widget.NumberInputView;

public final class NumberInputFilter implements InputFilter {
    public NumberInputFilter(int i) {
        this();
    }

    private NumberInputFilter() {}

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = 0; i < source.toString().length(); i++) {
            if (!NumberInputView.allowedChars.contains(String.valueOf(source.charAt(i)))) {
                // Returning "" drops the entire insertion, not just the offending character.
                // Returning null below tells Android to keep the source as typed.
                return "";
            }
        }
        return null;
    }
}
