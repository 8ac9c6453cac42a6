/*
 * Subclassing TypeToken captures Practice as a runtime Type for Gson.
 */
package gson.types;

import com.d2d.mobile.model.chat.Practice;
import com.google.gson.reflect.TypeToken;

public final class PracticeTypeB extends TypeToken<Practice> {
}
