/*
 * Handles clicks on the two buttons of PhoneCodeDialog. Mode 0 confirms: with a code entered, it
 * passes that code and the dialog's phoneCode to the CodeConfirmListener, stops the countdown and
 * dismisses the dialog. With an empty field it only shows a prompt toast and keeps the dialog
 * open. Any other mode just dismisses the dialog.
 */
package app.callback2;

import android.text.TextUtils;
import android.view.View;

import app.callback3.CountDownViewTimer;
import app.util.ToastUtils;

import com.draletia.yiquantong.business.dialogs.PhoneCodeDialog;
import com.draletia.yiquantong.business.widget.CountDownView;

public final /* synthetic */ class PhoneCodeClickListener implements View.OnClickListener {
    public final /* synthetic */ int mode;
    public final /* synthetic */ PhoneCodeDialog dialog;

    public /* synthetic */ PhoneCodeClickListener(PhoneCodeDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        PhoneCodeDialog dialog = this.dialog;
        switch (mode) {
            default:
                int i = PhoneCodeDialog.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            case 0:
                // The code is not trimmed, so a field holding only spaces passes this check.
                if (!TextUtils.isEmpty(dialog.binding.etCode.getText().toString())) {
                    CodeConfirmListener callback = dialog.callback;
                    if (callback != null) callback.onConfirm(dialog.binding.etCode.getText().toString(), dialog.phoneCode);
                    CountDownView countDownView = dialog.binding.phoneCode.countDown;
                    CountDownViewTimer timer = countDownView.timer;
                    // When a timer exists, its finish step runs at once and then it is cancelled.
                    // With no timer started, both steps are skipped.
                    if (timer != null) {
                        timer.onFinish();
                        countDownView.timer.cancel();
                    }
                    dialog.dismiss();
                } else ToastUtils.showDelayedMessage("请输入验证码");
        }
    }
}
