/*
 * Subclassing TypeToken captures Config as a runtime Type for Gson.
 */
package gson.types;

import com.d2d.mobile.base.model.Config;
import com.google.gson.reflect.TypeToken;

public final class ConfigTypeA extends TypeToken<Config> {
}
