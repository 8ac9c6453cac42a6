/*
 * Updates one consents row per entity through Room's update adapter. createQuery gives an UPDATE
 * OR ABORT that rewrites eleven columns of the row matched by id, and bind fills its twelve
 * placeholders, turning booleans into 0 or 1 and absent values into NULL.
 */
package app.database.dao;

import com.d2d.mobile.model.consents.ConsentsResponse;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class ConsentUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Stays null unless is_signed has a value, which lets column 11 hold NULL for an unknown
        // state.
        Integer signed = null;
        ConsentsResponse.InputData.Consents consents = (ConsentsResponse.InputData.Consents) value;
        statement.bindLong(1, consents.getId());
        statement.bindLong(2, consents.getConsent_form_id());
        if (consents.getType() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, consents.getType());
        }
        // The primitive mandatory flag is always stored as 0 or 1 and never as NULL.
        statement.bindLong(4, consents.getMandatory() ? 1 : 0);
        if (consents.getTitle() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, consents.getTitle());
        }
        if (consents.getPath() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, consents.getPath());
        }
        statement.bindLong(7, consents.getLanguage_id());
        statement.bindLong(8, consents.getPatient_consent_id());
        // Three-way mapping for a nullable Boolean: TRUE gives 1, FALSE gives 0, null gives NULL;
        // is_signed repeats the same rule below.
        Integer manualUpload = consents.is_manual_upload() == null ? null : Integer.valueOf(consents.is_manual_upload().booleanValue() ? 1 : 0);
        if (manualUpload == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, (long) manualUpload.intValue());
        }
        if (consents.getCreated_at() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, consents.getCreated_at());
        }
        if (consents.is_signed() != null) {
            signed = Integer.valueOf(consents.is_signed().booleanValue() ? 1 : 0);
        }
        if (signed == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, (long) signed.intValue());
        }
        // The id is bound a second time for the WHERE clause: placeholder 12 selects the row, and
        // placeholder 1 rewrites its id to the same value.
        statement.bindLong(12, consents.getId());
    }

    public ConsentUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its change instead of
        // replacing rows.
        return "UPDATE OR ABORT `consents` SET `id` = ?,`consent_form_id` = ?,`type` = ?,`mandatory` = ?,`title` = ?,`path` = ?,`language_id` = ?,`patient_consent_id` = ?,`is_manual_upload` = ?,`created_at` = ?,`is_signed` = ? WHERE `id` = ?";
    }
}
