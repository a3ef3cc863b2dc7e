/*
 * Completes camera setup once the session is configured: it stores the session on the activity,
 * where the click listener uses it for photos and torch changes, and starts the preview request
 * built in CameraDeviceCallback as the repeating request.
 */
package app.ocr.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;

public final class CameraSessionCallback extends CameraCaptureSession.StateCallback {
    public final CameraDeviceCallback callback;

    public CameraSessionCallback(CameraDeviceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfigured(@NonNull CameraCaptureSession session) {
        callback.activity.captureSession = session;
        try {
            // 获取捕获请求
            CaptureRequest request = callback.activity.captureRequest;
            session.setRepeatingRequest(request,null,null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigureFailed(@NonNull CameraCaptureSession session) {}
}
