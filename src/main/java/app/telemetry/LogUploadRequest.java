/*
 * Builds a single HTTP upload request for a log payload. The body is a copy of the given bytes,
 * sent as application/zip and not compressed further. getUrl fills a decoded URL template with
 * five arguments, the last being a hex digest over the start of the payload and a salt.
 */
package app.telemetry;

import com.loc.bt$a;
import com.loc.bt$c;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public final class LogUploadRequest extends HttpRequest {

    public final byte[] payload;
    public String appKey = "1";

    public LogUploadRequest(byte[] data, String apiKey) {
        // The payload is cloned, so later changes to the caller's array alter neither the uploaded
        // body nor its signature.
        this.payload = (byte[]) data.clone();
        this.appKey = apiKey;
        this.requestType = bt$a.SINGLE;
        setProtocol(bt$c.HTTP);
    }

    @Override
    public final String getUrl() {
    	byte[] secret = Defaults.key;
        final String encoded = StringCodec.decode("IaHR0cDovL2xvZ3MuYW1hcC5jb20vd3MvbG9nL3VwbG9hZD9wcm9kdWN0PSVzJnR5cGU9JXMmcGxhdGZvcm09JXMmY2hhbm5lbD0lcyZzaWduPSVz");

        String key = this.appKey;
        String plt = "1";

        // The five arguments fill the template's format slots in order: a fixed "1", the app key,
        // the platform "1", "open" and the signature.
        Object[] args = new Object[5];
        args[0] = "1";
        args[1] = key;
        args[2] = plt;
        args[3] = "open";

        String skey = "SIGN_SALT_PLACEHOLDER";
        byte[] skBytes = StringCodec.toBytes(skey);
        byte[] dataChunk = this.payload;

        // signature input: first 50 payload bytes (or fewer, if shorter) followed by the salt
        int origLen = Math.min(50, dataChunk.length);
        // Example: a 200-byte payload contributes 50 bytes, so combined holds 50 plus the salt's
        // length; a 10-byte payload contributes all 10 of its bytes.
        int dataLen = skBytes.length + origLen;
        byte[] combined = new byte[dataLen];
        System.arraycopy(dataChunk, 0, combined, 0, origLen);
        System.arraycopy(skBytes, 0, combined, origLen, skBytes.length);

        // The digest algorithm name is decoded at run time. If getInstance or digesting fails, the
        // error is logged and digest stays null.
        String algo = StringCodec.decode("ETUQ1");
        byte[] digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance(algo);
            md.update(combined);
            digest = md.digest();
        } catch (Throwable th) {
            DbErrorLogger.log(th, "MD5", "gmb");
        }

        // If converting the digest fails, the error is logged and hex stays null, so null is
        // passed to String.format as the last argument.
        String hex = null;
        try {
            hex = StringCodec.toHex(digest);
        } catch (Throwable th) {
            DbErrorLogger.log(th, "ut", "h2s");
        }

        args[4] = hex;

        return String.format(encoded, args);
    }

    @Override
    public final Map getHeaders() {
        Map headers = new HashMap();
        headers.put("Content-Type", "application/zip");
        // Content-Length equals the raw payload size because isCompressed returns false and
        // getBody returns the payload unchanged.
        headers.put("Content-Length", String.valueOf(payload.length));
        return headers;
    }

    @Override
    public final boolean isCompressed() {
        return false;
    }

    @Override
    public final byte[] getBody() {
        return payload;
    }

    @Override
    public final Map getParams() {
        return null;
    }
}
