/*
 * Encodes a byte array as standard Base64 text using the alphabet A–Z, a–z, 0–9, '+' and '/'. A
 * static initializer fills both lookup tables once, at class load, so encode can index encodeTable
 * directly. encode turns each full 3-byte group into four characters, then handles one or two
 * leftover bytes with '=' padding. An empty array yields an empty string, and a null array throws
 * NullPointerException at rawData.length.
 */
package codec;

/**
 * @description 手写Base64编码
 *      1、64个字符为英文大小写字母（52个），数字（10个），“ + ”（加）、“ / ”（除）这64个符号来表示任意二进制数据
 *      2、总结下特点：
 *          1)、所对应的ASCII码：大写（A~Z）65~90，小写（a~z）97~122，数字（0~9）48~57，"+" 43，"/" 47
 *          2)、为解码方便，均有顺序表,即大写已知为0~25，
 *              小写在大写后，
 *              数字在小写后
 *              加号在 62
 *              除号在 63
 *
 */
public final class Base64Codec {

    /**
     * Maps a 6-bit value 0..63 to its Base64 character. encode only indexes it with values masked
     * or shifted into that range.
     */
    public static final char[] encodeTable = new char[64];

    /**
     * Reverse lookup indexed by ASCII code below 128, giving the 6-bit value of an alphabet
     * character, or -1 for any other code, including '='.
     */
    public static final byte[] decodeTable = new byte[128];


    static {
        // 解码表
        for (int i = 0; i < 128; i++) {
            decodeTable[i] = -1;
        }

        // 大写字母对应 0~25
        for (int i = 'Z'; i >= 'A'; i--) {
            decodeTable[i] = (byte) (i - 'A');
        }

        // 小写字母对应 26~51
        for (int i = 'z'; i >= 'a'; i--) {
            decodeTable[i] = (byte) (i - 'a' + 26);
        }

        // 数字对应 52~61
        for (int i = '9'; i >= '0'; i--) {
            decodeTable[i] = (byte) (i - '0' + 52);
        }

        // 加号对应 62
        decodeTable['+'] = 62;

        // 除号对应 63
        decodeTable['/'] = 63;

        // 编码表  大写字母0~25，小写字母26~51，数字52~61，加号为62，除号为63
        for (int i = 0; i <= 25; i++) {
            encodeTable[i] = (char) (i + 'A');
        }

        for (int i = 26, j = 0; i <= 51; i++, j++) {
            encodeTable[i] = (char) (j + 'a');
        }

        for (int i = 52, j = 0; i <= 61; i++, j++) {
            encodeTable[i] = (char) (j + '0');
        }

        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    /**
     * 编码核心原理
     *   1、每3个字节分组编码
     *   2、不足3个字节的使用'='补位。
     *
     * 编码流程：
     *    1、将3个字节放入24bit的容器中。
     *    2、拆成4组（每组6bit）
     *    3、每组的值作为编码表下标，取出的字符便是编码后值
     *
     * 最终编码长度：(byte长度 + 2) / 3 * 4
     * @param rawData 原始二进数据
     * @return 编码后的Base64字符串
     */
    public static String encode(final byte[] rawData) {
        // 原始数据长度
        int rawLen = rawData.length;
        // 每组编码后的字符数
        final int num = 4;

        // 总bit位数
        int total = rawLen * 8;

        // 完整的3字节组数
        int normalLen = total / 24;
        // 计算编码后字符长度，不足3个字节的组使用'='补位
        int codeLen = total % 24 == 0 ? normalLen * num : (normalLen + 1) * num;


        // 实际编码后字符
        char[] charCodeData = new char[codeLen];

        // 临时缓存字节
        byte b1;
        byte b2;
        byte b3;

        // 临时编码
        byte bi1;
        byte bi2;
        byte bi3;
        byte bi4;
        byte bi5;

        // Worked example for bytes 77, 97, 110: 77>>2 = 19 gives 'T'; (97>>4) | (77&3)<<4 = 6|16 =
        // 22 gives 'W'; (97&15)<<2 | 110>>6 = 4|1 = 5 gives 'F'; 110&63 = 46 gives 'u', so the
        // group becomes TWFu. p advances three bytes per group and stops before any remainder.
        for (int i = 0, p = 0; i < normalLen; i++) {
            b1 = rawData[p++];
            b2 = rawData[p++];
            b3 = rawData[p++];

            // 负数右移会补符号位，异或去掉补出的高位
            bi1 = (byte) (b1 & 0x3);
            bi2 = (byte)(b2 & 0xf);
            bi3 = (byte) ((b1 & ~0x7f) == 0 ? b1 >> 2 : (b1 >> 2) ^ 0xc0);
            bi4 = (byte) ((b2 & ~0x7f) == 0 ? b2 >> 4 : (b2 >> 4) ^ 0xf0);
            bi5 = (byte) ((b3 & ~0x7f) == 0 ? b3 >> 6 : (b3 >> 6) ^ 0xfc);

            charCodeData[i * num] = encodeTable[bi3];
            charCodeData[i * num + 1] = encodeTable[(bi4 | (bi1 << 4))];
            charCodeData[i * num + 2] = encodeTable[(bi2 << 2 | (bi5))];
            charCodeData[i * num + 3] = encodeTable[b3 & 0x3f];
        }

        // 不满3个字节需要使用"=="补
        if (total % 24 == 8) {
            // One leftover byte gives two characters plus '=='. For 77, the top six bits are 19
            // ('T'), and the low two bits shifted left four give 16 ('Q'), so the output is TQ==.
            b1 = rawData[rawLen - 1];
            bi2 = (byte)(b1 & 0x3);
            bi1 = (b1 & ~0x7f) != 0 ? (byte) ((b1 >> 2) ^ 0xc0) : (byte) (b1 >> 2);
            charCodeData[charCodeData.length - 4] = encodeTable[bi1];
            charCodeData[charCodeData.length - 3] = encodeTable[bi2 << 4];
            charCodeData[charCodeData.length - 2] = '=';
            charCodeData[charCodeData.length - 1] = '=';
        } else if (total % (3 * 8) == 16) {
            // Two leftover bytes give three characters plus '='. For 77, 97 the values are 19, 22
            // and (97&15)<<2 = 4, so the output is TWE=.
            b1 = rawData[rawLen - 2];
            b2 = rawData[rawLen - 1];
            bi1 = (byte) (b1 & 0x3);
            bi2 = (byte) (b2 & 0xf);

            bi3 = (byte) ((b1 & ~0x7f) != 0 ? ((b1 >> 2) ^ 0xc0) : (b1 >> 2));
            bi4 = (byte) ((b2 & ~0x7f) != 0 ? ((b2 >> 4) ^ 0xf0) : (b2 >> 4));

            charCodeData[charCodeData.length - 4] = encodeTable[bi3];
            charCodeData[charCodeData.length - 3] = encodeTable[bi4 | (bi1 << 4)];
            charCodeData[charCodeData.length - 2] = encodeTable[bi2 << 2];
            charCodeData[charCodeData.length - 1] = '=';
        }

        return new String(charCodeData);
    }

}
