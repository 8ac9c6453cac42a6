/*
 * Declares Retrofit endpoints for patient data. Paged or filtered lists are requested with POST
 * bodies, and single-patient records such as the profile, forms and assigned providers are fetched
 * with GET by id. Populations and feedback questionnaires are lookups that take no parameters.
 */
package api2;

import com.d2d.mobile.model.AllPatientChunkListRequest;
import com.d2d.mobile.model.PatientChunkListRequest;
import com.d2d.mobile.model.PatientChunkResponse;
import com.d2d.mobile.model.PatientProfileResponse;
import com.d2d.mobile.model.PatientsEverythingResponse;
import com.d2d.mobile.model.patient_provider.PatientsProviderResponse;
import com.d2d.mobile.model.population.PopulationResponse;
import com.d2d.mobile.model.questionnaire.AllQuestionnaireResponse;
import com.d2d.mobile.model.questionnaire.ProviderQuestionnaireResponse;
import com.d2d.mobile.model.questionnaire.QuestionnaireChunkListRequest;
import com.d2d.mobile.model.questionnaire.QuestionnaireResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PatientApi {

    @POST("patients/patient-forms")
    Observable<AllQuestionnaireResponse> getAllPatientForms(@Body QuestionnaireChunkListRequest request);

    @POST("patients/chunk-list")
    Observable<PatientChunkResponse> getPatientChunkList(@Body PatientChunkListRequest request);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL that the relative endpoints here build on. page_no is sent as its
     * decimal text.
     */
    @POST("/api/service/v3/patients/everything-all/{page_no}")
    Observable<PatientsEverythingResponse> getEverythingAll(@Path(value = "page_no", encoded = true) int page_no, @Body AllPatientChunkListRequest request);

    /**
     * id goes into the path unescaped, as in the other by-id lookups below.
     */
    @GET("patients/{id}/patient-forms")
    Observable<QuestionnaireResponse> getPatientForms(@Path(value = "id", encoded = true) String id);

    @GET("patients/patientprofile/{id}")
    Observable<PatientProfileResponse> getPatientProfile(@Path(value = "id", encoded = true) String id);

    @GET("patients/assignedproviders/{id}")
    Observable<PatientsProviderResponse> getAssignedProviders(@Path(value = "id", encoded = true) String id);

    @GET("patients/populations")
    Observable<PopulationResponse> getPopulations();

    @GET("mastergroups/search/feedback")
    Observable<ProviderQuestionnaireResponse> getFeedbackQuestionnaires();

}
