/*
 * Runs one of several blocking loads picked by the integer selector and returns the result as a
 * plain Object, so the caller must know what each selector yields. The target field is cast to a
 * different type in each branch. skipDb turns most branches into an empty list without touching
 * storage. When they query, selectors 2, 4 and 5 run SQL straight through a Room DAO's database,
 * map every cursor row into a model object, and release the cursor and statement in a finally
 * block. Selector 3 reads patient filter preferences, picks one of eight sorted DAO queries and
 * then prunes that result in place.
 */
package app.callbacks2;

import com.d2d.mobile.database.AppDatabase;
import android.database.Cursor;

import app.chat.ChatSocketManager;
import app.common.AppFlags;
import app.common.AppUtils;
import app.database.dao.AppDataMarker;
import app.database.dao.EntityMarker;
import app.database.dao.PatientDaoImpl;
import app.database.dao.PatientDao;
import app.database.dao.PatientMedRecordDao;
import app.database.dao.QuestionnaireResponseDaoImpl;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.logging.Logger2;
import app.patients.PatientListViewModel2;
import app.questionnaire.QuestionResponseViewModel;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.util.IdConverter;

import com.d2d.mobile.model.Patient;
import com.d2d.mobile.model.note.Note;
import com.d2d.mobile.model.questionnaire.QuestionnaireResponse;
import com.google.gson.Gson;

import gson.types.InputDataListTypeB;
import gson.types.QuestionsDataListTypeB;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

// Combined multi-query callable; the selector picks which list is loaded
public final class MultiQueryCallable implements Callable<Object> {
    /**
     * Chooses the branch in call(): 0 and 1 load chat rooms by type, 2 loads medical notes, 3
     * loads patients, 4 loads one patient's questionnaire responses, 5 loads all questionnaire
     * responses, and any other value loads all customers.
     */
    public final int selector;
    /**
     * When true, most branches return an empty list instead of reading. Selectors 3 and 5 use it
     * only to decide whether to ask shouldSkipDbLoad.
     */
    public final boolean skipDb;
    /**
     * Its required type depends on selector: a ChatListViewModel, ChatsViewModel, patient id
     * String, PatientListViewModel2 or QuestionResponseViewModel for selectors 0 to 4. It is not
     * read for 5 or the default branch. A value of the wrong type fails with ClassCastException
     * when the branch casts it.
     */
    public final Object target;

    public MultiQueryCallable(boolean skipDb, Object target, int selector) {
        this.selector = selector;
        this.skipDb = skipDb;
        this.target = target;
    }

