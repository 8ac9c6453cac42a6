package network.api;

import com.d2d.mobile.model.common.OtpResponse;
import com.d2d.mobile.model.unit_measurement.UnitMeasurementRequest;
import com.d2d.mobile.model.unit_measurement.UnitMeasurementResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** The OTP screen's code resend and the preferred-unit update of the unit settings. */
public interface HealthApi {

    /** Sends a new verification code to the user the OTP screen holds. */
    @POST("users/send-code/{user_id}")
    Observable<OtpResponse> fetchProfile(@Path(encoded = true, value = "user_id") String userId);

    /** Stores the unit the user prefers for one vital. */
    @POST("/api/service/v1/patient/preferredunits")
    Observable<UnitMeasurementResponse> updateMeasurementUnit(@Body UnitMeasurementRequest request);
}
