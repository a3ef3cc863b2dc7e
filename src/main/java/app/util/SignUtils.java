/*
 * Builds a request signature as the MD5 hex of one fixed concatenation of a platform tag, the
 * token, a constant, the timestamp and the version.
 */
package app.util;

public final class SignUtils {
    public static String sign(String token, long timestamp, String version) {
        String signStr = "Android" + token + "YOUR_SIGN_SALT" + timestamp + version;
        return Md5Utils.md5(signStr);
    }
}
