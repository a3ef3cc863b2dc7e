/*
 * Gives each thread its own UTF-8 CharsetDecoder, because a decoder holds decoding state and can't
 * be shared between threads.
 */
package app.telemetry;

import java.nio.charset.Charset;

public final class Utf8DecoderLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return Charset.forName("UTF-8").newDecoder();
    }
}
