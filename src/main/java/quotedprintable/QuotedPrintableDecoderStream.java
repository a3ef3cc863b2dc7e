/*
 * Q-encoding reader: '_' becomes a space, '=' followed by two hex characters becomes that byte,
 * and anything else passes through, including -1 at the end of input. It overrides the base
 * read(), so the base's handling of space runs and soft line breaks is skipped. The inherited
 * read(byte[],int,int) loops over this method.
 */
package quotedprintable;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Q 编码解码流：'_' 解码为空格
 */
public final class QuotedPrintableDecoderStream extends QuotedPrintableInputStream {
    public QuotedPrintableDecoderStream(ByteArrayInputStream in) {
        super(in);
    }

    @Override
    public final int read() throws IOException {
        int b;

        b = in.read();
        if (b == '_') {
            return ' ';
        }
        if (b != '=') {
            return b;
        }

        // else, this is an encoded byte
        hexBuffer[0] = (byte)in.read();
        hexBuffer[1] = (byte)in.read();
        try {
            return HexIntParser.parseHexBytes(hexBuffer);
        } catch (NumberFormatException nex) {
            throw new IOException("Error in QP stream " + nex.getMessage());
        }
    }
}
