/*
 * Reads and writes the patient table of a Room database for PatientDao. The writes (insertAll,
 * deleteAll, updatePatientFields) use three statement objects built in the constructor: each call
 * checks it is off the main thread, opens a transaction, runs its statement, marks success and
 * ends the transaction, so an exception rolls the change back. The reads build SQL text into
 * pooled RoomSQLiteQuery objects and map each cursor row into a Patient by column name, with two
 * converter fields decoding the populationId and assigned_providers text. The eight list queries
 * share one filter, rpmStatus strictly between lowest and highest, and differ only in ORDER BY;
 * the getPatients…Sort methods at the end are one-line wrappers that pick among them. Each cursor
 * and pooled query is closed and released in a finally block, so a failure while mapping a row
 * does not leave them open.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.work.store.EntityInsertAdapter;
import androidx.room.util.CursorUtil;
import com.d2d.mobile.model.Patient;
import lists.IntListConverter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import gson.types.ProviderListParser;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is final and set during construction, so the object's references do not change after
 * the constructor returns; what the methods change is the database, not this instance. Each read
 * borrows a fresh pooled query for the length of one call, while the three write statements are
 * reused from call to call through acquire and release.
 */
public final class PatientDaoImpl implements PatientDao {
    /**
     * Every read and write in this class goes through this database: it supplies the main-thread
     * check, the transactions and the pooled query objects. It is public, so other code can open
     * its own transaction on the same database around calls to these methods.
     */
    public final RoomDatabase __db;
    /** The same database under Room's shrunk type name (AppDatabase extends it), as the chart loaders read it. */
    public final w5.c0_2 database;

    /**
     * Writes the Patient rows for insertAll. It receives this DAO before the constructor body has
     * finished; at that moment the converters, __db and database are already assigned, but the
     * delete and update statements set after it are still null.
     */
    public final EntityInsertAdapter __insertAdapterOfPatient;

    /**
     * Turns the populationId column text into a List<Integer> while rows are mapped. As a field
     * initializer it already exists when the constructor body starts, before the insert adapter is
     * handed this object.
     */
    public final IntListConverter __intListConverter = new IntListConverter();

    /**
     * Turns the assigned_providers column text into the provider list that Patient receives; like
     * the integer converter, it is created before the constructor body runs.
     */
    public final ProviderListParser __providerListParser = new ProviderListParser();

    /** The two converters under the names the dashboard's patient reader (DataFetcher) reads. */
    public final IntListConverter listConverter = __intListConverter;
    /**
     * Both aliases refer to the very same converter objects as the double-underscore fields, not
     * to copies, so whatever a converter keeps inside itself is shared between the mapping code
     * here and the readers that use these names.
     */
    public final ProviderListParser providerConverter = __providerListParser;

    /**
     * Typed as SharedQuery but read back as an EntityDeletionOrUpdateAdapter in deleteAll, so
     * SharedQuery must stay assignable to that type.
     */
    public final SharedSQLiteStatement __deleteAdapterOfPatient;

    /**
     * Statement behind updatePatientFields. Its SQL must take five arguments, which that method
     * binds as firstName, fullName, phone1, lastName and then the patient id; the statement is
     * compiled on first acquire and lent out again after each release.
     */
    public final SharedSQLiteStatement __updateAdapterOfPatient;

