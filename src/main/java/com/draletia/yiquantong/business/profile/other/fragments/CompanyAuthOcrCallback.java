/*
 * Receives the result of a business licence OCR request, and the answer to a confirm dialog, for
 * CompanyAuthFragmentStep1. Both OCR outcomes are posted to the step's activity with
 * runOnUiThread; a failure becomes an OcrFailToast in mode 0. A positive confirmation submits the
 * step, and a negative one does nothing.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import com.draletia.yiquantong.business.entities.OCRLicenseResultEntity;

import app.callback2.ConfirmCallback;
import app.network.ResultListener;

public final class CompanyAuthOcrCallback implements ResultListener, ConfirmCallback {
    public final CompanyAuthFragmentStep1 step;

    public CompanyAuthOcrCallback(CompanyAuthFragmentStep1 step) {
        this.step = step;
    }

    @Override
    public final void onSuccess(Object data) {
        final OCRLicenseResultEntity result = (OCRLicenseResultEntity) data;
        // Posting through runOnUiThread keeps the handling of the result on the main thread.
        CompanyAuthFragmentStep1.getStepActivity(step).runOnUiThread(new androidx.constraintlayout.motion.widget.a_2(8, this, result));
    }

    @Override
    public final void onError(String message) {
        CompanyAuthFragmentStep1.getStepActivityCopy(step).runOnUiThread(
                new OcrFailToast(message, 0));
    }

    @Override
    public final void negative() {
    }

    @Override
    public final void positive() {
        // Submitting happens only from the confirm dialog's positive answer.
        step.submit();
    }
}
