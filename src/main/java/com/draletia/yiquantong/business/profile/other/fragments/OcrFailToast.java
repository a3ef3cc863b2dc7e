/*
 * A Runnable that shows a toast for an OCR outcome. Modes 0 and 1 show the fixed
 * recognition-failed text whatever message holds, and any other mode shows message itself.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.text.TextUtils;

import app.util.ToastUtils;

public final class OcrFailToast implements Runnable {
    public final int mode;
    public final String message;

    public OcrFailToast(String message, int mode) {
        this.mode = mode;
        this.message = message;
    }

    @Override
    public final void run() {
        // Example: new OcrFailToast("timeout", 0) shows the fixed text, while mode 2 would show
        // "timeout".
        switch (mode) {
            case 0: {
                TextUtils.isEmpty(message);
                ToastUtils.showDelayedMessage("识别失败");
                return;
            }
            case 1: {
                TextUtils.isEmpty(message);
                ToastUtils.showDelayedMessage("识别失败");
                return;
            }
            default: {
                ToastUtils.showDelayedMessage(message);
            }
        }
    }
}
