/*
 * Captures the generic type ArrayList<UnitMeasurementItem> so Gson can build that list from JSON.
 */
package app.analytics;

import com.d2d.mobile.model.unit_measurement.UnitMeasurementItem;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class UnitMeasurementListToken extends TypeToken<ArrayList<UnitMeasurementItem>> {
            }
