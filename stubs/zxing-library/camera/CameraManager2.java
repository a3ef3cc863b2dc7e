// Stand-in for android-zxingLibrary (cn.yipianfengye.android:zxing-library, not served): the camera
// of the scan screen (CameraManager), under the names this project calls: instance (also l, the
// shrunk name), b (the open camera), config, framingRect, buildFramingRect(). The camera is a
// device: it is opened through android.hardware.Camera and hands preview frames to the decoder.
package camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager2 {
    public static CameraManager2 instance;
    /** The same object as instance, under the shrunk name some files use. */
    public static CameraManager2 l;

    public final CameraConfig config = new CameraConfig();
    private final Context context;
    /** The open camera, or null. */
    public Camera b;
    /** The scan area in preview coordinates, worked out by the decoder on its first frame. */
    public Rect framingRect;
    private Rect screenFramingRect;
    private boolean previewing;

    private CameraManager2(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new CameraManager2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            l = instance;
        }
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (b == null) {
            Camera camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            b = camera;
            config.init(context, camera);
            config.apply(camera);
        }
        b.setPreviewDisplay(holder);
    }

    public void closeDriver() {
        if (b != null) {
            b.release();
            b = null;
            previewing = false;
            framingRect = null;
        }
    }

    public void startPreview() {
        if (b != null && !previewing) {
            b.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (b != null && previewing) {
            b.setOneShotPreviewCallback(null);
            b.stopPreview();
            previewing = false;
        }
    }

    /** The next preview frame goes to handler as message what (arg1 width, arg2 height, obj the bytes). */
    public void requestPreviewFrame(Handler handler, int what) {
        if (b == null || !previewing) {
            return;
        }
        b.setOneShotPreviewCallback((data, camera) -> {
            if (handler != null) {
                Point size = config.cameraResolution;
                handler.obtainMessage(what, size.x, size.y, data).sendToTarget();
            }
        });
    }

    /** The scan square on the screen: 5/8 of the screen's shorter side, centred. */
    public Rect buildFramingRect() {
        if (screenFramingRect == null) {
            Point screen = config.screenResolution;
            if (screen == null) {
                android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                screen = new Point(metrics.widthPixels, metrics.heightPixels);
            }
            int side = Math.min(screen.x, screen.y) * 5 / 8;
            int left = (screen.x - side) / 2;
            int top = (screen.y - side) / 2;
            screenFramingRect = new Rect(left, top, left + side, top + side);
        }
        return screenFramingRect;
    }
}
