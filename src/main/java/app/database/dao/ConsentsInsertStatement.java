/*
 * Binds one consent record to an INSERT OR IGNORE into consents, so a row that conflicts with an
 * existing key is skipped rather than overwriting it.
 */
package app.database.dao;

import com.d2d.mobile.model.consents.ConsentsResponse;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConsentsInsertStatement extends EntityInsertionAdapter {
    public ConsentsInsertStatement(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL; every other id is kept as given.
        return "INSERT OR IGNORE INTO `consents` (`id`,`consent_form_id`,`type`,`mandatory`,`title`,`path`,`language_id`,`patient_consent_id`,`is_manual_upload`,`created_at`,`is_signed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        ConsentsResponse.InputData.Consents consents = (ConsentsResponse.InputData.Consents) obj;
        Integer numValueOf;
        Integer numValueOf2;
        // Parameter indexes 1 to 11 follow the column order in the query. Changing one side
        // without the other puts values in the wrong columns.
        sqlStatement.bindLong(1, consents.getId());
        sqlStatement.bindLong(2, consents.getConsent_form_id());
        // Each nullable string binds NULL when absent.
        if (consents.getType() == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, consents.getType());
        }
        // mandatory is a plain boolean, stored as 1 or 0.
        sqlStatement.bindLong(4, consents.getMandatory() ? 1L : 0L);
        if (consents.getTitle() == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindString(5, consents.getTitle());
        }
        if (consents.getPath() == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindString(6, consents.getPath());
        }
        sqlStatement.bindLong(7, consents.getLanguage_id());
        sqlStatement.bindLong(8, consents.getPatient_consent_id());
        // is_manual_upload and is_signed are nullable Booleans: null binds NULL, true binds 1 and
        // false binds 0.
        Boolean bool = consents.is_manual_upload();
        if (bool == null) {
            numValueOf = null;
        } else {
            numValueOf = Integer.valueOf(consents.is_manual_upload().booleanValue() ? 1 : 0);
        }
        if (numValueOf == null) {
            sqlStatement.bindNull(9);
        } else {
            sqlStatement.bindLong(9, numValueOf.intValue());
        }
        if (consents.getCreated_at() == null) {
            sqlStatement.bindNull(10);
        } else {
            sqlStatement.bindString(10, consents.getCreated_at());
        }
        Boolean bool2 = consents.is_signed();
        if (bool2 == null) {
            numValueOf2 = null;
        } else {
            numValueOf2 = Integer.valueOf(consents.is_signed().booleanValue() ? 1 : 0);
        }
        if (numValueOf2 == null) {
            sqlStatement.bindNull(11);
        } else {
            sqlStatement.bindLong(11, numValueOf2.intValue());
        }
    }
}
