/*
 * Retrofit interface for sending support email, storing ECG records and fetching a caller-supplied
 * URL.
 */
package api;

import com.d2d.mobile.model.ecg.request.EcgRequest;
import com.d2d.mobile.model.support.SendSupportEmailRequest;
import com.d2d.mobile.model.support.SupportResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

import retrofit2.Response;

public interface SupportApi {
    @POST("support/send/supportemail")
    Observable<SupportResponse> sendSupportEmail(@Body SendSupportEmailRequest supportEmailRequest);
    @GET
    Observable<Response<Void>> fetchFromUrl(
            @Header("customer-code") String tenantCode,
            @Url String url
    );

    @POST("patient/ecg/store")
    Observable<SupportResponse> saveEcgRecord(@Body EcgRequest ecgRequest);
}
