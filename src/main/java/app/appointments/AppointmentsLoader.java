/*
 * Reads or clears stored appointments through the DAO from chartDao, which must be an
 * AppointmentDaoImpl or the cast throws ClassCastException. AppointmentsViewModel runs it through
 * Observable.fromCallable on the io scheduler. clearList is checked first: it calls deleteAll and
 * returns an empty list. Otherwise completedOnly true returns getUpcomingAppointments and false
 * returns getPastAppointments.
 */
package app.appointments;

import com.d2d.mobile.database.AppDatabase;

import com.d2d.mobile.AppApplication;

import app.database.dao.AppointmentDaoImpl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AppointmentsLoader implements Callable {
    public final boolean clearList;
    public final boolean completedOnly;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ArrayList appointmentList;
        if (this.clearList) {
            AppApplication instance = AppApplication.instance;
            ((AppointmentDaoImpl) AppDatabase.getInstance().chartDao()).deleteAll();
            appointmentList = new ArrayList<>();
        } else if (this.completedOnly) {
            AppApplication instance = AppApplication.instance;
            appointmentList = ((AppointmentDaoImpl) AppDatabase.getInstance().chartDao()).getUpcomingAppointments();
        } else {
            AppApplication instance = AppApplication.instance;
            appointmentList = ((AppointmentDaoImpl) AppDatabase.getInstance().chartDao()).getPastAppointments();
        }
        return appointmentList;
    }

    public AppointmentsLoader(boolean clearList, boolean completedOnly) {
        this.clearList = clearList;
        this.completedOnly = completedOnly;
    }
}
