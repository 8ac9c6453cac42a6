/*
 * Declares Retrofit endpoints to list and save encounter templates, and both send the
 * customer-code header. Listing reuses the chat templates' ChatTemplateRequest as its body, while
 * saving returns the shared CommonResponse.
 */
package api2;

import com.d2d.mobile.model.alert.CommonResponse;
import com.d2d.mobile.model.template.ChatTemplateRequest;
import com.d2d.mobile.model.template.encounter.EncounterTemplateResponse;
import com.d2d.mobile.model.template.encounter.SaveEncounterTemplateRequest;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface EncounterTemplateApi {

    @POST("encounter-templates/list")
    Observable<EncounterTemplateResponse> listEncounterTemplates(@Header("customer-code") String customer_code, @Body ChatTemplateRequest request);

    @POST("encounter-templates/store")
    Observable<CommonResponse> saveEncounterTemplate(@Header("customer-code") String customer_code, @Body SaveEncounterTemplateRequest request);

}
