/*
 * Subclassing TypeToken captures plain Object as a runtime Type for Gson.
 */
package gson.types;

import com.google.gson.reflect.TypeToken;

public final class ObjectTypeB extends TypeToken<Object> {
}
