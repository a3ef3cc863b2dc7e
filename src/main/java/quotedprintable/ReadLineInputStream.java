package quotedprintable;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * 行读输入流
 *
 */
public final class ReadLineInputStream extends FilterInputStream {

    public char[] buffer = null;

    public ReadLineInputStream(InputStream in) {
        super(in);
    }

    /**
     * read a line of text.  A line is considered to be terminated by a
     * line feed ('\n'), a carriage return ('\r'), or one or two carriage
     * returns followed immediately by a linefeed.
     *
     * @return  A String containing the contents of the line, not including
     *		any line termination characters, or null if the end of the
     *		stream has been reached
     * @exception  IOException  If an I/O error occurs
     */
    public final String readLine() throws IOException {
        InputStream in = this.in;
        char[] buf = this.buffer;

        if (buf == null) {
            this.buffer = buf = new char[128];
        }

        int room = buf.length;
        int offset = 0;
        int c;

        loop:	while (true) {
            switch (c = in.read()) {
                case -1:
                case '\n':
                    break loop;

                case '\r':
                    int c2 = in.read();
                    if (c2 == '\r') {
                        c2 = in.read();
                    }
                    if ((c2 != '\n') && (c2 != -1)) {
                        if (!(in instanceof PushbackInputStream)) {
                            this.in = in = new PushbackInputStream(in);
                        }
                        ((PushbackInputStream)in).unread(c2);
                    }
                    break loop;

                default:
                    if (--room < 0) {
                        buf = new char[offset + 128];
                        room = buf.length - offset - 1;
                        System.arraycopy(this.buffer, 0, buf, 0, offset);
                        this.buffer = buf;
                    }
                    buf[offset++] = (char)c;
                    break;
            }
        }
        if ((c == -1) && (offset == 0)) {
            return null;
        }
        return String.copyValueOf(buf, 0, offset);
    }
}
