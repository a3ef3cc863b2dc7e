/*
 * Parses exactly two bytes as a hexadecimal number, so the quoted-printable streams can turn the
 * two characters after '=' into a byte value. It builds the result as a negative number and checks
 * it against limits, and it throws NumberFormatException on a non-hex digit. A leading '-' uses
 * one of the two positions, so "-A" yields -10.
 */
package quotedprintable;

/**
 * 解析工具类：
 * parseHexBytes
 *
 */
public final class HexIntParser {

    /**
     * 将两个字节解析为十六进制整数
     */
    public static int parseHexBytes(byte[] s) {

        if (s == null) {
            throw new NumberFormatException("null");
        }

        int result = 0;
        boolean negative = false;
        // max is fixed at 2, so only s[0] and s[1] are read, whatever the length of the array.
        int i = 0, max = 2;
        int digit;
        int limit;
        int multmin;
        int digit2;

        if (s[0] == '-') {
            negative = true;
            limit = Integer.MIN_VALUE;
            i++;
        } else {
            limit = -Integer.MAX_VALUE;
        }
        multmin = limit / 16;
        if (i < max) {
            digit = Character.digit((char) s[i++], 16);
            if (digit < 0) {
                throw new NumberFormatException("illegal number: " + new String(new char[] {
                        (char) (s[0] & 0xFF),
                        (char) (s[1] & 0xFF)
                }));
            } else {
                // The first digit is stored negated; later digits are subtracted after each
                // multiply by 16.
                result = -digit;
            }
        }
        while (i < max) {
            // Accumulating negatively avoids surprises near MAX_VALUE
            digit2 = Character.digit((char) s[i++], 16);
            if (digit2 < 0) {
                throw new NumberFormatException("illegal number");
            }
            if (result < multmin) {
                throw new NumberFormatException("illegal number");
            }
            result *= 16;
            if (result < limit + digit2) {
                throw new NumberFormatException("illegal number");
            }
            result -= digit2;
        }
        if (negative) {
            if (i > 1) {
                return result;
            } else {    /* Only got "-" */
                throw new NumberFormatException("illegal number");
            }
        } else {
            // Example with "4F": the first digit gives -4, then -4*16-15 = -79, and the result
            // returned here is 79.
            return -result;
        }
    }

    private HexIntParser() { }
}
