/*
 * Writes Appointment objects into the appointment table through Room's insertion adapter.
 * createQuery supplies an INSERT OR REPLACE with 29 placeholders, and bind fills them for one
 * entity, index by index, in the same column order. Absent strings and boxed numbers become SQL
 * NULL, three fields pass through the owning DAO's converters, and the payment object is stored as
 * Gson JSON. A row that clashes on a unique or primary-key constraint is replaced rather than
 * rejected.
 */
package app.database.dao;

import com.d2d.mobile.model.appointments.Appointment;
import com.google.gson.Gson;

import androidx.sqlite.db.SupportSQLiteStatement;
import gson.types.AppointmentPaymentTypeA;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class AppointmentInsertAdapter extends EntityInsertionAdapter {
    /**
     * Set once by the constructor; bind uses only its converters, for columns 10, 13 and 23.
     */
    public final AppointmentDaoImpl dao;

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // The cast assumes this adapter only receives Appointment values; any other type throws
        // ClassCastException. Each index below must match that column's position in createQuery,
        // counting from 1.
        Appointment appointment = (Appointment) value;
        // A null string is bound as SQL NULL explicitly; for example, a missing patient timezone
        // leaves column 1 NULL.
        if (appointment.getPatient_timezone() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, appointment.getPatient_timezone());
        }
        if (appointment.getProvider_timezone() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, appointment.getProvider_timezone());
        }
        if (appointment.getUtcAppointmentDate() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, appointment.getUtcAppointmentDate());
        }
        if (appointment.getUtcStartTime() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, appointment.getUtcStartTime());
        }
        if (appointment.getUtcEndTime() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, appointment.getUtcEndTime());
        }
        if (appointment.getDatetime() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, appointment.getDatetime());
        }
        if (appointment.getDate() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, appointment.getDate());
        }
        if (appointment.getAppointmentTypeTitle() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, appointment.getAppointmentTypeTitle());
        }
        if (appointment.getAppointmentTypeId() == null) {
            statement.bindNull(9);
        } else {
            // Boxed Integer ids are widened to long for SQLite: an appointment type id of 7
            // becomes bindLong(9, 7L), and a null one becomes NULL.
            statement.bindLong(9, (long) appointment.getAppointmentTypeId().intValue());
        }
        // Unlike the plain strings, this column has no null branch; the value goes through the
        // DAO's objectToString and is bound as text, the same pattern used for locationId and
        // location.
        statement.bindString(10, this.dao.converters.objectToString(appointment.getCalendarItemIdentifier()));
        if (appointment.getEndTime() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, appointment.getEndTime());
        }
        if (appointment.getDescription() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, appointment.getDescription());
        }
        statement.bindString(13, this.dao.converters.objectToString(appointment.getLocationId()));
        if (appointment.getStartTime() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, appointment.getStartTime());
        }
        if (appointment.getProvider() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, appointment.getProvider());
        }
        if (appointment.getAppointmentType() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, appointment.getAppointmentType());
        }
        if (appointment.getPhoto() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, appointment.getPhoto());
        }
        if (appointment.getPatientId() == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, (long) appointment.getPatientId().intValue());
        }
        if (appointment.getPatient() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, appointment.getPatient());
        }
        if (appointment.getService() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, appointment.getService());
        }
        if (appointment.getServiceId() == null) {
            statement.bindNull(21);
        } else {
            statement.bindLong(21, (long) appointment.getServiceId().intValue());
        }
        if (appointment.getProviderId() == null) {
            statement.bindNull(22);
        } else {
            statement.bindLong(22, (long) appointment.getProviderId().intValue());
        }
        statement.bindString(23, this.dao.converters.objectToString(appointment.getLocation()));
        // The id comes from a primitive getter, so it is bound directly with no NULL case.
        statement.bindLong(24, (long) appointment.getId());
        if (appointment.getAppointment_status() == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, appointment.getAppointment_status());
        }
        if (appointment.getStatus_type() == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, appointment.getStatus_type());
        }
        if (appointment.getExpire_time() == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, appointment.getExpire_time());
        }
        Appointment.AppointmentPayment appointment_payment = appointment.getAppointment_payment();
        // the payment is stored as a JSON column
        String json = appointment_payment == null ? null : new Gson().toJson(appointment_payment, new AppointmentPaymentTypeA().getType());
        // json is null only when the payment itself is null, because the ternary skips Gson; a
        // missing payment therefore gives NULL in column 28 rather than the text null. The type
        // token from AppointmentPaymentTypeA tells Gson which declared type to serialize.
        if (json == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, json);
        }
        if (appointment.getNodeEncounterId() == null) {
            statement.bindNull(29);
        } else {
            // Index 29 is the last and must equal the placeholder count in createQuery, so adding
            // a column means extending both in step.
            statement.bindLong(29, (long) appointment.getNodeEncounterId().intValue());
        }
    }

    public AppointmentInsertAdapter(AppointmentDaoImpl appointmentDaoImpl, RoomDatabase database) {
        super(database);
        this.dao = appointmentDaoImpl;
    }

    @Override
    public final String createQuery() {
        // Columns are listed in bind order, 29 names to 29 question marks; a mismatch would shift
        // every later value into the wrong column.
        return "INSERT OR REPLACE INTO `appointment` (`patient_timezone`,`provider_timezone`,`utcAppointmentDate`,`utcStartTime`,`utcEndTime`,`datetime`,`date`,`appointmentTypeTitle`,`appointmentTypeId`,`calendarItemIdentifier`,`endTime`,`description`,`locationId`,`startTime`,`provider`,`appointmentType`,`photo`,`patientId`,`patient`,`service`,`serviceId`,`providerId`,`location`,`id`,`appointment_status`,`status_type`,`expire_time`,`appointment_payment`,`nodeEncounterId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
