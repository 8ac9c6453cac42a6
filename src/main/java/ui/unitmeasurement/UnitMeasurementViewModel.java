package ui.unitmeasurement;

import androidx.lifecycle.p1_2;

/**
 * View model for the unit measurement screen; it adds nothing to its base.
 */
public final class UnitMeasurementViewModel extends p1_2 {
}