    /**
     * Dispatches on selector and returns the branch's result directly. Nothing is cached between
     * calls, so each invocation reads storage again. Exceptions from the queries in branches 2, 4,
     * 5 and default reach the caller. Branch 3 catches and logs errors from its preference reads
     * and its queries.
     */
    @Override
    public final Object call() {
        ArrayList<Note> notes;
        // This is the fallback for both the sort key and the sort order preferences. With neither
        // stored, patients come back through the second sort in descending order.
        Integer defaultSort = 1;
        int selector = this.selector;
        boolean skipDb = this.skipDb;
        Object target = this.target;
        switch (selector) {
            case 0:
                ChatListViewModel chatListViewModel = (ChatListViewModel) target;
                if (!skipDb) {
                    // Returns rooms of type 2 for the chat list, while the ChatsViewModel branch
                    // below asks for type 1.
                    return chatListViewModel.repository.getRoomsByType(2);
                }
                return new ArrayList();
            case 1:
                ChatsViewModel chatsViewModel = (ChatsViewModel) target;
                if (!skipDb) {
                    return chatsViewModel.repository.getRoomsByType(1);
                }
                return new ArrayList();
            case 2:
                // For this selector the target is the patient id itself, bound as text against
                // user_id.
                String patientId = (String) target;
                if (skipDb) {
                    notes = new ArrayList<>();
                } else {
                    PatientMedRecordDao patientMedRecordDao = AppDatabase.getInstance().patientMedRecordDao();
                    // The statement declares one placeholder, bound below. It is taken from Room's
                    // shared statement pool, which is why it is released in the finally block.
                    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM patient_med_records WHERE user_id = ?", 1);
                    acquire.bindString(1, patientId);
                    RoomDatabase database = (RoomDatabase) patientMedRecordDao.database;
                    // Room throws here if this is called inside a suspending transaction, since
                    // this read is blocking.
                    database.assertNotSuspendingTransaction();
                    // The false argument tells Room not to copy the cursor into memory first, so
                    // rows are read straight from the live cursor.
                    Cursor query = DBUtil.query(database, acquire, false);
                    try {
                        // Each lookup throws if its column is missing, so a schema mismatch
                        // surfaces as an exception before any row is read.
                        int deletedByImgColumn = CursorUtil.getColumnIndexOrThrow(query, "deleted_by_img");
                        int createdByImgColumn = CursorUtil.getColumnIndexOrThrow(query, "created_by_img");
                        int deletedAtColumn = CursorUtil.getColumnIndexOrThrow(query, "deleted_at");
                        int deletedByColumn = CursorUtil.getColumnIndexOrThrow(query, "deleted_by");
                        int createdAtColumn = CursorUtil.getColumnIndexOrThrow(query, "created_at");
                        int createdByColumn = CursorUtil.getColumnIndexOrThrow(query, "created_by");
                        int recordColumn = CursorUtil.getColumnIndexOrThrow(query, "record");
                        int userIdColumn = CursorUtil.getColumnIndexOrThrow(query, "user_id");
                        int idColumn = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int markdownRecordColumn = CursorUtil.getColumnIndexOrThrow(query, "markdown_record");
                        // The list is sized to the row count. An empty result gives an empty list,
                        // not null.
                        ArrayList<Note> noteList = new ArrayList<>(query.getCount());
                        while (query.moveToNext()) {
                            // Null cells map to null fields. user_id and id become boxed Integers
                            // and every other column a String, passed in this order: deleted-by
                            // image, created-by image, deleted at, deleted by, created at, created
                            // by, record, user id, id, markdown record.
                            noteList.add(new Note(query.isNull(deletedByImgColumn) ? null : query.getString(deletedByImgColumn), query.isNull(createdByImgColumn) ? null : query.getString(createdByImgColumn), query.isNull(deletedAtColumn) ? null : query.getString(deletedAtColumn), query.isNull(deletedByColumn) ? null : query.getString(deletedByColumn), query.isNull(createdAtColumn) ? null : query.getString(createdAtColumn), query.isNull(createdByColumn) ? null : query.getString(createdByColumn), query.isNull(recordColumn) ? null : query.getString(recordColumn), query.isNull(userIdColumn) ? null : Integer.valueOf(query.getInt(userIdColumn)), query.isNull(idColumn) ? null : Integer.valueOf(query.getInt(idColumn)), query.isNull(markdownRecordColumn) ? null : query.getString(markdownRecordColumn)));
                        }
                        return noteList;
                    } finally {
                        // Runs even when mapping throws, so the cursor is closed and the pooled
                        // statement returned on every path.
                        query.close();
                        acquire.release();
                    }
                }
                // Reached only when skipDb is set, because the query path returns from inside the
                // try.
                return notes;
            case 3: {
                PatientListViewModel2 patientListViewModel = (PatientListViewModel2) target;
                if (!skipDb) {
                    // shouldSkipDbLoad is asked only when skipDb is false. A true answer ends the
                    // branch with an empty list before any preference or query work.
                    if (AppUtils.shouldSkipDbLoad(ChatSocketManager.getAppInstance().getApplicationContext())) {
                        return new ArrayList();
                    }
                }
                ArrayList list = new ArrayList();
                String populationId;
                int rpmLower;
                int myPatientsOnly;
                int sortBy;
                int sortOrder;
                int rpmUpper;
                try {
                    // These preferences drive the query. An empty population id means no
                    // population filter, a non-zero pref_filter_mypatient keeps only the current
                    // user's patients, and the two sort values choose the DAO method.
                    populationId = ChatSocketManager.getSharedPref().getString("pref_filter_population_id", "");
                    rpmLower = -1;
                    int rpmFilter = ChatSocketManager.getSharedPref().getInt("pref_filter_rpm", -1);
                    myPatientsOnly = ChatSocketManager.getSharedPref().getInt("pref_filter_mypatient", 0);
                    sortBy = ChatSocketManager.getSharedPref().getInt("pref_patient_sort", defaultSort);
                    sortOrder = ChatSocketManager.getSharedPref().getInt("pref_patient_sort_order", defaultSort);
                    // The RPM filter becomes a window one either side of the stored value. For
                    // example, a stored 3 gives belowFilter 2 and rpmUpper 4, so the DAO receives
                    // upper 4 and lower 2.
                    int belowFilter = rpmFilter - 1;
                    rpmUpper = belowFilter + 2;
                    // a stored -1 gives the bounds -1 and 2
                    if (rpmFilter == -1) {
                        rpmUpper = 2;
                    } else {
                        rpmLower = belowFilter;
                    }
                } catch (Exception e) {
                    // A failed preference read is logged and an empty list is returned, so no
                    // query runs with half-read filters.
                    Logger2.logError("getPatientByOrder error: ", e, "PatientListViewModel");
                    return list;
                }
                PatientDao patientDao = patientListViewModel.patientDao;
                try {
                    // sortBy 0 to 3 selects the first to fourth DAO sort; sortOrder 0 means
                    // ascending and any other value descending. An unknown sortBy adds an empty
                    // list. Every variant takes the upper bound before the lower, and the cast
                    // requires patientDao to be a PatientDaoImpl.
                    list.addAll(sortBy != 0
                            ? sortBy != 1
                            ? sortBy != 2
                            ? sortBy != 3 ? new ArrayList() : sortOrder == 0 ? ((PatientDaoImpl) patientDao).getPatientsFourthSortAsc(rpmUpper, rpmLower) : ((PatientDaoImpl) patientDao).getPatientsFourthSortDesc(rpmUpper, rpmLower)
                            : sortOrder == 0 ? ((PatientDaoImpl) patientDao).getPatientsThirdSortAsc(rpmUpper, rpmLower) : ((PatientDaoImpl) patientDao).getPatientsThirdSortDesc(rpmUpper, rpmLower)
                            : sortOrder == 0 ? ((PatientDaoImpl) patientDao).getPatientsSecondSortAsc(rpmUpper, rpmLower) : ((PatientDaoImpl) patientDao).getPatientsSecondSortDesc(rpmUpper, rpmLower)
                            : sortOrder == 0 ? ((PatientDaoImpl) patientDao).getPatientsFirstSortAsc(rpmUpper, rpmLower) : ((PatientDaoImpl) patientDao).getPatientsFirstSortDesc(rpmUpper, rpmLower));
                    // In own-patients mode a patient stays only if its provider list is non-empty
                    // and includes the current user's id. If a population is chosen, its
                    // population name must also be selected. This path returns without running the
                    // population pass below.
                    if (myPatientsOnly != 0) {
                        if (!list.isEmpty()) {
                            // The index advances only when a patient is kept. A removal shifts the
                            // next patient into the same slot, so the loop reads that slot again.
                            int index = 0;
                            while (index < list.size()) {
                                Patient patient = (Patient) list.get(index);
                                Collection<Patient.assignedProviders> assignedProviders = (Collection) patient.getAssigned_providers();
                                if (assignedProviders != null && !assignedProviders.isEmpty()) {
                                    Iterator<Patient.assignedProviders> iterator = patient.getAssigned_providers()
                                            .iterator();
                                    boolean assignedToMe = false;
                                    while (iterator.hasNext()) {
                                        Integer providerId = iterator.next().getProvider_id();
                                        // The current user id is parsed again for each provider. A
                                        // provider with a null id never matches.
                                        int myProviderId = IdConverter.parseId(AppFlags.userId);
                                        if (providerId == null || providerId.intValue() != myProviderId) {
                                            continue;
                                        }
                                        assignedToMe = true;
                                    }
                                    if (!assignedToMe) {
                                        // remove(Object) drops the first entry equal to this
                                        // patient, so it depends on Patient's equality.
                                        list.remove(patient);
                                        continue;
                                    }
                                    // With a population chosen, a patient with a null population
                                    // name is dropped; otherwise isPopulationSelected decides.
                                    if (populationId.length() > 0) {
                                        String populationName = patient.getPopulationName();
                                        if (populationName == null || !PatientListViewModel2.isPopulationSelected(populationName)) {
                                            list.remove(patient);
                                            continue;
                                        }
                                    }
                                    index++;
                                    continue;
                                }
                                // Reached when the provider list is null or empty, so unassigned
                                // patients are dropped in own-patients mode.
                                list.remove(patient);
                            }
                        }
                        return list;
                    }
                    // The general population pass runs only when a population id is stored.
                    // Patients with a null or empty population name are dropped, and the rest stay
                    // only if isPopulationSelected accepts them.
                    if (populationId.length() > 0 && !list.isEmpty()) {
                        int index = 0;
                        while (index < list.size()) {
                            try {
                                Patient patient = (Patient) list.get(index);
                                String populationName = patient.getPopulationName();
                                if (populationName == null || populationName.length() == 0) {
                                    list.remove(patient);
                                    continue;
                                }
                                if (!PatientListViewModel2.isPopulationSelected(patient.getPopulationName())) {
                                    list.remove(patient);
                                    continue;
                                }
                            } catch (Exception e) {
                                // the patient stays in the list
                            }
                            // Advancing only after a kept or failed patient means a removal never
                            // skips the patient that moved into this slot.
                            index++;
                        }
                    }
                    return list;
                } catch (Exception e) {
                    Logger2.logError("getPatientByOrder error: ", e, "PatientListViewModel");
                }
                return list;
            }
            case 4: {
                QuestionResponseViewModel questionResponseViewModel = (QuestionResponseViewModel) target;
                ArrayList<QuestionnaireResponse.InputData> responses;
                // With skipDb set, an empty list is returned without opening the database.
                if (skipDb) {
                    responses = new ArrayList<>();
                } else {
                    QuestionnaireResponseDaoImpl appDataDao = AppDatabase.getInstance().questionnaireResponseDaoImpl();
                    // The view model's patientId string is parsed to an int and bound as a long
                    // against the numeric patientId column.
                    int numericPatientId = IdConverter.parseId(questionResponseViewModel.patientId);
                    QuestionnaireResponseDaoImpl responseDao = (QuestionnaireResponseDaoImpl) appDataDao;
                    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM questionnaire_response WHERE patientId = ?", 1);
                    statement.bindLong(1, numericPatientId);
                    RoomDatabase database = responseDao.database;
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(database, statement, false);
                    try {
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int patientIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "patientId");
                        int patientNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "patientName");
                        int lastScoreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastScore");
                        int maxScoreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "maxScore");
                        int nextIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nextId");
                        int previousIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "previousId");
                        int patientFormNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "patientFormName");
                        int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int totalResponsesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "totalResponses");
                        int responseDateTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "responseDateTime");
                        int lastResponseDateTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastResponseDateTime");
                        int responseByColumn = CursorUtil.getColumnIndexOrThrow(cursor, "responseBy");
                        int scoreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                        int questionTypeListColumn = CursorUtil.getColumnIndexOrThrow(cursor, "questionTypeList");
                        int questionsListColumn = CursorUtil.getColumnIndexOrThrow(cursor, "questionsList");
                        // Uses the same row mapping as selector 5 below, limited to one patient's
                        // rows. Scalar columns become Strings or boxed Integers, and null stays
                        // null.
                        responses = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String id = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                            Integer rowPatientId = cursor.isNull(patientIdColumn) ? null : Integer.valueOf(cursor.getInt(patientIdColumn));
                            String patientName = cursor.isNull(patientNameColumn) ? null : cursor.getString(patientNameColumn);
                            Integer lastScore = cursor.isNull(lastScoreColumn) ? null : Integer.valueOf(cursor.getInt(lastScoreColumn));
                            Integer maxScore = cursor.isNull(maxScoreColumn) ? null : Integer.valueOf(cursor.getInt(maxScoreColumn));
                            String nextId = cursor.isNull(nextIdColumn) ? null : cursor.getString(nextIdColumn);
                            String previousId = cursor.isNull(previousIdColumn) ? null : cursor.getString(previousIdColumn);
                            String patientFormName = cursor.isNull(patientFormNameColumn) ? null : cursor.getString(patientFormNameColumn);
                            String type = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                            Integer totalResponses = cursor.isNull(totalResponsesColumn) ? null : Integer.valueOf(cursor.getInt(totalResponsesColumn));
                            String responseDateTime = cursor.isNull(responseDateTimeColumn) ? null : cursor.getString(responseDateTimeColumn);
                            String lastResponseDateTime = cursor.isNull(lastResponseDateTimeColumn) ? null : cursor.getString(lastResponseDateTimeColumn);
                            String responseBy = cursor.isNull(responseByColumn) ? null : cursor.getString(responseByColumn);
                            Integer score = cursor.isNull(scoreColumn) ? null : Integer.valueOf(cursor.getInt(scoreColumn));
                            String questionTypeJson = cursor.isNull(questionTypeListColumn) ? null : cursor.getString(questionTypeListColumn);
                            // The two list columns hold JSON text decoded by Gson using the
                            // element types from the type tokens. A null column gives a null list,
                            // not an empty one. Malformed JSON throws out of call(), after the
                            // finally block has closed the cursor.
                            List questionTypeList = questionTypeJson == null ? null : (List) new Gson().fromJson(questionTypeJson, new InputDataListTypeB().getType());
                            String questionsJson = cursor.isNull(questionsListColumn) ? null : cursor.getString(questionsListColumn);
                            List questionsList = questionsJson == null ? null : (List) new Gson().fromJson(questionsJson, new QuestionsDataListTypeB().getType());
                            responses.add(new QuestionnaireResponse.InputData(id, rowPatientId, patientName, lastScore, maxScore,
                                    nextId, previousId, patientFormName, type, totalResponses, responseDateTime,
                                    lastResponseDateTime, responseBy, score, questionTypeList, questionsList));
                        }
                    } finally {
                        // Closing and releasing here returns the pooled statement even when a row
                        // fails to map.
                        cursor.close();
                        statement.release();
                    }
                }
                return responses;
            }
            case 5:
                if (!skipDb) {
                    // As in selector 3, the skip check applies only when skipDb is false.
                    if (AppUtils.shouldSkipDbLoad(ChatSocketManager.getAppInstance().getApplicationContext())) {
                        return new ArrayList();
                    }
                }
                QuestionnaireResponseDaoImpl questionnaireResponseDaoImpl = AppDatabase.getInstance().questionnaireResponseDaoImpl();
                // The statement has no placeholders, so it is acquired with zero arguments and
                // returns every stored response for all patients.
                RoomSQLiteQuery allResponsesStatement = RoomSQLiteQuery.acquire("SELECT * FROM questionnaire_response", 0);
                RoomDatabase responseDatabase = questionnaireResponseDaoImpl.database;
                responseDatabase.assertNotSuspendingTransaction();
                Cursor responseCursor = DBUtil.query(responseDatabase, allResponsesStatement, false);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(responseCursor, "id");
                    int patientIdColumn = CursorUtil.getColumnIndexOrThrow(responseCursor, "patientId");
                    int patientNameColumn = CursorUtil.getColumnIndexOrThrow(responseCursor, "patientName");
                    int lastScoreColumn = CursorUtil.getColumnIndexOrThrow(responseCursor, "lastScore");
                    int maxScoreColumn = CursorUtil.getColumnIndexOrThrow(responseCursor, "maxScore");
                    int nextIdColumn = CursorUtil.getColumnIndexOrThrow(responseCursor, "nextId");
                    int previousIdColumn = CursorUtil.getColumnIndexOrThrow(responseCursor, "previousId");
                    int patientFormNameColumn = CursorUtil.getColumnIndexOrThrow(responseCursor, "patientFormName");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(responseCursor, "type");
                    int totalResponsesColumn = CursorUtil.getColumnIndexOrThrow(responseCursor, "totalResponses");
                    int responseDateTimeColumn = CursorUtil.getColumnIndexOrThrow(responseCursor, "responseDateTime");
                    int lastResponseDateTimeColumn = CursorUtil.getColumnIndexOrThrow(responseCursor, "lastResponseDateTime");
                    int responseByColumn = CursorUtil.getColumnIndexOrThrow(responseCursor, "responseBy");
                    int scoreColumn = CursorUtil.getColumnIndexOrThrow(responseCursor, "score");
                    int questionTypeListColumn = CursorUtil.getColumnIndexOrThrow(responseCursor, "questionTypeList");
                    int questionsListColumn = CursorUtil.getColumnIndexOrThrow(responseCursor, "questionsList");
                    // Each row is mapped exactly as in selector 4, including the two Gson-decoded
                    // list columns.
                    ArrayList<QuestionnaireResponse.InputData> allResponses = new ArrayList<>(responseCursor.getCount());
                    while (responseCursor.moveToNext()) {
                        String id = responseCursor.isNull(idColumn) ? null : responseCursor.getString(idColumn);
                        Integer rowPatientId = responseCursor.isNull(patientIdColumn) ? null : Integer.valueOf(responseCursor.getInt(patientIdColumn));
                        String patientName = responseCursor.isNull(patientNameColumn) ? null : responseCursor.getString(patientNameColumn);
                        Integer lastScore = responseCursor.isNull(lastScoreColumn) ? null : Integer.valueOf(responseCursor.getInt(lastScoreColumn));
                        Integer maxScore = responseCursor.isNull(maxScoreColumn) ? null : Integer.valueOf(responseCursor.getInt(maxScoreColumn));
                        String nextId = responseCursor.isNull(nextIdColumn) ? null : responseCursor.getString(nextIdColumn);
                        String previousId = responseCursor.isNull(previousIdColumn) ? null : responseCursor.getString(previousIdColumn);
                        String patientFormName = responseCursor.isNull(patientFormNameColumn) ? null : responseCursor.getString(patientFormNameColumn);
                        String type = responseCursor.isNull(typeColumn) ? null : responseCursor.getString(typeColumn);
                        Integer totalResponses = responseCursor.isNull(totalResponsesColumn) ? null : Integer.valueOf(responseCursor.getInt(totalResponsesColumn));
                        String responseDateTime = responseCursor.isNull(responseDateTimeColumn) ? null : responseCursor.getString(responseDateTimeColumn);
                        String lastResponseDateTime = responseCursor.isNull(lastResponseDateTimeColumn) ? null : responseCursor.getString(lastResponseDateTimeColumn);
                        String responseBy = responseCursor.isNull(responseByColumn) ? null : responseCursor.getString(responseByColumn);
                        Integer score = responseCursor.isNull(scoreColumn) ? null : Integer.valueOf(responseCursor.getInt(scoreColumn));
                        String questionTypeJson = responseCursor.isNull(questionTypeListColumn) ? null : responseCursor.getString(questionTypeListColumn);
                        List questionTypeList = questionTypeJson == null ? null : (List) new Gson().fromJson(questionTypeJson, new InputDataListTypeB().getType());
                        String questionsJson = responseCursor.isNull(questionsListColumn) ? null : responseCursor.getString(questionsListColumn);
                        List questionsList = questionsJson == null ? null : (List) new Gson().fromJson(questionsJson, new QuestionsDataListTypeB().getType());
                        allResponses.add(new QuestionnaireResponse.InputData(id, rowPatientId, patientName, lastScore, maxScore, nextId, previousId, patientFormName, type, totalResponses, responseDateTime, lastResponseDateTime, responseBy, score, questionTypeList, questionsList));
                    }
                    // The list is returned inside the try, so the finally block still closes the
                    // cursor and releases the statement.
                    return allResponses;
                } finally {
                    responseCursor.close();
                    allResponsesStatement.release();
                }
            default:
                // Any selector outside 0 to 5 lands here.
                if (skipDb) {
                    return new ArrayList();
                }
                return AppDatabase.getInstance().getCustomerDao().getAll();
        }
    }
}
