/*
 * MD5 hashing helpers that return lowercase hexadecimal text. md5 hashes a string's bytes in the
 * platform default charset, and fileMd5 hashes a whole file by memory-mapping it read-only. Both
 * print the stack trace and return null on any exception, and md5 also returns null for null or
 * empty input. toHex and the fileMd5 loop use different lookup tables but write the same two
 * digits per byte.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class Md5Utils {

    public static String md5(String string) {
        if (string == null || string.length() == 0) {
            return null;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(string.getBytes());
            return toHex(messageDigest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static final String[] HEX_DIGITS = {
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    /**
     * Each byte is shifted into 0..255 and split into a high and a low hex digit; for example the
     * byte -1 becomes 255, giving 15 and 15, written as ff. The output is always twice the input
     * length.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder ret = new StringBuilder();
        for (byte aByte : bytes) {
            int num = (int) aByte;
            if (num < 0) {
                num += 256;
            }
            int d1 = num / 16;
            int d2 = num % 16;
            ret.append(HEX_DIGITS[d1] + HEX_DIGITS[d2]);
        }
        return ret.toString();
    }

    private static final char[] hex = "0123456789abcdef".toCharArray();

    public static String fileMd5(File file) {
        // get file channel
        try (FileChannel channel = new FileInputStream(file).getChannel()) {
            long fsize = channel.size();
            // One mapping can cover at most Integer.MAX_VALUE bytes, so the file is split into
            // that many chunks, rounded up. A 3,000,000,000-byte file gives 2 chunks, and an empty
            // file gives 0 chunks and the MD5 of no data.
            int p = (int) Math.ceil(fsize / (double) Integer.MAX_VALUE);
            final MappedByteBuffer[] mbb = new MappedByteBuffer[p];
            long lastSize = Integer.MAX_VALUE;
            long offset = 0;
            for (int i = 0; i < p; i++) {
                long size = fsize - offset;
                // Every chunk but the last is capped at Integer.MAX_VALUE bytes, since lastSize
                // starts there and keeps that value; in the 3,000,000,000-byte example the second
                // chunk is the remaining 852,516,353 bytes.
                if (size >= Integer.MAX_VALUE) {
                    size = lastSize;
                }
                mbb[i] = channel.map(FileChannel.MapMode.READ_ONLY, offset, size);
                offset += size;
                lastSize = size;
            }

            MessageDigest md = MessageDigest.getInstance("MD5");
            // Chunks are fed in offset order, so the digest equals that of the file read from
            // front to back.
            for (int i = 0; i < p; i++) {
                md.update(mbb[i]);
            }

            byte[] digest = md.digest();
            StringBuilder hashBuilder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                byte nameByte = b;
                hashBuilder.append(hex[(nameByte & 0xF0) >> 4]);
                hashBuilder.append(hex[nameByte & 0x0F]);
            }
            return hashBuilder.toString();
        } catch (Exception toBeCaught) {
            toBeCaught.printStackTrace();
        }
        return null;
    }
}
