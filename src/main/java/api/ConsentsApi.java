package api;

import com.d2d.mobile.model.consents.ConsentsResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Header;

/** The signed and unsigned consent forms of the signed-in user. */
public interface ConsentsApi {

    @GET("patients/consent-forms")
    Observable<ConsentsResponse> getConsents(@Header("access-token") String accessToken);
}
