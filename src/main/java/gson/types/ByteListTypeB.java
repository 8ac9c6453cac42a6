/*
 * Captures a list of Byte as a runtime Type for Gson.
 */
package gson.types;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ByteListTypeB extends TypeToken<List<? extends Byte>> {
}
