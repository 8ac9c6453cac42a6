/*
 * Tests that a note's markdown is stored and read back for its patient. Two notes that differ in
 * their two int fields are inserted into an in-memory Room database. MultiQueryCallable then reads
 * them back through the static AppDatabase.instance. Only the first note is expected back, with
 * its markdown text unchanged.
 */
package app.database.dao;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;

import app.callbacks2.MultiQueryCallable;

import com.d2d.mobile.database.AppDatabase;
import com.d2d.mobile.model.note.Note;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A patient's notes are kept in the database with their markdown text, and read back for that patient. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PatientMedRecordDaoTest {
    @Test
    public void aPatientsNotesAreStoredWithTheirMarkdownAndReadBackForThatPatient() throws Exception {
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        // The callable below is given no database, so the static instance is pointed at this
        // in-memory one before it runs.
        AppDatabase.instance = db;
        db.patientMedRecordDao().insert(new Note(null, null, null, null, "2026-12-01", "Dr Ada", "BP high", 7, 1, "**BP** high"));
        // This note has different int values and no markdown, so it must be left out of the
        // result.
        db.patientMedRecordDao().insert(new Note(null, null, null, null, "2026-12-02", "Dr Ada", "Other", 8, 2, null));

        @SuppressWarnings("unchecked")
        List<Note> notes = (List<Note>) new MultiQueryCallable(false, "7", 2).call();

        assertEquals(1, notes.size());
        assertEquals("**BP** high", notes.get(0).getMarkdown_record());
        db.close();
    }
}
