/*
 * Runs on the decode thread's looper and turns one camera preview frame into a barcode result. A
 * decode message carries the raw frame with its width and height. The handler rotates the
 * luminance plane a quarter turn, crops it to the scan frame scaled into camera coordinates, and
 * asks ZXing to decode it. A hit is sent back as decode_succeeded with the Result and a greyscale
 * bitmap of the crop; a miss sends decode_failed. A quit message stops the looper.
 */
package app.scan;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.uuzuche.lib_zxing.R;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import java.util.Hashtable;

import camera.CameraConfig;
import camera.CameraManager2;
import camera.PlanarYUVSource;

public final class DecodeHandler extends Handler {
    /**
     * One reader is reused for every frame, so it is reset after each attempt to clear per-decode
     * state.
     */
    public final MultiFormatReader reader;
    public final CaptureFragment fragment;

    public DecodeHandler(CaptureFragment captureFragment, Hashtable<DecodeHintType, Object> hashtable) {
        MultiFormatReader multiFormatReader = new MultiFormatReader();
        this.reader = multiFormatReader;
        multiFormatReader.setHints(hashtable);
        this.fragment = captureFragment;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        if (message.what == R.id.decode) {
            byte[] bArr = (byte[]) message.obj;
            // arg1 is the frame width and arg2 its height, as the index arithmetic below uses
            // them.
            int i = message.arg1;
            int i2 = message.arg2;
            MultiFormatReader multiFormatReader = this.reader;
            long currentTimeMillis = System.currentTimeMillis();
            // rotate the preview frame by 90 degrees
            byte[] bArr2 = new byte[bArr.length];
            for (int i3 = 0; i3 < i2; i3++) {
                for (int i4 = 0; i4 < i; i4++) {
                    // Source row i3, column i4 lands at row i4, column i2-1-i3 of a frame i2 wide.
                    // With width 4 and height 2, the pixel at row 0, column 0 goes to index 1.
                    // Only width*height bytes, the luminance plane, are copied; the rest of the
                    // new buffer stays zero.
                    bArr2[(((i4 * i2) + i2) - i3) - 1] = bArr[(i3 * i) + i4];
                }
            }
            CameraManager2 instance = CameraManager2.instance;
            Rect rect = instance.framingRect;
            CameraConfig cameraConfig = instance.config;
            // The crop is computed once and cached on the camera manager, scaling screen x by
            // camera y and screen y by camera x to match the rotated frame. With screen 1080x2160
            // and camera 1920x1080, a top of 400 becomes 400*1920/2160 = 355 after integer
            // division.
            if (rect == null) {
                Rect rect2 = new Rect(instance.buildFramingRect());
                Point point = cameraConfig.screenResolution;
                Point point2 = cameraConfig.cameraResolution;
                rect2.left = (rect2.left * point2.y) / point.x;
                rect2.right = (point2.y * rect2.right) / point.x;
                rect2.top = (rect2.top * point2.x) / point.y;
                rect2.bottom = (point2.x * rect2.bottom) / point.y;
                instance.framingRect = rect2;
            }
            Rect rect3 = instance.framingRect;
            PlanarYUVSource planarYUVSource;
            String str = cameraConfig.previewFormatString;
            int i5 = cameraConfig.previewFormat;
            // 16 and 17 are ImageFormat.NV16 and ImageFormat.NV21. Otherwise only the yuv420p
            // format string is accepted and anything else throws IllegalArgumentException. Both
            // accepted cases build the same source, with width and height swapped to match the
            // rotation.
            if (i5 != 16 && i5 != 17) {
                if ("yuv420p".equals(str)) {
                    planarYUVSource = new PlanarYUVSource(bArr2, i2, i, rect3.left, rect3.top, rect3.width(), rect3.height());
                } else {
                    throw new IllegalArgumentException(String.format("Unsupported picture format: %s/%s", Integer.valueOf(i5), str));
                }
            } else {
                planarYUVSource = new PlanarYUVSource(bArr2, i2, i, rect3.left, rect3.top, rect3.width(), rect3.height());
            }
            Result result = null;
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(planarYUVSource));
            try {
                // A ReaderException means no code was found and leaves result null; any other
                // throwable still resets the reader before propagating.
                result = multiFormatReader.decodeWithState(binaryBitmap);
            } catch (ReaderException unused) {
            } catch (Throwable th) {
                multiFormatReader.reset();
                throw th;
            }
            multiFormatReader.reset();
            if (result != null) {
                Log.d("b", "Found barcode (" + (System.currentTimeMillis() - currentTimeMillis) + " ms):\n" + result.toString());
                Message obtain = Message.obtain(this.fragment.c, R.id.decode_succeeded, result);
                Bundle bundle = new Bundle();
                int width = planarYUVSource.getWidth();
                int height = planarYUVSource.getHeight();
                int[] iArr = new int[(width * height)];
                byte[] bArr3 = planarYUVSource.yuvData;
                // The read offset starts at the crop's top-left in the full buffer and advances
                // one full data row per output row, so only the cropped region is read.
                int i6 = (planarYUVSource.top * planarYUVSource.dataWidth) + planarYUVSource.left;
                for (int i7 = 0; i7 < height; i7++) {
                    int i8 = i7 * width;
                    for (int i9 = 0; i9 < width; i9++) {
                        // Multiplying a grey byte by 65793 (0x010101) copies it into red, green
                        // and blue, and the OR sets full alpha: byte 0x80 gives 0xFF808080.
                        iArr[i8 + i9] = (bArr3[i6 + i9] & 255) * 65793 | 0xff000000;
                    }
                    i6 += planarYUVSource.dataWidth;
                }
                Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                createBitmap.setPixels(iArr, 0, width, 0, 0, width, height);
                bundle.putParcelable("barcode_bitmap", createBitmap);
                obtain.setData(bundle);
                obtain.sendToTarget();
                return;
            }
            Message.obtain(this.fragment.c, R.id.decode_failed).sendToTarget();
        } else if (message.what == R.id.quit) {
            // Quitting the looper makes Looper.loop return in the decode thread's run method,
            // letting that thread finish.
            Looper.myLooper().quit();
        }
    }
}
