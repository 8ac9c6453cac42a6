/*
 * Serializes a file name and size into a fixed 20-byte header.
 */
package ble.file;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class FileHeader {
    public String fileName;
    public int fileSize;

    // Name padded to 16 bytes, followed by the size as a little-endian integer
    public final byte[] buildHeader() {
        String name = this.fileName;
        // fileName must be set; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(name);
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        byte[] header = new byte[20];
        // Names over 16 UTF-8 bytes are cut at byte 16, possibly inside a multi-byte character.
        for (int index = 0; index < 16; index++) {
            if (index < bytes.length) {
                header[index] = bytes[index];
            } else {
                header[index] = 0;
            }
        }
        int size = this.fileSize;
        // For example, size 1000 is written as E8 03 00 00.
        header[16] = (byte) (size & 255);
        header[17] = (byte) ((size >> 8) & 255);
        header[18] = (byte) ((size >> 16) & 255);
        header[19] = (byte) ((size >> 24) & 255);
        return header;
    }
}
