package com.miterio.smart.home.utils.miterio;

/**
 * Hex text to bytes and back; hex is written in upper case, as the devices' commands are stored.
 */
public class StringUtil {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String byte2Hexstr(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            text.append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]);
        }
        return text.toString();
    }

    public static byte[] hex2Bytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
