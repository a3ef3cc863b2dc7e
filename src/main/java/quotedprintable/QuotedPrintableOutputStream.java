/*
 * Base class for quoted-printable encoders. The array write methods feed each byte to the abstract
 * write(int), and the subclass picks literal or encoded output through writeByte. writeByte keeps
 * lineLength as the running column and, when the next token would pass maxLineLength, emits the
 * soft break "=\r\n" first. close and flush pass straight to the wrapped stream.
 */
package quotedprintable;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class QuotedPrintableOutputStream extends FilterOutputStream {

    public static final char[] HEX_DIGITS = new char[] {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };
    /**
     * Set to Integer.MAX_VALUE - 1, so a soft break needs that many characters on one line.
     */
    public final int maxLineLength;

    // encoder state
    public int lineLength = 0;

    public QuotedPrintableOutputStream(ByteArrayOutputStream out) {
        super(out);
        maxLineLength = Integer.MAX_VALUE - 1;
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {

        for (int i = 0; i < len; i++) {
            write(b[off + i]);
        }
    }

    @Override
    public final void write(byte[] buf) throws IOException {
        write(buf, 0, buf.length);
    }

    public final void writeByte(final int c, boolean encode) throws IOException {

        int limit = maxLineLength;

        if (encode) {

            // The 3 characters of =XX are counted before the check; after a break the new line
            // holds only this token, so the count restarts at 3.
            lineLength += 3;  // room for an =XX
            if (lineLength > limit) {
                out.write('=');
                out.write('\r');
                out.write('\n');
                lineLength = 3;
            }
            out.write('=');
            OutputStream target = out;
            // c must be in 0..255 for these indexes; for example, 0xE9 gives HEX_DIGITS[14] = 'E'
            // and HEX_DIGITS[9] = '9'.
            target.write(HEX_DIGITS[(c >> 4)]);
            out.write(HEX_DIGITS[(c & 0xF)]);

        } else {
            // output a literal byte
            lineLength++;
            if (lineLength > limit) {
                out.write('=');
                out.write('\r');
                out.write('\n');
                // Literal bytes count 1; lineLength is not reset when a literal '\r' or '\n' is
                // written.
                lineLength = 1;
            }
            out.write(c);
        }
    }

    @Override
    public final void close() throws IOException {
        out.close();
    }

    @Override
    public final void flush() throws IOException {
        out.flush();
    }

    @Override
    public abstract void write(int p0) throws IOException;
}
