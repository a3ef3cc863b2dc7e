/*
 * Handles clicks on an electronic signature record header by calling the header's callback with a
 * flag chosen by the listener's mode. Mode 0 passes false and any other mode passes true. Nothing
 * happens when no callback is set. The callback is read at click time, so one that is assigned to
 * the header later is still used.
 */
package app.callback3;

import android.view.View;

import androidx.constraintlayout.core.state.a_2;

import com.draletia.yiquantong.business.widget.ElectronicSignatureRecordHeaderView;

public final class SignatureHeaderClickListener implements View.OnClickListener {
    public final ElectronicSignatureRecordHeaderView headerView;
    public final int mode;

    public SignatureHeaderClickListener(ElectronicSignatureRecordHeaderView electronicSignatureRecordHeaderView, int mode) {
        this.mode = mode;
        this.headerView = electronicSignatureRecordHeaderView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        ElectronicSignatureRecordHeaderView electronicSignatureRecordHeaderView = this.headerView;
        switch (mode) {
            case 0:
                SignatureHeaderCallback signatureHeaderCallback = electronicSignatureRecordHeaderView.callback;
                if (signatureHeaderCallback != null) {
                    ((a_2) signatureHeaderCallback).g(false);
                    return;
                }
                return;
            default:
                SignatureHeaderCallback headerCallback = electronicSignatureRecordHeaderView.callback;
                if (headerCallback != null) {
                    ((a_2) headerCallback).g(true);
                    return;
                }
                return;
        }
    }
}
