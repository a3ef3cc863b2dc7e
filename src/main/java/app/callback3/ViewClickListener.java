/*
 * Handles clicks on a password view, with the listener's mode picking the action: focusing the
 * text field or flipping whether the password is shown. The toggle view's checked state records
 * whether the password is visible. The field's transformation and the toggle's icon are updated to
 * match that state.
 */
package app.callback3;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckedTextView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.ClearEditText;
import com.draletia.yiquantong.business.widget.YQTPasswordView;

public final class ViewClickListener implements View.OnClickListener {
    public final int mode;
    public final YQTPasswordView passwordView;

    public ViewClickListener(YQTPasswordView yQTPasswordView, int mode) {
        this.mode = mode;
        this.passwordView = yQTPasswordView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        YQTPasswordView yQTPasswordView = this.passwordView;
        // Mode 0 focuses the input, any other mode toggles password visibility
        switch (mode) {
            case 0:
                ClearEditText clearEditText = yQTPasswordView.editText;
                // Requests focus only when the field does not already have it.
                if (!clearEditText.isFocused()) {
                    clearEditText.requestFocus();
                    return;
                }
                return;
            default:
                CheckedTextView checkedTextView = yQTPasswordView.toggleView;
                checkedTextView.setChecked(!checkedTextView.isChecked());
                // When checked, the text is shown as plain text with the ic_see icon. When
                // unchecked, the text is masked and the toggle shows ic_see_cancel.
                if (checkedTextView.isChecked()) {
                    yQTPasswordView.editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    checkedTextView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_see, 0, 0, 0);
                } else {
                    yQTPasswordView.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    checkedTextView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_see_cancel, 0, 0, 0);
                }
                ClearEditText passwordInput = yQTPasswordView.editText;
                // Puts the cursor back at the end of the text after the display change.
                passwordInput.setSelection(passwordInput.getText().length());
                return;
        }
    }
}
