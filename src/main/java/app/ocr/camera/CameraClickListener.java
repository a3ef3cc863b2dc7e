/*
 * Handles one camera screen button per instance, chosen by the action code given at construction:
 * 0 closes the activity, 1 takes a still photo, and any other value toggles the torch. It works
 * only on CameraActivity's shared fields: the device and session stored by CameraDeviceCallback
 * and CameraSessionCallback, the two request builders, the image reader surface, the take button
 * and the isReady flag. A photo or torch click needs the session to be configured first, because
 * it calls captureSession directly.
 */
package app.ocr.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.View;

import com.draletia.yiquantong.core.ocr.CameraActivity;

public final class CameraClickListener implements View.OnClickListener {
    public final int action;
    public final CameraActivity activity;
    public CameraClickListener(CameraActivity activity,int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // 点击拍照键
                // 禁止重复点击
                activity.binding.take.setEnabled(false);
                // 构建拍照的图像捕获请求
                try {
                    // A fresh still-capture request replaces previewBuilder on every click; if
                    // building it fails, the button is re-enabled and the switch is left before
                    // the request is used.
                    activity.previewBuilder = activity.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                    activity.binding.take.setEnabled(true);
                    break;
                }
                activity.previewBuilder.set(CaptureRequest.JPEG_ORIENTATION,90);
                activity.previewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER,1);
                // The request targets only imageReaderSurface, so the still frame goes to the
                // image reader and not the preview; on success the button stays disabled here, and
                // CameraImageListener re-enables it.
                activity.previewBuilder.addTarget(activity.imageReaderSurface);
                // 开始拍照
                try {
                    // A single capture with no callback or handler runs alongside the repeating
                    // preview request without replacing it.
                    activity.captureSession.capture(activity.previewBuilder.build(),null,null);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                    activity.binding.take.setEnabled(true);
                }
                break;
            default:
                // 切换闪光灯常亮/关闭
                if (!activity.isReady) {
                    // isReady serves as the torch-on flag: false means the torch is off, so this
                    // branch turns it on. Before the device has opened there is no captureBuilder,
                    // so the click does nothing and the flag is unchanged.
                    if (activity.captureBuilder != null) {
                        activity.captureBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                        activity.captureBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                        try {
                            // Swapping in captureBuilder, which still targets previewSurface,
                            // keeps the preview running with the new flash mode; a
                            // CameraAccessException propagates unchecked.
                            activity.captureSession.setRepeatingRequest(activity.captureBuilder.build(), null, null);
                        } catch (CameraAccessException e) {
                            throw new RuntimeException(e);
                        }
                        activity.isReady = true;
                    }
                }else{
                    if (activity.captureBuilder != null) {
                        // Same request with the flash off, then the flag is cleared so the next
                        // click turns the torch on again.
                        activity.captureBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                        activity.captureBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                        try {
                            activity.captureSession.setRepeatingRequest(activity.captureBuilder.build(), null, null);
                        } catch (CameraAccessException e) {
                            throw new RuntimeException(e);
                        }
                        activity.isReady = false;
                    }
                }
        }
    }
}
