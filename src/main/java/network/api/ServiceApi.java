/*
 * Declares the app's account, two-factor, profile, configuration, consent, notification, device,
 * chat-media and appointment HTTP calls for Retrofit, each returning an RxJava Observable that
 * sends its request when subscribed. Paths without a leading slash resolve under the base URL's
 * path, while paths starting with "/" resolve from the host root, so the two kinds can reach
 * different prefixes. Several methods share one endpoint and differ only in body type, parameters
 * or headers. @Path, @Field and @Query values marked encoded=true are inserted as given, without
 * percent-encoding.
 */
package network.api;

import com.d2d.mobile.base.model.UpdateLanguageRequest;
import com.d2d.mobile.base.model.update_language.UpdateLanguageResponse;
import com.d2d.mobile.model.appointments.AppointmentsResponse;
import com.d2d.mobile.model.appointments.BookAppointmentRequest;
import com.d2d.mobile.model.appointments.BookAppointmentResponse;
import com.d2d.mobile.model.appointments.TimeSlotsResponse;
import com.d2d.mobile.model.appointments.TotalTimeSlotsRequest;
import com.d2d.mobile.model.appointments.TotalTimeSlotsResponse;
import com.d2d.mobile.model.chat.UploadMediaResponse;
import com.d2d.mobile.model.ChangePasswordRequest;
import com.d2d.mobile.model.ConnectResponse;
import com.d2d.mobile.model.GetPublishableKeyResponse;
import com.d2d.mobile.model.NotificationSettings;
import com.d2d.mobile.model.change_password.ChangePasswordResponse;
import com.d2d.mobile.model.checkpoint.CheckpointRequest;
import com.d2d.mobile.model.checkpoint.CheckpointResponse;
import com.d2d.mobile.model.checkpoint.UpdateStorageDoneonRequest;
import com.d2d.mobile.model.common.ApplablesResponse;
import com.d2d.mobile.model.common.CommonResponse;
import com.d2d.mobile.model.common.OtpResponse;
import com.d2d.mobile.model.consent.AgreeConsentFormResponse;
import com.d2d.mobile.model.consent.ConsentFormRequest;
import com.d2d.mobile.model.consent.ConsentResponse;
import com.d2d.mobile.model.custom_form.CustomFormResponse;
import com.d2d.mobile.model.forgot_password.ForgotPasswordResponse;
import com.d2d.mobile.model.get_mobile_configuration.GetMobileConfigurationsResponse;
import com.d2d.mobile.model.get_patient_devices.GetPatientDevicesResponse;
import com.d2d.mobile.model.notification.NotificationSettingsResponse;
import com.d2d.mobile.model.otp.VerifyOtpResponse;
import com.d2d.mobile.model.profile.ProfileProviderRequest;
import com.d2d.mobile.model.profile.ProfileRequest;
import com.d2d.mobile.model.provider_permission.ProviderPermissionResponse;
import com.d2d.mobile.model.request.SignUpRequestModel;
import com.d2d.mobile.model.request.UpdateEmailPhoneRequestModel;
import com.d2d.mobile.model.tenants.CustomersResponse;
import com.d2d.mobile.model.twofa.Set2FAEmailRequest;
import com.d2d.mobile.model.twofa.Set2FASMSRequest;
import com.d2d.mobile.model.twofa.TwoFASettingResponse;
import com.d2d.mobile.model.unit_measurement.UnitMeasurementRequest;
import com.d2d.mobile.model.unit_measurement.UnitMeasurementResponse;
import com.d2d.mobile.model.user_login.LoginResponse;
import com.d2d.mobile.model.verify_dob.VerifyDobRequest;
import com.d2d.mobile.model.verify_dob.VerifyDobResponse;
import com.d2d.mobile.model.video_call.VoipTokenResponse;
import com.d2d.mobile.model.vital_units.VitalUnitsResponse;
import com.d2d.mobile.model.vital_validation.LogoutResponse;
import com.d2d.mobile.model.vital_validation.VitalValidationResponse;

