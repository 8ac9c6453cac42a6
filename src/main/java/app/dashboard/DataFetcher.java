/*
 * Runs one synchronous Room read, chosen by classId, and returns its rows as a list, so it can
 * back an Observable.fromCallable. flag means something different in each branch. For patients it
 * forces a local read. For the two alert branches, true returns an empty list. For dashboard tiles
 * it picks the added or the not-added set and its sort column. For sounds it is the isWaitingSound
 * value matched. Each cursor opened here is closed, and its query released, in a finally block,
 * even when a column lookup throws.
 */
package app.dashboard;

import com.d2d.mobile.database.AppDatabase;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.common.AppFlags;
import app.common.AppUtils;

import androidx.room.util.StringUtil;


import com.d2d.mobile.AppApplication;
import com.d2d.mobile.database.table.SoundItem;
import com.d2d.mobile.model.DashboardDataModel;
import com.d2d.mobile.model.Patient;

import app.chat.ChatSocketManager;

import lists.IntListConverter;
import app.database.dao.DashboardDaoImpl;
import app.database.dao.PatientDaoImpl;
import app.database.dao.SoundDao;
import app.database.dao.VisitSuggestionQueries;

import app.screen.SharedHelpers;

import gson.types.ProviderListParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;


public final class DataFetcher implements Callable {
    /**
     * Selects the branch in call(). 0 to 3 have their own cases, and any other value, negative
     * ones included, reaches the sound query in default.
     */
    public final int classId;
    /**
     * Per-branch switch whose meaning depends on classId; see call().
     */
    public final boolean flag;

