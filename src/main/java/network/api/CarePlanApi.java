/*
 * Retrofit declarations of care-plan calls, each returning an RxJava Observable and sending the
 * boolean mobileApp as a "mobile-app" header, which Retrofit writes as "true" or "false". Three
 * methods post to the same protocol-data path and differ only in their declared body type.
 */
package network.api;

import com.d2d.mobile.model.care_plan_main.SetCompleteLastDoneOnRequest;
import com.d2d.mobile.model.care_plan_main.blood_pressure.InsertBPResponse;
import com.d2d.mobile.model.care_plan_main.vital_lastdoneon.SetVitalLastDoneOnResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Header;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CarePlanApi {
    @POST("patients/setdoneon")
    Observable<SetVitalLastDoneOnResponse> setVitalLastDoneOn(@Header("mobile-app") boolean mobileApp, @Body SetCompleteLastDoneOnRequest setCompleteLastDoneOnRequest);

    /**
     * Taking Object lets callers post to this endpoint any body shape the converter can serialize.
     */
    @POST("patients/protocoldata")
    Observable<InsertBPResponse> postProtocolData(@Header("mobile-app") boolean mobileApp, @Body Object body);

    /** One reading from a device, as a typed protocol-data body. */
    @POST("patients/protocoldata")
    Observable<InsertBPResponse> logDailyVitalDetail(@Header("mobile-app") boolean mobileApp, @Body com.d2d.mobile.model.care_plan_main.blood_pressure.LogDailyVitalDetailRequest request);

    /** A blood-pressure reading as protocol data (postProtocolData's request). */
    @POST("patients/protocoldata")
    Observable<InsertBPResponse> insertBloodPressure(@Header("mobile-app") boolean mobileApp, @Body Object body);
}
