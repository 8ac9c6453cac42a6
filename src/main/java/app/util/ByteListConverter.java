package app.util;

import com.google.gson.Gson;
import gson.types.MembersItemListTypeA;
import java.util.List;

/**
 * Room type converters for list columns kept as JSON text: byte lists (ECG wave data, ECG files)
 * and the member list of an encounter. A null value is stored as SQL NULL and read back as null.
 */
public final class ByteListConverter {
    private static final Gson GSON = new Gson();

    /** Bytes as a JSON array, or null for a null list. */
    public static String toJson(List<Byte> bytes) {
        return bytes == null ? null : GSON.toJson(bytes);
    }

    public static String encode(List<Byte> bytes) {
        return toJson(bytes);
    }

    public static String fromByteList(List<Byte> bytes) {
        return toJson(bytes);
    }

    /** An encounter's members read back from their JSON column. */
    public static List fromString(String json) {
        return json == null ? null : (List) GSON.fromJson(json, new MembersItemListTypeA().getType());
    }

    /** The bytes of the list, in order (Kotlin's toByteArray; the food SDK's licence decoding). */
    public static byte[] toByteArray(List<Byte> bytes) {
        byte[] array = new byte[bytes.size()];
        int i = 0;
        for (Byte b : bytes) {
            array[i++] = b;
        }
        return array;
    }
}
