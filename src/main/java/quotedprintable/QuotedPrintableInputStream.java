package quotedprintable;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public class QuotedPrintableInputStream extends FilterInputStream {

    public final byte[] hexBuffer = new byte[2];
    public int spaceCount = 0;

    /*
     * Pushback room for two bytes of lookahead.
     */
    public QuotedPrintableInputStream(InputStream in) {
        super(new PushbackInputStream(in, 2));
    }

    // Decodes one byte
    @Override
    public int read() throws IOException {
        int b, b2;

        if (spaceCount > 0) {
            spaceCount--;
            return ' ';
        }
        b = in.read();

        switch (b) {
            case ' ':
                /*
                 * Count runs of spaces; spaces right before a line end
                 * or the end of the stream are dropped.
                 */
                spaceCount = 0;
                while ((b = in.read()) == ' ') {
                    spaceCount++;
                }
                if ((b == '\r') || (b == '\n') || (b == -1)) {
                    spaceCount = 0;
                    return b;
                }
                // not at a line end: push back and replay the counted spaces
                ((PushbackInputStream)in).unread(b);
                return ' ';

            case '=':
                // now collect two chars; either hex 2Bytes or CR\NL
                b = in.read();
                if (b == '\n') {
                    return read();   // protocol line split; eat and continue
                } else if (b == '\r') {
                    b2 = in.read();         // eat CRLF sequence
                    if (b2 != '\n') {
                        ((PushbackInputStream)in).unread(b2);
                    }
                    return read();
                } else if (b == -1) {
                    return -1;
                }

                hexBuffer[0] = (byte)b;
                hexBuffer[1] = (byte)in.read();
                try {
                    return HexIntParser.parseHexBytes(hexBuffer);
                } catch (final NumberFormatException nex) {
                    // oops.  return the '=' and continue.
                    ((PushbackInputStream)in).unread(hexBuffer);
                    return '=';
                }
        }
        return b;
    }

    /**
     * READ
     * 从字节流中读取数据到缓冲区中，达到填充缓冲区的目的
     *
     * @param buf : 将解码后的字节写入的缓冲区
     */
    @Override
    public final int read(final byte[] buf, int off, int len) throws IOException {

        int i = 0;
        while (i < len) {
             final int j = read();
            if (j != -1) {
                buf[off + i] = (byte)j;
                i++;
            } else {
                if (i == 0) {
                    i = -1;
                }
                break;
            }
        }
        return i;
    }

    @Override
    public final int available() throws IOException {
        return in.available();  // XXX - overestimate
    }

    @Override
    public final boolean markSupported() {
        return false;
    }
}
