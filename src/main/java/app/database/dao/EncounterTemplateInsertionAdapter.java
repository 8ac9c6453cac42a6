/*
 * A Room insertion adapter that stores encounter templates with INSERT OR REPLACE, so a template
 * whose id is already in encounter_template overwrites that row with all nine columns. bind casts
 * the untyped entity to the template model and fills placeholders 1 to 9 in the order of
 * createQuery's column list.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.d2d.mobile.model.template.encounter.EncounterTemplateResponse;

/** Insert adapter of EncounterTemplateDaoImpl: stores the encounter templates (table encounter_template), replacing a row with the same id. */
public final class EncounterTemplateInsertionAdapter extends EntityInsertionAdapter {
    public EncounterTemplateInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `encounter_template` (`id`,`title`,`deleted_at`,`updated_at`,`subjective`,`objective`,`assessment`,`plan`,`notes_for_patient`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The cast throws ClassCastException if any other type is passed in.
        EncounterTemplateResponse.InputData item = (EncounterTemplateResponse.InputData) obj;
        // Index 1 is the id, the key that REPLACE matches on.
        statement.bindLong(1, item.getId());
        if (item.getTitle() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, item.getTitle());
        }
        // Every text column from here on follows the same pattern: a null field is bound as SQL
        // NULL, anything else with bindString at its column's position.
        if (item.getDeleted_at() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, item.getDeleted_at());
        }
        if (item.getUpdated_at() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, item.getUpdated_at());
        }
        if (item.getSubjective() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, item.getSubjective());
        }
        if (item.getObjective() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, item.getObjective());
        }
        if (item.getAssessment() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, item.getAssessment());
        }
        if (item.getPlan() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, item.getPlan());
        }
        // Notes for the patient fill the ninth and last placeholder. A new column needs both a
        // placeholder in createQuery and a bind here at the same position.
        if (item.getNotes_for_patient() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, item.getNotes_for_patient());
        }
    }
}
