/*
 * Captures a list of Patient.assignedProviders as a runtime Type for Gson parsing.
 */
package gson.types;

import com.d2d.mobile.model.Patient;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AssignedProvidersListTypeA extends TypeToken<List<? extends Patient.assignedProviders>> {
}
