/*
 * Serializes a fixed set of identity fields plus an optional text payload into one byte array. The
 * constructor and setPayload validate lengths and throw k_2 on bad input. toBytes writes, in
 * order, appId, sdkName, key and the device info string through StringCodec.writeField, then a
 * 4-byte timestamp, then a length prefix and the encoded payload. Any error while building yields
 * an empty array.
 */
package app.telemetry;

import android.content.Context;
import android.text.TextUtils;

import com.loc.k_2;

import java.io.ByteArrayOutputStream;

public final class PayloadBuilder {
    public final Context context;
    public String payload;
    public final String appId;
    public final String sdkName;
    public final String key;

    public PayloadBuilder(Context context, String appId, String sdkName, String key) throws k_2 {

        // key must be 1 to 256 characters; the application context is stored rather than the
        // context passed in.
        if (TextUtils.isEmpty(key) || key.length() > 256) {
            throw new k_2("无效的参数 - IllegalArgumentException");
        }

        this.context = context.getApplicationContext();
        this.appId = appId;
        this.sdkName = sdkName;
        this.key = key;
    }


    public final void setPayload(final String str) throws k_2 {

        // Payload must be 1 to 65536 characters; if it is never set, toBytes writes an empty
        // payload.
        if (TextUtils.isEmpty(str) || str.length() > 65536) {
            throw new k_2("无效的参数 - IllegalArgumentException");
        }

        this.payload = str;
    }


    public final byte[] toBytes() {
        byte[] bArr = new byte[0];
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            {
                int currentTime;
                byteArrayOutputStream = new ByteArrayOutputStream();
                StringCodec.writeField(byteArrayOutputStream, appId);
                StringCodec.writeField(byteArrayOutputStream, sdkName);

                StringCodec.writeField(byteArrayOutputStream, key);
                StringCodec.writeField(byteArrayOutputStream, String.valueOf(
                        ConfigManager.getDeviceInfo(
                                this.context)));
                try {
                    // Seconds since the epoch, written big-endian: 1700000000 is 0x6553F100,
                    // giving the bytes 0x65 0x53 0xF1 0x00.
                    currentTime = (int) (System.currentTimeMillis() / 1000);
                } catch (Throwable th2) {
                    currentTime = 0;
                }
                byteArrayOutputStream.write(new byte[]{(byte) ((currentTime >> 24) & 255), (byte) ((currentTime >> 16) & 255), (byte) ((currentTime >> 8) & 255), (byte) (currentTime & 255)});
                byte[] lengthBytes;
                byte[] payloadBytes = null;
                // An unset or empty payload, or one for which StringCodec.encode returns null,
                // writes a two-byte zero length and no body.
                if (TextUtils.isEmpty(payload)) {
                    lengthBytes = new byte[]{(byte) 0, (byte) 0};
                } else {
                    payloadBytes = StringCodec.encode(payload);
                    if (payloadBytes != null) {
                        lengthBytes = StringCodec.encodeLength(payloadBytes.length);
                    } else {
                        lengthBytes = new byte[]{(byte) 0, (byte) 0};
                    }
                }

                byteArrayOutputStream.write(lengthBytes);
                if (payloadBytes != null) {
                    byteArrayOutputStream.write(payloadBytes);
                }

                // bArr is replaced only after the whole record is built, so a failure midway
                // returns the empty array, not a partial one.
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                bArr = byteArray;
            }
        } catch (Throwable th) {
            ErrorReporter.report(th, "se", "tds");
        } finally {
            if(byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
               }

        }

        return bArr;
    }
}
