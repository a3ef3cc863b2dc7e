/*
 * Filters text typed into an ID input field. The whole inserted chunk is rejected if any character
 * is outside IDInputView.allowedChars, or if an x or X arrives too early. Returning "" drops the
 * insert, and returning the source accepts it.
 */
package app.callback3;

import android.text.InputFilter;
import android.text.Spanned;

import com.draletia.yiquantong.business.widget.IDInputView;

public final class IdCardInputFilter implements InputFilter {
    public final IDInputView inputView;

    public IdCardInputFilter(IDInputView iDInputView) {
        this.inputView = iDInputView;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        for (int index = 0; index < charSequence.toString().length(); index++) {
            // A single bad character rejects the whole insert, not just that character.
            if (!IDInputView.allowedChars.contains(String.valueOf(charSequence.charAt(index)))) {
                return "";
            }
            // Reject 'x' or 'X' while fewer than 17 characters are present
            if (this.inputView.inputField.getText().toString().length() > 0) {
                if (this.inputView.inputField.getText().toString().length() < 17 && ("x".equals(String.valueOf(charSequence.charAt(index))) || "X".equals(String.valueOf(charSequence.charAt(index))))) {
                    return "";
                }
            } else if (charSequence.length() < 17 && ("x".equals(String.valueOf(charSequence.charAt(index))) || "X".equals(String.valueOf(charSequence.charAt(index))))) {
                return "";
            }
        }
        return charSequence;
    }
}