    /**
     * Takes the database the DAO uses for its whole life and builds the three write statements
     * from it; the read queries need no setup here because each one is built per call from SQL
     * text.
     */
    public PatientDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // A cast, not a conversion: if the database passed in is not a w5.c0_2, construction fails
        // right here with ClassCastException, before any statement is built. When it succeeds,
        // database and __db refer to one and the same object.
        this.database = (w5.c0_2) __db;
        // the number selects which statement the shared class prepares
        this.__insertAdapterOfPatient = new EntityInsertAdapter(this, __db, 14);
        // Delete and update come from one statement class, told apart by the numbers 14 and 15.
        // SharedSQLiteStatement compiles its SQL on the first acquire and then lends the cached
        // statement to one caller at a time; a caller that finds it busy gets a separately
        // compiled statement instead.
        this.__deleteAdapterOfPatient = new MaintenanceStatement(__db, 14);
        this.__updateAdapterOfPatient = new MaintenanceStatement(__db, 15);
    }

    /**
     * Writes the whole list inside one transaction: if the adapter throws partway through,
     * endTransaction runs without the success flag and whatever was already written is rolled back
     * with the rest.
     */
    @Override
    public void insertAll(@NonNull final ArrayList<Patient> patients) {
        // Throws IllegalStateException on the main thread unless the database was built to allow
        // main-thread queries, so callers must run this from a background thread. The check comes
        // before beginTransaction, so a rejected call leaves no transaction open.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertAdapterOfPatient.insert(patients);
            // Reached only when insert returned normally; marking success has to follow the insert
            // and precede endTransaction, or the finally block would roll the rows back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs whether or not insert threw: it commits when the flag was set and rolls back
            // otherwise. If the caller already opened a transaction on this database, the actual
            // commit waits for that outer transaction to end.
            __db.endTransaction();
        }
    }

    /**
     * Runs the statement held in __deleteAdapterOfPatient with no arguments bound, inside its own
     * transaction; which rows go is fixed by the SQL that statement prepares, not by anything this
     * method passes in.
     */
    @Override
    public void deleteAll() {
        __db.assertNotMainThread();
        final SharedSQLiteStatement _deleteAll = this.__deleteAdapterOfPatient;
        // acquire sits before the try, so a failure here leaves nothing to release. Once it
        // succeeds, the finally block must hand the statement back; a statement left acquired
        // stays marked busy, and later callers would each compile a new one instead of reusing it.
        final SupportSQLiteStatement _stmt = _deleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns how many rows changed; that count is dropped here, so
            // callers cannot tell whether the table was already empty.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released only after the transaction has ended, so another caller
            // cannot pick up the cached statement while this transaction is still being committed
            // or rolled back.
            _deleteAll.release(_stmt);
        }
    }

    /**
     * Binds four nullable strings and the patient id into the shared update statement and runs it
     * in a transaction. A null argument is bound as SQL NULL rather than skipped, so what a null
     * does to a column is whatever the prepared SQL does with a NULL value.
     */
    @Override
    public void updatePatientFields(final int patientId, @Nullable final String fullName,
            @Nullable final String firstName, @Nullable final String lastName,
            @Nullable final String phone1) {
        __db.assertNotMainThread();
        final SharedSQLiteStatement _update = this.__updateAdapterOfPatient;
        final SupportSQLiteStatement _stmt = _update.acquire();
        // Slots follow the SQL text, not this method's parameter list: slot 1 takes firstName
        // although fullName is the first parameter. Example: updatePatientFields(7, "Full",
        // "First", "Last", null) binds 1="First", 2="Full", 3=NULL, 4="Last", 5=7.
        int _argIndex = 1;
        if (firstName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, firstName);
        }
        // Slot 2 is fullName. Reordering this method's parameters must leave these index numbers
        // alone, or values land in the wrong columns without any error, since all four are plain
        // strings.
        _argIndex = 2;
        if (fullName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, fullName);
        }
        // phone1 is slot 3 and lastName slot 4, the reverse of their order in the parameter list;
        // a null phone1 is bound as NULL, not as an empty string.
        _argIndex = 3;
        if (phone1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, phone1);
        }
        _argIndex = 4;
        if (lastName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, lastName);
        }
        _argIndex = 5;
        // The id is bound last, widened from int to the 64-bit integer SQLite binds, so negative
        // or large int values arrive unchanged.
        _stmt.bindLong(_argIndex, patientId);
        // Binding is finished before the transaction opens; only the execute step runs inside it,
        // which keeps the transaction as short as the single statement.
        __db.beginTransaction();
        try {
            // If the statement matches no row, this returns 0 and the method still commits and
            // returns normally, so an unknown patientId goes unnoticed by the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction, as in deleteAll, so the cached update statement is
            // free again for the next call.
            _update.release(_stmt);
        }
    }

    /**
     * Looks up one patient by matching the id column against the given text with LIKE, and maps
     * the first row found into a Patient; returns null when nothing matches.
     */
    @Override
    @Nullable
    public Patient findById(@Nullable final String id) {
        // LIKE makes the argument a pattern: '%' and '_' act as wildcards and ASCII letters
        // compare case-insensitively. The integer id column is compared as text, so "42" matches
        // id 42, while "4%" would match 4, 42 and 400 and the method would return whichever of
        // them comes first.
        final String _sql = "SELECT * FROM patient WHERE id LIKE ?";
        // Borrows a pooled query with one argument slot; it goes back to the pool through release
        // in the finally block, after the cursor has been closed.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds SQL NULL; id LIKE NULL is never true, so the query yields no row and the
        // method returns null rather than throwing.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        // The main-thread check runs after binding, which only fills the in-memory query object,
        // and before the database is read.
        __db.assertNotMainThread();
        // From this call on the cursor is open; the try/finally below closes it on every path,
        // including a throw from the column lookups.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // Column positions are looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws IllegalArgumentException when a name is missing, so a
            // renamed or dropped column fails here with its name instead of yielding shifted data.
            final int _columnIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
            final int _columnIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
            final int _columnIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _columnIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
            final int _columnIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _columnIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _columnIndexOfProgramEnddate = CursorUtil.getColumnIndexOrThrow(_cursor, "programEnddate");
            final int _columnIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
            final int _columnIndexOfPopulationName = CursorUtil.getColumnIndexOrThrow(_cursor, "populationName");
            final int _columnIndexOfPhone1 = CursorUtil.getColumnIndexOrThrow(_cursor, "phone1");
            final int _columnIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _columnIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _columnIndexOfPopulationId = CursorUtil.getColumnIndexOrThrow(_cursor, "populationId");
            final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _columnIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_auto");
            final int _columnIndexOfFollowupMediumCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followupMediumCount");
            final int _columnIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _columnIndexOfFollowupHighCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followupHighCount");
            final int _columnIndexOfProgramStartdate = CursorUtil.getColumnIndexOrThrow(_cursor, "programStartdate");
            final int _columnIndexOfVitalsHighCount = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalsHighCount");
            final int _columnIndexOfCallRequestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "callRequestCount");
            final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _columnIndexOfVitalsMediumCount = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalsMediumCount");
            final int _columnIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpent");
            final int _columnIndexOfCreatedAtUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtUtc");
            final int _columnIndexOfRpmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rpmStatus");
            // The quoted name is the one that must match the table: the column is
            // assigned_providers even though the local variable speaks of JSON.
            final int _columnIndexOfAssignedProvidersJson = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_providers");
            final int _columnIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
            final int _columnIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
            final int _columnIndexOfInteractTime = CursorUtil.getColumnIndexOrThrow(_cursor, "interactTime");
            final int _columnIndexOfCcmTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "ccmTimeSpent");
            final int _columnIndexOfInteractCcmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "interactCcmTime");
            final int _columnIndexOfHeightFts = CursorUtil.getColumnIndexOrThrow(_cursor, "heightFts");
            final int _columnIndexOfHeightCms = CursorUtil.getColumnIndexOrThrow(_cursor, "heightCms");
            final int _columnIndexOfHeightInches = CursorUtil.getColumnIndexOrThrow(_cursor, "heightInches");
            final Patient _result;
            // moveToFirst returns false on an empty result, which leads to the null branch. When
            // the pattern matches several rows, only the first is mapped, in whatever order SQLite
            // returns them, since this query has no ORDER BY.
            if (_cursor.moveToFirst()) {
                final String _tmpCustomerName;
                // Each nullable column is tested with isNull before reading, because getInt and
                // getFloat would turn NULL into 0; testing strings the same way keeps a missing
                // value as null in Patient.
                if (_cursor.isNull(_columnIndexOfCustomerName)) {
                    _tmpCustomerName = null;
                } else {
                    _tmpCustomerName = _cursor.getString(_columnIndexOfCustomerName);
                }
                final String _tmpEmailId;
                if (_cursor.isNull(_columnIndexOfEmailId)) {
                    _tmpEmailId = null;
                } else {
                    _tmpEmailId = _cursor.getString(_columnIndexOfEmailId);
                }
                final String _tmpGender;
                if (_cursor.isNull(_columnIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getString(_columnIndexOfGender);
                }
                final String _tmpBirthDate;
                if (_cursor.isNull(_columnIndexOfBirthDate)) {
                    _tmpBirthDate = null;
                } else {
                    _tmpBirthDate = _cursor.getString(_columnIndexOfBirthDate);
                }
                final String _tmpLastName;
                if (_cursor.isNull(_columnIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _cursor.getString(_columnIndexOfLastName);
                }
                final String _tmpPhoto;
                if (_cursor.isNull(_columnIndexOfPhoto)) {
                    _tmpPhoto = null;
                } else {
                    _tmpPhoto = _cursor.getString(_columnIndexOfPhoto);
                }
                final String _tmpProgramEnddate;
                if (_cursor.isNull(_columnIndexOfProgramEnddate)) {
                    _tmpProgramEnddate = null;
                } else {
                    _tmpProgramEnddate = _cursor.getString(_columnIndexOfProgramEnddate);
                }
                final String _tmpLanguageId;
                if (_cursor.isNull(_columnIndexOfLanguageId)) {
                    _tmpLanguageId = null;
                } else {
                    _tmpLanguageId = _cursor.getString(_columnIndexOfLanguageId);
                }
                final String _tmpPopulationName;
                if (_cursor.isNull(_columnIndexOfPopulationName)) {
                    _tmpPopulationName = null;
                } else {
                    _tmpPopulationName = _cursor.getString(_columnIndexOfPopulationName);
                }
                final String _tmpPhone1;
                if (_cursor.isNull(_columnIndexOfPhone1)) {
                    _tmpPhone1 = null;
                } else {
                    _tmpPhone1 = _cursor.getString(_columnIndexOfPhone1);
                }
                final String _tmpScore;
                if (_cursor.isNull(_columnIndexOfScore)) {
                    _tmpScore = null;
                } else {
                    _tmpScore = _cursor.getString(_columnIndexOfScore);
                }
                final String _tmpFullName;
                if (_cursor.isNull(_columnIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _cursor.getString(_columnIndexOfFullName);
                }
                // populationId is read as raw text, possibly null, and handed to IntListConverter,
                // which decides what a NULL or malformed value turns into.
                final List<Integer> _tmpPopulationId;
                final String _tmp;
                if (_cursor.isNull(_columnIndexOfPopulationId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_columnIndexOfPopulationId);
                }
                // null check of the converter instance
                this.__intListConverter.getClass();
                _tmpPopulationId = IntListConverter.toIntList(_tmp);
                final Integer _tmpId;
                if (_cursor.isNull(_columnIndexOfId)) {
                    _tmpId = null;
                } else {
                    // getInt narrows SQLite's 64-bit integer to an int, so a stored value above
                    // Integer.MAX_VALUE would come back wrapped.
                    _tmpId = _cursor.getInt(_columnIndexOfId);
                }
                final Integer _tmpIdAuto;
                if (_cursor.isNull(_columnIndexOfIdAuto)) {
                    _tmpIdAuto = null;
                } else {
                    _tmpIdAuto = _cursor.getInt(_columnIndexOfIdAuto);
                }
                final Integer _tmpFollowupMediumCount;
                if (_cursor.isNull(_columnIndexOfFollowupMediumCount)) {
                    _tmpFollowupMediumCount = null;
                } else {
                    _tmpFollowupMediumCount = _cursor.getInt(_columnIndexOfFollowupMediumCount);
                }
                final String _tmpFirstName;
                if (_cursor.isNull(_columnIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _cursor.getString(_columnIndexOfFirstName);
                }
                final Integer _tmpFollowupHighCount;
                if (_cursor.isNull(_columnIndexOfFollowupHighCount)) {
                    _tmpFollowupHighCount = null;
                } else {
                    _tmpFollowupHighCount = _cursor.getInt(_columnIndexOfFollowupHighCount);
                }
                final String _tmpProgramStartdate;
                if (_cursor.isNull(_columnIndexOfProgramStartdate)) {
                    _tmpProgramStartdate = null;
                } else {
                    _tmpProgramStartdate = _cursor.getString(_columnIndexOfProgramStartdate);
                }
                final Integer _tmpVitalsHighCount;
                if (_cursor.isNull(_columnIndexOfVitalsHighCount)) {
                    _tmpVitalsHighCount = null;
                } else {
                    _tmpVitalsHighCount = _cursor.getInt(_columnIndexOfVitalsHighCount);
                }
                // callRequestCount is read as a string even though the neighbouring counts are
                // integers, so Patient receives it as text; a stored 3 arrives as "3".
                final String _tmpCallRequestCount;
                if (_cursor.isNull(_columnIndexOfCallRequestCount)) {
                    _tmpCallRequestCount = null;
                } else {
                    _tmpCallRequestCount = _cursor.getString(_columnIndexOfCallRequestCount);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_columnIndexOfStatus);
                }
                final Integer _tmpVitalsMediumCount;
                if (_cursor.isNull(_columnIndexOfVitalsMediumCount)) {
                    _tmpVitalsMediumCount = null;
                } else {
                    _tmpVitalsMediumCount = _cursor.getInt(_columnIndexOfVitalsMediumCount);
                }
                final String _tmpTimeSpent;
                if (_cursor.isNull(_columnIndexOfTimeSpent)) {
                    _tmpTimeSpent = null;
                } else {
                    _tmpTimeSpent = _cursor.getString(_columnIndexOfTimeSpent);
                }
                final String _tmpCreatedAtUtc;
                if (_cursor.isNull(_columnIndexOfCreatedAtUtc)) {
                    _tmpCreatedAtUtc = null;
                } else {
                    _tmpCreatedAtUtc = _cursor.getString(_columnIndexOfCreatedAtUtc);
                }
                final Boolean _tmpRpmStatus;
                final Integer _tmp_1;
                if (_cursor.isNull(_columnIndexOfRpmStatus)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_columnIndexOfRpmStatus);
                }
                // rpmStatus becomes a three-state Boolean: NULL stays null, 0 becomes false, any
                // other value becomes true. Example: a stored 2 maps to true, so the exact number
                // is not kept in Patient.
                _tmpRpmStatus = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpAssignedProvidersJson;
                if (_cursor.isNull(_columnIndexOfAssignedProvidersJson)) {
                    _tmpAssignedProvidersJson = null;
                } else {
                    _tmpAssignedProvidersJson = _cursor.getString(_columnIndexOfAssignedProvidersJson);
                }
                // null check of the parser instance
                this.__providerListParser.getClass();
                // The parser returns a raw List, so no element type is checked here; Patient gets
                // whatever ProviderListParser builds from the text, which may be null.
                final List _tmpAssignedProviders = ProviderListParser.toProviderList(_tmpAssignedProvidersJson);
                final String _tmpStudentId;
                if (_cursor.isNull(_columnIndexOfStudentId)) {
                    _tmpStudentId = null;
                } else {
                    _tmpStudentId = _cursor.getString(_columnIndexOfStudentId);
                }
                final String _tmpPatientId;
                if (_cursor.isNull(_columnIndexOfPatientId)) {
                    _tmpPatientId = null;
                } else {
                    _tmpPatientId = _cursor.getString(_columnIndexOfPatientId);
                }
                final String _tmpInteractTime;
                if (_cursor.isNull(_columnIndexOfInteractTime)) {
                    _tmpInteractTime = null;
                } else {
                    _tmpInteractTime = _cursor.getString(_columnIndexOfInteractTime);
                }
                final String _tmpCcmTimeSpent;
                if (_cursor.isNull(_columnIndexOfCcmTimeSpent)) {
                    _tmpCcmTimeSpent = null;
                } else {
                    _tmpCcmTimeSpent = _cursor.getString(_columnIndexOfCcmTimeSpent);
                }
                final String _tmpInteractCcmTime;
                if (_cursor.isNull(_columnIndexOfInteractCcmTime)) {
                    _tmpInteractCcmTime = null;
                } else {
                    _tmpInteractCcmTime = _cursor.getString(_columnIndexOfInteractCcmTime);
                }
                final Float _tmpHeightFts;
                if (_cursor.isNull(_columnIndexOfHeightFts)) {
                    _tmpHeightFts = null;
                } else {
                    // getFloat narrows SQLite's double to float: 170.25 survives exactly, while
                    // 5.1 becomes the nearest float, about 5.0999999.
                    _tmpHeightFts = _cursor.getFloat(_columnIndexOfHeightFts);
                }
                final Float _tmpHeightCms;
                if (_cursor.isNull(_columnIndexOfHeightCms)) {
                    _tmpHeightCms = null;
                } else {
                    _tmpHeightCms = _cursor.getFloat(_columnIndexOfHeightCms);
                }
                final Float _tmpHeightInches;
                if (_cursor.isNull(_columnIndexOfHeightInches)) {
                    _tmpHeightInches = null;
                } else {
                    _tmpHeightInches = _cursor.getFloat(_columnIndexOfHeightInches);
                }
                // The 35 values go to Patient in the same order as the index lookups above. Many
                // neighbours share a type, such as lastName and photo, so a swap would still
                // compile; this list has to be kept in step with Patient's constructor.
                _result = new Patient(_tmpCustomerName, _tmpEmailId, _tmpGender, _tmpBirthDate, _tmpLastName, _tmpPhoto, _tmpProgramEnddate, _tmpLanguageId, _tmpPopulationName, _tmpPhone1, _tmpScore, _tmpFullName, _tmpPopulationId, _tmpId, _tmpIdAuto, _tmpFollowupMediumCount, _tmpFirstName, _tmpFollowupHighCount, _tmpProgramStartdate, _tmpVitalsHighCount, _tmpCallRequestCount, _tmpStatus, _tmpVitalsMediumCount, _tmpTimeSpent, _tmpCreatedAtUtc, _tmpRpmStatus, _tmpAssignedProviders, _tmpStudentId, _tmpPatientId, _tmpInteractTime, _tmpCcmTimeSpent, _tmpInteractCcmTime, _tmpHeightFts, _tmpHeightCms, _tmpHeightInches);
            } else {
                // No row matched: the method returns null rather than an empty Patient, so callers
                // must check the result before using it.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, and the Patient built
            // above holds no reference to either, so it stays usable after this block.
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Returns the patients whose rpmStatus lies strictly between lowest and highest, sorted by
     * fullName ascending; the result is a new list, empty rather than null when nothing matches.
     */
    @Override
    @NonNull
    public ArrayList<Patient> findByRpmStatusRangeOrderByFullName(final int highest,
            final int lowest) {
        // Both bounds are strict. Example: highest=2, lowest=-1 keeps rpmStatus 0 and 1;
        // highest=1, lowest=1 keeps nothing. Rows with NULL rpmStatus fail both comparisons and
        // never appear. fullName compares by the column's collation, BINARY unless the table
        // declares another, so 'adam' sorts after 'Zoe', and NULL names come first.
        final String _sql = "SELECT * FROM patient WHERE (rpmStatus > ? AND rpmStatus < ?) ORDER BY fullName";
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 2);
        // The parameters arrive as (highest, lowest), but slot 1 is the '>' bound, so lowest is
        // bound first. Swapping the two binds would ask for values above the larger bound and
        // below the smaller one, and return an empty list.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, lowest);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, highest);
        // Checked after binding, which touches no database; the query on the next line is the
        // first database access in this method.
        __db.assertNotMainThread();
        // The query runs here, and from now on the returned cursor belongs to the try/finally
        // below.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // Names are resolved against the cursor, so a new column added to the table is ignored
            // until it is added to this list and to Patient's constructor.
            final int _columnIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
            final int _columnIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
            final int _columnIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _columnIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
            final int _columnIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _columnIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _columnIndexOfProgramEnddate = CursorUtil.getColumnIndexOrThrow(_cursor, "programEnddate");
            final int _columnIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
            final int _columnIndexOfPopulationName = CursorUtil.getColumnIndexOrThrow(_cursor, "populationName");
            final int _columnIndexOfPhone1 = CursorUtil.getColumnIndexOrThrow(_cursor, "phone1");
            final int _columnIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _columnIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _columnIndexOfPopulationId = CursorUtil.getColumnIndexOrThrow(_cursor, "populationId");
            final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _columnIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_auto");
            final int _columnIndexOfFollowupMediumCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followupMediumCount");
            final int _columnIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _columnIndexOfFollowupHighCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followupHighCount");
            final int _columnIndexOfProgramStartdate = CursorUtil.getColumnIndexOrThrow(_cursor, "programStartdate");
            final int _columnIndexOfVitalsHighCount = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalsHighCount");
            final int _columnIndexOfCallRequestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "callRequestCount");
            final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _columnIndexOfVitalsMediumCount = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalsMediumCount");
            final int _columnIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpent");
            final int _columnIndexOfCreatedAtUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtUtc");
            final int _columnIndexOfRpmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rpmStatus");
            final int _columnIndexOfAssignedProvidersJson = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_providers");
            final int _columnIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
            final int _columnIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
            final int _columnIndexOfInteractTime = CursorUtil.getColumnIndexOrThrow(_cursor, "interactTime");
            final int _columnIndexOfCcmTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "ccmTimeSpent");
            final int _columnIndexOfInteractCcmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "interactCcmTime");
            final int _columnIndexOfHeightFts = CursorUtil.getColumnIndexOrThrow(_cursor, "heightFts");
            final int _columnIndexOfHeightCms = CursorUtil.getColumnIndexOrThrow(_cursor, "heightCms");
            final int _columnIndexOfHeightInches = CursorUtil.getColumnIndexOrThrow(_cursor, "heightInches");
            // getCount counts the result before the loop starts, and the list is created with that
            // capacity so appends do not regrow it.
            final ArrayList<Patient> _result = new ArrayList<Patient>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits rows in ORDER BY order
            // and the list keeps that order; with no rows the body never runs and an empty list is
            // returned.
            while (_cursor.moveToNext()) {
                final Patient _item;
                final String _tmpCustomerName;
                if (_cursor.isNull(_columnIndexOfCustomerName)) {
                    _tmpCustomerName = null;
                } else {
                    _tmpCustomerName = _cursor.getString(_columnIndexOfCustomerName);
                }
                final String _tmpEmailId;
                if (_cursor.isNull(_columnIndexOfEmailId)) {
                    _tmpEmailId = null;
                } else {
                    _tmpEmailId = _cursor.getString(_columnIndexOfEmailId);
                }
                final String _tmpGender;
                if (_cursor.isNull(_columnIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getString(_columnIndexOfGender);
                }
                final String _tmpBirthDate;
                if (_cursor.isNull(_columnIndexOfBirthDate)) {
                    _tmpBirthDate = null;
                } else {
                    _tmpBirthDate = _cursor.getString(_columnIndexOfBirthDate);
                }
                final String _tmpLastName;
                if (_cursor.isNull(_columnIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _cursor.getString(_columnIndexOfLastName);
                }
                final String _tmpPhoto;
                if (_cursor.isNull(_columnIndexOfPhoto)) {
                    _tmpPhoto = null;
                } else {
                    _tmpPhoto = _cursor.getString(_columnIndexOfPhoto);
                }
                final String _tmpProgramEnddate;
                if (_cursor.isNull(_columnIndexOfProgramEnddate)) {
                    _tmpProgramEnddate = null;
                } else {
                    _tmpProgramEnddate = _cursor.getString(_columnIndexOfProgramEnddate);
                }
                final String _tmpLanguageId;
                if (_cursor.isNull(_columnIndexOfLanguageId)) {
                    _tmpLanguageId = null;
                } else {
                    _tmpLanguageId = _cursor.getString(_columnIndexOfLanguageId);
                }
                final String _tmpPopulationName;
                if (_cursor.isNull(_columnIndexOfPopulationName)) {
                    _tmpPopulationName = null;
                } else {
                    _tmpPopulationName = _cursor.getString(_columnIndexOfPopulationName);
                }
                final String _tmpPhone1;
                if (_cursor.isNull(_columnIndexOfPhone1)) {
                    _tmpPhone1 = null;
                } else {
                    _tmpPhone1 = _cursor.getString(_columnIndexOfPhone1);
                }
                final String _tmpScore;
                if (_cursor.isNull(_columnIndexOfScore)) {
                    _tmpScore = null;
                } else {
                    _tmpScore = _cursor.getString(_columnIndexOfScore);
                }
                final String _tmpFullName;
                if (_cursor.isNull(_columnIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _cursor.getString(_columnIndexOfFullName);
                }
                final List<Integer> _tmpPopulationId;
                final String _tmp;
                if (_cursor.isNull(_columnIndexOfPopulationId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_columnIndexOfPopulationId);
                }
                // null check of the converter instance
                this.__intListConverter.getClass();
                // IntListConverter is called once per row, so a long result pays one decode of
                // populationId text per patient.
                _tmpPopulationId = IntListConverter.toIntList(_tmp);
                final Integer _tmpId;
                if (_cursor.isNull(_columnIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_columnIndexOfId);
                }
                final Integer _tmpIdAuto;
                if (_cursor.isNull(_columnIndexOfIdAuto)) {
                    _tmpIdAuto = null;
                } else {
                    _tmpIdAuto = _cursor.getInt(_columnIndexOfIdAuto);
                }
                final Integer _tmpFollowupMediumCount;
                if (_cursor.isNull(_columnIndexOfFollowupMediumCount)) {
                    _tmpFollowupMediumCount = null;
                } else {
                    _tmpFollowupMediumCount = _cursor.getInt(_columnIndexOfFollowupMediumCount);
                }
                final String _tmpFirstName;
                if (_cursor.isNull(_columnIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _cursor.getString(_columnIndexOfFirstName);
                }
                final Integer _tmpFollowupHighCount;
                if (_cursor.isNull(_columnIndexOfFollowupHighCount)) {
                    _tmpFollowupHighCount = null;
                } else {
                    _tmpFollowupHighCount = _cursor.getInt(_columnIndexOfFollowupHighCount);
                }
                final String _tmpProgramStartdate;
                if (_cursor.isNull(_columnIndexOfProgramStartdate)) {
                    _tmpProgramStartdate = null;
                } else {
                    _tmpProgramStartdate = _cursor.getString(_columnIndexOfProgramStartdate);
                }
                final Integer _tmpVitalsHighCount;
                if (_cursor.isNull(_columnIndexOfVitalsHighCount)) {
                    _tmpVitalsHighCount = null;
                } else {
                    _tmpVitalsHighCount = _cursor.getInt(_columnIndexOfVitalsHighCount);
                }
                final String _tmpCallRequestCount;
                if (_cursor.isNull(_columnIndexOfCallRequestCount)) {
                    _tmpCallRequestCount = null;
                } else {
                    _tmpCallRequestCount = _cursor.getString(_columnIndexOfCallRequestCount);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_columnIndexOfStatus);
                }
                final Integer _tmpVitalsMediumCount;
                if (_cursor.isNull(_columnIndexOfVitalsMediumCount)) {
                    _tmpVitalsMediumCount = null;
                } else {
                    _tmpVitalsMediumCount = _cursor.getInt(_columnIndexOfVitalsMediumCount);
                }
                final String _tmpTimeSpent;
                if (_cursor.isNull(_columnIndexOfTimeSpent)) {
                    _tmpTimeSpent = null;
                } else {
                    _tmpTimeSpent = _cursor.getString(_columnIndexOfTimeSpent);
                }
                final String _tmpCreatedAtUtc;
                if (_cursor.isNull(_columnIndexOfCreatedAtUtc)) {
                    _tmpCreatedAtUtc = null;
                } else {
                    _tmpCreatedAtUtc = _cursor.getString(_columnIndexOfCreatedAtUtc);
                }
                final Boolean _tmpRpmStatus;
                final Integer _tmp_1;
                if (_cursor.isNull(_columnIndexOfRpmStatus)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_columnIndexOfRpmStatus);
                }
                // Inside this window the Boolean comes from the very value the filter tested: with
                // lowest=-1 and highest=2, a row with rpmStatus 0 maps to false and one with 1
                // maps to true.
                _tmpRpmStatus = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpAssignedProvidersJson;
                if (_cursor.isNull(_columnIndexOfAssignedProvidersJson)) {
                    _tmpAssignedProvidersJson = null;
                } else {
                    _tmpAssignedProvidersJson = _cursor.getString(_columnIndexOfAssignedProvidersJson);
                }
                // null check of the parser instance
                this.__providerListParser.getClass();
                final List _tmpAssignedProviders = ProviderListParser.toProviderList(_tmpAssignedProvidersJson);
                final String _tmpStudentId;
                if (_cursor.isNull(_columnIndexOfStudentId)) {
                    _tmpStudentId = null;
                } else {
                    _tmpStudentId = _cursor.getString(_columnIndexOfStudentId);
                }
                final String _tmpPatientId;
                if (_cursor.isNull(_columnIndexOfPatientId)) {
                    _tmpPatientId = null;
                } else {
                    _tmpPatientId = _cursor.getString(_columnIndexOfPatientId);
                }
                final String _tmpInteractTime;
                if (_cursor.isNull(_columnIndexOfInteractTime)) {
                    _tmpInteractTime = null;
                } else {
                    _tmpInteractTime = _cursor.getString(_columnIndexOfInteractTime);
                }
                final String _tmpCcmTimeSpent;
                if (_cursor.isNull(_columnIndexOfCcmTimeSpent)) {
                    _tmpCcmTimeSpent = null;
                } else {
                    _tmpCcmTimeSpent = _cursor.getString(_columnIndexOfCcmTimeSpent);
                }
                final String _tmpInteractCcmTime;
                if (_cursor.isNull(_columnIndexOfInteractCcmTime)) {
                    _tmpInteractCcmTime = null;
                } else {
                    _tmpInteractCcmTime = _cursor.getString(_columnIndexOfInteractCcmTime);
                }
                final Float _tmpHeightFts;
                if (_cursor.isNull(_columnIndexOfHeightFts)) {
                    _tmpHeightFts = null;
                } else {
                    // A NULL height stays null instead of becoming 0.0f, so Patient can tell an
                    // unknown height from a zero one.
                    _tmpHeightFts = _cursor.getFloat(_columnIndexOfHeightFts);
                }
                final Float _tmpHeightCms;
                if (_cursor.isNull(_columnIndexOfHeightCms)) {
                    _tmpHeightCms = null;
                } else {
                    _tmpHeightCms = _cursor.getFloat(_columnIndexOfHeightCms);
                }
                final Float _tmpHeightInches;
                if (_cursor.isNull(_columnIndexOfHeightInches)) {
                    _tmpHeightInches = null;
                } else {
                    _tmpHeightInches = _cursor.getFloat(_columnIndexOfHeightInches);
                }
                // A new Patient per row; it holds no link to the cursor, so it remains valid after
                // the cursor closes.
                _item = new Patient(_tmpCustomerName, _tmpEmailId, _tmpGender, _tmpBirthDate, _tmpLastName, _tmpPhoto, _tmpProgramEnddate, _tmpLanguageId, _tmpPopulationName, _tmpPhone1, _tmpScore, _tmpFullName, _tmpPopulationId, _tmpId, _tmpIdAuto, _tmpFollowupMediumCount, _tmpFirstName, _tmpFollowupHighCount, _tmpProgramStartdate, _tmpVitalsHighCount, _tmpCallRequestCount, _tmpStatus, _tmpVitalsMediumCount, _tmpTimeSpent, _tmpCreatedAtUtc, _tmpRpmStatus, _tmpAssignedProviders, _tmpStudentId, _tmpPatientId, _tmpInteractTime, _tmpCcmTimeSpent, _tmpInteractCcmTime, _tmpHeightFts, _tmpHeightCms, _tmpHeightInches);
                _result.add(_item);
            }
            // The return value is fixed before finally runs; closing the cursor and releasing the
            // query afterwards leaves the list intact.
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Same filter as the ascending fullName query with the order reversed; the two SQL strings
     * differ only in the DESC keyword.
     */
    @Override
    @NonNull
    public ArrayList<Patient> findByRpmStatusRangeOrderByFullNameDesc(final int highest,
            final int lowest) {
        // DESC puts the largest fullName first and rows with a NULL fullName last, since SQLite
        // ranks NULL below every other value. Rows with equal names come back in no defined order.
        final String _sql = "SELECT * FROM patient WHERE (rpmStatus > ? AND rpmStatus < ?) ORDER BY fullName DESC";
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // lowest goes to slot 1, the '>' bound, and highest to slot 2; with highest=3 and lowest=0
        // the list holds rows with rpmStatus 1 and 2.
        _stmt.bindLong(_argIndex, lowest);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, highest);
        // Rejects main-thread callers before the query runs, so no cursor is opened on the main
        // thread.
        __db.assertNotMainThread();
        // The cursor is read straight through once by the loop below; nothing here moves backwards
        // or re-reads a row.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // These lookups run once per call, not once per row, so their cost does not grow with
            // the number of patients.
            final int _columnIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
            final int _columnIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
            final int _columnIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _columnIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
            final int _columnIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _columnIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _columnIndexOfProgramEnddate = CursorUtil.getColumnIndexOrThrow(_cursor, "programEnddate");
            final int _columnIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
            final int _columnIndexOfPopulationName = CursorUtil.getColumnIndexOrThrow(_cursor, "populationName");
            final int _columnIndexOfPhone1 = CursorUtil.getColumnIndexOrThrow(_cursor, "phone1");
            final int _columnIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _columnIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _columnIndexOfPopulationId = CursorUtil.getColumnIndexOrThrow(_cursor, "populationId");
            final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _columnIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_auto");
            final int _columnIndexOfFollowupMediumCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followupMediumCount");
            final int _columnIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _columnIndexOfFollowupHighCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followupHighCount");
            final int _columnIndexOfProgramStartdate = CursorUtil.getColumnIndexOrThrow(_cursor, "programStartdate");
            final int _columnIndexOfVitalsHighCount = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalsHighCount");
            final int _columnIndexOfCallRequestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "callRequestCount");
            final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _columnIndexOfVitalsMediumCount = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalsMediumCount");
            final int _columnIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpent");
            final int _columnIndexOfCreatedAtUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtUtc");
            final int _columnIndexOfRpmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rpmStatus");
            final int _columnIndexOfAssignedProvidersJson = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_providers");
            final int _columnIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
            final int _columnIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
            final int _columnIndexOfInteractTime = CursorUtil.getColumnIndexOrThrow(_cursor, "interactTime");
            final int _columnIndexOfCcmTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "ccmTimeSpent");
            final int _columnIndexOfInteractCcmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "interactCcmTime");
            final int _columnIndexOfHeightFts = CursorUtil.getColumnIndexOrThrow(_cursor, "heightFts");
            final int _columnIndexOfHeightCms = CursorUtil.getColumnIndexOrThrow(_cursor, "heightCms");
            final int _columnIndexOfHeightInches = CursorUtil.getColumnIndexOrThrow(_cursor, "heightInches");
            // Capacity comes from the row count, which is 0 when no rpmStatus falls inside the
            // window.
            final ArrayList<Patient> _result = new ArrayList<Patient>(_cursor.getCount());
            // Rows arrive already sorted by SQLite; the loop does not sort again, so the list
            // order is exactly the DESC order.
            while (_cursor.moveToNext()) {
                final Patient _item;
                final String _tmpCustomerName;
                if (_cursor.isNull(_columnIndexOfCustomerName)) {
                    _tmpCustomerName = null;
                } else {
                    _tmpCustomerName = _cursor.getString(_columnIndexOfCustomerName);
                }
                final String _tmpEmailId;
                if (_cursor.isNull(_columnIndexOfEmailId)) {
                    _tmpEmailId = null;
                } else {
                    _tmpEmailId = _cursor.getString(_columnIndexOfEmailId);
                }
                final String _tmpGender;
                if (_cursor.isNull(_columnIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getString(_columnIndexOfGender);
                }
                final String _tmpBirthDate;
                if (_cursor.isNull(_columnIndexOfBirthDate)) {
                    _tmpBirthDate = null;
                } else {
                    _tmpBirthDate = _cursor.getString(_columnIndexOfBirthDate);
                }
                final String _tmpLastName;
                if (_cursor.isNull(_columnIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _cursor.getString(_columnIndexOfLastName);
                }
                final String _tmpPhoto;
                if (_cursor.isNull(_columnIndexOfPhoto)) {
                    _tmpPhoto = null;
                } else {
                    _tmpPhoto = _cursor.getString(_columnIndexOfPhoto);
                }
                final String _tmpProgramEnddate;
                if (_cursor.isNull(_columnIndexOfProgramEnddate)) {
                    _tmpProgramEnddate = null;
                } else {
                    _tmpProgramEnddate = _cursor.getString(_columnIndexOfProgramEnddate);
                }
                final String _tmpLanguageId;
                if (_cursor.isNull(_columnIndexOfLanguageId)) {
                    _tmpLanguageId = null;
                } else {
                    _tmpLanguageId = _cursor.getString(_columnIndexOfLanguageId);
                }
                final String _tmpPopulationName;
                if (_cursor.isNull(_columnIndexOfPopulationName)) {
                    _tmpPopulationName = null;
                } else {
                    _tmpPopulationName = _cursor.getString(_columnIndexOfPopulationName);
                }
                final String _tmpPhone1;
                if (_cursor.isNull(_columnIndexOfPhone1)) {
                    _tmpPhone1 = null;
                } else {
                    _tmpPhone1 = _cursor.getString(_columnIndexOfPhone1);
                }
                final String _tmpScore;
                if (_cursor.isNull(_columnIndexOfScore)) {
                    _tmpScore = null;
                } else {
                    _tmpScore = _cursor.getString(_columnIndexOfScore);
                }
                final String _tmpFullName;
                if (_cursor.isNull(_columnIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _cursor.getString(_columnIndexOfFullName);
                }
                final List<Integer> _tmpPopulationId;
                final String _tmp;
                if (_cursor.isNull(_columnIndexOfPopulationId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_columnIndexOfPopulationId);
                }
                // null check of the converter instance
                this.__intListConverter.getClass();
                // The text is passed to the converter even when it is null; no default list is
                // substituted on this side.
                _tmpPopulationId = IntListConverter.toIntList(_tmp);
                final Integer _tmpId;
                if (_cursor.isNull(_columnIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_columnIndexOfId);
                }
                final Integer _tmpIdAuto;
                if (_cursor.isNull(_columnIndexOfIdAuto)) {
                    _tmpIdAuto = null;
                } else {
                    _tmpIdAuto = _cursor.getInt(_columnIndexOfIdAuto);
                }
                final Integer _tmpFollowupMediumCount;
                if (_cursor.isNull(_columnIndexOfFollowupMediumCount)) {
                    _tmpFollowupMediumCount = null;
                } else {
                    _tmpFollowupMediumCount = _cursor.getInt(_columnIndexOfFollowupMediumCount);
                }
                final String _tmpFirstName;
                if (_cursor.isNull(_columnIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _cursor.getString(_columnIndexOfFirstName);
                }
                final Integer _tmpFollowupHighCount;
                if (_cursor.isNull(_columnIndexOfFollowupHighCount)) {
                    _tmpFollowupHighCount = null;
                } else {
                    _tmpFollowupHighCount = _cursor.getInt(_columnIndexOfFollowupHighCount);
                }
                final String _tmpProgramStartdate;
                if (_cursor.isNull(_columnIndexOfProgramStartdate)) {
                    _tmpProgramStartdate = null;
                } else {
                    _tmpProgramStartdate = _cursor.getString(_columnIndexOfProgramStartdate);
                }
                final Integer _tmpVitalsHighCount;
                if (_cursor.isNull(_columnIndexOfVitalsHighCount)) {
                    _tmpVitalsHighCount = null;
                } else {
                    _tmpVitalsHighCount = _cursor.getInt(_columnIndexOfVitalsHighCount);
                }
                final String _tmpCallRequestCount;
                if (_cursor.isNull(_columnIndexOfCallRequestCount)) {
                    _tmpCallRequestCount = null;
                } else {
                    _tmpCallRequestCount = _cursor.getString(_columnIndexOfCallRequestCount);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_columnIndexOfStatus);
                }
                final Integer _tmpVitalsMediumCount;
                if (_cursor.isNull(_columnIndexOfVitalsMediumCount)) {
                    _tmpVitalsMediumCount = null;
                } else {
                    _tmpVitalsMediumCount = _cursor.getInt(_columnIndexOfVitalsMediumCount);
                }
                final String _tmpTimeSpent;
                if (_cursor.isNull(_columnIndexOfTimeSpent)) {
                    _tmpTimeSpent = null;
                } else {
                    _tmpTimeSpent = _cursor.getString(_columnIndexOfTimeSpent);
                }
                final String _tmpCreatedAtUtc;
                if (_cursor.isNull(_columnIndexOfCreatedAtUtc)) {
                    _tmpCreatedAtUtc = null;
                } else {
                    _tmpCreatedAtUtc = _cursor.getString(_columnIndexOfCreatedAtUtc);
                }
                final Boolean _tmpRpmStatus;
                final Integer _tmp_1;
                if (_cursor.isNull(_columnIndexOfRpmStatus)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_columnIndexOfRpmStatus);
                }
                // The filter works on the integer and the mapping on zero versus non-zero, so two
                // patients in the same window can carry different Booleans, e.g. rpmStatus 0 and 1
                // when lowest=-1 and highest=2.
                _tmpRpmStatus = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpAssignedProvidersJson;
                if (_cursor.isNull(_columnIndexOfAssignedProvidersJson)) {
                    _tmpAssignedProvidersJson = null;
                } else {
                    _tmpAssignedProvidersJson = _cursor.getString(_columnIndexOfAssignedProvidersJson);
                }
                // null check of the parser instance
                this.__providerListParser.getClass();
                final List _tmpAssignedProviders = ProviderListParser.toProviderList(_tmpAssignedProvidersJson);
                final String _tmpStudentId;
                if (_cursor.isNull(_columnIndexOfStudentId)) {
                    _tmpStudentId = null;
                } else {
                    _tmpStudentId = _cursor.getString(_columnIndexOfStudentId);
                }
                final String _tmpPatientId;
                if (_cursor.isNull(_columnIndexOfPatientId)) {
                    _tmpPatientId = null;
                } else {
                    _tmpPatientId = _cursor.getString(_columnIndexOfPatientId);
                }
                final String _tmpInteractTime;
                if (_cursor.isNull(_columnIndexOfInteractTime)) {
                    _tmpInteractTime = null;
                } else {
                    _tmpInteractTime = _cursor.getString(_columnIndexOfInteractTime);
                }
                final String _tmpCcmTimeSpent;
                if (_cursor.isNull(_columnIndexOfCcmTimeSpent)) {
                    _tmpCcmTimeSpent = null;
                } else {
                    _tmpCcmTimeSpent = _cursor.getString(_columnIndexOfCcmTimeSpent);
                }
                final String _tmpInteractCcmTime;
                if (_cursor.isNull(_columnIndexOfInteractCcmTime)) {
                    _tmpInteractCcmTime = null;
                } else {
                    _tmpInteractCcmTime = _cursor.getString(_columnIndexOfInteractCcmTime);
                }
                final Float _tmpHeightFts;
                if (_cursor.isNull(_columnIndexOfHeightFts)) {
                    _tmpHeightFts = null;
                } else {
                    _tmpHeightFts = _cursor.getFloat(_columnIndexOfHeightFts);
                }
                final Float _tmpHeightCms;
                if (_cursor.isNull(_columnIndexOfHeightCms)) {
                    _tmpHeightCms = null;
                } else {
                    _tmpHeightCms = _cursor.getFloat(_columnIndexOfHeightCms);
                }
                final Float _tmpHeightInches;
                if (_cursor.isNull(_columnIndexOfHeightInches)) {
                    _tmpHeightInches = null;
                } else {
                    _tmpHeightInches = _cursor.getFloat(_columnIndexOfHeightInches);
                }
                // Same argument order as in the other queries of this class; a change to Patient's
                // constructor must be made in each of the nine mapping blocks here.
                _item = new Patient(_tmpCustomerName, _tmpEmailId, _tmpGender, _tmpBirthDate, _tmpLastName, _tmpPhoto, _tmpProgramEnddate, _tmpLanguageId, _tmpPopulationName, _tmpPhone1, _tmpScore, _tmpFullName, _tmpPopulationId, _tmpId, _tmpIdAuto, _tmpFollowupMediumCount, _tmpFirstName, _tmpFollowupHighCount, _tmpProgramStartdate, _tmpVitalsHighCount, _tmpCallRequestCount, _tmpStatus, _tmpVitalsMediumCount, _tmpTimeSpent, _tmpCreatedAtUtc, _tmpRpmStatus, _tmpAssignedProviders, _tmpStudentId, _tmpPatientId, _tmpInteractTime, _tmpCcmTimeSpent, _tmpInteractCcmTime, _tmpHeightFts, _tmpHeightCms, _tmpHeightInches);
                _result.add(_item);
            }
            // The list is returned as built, in SQL order; callers get their own ArrayList and can
            // change it without affecting later calls.
            return _result;
        } finally {
            // Both cleanups run even when mapping throws, so a bad populationId or provider text
            // does not leave the cursor open or the pooled query borrowed.
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Same rpmStatus window as the name-sorted queries, with the newest createdAtUtc first.
     */
    @Override
    @NonNull
    public ArrayList<Patient> findByRpmStatusRangeNewestFirst(final int highest, final int lowest) {
        // createdAtUtc is read as a string, so the sort uses SQLite's comparison of the stored
        // values; for text that is character order, which matches time order only when the format
        // is fixed-width with the largest unit first. Rows with NULL createdAtUtc come last under
        // DESC.
        final String _sql = "SELECT * FROM patient WHERE (rpmStatus > ? AND rpmStatus < ?) ORDER BY createdAtUtc DESC";
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Binding order as in the other range queries: slot 1 gets lowest and slot 2 gets highest,
        // whatever the parameter order suggests.
        _stmt.bindLong(_argIndex, lowest);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, highest);
        // The check precedes the query, so a main-thread call fails before any row is read.
        __db.assertNotMainThread();
        // Only the ORDER BY differs from the name-sorted queries; the rows returned are the same
        // set, just in time order.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // The lookup list is identical across the range queries; a column added to Patient has
            // to be added to each of the nine copies in this class.
            final int _columnIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
            final int _columnIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
            final int _columnIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _columnIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
            final int _columnIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _columnIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _columnIndexOfProgramEnddate = CursorUtil.getColumnIndexOrThrow(_cursor, "programEnddate");
            final int _columnIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
            final int _columnIndexOfPopulationName = CursorUtil.getColumnIndexOrThrow(_cursor, "populationName");
            final int _columnIndexOfPhone1 = CursorUtil.getColumnIndexOrThrow(_cursor, "phone1");
            final int _columnIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _columnIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _columnIndexOfPopulationId = CursorUtil.getColumnIndexOrThrow(_cursor, "populationId");
            final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _columnIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_auto");
            final int _columnIndexOfFollowupMediumCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followupMediumCount");
            final int _columnIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _columnIndexOfFollowupHighCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followupHighCount");
            final int _columnIndexOfProgramStartdate = CursorUtil.getColumnIndexOrThrow(_cursor, "programStartdate");
            final int _columnIndexOfVitalsHighCount = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalsHighCount");
            final int _columnIndexOfCallRequestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "callRequestCount");
            final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _columnIndexOfVitalsMediumCount = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalsMediumCount");
            final int _columnIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpent");
            final int _columnIndexOfCreatedAtUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtUtc");
            final int _columnIndexOfRpmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rpmStatus");
            final int _columnIndexOfAssignedProvidersJson = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_providers");
            final int _columnIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
            final int _columnIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
            final int _columnIndexOfInteractTime = CursorUtil.getColumnIndexOrThrow(_cursor, "interactTime");
            final int _columnIndexOfCcmTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "ccmTimeSpent");
            final int _columnIndexOfInteractCcmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "interactCcmTime");
            final int _columnIndexOfHeightFts = CursorUtil.getColumnIndexOrThrow(_cursor, "heightFts");
            final int _columnIndexOfHeightCms = CursorUtil.getColumnIndexOrThrow(_cursor, "heightCms");
            final int _columnIndexOfHeightInches = CursorUtil.getColumnIndexOrThrow(_cursor, "heightInches");
            // Sized from the count so the loop's appends fit without growing the list.
            final ArrayList<Patient> _result = new ArrayList<Patient>(_cursor.getCount());
            // The loop reads forward only; the row with the largest createdAtUtc value is appended
            // first.
            while (_cursor.moveToNext()) {
                final Patient _item;
                final String _tmpCustomerName;
                if (_cursor.isNull(_columnIndexOfCustomerName)) {
                    _tmpCustomerName = null;
                } else {
                    _tmpCustomerName = _cursor.getString(_columnIndexOfCustomerName);
                }
                final String _tmpEmailId;
                if (_cursor.isNull(_columnIndexOfEmailId)) {
                    _tmpEmailId = null;
                } else {
                    _tmpEmailId = _cursor.getString(_columnIndexOfEmailId);
                }
                final String _tmpGender;
                if (_cursor.isNull(_columnIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getString(_columnIndexOfGender);
                }
                final String _tmpBirthDate;
                if (_cursor.isNull(_columnIndexOfBirthDate)) {
                    _tmpBirthDate = null;
                } else {
                    _tmpBirthDate = _cursor.getString(_columnIndexOfBirthDate);
                }
                final String _tmpLastName;
                if (_cursor.isNull(_columnIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _cursor.getString(_columnIndexOfLastName);
                }
                final String _tmpPhoto;
                if (_cursor.isNull(_columnIndexOfPhoto)) {
                    _tmpPhoto = null;
                } else {
                    _tmpPhoto = _cursor.getString(_columnIndexOfPhoto);
                }
                final String _tmpProgramEnddate;
                if (_cursor.isNull(_columnIndexOfProgramEnddate)) {
                    _tmpProgramEnddate = null;
                } else {
                    _tmpProgramEnddate = _cursor.getString(_columnIndexOfProgramEnddate);
                }
                final String _tmpLanguageId;
                if (_cursor.isNull(_columnIndexOfLanguageId)) {
                    _tmpLanguageId = null;
                } else {
                    _tmpLanguageId = _cursor.getString(_columnIndexOfLanguageId);
                }
                final String _tmpPopulationName;
                if (_cursor.isNull(_columnIndexOfPopulationName)) {
                    _tmpPopulationName = null;
                } else {
                    _tmpPopulationName = _cursor.getString(_columnIndexOfPopulationName);
                }
                final String _tmpPhone1;
                if (_cursor.isNull(_columnIndexOfPhone1)) {
                    _tmpPhone1 = null;
                } else {
                    _tmpPhone1 = _cursor.getString(_columnIndexOfPhone1);
                }
                final String _tmpScore;
                if (_cursor.isNull(_columnIndexOfScore)) {
                    _tmpScore = null;
                } else {
                    _tmpScore = _cursor.getString(_columnIndexOfScore);
                }
                final String _tmpFullName;
                if (_cursor.isNull(_columnIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _cursor.getString(_columnIndexOfFullName);
                }
                final List<Integer> _tmpPopulationId;
                final String _tmp;
                if (_cursor.isNull(_columnIndexOfPopulationId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_columnIndexOfPopulationId);
                }
                // null check of the converter instance
                this.__intListConverter.getClass();
                _tmpPopulationId = IntListConverter.toIntList(_tmp);
                final Integer _tmpId;
                if (_cursor.isNull(_columnIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_columnIndexOfId);
                }
                final Integer _tmpIdAuto;
                if (_cursor.isNull(_columnIndexOfIdAuto)) {
                    _tmpIdAuto = null;
                } else {
                    _tmpIdAuto = _cursor.getInt(_columnIndexOfIdAuto);
                }
                final Integer _tmpFollowupMediumCount;
                if (_cursor.isNull(_columnIndexOfFollowupMediumCount)) {
                    _tmpFollowupMediumCount = null;
                } else {
                    _tmpFollowupMediumCount = _cursor.getInt(_columnIndexOfFollowupMediumCount);
                }
                final String _tmpFirstName;
                if (_cursor.isNull(_columnIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _cursor.getString(_columnIndexOfFirstName);
                }
                final Integer _tmpFollowupHighCount;
                if (_cursor.isNull(_columnIndexOfFollowupHighCount)) {
                    _tmpFollowupHighCount = null;
                } else {
                    _tmpFollowupHighCount = _cursor.getInt(_columnIndexOfFollowupHighCount);
                }
                final String _tmpProgramStartdate;
                if (_cursor.isNull(_columnIndexOfProgramStartdate)) {
                    _tmpProgramStartdate = null;
                } else {
                    _tmpProgramStartdate = _cursor.getString(_columnIndexOfProgramStartdate);
                }
                final Integer _tmpVitalsHighCount;
                if (_cursor.isNull(_columnIndexOfVitalsHighCount)) {
                    _tmpVitalsHighCount = null;
                } else {
                    _tmpVitalsHighCount = _cursor.getInt(_columnIndexOfVitalsHighCount);
                }
                final String _tmpCallRequestCount;
                if (_cursor.isNull(_columnIndexOfCallRequestCount)) {
                    _tmpCallRequestCount = null;
                } else {
                    _tmpCallRequestCount = _cursor.getString(_columnIndexOfCallRequestCount);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_columnIndexOfStatus);
                }
                final Integer _tmpVitalsMediumCount;
                if (_cursor.isNull(_columnIndexOfVitalsMediumCount)) {
                    _tmpVitalsMediumCount = null;
                } else {
                    _tmpVitalsMediumCount = _cursor.getInt(_columnIndexOfVitalsMediumCount);
                }
                final String _tmpTimeSpent;
                if (_cursor.isNull(_columnIndexOfTimeSpent)) {
                    _tmpTimeSpent = null;
                } else {
                    _tmpTimeSpent = _cursor.getString(_columnIndexOfTimeSpent);
                }
                final String _tmpCreatedAtUtc;
                if (_cursor.isNull(_columnIndexOfCreatedAtUtc)) {
                    _tmpCreatedAtUtc = null;
                } else {
                    // The same text the query sorted by is passed to Patient unchanged, so callers
                    // can see why rows came in this order.
                    _tmpCreatedAtUtc = _cursor.getString(_columnIndexOfCreatedAtUtc);
                }
                final Boolean _tmpRpmStatus;
                final Integer _tmp_1;
                if (_cursor.isNull(_columnIndexOfRpmStatus)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_columnIndexOfRpmStatus);
                }
                // Mapped after the filter has run, so membership in the window is decided on the
                // stored integer, not on this Boolean.
                _tmpRpmStatus = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpAssignedProvidersJson;
                if (_cursor.isNull(_columnIndexOfAssignedProvidersJson)) {
                    _tmpAssignedProvidersJson = null;
                } else {
                    _tmpAssignedProvidersJson = _cursor.getString(_columnIndexOfAssignedProvidersJson);
                }
                // null check of the parser instance
                this.__providerListParser.getClass();
                final List _tmpAssignedProviders = ProviderListParser.toProviderList(_tmpAssignedProvidersJson);
                final String _tmpStudentId;
                if (_cursor.isNull(_columnIndexOfStudentId)) {
                    _tmpStudentId = null;
                } else {
                    _tmpStudentId = _cursor.getString(_columnIndexOfStudentId);
                }
                final String _tmpPatientId;
                if (_cursor.isNull(_columnIndexOfPatientId)) {
                    _tmpPatientId = null;
                } else {
                    _tmpPatientId = _cursor.getString(_columnIndexOfPatientId);
                }
                final String _tmpInteractTime;
                if (_cursor.isNull(_columnIndexOfInteractTime)) {
                    _tmpInteractTime = null;
                } else {
                    _tmpInteractTime = _cursor.getString(_columnIndexOfInteractTime);
                }
                final String _tmpCcmTimeSpent;
                if (_cursor.isNull(_columnIndexOfCcmTimeSpent)) {
                    _tmpCcmTimeSpent = null;
                } else {
                    _tmpCcmTimeSpent = _cursor.getString(_columnIndexOfCcmTimeSpent);
                }
                final String _tmpInteractCcmTime;
                if (_cursor.isNull(_columnIndexOfInteractCcmTime)) {
                    _tmpInteractCcmTime = null;
                } else {
                    _tmpInteractCcmTime = _cursor.getString(_columnIndexOfInteractCcmTime);
                }
                final Float _tmpHeightFts;
                if (_cursor.isNull(_columnIndexOfHeightFts)) {
                    _tmpHeightFts = null;
                } else {
                    _tmpHeightFts = _cursor.getFloat(_columnIndexOfHeightFts);
                }
                final Float _tmpHeightCms;
                if (_cursor.isNull(_columnIndexOfHeightCms)) {
                    _tmpHeightCms = null;
                } else {
                    _tmpHeightCms = _cursor.getFloat(_columnIndexOfHeightCms);
                }
                final Float _tmpHeightInches;
                if (_cursor.isNull(_columnIndexOfHeightInches)) {
                    _tmpHeightInches = null;
                } else {
                    _tmpHeightInches = _cursor.getFloat(_columnIndexOfHeightInches);
                }
                _item = new Patient(_tmpCustomerName, _tmpEmailId, _tmpGender, _tmpBirthDate, _tmpLastName, _tmpPhoto, _tmpProgramEnddate, _tmpLanguageId, _tmpPopulationName, _tmpPhone1, _tmpScore, _tmpFullName, _tmpPopulationId, _tmpId, _tmpIdAuto, _tmpFollowupMediumCount, _tmpFirstName, _tmpFollowupHighCount, _tmpProgramStartdate, _tmpVitalsHighCount, _tmpCallRequestCount, _tmpStatus, _tmpVitalsMediumCount, _tmpTimeSpent, _tmpCreatedAtUtc, _tmpRpmStatus, _tmpAssignedProviders, _tmpStudentId, _tmpPatientId, _tmpInteractTime, _tmpCcmTimeSpent, _tmpInteractCcmTime, _tmpHeightFts, _tmpHeightCms, _tmpHeightInches);
                _result.add(_item);
            }
            // Index 0 holds the newest row by stored createdAtUtc, and NULL-dated rows sit at the
            // end.
            return _result;
        } finally {
            // Closed and released on every path, including an exception from the converters.
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Mirror of the newest-first query: same window, createdAtUtc ascending.
     */
    @Override
    @NonNull
    public ArrayList<Patient> findByRpmStatusRangeOldestFirst(final int highest, final int lowest) {
        // Ascending order puts rows with NULL createdAtUtc first, before the oldest real value;
        // rows sharing a createdAtUtc keep no defined order between them.
        final String _sql = "SELECT * FROM patient WHERE (rpmStatus > ? AND rpmStatus < ?) ORDER BY createdAtUtc";
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // lowest is bound to the '>' slot: with highest=5 and lowest=2 the list covers rpmStatus 3
        // and 4.
        _stmt.bindLong(_argIndex, lowest);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, highest);
        // As in the other reads, the thread check follows binding and precedes the query.
        __db.assertNotMainThread();
        // The cursor opened here is closed in the finally block below, after mapping ends or
        // fails.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // Positions are found by name, so the order of columns in the table has no bearing on
            // how rows are read.
            final int _columnIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
            final int _columnIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
            final int _columnIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _columnIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
            final int _columnIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _columnIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _columnIndexOfProgramEnddate = CursorUtil.getColumnIndexOrThrow(_cursor, "programEnddate");
            final int _columnIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
            final int _columnIndexOfPopulationName = CursorUtil.getColumnIndexOrThrow(_cursor, "populationName");
            final int _columnIndexOfPhone1 = CursorUtil.getColumnIndexOrThrow(_cursor, "phone1");
            final int _columnIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _columnIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _columnIndexOfPopulationId = CursorUtil.getColumnIndexOrThrow(_cursor, "populationId");
            final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _columnIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_auto");
            final int _columnIndexOfFollowupMediumCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followupMediumCount");
            final int _columnIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _columnIndexOfFollowupHighCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followupHighCount");
            final int _columnIndexOfProgramStartdate = CursorUtil.getColumnIndexOrThrow(_cursor, "programStartdate");
            final int _columnIndexOfVitalsHighCount = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalsHighCount");
            final int _columnIndexOfCallRequestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "callRequestCount");
            final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _columnIndexOfVitalsMediumCount = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalsMediumCount");
            final int _columnIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpent");
            final int _columnIndexOfCreatedAtUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtUtc");
            final int _columnIndexOfRpmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rpmStatus");
            final int _columnIndexOfAssignedProvidersJson = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_providers");
            final int _columnIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
            final int _columnIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
            final int _columnIndexOfInteractTime = CursorUtil.getColumnIndexOrThrow(_cursor, "interactTime");
            final int _columnIndexOfCcmTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "ccmTimeSpent");
            final int _columnIndexOfInteractCcmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "interactCcmTime");
            final int _columnIndexOfHeightFts = CursorUtil.getColumnIndexOrThrow(_cursor, "heightFts");
            final int _columnIndexOfHeightCms = CursorUtil.getColumnIndexOrThrow(_cursor, "heightCms");
            final int _columnIndexOfHeightInches = CursorUtil.getColumnIndexOrThrow(_cursor, "heightInches");
            // Capacity equals the row count, so an empty window yields an empty list with capacity
            // 0.
            final ArrayList<Patient> _result = new ArrayList<Patient>(_cursor.getCount());
            // The oldest row is appended first, so index 0 of the result holds the earliest
            // createdAtUtc, or a NULL one if such rows exist.
            while (_cursor.moveToNext()) {
                final Patient _item;
                final String _tmpCustomerName;
                if (_cursor.isNull(_columnIndexOfCustomerName)) {
                    _tmpCustomerName = null;
                } else {
                    _tmpCustomerName = _cursor.getString(_columnIndexOfCustomerName);
                }
                final String _tmpEmailId;
                if (_cursor.isNull(_columnIndexOfEmailId)) {
                    _tmpEmailId = null;
                } else {
                    _tmpEmailId = _cursor.getString(_columnIndexOfEmailId);
                }
                final String _tmpGender;
                if (_cursor.isNull(_columnIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getString(_columnIndexOfGender);
                }
                final String _tmpBirthDate;
                if (_cursor.isNull(_columnIndexOfBirthDate)) {
                    _tmpBirthDate = null;
                } else {
                    _tmpBirthDate = _cursor.getString(_columnIndexOfBirthDate);
                }
                final String _tmpLastName;
                if (_cursor.isNull(_columnIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _cursor.getString(_columnIndexOfLastName);
                }
                final String _tmpPhoto;
                if (_cursor.isNull(_columnIndexOfPhoto)) {
                    _tmpPhoto = null;
                } else {
                    _tmpPhoto = _cursor.getString(_columnIndexOfPhoto);
                }
                final String _tmpProgramEnddate;
                if (_cursor.isNull(_columnIndexOfProgramEnddate)) {
                    _tmpProgramEnddate = null;
                } else {
                    _tmpProgramEnddate = _cursor.getString(_columnIndexOfProgramEnddate);
                }
                final String _tmpLanguageId;
                if (_cursor.isNull(_columnIndexOfLanguageId)) {
                    _tmpLanguageId = null;
                } else {
                    _tmpLanguageId = _cursor.getString(_columnIndexOfLanguageId);
                }
                final String _tmpPopulationName;
                if (_cursor.isNull(_columnIndexOfPopulationName)) {
                    _tmpPopulationName = null;
                } else {
                    _tmpPopulationName = _cursor.getString(_columnIndexOfPopulationName);
                }
                final String _tmpPhone1;
                if (_cursor.isNull(_columnIndexOfPhone1)) {
                    _tmpPhone1 = null;
                } else {
                    _tmpPhone1 = _cursor.getString(_columnIndexOfPhone1);
                }
                final String _tmpScore;
                if (_cursor.isNull(_columnIndexOfScore)) {
                    _tmpScore = null;
                } else {
                    _tmpScore = _cursor.getString(_columnIndexOfScore);
                }
                final String _tmpFullName;
                if (_cursor.isNull(_columnIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _cursor.getString(_columnIndexOfFullName);
                }
                final List<Integer> _tmpPopulationId;
                final String _tmp;
                if (_cursor.isNull(_columnIndexOfPopulationId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_columnIndexOfPopulationId);
                }
                // null check of the converter instance
                this.__intListConverter.getClass();
                // Decodes this row's populationId; the converter sees the raw column text exactly
                // as stored.
                _tmpPopulationId = IntListConverter.toIntList(_tmp);
                final Integer _tmpId;
                if (_cursor.isNull(_columnIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_columnIndexOfId);
                }
                final Integer _tmpIdAuto;
                if (_cursor.isNull(_columnIndexOfIdAuto)) {
                    _tmpIdAuto = null;
                } else {
                    _tmpIdAuto = _cursor.getInt(_columnIndexOfIdAuto);
                }
                final Integer _tmpFollowupMediumCount;
                if (_cursor.isNull(_columnIndexOfFollowupMediumCount)) {
                    _tmpFollowupMediumCount = null;
                } else {
                    _tmpFollowupMediumCount = _cursor.getInt(_columnIndexOfFollowupMediumCount);
                }
                final String _tmpFirstName;
                if (_cursor.isNull(_columnIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _cursor.getString(_columnIndexOfFirstName);
                }
                final Integer _tmpFollowupHighCount;
                if (_cursor.isNull(_columnIndexOfFollowupHighCount)) {
                    _tmpFollowupHighCount = null;
                } else {
                    _tmpFollowupHighCount = _cursor.getInt(_columnIndexOfFollowupHighCount);
                }
                final String _tmpProgramStartdate;
                if (_cursor.isNull(_columnIndexOfProgramStartdate)) {
                    _tmpProgramStartdate = null;
                } else {
                    _tmpProgramStartdate = _cursor.getString(_columnIndexOfProgramStartdate);
                }
                final Integer _tmpVitalsHighCount;
                if (_cursor.isNull(_columnIndexOfVitalsHighCount)) {
                    _tmpVitalsHighCount = null;
                } else {
                    _tmpVitalsHighCount = _cursor.getInt(_columnIndexOfVitalsHighCount);
                }
                final String _tmpCallRequestCount;
                if (_cursor.isNull(_columnIndexOfCallRequestCount)) {
                    _tmpCallRequestCount = null;
                } else {
                    _tmpCallRequestCount = _cursor.getString(_columnIndexOfCallRequestCount);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_columnIndexOfStatus);
                }
                final Integer _tmpVitalsMediumCount;
                if (_cursor.isNull(_columnIndexOfVitalsMediumCount)) {
                    _tmpVitalsMediumCount = null;
                } else {
                    _tmpVitalsMediumCount = _cursor.getInt(_columnIndexOfVitalsMediumCount);
                }
                final String _tmpTimeSpent;
                if (_cursor.isNull(_columnIndexOfTimeSpent)) {
                    _tmpTimeSpent = null;
                } else {
                    _tmpTimeSpent = _cursor.getString(_columnIndexOfTimeSpent);
                }
                final String _tmpCreatedAtUtc;
                if (_cursor.isNull(_columnIndexOfCreatedAtUtc)) {
                    _tmpCreatedAtUtc = null;
                } else {
                    _tmpCreatedAtUtc = _cursor.getString(_columnIndexOfCreatedAtUtc);
                }
                final Boolean _tmpRpmStatus;
                final Integer _tmp_1;
                if (_cursor.isNull(_columnIndexOfRpmStatus)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_columnIndexOfRpmStatus);
                }
                _tmpRpmStatus = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpAssignedProvidersJson;
                if (_cursor.isNull(_columnIndexOfAssignedProvidersJson)) {
                    _tmpAssignedProvidersJson = null;
                } else {
                    _tmpAssignedProvidersJson = _cursor.getString(_columnIndexOfAssignedProvidersJson);
                }
                // null check of the parser instance
                this.__providerListParser.getClass();
                // Provider text is parsed for each row, even when the column is NULL; the parser
                // decides what an absent list becomes.
                final List _tmpAssignedProviders = ProviderListParser.toProviderList(_tmpAssignedProvidersJson);
                final String _tmpStudentId;
                if (_cursor.isNull(_columnIndexOfStudentId)) {
                    _tmpStudentId = null;
                } else {
                    _tmpStudentId = _cursor.getString(_columnIndexOfStudentId);
                }
                final String _tmpPatientId;
                if (_cursor.isNull(_columnIndexOfPatientId)) {
                    _tmpPatientId = null;
                } else {
                    _tmpPatientId = _cursor.getString(_columnIndexOfPatientId);
                }
                final String _tmpInteractTime;
                if (_cursor.isNull(_columnIndexOfInteractTime)) {
                    _tmpInteractTime = null;
                } else {
                    _tmpInteractTime = _cursor.getString(_columnIndexOfInteractTime);
                }
                final String _tmpCcmTimeSpent;
                if (_cursor.isNull(_columnIndexOfCcmTimeSpent)) {
                    _tmpCcmTimeSpent = null;
                } else {
                    _tmpCcmTimeSpent = _cursor.getString(_columnIndexOfCcmTimeSpent);
                }
                final String _tmpInteractCcmTime;
                if (_cursor.isNull(_columnIndexOfInteractCcmTime)) {
                    _tmpInteractCcmTime = null;
                } else {
                    _tmpInteractCcmTime = _cursor.getString(_columnIndexOfInteractCcmTime);
                }
                final Float _tmpHeightFts;
                if (_cursor.isNull(_columnIndexOfHeightFts)) {
                    _tmpHeightFts = null;
                } else {
                    _tmpHeightFts = _cursor.getFloat(_columnIndexOfHeightFts);
                }
                final Float _tmpHeightCms;
                if (_cursor.isNull(_columnIndexOfHeightCms)) {
                    _tmpHeightCms = null;
                } else {
                    _tmpHeightCms = _cursor.getFloat(_columnIndexOfHeightCms);
                }
                final Float _tmpHeightInches;
                if (_cursor.isNull(_columnIndexOfHeightInches)) {
                    _tmpHeightInches = null;
                } else {
                    _tmpHeightInches = _cursor.getFloat(_columnIndexOfHeightInches);
                }
                _item = new Patient(_tmpCustomerName, _tmpEmailId, _tmpGender, _tmpBirthDate, _tmpLastName, _tmpPhoto, _tmpProgramEnddate, _tmpLanguageId, _tmpPopulationName, _tmpPhone1, _tmpScore, _tmpFullName, _tmpPopulationId, _tmpId, _tmpIdAuto, _tmpFollowupMediumCount, _tmpFirstName, _tmpFollowupHighCount, _tmpProgramStartdate, _tmpVitalsHighCount, _tmpCallRequestCount, _tmpStatus, _tmpVitalsMediumCount, _tmpTimeSpent, _tmpCreatedAtUtc, _tmpRpmStatus, _tmpAssignedProviders, _tmpStudentId, _tmpPatientId, _tmpInteractTime, _tmpCcmTimeSpent, _tmpInteractCcmTime, _tmpHeightFts, _tmpHeightCms, _tmpHeightInches);
                _result.add(_item);
            }
            // Returned in ascending createdAtUtc order, the reverse of the newest-first query for
            // the same window.
            return _result;
        } finally {
            // Cursor first, then the pooled query, the same order as in every read here.
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Same window, ordered by the sum of vitalsHighCount and followupHighCount, smallest first.
     */
    @Override
    @NonNull
    public ArrayList<Patient> findByRpmStatusRangeOrderByHighCount(final int highest,
            final int lowest) {
        // The extra highCount column exists for ORDER BY. Example: 3 + 2 gives 5 and sorts after 1
        // + 1 = 2. If either count is NULL the sum is NULL, and that row sorts before every number
        // in ascending order.
        final String _sql = "SELECT *, vitalsHighCount + followupHighCount AS highCount  FROM patient WHERE (rpmStatus > ? AND rpmStatus < ?) ORDER BY highCount";
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Slot 1 is lowest, slot 2 is highest; with highest=4 and lowest=0 the window holds
        // rpmStatus 1, 2 and 3.
        _stmt.bindLong(_argIndex, lowest);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, highest);
        // Main-thread calls are rejected before the query touches the database.
        __db.assertNotMainThread();
        // The cursor's result has one column more than the table, the highCount alias, appended
        // after the table's own columns.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // Because columns are located by name, the extra highCount column shifts nothing here
            // and is not read into Patient.
            final int _columnIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
            final int _columnIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
            final int _columnIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _columnIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
            final int _columnIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _columnIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _columnIndexOfProgramEnddate = CursorUtil.getColumnIndexOrThrow(_cursor, "programEnddate");
            final int _columnIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
            final int _columnIndexOfPopulationName = CursorUtil.getColumnIndexOrThrow(_cursor, "populationName");
            final int _columnIndexOfPhone1 = CursorUtil.getColumnIndexOrThrow(_cursor, "phone1");
            final int _columnIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _columnIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _columnIndexOfPopulationId = CursorUtil.getColumnIndexOrThrow(_cursor, "populationId");
            final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _columnIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_auto");
            final int _columnIndexOfFollowupMediumCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followupMediumCount");
            final int _columnIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _columnIndexOfFollowupHighCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followupHighCount");
            final int _columnIndexOfProgramStartdate = CursorUtil.getColumnIndexOrThrow(_cursor, "programStartdate");
            final int _columnIndexOfVitalsHighCount = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalsHighCount");
            final int _columnIndexOfCallRequestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "callRequestCount");
            final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _columnIndexOfVitalsMediumCount = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalsMediumCount");
            final int _columnIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpent");
            final int _columnIndexOfCreatedAtUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtUtc");
            final int _columnIndexOfRpmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rpmStatus");
            final int _columnIndexOfAssignedProvidersJson = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_providers");
            final int _columnIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
            final int _columnIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
            final int _columnIndexOfInteractTime = CursorUtil.getColumnIndexOrThrow(_cursor, "interactTime");
            final int _columnIndexOfCcmTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "ccmTimeSpent");
            final int _columnIndexOfInteractCcmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "interactCcmTime");
            final int _columnIndexOfHeightFts = CursorUtil.getColumnIndexOrThrow(_cursor, "heightFts");
            final int _columnIndexOfHeightCms = CursorUtil.getColumnIndexOrThrow(_cursor, "heightCms");
            final int _columnIndexOfHeightInches = CursorUtil.getColumnIndexOrThrow(_cursor, "heightInches");
            // Sized from the row count of the filtered result, not of the whole table.
            final ArrayList<Patient> _result = new ArrayList<Patient>(_cursor.getCount());
            // Rows come in ascending highCount order; ties, such as 4 + 0 and 2 + 2, keep no
            // defined order between them.
            while (_cursor.moveToNext()) {
                final Patient _item;
                final String _tmpCustomerName;
                if (_cursor.isNull(_columnIndexOfCustomerName)) {
                    _tmpCustomerName = null;
                } else {
                    _tmpCustomerName = _cursor.getString(_columnIndexOfCustomerName);
                }
                final String _tmpEmailId;
                if (_cursor.isNull(_columnIndexOfEmailId)) {
                    _tmpEmailId = null;
                } else {
                    _tmpEmailId = _cursor.getString(_columnIndexOfEmailId);
                }
                final String _tmpGender;
                if (_cursor.isNull(_columnIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getString(_columnIndexOfGender);
                }
                final String _tmpBirthDate;
                if (_cursor.isNull(_columnIndexOfBirthDate)) {
                    _tmpBirthDate = null;
                } else {
                    _tmpBirthDate = _cursor.getString(_columnIndexOfBirthDate);
                }
                final String _tmpLastName;
                if (_cursor.isNull(_columnIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _cursor.getString(_columnIndexOfLastName);
                }
                final String _tmpPhoto;
                if (_cursor.isNull(_columnIndexOfPhoto)) {
                    _tmpPhoto = null;
                } else {
                    _tmpPhoto = _cursor.getString(_columnIndexOfPhoto);
                }
                final String _tmpProgramEnddate;
                if (_cursor.isNull(_columnIndexOfProgramEnddate)) {
                    _tmpProgramEnddate = null;
                } else {
                    _tmpProgramEnddate = _cursor.getString(_columnIndexOfProgramEnddate);
                }
                final String _tmpLanguageId;
                if (_cursor.isNull(_columnIndexOfLanguageId)) {
                    _tmpLanguageId = null;
                } else {
                    _tmpLanguageId = _cursor.getString(_columnIndexOfLanguageId);
                }
                final String _tmpPopulationName;
                if (_cursor.isNull(_columnIndexOfPopulationName)) {
                    _tmpPopulationName = null;
                } else {
                    _tmpPopulationName = _cursor.getString(_columnIndexOfPopulationName);
                }
                final String _tmpPhone1;
                if (_cursor.isNull(_columnIndexOfPhone1)) {
                    _tmpPhone1 = null;
                } else {
                    _tmpPhone1 = _cursor.getString(_columnIndexOfPhone1);
                }
                final String _tmpScore;
                if (_cursor.isNull(_columnIndexOfScore)) {
                    _tmpScore = null;
                } else {
                    _tmpScore = _cursor.getString(_columnIndexOfScore);
                }
                final String _tmpFullName;
                if (_cursor.isNull(_columnIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _cursor.getString(_columnIndexOfFullName);
                }
                final List<Integer> _tmpPopulationId;
                final String _tmp;
                if (_cursor.isNull(_columnIndexOfPopulationId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_columnIndexOfPopulationId);
                }
                // null check of the converter instance
                this.__intListConverter.getClass();
                _tmpPopulationId = IntListConverter.toIntList(_tmp);
                final Integer _tmpId;
                if (_cursor.isNull(_columnIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_columnIndexOfId);
                }
                final Integer _tmpIdAuto;
                if (_cursor.isNull(_columnIndexOfIdAuto)) {
                    _tmpIdAuto = null;
                } else {
                    _tmpIdAuto = _cursor.getInt(_columnIndexOfIdAuto);
                }
                final Integer _tmpFollowupMediumCount;
                if (_cursor.isNull(_columnIndexOfFollowupMediumCount)) {
                    _tmpFollowupMediumCount = null;
                } else {
                    _tmpFollowupMediumCount = _cursor.getInt(_columnIndexOfFollowupMediumCount);
                }
                final String _tmpFirstName;
                if (_cursor.isNull(_columnIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _cursor.getString(_columnIndexOfFirstName);
                }
                final Integer _tmpFollowupHighCount;
                if (_cursor.isNull(_columnIndexOfFollowupHighCount)) {
                    _tmpFollowupHighCount = null;
                } else {
                    // followupHighCount is read on its own; the sum used for sorting is not stored
                    // in Patient, so callers who need it add this to vitalsHighCount themselves.
                    _tmpFollowupHighCount = _cursor.getInt(_columnIndexOfFollowupHighCount);
                }
                final String _tmpProgramStartdate;
                if (_cursor.isNull(_columnIndexOfProgramStartdate)) {
                    _tmpProgramStartdate = null;
                } else {
                    _tmpProgramStartdate = _cursor.getString(_columnIndexOfProgramStartdate);
                }
                final Integer _tmpVitalsHighCount;
                if (_cursor.isNull(_columnIndexOfVitalsHighCount)) {
                    _tmpVitalsHighCount = null;
                } else {
                    // vitalsHighCount is the other term of the sort key; a NULL here stays null in
                    // Patient and also made the row's sum NULL in the query.
                    _tmpVitalsHighCount = _cursor.getInt(_columnIndexOfVitalsHighCount);
                }
                final String _tmpCallRequestCount;
                if (_cursor.isNull(_columnIndexOfCallRequestCount)) {
                    _tmpCallRequestCount = null;
                } else {
                    _tmpCallRequestCount = _cursor.getString(_columnIndexOfCallRequestCount);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_columnIndexOfStatus);
                }
                final Integer _tmpVitalsMediumCount;
                if (_cursor.isNull(_columnIndexOfVitalsMediumCount)) {
                    _tmpVitalsMediumCount = null;
                } else {
                    _tmpVitalsMediumCount = _cursor.getInt(_columnIndexOfVitalsMediumCount);
                }
                final String _tmpTimeSpent;
                if (_cursor.isNull(_columnIndexOfTimeSpent)) {
                    _tmpTimeSpent = null;
                } else {
                    _tmpTimeSpent = _cursor.getString(_columnIndexOfTimeSpent);
                }
                final String _tmpCreatedAtUtc;
                if (_cursor.isNull(_columnIndexOfCreatedAtUtc)) {
                    _tmpCreatedAtUtc = null;
                } else {
                    _tmpCreatedAtUtc = _cursor.getString(_columnIndexOfCreatedAtUtc);
                }
                final Boolean _tmpRpmStatus;
                final Integer _tmp_1;
                if (_cursor.isNull(_columnIndexOfRpmStatus)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_columnIndexOfRpmStatus);
                }
                _tmpRpmStatus = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpAssignedProvidersJson;
                if (_cursor.isNull(_columnIndexOfAssignedProvidersJson)) {
                    _tmpAssignedProvidersJson = null;
                } else {
                    _tmpAssignedProvidersJson = _cursor.getString(_columnIndexOfAssignedProvidersJson);
                }
                // null check of the parser instance
                this.__providerListParser.getClass();
                final List _tmpAssignedProviders = ProviderListParser.toProviderList(_tmpAssignedProvidersJson);
                final String _tmpStudentId;
                if (_cursor.isNull(_columnIndexOfStudentId)) {
                    _tmpStudentId = null;
                } else {
                    _tmpStudentId = _cursor.getString(_columnIndexOfStudentId);
                }
                final String _tmpPatientId;
                if (_cursor.isNull(_columnIndexOfPatientId)) {
                    _tmpPatientId = null;
                } else {
                    _tmpPatientId = _cursor.getString(_columnIndexOfPatientId);
                }
                final String _tmpInteractTime;
                if (_cursor.isNull(_columnIndexOfInteractTime)) {
                    _tmpInteractTime = null;
                } else {
                    _tmpInteractTime = _cursor.getString(_columnIndexOfInteractTime);
                }
                final String _tmpCcmTimeSpent;
                if (_cursor.isNull(_columnIndexOfCcmTimeSpent)) {
                    _tmpCcmTimeSpent = null;
                } else {
                    _tmpCcmTimeSpent = _cursor.getString(_columnIndexOfCcmTimeSpent);
                }
                final String _tmpInteractCcmTime;
                if (_cursor.isNull(_columnIndexOfInteractCcmTime)) {
                    _tmpInteractCcmTime = null;
                } else {
                    _tmpInteractCcmTime = _cursor.getString(_columnIndexOfInteractCcmTime);
                }
                final Float _tmpHeightFts;
                if (_cursor.isNull(_columnIndexOfHeightFts)) {
                    _tmpHeightFts = null;
                } else {
                    _tmpHeightFts = _cursor.getFloat(_columnIndexOfHeightFts);
                }
                final Float _tmpHeightCms;
                if (_cursor.isNull(_columnIndexOfHeightCms)) {
                    _tmpHeightCms = null;
                } else {
                    _tmpHeightCms = _cursor.getFloat(_columnIndexOfHeightCms);
                }
                final Float _tmpHeightInches;
                if (_cursor.isNull(_columnIndexOfHeightInches)) {
                    _tmpHeightInches = null;
                } else {
                    _tmpHeightInches = _cursor.getFloat(_columnIndexOfHeightInches);
                }
                // Same 35-argument order as the other mapping blocks; the highCount alias has no
                // slot in it.
                _item = new Patient(_tmpCustomerName, _tmpEmailId, _tmpGender, _tmpBirthDate, _tmpLastName, _tmpPhoto, _tmpProgramEnddate, _tmpLanguageId, _tmpPopulationName, _tmpPhone1, _tmpScore, _tmpFullName, _tmpPopulationId, _tmpId, _tmpIdAuto, _tmpFollowupMediumCount, _tmpFirstName, _tmpFollowupHighCount, _tmpProgramStartdate, _tmpVitalsHighCount, _tmpCallRequestCount, _tmpStatus, _tmpVitalsMediumCount, _tmpTimeSpent, _tmpCreatedAtUtc, _tmpRpmStatus, _tmpAssignedProviders, _tmpStudentId, _tmpPatientId, _tmpInteractTime, _tmpCcmTimeSpent, _tmpInteractCcmTime, _tmpHeightFts, _tmpHeightCms, _tmpHeightInches);
                _result.add(_item);
            }
            // Returned in ascending combined high count, with NULL sums at the front.
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Same window, highest combined high count first.
     */
    @Override
    @NonNull
    public ArrayList<Patient> findByRpmStatusRangeOrderByHighCountDesc(final int highest,
            final int lowest) {
        // DESC puts the largest vitalsHighCount + followupHighCount first and rows where either
        // count is NULL last. Example: 6 + 0 = 6 precedes 2 + 3 = 5.
        final String _sql = "SELECT *, vitalsHighCount + followupHighCount AS highCount FROM patient WHERE (rpmStatus > ? AND rpmStatus < ?) ORDER BY highCount DESC";
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // lowest fills the '>' slot and highest the '<' slot, the same as in the ascending
        // variant.
        _stmt.bindLong(_argIndex, lowest);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, highest);
        // Rejects main-thread callers before the query runs.
        __db.assertNotMainThread();
        // As in the ascending variant, the cursor carries the highCount alias after the table's
        // columns.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // The highCount alias is not looked up, so only table columns reach Patient.
            final int _columnIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
            final int _columnIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
            final int _columnIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _columnIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
            final int _columnIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _columnIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _columnIndexOfProgramEnddate = CursorUtil.getColumnIndexOrThrow(_cursor, "programEnddate");
            final int _columnIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
            final int _columnIndexOfPopulationName = CursorUtil.getColumnIndexOrThrow(_cursor, "populationName");
            final int _columnIndexOfPhone1 = CursorUtil.getColumnIndexOrThrow(_cursor, "phone1");
            final int _columnIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _columnIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _columnIndexOfPopulationId = CursorUtil.getColumnIndexOrThrow(_cursor, "populationId");
            final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _columnIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_auto");
            final int _columnIndexOfFollowupMediumCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followupMediumCount");
            final int _columnIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _columnIndexOfFollowupHighCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followupHighCount");
            final int _columnIndexOfProgramStartdate = CursorUtil.getColumnIndexOrThrow(_cursor, "programStartdate");
            final int _columnIndexOfVitalsHighCount = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalsHighCount");
            final int _columnIndexOfCallRequestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "callRequestCount");
            final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _columnIndexOfVitalsMediumCount = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalsMediumCount");
            final int _columnIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpent");
            final int _columnIndexOfCreatedAtUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtUtc");
            final int _columnIndexOfRpmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rpmStatus");
            final int _columnIndexOfAssignedProvidersJson = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_providers");
            final int _columnIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
            final int _columnIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
            final int _columnIndexOfInteractTime = CursorUtil.getColumnIndexOrThrow(_cursor, "interactTime");
            final int _columnIndexOfCcmTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "ccmTimeSpent");
            final int _columnIndexOfInteractCcmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "interactCcmTime");
            final int _columnIndexOfHeightFts = CursorUtil.getColumnIndexOrThrow(_cursor, "heightFts");
            final int _columnIndexOfHeightCms = CursorUtil.getColumnIndexOrThrow(_cursor, "heightCms");
            final int _columnIndexOfHeightInches = CursorUtil.getColumnIndexOrThrow(_cursor, "heightInches");
            // An empty window gives an empty list here, not null.
            final ArrayList<Patient> _result = new ArrayList<Patient>(_cursor.getCount());
            // The first row appended has the largest combined high count; NULL sums are appended
            // last.
            while (_cursor.moveToNext()) {
                final Patient _item;
                final String _tmpCustomerName;
                if (_cursor.isNull(_columnIndexOfCustomerName)) {
                    _tmpCustomerName = null;
                } else {
                    _tmpCustomerName = _cursor.getString(_columnIndexOfCustomerName);
                }
                final String _tmpEmailId;
                if (_cursor.isNull(_columnIndexOfEmailId)) {
                    _tmpEmailId = null;
                } else {
                    _tmpEmailId = _cursor.getString(_columnIndexOfEmailId);
                }
                final String _tmpGender;
                if (_cursor.isNull(_columnIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getString(_columnIndexOfGender);
                }
                final String _tmpBirthDate;
                if (_cursor.isNull(_columnIndexOfBirthDate)) {
                    _tmpBirthDate = null;
                } else {
                    _tmpBirthDate = _cursor.getString(_columnIndexOfBirthDate);
                }
                final String _tmpLastName;
                if (_cursor.isNull(_columnIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _cursor.getString(_columnIndexOfLastName);
                }
                final String _tmpPhoto;
                if (_cursor.isNull(_columnIndexOfPhoto)) {
                    _tmpPhoto = null;
                } else {
                    _tmpPhoto = _cursor.getString(_columnIndexOfPhoto);
                }
                final String _tmpProgramEnddate;
                if (_cursor.isNull(_columnIndexOfProgramEnddate)) {
                    _tmpProgramEnddate = null;
                } else {
                    _tmpProgramEnddate = _cursor.getString(_columnIndexOfProgramEnddate);
                }
                final String _tmpLanguageId;
                if (_cursor.isNull(_columnIndexOfLanguageId)) {
                    _tmpLanguageId = null;
                } else {
                    _tmpLanguageId = _cursor.getString(_columnIndexOfLanguageId);
                }
                final String _tmpPopulationName;
                if (_cursor.isNull(_columnIndexOfPopulationName)) {
                    _tmpPopulationName = null;
                } else {
                    _tmpPopulationName = _cursor.getString(_columnIndexOfPopulationName);
                }
                final String _tmpPhone1;
                if (_cursor.isNull(_columnIndexOfPhone1)) {
                    _tmpPhone1 = null;
                } else {
                    _tmpPhone1 = _cursor.getString(_columnIndexOfPhone1);
                }
                final String _tmpScore;
                if (_cursor.isNull(_columnIndexOfScore)) {
                    _tmpScore = null;
                } else {
                    _tmpScore = _cursor.getString(_columnIndexOfScore);
                }
                final String _tmpFullName;
                if (_cursor.isNull(_columnIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _cursor.getString(_columnIndexOfFullName);
                }
                final List<Integer> _tmpPopulationId;
                final String _tmp;
                if (_cursor.isNull(_columnIndexOfPopulationId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_columnIndexOfPopulationId);
                }
                // null check of the converter instance
                this.__intListConverter.getClass();
                _tmpPopulationId = IntListConverter.toIntList(_tmp);
                final Integer _tmpId;
                if (_cursor.isNull(_columnIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_columnIndexOfId);
                }
                final Integer _tmpIdAuto;
                if (_cursor.isNull(_columnIndexOfIdAuto)) {
                    _tmpIdAuto = null;
                } else {
                    _tmpIdAuto = _cursor.getInt(_columnIndexOfIdAuto);
                }
                final Integer _tmpFollowupMediumCount;
                if (_cursor.isNull(_columnIndexOfFollowupMediumCount)) {
                    _tmpFollowupMediumCount = null;
                } else {
                    _tmpFollowupMediumCount = _cursor.getInt(_columnIndexOfFollowupMediumCount);
                }
                final String _tmpFirstName;
                if (_cursor.isNull(_columnIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _cursor.getString(_columnIndexOfFirstName);
                }
                final Integer _tmpFollowupHighCount;
                if (_cursor.isNull(_columnIndexOfFollowupHighCount)) {
                    _tmpFollowupHighCount = null;
                } else {
                    _tmpFollowupHighCount = _cursor.getInt(_columnIndexOfFollowupHighCount);
                }
                final String _tmpProgramStartdate;
                if (_cursor.isNull(_columnIndexOfProgramStartdate)) {
                    _tmpProgramStartdate = null;
                } else {
                    _tmpProgramStartdate = _cursor.getString(_columnIndexOfProgramStartdate);
                }
                final Integer _tmpVitalsHighCount;
                if (_cursor.isNull(_columnIndexOfVitalsHighCount)) {
                    _tmpVitalsHighCount = null;
                } else {
                    // vitalsHighCount is one term of the descending sort key; a NULL here also
                    // makes the row's sum NULL.
                    _tmpVitalsHighCount = _cursor.getInt(_columnIndexOfVitalsHighCount);
                }
                final String _tmpCallRequestCount;
                if (_cursor.isNull(_columnIndexOfCallRequestCount)) {
                    _tmpCallRequestCount = null;
                } else {
                    _tmpCallRequestCount = _cursor.getString(_columnIndexOfCallRequestCount);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_columnIndexOfStatus);
                }
                final Integer _tmpVitalsMediumCount;
                if (_cursor.isNull(_columnIndexOfVitalsMediumCount)) {
                    _tmpVitalsMediumCount = null;
                } else {
                    _tmpVitalsMediumCount = _cursor.getInt(_columnIndexOfVitalsMediumCount);
                }
                final String _tmpTimeSpent;
                if (_cursor.isNull(_columnIndexOfTimeSpent)) {
                    _tmpTimeSpent = null;
                } else {
                    _tmpTimeSpent = _cursor.getString(_columnIndexOfTimeSpent);
                }
                final String _tmpCreatedAtUtc;
                if (_cursor.isNull(_columnIndexOfCreatedAtUtc)) {
                    _tmpCreatedAtUtc = null;
                } else {
                    _tmpCreatedAtUtc = _cursor.getString(_columnIndexOfCreatedAtUtc);
                }
                final Boolean _tmpRpmStatus;
                final Integer _tmp_1;
                if (_cursor.isNull(_columnIndexOfRpmStatus)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_columnIndexOfRpmStatus);
                }
                _tmpRpmStatus = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpAssignedProvidersJson;
                if (_cursor.isNull(_columnIndexOfAssignedProvidersJson)) {
                    _tmpAssignedProvidersJson = null;
                } else {
                    _tmpAssignedProvidersJson = _cursor.getString(_columnIndexOfAssignedProvidersJson);
                }
                // null check of the parser instance
                this.__providerListParser.getClass();
                final List _tmpAssignedProviders = ProviderListParser.toProviderList(_tmpAssignedProvidersJson);
                final String _tmpStudentId;
                if (_cursor.isNull(_columnIndexOfStudentId)) {
                    _tmpStudentId = null;
                } else {
                    _tmpStudentId = _cursor.getString(_columnIndexOfStudentId);
                }
                final String _tmpPatientId;
                if (_cursor.isNull(_columnIndexOfPatientId)) {
                    _tmpPatientId = null;
                } else {
                    _tmpPatientId = _cursor.getString(_columnIndexOfPatientId);
                }
                final String _tmpInteractTime;
                if (_cursor.isNull(_columnIndexOfInteractTime)) {
                    _tmpInteractTime = null;
                } else {
                    _tmpInteractTime = _cursor.getString(_columnIndexOfInteractTime);
                }
                final String _tmpCcmTimeSpent;
                if (_cursor.isNull(_columnIndexOfCcmTimeSpent)) {
                    _tmpCcmTimeSpent = null;
                } else {
                    _tmpCcmTimeSpent = _cursor.getString(_columnIndexOfCcmTimeSpent);
                }
                final String _tmpInteractCcmTime;
                if (_cursor.isNull(_columnIndexOfInteractCcmTime)) {
                    _tmpInteractCcmTime = null;
                } else {
                    _tmpInteractCcmTime = _cursor.getString(_columnIndexOfInteractCcmTime);
                }
                final Float _tmpHeightFts;
                if (_cursor.isNull(_columnIndexOfHeightFts)) {
                    _tmpHeightFts = null;
                } else {
                    _tmpHeightFts = _cursor.getFloat(_columnIndexOfHeightFts);
                }
                final Float _tmpHeightCms;
                if (_cursor.isNull(_columnIndexOfHeightCms)) {
                    _tmpHeightCms = null;
                } else {
                    _tmpHeightCms = _cursor.getFloat(_columnIndexOfHeightCms);
                }
                final Float _tmpHeightInches;
                if (_cursor.isNull(_columnIndexOfHeightInches)) {
                    _tmpHeightInches = null;
                } else {
                    _tmpHeightInches = _cursor.getFloat(_columnIndexOfHeightInches);
                }
                // Argument order matches the other mapping blocks; the sort key itself is not
                // passed.
                _item = new Patient(_tmpCustomerName, _tmpEmailId, _tmpGender, _tmpBirthDate, _tmpLastName, _tmpPhoto, _tmpProgramEnddate, _tmpLanguageId, _tmpPopulationName, _tmpPhone1, _tmpScore, _tmpFullName, _tmpPopulationId, _tmpId, _tmpIdAuto, _tmpFollowupMediumCount, _tmpFirstName, _tmpFollowupHighCount, _tmpProgramStartdate, _tmpVitalsHighCount, _tmpCallRequestCount, _tmpStatus, _tmpVitalsMediumCount, _tmpTimeSpent, _tmpCreatedAtUtc, _tmpRpmStatus, _tmpAssignedProviders, _tmpStudentId, _tmpPatientId, _tmpInteractTime, _tmpCcmTimeSpent, _tmpInteractCcmTime, _tmpHeightFts, _tmpHeightCms, _tmpHeightInches);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup runs on every path, so a failure while mapping one row still frees the
            // cursor.
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Same window, ordered by the sum of the two medium counts, smallest first.
     */
    @Override
    @NonNull
    public ArrayList<Patient> findByRpmStatusRangeOrderByMediumCount(final int highest,
            final int lowest) {
        // mediumCount = followupMediumCount + vitalsMediumCount. Example: 0 + 3 = 3 sorts before 2
        // + 2 = 4. A NULL in either count makes the sum NULL, which sorts first in ascending
        // order.
        final String _sql = "SELECT *, followupMediumCount + vitalsMediumCount as mediumCount FROM patient WHERE (rpmStatus > ? AND rpmStatus < ?) ORDER BY mediumCount";
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Slot 1 is lowest; with highest=3 and lowest=1 only rows with rpmStatus 2 remain.
        _stmt.bindLong(_argIndex, lowest);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, highest);
        // The thread check comes before the query, as in the other reads.
        __db.assertNotMainThread();
        // The cursor carries the mediumCount alias after the table's columns.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // The alias mediumCount appears in the cursor but is not in this list, so it is not
            // read into Patient.
            final int _columnIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
            final int _columnIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
            final int _columnIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _columnIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
            final int _columnIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _columnIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _columnIndexOfProgramEnddate = CursorUtil.getColumnIndexOrThrow(_cursor, "programEnddate");
            final int _columnIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
            final int _columnIndexOfPopulationName = CursorUtil.getColumnIndexOrThrow(_cursor, "populationName");
            final int _columnIndexOfPhone1 = CursorUtil.getColumnIndexOrThrow(_cursor, "phone1");
            final int _columnIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _columnIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _columnIndexOfPopulationId = CursorUtil.getColumnIndexOrThrow(_cursor, "populationId");
            final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _columnIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_auto");
            final int _columnIndexOfFollowupMediumCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followupMediumCount");
            final int _columnIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _columnIndexOfFollowupHighCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followupHighCount");
            final int _columnIndexOfProgramStartdate = CursorUtil.getColumnIndexOrThrow(_cursor, "programStartdate");
            final int _columnIndexOfVitalsHighCount = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalsHighCount");
            final int _columnIndexOfCallRequestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "callRequestCount");
            final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _columnIndexOfVitalsMediumCount = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalsMediumCount");
            final int _columnIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpent");
            final int _columnIndexOfCreatedAtUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtUtc");
            final int _columnIndexOfRpmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rpmStatus");
            final int _columnIndexOfAssignedProvidersJson = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_providers");
            final int _columnIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
            final int _columnIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
            final int _columnIndexOfInteractTime = CursorUtil.getColumnIndexOrThrow(_cursor, "interactTime");
            final int _columnIndexOfCcmTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "ccmTimeSpent");
            final int _columnIndexOfInteractCcmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "interactCcmTime");
            final int _columnIndexOfHeightFts = CursorUtil.getColumnIndexOrThrow(_cursor, "heightFts");
            final int _columnIndexOfHeightCms = CursorUtil.getColumnIndexOrThrow(_cursor, "heightCms");
            final int _columnIndexOfHeightInches = CursorUtil.getColumnIndexOrThrow(_cursor, "heightInches");
            // Capacity is the number of rows inside the window.
            final ArrayList<Patient> _result = new ArrayList<Patient>(_cursor.getCount());
            // Rows arrive in ascending mediumCount order; equal sums keep no defined order.
            while (_cursor.moveToNext()) {
                final Patient _item;
                final String _tmpCustomerName;
                if (_cursor.isNull(_columnIndexOfCustomerName)) {
                    _tmpCustomerName = null;
                } else {
                    _tmpCustomerName = _cursor.getString(_columnIndexOfCustomerName);
                }
                final String _tmpEmailId;
                if (_cursor.isNull(_columnIndexOfEmailId)) {
                    _tmpEmailId = null;
                } else {
                    _tmpEmailId = _cursor.getString(_columnIndexOfEmailId);
                }
                final String _tmpGender;
                if (_cursor.isNull(_columnIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getString(_columnIndexOfGender);
                }
                final String _tmpBirthDate;
                if (_cursor.isNull(_columnIndexOfBirthDate)) {
                    _tmpBirthDate = null;
                } else {
                    _tmpBirthDate = _cursor.getString(_columnIndexOfBirthDate);
                }
                final String _tmpLastName;
                if (_cursor.isNull(_columnIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _cursor.getString(_columnIndexOfLastName);
                }
                final String _tmpPhoto;
                if (_cursor.isNull(_columnIndexOfPhoto)) {
                    _tmpPhoto = null;
                } else {
                    _tmpPhoto = _cursor.getString(_columnIndexOfPhoto);
                }
                final String _tmpProgramEnddate;
                if (_cursor.isNull(_columnIndexOfProgramEnddate)) {
                    _tmpProgramEnddate = null;
                } else {
                    _tmpProgramEnddate = _cursor.getString(_columnIndexOfProgramEnddate);
                }
                final String _tmpLanguageId;
                if (_cursor.isNull(_columnIndexOfLanguageId)) {
                    _tmpLanguageId = null;
                } else {
                    _tmpLanguageId = _cursor.getString(_columnIndexOfLanguageId);
                }
                final String _tmpPopulationName;
                if (_cursor.isNull(_columnIndexOfPopulationName)) {
                    _tmpPopulationName = null;
                } else {
                    _tmpPopulationName = _cursor.getString(_columnIndexOfPopulationName);
                }
                final String _tmpPhone1;
                if (_cursor.isNull(_columnIndexOfPhone1)) {
                    _tmpPhone1 = null;
                } else {
                    _tmpPhone1 = _cursor.getString(_columnIndexOfPhone1);
                }
                final String _tmpScore;
                if (_cursor.isNull(_columnIndexOfScore)) {
                    _tmpScore = null;
                } else {
                    _tmpScore = _cursor.getString(_columnIndexOfScore);
                }
                final String _tmpFullName;
                if (_cursor.isNull(_columnIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _cursor.getString(_columnIndexOfFullName);
                }
                final List<Integer> _tmpPopulationId;
                final String _tmp;
                if (_cursor.isNull(_columnIndexOfPopulationId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_columnIndexOfPopulationId);
                }
                // null check of the converter instance
                this.__intListConverter.getClass();
                _tmpPopulationId = IntListConverter.toIntList(_tmp);
                final Integer _tmpId;
                if (_cursor.isNull(_columnIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_columnIndexOfId);
                }
                final Integer _tmpIdAuto;
                if (_cursor.isNull(_columnIndexOfIdAuto)) {
                    _tmpIdAuto = null;
                } else {
                    _tmpIdAuto = _cursor.getInt(_columnIndexOfIdAuto);
                }
                final Integer _tmpFollowupMediumCount;
                if (_cursor.isNull(_columnIndexOfFollowupMediumCount)) {
                    _tmpFollowupMediumCount = null;
                } else {
                    // followupMediumCount is one of the two terms the query summed; Patient keeps
                    // both terms but not the sum.
                    _tmpFollowupMediumCount = _cursor.getInt(_columnIndexOfFollowupMediumCount);
                }
                final String _tmpFirstName;
                if (_cursor.isNull(_columnIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _cursor.getString(_columnIndexOfFirstName);
                }
                final Integer _tmpFollowupHighCount;
                if (_cursor.isNull(_columnIndexOfFollowupHighCount)) {
                    _tmpFollowupHighCount = null;
                } else {
                    _tmpFollowupHighCount = _cursor.getInt(_columnIndexOfFollowupHighCount);
                }
                final String _tmpProgramStartdate;
                if (_cursor.isNull(_columnIndexOfProgramStartdate)) {
                    _tmpProgramStartdate = null;
                } else {
                    _tmpProgramStartdate = _cursor.getString(_columnIndexOfProgramStartdate);
                }
                final Integer _tmpVitalsHighCount;
                if (_cursor.isNull(_columnIndexOfVitalsHighCount)) {
                    _tmpVitalsHighCount = null;
                } else {
                    _tmpVitalsHighCount = _cursor.getInt(_columnIndexOfVitalsHighCount);
                }
                final String _tmpCallRequestCount;
                if (_cursor.isNull(_columnIndexOfCallRequestCount)) {
                    _tmpCallRequestCount = null;
                } else {
                    _tmpCallRequestCount = _cursor.getString(_columnIndexOfCallRequestCount);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_columnIndexOfStatus);
                }
                final Integer _tmpVitalsMediumCount;
                if (_cursor.isNull(_columnIndexOfVitalsMediumCount)) {
                    _tmpVitalsMediumCount = null;
                } else {
                    _tmpVitalsMediumCount = _cursor.getInt(_columnIndexOfVitalsMediumCount);
                }
                final String _tmpTimeSpent;
                if (_cursor.isNull(_columnIndexOfTimeSpent)) {
                    _tmpTimeSpent = null;
                } else {
                    _tmpTimeSpent = _cursor.getString(_columnIndexOfTimeSpent);
                }
                final String _tmpCreatedAtUtc;
                if (_cursor.isNull(_columnIndexOfCreatedAtUtc)) {
                    _tmpCreatedAtUtc = null;
                } else {
                    _tmpCreatedAtUtc = _cursor.getString(_columnIndexOfCreatedAtUtc);
                }
                final Boolean _tmpRpmStatus;
                final Integer _tmp_1;
                if (_cursor.isNull(_columnIndexOfRpmStatus)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_columnIndexOfRpmStatus);
                }
                _tmpRpmStatus = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpAssignedProvidersJson;
                if (_cursor.isNull(_columnIndexOfAssignedProvidersJson)) {
                    _tmpAssignedProvidersJson = null;
                } else {
                    _tmpAssignedProvidersJson = _cursor.getString(_columnIndexOfAssignedProvidersJson);
                }
                // null check of the parser instance
                this.__providerListParser.getClass();
                final List _tmpAssignedProviders = ProviderListParser.toProviderList(_tmpAssignedProvidersJson);
                final String _tmpStudentId;
                if (_cursor.isNull(_columnIndexOfStudentId)) {
                    _tmpStudentId = null;
                } else {
                    _tmpStudentId = _cursor.getString(_columnIndexOfStudentId);
                }
                final String _tmpPatientId;
                if (_cursor.isNull(_columnIndexOfPatientId)) {
                    _tmpPatientId = null;
                } else {
                    _tmpPatientId = _cursor.getString(_columnIndexOfPatientId);
                }
                final String _tmpInteractTime;
                if (_cursor.isNull(_columnIndexOfInteractTime)) {
                    _tmpInteractTime = null;
                } else {
                    _tmpInteractTime = _cursor.getString(_columnIndexOfInteractTime);
                }
                final String _tmpCcmTimeSpent;
                if (_cursor.isNull(_columnIndexOfCcmTimeSpent)) {
                    _tmpCcmTimeSpent = null;
                } else {
                    _tmpCcmTimeSpent = _cursor.getString(_columnIndexOfCcmTimeSpent);
                }
                final String _tmpInteractCcmTime;
                if (_cursor.isNull(_columnIndexOfInteractCcmTime)) {
                    _tmpInteractCcmTime = null;
                } else {
                    _tmpInteractCcmTime = _cursor.getString(_columnIndexOfInteractCcmTime);
                }
                final Float _tmpHeightFts;
                if (_cursor.isNull(_columnIndexOfHeightFts)) {
                    _tmpHeightFts = null;
                } else {
                    _tmpHeightFts = _cursor.getFloat(_columnIndexOfHeightFts);
                }
                final Float _tmpHeightCms;
                if (_cursor.isNull(_columnIndexOfHeightCms)) {
                    _tmpHeightCms = null;
                } else {
                    _tmpHeightCms = _cursor.getFloat(_columnIndexOfHeightCms);
                }
                final Float _tmpHeightInches;
                if (_cursor.isNull(_columnIndexOfHeightInches)) {
                    _tmpHeightInches = null;
                } else {
                    _tmpHeightInches = _cursor.getFloat(_columnIndexOfHeightInches);
                }
                // The same 35 values in the same order as the other mapping blocks.
                _item = new Patient(_tmpCustomerName, _tmpEmailId, _tmpGender, _tmpBirthDate, _tmpLastName, _tmpPhoto, _tmpProgramEnddate, _tmpLanguageId, _tmpPopulationName, _tmpPhone1, _tmpScore, _tmpFullName, _tmpPopulationId, _tmpId, _tmpIdAuto, _tmpFollowupMediumCount, _tmpFirstName, _tmpFollowupHighCount, _tmpProgramStartdate, _tmpVitalsHighCount, _tmpCallRequestCount, _tmpStatus, _tmpVitalsMediumCount, _tmpTimeSpent, _tmpCreatedAtUtc, _tmpRpmStatus, _tmpAssignedProviders, _tmpStudentId, _tmpPatientId, _tmpInteractTime, _tmpCcmTimeSpent, _tmpInteractCcmTime, _tmpHeightFts, _tmpHeightCms, _tmpHeightInches);
                _result.add(_item);
            }
            // Returned smallest medium sum first, with NULL sums at the front.
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Same window, largest combined medium count first.
     */
    @Override
    @NonNull
    public ArrayList<Patient> findByRpmStatusRangeOrderByMediumCountDesc(final int highest,
            final int lowest) {
        // DESC: largest medium sum first, NULL sums last. Example: 5 + 1 = 6 comes before 0 + 4 =
        // 4.
        final String _sql = "SELECT *, followupMediumCount + vitalsMediumCount as mediumCount FROM patient WHERE (rpmStatus > ? AND rpmStatus < ?) ORDER BY mediumCount DESC";
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The swap from (highest, lowest) parameters to (lowest, highest) slots happens here, as
        // in every range query.
        _stmt.bindLong(_argIndex, lowest);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, highest);
        // Main-thread callers fail here, before the query.
        __db.assertNotMainThread();
        // The alias column is part of the result only so ORDER BY can refer to it.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // Lookups are by name, so the mediumCount alias is present in the cursor but unused.
            final int _columnIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
            final int _columnIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
            final int _columnIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _columnIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
            final int _columnIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _columnIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _columnIndexOfProgramEnddate = CursorUtil.getColumnIndexOrThrow(_cursor, "programEnddate");
            final int _columnIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
            final int _columnIndexOfPopulationName = CursorUtil.getColumnIndexOrThrow(_cursor, "populationName");
            final int _columnIndexOfPhone1 = CursorUtil.getColumnIndexOrThrow(_cursor, "phone1");
            final int _columnIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _columnIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _columnIndexOfPopulationId = CursorUtil.getColumnIndexOrThrow(_cursor, "populationId");
            final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _columnIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_auto");
            final int _columnIndexOfFollowupMediumCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followupMediumCount");
            final int _columnIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _columnIndexOfFollowupHighCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followupHighCount");
            final int _columnIndexOfProgramStartdate = CursorUtil.getColumnIndexOrThrow(_cursor, "programStartdate");
            final int _columnIndexOfVitalsHighCount = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalsHighCount");
            final int _columnIndexOfCallRequestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "callRequestCount");
            final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _columnIndexOfVitalsMediumCount = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalsMediumCount");
            final int _columnIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpent");
            final int _columnIndexOfCreatedAtUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtUtc");
            final int _columnIndexOfRpmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rpmStatus");
            final int _columnIndexOfAssignedProvidersJson = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_providers");
            final int _columnIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
            final int _columnIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
            final int _columnIndexOfInteractTime = CursorUtil.getColumnIndexOrThrow(_cursor, "interactTime");
            final int _columnIndexOfCcmTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "ccmTimeSpent");
            final int _columnIndexOfInteractCcmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "interactCcmTime");
            final int _columnIndexOfHeightFts = CursorUtil.getColumnIndexOrThrow(_cursor, "heightFts");
            final int _columnIndexOfHeightCms = CursorUtil.getColumnIndexOrThrow(_cursor, "heightCms");
            final int _columnIndexOfHeightInches = CursorUtil.getColumnIndexOrThrow(_cursor, "heightInches");
            // An empty window gives an empty list with capacity 0.
            final ArrayList<Patient> _result = new ArrayList<Patient>(_cursor.getCount());
            // The first row appended has the largest medium sum; rows whose sum is NULL are
            // appended last.
            while (_cursor.moveToNext()) {
                final Patient _item;
                final String _tmpCustomerName;
                if (_cursor.isNull(_columnIndexOfCustomerName)) {
                    _tmpCustomerName = null;
                } else {
                    _tmpCustomerName = _cursor.getString(_columnIndexOfCustomerName);
                }
                final String _tmpEmailId;
                if (_cursor.isNull(_columnIndexOfEmailId)) {
                    _tmpEmailId = null;
                } else {
                    _tmpEmailId = _cursor.getString(_columnIndexOfEmailId);
                }
                final String _tmpGender;
                if (_cursor.isNull(_columnIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getString(_columnIndexOfGender);
                }
                final String _tmpBirthDate;
                if (_cursor.isNull(_columnIndexOfBirthDate)) {
                    _tmpBirthDate = null;
                } else {
                    _tmpBirthDate = _cursor.getString(_columnIndexOfBirthDate);
                }
                final String _tmpLastName;
                if (_cursor.isNull(_columnIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _cursor.getString(_columnIndexOfLastName);
                }
                final String _tmpPhoto;
                if (_cursor.isNull(_columnIndexOfPhoto)) {
                    _tmpPhoto = null;
                } else {
                    _tmpPhoto = _cursor.getString(_columnIndexOfPhoto);
                }
                final String _tmpProgramEnddate;
                if (_cursor.isNull(_columnIndexOfProgramEnddate)) {
                    _tmpProgramEnddate = null;
                } else {
                    _tmpProgramEnddate = _cursor.getString(_columnIndexOfProgramEnddate);
                }
                final String _tmpLanguageId;
                if (_cursor.isNull(_columnIndexOfLanguageId)) {
                    _tmpLanguageId = null;
                } else {
                    _tmpLanguageId = _cursor.getString(_columnIndexOfLanguageId);
                }
                final String _tmpPopulationName;
                if (_cursor.isNull(_columnIndexOfPopulationName)) {
                    _tmpPopulationName = null;
                } else {
                    _tmpPopulationName = _cursor.getString(_columnIndexOfPopulationName);
                }
                final String _tmpPhone1;
                if (_cursor.isNull(_columnIndexOfPhone1)) {
                    _tmpPhone1 = null;
                } else {
                    _tmpPhone1 = _cursor.getString(_columnIndexOfPhone1);
                }
                final String _tmpScore;
                if (_cursor.isNull(_columnIndexOfScore)) {
                    _tmpScore = null;
                } else {
                    _tmpScore = _cursor.getString(_columnIndexOfScore);
                }
                final String _tmpFullName;
                if (_cursor.isNull(_columnIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _cursor.getString(_columnIndexOfFullName);
                }
                final List<Integer> _tmpPopulationId;
                final String _tmp;
                if (_cursor.isNull(_columnIndexOfPopulationId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_columnIndexOfPopulationId);
                }
                // null check of the converter instance
                this.__intListConverter.getClass();
                _tmpPopulationId = IntListConverter.toIntList(_tmp);
                final Integer _tmpId;
                if (_cursor.isNull(_columnIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_columnIndexOfId);
                }
                final Integer _tmpIdAuto;
                if (_cursor.isNull(_columnIndexOfIdAuto)) {
                    _tmpIdAuto = null;
                } else {
                    _tmpIdAuto = _cursor.getInt(_columnIndexOfIdAuto);
                }
                final Integer _tmpFollowupMediumCount;
                if (_cursor.isNull(_columnIndexOfFollowupMediumCount)) {
                    _tmpFollowupMediumCount = null;
                } else {
                    _tmpFollowupMediumCount = _cursor.getInt(_columnIndexOfFollowupMediumCount);
                }
                final String _tmpFirstName;
                if (_cursor.isNull(_columnIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _cursor.getString(_columnIndexOfFirstName);
                }
                final Integer _tmpFollowupHighCount;
                if (_cursor.isNull(_columnIndexOfFollowupHighCount)) {
                    _tmpFollowupHighCount = null;
                } else {
                    _tmpFollowupHighCount = _cursor.getInt(_columnIndexOfFollowupHighCount);
                }
                final String _tmpProgramStartdate;
                if (_cursor.isNull(_columnIndexOfProgramStartdate)) {
                    _tmpProgramStartdate = null;
                } else {
                    _tmpProgramStartdate = _cursor.getString(_columnIndexOfProgramStartdate);
                }
                final Integer _tmpVitalsHighCount;
                if (_cursor.isNull(_columnIndexOfVitalsHighCount)) {
                    _tmpVitalsHighCount = null;
                } else {
                    _tmpVitalsHighCount = _cursor.getInt(_columnIndexOfVitalsHighCount);
                }
                final String _tmpCallRequestCount;
                if (_cursor.isNull(_columnIndexOfCallRequestCount)) {
                    _tmpCallRequestCount = null;
                } else {
                    _tmpCallRequestCount = _cursor.getString(_columnIndexOfCallRequestCount);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_columnIndexOfStatus);
                }
                final Integer _tmpVitalsMediumCount;
                if (_cursor.isNull(_columnIndexOfVitalsMediumCount)) {
                    _tmpVitalsMediumCount = null;
                } else {
                    // vitalsMediumCount is the second term of the descending sort key; a NULL here
                    // also makes the sum NULL.
                    _tmpVitalsMediumCount = _cursor.getInt(_columnIndexOfVitalsMediumCount);
                }
                final String _tmpTimeSpent;
                if (_cursor.isNull(_columnIndexOfTimeSpent)) {
                    _tmpTimeSpent = null;
                } else {
                    _tmpTimeSpent = _cursor.getString(_columnIndexOfTimeSpent);
                }
                final String _tmpCreatedAtUtc;
                if (_cursor.isNull(_columnIndexOfCreatedAtUtc)) {
                    _tmpCreatedAtUtc = null;
                } else {
                    _tmpCreatedAtUtc = _cursor.getString(_columnIndexOfCreatedAtUtc);
                }
                final Boolean _tmpRpmStatus;
                final Integer _tmp_1;
                if (_cursor.isNull(_columnIndexOfRpmStatus)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_columnIndexOfRpmStatus);
                }
                _tmpRpmStatus = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpAssignedProvidersJson;
                if (_cursor.isNull(_columnIndexOfAssignedProvidersJson)) {
                    _tmpAssignedProvidersJson = null;
                } else {
                    _tmpAssignedProvidersJson = _cursor.getString(_columnIndexOfAssignedProvidersJson);
                }
                // null check of the parser instance
                this.__providerListParser.getClass();
                final List _tmpAssignedProviders = ProviderListParser.toProviderList(_tmpAssignedProvidersJson);
                final String _tmpStudentId;
                if (_cursor.isNull(_columnIndexOfStudentId)) {
                    _tmpStudentId = null;
                } else {
                    _tmpStudentId = _cursor.getString(_columnIndexOfStudentId);
                }
                final String _tmpPatientId;
                if (_cursor.isNull(_columnIndexOfPatientId)) {
                    _tmpPatientId = null;
                } else {
                    _tmpPatientId = _cursor.getString(_columnIndexOfPatientId);
                }
                final String _tmpInteractTime;
                if (_cursor.isNull(_columnIndexOfInteractTime)) {
                    _tmpInteractTime = null;
                } else {
                    _tmpInteractTime = _cursor.getString(_columnIndexOfInteractTime);
                }
                final String _tmpCcmTimeSpent;
                if (_cursor.isNull(_columnIndexOfCcmTimeSpent)) {
                    _tmpCcmTimeSpent = null;
                } else {
                    _tmpCcmTimeSpent = _cursor.getString(_columnIndexOfCcmTimeSpent);
                }
                final String _tmpInteractCcmTime;
                if (_cursor.isNull(_columnIndexOfInteractCcmTime)) {
                    _tmpInteractCcmTime = null;
                } else {
                    _tmpInteractCcmTime = _cursor.getString(_columnIndexOfInteractCcmTime);
                }
                final Float _tmpHeightFts;
                if (_cursor.isNull(_columnIndexOfHeightFts)) {
                    _tmpHeightFts = null;
                } else {
                    _tmpHeightFts = _cursor.getFloat(_columnIndexOfHeightFts);
                }
                final Float _tmpHeightCms;
                if (_cursor.isNull(_columnIndexOfHeightCms)) {
                    _tmpHeightCms = null;
                } else {
                    _tmpHeightCms = _cursor.getFloat(_columnIndexOfHeightCms);
                }
                final Float _tmpHeightInches;
                if (_cursor.isNull(_columnIndexOfHeightInches)) {
                    _tmpHeightInches = null;
                } else {
                    _tmpHeightInches = _cursor.getFloat(_columnIndexOfHeightInches);
                }
                // Identical argument order to the other eight mapping blocks.
                _item = new Patient(_tmpCustomerName, _tmpEmailId, _tmpGender, _tmpBirthDate, _tmpLastName, _tmpPhoto, _tmpProgramEnddate, _tmpLanguageId, _tmpPopulationName, _tmpPhone1, _tmpScore, _tmpFullName, _tmpPopulationId, _tmpId, _tmpIdAuto, _tmpFollowupMediumCount, _tmpFirstName, _tmpFollowupHighCount, _tmpProgramStartdate, _tmpVitalsHighCount, _tmpCallRequestCount, _tmpStatus, _tmpVitalsMediumCount, _tmpTimeSpent, _tmpCreatedAtUtc, _tmpRpmStatus, _tmpAssignedProviders, _tmpStudentId, _tmpPatientId, _tmpInteractTime, _tmpCcmTimeSpent, _tmpInteractCcmTime, _tmpHeightFts, _tmpHeightCms, _tmpHeightInches);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The pooled query goes back to Room's pool after the cursor closes.
            _stmt.release();
        }
    }

    /** Patients whose rpmStatus lies strictly between lowest and highest, by full name (sort option 0, "patient_name"), ascending. */
    public ArrayList<Patient> getPatientsFirstSortAsc(final int highest, final int lowest) {
        // Arguments pass through in their (highest, lowest) order; the swap into SQL slots happens
        // inside the query method, so callers pass highest first here too.
        return findByRpmStatusRangeOrderByFullName(highest, lowest);
    }

    /** The same patients, by full name (sort option 0, "patient_name"), descending. */
    public ArrayList<Patient> getPatientsFirstSortDesc(final int highest, final int lowest) {
        // Same pass-through; with highest=2 and lowest=-1 this returns rows with rpmStatus 0 and
        // 1, names from largest to smallest.
        return findByRpmStatusRangeOrderByFullNameDesc(highest, lowest);
    }

    /** Patients whose rpmStatus lies strictly between lowest and highest, by creation time (sort option 1, "created_at"), ascending. */
    public ArrayList<Patient> getPatientsSecondSortAsc(final int highest, final int lowest) {
        // Ascending creation time maps to the oldest-first query, so NULL createdAtUtc rows lead
        // the list.
        return findByRpmStatusRangeOldestFirst(highest, lowest);
    }

    /** The same patients, by creation time (sort option 1, "created_at"), descending. */
    public ArrayList<Patient> getPatientsSecondSortDesc(final int highest, final int lowest) {
        // Descending creation time maps to the newest-first query, so NULL createdAtUtc rows end
        // the list.
        return findByRpmStatusRangeNewestFirst(highest, lowest);
    }

    /** Patients whose rpmStatus lies strictly between lowest and highest, by high alert count (sort option 2, "high_alert"), ascending. */
    public ArrayList<Patient> getPatientsThirdSortAsc(final int highest, final int lowest) {
        // Ascending high count: the query sums vitalsHighCount and followupHighCount, so a patient
        // with 1 + 0 comes before one with 0 + 3.
        return findByRpmStatusRangeOrderByHighCount(highest, lowest);
    }

    /** The same patients, by high alert count (sort option 2, "high_alert"), descending. */
    public ArrayList<Patient> getPatientsThirdSortDesc(final int highest, final int lowest) {
        // Descending high count: a patient with 0 + 3 comes before one with 1 + 0, and rows with a
        // NULL count come last.
        return findByRpmStatusRangeOrderByHighCountDesc(highest, lowest);
    }

    /** Patients whose rpmStatus lies strictly between lowest and highest, by medium alert count (sort option 3), ascending. */
    public ArrayList<Patient> getPatientsFourthSortAsc(final int highest, final int lowest) {
        // Ascending medium count: the sum of followupMediumCount and vitalsMediumCount, smallest
        // first, NULL sums first.
        return findByRpmStatusRangeOrderByMediumCount(highest, lowest);
    }

    /** The same patients, by medium alert count (sort option 3), descending. */
    public ArrayList<Patient> getPatientsFourthSortDesc(final int highest, final int lowest) {
        // Descending medium count: largest sum first, NULL sums last; the window is the same
        // strict rpmStatus range as every other wrapper.
        return findByRpmStatusRangeOrderByMediumCountDesc(highest, lowest);
    }
}
