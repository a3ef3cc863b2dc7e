/*
 * Reacts to the camera opening: it stores the device on the activity, builds the preview request
 * aimed at previewSurface and opens a session over both the preview and image reader surfaces.
 * CameraSessionCallback reaches the activity through this callback's activity field and starts the
 * request prepared here, so captureRequest is built before the session is created.
 */
package app.ocr.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;

import androidx.annotation.NonNull;

import com.draletia.yiquantong.core.ocr.CameraActivity;

import java.util.Arrays;

public final class CameraDeviceCallback extends CameraDevice.StateCallback {
    public final CameraActivity activity;

    public CameraDeviceCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpened(@NonNull CameraDevice camera) {

        // 保存打开的相机设备
        activity.cameraDevice = camera;

        try {
            // 构建捕获请求
            activity.captureBuilder = activity.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            activity.captureBuilder.addTarget(activity.previewSurface);
            activity.captureRequest = activity.captureBuilder.build();
            // 获取会话的回调辅助类
            activity.captureHelper = new CameraSessionCallback(this);
            // 新建会话
            boolean isSurfaceReady = activity.cameraDevice !=null && activity.previewSurface !=null;
            if (isSurfaceReady) {
                // Both surfaces are listed here because a later still capture can only target
                // surfaces the session was configured with.
                activity.cameraDevice.createCaptureSession(Arrays.asList(activity.previewSurface,activity.imageReaderSurface),activity.captureHelper,null);
            }

        } catch (CameraAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDisconnected(@NonNull CameraDevice camera) {
        // Closed and cleared so later code sees no open device.
        camera.close();
        activity.cameraDevice = null;
    }

    @Override
    public void onError(@NonNull CameraDevice camera, int error) {}
}
