package network.api;

import com.d2d.mobile.model.unit_measurement.UnitMeasurementRequest;
import com.d2d.mobile.model.unit_measurement.UnitMeasurementResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The preferred-unit update of the unit settings. */
public interface HealthApi {

    /** Stores the unit the user prefers for one vital. */
    @POST("/api/service/v1/patient/preferredunits")
    Observable<UnitMeasurementResponse> updateMeasurementUnit(@Body UnitMeasurementRequest request);
}
