/*
 * Owns the background thread that decodes barcodes. The constructor assembles the ZXing hints, and
 * run prepares a looper, creates the DecodeHandler on this thread, then loops until it is told to
 * quit. Other threads must wait on handlerInitLatch before reading handler, since it is assigned
 * only inside run.
 */
package app.scan;

import android.os.Looper;

import com.google.zxing.DecodeHintType;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

public final class DecodeThread extends Thread {
    public final CountDownLatch handlerInitLatch;
    public DecodeHandler handler;
    public final CaptureFragment fragment;
    public final Hashtable hints;

    public DecodeThread(CaptureFragment captureFragment, Vector vector, String str, com.google.zxing.ResultPointCallback callback)
    {
        this.fragment = captureFragment;
        this.handlerInitLatch = new CountDownLatch(1);
        Hashtable<DecodeHintType, Object> hashtable = new Hashtable<>(3);
        this.hints = hashtable;
        // A null or empty format list falls back to all preset groups: the eight one-dimensional
        // formats plus QR and Data Matrix.
        if (vector == null || vector.isEmpty()) {
            Vector vector2 = new Vector();
            vector2.addAll(BarcodeFormats.ONE_D_FORMATS);
            vector2.addAll(BarcodeFormats.QR_FORMATS);
            vector2.addAll(BarcodeFormats.DATA_MATRIX_FORMATS);
            vector = vector2;
        }
        hashtable.put(DecodeHintType.POSSIBLE_FORMATS, vector);
        if (str != null) {
            hashtable.put(DecodeHintType.CHARACTER_SET, str);
        }
        // Hashtable rejects null values, so a null callback makes this constructor throw
        // NullPointerException; the character set is added only when one is given.
        hashtable.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, callback);
    }

    @Override
    public final void run() {
        Looper.prepare();
        this.handler = new DecodeHandler(this.fragment, this.hints);
        // The latch is released only after the handler field is set, so a thread that waited on it
        // never reads null.
        this.handlerInitLatch.countDown();
        Looper.loop();
    }
}
