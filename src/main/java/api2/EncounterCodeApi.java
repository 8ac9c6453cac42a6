/*
 * Declares Retrofit endpoints for encounter billing codes: two lookups by code and two creation
 * requests, each carrying the customer-code header. Each create request can be called under two
 * method names, and all four creation methods parse their reply into ChangePasswordResponse.
 */
package api2;

import com.d2d.mobile.model.change_password.ChangePasswordResponse;
import com.d2d.mobile.model.encounter.AddCptRequest;
import com.d2d.mobile.model.encounter.AddIcdRequest;
import com.d2d.mobile.model.encounter.CptResponse;
import com.d2d.mobile.model.encounter.IcdResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface EncounterCodeApi {

    /**
     * The request object becomes the body, and the reply type is the same one the ICD create calls
     * use.
     */
    @POST("patient/encounter-cpt-codes/create")
    Observable<ChangePasswordResponse> createEncounterCpt(@Header("customer-code") String customer_code, @Body AddCptRequest requestBody);

    @POST("patient/encounter-icd10-codes/create")
    Observable<ChangePasswordResponse> createEncounterIcd(@Header("customer-code") String customer_code, @Body AddIcdRequest requestBody);

    /**
     * code is inserted into the path unescaped, so a value containing a slash would add a path
     * segment.
     */
    @GET("patient/patient-diagnosis/{code}")
    Observable<IcdResponse> getDiagnosis(@Header("customer-code") String customerCode, @Path(value = "code", encoded = true) String code);

    /**
     * Follows the same header and unescaped-path rule as getDiagnosis.
     */
    @GET("patient/cpt-codes/{code}")
    Observable<CptResponse> getCptCode(@Header("customer-code") String customerCode, @Path(value = "code", encoded = true) String code);

    /** createEncounterIcd's request, under the name the encounter screen's action handler calls. */
    @POST("patient/encounter-icd10-codes/create")
    Observable<ChangePasswordResponse> addIcdCode(@Header("customer-code") String customer_code, @Body AddIcdRequest requestBody);

    /** createEncounterCpt's request, under the name the encounter screen's action handler calls. */
    @POST("patient/encounter-cpt-codes/create")
    Observable<ChangePasswordResponse> addCptCode(@Header("customer-code") String customer_code, @Body AddCptRequest requestBody);
}
