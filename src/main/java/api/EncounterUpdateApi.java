/*
 * Single form-encoded PUT that updates an encounter by id, sending a customer-code header and each
 * entry of params as a form field.
 */
package api;

import com.d2d.mobile.model.encounter.EncounterUpdateResponse;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface EncounterUpdateApi {
    @PUT("/api/doctodoor/encounter/{id}")
    @FormUrlEncoded
    Observable<EncounterUpdateResponse> updateEncounter(@Header("customer-code") String customerCode, @Path(value = "id", encoded = true) String id,
            @FieldMap Map<String, String> params);
}
