/*
 * Input filter for the phone code view that drops any insertion containing a character not in
 * BindPhoneCodeView.DIGITS, and otherwise lets the text through unchanged.
 */
package app.callback3;

import android.text.InputFilter;
import android.text.Spanned;

import com.draletia.yiquantong.business.widget.BindPhoneCodeView;

public final class PhoneCodeInputFilter implements InputFilter {
    public PhoneCodeInputFilter(int i) {
        this();
    }

    private PhoneCodeInputFilter() {}

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The whole source is checked, so a paste with a single character outside DIGITS is
        // rejected entirely instead of having that character stripped.
        for (int i = 0; i < source.toString().length(); i++) {
            if (!BindPhoneCodeView.DIGITS.contains(String.valueOf(source.charAt(i)))) {
                return "";
            }
        }
        return null;
    }
}
