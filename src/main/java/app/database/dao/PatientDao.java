package app.database.dao;

import com.d2d.mobile.model.Patient;

import java.util.ArrayList;

/** Room DAO type of the patients (table patient); PatientDaoImpl implements it. */
public interface PatientDao {
    void insertAll(ArrayList<Patient> patients);

    void deleteAll();

    void updatePatientFields(int patientId, String fullName, String firstName, String lastName, String phone1);
}
