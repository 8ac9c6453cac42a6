/*
 * Reads a file from a BLE device as a sequence of command and reply packets, driven by
 * parseResponse. A successful start reply (cmd -14) while state is 1 yields the file size;
 * sendStartRead then requests data from the current byte offset (cmd -13). Each data reply is
 * appended to data and followed by either the next request or, once bytesRead reaches fileSize,
 * the end command (cmd -12) from sendEndRead. A successful end reply posts a ReadFileTask that
 * reports completion or an error through callback. Each request records the state it waits in and
 * schedules a handler message with the same number after 100 seconds, which the matching reply
 * removes.
 */
package ble.file;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.ReadTimeoutHandlers;

import app.core.Crc8Table;
import app.dispatch2.DispatchRunnable;
import app.logging.Logger2;
import app.support.SupportUtils;

import audio.EcgState;

import com.d2d.mobile.ble.BluetoothLeService;
import com.d2d.mobile.model.ecg.RequestPkg;
import com.d2d.mobile.model.ecg.RespPkg;

import java.util.Arrays;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class BleFileReader {
    /**
     * May stay null; requests are then not sent, but states and timeouts are still set.
     */
    public BluetoothLeService bleService;
    public String fileName;
    /**
     * Bound to the main looper, so timeout messages and posted tasks run on the main thread.
     * Message codes 1, 2 and 3 match the states waiting for the start, data and end replies.
     */
    public ReadTimeoutHandlers handler;
    /**
     * Rebuilt from each start reply; the read loop stops once bytesRead reaches it.
     */
    public int fileSize = 0;
    public byte[] data = new byte[0];
    /**
     * Offset sent with each data request, advanced by each chunk's length.
     */
    public int bytesRead = 0;
    /**
     * -1 means idle; 1, 2 and 3 wait for the start, data and end replies; 4 and 5 mark a received
     * start or data reply until the next request overwrites them. A reply is acted on only in the
     * waiting state for its command.
     */
    public int state = -1;
    public volatile byte[] emptyBytes = new byte[0];
    public final ReaderHolder responseHolder = new ReaderHolder(this);
    /**
     * Counts failed replies; after two resends, the third failure reports error -2.
     */
    public int retryCount = 0;
    /**
     * The failure path and the empty-file completion check it with Intrinsics and throw when it is
     * null.
     */
    public FileTransferCallback callback = null;

    public BleFileReader(Context context) {
        context.getApplicationContext();
        this.handler = new ReadTimeoutHandlers(this, Looper.getMainLooper(), 3);
    }

    /**
     * Sends the end-read command (-12) with packet number 0 and no payload; 244 is the same
     * command as an unsigned byte. The state moves to 3 and timeout message 3 is queued for 100000
     * ms even when no service is attached.
     */
    public final void sendEndRead() {
        Logger2.log("EndReadingFile", false);
        RequestPkg requestPkg = new RequestPkg();
        int sampleIndex = EcgState.sampleIndex;
        RequestPkg cmd = requestPkg.setCmd((byte) -12);
        Intrinsics.checkNotNull(cmd);
        RequestPkg data = cmd.setPkgNo((byte) 0).setData(new byte[0]);
        Intrinsics.checkNotNull(data);
        data.build();
        BluetoothLeService bluetoothLeService = this.bleService;
        if (bluetoothLeService != null) {
            bluetoothLeService.sendRequest(244, requestPkg);
        }
        this.state = 3;
        Handler handler = this.handler;
        Intrinsics.checkNotNull(handler);
        handler.sendMessageDelayed(handler.obtainMessage(3), 100000L);
    }

    // Scans for packets starting with 0xA5, validates them and handles each one; returns the unconsumed bytes
    public final byte[] parseResponse(byte[] dataBuffer) {
        int packetEnd;
        boolean isSuccess;
        byte crc;
        // A buffer shorter than 8 bytes cannot hold the fields read below, so it is returned
        // untouched and more bytes can be appended.
        if (dataBuffer.length < 8) {
            return dataBuffer;
        }
        int length = dataBuffer.length;
        int index = 0;
        while (index < length) {
            // Only a 0xA5 byte can start a packet; every other byte is skipped one at a time.
            if ((dataBuffer[index] & 255) == 165) {
                // If a header would run past the buffer end, the whole buffer is kept, including
                // any bytes skipped before it.
                if (index + 8 > dataBuffer.length) {
                    return dataBuffer;
                }
                // The packet end is computed from the little-endian length in bytes 5 and 6, the
                // packet's start index and 8.
                packetEnd = SupportUtils.sum(dataBuffer[index + 5] & 255, (dataBuffer[index + 6] & 255) << 8, index, 8);
                // A packet that is not yet complete is passed over, and the scan continues at the
                // next byte.
                if (packetEnd <= dataBuffer.length) {
                    RespPkg respPkg = new RespPkg(ArraysKt.copyOfRange(dataBuffer, index, packetEnd));
                    // The reply's cmd must equal the bitwise complement of its _cmd field; for
                    // example, cmd -14 (0xF2) pairs with 13 (0x0D).
                    if (((byte) (respPkg.getCmd() & 255)) == ((byte) (~((byte) (respPkg.get_cmd() & 255))))) {
                        byte crc8 = respPkg.getCrc8();
                        byte[] buf = respPkg.getBuf();
                        if (buf != null && buf.length != 0) {
                            // Table-driven CRC-8 over buf, starting at 0 and leaving out the last
                            // byte; a missing or empty buf gives 0. A packet failing either check
                            // is not consumed, and scanning resumes at index + 1.
                            crc = 0;
                            for (int bufIndex = 0; bufIndex < buf.length - 1; bufIndex++) {
                                crc = (byte) Crc8Table.table[(byte) (buf[bufIndex] ^ crc) & 0xff];
                            }
                        } else {
                            crc = 0;
                        }
                        if (crc8 == crc) {
                            ReaderHolder readerHolder = this.responseHolder;
                            readerHolder.getClass();
                            StringBuilder sb = new StringBuilder("CMD Success - ");
                            byte cmd = respPkg.getCmd();
                            Byte boxedCmd = Byte.valueOf(cmd);
                            sb.append(boxedCmd);
                            Logger2.log(sb.toString(), false);
                            // pkgType 1 marks success; any other type goes to the retry branch
                            // below.
                            if (respPkg.getPkgType() == 1) {
                                isSuccess = true;
                            } else {
                                isSuccess = false;
                            }
                            BleFileReader bleFileReader = readerHolder.reader;
                            if (isSuccess) {
                                if (boxedCmd != null && cmd == -14) {
                                    Logger2.log("Start ReadFile Command Success", false);
                                    int currentState = bleFileReader.state;
                                    // The start reply is ignored unless the reader is waiting for
                                    // it in state 1.
                                    if (currentState == 1) {
                                        bleFileReader.state = 4;
                                        byte[] data = respPkg.getData();
                                        bleFileReader.fileSize = 0;
                                        Intrinsics.checkNotNull(data);
                                        // File size is sent as a little-endian integer
                                        int dataLength = data.length;
                                        // For example, data {0x10, 0x27} gives 16 + (39 << 8) =
                                        // 10000.
                                        for (int byteIndex = 0; byteIndex < dataLength; byteIndex++) {
                                            if (byteIndex == 0) {
                                                bleFileReader.fileSize += data[byteIndex] & 255;
                                            } else {
                                                bleFileReader.fileSize = ((data[byteIndex] & 255) << (byteIndex * 8)) + bleFileReader.fileSize;
                                            }
                                        }
                                        Handler handler = bleFileReader.handler;
                                        Intrinsics.checkNotNull(handler);
                                        // Cancels the start-reply timeout.
                                        handler.removeMessages(1);
                                        // A zero size skips data requests and finishes through
                                        // ReadFileTask kind 0 with an empty result.
                                        if (bleFileReader.fileSize == 0) {
                                            Handler handler2 = bleFileReader.handler;
                                            Intrinsics.checkNotNull(handler2);
                                            handler2.post(new ReadFileTask(readerHolder, 0));
                                        } else {
                                            // Clears earlier data before the first data request.
                                            bleFileReader.data = new byte[0];
                                            bleFileReader.sendStartRead();
                                        }
                                    }
                                } else if (boxedCmd != null && cmd == -13) {
                                    Logger2.log("Read Data Command Success", false);
                                    int currentState = bleFileReader.state;
                                    // A data reply counts only in state 2, so a duplicate reply
                                    // arriving after the state moves on is dropped.
                                    if (currentState == 2) {
                                        bleFileReader.state = 5;
                                        byte[] data2 = respPkg.getData();
                                        byte[] previousData = bleFileReader.data;
                                        int previousLength = previousData.length;
                                        Intrinsics.checkNotNull(data2);
                                        // Grows the buffer and copies the chunk after the old
                                        // bytes: 100 stored plus 20 received gives a 120-byte
                                        // array with the chunk at indexes 100 to 119.
                                        byte[] copyOf = Arrays.copyOf(previousData, data2.length + previousLength);
                                        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
                                        bleFileReader.data = copyOf;
                                        System.arraycopy(data2, 0, copyOf, previousLength, data2.length);
                                        bleFileReader.bytesRead = data2.length + bleFileReader.bytesRead;
                                        Handler handler3 = bleFileReader.handler;
                                        Intrinsics.checkNotNull(handler3);
                                        // Cancels the data-reply timeout.
                                        handler3.removeMessages(2);
                                        if (bleFileReader.callback != null) {
                                            Handler handler4 = bleFileReader.handler;
                                            Intrinsics.checkNotNull(handler4);
                                            handler4.post(new DispatchRunnable(readerHolder, 12, bleFileReader));
                                        }
                                        // For example, fileSize 10000 and bytesRead 9800 asks for
                                        // more from offset 9800; at 10000 or above, the end
                                        // command is sent.
                                        if (bleFileReader.bytesRead < bleFileReader.fileSize) {
                                            bleFileReader.sendStartRead();
                                        } else {
                                            bleFileReader.sendEndRead();
                                        }
                                    }
                                } else if (boxedCmd != null && cmd == -12) {
                                    // The end reply is accepted only in state 3; the state returns
                                    // to idle before completion is posted.
                                    if (bleFileReader.state == 3) {
                                        Logger2.log("EndFile Command Success State 3", false);
                                        bleFileReader.state = -1;
                                        Handler handler5 = bleFileReader.handler;
                                        Intrinsics.checkNotNull(handler5);
                                        handler5.removeMessages(3);
                                        if (bleFileReader.callback != null) {
                                            Handler handler6 = bleFileReader.handler;
                                            Intrinsics.checkNotNull(handler6);
                                            // Completion runs later on the handler's thread, after
                                            // this parse has returned.
                                            handler6.post(new ReadFileTask(readerHolder, 1));
                                        }
                                    }
                                }
                            } else {
                                // Failed reply: with retryCount 0 or 1, the end command is resent
                                // and the count goes up. The third failure removes timeout 3 and
                                // reports -2.
                                if (bleFileReader.retryCount == 2) {
                                    Handler handler7 = bleFileReader.handler;
                                    Intrinsics.checkNotNull(handler7);
                                    handler7.removeMessages(3);
                                    FileTransferCallback fileTransferCallback = bleFileReader.callback;
                                    Intrinsics.checkNotNull(fileTransferCallback);
                                    fileTransferCallback.onError(bleFileReader.fileName, (byte) -2);
                                } else {
                                    bleFileReader.sendEndRead();
                                    bleFileReader.retryCount++;
                                }
                            }
                            // Continues with the bytes after this packet; the recursive result,
                            // leftovers included, becomes this call's result.
                            return parseResponse(ArraysKt.copyOfRange(dataBuffer, packetEnd, dataBuffer.length));
                        }
                    }
                }
            }
            index++;
        }
        // No complete, valid packet was found, so the whole buffer is returned to be joined with
        // later data.
        return dataBuffer;
    }

    /**
     * Requests the next chunk (command -13, sent as 243) from offset bytesRead, then waits in
     * state 2 with timeout message 2 after 100000 ms.
     */
    public final void sendStartRead() {
        int offset = this.bytesRead;
        // Current read offset as a little-endian integer
        byte[] offsetBytes = {(byte) (offset & 255), (byte) ((offset >> 8) & 255), (byte) ((offset >> 16) & 255), (byte) ((offset >> 24) & 255)};
        RequestPkg requestPkg = new RequestPkg();
        int sampleIndex = EcgState.sampleIndex;
        RequestPkg cmd = requestPkg.setCmd((byte) -13);
        Intrinsics.checkNotNull(cmd);
        RequestPkg data = cmd.setPkgNo((byte) 0).setData(offsetBytes);
        Intrinsics.checkNotNull(data);
        data.build();
        BluetoothLeService bluetoothLeService = this.bleService;
        if (bluetoothLeService != null) {
            bluetoothLeService.sendRequest(243, requestPkg);
        }
        this.state = 2;
        Handler handler = this.handler;
        Intrinsics.checkNotNull(handler);
        handler.sendMessageDelayed(handler.obtainMessage(2), 100000L);
    }
}
