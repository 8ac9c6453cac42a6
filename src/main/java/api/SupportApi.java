package api;

import com.d2d.mobile.model.ecg.request.EcgRequest;
import com.d2d.mobile.model.support.SendSupportEmailRequest;
import com.d2d.mobile.model.support.SupportResponse;

import qq.m_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

import wy.p0_2;

/**
 * Support calls, including a raw fetch from an arbitrary URL.
 */
public interface SupportApi {
    @POST("support/send/supportemail")
    m_2<SupportResponse> sendSupportEmail(@Body SendSupportEmailRequest supportEmailRequest);
    @GET
    m_2<p0_2<Void>> fetchFromUrl(
            @Header("customer-code") String tenantCode,
            @Url String url
    );

    /**
     * Reuses the support response type for ECG storage, so callers read the result the same way as
     * sendSupportEmail.
     */
    @POST("patient/ecg/store")
    m_2<SupportResponse> saveEcgRecord(@Body EcgRequest ecgRequest);
}
