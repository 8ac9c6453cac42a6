package auth;

import com.d2d.mobile.model.otp.VerifyOtpResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.PUT;

/** The two-factor sign-in check: the one-time code the user got, by the channel it was sent through. */
public interface AuthApi {
    /** The code of the app's own two-factor channel. */
    @FormUrlEncoded
    @PUT("users/check/2fa-otp")
    Observable<VerifyOtpResponse> verifyOtp(@Field(encoded = true, value = "user_id") String userId, @Field("otp") String otp);

    /** The code sent by email. */
    @FormUrlEncoded
    @PUT("users/check/2fa-otp/email")
    Observable<VerifyOtpResponse> verifyEmailOtp(@Field(encoded = true, value = "user_id") String userId, @Field("otp") String otp);

    /** The code sent by text message to the phone. */
    @FormUrlEncoded
    @PUT("users/check/2fa-otp/text")
    Observable<VerifyOtpResponse> verifyPhoneOtp(@Field(encoded = true, value = "user_id") String userId, @Field("otp") String otp);
}
