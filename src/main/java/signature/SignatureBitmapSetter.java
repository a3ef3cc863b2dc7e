/*
 * One-shot layout listener that waits for the pad's next global layout, then unregisters itself
 * and applies the stored bitmap as the signature.
 */
package signature;

import android.graphics.Bitmap;
import android.view.ViewTreeObserver;

import com.github.gcacace.signaturepad.views.SignaturePad;

public final class SignatureBitmapSetter implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SignaturePad pad;
    public final Bitmap bitmap;

    @Override
    public final void onGlobalLayout() {
        // Removed first, so later layouts do not set the bitmap again.
        pad.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        pad.setSignatureBitmap(bitmap);
    }

    public SignatureBitmapSetter(SignaturePad pad, Bitmap bitmap) {
        this.pad = pad;
        this.bitmap = bitmap;

    }
}
