/*
 * Stand-in for WorkManager's Data serialisation (androidx.work.Data.toByteArrayInternal,
 * work-runtime is not served): a work request's input/output key/value map as the bytes the
 * WorkSpec table stores (entry count, then each key and value).
 */
package constraints;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Map;

public final class DataConverter {
    private DataConverter() {
    }

    /** The serialised map; an empty map gives an empty array, null gives null. */
    public static byte[] toByteArray(Map<String, Object> data) {
        if (data == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(data.size());
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                out.writeUTF(entry.getKey());
                out.writeObject(entry.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Error in Data#toByteArray", e);
        }
        return bytes.toByteArray();
    }
}
