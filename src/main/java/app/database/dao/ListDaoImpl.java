package app.database.dao;

import androidx.room.RoomDatabase;

import com.d2d.mobile.model.Patient;

import java.util.ArrayList;

/**
 * The stored patient list as the patient list loader reads it whole (AppDatabase.listDao()): every
 * patient row that has an RPM status, by full name (the patient DAO's status-range query with the
 * widest bounds).
 */
public final class ListDaoImpl {
    public final RoomDatabase db;
    private final PatientDaoImpl patients;

    public ListDaoImpl(RoomDatabase database) {
        this.db = database;
        this.patients = new PatientDaoImpl(database);
    }

    public ArrayList<Patient> getAll() {
        return patients.findByRpmStatusRangeOrderByFullName(Integer.MAX_VALUE, Integer.MIN_VALUE);
    }
}
