// Stand-in for android-zxingLibrary (cn.yipianfengye.android:zxing-library, not served): the camera
// settings the decoder reads (CameraConfigurationManager), under the names this project calls.
// The preview runs in landscape on a portrait screen, so the decoder swaps the axes.
package camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import java.util.List;

public final class CameraConfig {
    public Point screenResolution;
    public Point cameraResolution;
    public int previewFormat;
    public String previewFormatString;

    /** Reads the screen size and picks the preview size closest to it (in the camera's landscape). */
    void init(Context context, Camera camera) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
        Camera.Parameters parameters = camera.getParameters();
        previewFormat = parameters.getPreviewFormat();
        previewFormatString = parameters.get("preview-format");
        int wantWidth = Math.max(screenResolution.x, screenResolution.y);
        int wantHeight = Math.min(screenResolution.x, screenResolution.y);
        Camera.Size best = parameters.getPreviewSize();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            long bestDiff = Long.MAX_VALUE;
            for (Camera.Size size : sizes) {
                long diff = Math.abs((long) size.width - wantWidth) + Math.abs((long) size.height - wantHeight);
                if (diff < bestDiff) {
                    bestDiff = diff;
                    best = size;
                }
            }
        }
        cameraResolution = best != null ? new Point(best.width, best.height) : new Point(wantWidth, wantHeight);
    }

    /** Applies the chosen preview size and turns the preview upright for a portrait screen. */
    void apply(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        camera.setParameters(parameters);
        camera.setDisplayOrientation(90);
    }
}
