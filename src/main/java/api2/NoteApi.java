/*
 * Declares Retrofit endpoints for a patient's medical-record notes and for note templates. Records
 * are stored and deleted with POST bodies and loaded per patient id with GET, while templates are
 * fetched and saved through POST requests. Every call returns an Observable that runs the request
 * when subscribed.
 */
package api2;

import com.d2d.mobile.model.alert.CommonResponse;
import com.d2d.mobile.model.note.AddNoteRequest;
import com.d2d.mobile.model.note.DeleteNoteRequest;
import com.d2d.mobile.model.note.NoteResponse;
import com.d2d.mobile.model.note.NoteTemplateRequest;
import com.d2d.mobile.model.note.NoteTemplateResponse;
import com.d2d.mobile.model.note.SaveNoteTemplateRequest;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface NoteApi {

    @POST("patients/storemedrecord")
    Observable<CommonResponse> storeMedRecord(@Body AddNoteRequest requestBody);

    @POST("patients/deletemedrecord")
    Observable<CommonResponse> deleteMedRecord(@Body DeleteNoteRequest requestBody);

    /**
     * id is inserted into the path without URL-escaping.
     */
    @GET("patients/loadmedrecords/{id}")
    Observable<NoteResponse> getMedRecords(@Path(value = "id", encoded = true) String id);

    @POST("note/templates")
    Observable<NoteTemplateResponse> getNoteTemplates(@Body NoteTemplateRequest request);

    @POST("note/category/save-template")
    Observable<CommonResponse> saveNoteTemplate(@Body SaveNoteTemplateRequest requestBody);

}
