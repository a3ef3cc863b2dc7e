/*
 * Q-encoding writer: a space goes out as '_', bytes below 0x20 or from 0x7F up go out as =XX, and
 * all others are written literally, all through the base writeByte.
 */
package quotedprintable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Q 编码输出流：空格编码为 '_'
 */
public final class QuotedPrintableEncoderStream extends QuotedPrintableOutputStream {

    public final String safeChars ;
    public static final int DEFAULT_FLAGS = 0 ;

    public QuotedPrintableEncoderStream(ByteArrayOutputStream out, boolean encodeSpaces) {
        super(out);

        safeChars = encodeSpaces ? "" : "" ;
    }

    @Override
    public final void write(int ch) throws IOException {
        // Bytes from the array writes arrive sign-extended; the mask brings them into 0–255, so
        // -23 becomes 0xE9 and is written as "=E9".
        ch &= 0xff;   // only want bottom 8 bits
        if ((ch == ' ')) {
            writeByte('_', false);
        } else if ((ch < ' ') || (ch >= 127) || safeChars.indexOf(ch) >= 0 ) {
            writeByte(ch, true);
        } else {
            writeByte(ch, false);
        }
    }
}
