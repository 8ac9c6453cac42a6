/*
 * Declares an empty ViewModel with no state or behavior of its own.
 */
package ui.unitmeasurement;

import androidx.lifecycle.ViewModel;

public final class UnitMeasurementViewModel extends ViewModel {
}
