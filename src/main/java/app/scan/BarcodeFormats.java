/*
 * Holds the preset groups of ZXing barcode formats, filled once when the class loads, that the
 * decode thread combines when no format list is supplied.
 */
package app.scan;

import com.google.zxing.BarcodeFormat;

import java.util.Vector;
import java.util.regex.Pattern;

public final class BarcodeFormats {
    public static final Vector DATA_MATRIX_FORMATS;
    public static final Vector ONE_D_FORMATS;
    public static final Vector QR_FORMATS;

    static {
        Pattern.compile(",");
        // The four UPC and EAN product codes are gathered first, then copied into the
        // one-dimensional group, which adds CODE_39, CODE_93, CODE_128 and ITF for eight formats
        // in all.
        Vector vector = new Vector(5);
        vector.add(BarcodeFormat.UPC_A);
        vector.add(BarcodeFormat.UPC_E);
        vector.add(BarcodeFormat.EAN_13);
        vector.add(BarcodeFormat.EAN_8);
        Vector vector2 = new Vector(vector.size() + 4);
        ONE_D_FORMATS = vector2;
        vector2.addAll(vector);
        ONE_D_FORMATS.add(BarcodeFormat.CODE_39);
        ONE_D_FORMATS.add(BarcodeFormat.CODE_93);
        ONE_D_FORMATS.add(BarcodeFormat.CODE_128);
        ONE_D_FORMATS.add(BarcodeFormat.ITF);
        // QR and Data Matrix each get a group of exactly one format, so callers can combine groups
        // by adding them together.
        QR_FORMATS = new Vector(1);
        QR_FORMATS.add(BarcodeFormat.QR_CODE);
        DATA_MATRIX_FORMATS = new Vector(1);
        DATA_MATRIX_FORMATS.add(BarcodeFormat.DATA_MATRIX);
    }

    private BarcodeFormats() {
    }
}
