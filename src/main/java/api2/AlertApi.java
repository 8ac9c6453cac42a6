/*
 * Declares the Retrofit endpoints for patient alerts and their comments. Each method builds one
 * HTTP request from its path values or body, and returns an RxJava Observable that emits the
 * parsed response when subscribed. Path segments are marked encoded, so the caller's strings are
 * inserted without URL-escaping.
 */
package api2;

import com.d2d.mobile.model.alert.AddCommentAlertRequest;
import com.d2d.mobile.model.alert.AlertHistoryReadingResponse;
import com.d2d.mobile.model.alert.AlertResponse;
import com.d2d.mobile.model.alert.AllAlertResponse;
import com.d2d.mobile.model.alert.CommonResponse;
import com.d2d.mobile.model.alert.MyAlertResponse;
import com.d2d.mobile.model.note.AlertStatusResponse;
import com.d2d.mobile.model.note.NoteCategoryResponse;
import com.d2d.mobile.model.note.NoteHistoryResponse;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AlertApi {

    /**
     * id and option go into the path as given, so a value containing a slash or other reserved
     * characters changes the URL itself.
     */
    @GET("patients/patientalerts/{id}/{option}")
    Observable<AlertResponse> getPatientAlert(@Path(value = "id", encoded = true) String id, @Path(value = "option", encoded = true) String option);

    @GET("patients/{patientid}/historicalreadings/{type}")
    Observable<AlertHistoryReadingResponse> getHistoricalReadings(@Path(value = "patientid", encoded = true) String id, @Path(value = "type", encoded = true) String type);

    @POST("patients/alerts/comment")
    Observable<CommonResponse> addAlertComment(@Body AddCommentAlertRequest requestBody);

    /**
     * The whole list of integers is sent as the request body and serialized by the configured
     * converter.
     */
    @POST("patients/rejectalerts")
    Observable<CommonResponse> rejectAlerts(@Body ArrayList<Integer> requestBody);

    /**
     * The int segments become their decimal text. For example, display_messages 20 and page_number
     * 1 give a path ending in /20/1.
     */
    @GET("patients/alerts/latest/{patient}/{display_messages}/{page_number}")
    Observable<AllAlertResponse> getLatestAlerts(
            @Path(value = "patient", encoded = true) String patient,
            @Path(value = "display_messages", encoded = true) int display_messages,
            @Path(value = "page_number", encoded = true) int page_number
    );

    @GET("alerts/status")
    Observable<AlertStatusResponse> getAlertStatus();

    /**
     * Same endpoint as getNoteHistory below, and both parse into NoteHistoryResponse.
     */
    @GET("patients/alerts/{alertid}/comments")
    Observable<NoteHistoryResponse> getAlertComments(@Path(value = "alertid", encoded = true) int alertid);

    /** The notes (comments) of an alert, under the name the alert status screen's history load calls. */
    @GET("patients/alerts/{alertid}/comments")
    Observable<NoteHistoryResponse> getNoteHistory(@Path(value = "alertid", encoded = true) int alertid);

    /**
     * Same request as getLatestAlerts; only the type the response body is parsed into differs.
     */
    @GET("patients/alerts/latest/{patient}/{display_messages}/{page_number}")
    Observable<MyAlertResponse> getLatestMyAlerts(
            @Path(value = "patient", encoded = true) String patient,
            @Path(value = "display_messages", encoded = true) int display_messages,
            @Path(value = "page_number", encoded = true) int page_number
    );

    //Start of Note Request & Response
    @GET("note/categories")
    Observable<NoteCategoryResponse> getNoteCategories();

}
