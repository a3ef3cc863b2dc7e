/*
 * Keeps a form input to a decimal number as the user types, rewriting the field whenever the text
 * breaks one of three rules applied in order. Each rule works on the text left by the one before
 * it, and each rewrite moves the cursor to the end of the new text.
 */
package app.callback3;

import android.text.Editable;

import com.draletia.yiquantong.business.widget.FormInputView;

import paging.TextChangeListener;

public final class DecimalTextWatcher extends TextChangeListener {
    /**
     * Always 2, as set by the constructor.
     */
    public final int decimalPlaces;
    public final FormInputView inputView;

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        super.onTextChanged(charSequence, start, before, count);
        CharSequence text = charSequence;
        // Cut off digits beyond the allowed decimal places
        if (charSequence.toString().contains(".")) {
            // Counts the characters after the first point. With 2 places, "3.456" has the point at
            // index 1 and 3 characters after it, so it is cut to the first 4 characters, "3.45".
            if ((charSequence.length() - 1) - charSequence.toString().indexOf(".") > this.decimalPlaces) {
                CharSequence subSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + this.decimalPlaces + 1);
                this.inputView.inputField.setText(subSequence);
                this.inputView.inputField.setSelection(subSequence.length());
                text = subSequence;
            }
        }
        // A lone "." becomes "0."
        if (text.toString().trim().equals(".")) {
            text = "0" + text;
            this.inputView.inputField.setText(text);
            this.inputView.inputField.setSelection(2);
        }
        // A leading zero may only be followed by "."
        if (text.toString().startsWith("0") && text.toString().trim().length() > 1 && !text.toString().startsWith(".", 1)) {
            this.inputView.inputField.setText(text.subSequence(0, 1));
            this.inputView.inputField.setSelection(1);
        }
    }

    public DecimalTextWatcher(FormInputView formInputView) {
        this.inputView = formInputView;
        this.decimalPlaces = 2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
