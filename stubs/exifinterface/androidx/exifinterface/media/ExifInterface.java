// Stand-in for androidx.exifinterface (not served here), which Glide's ExifInterfaceImageHeaderParser
// needs to read a picture's orientation before it decodes it (without it no PNG, and no JPEG without
// an orientation of its own, is ever shown): the members that Glide calls, read by the platform's
// android.media.ExifInterface.
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

public class ExifInterface {
    private final android.media.ExifInterface exif;

    public ExifInterface(InputStream in) throws IOException {
        exif = new android.media.ExifInterface(in);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
