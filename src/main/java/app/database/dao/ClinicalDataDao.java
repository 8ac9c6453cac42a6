package app.database.dao;

import androidx.room.RoomDatabase;

/**
 * The patients' clinical data the app keeps between sessions, cleared group by group at sign-out:
 * records and alerts, chat rooms and encounters, cached codes and lists, questionnaire and care
 * plan history, pending consents and media.
 */
public final class ClinicalDataDao {
    private final RoomDatabase database;

    public ClinicalDataDao(RoomDatabase database) {
        this.database = database;
    }

    /** Patients' medical records and alerts. */
    public void deleteAll() {
        StoredTables.clear(database, "patient_med_records", "patient_alerts", "my_alerts", "all_alerts", "alert_status");
    }

    /** Chat rooms, their members and encounters, and the waiting rooms. */
    public void deleteSession() {
        StoredTables.clear(database, "room", "room_member_reference", "room_encounter_reference", "members", "encounters",
                "waitingRoomProvider", "waitingRoomProviderReference", "waitingRoomAppointment", "waitingRoomAppointmentReference");
    }

    /** Codes, suggestions and lists cached from the server. */
    public void deleteCache() {
        StoredTables.clear(database, "icd_data", "cpt_data", "resonforvisit_suggestion", "note_category", "population",
                "provider_questionnaire", "permission", "providerPermissionTable");
    }

    /** Questionnaire answers and care plan progress. */
    public void deleteHistory() {
        StoredTables.clear(database, "questionnaire_response", "careplan_group_table", "careplan_onetime_status", "children",
                "children_lastdoneon");
    }

    /** Consents and chat media not sent yet. */
    public void deletePending() {
        StoredTables.clear(database, "consent", "consents", "consent_attachment", "chat_media");
    }
}
