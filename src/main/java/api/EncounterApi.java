/*
 * Retrofit interface for encounter endpoints; each method returns an RxJava Observable that makes
 * the HTTP call when subscribed and emits the parsed response. Paths that start with "/" resolve
 * against the host root, while relative paths are appended to the base URL's path.
 */
package api;

import com.d2d.mobile.model.change_password.ChangePasswordResponse;
import com.d2d.mobile.model.encounter.AddResonForVisitRequest;
import com.d2d.mobile.model.encounter.AddSuggestionsResponse;
import com.d2d.mobile.model.encounter.CptDeleteRequest;
import com.d2d.mobile.model.encounter.EncounterDetailsResponse;
import com.d2d.mobile.model.encounter.EncounterResponse;
import com.d2d.mobile.model.encounter.IcdCptResponse;
import com.d2d.mobile.model.encounter.IcdDeleteRequest;
import com.d2d.mobile.model.encounter.SuggestionsResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface EncounterApi {
    @FormUrlEncoded
    @POST("/api/doctodoor/encounter")
    Observable<EncounterResponse> createEncounter(
            @Field("complaint") String complaint,
            @Field("patient_server_id") String patientServerId,
            @Field("managedBy") Boolean managedBy
    );

    /**
     * encoded = true puts the id in as given; an int can only yield digits, so 42 gives
     * node-encounters/42.
     */
    @GET("node-encounters/{encounter_id}")
    Observable<EncounterDetailsResponse> getEncounter(
            @Path(value = "encounter_id", encoded = true) int encounterId
    );

    @GET("node-encounters/get/details/{encounter_id}")
    Observable<IcdCptResponse> getEncounterIcdCptDetails(
            @Path(value = "encounter_id", encoded = true) String encounterId
    );

    @HTTP(method = "DELETE", path = "patient/encounter-icd10-code/delete", hasBody = true)
    Observable<ChangePasswordResponse> deleteIcdCode(@Body IcdDeleteRequest request);

    @HTTP(method = "DELETE", path = "patient/encounter-cpt-code/delete", hasBody = true)
    Observable<ChangePasswordResponse> deleteCptCode(@Body CptDeleteRequest request);

    @GET("config/reason-for-visit")
    Observable<SuggestionsResponse> getReasonForVisit();

    @POST("config/reason-for-visits/create")
    Observable<AddSuggestionsResponse> addReasonForVisit(@Body AddResonForVisitRequest request);

    /**
     * Posts to the same endpoint as createEncounter, but sends a mode string in place of
     * managedBy.
     */
    @FormUrlEncoded
    @POST("/api/doctodoor/encounter")
    Observable<EncounterResponse> createEncounterWithMode(
            @Field("complaint") String complaint,
            @Field("patient_server_id") String patientServerId,
            @Field("mode") String mode
    );

    /** The reason-for-visit suggestions (getReasonForVisit's request), under the name the encounter screen's loader calls. */
    @GET("config/reason-for-visit")
    Observable<SuggestionsResponse> fetchSuggestions();
}
