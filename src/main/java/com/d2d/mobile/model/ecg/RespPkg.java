package com.d2d.mobile.model.ecg;

import java.util.Arrays;

/**
 * A response frame of the ECG recorder, read from its bytes: 0xA5, command, complement of the
 * command, packet type (1 = success), packet number, data length (low byte first), data, CRC-8.
 */
public final class RespPkg {
    private final byte[] buf;

    public RespPkg(byte[] buf) {
        this.buf = buf;
    }

    public byte[] getBuf() {
        return buf;
    }

    public byte getCmd() {
        return buf.length > 1 ? buf[1] : 0;
    }

    public byte get_cmd() {
        return buf.length > 2 ? buf[2] : 0;
    }

    public byte getPkgType() {
        return buf.length > 3 ? buf[3] : 0;
    }

    public byte getPkgNo() {
        return buf.length > 4 ? buf[4] : 0;
    }

    public int getLength() {
        return buf.length > 6 ? (buf[5] & 0xFF) | ((buf[6] & 0xFF) << 8) : 0;
    }

    /** The data bytes, bounded by the frame when the length field claims more. */
    public byte[] getData() {
        int end = Math.min(7 + getLength(), Math.max(buf.length - 1, 7));
        return buf.length > 7 ? Arrays.copyOfRange(buf, 7, end) : new byte[0];
    }

    public byte getCrc8() {
        return buf.length > 0 ? buf[buf.length - 1] : 0;
    }
}
