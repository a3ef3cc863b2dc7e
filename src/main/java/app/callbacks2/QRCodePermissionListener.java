/*
 * Runs a QR screen action once permission is granted: kind 0 opens the image picker and any other
 * kind shows the capture fragment. Denial is ignored.
 */
package app.callbacks2;

import com.draletia.yiquantong.business.activitys.QRCodeActivity;

import permission.PermissionCallback2;

public final class QRCodePermissionListener implements PermissionCallback2 {

    public final int kind;
    public final QRCodeActivity activity;

    public QRCodePermissionListener(QRCodeActivity qRCodeActivity, int i) {
        this.kind = i;
        this.activity = qRCodeActivity;
    }

    @Override
    public final void onGranted() {
        // QRCodeResultListener.onDenied builds this listener with kind 0, so a later grant through
        // handleDenied leads to the picker.
        switch (kind){
            case 0:
                QRCodeActivity qRCodeActivity = activity;
                qRCodeActivity.openImagePicker();
                return;
            default:
                QRCodeActivity qRCodeActivity2 = activity;
                qRCodeActivity2.showCaptureFragment();
        }
    }

    @Override
    public final void onDenied() {
    }
}
