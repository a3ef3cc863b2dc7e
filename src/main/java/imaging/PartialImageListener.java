/*
 * ImageDecoder partial-image callback that returns false, so a decode error is not kept as a
 * partial image. The constructor ignores its listener.
 */
package imaging;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {

    public PartialImageListener(ImageDecoder.OnHeaderDecodedListener listener) {
    }

    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return false;
    }
}
