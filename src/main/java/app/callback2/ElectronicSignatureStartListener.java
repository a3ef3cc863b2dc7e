/*
 * Reacts to the signing start by focusing the code field and checking the phone field with
 * PhoneUtils.isMobileNumber. A number that fails the check shows the invalid-phone toast from
 * string resources.
 */
package app.callback2;

import app.callback3.StartListener;
import app.util.PhoneUtils;
import app.util.ToastUtils;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.ElectronicSignatureDialog;
import com.draletia.yiquantong.databinding.DialogElectronicSignatureBinding;

/**
 * 开始签署监听器
 */
public final class ElectronicSignatureStartListener implements StartListener {
    public final ElectronicSignatureDialog dialog;
    public final DialogElectronicSignatureBinding binding;

    public ElectronicSignatureStartListener(ElectronicSignatureDialog dialog, DialogElectronicSignatureBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onStart() {
        binding.etCode.requestFocus();
        // The check reads binding.phoneCode, so that field must already be filled when onStart
        // runs.
        boolean isValidPhone = PhoneUtils.isMobileNumber(binding.phoneCode.getText());
        if(isValidPhone){
            binding.etCode.requestFocus();
        }else{
            ToastUtils.showDelayedMessage(dialog.getString(R.string.toast_invalid_phone));
        }
    }
}
