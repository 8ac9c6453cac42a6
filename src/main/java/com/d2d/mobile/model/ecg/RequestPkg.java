package com.d2d.mobile.model.ecg;

import app.core.Crc8Table;

/**
 * A command frame for the ECG recorder: 0xA5, the command, its complement, packet type 0, packet
 * number, data length (two bytes, low first), the data, and a CRC-8 of everything before it.
 */
public final class RequestPkg {
    private byte cmd;
    private byte pkgNo;
    private byte[] data = new byte[0];
    private byte[] buf;

    public RequestPkg setCmd(byte cmd) {
        this.cmd = cmd;
        return this;
    }

    public RequestPkg setPkgNo(byte pkgNo) {
        this.pkgNo = pkgNo;
        return this;
    }

    public RequestPkg setData(byte[] data) {
        this.data = data != null ? data : new byte[0];
        return this;
    }

    public byte getCmd() {
        return cmd;
    }

    /** Builds the frame (kept in getBuf) and returns it. */
    public byte[] build() {
        int length = data.length;
        byte[] frame = new byte[length + 8];
        frame[0] = (byte) 0xA5;
        frame[1] = cmd;
        frame[2] = (byte) ~cmd;
        frame[3] = 0;
        frame[4] = pkgNo;
        frame[5] = (byte) (length & 0xFF);
        frame[6] = (byte) ((length >> 8) & 0xFF);
        System.arraycopy(data, 0, frame, 7, length);
        frame[frame.length - 1] = Crc8Table.compute(frame, frame.length - 1);
        buf = frame;
        return frame;
    }

    /** The built frame; built now if build() was not called yet. */
    public byte[] getBuf() {
        return buf != null ? buf : build();
    }
}
