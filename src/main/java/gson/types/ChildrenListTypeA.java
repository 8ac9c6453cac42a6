/*
 * Captures a list of Children as a runtime Type for Gson.
 */
package gson.types;

import com.d2d.mobile.base.model.Children;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ChildrenListTypeA extends TypeToken<List<? extends Children>> {
}