    /**
     * The arguments come in the order (flag, classId), which is the reverse of the field order.
     * For example, new DataFetcher(true, 3) asks for the added dashboard tiles.
     */
    public DataFetcher(boolean flag, int classId) {
        this.classId = classId;
        this.flag = flag;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Every case returns from inside itself, so no case falls through into the next.
        switch (this.classId) {
            case 0:
                // When flag is true the network check is skipped and the local table is read
                // whatever the connection state.
                boolean forceLocal = this.flag;
                AppApplication appApplication = AppApplication.instance;
                if (!forceLocal) {
                    boolean enabled = AppFlags.ENABLED;
                    // With a connection the local patient table is not read
                    if (AppUtils.isNetworkAvailable(ChatSocketManager.getAppInstance().getApplicationContext())) {
                        // A fresh empty list is returned rather than null, so downstream code gets
                        // a list in both outcomes.
                        return new ArrayList();
                    }
                }
                // The cast to PatientDaoImpl gives direct access to its database and converter
                // fields, which the row mapping below uses.
                PatientDaoImpl patientDaoImpl = (PatientDaoImpl) AppDatabase.getInstance().getPatientDao();
                // getClass() throws NullPointerException if the DAO is null, so a missing DAO
                // fails here before any query is built.
                patientDaoImpl.getClass();
                // The query has no bind arguments, hence the 0. Rows come newest createdAtUtc
                // first, and that order is kept in the returned list.
                RoomSQLiteQuery patientQuery = RoomSQLiteQuery.acquire("SELECT * FROM patient ORDER BY createdAtUtc DESC", 0);
                RoomDatabase patientDatabase = patientDaoImpl.database;
                // Room check that throws if this blocking read is made inside a suspending
                // transaction.
                patientDatabase.assertNotSuspendingTransaction();
                // The false argument asks Room not to copy the cursor first, and no cancellation
                // signal is given.
                Cursor patientCursor = DBUtil.query(patientDatabase, patientQuery, false, null);
                try {
                    // Every column index is resolved once by name before the loop.
                    // getColumnIndexOrThrow throws if a column is missing, so a schema mismatch
                    // fails before any row is read.
                    int customerNameIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "customerName");
                    int emailIdIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "emailId");
                    int genderIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "gender");
                    int birthDateIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "birthDate");
                    int lastNameIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "lastName");
                    int photoIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "photo");
                    int programEnddateIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "programEnddate");
                    int languageIdIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "languageId");
                    int populationNameIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "populationName");
                    int phone1Index = CursorUtil.getColumnIndexOrThrow(patientCursor, "phone1");
                    int scoreIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "score");
                    int fullNameIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "fullName");
                    int populationIdIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "populationId");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "id");
                    int idAutoIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "id_auto");
                    int followupMediumCountIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "followupMediumCount");
                    int firstNameIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "firstName");
                    int followupHighCountIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "followupHighCount");
                    int programStartdateIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "programStartdate");
                    int vitalsHighCountIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "vitalsHighCount");
                    int callRequestCountIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "callRequestCount");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "status");
                    int vitalsMediumCountIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "vitalsMediumCount");
                    int timeSpentIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "timeSpent");
                    int createdAtUtcIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "createdAtUtc");
                    int rpmStatusIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "rpmStatus");
                    int assignedProvidersIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "assigned_providers");
                    int studentIdIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "studentId");
                    int patientIdIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "patientId");
                    int interactTimeIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "interactTime");
                    int ccmTimeSpentIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "ccmTimeSpent");
                    int interactCcmTimeIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "interactCcmTime");
                    int heightFtsIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "heightFts");
                    int heightCmsIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "heightCms");
                    int heightInchesIndex = CursorUtil.getColumnIndexOrThrow(patientCursor, "heightInches");
                    // The list is presized to the row count. An empty table skips the loop and
                    // returns an empty list.
                    ArrayList patients = new ArrayList(patientCursor.getCount());
                    while (patientCursor.moveToNext()) {
                        // Each nullable column is tested with isNull first, so an SQL NULL becomes
                        // a Java null instead of an empty or zero value.
                        String customerName = patientCursor.isNull(customerNameIndex) ? null : patientCursor.getString(customerNameIndex);
                        String emailId = patientCursor.isNull(emailIdIndex) ? null : patientCursor.getString(emailIdIndex);
                        String gender = patientCursor.isNull(genderIndex) ? null : patientCursor.getString(genderIndex);
                        String birthDate = patientCursor.isNull(birthDateIndex) ? null : patientCursor.getString(birthDateIndex);
                        String lastName = patientCursor.isNull(lastNameIndex) ? null : patientCursor.getString(lastNameIndex);
                        String photo = patientCursor.isNull(photoIndex) ? null : patientCursor.getString(photoIndex);
                        String programEnddate = patientCursor.isNull(programEnddateIndex) ? null : patientCursor.getString(programEnddateIndex);
                        String languageId = patientCursor.isNull(languageIdIndex) ? null : patientCursor.getString(languageIdIndex);
                        String populationName = patientCursor.isNull(populationNameIndex) ? null : patientCursor.getString(populationNameIndex);
                        String phone1 = patientCursor.isNull(phone1Index) ? null : patientCursor.getString(phone1Index);
                        String score = patientCursor.isNull(scoreIndex) ? null : patientCursor.getString(scoreIndex);
                        String fullName = patientCursor.isNull(fullNameIndex) ? null : patientCursor.getString(fullNameIndex);
                        String populationId = patientCursor.isNull(populationIdIndex) ? null : patientCursor.getString(populationIdIndex);
                        patientDaoImpl.listConverter.getClass();
                        // The raw populationId text is not passed on. Only the list that
                        // IntListConverter builds from it goes into Patient, alongside
                        // populationName.
                        List populationIds = IntListConverter.toList(populationId);
                        // Integer columns are boxed so a NULL stays null and is not confused with
                        // 0.
                        Integer id = patientCursor.isNull(idIndex) ? null : Integer.valueOf(patientCursor.getInt(idIndex));
                        Integer idAuto = patientCursor.isNull(idAutoIndex) ? null : Integer.valueOf(patientCursor.getInt(idAutoIndex));
                        Integer followupMediumCount = patientCursor.isNull(followupMediumCountIndex) ? null : Integer.valueOf(patientCursor.getInt(followupMediumCountIndex));
                        String firstName = patientCursor.isNull(firstNameIndex) ? null : patientCursor.getString(firstNameIndex);
                        Integer followupHighCount = patientCursor.isNull(followupHighCountIndex) ? null : Integer.valueOf(patientCursor.getInt(followupHighCountIndex));
                        String programStartdate = patientCursor.isNull(programStartdateIndex) ? null : patientCursor.getString(programStartdateIndex);
                        Integer vitalsHighCount = patientCursor.isNull(vitalsHighCountIndex) ? null : Integer.valueOf(patientCursor.getInt(vitalsHighCountIndex));
                        // callRequestCount is read as text, like timeSpent, while the other count
                        // columns are read as integers.
                        String callRequestCount = patientCursor.isNull(callRequestCountIndex) ? null : patientCursor.getString(callRequestCountIndex);
                        String status = patientCursor.isNull(statusIndex) ? null : patientCursor.getString(statusIndex);
                        Integer vitalsMediumCount = patientCursor.isNull(vitalsMediumCountIndex) ? null : Integer.valueOf(patientCursor.getInt(vitalsMediumCountIndex));
                        String timeSpent = patientCursor.isNull(timeSpentIndex) ? null : patientCursor.getString(timeSpentIndex);
                        String createdAtUtc = patientCursor.isNull(createdAtUtcIndex) ? null : patientCursor.getString(createdAtUtcIndex);
                        Integer rpmStatusValue = patientCursor.isNull(rpmStatusIndex) ? null : Integer.valueOf(patientCursor.getInt(rpmStatusIndex));
                        // rpmStatus is stored as an integer. A stored 2 or 1 becomes true, 0
                        // becomes false, and NULL stays null.
                        Boolean rpmStatus = rpmStatusValue == null ? null : Boolean.valueOf(rpmStatusValue.intValue() != 0);
                        String assignedProviders = patientCursor.isNull(assignedProvidersIndex) ? null : patientCursor.getString(assignedProvidersIndex);
                        patientDaoImpl.providerConverter.getClass();
                        // assigned_providers text is parsed by ProviderListParser, and only the
                        // parsed list reaches Patient.
                        List assignedProviderList = ProviderListParser.toList(assignedProviders);
                        String studentId = patientCursor.isNull(studentIdIndex) ? null : patientCursor.getString(studentIdIndex);
                        String patientId = patientCursor.isNull(patientIdIndex) ? null : patientCursor.getString(patientIdIndex);
                        String interactTime = patientCursor.isNull(interactTimeIndex) ? null : patientCursor.getString(interactTimeIndex);
                        String ccmTimeSpent = patientCursor.isNull(ccmTimeSpentIndex) ? null : patientCursor.getString(ccmTimeSpentIndex);
                        String interactCcmTime = patientCursor.isNull(interactCcmTimeIndex) ? null : patientCursor.getString(interactCcmTimeIndex);
                        // The three height columns are read as nullable Floats, independently of
                        // one another. No unit conversion happens here.
                        Float heightFts = patientCursor.isNull(heightFtsIndex) ? null : Float.valueOf(patientCursor.getFloat(heightFtsIndex));
                        Float heightCms = patientCursor.isNull(heightCmsIndex) ? null : Float.valueOf(patientCursor.getFloat(heightCmsIndex));
                        Float heightInches = patientCursor.isNull(heightInchesIndex) ? null : Float.valueOf(patientCursor.getFloat(heightInchesIndex));
                        // Arguments are positional and most are Strings or Integers, so a swap
                        // against Patient's parameter order would compile and silently misplace
                        // fields.
                        patients.add(new Patient(customerName, emailId, gender, birthDate, lastName, photo, programEnddate, languageId, populationName, phone1, score, fullName, populationIds, id, idAuto, followupMediumCount, firstName, followupHighCount, programStartdate, vitalsHighCount, callRequestCount, status, vitalsMediumCount, timeSpent, createdAtUtc, rpmStatus, assignedProviderList, studentId, patientId, interactTime, ccmTimeSpent, interactCcmTime, heightFts, heightCms, heightInches));
                    }
                    return patients;
                } finally {
                    // The cursor is closed before the query is released, on both the normal return
                    // and any exception.
                    patientCursor.close();
                    patientQuery.release();
                }
            case 1:
                // Cases 1 and 2 return an empty list without touching the database when flag is
                // true. Otherwise they hand the database to StoredAlerts.
                return this.flag ? new ArrayList() : app.common.StoredAlerts.allAlerts(AppDatabase.getInstance());
            case 2:
                return this.flag ? new ArrayList() : app.common.StoredAlerts.myAlerts(AppDatabase.getInstance());
            case 3:
                // flag true selects rows with isAdded = 1, sorted by rowOrder. The else branch
                // selects isAdded = 0, sorted by the order column. Otherwise the two branches are
                // the same.
                if (this.flag) {
                    AppApplication appApplication2 = AppApplication.instance;
                    VisitSuggestionQueries dashboardDao = AppDatabase.getInstance().getDashboardDao();
                    // The excluded titles come from SharedHelpers.formatter. Their count decides
                    // how many placeholders the NOT IN list gets.
                    ArrayList arrayList = SharedHelpers.formatter.excludedTitles;
                    DashboardDaoImpl dashboardDaoImpl = (DashboardDaoImpl) dashboardDao;
                    dashboardDaoImpl.getClass();
                    StringBuilder builder = new StringBuilder();
                    builder.append("SELECT * FROM Dashboard_Data WHERE isAdded = ? AND title NOT IN (");
                    int size = arrayList.size();
                    // appendPlaceholders writes that many comma-separated question marks. For
                    // example, three titles give "title NOT IN (?,?,?)", and acquire is then told
                    // 4 arguments: one for isAdded plus three titles.
                    StringUtil.appendPlaceholders(builder, size);
                    builder.append(") ORDER BY rowOrder ASC");
                    RoomSQLiteQuery dashboardQuery = RoomSQLiteQuery.acquire(builder.toString(), size + 1);
                    // Parameter 1 is the isAdded filter, bound as 1 for the added tiles.
                    dashboardQuery.bindLong(1, 1L);
                    // Title binding starts at 2 because SQLite parameters are 1-based and slot 1
                    // is already taken.
                    int i = 2;
                    for (String str : (ArrayList<String>) arrayList) {
                        // A null title is bound as NULL. Under SQL's three-valued logic, a NOT IN
                        // list holding NULL is never true, so no rows would match.
                        if (str == null) {
                            dashboardQuery.bindNull(i);
                        } else {
                            dashboardQuery.bindString(i, str);
                        }
                        i++;
                    }
                    ((RoomDatabase) dashboardDaoImpl.database).assertNotSuspendingTransaction();
                    // Same read path as the patient query: the transaction check first, then an
                    // uncopied cursor.
                    Cursor dashboardCursor = DBUtil.query((RoomDatabase) dashboardDaoImpl.database, dashboardQuery, false, null);
                    try {
                        int colorIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "color");
                        int imageNameIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "image_name");
                        int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "last_updated");
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "title");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "type");
                        int unitIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "unit");
                        int value1Index = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "value1");
                        int value2Index = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "value2");
                        // The column is named order and is looked up here by its plain name. In
                        // SQL text it needs backticks, as the else branch's ORDER BY shows.
                        int orderIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "order");
                        int progressIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "progress");
                        int deviceConnectionStatusIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "deviceConnectionStatus");
                        int dataSourceIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "dataSource");
                        int rowOrderIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "rowOrder");
                        int isAddedIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "isAdded");
                        int vitalSubTypeIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "vitalSubType");
                        int isFromVitalIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "isFromVital");
                        int patientUnitIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "patientUnit");
                        int isRemovedByUserIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "isRemovedByUser");
                        // Presized to the row count. If no row passes the filters, the result is
                        // an empty list.
                        ArrayList arrayList2 = new ArrayList(dashboardCursor.getCount());
                        while (dashboardCursor.moveToNext()) {
                            // type, order, progress, deviceConnectionStatus and rowOrder are read
                            // as plain ints without a null test. isAdded and isFromVital become
                            // booleans via a nonzero test, while isRemovedByUser keeps NULL as a
                            // null Boolean.
                            arrayList2.add(new DashboardDataModel(dashboardCursor.isNull(colorIndex) ? null : dashboardCursor.getString(colorIndex), dashboardCursor.isNull(imageNameIndex) ? null : dashboardCursor.getString(imageNameIndex), dashboardCursor.isNull(lastUpdatedIndex) ? null : Long.valueOf(dashboardCursor.getLong(lastUpdatedIndex)), dashboardCursor.isNull(titleIndex) ? null : dashboardCursor.getString(titleIndex), dashboardCursor.getInt(typeIndex), dashboardCursor.isNull(unitIndex) ? null : dashboardCursor.getString(unitIndex), dashboardCursor.isNull(value1Index) ? null : dashboardCursor.getString(value1Index), dashboardCursor.isNull(value2Index) ? null : dashboardCursor.getString(value2Index), dashboardCursor.getInt(orderIndex), dashboardCursor.getInt(progressIndex), dashboardCursor.getInt(deviceConnectionStatusIndex), dashboardCursor.isNull(dataSourceIndex) ? null : dashboardCursor.getString(dataSourceIndex), dashboardCursor.getInt(rowOrderIndex), dashboardCursor.getInt(isAddedIndex) != 0, dashboardCursor.isNull(vitalSubTypeIndex) ? null : dashboardCursor.getString(vitalSubTypeIndex), dashboardCursor.getInt(isFromVitalIndex) != 0, dashboardCursor.isNull(patientUnitIndex) ? null : dashboardCursor.getString(patientUnitIndex), dashboardCursor.isNull(isRemovedByUserIndex) ? null : Boolean.valueOf(dashboardCursor.getInt(isRemovedByUserIndex) != 0)));
                        }
                        return arrayList2;
                    } finally {
                        // Cleanup runs in the same order as the patient branch.
                        dashboardCursor.close();
                        dashboardQuery.release();
                    }
                } else {
                    // Mirror of the added-tiles branch. Only the bound isAdded value and the ORDER
                    // BY differ.
                    AppApplication appApplication3 = AppApplication.instance;
                    VisitSuggestionQueries dashboardDao = AppDatabase.getInstance().getDashboardDao();
                    ArrayList arrayList3 = SharedHelpers.formatter.excludedTitles;
                    DashboardDaoImpl dashboardDaoImpl2 = (DashboardDaoImpl) dashboardDao;
                    dashboardDaoImpl2.getClass();
                    StringBuilder builder = new StringBuilder();
                    builder.append("SELECT * FROM Dashboard_Data WHERE isAdded = ? AND title NOT IN (");
                    int size2 = arrayList3.size();
                    StringUtil.appendPlaceholders(builder, size2);
                    // order is an SQL keyword, so it is quoted with backticks to be read as the
                    // column name.
                    builder.append(") ORDER BY `order` ASC");
                    RoomSQLiteQuery dashboardQuery = RoomSQLiteQuery.acquire(builder.toString(), size2 + 1);
                    // Binding 0 selects the tiles not added.
                    dashboardQuery.bindLong(1, 0L);
                    // As above, the excluded titles take slots 2 onward, one slot per list entry.
                    int i2 = 2;
                    for (String str2 : (ArrayList<String>) arrayList3) {
                        if (str2 == null) {
                            dashboardQuery.bindNull(i2);
                        } else {
                            dashboardQuery.bindString(i2, str2);
                        }
                        i2++;
                    }
                    ((RoomDatabase) dashboardDaoImpl2.database).assertNotSuspendingTransaction();
                    // Same cursor handling as the added-tiles branch.
                    Cursor dashboardCursor = DBUtil.query((RoomDatabase) dashboardDaoImpl2.database, dashboardQuery, false, null);
                    try {
                        int colorIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "color");
                        int imageNameIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "image_name");
                        int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "last_updated");
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "title");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "type");
                        int unitIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "unit");
                        int value1Index = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "value1");
                        int value2Index = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "value2");
                        int orderIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "order");
                        int progressIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "progress");
                        int deviceConnectionStatusIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "deviceConnectionStatus");
                        int dataSourceIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "dataSource");
                        int rowOrderIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "rowOrder");
                        int isAddedIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "isAdded");
                        int vitalSubTypeIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "vitalSubType");
                        int isFromVitalIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "isFromVital");
                        int patientUnitIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "patientUnit");
                        int isRemovedByUserIndex = CursorUtil.getColumnIndexOrThrow(dashboardCursor, "isRemovedByUser");
                        // Rows are mapped into DashboardDataModel exactly as in the added-tiles
                        // branch.
                        ArrayList arrayList4 = new ArrayList(dashboardCursor.getCount());
                        while (dashboardCursor.moveToNext()) {
                            arrayList4.add(new DashboardDataModel(dashboardCursor.isNull(colorIndex) ? null : dashboardCursor.getString(colorIndex), dashboardCursor.isNull(imageNameIndex) ? null : dashboardCursor.getString(imageNameIndex), dashboardCursor.isNull(lastUpdatedIndex) ? null : Long.valueOf(dashboardCursor.getLong(lastUpdatedIndex)), dashboardCursor.isNull(titleIndex) ? null : dashboardCursor.getString(titleIndex), dashboardCursor.getInt(typeIndex), dashboardCursor.isNull(unitIndex) ? null : dashboardCursor.getString(unitIndex), dashboardCursor.isNull(value1Index) ? null : dashboardCursor.getString(value1Index), dashboardCursor.isNull(value2Index) ? null : dashboardCursor.getString(value2Index), dashboardCursor.getInt(orderIndex), dashboardCursor.getInt(progressIndex), dashboardCursor.getInt(deviceConnectionStatusIndex), dashboardCursor.isNull(dataSourceIndex) ? null : dashboardCursor.getString(dataSourceIndex), dashboardCursor.getInt(rowOrderIndex), dashboardCursor.getInt(isAddedIndex) != 0, dashboardCursor.isNull(vitalSubTypeIndex) ? null : dashboardCursor.getString(vitalSubTypeIndex), dashboardCursor.getInt(isFromVitalIndex) != 0, dashboardCursor.isNull(patientUnitIndex) ? null : dashboardCursor.getString(patientUnitIndex), dashboardCursor.isNull(isRemovedByUserIndex) ? null : Boolean.valueOf(dashboardCursor.getInt(isRemovedByUserIndex) != 0)));
                        }
                        return arrayList4;
                    } finally {
                        // Closed and released even if a column lookup above throws.
                        dashboardCursor.close();
                        dashboardQuery.release();
                    }
                }
            default:
                AppApplication appApplication4 = AppApplication.instance;
                SoundDao soundDao = AppDatabase.getInstance().getSoundDao();
                // Here flag picks which sounds are returned. True binds 1 and returns only rows
                // with isWaitingSound equal to 1. False binds 0 and returns only rows with
                // isWaitingSound equal to 0.
                boolean isWaiting = this.flag;
                soundDao.getClass();
                // One bind argument, filled in on the next line.
                RoomSQLiteQuery soundQuery = RoomSQLiteQuery.acquire("SELECT * FROM sounds where isWaitingSound == ?", 1);
                soundQuery.bindLong(1, isWaiting ? 1L : 0L);
                RoomDatabase soundDatabase = (RoomDatabase) soundDao.database;
                soundDatabase.assertNotSuspendingTransaction();
                // Same read path as the other branches: the transaction check first, then an
                // uncopied cursor.
                Cursor soundCursor = DBUtil.query(soundDatabase, soundQuery, false, null);
                try {
                    // Column indices are resolved once, and a missing column throws before any row
                    // is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(soundCursor, "id");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(soundCursor, "fileName");
                    int fileIndex = CursorUtil.getColumnIndexOrThrow(soundCursor, "file");
                    int isWaitingSoundIndex = CursorUtil.getColumnIndexOrThrow(soundCursor, "isWaitingSound");
                    ArrayList arrayList5 = new ArrayList(soundCursor.getCount());
                    while (soundCursor.moveToNext()) {
                        // id and isWaitingSound are read without a null test, and isWaitingSound
                        // becomes a boolean through a nonzero comparison. fileName and file keep
                        // NULL as null.
                        arrayList5.add(new SoundItem(soundCursor.getInt(idIndex), soundCursor.isNull(fileNameIndex) ? null : soundCursor.getString(fileNameIndex), soundCursor.isNull(fileIndex) ? null : soundCursor.getString(fileIndex), soundCursor.getInt(isWaitingSoundIndex) != 0));
                    }
                    return arrayList5;
                } finally {
                    // The cursor is closed and the single-argument query released whether the loop
                    // finishes or throws.
                    soundCursor.close();
                    soundQuery.release();
                }
        }
    }
}
