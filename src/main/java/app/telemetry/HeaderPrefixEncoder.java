/*
 * Prepends a text header to the input bytes: the current local time, then a random UUID, each
 * followed by a space. As a CipherStep it can sit at any position in a chain.
 */
package app.telemetry;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public final class HeaderPrefixEncoder extends CipherStep {
    public HeaderPrefixEncoder(CipherChain chain) {
        super(chain);
    }

    public HeaderPrefixEncoder() {
        super();
    }

    @Override
    public final byte[] encode(byte[] input) {
        final String fmt = "yyyyMMdd HHmmss";
        final String app = " ";

        StringBuffer finalSB = new StringBuffer();
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        String dateStr = sdf.format(new Date());
        finalSB.append(dateStr);
        finalSB.append(app);
        String uuid = UUID.randomUUID().toString();
        finalSB.append(uuid);
        finalSB.append(app);

        // The expected length is 15 date characters, one space, 36 UUID characters and one space,
        // so 15 + 1 + 36 + 1 = 53. Any other length returns an empty array, and the input is
        // dropped.
        int len = finalSB.length();
        if (len != 53) {
            return new byte[0];
        }

        String headerStr = finalSB.toString();
        byte[] headerBytes = StringCodec.toBytes(headerStr);

        int headerLen = headerBytes.length;
        int inputLen = input.length;
        int outLen = headerLen + inputLen;

        byte[] out = new byte[outLen];
        System.arraycopy(headerBytes, 0, out, 0, headerLen);
        System.arraycopy(input, 0, out, headerLen, inputLen);

        return out;
    }
}
