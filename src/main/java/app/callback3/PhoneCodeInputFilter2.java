/*
 * Accepts typed or pasted text for a phone code field only if every character is in
 * YQTPhoneCodeView.DIGITS. Otherwise the whole insert is dropped.
 */
package app.callback3;

import android.text.InputFilter;
import android.text.Spanned;

import com.draletia.yiquantong.business.widget.YQTPhoneCodeView;

public final class PhoneCodeInputFilter2 implements InputFilter {
    private PhoneCodeInputFilter2() {
    }

    /**
     * The int argument is ignored.
     */
    public PhoneCodeInputFilter2(int ignored) {
        this();
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        for (int index = 0; index < charSequence.toString().length(); index++) {
            if (!YQTPhoneCodeView.DIGITS.contains(String.valueOf(charSequence.charAt(index)))) {
                return "";
            }
        }
        // Returning null tells Android to keep the source text unchanged.
        return null;
    }
}
