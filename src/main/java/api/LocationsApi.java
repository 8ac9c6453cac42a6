package api;

import com.d2d.mobile.model.appointments.AppointmentLocation;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;

/** The practice's appointment locations (the booking screen's location picker). */
public interface LocationsApi {
    @GET("appointments/locations")
    Observable<AppointmentLocation> getLocations();
}
