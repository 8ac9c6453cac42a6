/*
 * Retrofit interface for a patient's health readings and food diary; each method returns an
 * Observable that runs the call when subscribed. Most reading types come in pairs: a count form
 * that takes a records query, and a range form that takes from and to path segments. Some calls
 * take neither: latest steps and staircase, plain sleep, all body measurements, goals, and a
 * single ECG reading. Nearly every call sends fromApp as the mobile-app header; addFoodDiaryEntry
 * and deleteFoodDiaryEntry do not.
 */
package api;

import com.d2d.mobile.model.food_diary.AddJalbevanResponse;
import com.d2d.mobile.model.food_diary.DeleteResponse;
import com.d2d.mobile.model.food_diary.GetJalbevanResponse;
import com.d2d.mobile.model.getBloodPressureData.GetBloodPressureDataResponse;
import com.d2d.mobile.model.getBloodSugarData.GetBloodSugarDataResponse;
import com.d2d.mobile.model.getBmiData.GetBmiDataResponse;
import com.d2d.mobile.model.getBodyData.GetBodyDataResponse;
import com.d2d.mobile.model.getBodyFatData.GetBodyFatDataResponse;
import com.d2d.mobile.model.getEcgData.EcgDataResponse;
import com.d2d.mobile.model.getEcgData.EcgReadingResponse;
import com.d2d.mobile.model.getHba1cData.GetHba1cDataResponse;
import com.d2d.mobile.model.getHeartRateData.GetHeartRateDataResponse;
import com.d2d.mobile.model.getPulseOxData.GetPulseOxDataResponse;
import com.d2d.mobile.model.getRespirationData.GetRespirationDataResponse;
import com.d2d.mobile.model.getStepsData.GetStepsDataResponse;
import com.d2d.mobile.model.getStressData.GetStressDataResponse;
import com.d2d.mobile.model.getTemperatureData.GetTemperatureDataResponse;
import com.d2d.mobile.model.getWeightData.GetWeightDataResponse;
import com.d2d.mobile.model.goals_data.GoalsDataResponse;
import com.d2d.mobile.model.sleep.SleepDataResponse1;
import com.d2d.mobile.model.staircaseData.GetStaircaseDataResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PatientDataApi {
    /**
     * records is sent as a decimal query value, so 20 gives ?records=20. Because it is a primitive
     * int, it is always present. The boolean header is sent as "true" or "false".
     */
    @GET("patients/pulseoxdata/{patient_id}")
    Observable<GetPulseOxDataResponse>
    getPulseOxData(@Path(value = "patient_id", encoded = true) int patientId,
                   @Header("mobile-app") boolean fromApp,
                   @Query("records") int records);

    /**
     * Although the path is under pulse-ox, the /combine variant is parsed as heart-rate data.
     */
    @GET("patients/pulseoxdata/{patient_id}/combine")
    Observable<GetHeartRateDataResponse>
    getPulseOxCombinedHeartRate(@Path(value = "patient_id", encoded = true) int patientId,
                                @Header("mobile-app") boolean fromApp,
                                @Query("records") int records);


    /**
     * Blood sugar by count; it follows the same records and header rules as getPulseOxData.
     */
    @GET("patients/bloodsugardata/{patient_id}")
    Observable<GetBloodSugarDataResponse>
    getBloodSugarData(@Path(value = "patient_id", encoded = true) int patientId,
                      @Header("mobile-app") boolean fromApp,
                      @Query("records") int records);

    /**
     * Returns all body measurements with no records limit; getBodyDataInRange adds dates to the
     * same path.
     */
    @GET("patients/{patient_id}/body-measurements/all")
    Observable<GetBodyDataResponse>
    getBodyData(@Path(value = "patient_id", encoded = true) int patientId,
                @Header("mobile-app") boolean fromApp);

    /**
     * Range form. from_date and to_date become two path segments with encoded = true, so Retrofit
     * does not percent-escape them. A value containing "/" would add segments and change the
     * route. Every range method in this interface follows this rule.
     */
    @GET("patients/pulseoxdata/{patient_id}/{from_date}/{to_date}")
    Observable<GetPulseOxDataResponse>
    getPulseOxDataInRange(@Path(value = "patient_id", encoded = true) int patientId,
                          @Header("mobile-app") boolean fromApp,
                          @Path(value = "from_date", encoded = true) String startDate,
                          @Path(value = "to_date", encoded = true) String endDate);

    /**
     * Here the patient id comes before the bodyfat segment, unlike pulse-ox and weight, and in the
     * same order as getBodyFatData.
     */
    @GET("patients/{patient_id}/bodyfat/{from_date}/{to_date}")
    Observable<GetBodyFatDataResponse>
    getBodyFatDataInRange(@Path(value = "patient_id", encoded = true) int patientId,
                          @Header("mobile-app") boolean fromApp,
                          @Path(value = "from_date", encoded = true) String startDate,
                          @Path(value = "to_date", encoded = true) String endDate);

    /**
     * Weight over a range; the count form is getWeightData at the end of this interface.
     */
    @GET("patients/weightdata/{patient_id}/{from_date}/{to_date}")
    Observable<GetWeightDataResponse>
    getWeightDataInRange(@Path(value = "patient_id", encoded = true) int patientId,
                         @Header("mobile-app") boolean fromApp,
                         @Path(value = "from_date", encoded = true) String startDate,
                         @Path(value = "to_date", encoded = true) String endDate);

    /**
     * Fetches one ECG reading by its id. Both ids are path segments, patient first, and no count
     * or date range applies.
     */
    @GET("patients/{patient_id}/ecg-reading/{reading_id}")
    Observable<EcgReadingResponse>
    getEcgReading(@Path(value = "patient_id", encoded = true) int patientId,
                  @Path(value = "reading_id", encoded = true) int readingId,
                  @Header("mobile-app") boolean fromApp);

    /**
     * Latest-only endpoints such as this one and getStaircaseLatest take no records count.
     */
    @GET("patients/{patient_id}/steps/latest")
    Observable<GetStepsDataResponse>
    getStepsLatest(@Path(value = "patient_id", encoded = true) int patientId,
                   @Header("mobile-app") boolean fromApp);

    /**
     * BMI by count; getBmiDataInRange is the date-bounded form.
     */
    @GET("patients/{patient_id}/bmi")
    Observable<GetBmiDataResponse>
    getBmiData(@Path(value = "patient_id", encoded = true) int patientId,
               @Header("mobile-app") boolean fromApp,
               @Query("records") int records);

    /**
     * Stress over a date range; getStressData fetches by record count instead.
     */
    @GET("patients/{patient_id}/stress-data/{from_date}/{to_date}")
    Observable<GetStressDataResponse>
    getStressDataInRange(@Path(value = "patient_id", encoded = true) int patientId,
                         @Header("mobile-app") boolean fromApp,
                         @Path(value = "from_date", encoded = true) String startDate,
                         @Path(value = "to_date", encoded = true) String endDate);

    /**
     * Latest staircase reading; its range form is getStaircaseDataInRange.
     */
    @GET("patients/{patient_id}/staircase/latest")
    Observable<GetStaircaseDataResponse>
    getStaircaseLatest(@Path(value = "patient_id", encoded = true) int patientId,
                       @Header("mobile-app") boolean fromApp);

    /**
     * Sleep calls use the versioned api/doctodoor/service/v1 prefix, which they share with the
     * food diary, rather than the plain patients/ prefix. Both sleep calls parse into
     * SleepDataResponse1.
     */
    @GET("api/doctodoor/service/v1/patients/{patient_id}/sleep")
    Observable<SleepDataResponse1>
    getSleepData(@Path(value = "patient_id", encoded = true) int patientId,
                 @Header("mobile-app") boolean fromApp);

    /**
     * Sleep over a range; this is the only sleep call that takes dates.
     */
    @GET("api/doctodoor/service/v1/patients/{patient_id}/sleep/{from_date}/{to_date}")
    Observable<SleepDataResponse1>
    getSleepDataInRange(@Path(value = "patient_id", encoded = true) int patientId,
                        @Header("mobile-app") boolean fromApp,
                        @Path(value = "from_date", encoded = true) String startDate,
                        @Path(value = "to_date", encoded = true) String endDate);

    /**
     * ECG records limited by records; getEcgRecordsInRange is the dated form, and both parse into
     * EcgDataResponse.
     */
    @GET("patients/{patient_id}/ecgrecords")
    Observable<EcgDataResponse>
    getEcgRecords(@Path(value = "patient_id", encoded = true) int patientId,
                  @Header("mobile-app") boolean fromApp,
                  @Query("records") int records);

    /**
     * Same all-measurements path as getBodyData, with the two date segments appended.
     */
    @GET("patients/{patient_id}/body-measurements/all/{from_date}/{to_date}")
    Observable<GetBodyDataResponse>
    getBodyDataInRange(@Path(value = "patient_id", encoded = true) int patientId,
                       @Header("mobile-app") boolean fromApp,
                       @Path(value = "from_date", encoded = true) String startDate,
                       @Path(value = "to_date", encoded = true) String endDate);

    /**
     * Goals are fetched with neither a count nor a date range.
     */
    @GET("patients/{patient_id}/goals/all")
    Observable<GoalsDataResponse>
    getGoalsData(@Path(value = "patient_id", encoded = true) int patientId,
                 @Header("mobile-app") boolean fromApp);

    /**
     * Respiration by count; the range form appends from and to segments after respiration-data.
     */
    @GET("patients/{patient_id}/respiration-data")
    Observable<GetRespirationDataResponse>
    getRespirationData(@Path(value = "patient_id", encoded = true) int patientId,
                       @Header("mobile-app") boolean fromApp,
                       @Query("records") int records);

    /**
     * Stress by count; the range form is getStressDataInRange.
     */
    @GET("patients/{patient_id}/stress-data")
    Observable<GetStressDataResponse>
    getStressData(@Path(value = "patient_id", encoded = true) int patientId,
                  @Header("mobile-app") boolean fromApp,
                  @Query("records") int records);

    /**
     * Deletes a food diary entry by its string id. Unlike most calls here, it sends no mobile-app
     * header, and it returns a DeleteResponse rather than a readings type.
     */
    @DELETE("api/doctodoor/service/v1/patients/fooddiary/{id}")
    Observable<DeleteResponse>
    deleteFoodDiaryEntry(@Path(value = "id", encoded = true) String id);

    @GET("patients/{patient_id}/respiration-data/{from_date}/{to_date}")
    Observable<GetRespirationDataResponse>
    getRespirationDataInRange(@Path(value = "patient_id", encoded = true) int patientId,
                              @Header("mobile-app") boolean fromApp,
                              @Path(value = "from_date", encoded = true) String startDate,
                              @Path(value = "to_date", encoded = true) String endDate);

    /**
     * Staircase over a range; it pairs with getStaircaseLatest, which takes no dates.
     */
    @GET("patients/{patient_id}/staircase/{from_date}/{to_date}")
    Observable<GetStaircaseDataResponse>
    getStaircaseDataInRange(@Path(value = "patient_id", encoded = true) int patientId,
                            @Header("mobile-app") boolean fromApp,
                            @Path(value = "from_date", encoded = true) String startDate,
                            @Path(value = "to_date", encoded = true) String endDate);

    @GET("patients/{patient_id}/steps/{from_date}/{to_date}")
    Observable<GetStepsDataResponse>
    getStepsDataInRange(@Path(value = "patient_id", encoded = true) int patientId,
                        @Header("mobile-app") boolean fromApp,
                        @Path(value = "from_date", encoded = true) String startDate,
                        @Path(value = "to_date", encoded = true) String endDate);

    /**
     * Range form of getPulseOxCombinedHeartRate. The dates sit between the patient id and the
     * trailing combine segment, and the result is again heart-rate data.
     */
    @GET("patients/pulseoxdata/{patient_id}/{from_date}/{to_date}/combine")
    Observable<GetHeartRateDataResponse>
    getPulseOxCombinedHeartRateInRange(@Path(value = "patient_id", encoded = true) int patientId,
                                       @Header("mobile-app") boolean fromApp,
                                       @Path(value = "from_date", encoded = true) String startDate,
                                       @Path(value = "to_date", encoded = true) String endDate);

    /**
     * Multipart upload of one food diary entry. The unnamed entity part must be a
     * MultipartBody.Part that carries its own name. Each other parameter becomes a part named by
     * its annotation, with its RequestBody's content type, and Retrofit leaves out any part passed
     * as null. Each nutrient total is a separate part, so adding a nutrient means adding a
     * parameter here.
     */
    @Multipart
    @POST("api/doctodoor/service/v1/patients/fooddiary")
    Observable<AddJalbevanResponse>
    addFoodDiaryEntry(@Part MultipartBody.Part entity, @Part("totalWeight") RequestBody totalWeight, @Part("display_time") RequestBody displaytime, @Part("patientId") RequestBody patientId,
                      @Part("jalbevanID") RequestBody jalbevanID,
                      @Part("jalbevanName") RequestBody jalbevanName,
                      @Part("selected_meal") RequestBody selected_meal,
                      @Part("selectedServingName") RequestBody selectedServingName,
                      @Part("selectedNumberOfServing") RequestBody selectedNumberOfServing,
                      @Part("totalCalories") RequestBody totalCalories,
                      @Part("caloriesUnit") RequestBody caloriesUnit,
                      @Part("totalCalcium") RequestBody totalCalcium,
                      @Part("totalCarbs") RequestBody totalCarbs,
                      @Part("totalFat") RequestBody totalFat,
                      @Part("totalFiber") RequestBody totalFiber,
                      @Part("totalIron") RequestBody totalIron,
                      @Part("totalProtein") RequestBody totalProtein,
                      @Part("totalMagnesium") RequestBody totalMagnesium,
                      @Part("totalPotassium") RequestBody totalPotassium,
                      @Part("totalPhosphorus") RequestBody totalPhosphorus,
                      @Part("totalCholesterol") RequestBody totalCholesterol,
                      @Part("totalSugar") RequestBody totalSugar,
                      @Part("totalVitaminC") RequestBody totalVitaminC,
                      @Part("entityType") RequestBody entityType
    );

    /**
     * HbA1c over a date range; getHba1cData is the count form.
     */
    @GET("patients/{patient_id}/hba1c-data/{from_date}/{to_date}")
    Observable<GetHba1cDataResponse>
    getHba1cDataInRange(@Path(value = "patient_id", encoded = true) int patientId,
                        @Header("mobile-app") boolean fromApp,
                        @Path(value = "from_date", encoded = true) String startDate,
                        @Path(value = "to_date", encoded = true) String endDate);

    /**
     * Temperature by count; temperaturedata follows the patient id, as in the range form.
     */
    @GET("patients/{patient_id}/temperaturedata")
    Observable<GetTemperatureDataResponse>
    getTemperatureData(@Path(value = "patient_id", encoded = true) int patientId,
                       @Header("mobile-app") boolean fromApp,
                       @Query("records") int records);

    /**
     * BMI over a range; the count form is getBmiData.
     */
    @GET("patients/{patient_id}/bmi/{from_date}/{to_date}")
    Observable<GetBmiDataResponse>
    getBmiDataInRange(@Path(value = "patient_id", encoded = true) int patientId,
                      @Header("mobile-app") boolean fromApp,
                      @Path(value = "from_date", encoded = true) String startDate,
                      @Path(value = "to_date", encoded = true) String endDate);

    /**
     * Blood sugar, blood pressure, pulse-ox and weight put the reading type before the patient id,
     * unlike most other readings in this interface.
     */
    @GET("patients/bloodsugardata/{patient_id}/{from_date}/{to_date}")
    Observable<GetBloodSugarDataResponse>
    getBloodSugarDataInRange(@Path(value = "patient_id", encoded = true) int patientId,
                             @Header("mobile-app") boolean fromApp,
                             @Path(value = "from_date", encoded = true) String startDate,
                             @Path(value = "to_date", encoded = true) String endDate);

    @GET("patients/{patient_id}/hba1c-data")
    Observable<GetHba1cDataResponse>
    getHba1cData(@Path(value = "patient_id", encoded = true) int patientId,
                 @Header("mobile-app") boolean fromApp,
                 @Query("records") int records);

    @GET("patients/{patient_id}/temperaturedata/{from_date}/{to_date}")
    Observable<GetTemperatureDataResponse>
    getTemperatureDataInRange(@Path(value = "patient_id", encoded = true) int patientId,
                              @Header("mobile-app") boolean fromApp,
                              @Path(value = "from_date", encoded = true) String startDate,
                              @Path(value = "to_date", encoded = true) String endDate);

    /**
     * Blood pressure over a range; the reading type comes before the patient id.
     */
    @GET("patients/bloodpressuredata/{patient_id}/{from_date}/{to_date}")
    Observable<GetBloodPressureDataResponse>
    getBloodPressureDataInRange(@Path(value = "patient_id", encoded = true) int patientId,
                                @Header("mobile-app") boolean fromApp,
                                @Path(value = "from_date", encoded = true) String startDate,
                                @Path(value = "to_date", encoded = true) String endDate);

    /**
     * Body fat by count; see getBodyFatDataInRange for the dated form.
     */
    @GET("patients/{patient_id}/bodyfat")
    Observable<GetBodyFatDataResponse>
    getBodyFatData(@Path(value = "patient_id", encoded = true) int patientId,
                   @Header("mobile-app") boolean fromApp,
                   @Query("records") int records);

    /**
     * Food diary for one day. Here patientId is a String rather than an int, and a timezone header
     * is sent along with mobile-app. displayDate is inserted unescaped, like the other encoded
     * path values.
     */
    @GET("api/doctodoor/service/v1/patients/{patientId}/fooddiary/{displayDate}")
    Observable<GetJalbevanResponse>
    getFoodDiary(@Header("mobile-app") boolean fromApp, @Header("timezone") String timezone, @Path(value = "patientId", encoded = true) String patientId,
                 @Path(value = "displayDate", encoded = true) String displayDate);

    /**
     * ECG records over a date range, using the same response type as getEcgRecords.
     */
    @GET("patients/{patient_id}/ecgrecords/{from_date}/{to_date}")
    Observable<EcgDataResponse>
    getEcgRecordsInRange(@Path(value = "patient_id", encoded = true) int patientId,
                         @Header("mobile-app") boolean fromApp,
                         @Path(value = "from_date", encoded = true) String startDate,
                         @Path(value = "to_date", encoded = true) String endDate);

    /**
     * Blood pressure by count, parsed into the same response type as the range form.
     */
    @GET("patients/bloodpressuredata/{patient_id}")
    Observable<GetBloodPressureDataResponse>
    getBloodPressureData(@Path(value = "patient_id", encoded = true) int patientId,
                         @Header("mobile-app") boolean fromApp,
                         @Query("records") int records);

    @GET("patients/weightdata/{patient_id}")
    Observable<GetWeightDataResponse> getWeightData(@Path(value = "patient_id", encoded = true) int patientId,
            @Header("mobile-app") boolean fromApp,
            @Query("records") int records
    );
}
