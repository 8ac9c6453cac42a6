package app.database.dao;

import com.d2d.mobile.model.Patient;

import java.util.ArrayList;

/** Room DAO type of the patients (table patient); PatientDaoImpl implements it. */
public interface PatientDao {
    void insertAll(ArrayList<Patient> patients);

    void deleteAll();

    void updatePatientFields(int patientId, String fullName, String firstName, String lastName, String phone1);

    /** The patient with this id, or null. */
    Patient findById(String id);

    /** Patients whose RPM status lies between lowest and highest, in the order each name says. */
    ArrayList<Patient> findByRpmStatusRangeOrderByFullName(int highest, int lowest);

    ArrayList<Patient> findByRpmStatusRangeOrderByFullNameDesc(int highest, int lowest);

    ArrayList<Patient> findByRpmStatusRangeNewestFirst(int highest, int lowest);

    ArrayList<Patient> findByRpmStatusRangeOldestFirst(int highest, int lowest);

    ArrayList<Patient> findByRpmStatusRangeOrderByHighCount(int highest, int lowest);

    ArrayList<Patient> findByRpmStatusRangeOrderByHighCountDesc(int highest, int lowest);

    ArrayList<Patient> findByRpmStatusRangeOrderByMediumCount(int highest, int lowest);

    ArrayList<Patient> findByRpmStatusRangeOrderByMediumCountDesc(int highest, int lowest);
}
