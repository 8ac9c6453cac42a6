/*
 * Reads and writes the encounter_template table through Room. getAllEncounterTemplates turns each
 * row with no deleted_at value into an EncounterTemplateResponse.InputData. insertAll stores a
 * batch through the insertion adapter, and deleteAll empties the table with the shared
 * query-type-24 statement. Write steps run between beginTransaction and endTransaction on __db,
 * and each shared statement taken with acquire is returned with release in a finally block. Each
 * method first calls assertNotSuspendingTransaction, so Room rejects a call made from a context
 * inherited from a suspending transaction.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import com.d2d.mobile.model.template.encounter.EncounterTemplateResponse;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

public final class EncounterTemplateDaoImpl implements EncounterTemplateDao {
    /** The database and the delete-all statement of this DAO's table (sign-out clean-up). */
    public androidx.room.RoomDatabase db;
    public androidx.room.SharedSQLiteStatement deleteStatement;
    public final RoomDatabase __db;
    public final EncounterTemplateInsertionAdapter __insertionAdapter;
    /**
     * Shared statement for query type 24, which deletes every row of encounter_template whatever
     * its deleted_at holds.
     */
    public final SqlQueryAdapter __deleteAllAdapter;
    /**
     * Shared statement for query type 25, which deletes only rows whose deleted_at is NOT NULL.
     * These are the rows that getAllEncounterTemplates already hides.
     */
    public final SqlQueryAdapter __deleteNotDeletedAdapter;

    public EncounterTemplateDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.db = __db;
        this.deleteStatement = new DeleteAllStatement(__db, "encounter_template");
        this.__insertionAdapter = new EncounterTemplateInsertionAdapter(__db);
        new EncounterTemplateDeletionAdapter(__db);
        this.__deleteAllAdapter = new SqlQueryAdapter(__db, 24);
        this.__deleteNotDeletedAdapter = new SqlQueryAdapter(__db, 25);
    }

    /**
     * setTransactionSuccessful is reached only after executeUpdateDelete returns. A failing delete
     * is therefore rolled back by endTransaction, and the statement is still released.
     */
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement acquire = this.__deleteAllAdapter.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
            this.__deleteAllAdapter.release(acquire);
        }
    }

    /** Stores a template download in one transaction (INSERT OR REPLACE through the insertion adapter). */
    public void insertAll(List<EncounterTemplateResponse.InputData> templates) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // An exception from any element skips setTransactionSuccessful, so endTransaction
            // rolls back the whole batch rather than keeping part of it.
            this.__insertionAdapter.insert(templates);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public ArrayList<EncounterTemplateResponse.InputData> getAllEncounterTemplates() {
        // Rows with a deleted_at value stay in the table but never reach the caller. The query has
        // no placeholders, hence the argument count of 0.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM encounter_template WHERE deleted_at IS NULL", 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            // Positions are looked up by name once per query, not per row. getColumnIndexOrThrow
            // throws IllegalArgumentException for a missing column, so renaming a column means
            // changing these strings too.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            final int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            final int subjectiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subjective");
            final int objectiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "objective");
            final int assessmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assessment");
            final int planIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plan");
            final int notesForPatientIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes_for_patient");
            final ArrayList<EncounterTemplateResponse.InputData> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is read without a null check. Every other column goes through isNull, so SQL
                // NULL reaches the model as null and not as an empty string.
                final int id = cursor.getInt(idIndex);
                String title;
                if (cursor.isNull(titleIndex)) {
                    title = null;
                }
                else {
                    title = cursor.getString(titleIndex);
                }
                String deletedAt;
                if (cursor.isNull(deletedAtIndex)) {
                    deletedAt = null;
                }
                else {
                    deletedAt = cursor.getString(deletedAtIndex);
                }
                String updatedAt;
                if (cursor.isNull(updatedAtIndex)) {
                    updatedAt = null;
                }
                else {
                    updatedAt = cursor.getString(updatedAtIndex);
                }
                String subjective;
                if (cursor.isNull(subjectiveIndex)) {
                    subjective = null;
                }
                else {
                    subjective = cursor.getString(subjectiveIndex);
                }
                String objective;
                if (cursor.isNull(objectiveIndex)) {
                    objective = null;
                }
                else {
                    objective = cursor.getString(objectiveIndex);
                }
                String assessment;
                if (cursor.isNull(assessmentIndex)) {
                    assessment = null;
                }
                else {
                    assessment = cursor.getString(assessmentIndex);
                }
                String plan;
                if (cursor.isNull(planIndex)) {
                    plan = null;
                }
                else {
                    plan = cursor.getString(planIndex);
                }
                String notesForPatient;
                if (cursor.isNull(notesForPatientIndex)) {
                    notesForPatient = null;
                }
                else {
                    notesForPatient = cursor.getString(notesForPatientIndex);
                }
                // The arguments follow the model constructor's order: id, title, deleted_at,
                // updated_at, subjective, objective, assessment, plan, notes_for_patient. Swapping
                // two String arguments still compiles but stores text in the wrong field.
                list.add(new EncounterTemplateResponse.InputData(id, title, deletedAt, updatedAt, subjective, objective, assessment, plan, notesForPatient));
            }
            return list;
        }
        finally {
            // The cursor is closed and the pooled query released even when reading throws. The
            // query must not be touched after release, because Room can hand it out again.
            cursor.close();
            query.release();
        }
    }
}
