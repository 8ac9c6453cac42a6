package parsers;

import app.logging.Logger2;

/** Room type converter of encounters.patient (JSON text read as a plain object, as the encounter DAO reads it). */
public final class PatientConverter {
    public static Object toPatient(String json) {
        return Logger2.fromJson(json);
    }
}