import app.languages.GetLanguagesResponse;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Multipart;
import retrofit2.http.Part;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ServiceApi {
    /**
     * setTwoFaEmail and setTwoFaSms both PUT to users/set-2fa and differ only in the body type
     * they send.
     */
    @PUT("users/set-2fa")
    Observable<TwoFASettingResponse> setTwoFaEmail(@Body Set2FAEmailRequest set2FAEmailRequest);

    @PUT("users/set-2fa")
    Observable<TwoFASettingResponse> setTwoFaSms(@Body Set2FASMSRequest set2FASMSRequest);

    /**
     * Unlike verifyOtp, the user id goes into the path here, while code and type are sent as form
     * fields.
     */
    @FormUrlEncoded
    @POST("users/verify/{user_id}")
    Observable<VerifyOtpResponse> verifyUserCode(@Path(encoded = true, value = "user_id") String userId, @Field("code") String code, @Field("type") String type);

    /**
     * The user id travels as a form field marked encoded=true, so Retrofit does not percent-encode
     * it; otp is encoded as usual.
     */
    @FormUrlEncoded
    @PUT("users/check/2fa-otp")
    Observable<VerifyOtpResponse> verifyOtp(@Field(encoded = true, value = "user_id") String userId, @Field("otp") String otp);

    /**
     * Same form as verifyOtp, sent to the email-specific path.
     */
    @FormUrlEncoded
    @PUT("users/check/2fa-otp/email")
    Observable<VerifyOtpResponse> verifyEmailOtp(@Field(encoded = true, value = "user_id") String userId, @Field("otp") String otp);

    /**
     * Same form as verifyOtp, sent to the text-specific path.
     */
    @FormUrlEncoded
    @PUT("users/check/2fa-otp/text")
    Observable<VerifyOtpResponse> verifyTextOtp(@Field(encoded = true, value = "user_id") String userId, @Field("otp") String otp);

    @PUT("users/update-password")
    Observable<ChangePasswordResponse> changePassword(@Body ChangePasswordRequest changePasswordRequest);

    /**
     * The leading slash makes this path absolute from the host, skipping any path segment in the
     * base URL.
     */
    @POST("/api/doctodoor/checkpoint")
    Observable<CheckpointResponse> submitCheckpoint(@Body CheckpointRequest checkpointRequest);

    /**
     * Retrofit rejects a null path value, so userId must be non-null for this and every other
     * {user_id} call.
     */
    @GET("users/{user_id}/2fa-settings")
    Observable<TwoFASettingResponse> getTwoFaSettings(@Path(encoded = true, value = "user_id") String userId);

    /**
     * These three GETs send no body; only the path suffix differs (none, /email, /text).
     */
    @GET("users/send/2fa-otp/{user_id}")
    Observable<CommonResponse> sendTwoFaOtp(@Path(encoded = true, value = "user_id") String userId);

    @GET("users/send/2fa-otp/{user_id}/email")
    Observable<CommonResponse> sendEmailOtp(@Path(encoded = true, value = "user_id") String userId);

    @GET("users/send/2fa-otp/{user_id}/text")
    Observable<CommonResponse> sendTwoFaTextOtp(@Path(encoded = true, value = "user_id") String userId);

    /**
     * A POST with no parameters and no body.
     */
    @POST("/api/doctodoor/user/logout")
    Observable<LogoutResponse> logout();

    /**
     * The whole map is the request body, with its keys and NotificationSettings values serialized
     * by the configured converter.
     */
    @PUT("/api/doctodoor/notification/settings")
    Observable<NotificationSettingsResponse> updateNotificationSettings(@Body HashMap<String, NotificationSettings> settings);

    @GET("/api/doctodoor/notification/settings")
    Observable<NotificationSettingsResponse> getNotificationSettings();

    /**
     * Ten form fields go in one request; buildVersion is an int sent as its decimal text, and
     * Retrofit leaves any null String field out of the form.
     */
    @FormUrlEncoded
    @POST("/api/doctodoor/updateDeviceInfo")
    Observable<Object> updateDeviceInfo(@Field("device_token") String deviceToken, @Field("device_platform") String devicePlatform, @Field("device_unique_id") String deviceUniqueId, @Field("device_model") String deviceModel, @Field("os") String os, @Field("userId") String userId, @Field("app_version") String appVersion, @Field("code_version") String codeVersion, @Field("build_version") int buildVersion, @Field("device_environment") String deviceEnvironment);

    @GET("/api/doctodoor/generateVoipToken/{uuid}")
    Observable<VoipTokenResponse> getVoipToken(@Path(encoded = true, value = "uuid") String uuid);

    /**
     * hasVideo is an int form field, sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("/api/doctodoor/sendVideoCall")
    Observable<Object> sendVideoCall(@Field("roomId") String roomId, @Field("toUser") String toUser, @Field("hasVideo") int hasVideo);

    /**
     * The header carries the boolean as "true" or "false".
     */
    @POST("users/language/update")
    Observable<UpdateLanguageResponse> updateLanguage(@Header("mobile-app") boolean mobileApp, @Body UpdateLanguageRequest updateLanguageRequest);

    @GET("configurations/title/vitaluom ")
    Observable<VitalUnitsResponse> getVitalUnits();

    @GET("configurations/title/vital_validation ")
    Observable<VitalValidationResponse> getVitalValidation();

    @GET("patient/vital-devices")
    Observable<GetPatientDevicesResponse> getPatientDevices();

    /**
     * Returns the same LoginResponse type as login, so profile data is read through the login
     * model.
     */
    @GET("users/{user_id}/profile")
    Observable<LoginResponse> getProfile(@Path(encoded = true, value = "user_id") String userId);

    /**
     * updateProfile and updateProviderProfile POST to the same path; only the request body type
     * differs.
     */
    @POST("users/update")
    Observable<LoginResponse> updateProfile(@Body ProfileRequest profileRequest);

    @POST("users/update")
    Observable<LoginResponse> updateProviderProfile(@Body ProfileProviderRequest profileProviderRequest);

    /**
     * providerId is placed in the path without encoding; getAllCustomers returns the same
     * CustomersResponse type with no filter.
     */
    @GET("get/customer/assigned/{provider_id}")
    Observable<CustomersResponse> getAssignedCustomers(@Path(encoded = true, value = "provider_id") String providerId);

    @GET("customers/all")
    Observable<CustomersResponse> getAllCustomers();

    /**
     * languageCode fills the path segment unencoded, so it must already be safe to use in a URL
     * path.
     */
    @GET("languages/{language_code}/applabels")
    Observable<ApplablesResponse> getAppLabels(@Path(encoded = true, value = "language_code") String languageCode);

    /**
     * This path is absolute from the host root, unlike registerUser, which is relative and adds a
     * customer-code header.
     */
    @POST("/api/service/v1/provider/register")
    Observable<LoginResponse> registerProvider(@Body SignUpRequestModel signUpRequestModel);

    @POST("bookappointment/registeruser")
    Observable<LoginResponse> registerUser(@Header("customer-code") String customerCode, @Body SignUpRequestModel signUpRequestModel);

    @PUT("/api/service/v1/users/update-and-resend-verification-code")
    Observable<LoginResponse> updateEmailPhone(@Body UpdateEmailPhoneRequestModel updateEmailPhoneRequestModel);

    /**
     * login and loginByType share users/login. This one adds a content-language header and a
     * timezone field, while loginByType adds login_type; each sends is_patient as "true" or
     * "false".
     */
    @FormUrlEncoded
    @POST("users/login")
    Observable<LoginResponse> login(@Header("content-language") String contentLanguage, @Field("email_id") String emailId, @Field("password") String password, @Field("timezone") String timezone, @Field("is_patient") boolean isPatient);

    /**
     * The read takes userId in the path; updatePreferredUnits carries everything in its body.
     */
    @GET("/api/service/v1/patient/{user_id}/preferredunits")
    Observable<UnitMeasurementResponse> getPreferredUnits(@Path(encoded = true, value = "user_id") String userId);

    @POST("/api/service/v1/patient/preferredunits")
    Observable<UnitMeasurementResponse> updatePreferredUnits(@Body UnitMeasurementRequest unitMeasurementRequest);

    @FormUrlEncoded
    @POST("users/login")
    Observable<LoginResponse> loginByType(@Field("email_id") String emailId, @Field("password") String password, @Field("login_type") String loginType, @Field("is_patient") boolean isPatient);

    /**
     * username and is_patient go as form fields; the response is a CommonResponse, not an
     * OtpResponse as in sendCode.
     */
    @FormUrlEncoded
    @POST("users/send/login-otp")
    Observable<CommonResponse> sendLoginOtp(@Field("username") String username, @Field("is_patient") boolean isPatient);

    /**
     * The query names are short: t carries type and lid carries the int language id. encoded=true
     * sends the type text as given, and a null type drops the t parameter.
     */
    @GET("consent/form/list")
    Observable<ConsentResponse> getConsentForms(@Query(encoded = true, value = "t") String type, @Query(encoded = true, value = "lid") int languageId);

    /**
     * Takes the customer code as a header, as registerUser does, and lang as an unencoded query
     * value.
     */
    @GET("/api/service/v1/custom-field/get-form-elements/true?")
    Observable<CustomFormResponse> getCustomFormElements(@Header("customer-code") String customerCode, @Query(encoded = true, value = "lang") String lang);

    @GET("permissions/access-levels")
    Observable<ProviderPermissionResponse> getAccessLevels();

    @POST("users/verify-dob")
    Observable<VerifyDobResponse> verifyDob(@Body VerifyDobRequest verifyDobRequest);

    @POST("patients/consent-forms/actions/agree")
    Observable<AgreeConsentFormResponse> agreeConsentForm(@Body ConsentFormRequest consentFormRequest);

    @GET("configurations/get/stripe/public-key")
    Observable<GetPublishableKeyResponse> getPublishableKey();

    @GET("patients/languages")
    Observable<GetLanguagesResponse> getPatientLanguages();

    /**
     * A POST with only a path parameter and no body.
     */
    @POST("users/send-code/{user_id}")
    Observable<OtpResponse> sendCode(@Path(encoded = true, value = "user_id") String userId);

    @GET("configurations/app")
    Observable<GetMobileConfigurationsResponse> getAppConfigurations();

    /**
     * Absolute path from the host root, like the other calls under that prefix.
     */
    @POST("/api/doctodoor/update_storage_flag")
    Observable<ConnectResponse> updateStorageFlag(@Body UpdateStorageDoneonRequest updateStorageDoneonRequest);

    /**
     * A DELETE with the user id in the path; the response is read as LoginResponse.
     */
    @DELETE("/api/service/v1/providers/{user_id}/delete")
    Observable<LoginResponse> deleteProvider(@Path(encoded = true, value = "user_id") String userId);

    /**
     * user fills the path segment unencoded, content-language is a header and email is a form
     * field.
     */
    @FormUrlEncoded
    @POST("users/forgot-password/{user}")
    Observable<ForgotPasswordResponse> forgotPassword(@Header("content-language") String contentLanguage, @Path(encoded = true, value = "user") String user, @Field("email") String email);

    /** The services offered at a location (id) to a patient (the booking's service picker). */
    @GET("appointments/services/{id}")
    Observable<com.d2d.mobile.model.appointments.AppointmentService> getAppointment(@Path(encoded = true, value = "id") String id, @Query("patient_id") String patientId);

    /** The services one provider offers at a location (id) to a patient. */
    @GET("appointments/services/{id}")
    Observable<com.d2d.mobile.model.appointments.AppointmentService> getProviderAppointment(@Path(encoded = true, value = "id") String id, @Query("provider_id") String providerId, @Query("patient_id") String patientId);

    /**
     * The whole booking is the BookAppointmentRequest body; there are no path or query parameters.
     */
    @POST("appointments/book")
    Observable<BookAppointmentResponse> bookAppointment(@Body BookAppointmentRequest bookAppointmentRequest);

    /**
     * Retrofit omits any query parameter whose value is null, so callers can leave out timeSlotId
     * or patientId.
     */
    @GET("appointments/time-slots")
    Observable<TimeSlotsResponse> getTimeSlots(@Query("date") String date, @Query("service_id") String serviceId, @Query("time_slot_id") String timeSlotId, @Query("patient_id") String patientId);

    /**
     * Same endpoint as getTimeSlots with provider_id added first; a null providerId produces the
     * same request as getTimeSlots.
     */
    @GET("appointments/time-slots")
    Observable<TimeSlotsResponse> getProviderTimeSlots(@Query("provider_id") String providerId, @Query("date") String date, @Query("service_id") String serviceId, @Query("time_slot_id") String timeSlotId, @Query("patient_id") String patientId);

    /**
     * Sends TotalTimeSlotsRequest as the body rather than as query parameters.
     */
    @POST("appointments/total-time-slots")
    Observable<TotalTimeSlotsResponse> getTotalTimeSlots(@Body TotalTimeSlotsRequest totalTimeSlotsRequest);

    /**
     * isCompleted is a primitive int, so is_completed is always sent, e.g. 0 gives is_completed=0;
     * the string queries are dropped when null.
     */
    @GET("appointments")
    Observable<AppointmentsResponse> getAppointments(@Query("from_date") String fromDate, @Query("to_date") String toDate, @Query("is_completed") int isCompleted, @Query("patient_id") String patientId);

    /**
     * Any of the three filters may be null, and a null filter is left out of the query.
     */
    @GET("appointments/providers")
    Observable<com.d2d.mobile.model.appointments.provider.ProviderResponse> fetchProviders(@Query("provider_id") String providerId, @Query("service_id") String serviceId, @Query("location_id") String locationId);

    /**
     * Part order: the file, then type, description, title, subtitle, width, size, height and
     * duration; the optional text parts are left out when null.
     */
    @Multipart
    @POST("chat/upload-media")
    Observable<UploadMediaResponse> uploadMedia(@Part MultipartBody.Part file, @Part("type") RequestBody type, @Part("description") RequestBody description, @Part("title") RequestBody title, @Part("subtitle") RequestBody subtitle, @Part("width") RequestBody width, @Part("size") RequestBody size, @Part("height") RequestBody height, @Part("duration") RequestBody duration);
}
