package app.database.dao;

import com.d2d.mobile.model.appointments.Appointment;

import java.util.ArrayList;

/** Room DAO type of the appointments (table appointment); AppointmentDaoImpl implements it. */
public interface AppointmentDao {
    void deleteAll();

    /** Stores one appointment (INSERT OR REPLACE). */
    void insert(Appointment appointment);

    ArrayList<Appointment> getPastAppointments();

    ArrayList<Appointment> getUpcomingAppointments();
}
