package com.miterio.smart.home.utils.miterio;

import java.nio.charset.StandardCharsets;

/**
 * The gateway's frame: 0xA5, the mac's length and its ASCII text, the command's length and its
 * bytes. Frames from the gateway have the same form.
 */
public class CommandSender {

    public static final byte HEAD = (byte) 0xA5;

    public static byte[] frameOf(String cmd, String macId) {
        byte[] mac = macId.getBytes(StandardCharsets.US_ASCII);
        byte[] data = StringUtil.hex2Bytes(cmd);
        byte[] frame = new byte[3 + mac.length + data.length];
        frame[0] = HEAD;
        frame[1] = (byte) mac.length;
        System.arraycopy(mac, 0, frame, 2, mac.length);
        frame[2 + mac.length] = (byte) data.length;
        System.arraycopy(data, 0, frame, 3 + mac.length, data.length);
        return frame;
    }

    public static String macOf(byte[] frame) {
        return new String(frame, 2, frame[1] & 0xFF, StandardCharsets.US_ASCII);
    }
}
