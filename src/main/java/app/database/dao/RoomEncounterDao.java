/*
 * Stores and reads rooms, encounters, members, waiting-room providers and waiting-room
 * appointments in a SQLite database managed by Room. It offers blocking calls, plus LiveData that
 * queries again when the tables it reads change. Each write step asserts it is not inside a
 * suspending transaction and runs in its own transaction, marked successful only after the
 * statement returns and ended in a finally block, so an exception rolls that step back. Encounter
 * queries map each cursor row straight into an EncountersItem, passing text columns through static
 * converter methods and turning integer flags into nullable Booleans. Room queries walk one cursor
 * twice: the first pass collects room ids into four ArrayMaps, relation loaders fill those maps
 * through junction tables at most 999 ids per query, and the second pass builds
 * RoomWithMembersEncounters from the filled maps.
 */
package app.database.dao;

import android.database.Cursor;

import app.core.CallLogConverter;
import androidx.room.util.StringUtil;
import app.editor.PracticeConverter;
import app.logging.Logger2;
import app.util.ByteListConverter;

import androidx.collection.ArrayMap;

import androidx.room.util.CursorUtil;
import com.d2d.mobile.model.BaseUserModel;
import com.d2d.mobile.model.chat.Practice;
import com.d2d.mobile.model.encounter.EncountersItem;
import com.d2d.mobile.model.encounter.MembersItem;
import com.d2d.mobile.model.encounter.Room;
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters;
import com.d2d.mobile.model.encounter.WaitingRoomAppointmentItem;
import com.d2d.mobile.model.encounter.WaitingRoomProviderItem;

import lists.IntListConverter;

import androidx.room.util.DBUtil;


import androidx.room.RoomDatabase;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

import waves.WaveDataConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class RoomEncounterDao {
    /**
     * Converter objects created once with each DAO and kept for its lifetime; the row readers in
     * this class call the same classes' static methods by class name, such as
     * PracticeConverter.toPractice.
     */
    public final PracticeConverter practiceConverter = new PracticeConverter();
    public final Logger2 jsonConverter = new Logger2();
    public final ByteListConverter listConverter = new ByteListConverter();
    public final CallLogConverter memberConverter = new CallLogConverter();
    public final IntListConverter waitingRoomAppointmentConverter = new IntListConverter();
    public final WaveDataConverter stringListConverter = new WaveDataConverter();
    // The names Room gives the converters and relation loaders of a DAO, as RoomEncounterLoader reads them.
    public final PracticeConverter __practiceConverter = practiceConverter;
    public final Logger2 __jsonConverter = jsonConverter;
    public final ByteListConverter __listConverter = listConverter;
    public final CallLogConverter __memberConverter = memberConverter;
    public final IntListConverter __waitingRoomAppointmentConverter = waitingRoomAppointmentConverter;
    public final WaveDataConverter __stringListConverter = stringListConverter;
    /**
     * The single database that every query, write and LiveData here is bound to; it is set in the
     * constructor and, being final, never replaced.
     */
    public final RoomDatabase __db;
    /**
     * Insert adapters, one per entity or link table; the integer each one is built with selects
     * its variant. insertMember and insertEncounter read the row id an insert returns to decide
     * whether to fall back to the matching update adapter.
     */
    public final RoomEncountersInsertionAdapter roomInsertAdapter;
    public final MultiEntityInsertionAdapter memberInsertAdapter;
    public final RoomEncountersInsertionAdapter encounterInsertAdapter;
    public final MultiEntityInsertionAdapter memberReferenceInsertAdapter;
    public final MultiEntityInsertionAdapter encounterReferenceInsertAdapter;
    public final MultiEntityInsertionAdapter providerInsertAdapter;
    public final MultiEntityInsertionAdapter providerReferenceInsertAdapter;
    public final MultiEntityInsertionAdapter appointmentInsertAdapter;
    public final MultiEntityInsertionAdapter appointmentReferenceInsertAdapter;
    /**
     * Update adapters; memberUpdateAdapter and encounterUpdateAdapter are the fallbacks whose
     * handle(entity) rewrites an existing row when its insert is ignored.
     */
    public final RoomEncounterUpdateAdapter roomUpdateAdapter;
    public final MultiEntityWriteAdapter memberUpdateAdapter;
    public final RoomEncounterUpdateAdapter encounterUpdateAdapter;
    public final MultiEntityWriteAdapter providerUpdateAdapter;
    public final MultiEntityWriteAdapter appointmentUpdateAdapter;
    /**
     * Delete and clear statements shared across calls. acquire hands back the cached compiled
     * statement when it is free and a new one otherwise, and release returns it, so each method
     * here acquires before it runs and releases in a finally block.
     */
    public final SharedSQLiteStatement clearMembersStatement;
    public final SharedSQLiteStatement deleteAllEncountersStatement;
    public final SharedSQLiteStatement clearProviderReferencesStatement;
    public final SharedSQLiteStatement deleteMemberStatement;
    public final SharedSQLiteStatement deleteWaitingRoomEncountersStatement;
    public final SharedSQLiteStatement deleteRoomsStatement;
    public final SharedSQLiteStatement clearMemberReferencesStatement;
    public final SharedSQLiteStatement clearEncounterReferencesStatement;
    public final SharedSQLiteStatement deleteAllWaitingRoomsStatement;
    public final SharedSQLiteStatement deleteWaitingRoomProvidersStatement;
    public final SharedSQLiteStatement clearAppointmentsStatement;
    public final SharedSQLiteStatement deleteEncounterByRoomIdStatement;

    /**
     * Builds every adapter and shared statement up front against the one database passed in; each
     * constructor's integer argument selects which variant of that class is made.
     */
    public RoomEncounterDao(RoomDatabase __db) {
        this.__db = __db;
        // Both fields point at the same database, so code that uses database and the methods in
        // this class share its transactions and invalidation tracker.
        this.database = __db;
        roomInsertAdapter = new RoomEncountersInsertionAdapter(this, __db, 0);
        memberInsertAdapter = new MultiEntityInsertionAdapter(__db, 4);
        encounterInsertAdapter = new RoomEncountersInsertionAdapter(this, __db, 1);
        memberReferenceInsertAdapter = new MultiEntityInsertionAdapter(__db, 5);
        encounterReferenceInsertAdapter = new MultiEntityInsertionAdapter(__db, 6);
        providerInsertAdapter = new MultiEntityInsertionAdapter(__db, 7);
        providerReferenceInsertAdapter = new MultiEntityInsertionAdapter(__db, 8);
        appointmentInsertAdapter = new MultiEntityInsertionAdapter(__db, 9);
        appointmentReferenceInsertAdapter = new MultiEntityInsertionAdapter(__db, 10);
        new MultiEntityWriteAdapter(__db, 10);
        // Like their insert counterparts, the room and encounter update adapters take this DAO as
        // their first argument and are told apart only by 0 and 1.
        roomUpdateAdapter = new RoomEncounterUpdateAdapter(this, __db, 0);
        memberUpdateAdapter = new MultiEntityWriteAdapter(__db, 11);
        encounterUpdateAdapter = new RoomEncounterUpdateAdapter(this, __db, 1);
        providerUpdateAdapter = new MultiEntityWriteAdapter(__db, 12);
        appointmentUpdateAdapter = new MultiEntityWriteAdapter(__db, 13);
        // Three statements come from MaintenanceStatement and nine from SqlStatementQuery; all of
        // them must be SharedSQLiteStatement subclasses, since they are assigned to fields of that
        // type.
        clearMembersStatement = new MaintenanceStatement(__db, 27);
        deleteAllEncountersStatement = new MaintenanceStatement(__db, 28);
        clearProviderReferencesStatement = new MaintenanceStatement(__db, 29);
        deleteMemberStatement = new SqlStatementQuery(__db, 0);
        deleteWaitingRoomEncountersStatement = new SqlStatementQuery(__db, 1);
        // Aliases the statement built just above, so this assignment must stay after that one;
        // moved earlier, it would copy null and clearWaitingRoomStatement would stay null.
        clearWaitingRoomStatement = deleteWaitingRoomEncountersStatement;
        deleteRoomsStatement = new SqlStatementQuery(__db, 2);
        clearMemberReferencesStatement = new SqlStatementQuery(__db, 3);
        clearEncounterReferencesStatement = new SqlStatementQuery(__db, 4);
        deleteAllWaitingRoomsStatement = new SqlStatementQuery(__db, 5);
        deleteWaitingRoomProvidersStatement = new SqlStatementQuery(__db, 6);
        clearAppointmentsStatement = new SqlStatementQuery(__db, 7);
        deleteEncounterByRoomIdStatement = new SqlStatementQuery(__db, 8);
    }

    /**
     * Relation hook: passes the map to loadMembers, which appends to the lists already stored as
     * its values. The map is keyed by room id and must hold a list for every key.
     */
    public final void __fetchRelationshipMembers(ArrayMap _map) {
        loadMembers(_map);
    }

    /**
     * Passes the map to loadEncounters, which replaces each room id's value with that room's
     * EncountersItem and leaves null where no encounter is linked.
     */
    public final void __fetchRelationshipEncounters(ArrayMap _map) {
        loadEncounters(_map);
    }

    /**
     * Passes the map to loadWaitingRoomProviders; as with members, each value must already be an
     * ArrayList, because a key whose value is null is skipped.
     */
    public final void __fetchRelationshipWaitingRoomProviders(ArrayMap _map) {
        loadWaitingRoomProviders(_map);
    }

    /**
     * Passes the map to loadWaitingRoomAppointments, which swaps each null value for the linked
     * WaitingRoomAppointmentItem when one exists.
     */
    public final void __fetchRelationshipAppointments(ArrayMap _map) {
        loadWaitingRoomAppointments(_map);
    }

    /**
     * Insert-or-update for one member: the insert runs first, and only when it reports row id -1
     * does the update adapter rewrite the stored row.
     */
    public final void insertMember(MembersItem entity) {
        RoomDatabase _db = this.__db;
        // Throws if this thread is inside one of Room's suspending transactions, where a blocking
        // write like this must not run.
        _db.assertNotSuspendingTransaction();
        _db.beginTransaction();
        // _rowId is set only inside the try; if the insert throws, endTransaction still runs and
        // rolls the insert back, and the exception leaves the method before the -1 check.
        long _rowId;
        try {
            _rowId = memberInsertAdapter.insertAndReturnId(entity);
            // Marking success right after the insert lets endTransaction commit it; without this
            // call endTransaction would roll the insert back even though nothing failed.
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
        // an ignored insert returns -1, so the existing row is updated instead
        if (_rowId == -1L) {
            // The update runs in a second transaction opened after the first has ended, so the
            // insert attempt and the update are committed separately, not as one step.
            _db.assertNotSuspendingTransaction();
            _db.beginTransaction();
            try {
                memberUpdateAdapter.handle(entity);
                _db.setTransactionSuccessful();
            } finally {
                _db.endTransaction();
            }
        }
    }

    /**
     * Runs the shared member delete with two parameters: the constant 1 at position 1 and the user
     * id at position 2, then commits it in its own transaction.
     */
    public final void deleteMember(String userId) {
        RoomDatabase _db = this.__db;
        _db.assertNotSuspendingTransaction();
        SharedSQLiteStatement _sharedStatement = this.deleteMemberStatement;
        // Acquired and bound before the transaction begins; only executeUpdateDelete runs inside
        // the transaction.
        SupportSQLiteStatement _stmt = _sharedStatement.acquire();
        _stmt.bindLong(1, 1);
        // A null user id is bound as SQL NULL instead of failing the bind.
        if (userId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, userId);
        }
        _db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
            // Released after endTransaction in the same finally block, so the shared statement
            // returns for reuse even when the delete throws.
            _sharedStatement.release(_stmt);
        }
    }

    /**
     * Fills a map keyed by room id with each room's encounter, read through
     * room_encounter_reference joined to encounters. Callers put every room id with a null value
     * before calling.
     */
    public final void loadEncounters(ArrayMap _map) {
        Set _keySet = _map.keySet();
        // An empty map would produce IN (), so the method returns before it builds any SQL.
        if (_keySet.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so large key sets are loaded in batches
        if (_map.size() > 999) {
            // Worked example: 2,500 room ids become chunks of 999, 999 and 502, making three
            // recursive calls that each take the single-query path below. A map of exactly 999 ids
            // skips this branch, because the test is strictly greater than 999.
            ArrayMap _tmpInnerMap = new ArrayMap(999);
            // The size is taken once before the loop; putAll below only writes keys the map
            // already holds, so the size cannot change while the loop runs.
            int _mapSize = _map.size();
            int _index = 0;
            int _tmpIndex = 0;
            while (_index < _mapSize) {
                // Only the key is copied; the recursive call fills the chunk's own null value, and
                // putAll then copies the filled values back into the caller's map.
                _tmpInnerMap.put((String) _map.keyAt(_index), null);
                _index++;
                // The pre-increment counts the key just added, so a chunk is loaded as soon as it
                // holds 999 keys, and a fresh map starts the next chunk.
                if (++_tmpIndex == 999) {
                    loadEncounters(_tmpInnerMap);
                    _map.putAll((java.util.Map) _tmpInnerMap);
                    _tmpInnerMap = new ArrayMap(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the final partial chunk; _tmpIndex is 0 here only when the key count is an
            // exact multiple of 999, and then nothing is left to load.
            if (_tmpIndex > 0) {
                loadEncounters(_tmpInnerMap);
                _map.putAll((java.util.Map) _tmpInnerMap);
            }
            return;
        }
        // Columns 0 to 28 are the encounter fields in the order read below, and column 29 is the
        // junction's room_id. The loop reads by position, so adding or moving a column here means
        // shifting every index after it.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `encounters`.`createdAt` AS `createdAt`,`encounters`.`complaint` AS `complaint`,`encounters`.`patient` AS `patient`,`encounters`.`V` AS `V`,`encounters`.`id` AS `id`,`encounters`.`status` AS `status`,`encounters`.`updatedAt` AS `updatedAt`,`encounters`.`patientNotes` AS `patientNotes`,`encounters`.`presumptiveDiagnosis` AS `presumptiveDiagnosis`,`encounters`.`assessments` AS `assessments`,`encounters`.`recommendations` AS `recommendations`,`encounters`.`followup` AS `followup`,`encounters`.`reason` AS `reason`,`encounters`.`chatMinutes` AS `chatMinutes`,`encounters`.`videoMinutes` AS `videoMinutes`,`encounters`.`mode` AS `mode`,`encounters`.`type` AS `type`,`encounters`.`encounterType` AS `encounterType`,`encounters`.`closeDate` AS `closeDate`,`encounters`.`room` AS `room`,`encounters`.`members` AS `members`,`encounters`.`practice` AS `practice`,`encounters`.`managedBy` AS `managedBy`,`encounters`.`isRead` AS `isRead`,`encounters`.`appointmentId` AS `appointmentId`,`encounters`.`appointment` AS `appointment`,`encounters`.`startTime` AS `startTime`,`encounters`.`videoSessions` AS `videoSessions`,`encounters`.`isWaitingRoomEncounter` AS `isWaitingRoomEncounter`,_junction.`room_id` FROM `room_encounter_reference` AS _junction INNER JOIN `encounters` ON (_junction.`encounter_id` = `encounters`.`id`) WHERE _junction.`room_id` IN (");
        int _inputSize = _keySet.size();
        // Writes one ? per key, comma separated, so three rooms give IN (?,?,?) and the SQL text
        // varies with the key count.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // The declared argument count equals the key count, matching the placeholders just
        // appended.
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize + 0);
        int _argIndex = 1;
        // Keys are bound from index 1 in the key set's iteration order; a null key binds NULL,
        // which no IN comparison matches.
        for (String _item : (Set<String>) _keySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            while (_cursor.moveToNext()) {
                // The room id this encounter row belongs to, used to find the map entry it fills.
                String _tmpKey = _cursor.getString(29);
                // containsKey is the test because every value starts null, so get could not tell a
                // requested room from an absent one; rows for rooms outside the map are skipped.
                if (_map.containsKey(_tmpKey)) {
                    String _tmpCreatedAt = _cursor.isNull(0) ? null : _cursor.getString(0);
                    String _tmpComplaint = _cursor.isNull(1) ? null : _cursor.getString(1);
                    String _tmpPatientJson = _cursor.isNull(2) ? null : _cursor.getString(2);
                    // The patient text, possibly null, is turned into an object by the static
                    // Logger2.fromJson.
                    Object _tmpPatient = Logger2.fromJson(_tmpPatientJson);
                    Integer _tmpV = _cursor.isNull(3) ? null : Integer.valueOf(_cursor.getInt(3));
                    String _tmpId = _cursor.isNull(4) ? null : _cursor.getString(4);
                    Integer _tmpStatus = _cursor.isNull(5) ? null : Integer.valueOf(_cursor.getInt(5));
                    String _tmpUpdatedAt = _cursor.isNull(6) ? null : _cursor.getString(6);
                    String _tmpPatientNotes = _cursor.isNull(7) ? null : _cursor.getString(7);
                    String _tmpPresumptiveDiagnosis = _cursor.isNull(8) ? null : _cursor.getString(8);
                    String _tmpAssessments = _cursor.isNull(9) ? null : _cursor.getString(9);
                    String _tmpRecommendations = _cursor.isNull(10) ? null : _cursor.getString(10);
                    String _tmpFollowup = _cursor.isNull(11) ? null : _cursor.getString(11);
                    String _tmpReason = _cursor.isNull(12) ? null : _cursor.getString(12);
                    // Read with no null check, because EncountersItem takes both minute counts as
                    // primitive floats.
                    float _tmpChatMinutes = _cursor.getFloat(13);
                    float _tmpVideoMinutes = _cursor.getFloat(14);
                    String _tmpMode = _cursor.isNull(15) ? null : _cursor.getString(15);
                    String _tmpType = _cursor.isNull(16) ? null : _cursor.getString(16);
                    String _tmpEncounterType = _cursor.isNull(17) ? null : _cursor.getString(17);
                    String _tmpCloseDate = _cursor.isNull(18) ? null : _cursor.getString(18);
                    String _tmpRoom = _cursor.isNull(19) ? null : _cursor.getString(19);
                    String _tmpMembersJson = _cursor.isNull(20) ? null : _cursor.getString(20);
                    // The members, practice, managedBy, appointment and videoSessions columns hold
                    // text that static converter methods turn into a List, Practice, MembersItem,
                    // WaitingRoomAppointmentItem and List; each converter receives null when its
                    // column is NULL.
                    List _tmpMembers = ByteListConverter.fromString(_tmpMembersJson);
                    String _tmpPracticeJson = _cursor.isNull(21) ? null : _cursor.getString(21);
                    Practice _tmpPractice = PracticeConverter.toPractice(_tmpPracticeJson);
                    String _tmpManagedByJson = _cursor.isNull(22) ? null : _cursor.getString(22);
                    MembersItem _tmpManagedBy = CallLogConverter.toMember(_tmpManagedByJson);
                    Integer _tmpIsReadValue = _cursor.isNull(23) ? null : Integer.valueOf(_cursor.getInt(23));
                    // Integer flags become three-state Booleans: NULL stays null, 0 gives false,
                    // and any other value, for example 2, gives true.
                    Boolean _tmpIsRead = _tmpIsReadValue == null ? null : Boolean.valueOf(_tmpIsReadValue.intValue() != 0);
                    String _tmpAppointmentId = _cursor.isNull(24) ? null : _cursor.getString(24);
                    String _tmpAppointmentJson = _cursor.isNull(25) ? null : _cursor.getString(25);
                    WaitingRoomAppointmentItem _tmpAppointment = IntListConverter.toAppointment(_tmpAppointmentJson);
                    String _tmpStartTime = _cursor.isNull(26) ? null : _cursor.getString(26);
                    String _tmpVideoSessionsJson = _cursor.isNull(27) ? null : _cursor.getString(27);
                    List _tmpVideoSessions = WaveDataConverter.toList(_tmpVideoSessionsJson);
                    Integer _tmpIsWaitingRoomEncounterValue = _cursor.isNull(28) ? null : Integer.valueOf(_cursor.getInt(28));
                    Boolean _tmpIsWaitingRoomEncounter = _tmpIsWaitingRoomEncounterValue == null ? null : Boolean.valueOf(_tmpIsWaitingRoomEncounterValue.intValue() != 0);
                    // put replaces the key's value, so a room linked to several encounters keeps
                    // whichever matching row the cursor returns last; the query sets no order.
                    _map.put(_tmpKey,
                            new EncountersItem(_tmpCreatedAt, _tmpComplaint, _tmpPatient, _tmpV, _tmpId, _tmpStatus,
                            _tmpUpdatedAt, _tmpPatientNotes, _tmpPresumptiveDiagnosis, _tmpAssessments,
                            _tmpRecommendations, _tmpFollowup, _tmpReason, _tmpChatMinutes, _tmpVideoMinutes, _tmpMode,
                            _tmpType, _tmpEncounterType, _tmpCloseDate, _tmpRoom, _tmpMembers, _tmpPractice,
                            _tmpManagedBy, _tmpIsRead, _tmpAppointmentId, _tmpAppointment, _tmpStartTime,
                            _tmpVideoSessions, _tmpIsWaitingRoomEncounter));
                }
            }
        } finally {
            // Closed in finally so that a converter throwing partway through the loop does not
            // leave the cursor open.
            _cursor.close();
        }
    }

    /**
     * Appends to each room's list every member linked through room_member_reference, joining on
     * members.userId rather than members.id.
     */
    public final void loadMembers(ArrayMap _map) {
        Set _keySet = _map.keySet();
        if (_keySet.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so large key sets are loaded in batches
        if (_map.size() > 999) {
            // Chunk values are the caller's own ArrayLists, so the recursive calls fill them in
            // place and, unlike loadEncounters, nothing has to be copied back.
            ArrayMap _tmpInnerMap = new ArrayMap(999);
            int _mapSize = _map.size();
            int _index = 0;
            int _tmpIndex = 0;
            while (_index < _mapSize) {
                _tmpInnerMap.put((String) _map.keyAt(_index), (ArrayList) _map.valueAt(_index));
                _index++;
                // Same 999-key rule as loadEncounters: 1,000 rooms give one chunk of 999 and a
                // final chunk of 1.
                if (++_tmpIndex == 999) {
                    loadMembers(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadMembers(_tmpInnerMap);
            }
            return;
        }
        // Columns 0 to 33 are the member fields and column 34 is the junction's room_id; the row
        // reader below relies on these exact positions.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `members`.`country` AS `country`,`members`.`isVerified` AS `isVerified`,`members`.`city` AS `city`,`members`.`isResetPassword` AS `isResetPassword`,`members`.`isActive` AS `isActive`,`members`.`encFirstName` AS `encFirstName`,`members`.`createdAt` AS `createdAt`,`members`.`userType` AS `userType`,`members`.`isDeleted` AS `isDeleted`,`members`.`V` AS `V`,`members`.`state` AS `state`,`members`.`timeSpentMonth` AS `timeSpentMonth`,`members`.`updatedAt` AS `updatedAt`,`members`.`addr2` AS `addr2`,`members`.`addr1` AS `addr1`,`members`.`middleName` AS `middleName`,`members`.`userId` AS `userId`,`members`.`emailIdAlt` AS `emailIdAlt`,`members`.`encEmailId` AS `encEmailId`,`members`.`postCode` AS `postCode`,`members`.`username` AS `username`,`members`.`encLastName` AS `encLastName`,`members`.`nameWithTitle` AS `nameWithTitle`,`members`.`fullName` AS `fullName`,`members`.`emailId` AS `emailId`,`members`.`gender` AS `gender`,`members`.`birthDate` AS `birthDate`,`members`.`title` AS `title`,`members`.`firstName` AS `firstName`,`members`.`lastName` AS `lastName`,`members`.`photo` AS `photo`,`members`.`phone1` AS `phone1`,`members`.`score` AS `score`,`members`.`id` AS `id`,_junction.`room_id` FROM `room_member_reference` AS _junction INNER JOIN `members` ON (_junction.`member_id` = `members`.`userId`) WHERE _junction.`room_id` IN (");
        int _inputSize = _keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize + 0);
        int _argIndex = 1;
        for (String _item : (Set<String>) _keySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            while (_cursor.moveToNext()) {
                // Looks up the list for this row's room id in column 34; a null result means the
                // room was not requested, and the row is skipped.
                ArrayList _tmpRelation = (ArrayList) _map.get(_cursor.getString(34));
                if (_tmpRelation != null) {
                    String _tmpCountry = _cursor.isNull(0) ? null : _cursor.getString(0);
                    // isVerified, isResetPassword, isActive and isDeleted stay nullable Integers,
                    // while encFirstName, encEmailId and encLastName are turned into nullable
                    // Booleans.
                    Integer _tmpIsVerified = _cursor.isNull(1) ? null : Integer.valueOf(_cursor.getInt(1));
                    String _tmpCity = _cursor.isNull(2) ? null : _cursor.getString(2);
                    Integer _tmpIsResetPassword = _cursor.isNull(3) ? null : Integer.valueOf(_cursor.getInt(3));
                    Integer _tmpIsActive = _cursor.isNull(4) ? null : Integer.valueOf(_cursor.getInt(4));
                    Integer _tmpEncFirstNameValue = _cursor.isNull(5) ? null : Integer.valueOf(_cursor.getInt(5));
                    Boolean _tmpEncFirstName = _tmpEncFirstNameValue == null ? null : Boolean.valueOf(_tmpEncFirstNameValue.intValue() != 0);
                    String _tmpCreatedAt = _cursor.isNull(6) ? null : _cursor.getString(6);
                    String _tmpUserType = _cursor.isNull(7) ? null : _cursor.getString(7);
                    Integer _tmpIsDeleted = _cursor.isNull(8) ? null : Integer.valueOf(_cursor.getInt(8));
                    Integer _tmpV = _cursor.isNull(9) ? null : Integer.valueOf(_cursor.getInt(9));
                    String _tmpState = _cursor.isNull(10) ? null : _cursor.getString(10);
                    String _tmpTimeSpentMonth = _cursor.isNull(11) ? null : _cursor.getString(11);
                    String _tmpUpdatedAt = _cursor.isNull(12) ? null : _cursor.getString(12);
                    String _tmpAddr2 = _cursor.isNull(13) ? null : _cursor.getString(13);
                    String _tmpAddr1 = _cursor.isNull(14) ? null : _cursor.getString(14);
                    String _tmpMiddleName = _cursor.isNull(15) ? null : _cursor.getString(15);
                    String _tmpUserId = _cursor.isNull(16) ? null : _cursor.getString(16);
                    String _tmpEmailIdAlt = _cursor.isNull(17) ? null : _cursor.getString(17);
                    Integer _tmpEncEmailIdValue = _cursor.isNull(18) ? null : Integer.valueOf(_cursor.getInt(18));
                    Boolean _tmpEncEmailId = _tmpEncEmailIdValue == null ? null : Boolean.valueOf(_tmpEncEmailIdValue.intValue() != 0);
                    String _tmpPostCode = _cursor.isNull(19) ? null : _cursor.getString(19);
                    String _tmpUsername = _cursor.isNull(20) ? null : _cursor.getString(20);
                    Integer _tmpEncLastNameValue = _cursor.isNull(21) ? null : Integer.valueOf(_cursor.getInt(21));
                    Boolean _tmpEncLastName = _tmpEncLastNameValue == null ? null : Boolean.valueOf(_tmpEncLastNameValue.intValue() != 0);
                    String _tmpNameWithTitle = _cursor.isNull(22) ? null : _cursor.getString(22);
                    String _tmpFullName = _cursor.isNull(23) ? null : _cursor.getString(23);
                    // The constructor takes columns 0 to 23; columns 24 to 33 are set afterwards
                    // through setters on the BaseUserModel-typed reference.
                    BaseUserModel _item = new MembersItem(_tmpCountry, _tmpIsVerified, _tmpCity, _tmpIsResetPassword,
                            _tmpIsActive, _tmpEncFirstName, _tmpCreatedAt, _tmpUserType, _tmpIsDeleted, _tmpV, _tmpState,
                            _tmpTimeSpentMonth, _tmpUpdatedAt, _tmpAddr2, _tmpAddr1, _tmpMiddleName, _tmpUserId,
                            _tmpEmailIdAlt, _tmpEncEmailId, _tmpPostCode, _tmpUsername, _tmpEncLastName,
                            _tmpNameWithTitle, _tmpFullName);
                    // Each setter gets null when its column is NULL, as the constructor fields do.
                    _item.setEmailId(_cursor.isNull(24) ? null : _cursor.getString(24));
                    _item.setGender(_cursor.isNull(25) ? null : _cursor.getString(25));
                    _item.setBirthDate(_cursor.isNull(26) ? null : _cursor.getString(26));
                    _item.setTitle(_cursor.isNull(27) ? null : _cursor.getString(27));
                    _item.setFirstName(_cursor.isNull(28) ? null : _cursor.getString(28));
                    _item.setLastName(_cursor.isNull(29) ? null : _cursor.getString(29));
                    _item.setPhoto(_cursor.isNull(30) ? null : _cursor.getString(30));
                    _item.setPhone1(_cursor.isNull(31) ? null : _cursor.getString(31));
                    _item.setScore(_cursor.isNull(32) ? null : _cursor.getString(32));
                    _item.setId(_cursor.isNull(33) ? null : _cursor.getString(33));
                    // Every matching row is appended, so a member linked to the same room by two
                    // junction rows appears twice in that room's list.
                    _tmpRelation.add(_item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Replaces each requested room id's null value with the appointment linked through
     * waitingRoomAppointmentReference, joining on appointmentId.
     */
    public final void loadWaitingRoomAppointments(ArrayMap _map) {
        Set _keySet = _map.keySet();
        if (_keySet.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so large key sets are loaded in batches
        if (_map.size() > 999) {
            // Same chunking as loadEncounters: chunks with null values, a recursive load, then
            // putAll to copy each chunk's results back into the caller's map.
            ArrayMap _tmpInnerMap = new ArrayMap(999);
            int _mapSize = _map.size();
            int _index = 0;
            int _tmpIndex = 0;
            while (_index < _mapSize) {
                _tmpInnerMap.put((String) _map.keyAt(_index), null);
                _index++;
                if (++_tmpIndex == 999) {
                    loadWaitingRoomAppointments(_tmpInnerMap);
                    _map.putAll((java.util.Map) _tmpInnerMap);
                    _tmpInnerMap = new ArrayMap(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadWaitingRoomAppointments(_tmpInnerMap);
                _map.putAll((java.util.Map) _tmpInnerMap);
            }
            return;
        }
        // Columns 0 to 10 are the appointment fields and column 11 is the junction's roomId.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `waitingRoomAppointment`.`id` AS `id`,`waitingRoomAppointment`.`patient` AS `patient`,`waitingRoomAppointment`.`provider` AS `provider`,`waitingRoomAppointment`.`location` AS `location`,`waitingRoomAppointment`.`complaint` AS `complaint`,`waitingRoomAppointment`.`service` AS `service`,`waitingRoomAppointment`.`startDate` AS `startDate`,`waitingRoomAppointment`.`endDate` AS `endDate`,`waitingRoomAppointment`.`status` AS `status`,`waitingRoomAppointment`.`createdAt` AS `createdAt`,`waitingRoomAppointment`.`updatedAt` AS `updatedAt`,_junction.`roomId` FROM `waitingRoomAppointmentReference` AS _junction INNER JOIN `waitingRoomAppointment` ON (_junction.`appointmentId` = `waitingRoomAppointment`.`id`) WHERE _junction.`roomId` IN (");
        int _inputSize = _keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize + 0);
        int _argIndex = 1;
        for (String _item : (Set<String>) _keySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            while (_cursor.moveToNext()) {
                // Room id of this appointment row, read from column 11.
                String _tmpKey = _cursor.getString(11);
                // Null is the value every requested key starts with, so containsKey decides
                // whether the room was asked for.
                if (_map.containsKey(_tmpKey)) {
                    String _tmpId = _cursor.isNull(0) ? null : _cursor.getString(0);
                    String _tmpPatient = _cursor.isNull(1) ? null : _cursor.getString(1);
                    String _tmpProvider = _cursor.isNull(2) ? null : _cursor.getString(2);
                    String _tmpLocation = _cursor.isNull(3) ? null : _cursor.getString(3);
                    String _tmpComplaint = _cursor.isNull(4) ? null : _cursor.getString(4);
                    String _tmpService = _cursor.isNull(5) ? null : _cursor.getString(5);
                    String _tmpStartDate = _cursor.isNull(6) ? null : _cursor.getString(6);
                    String _tmpEndDate = _cursor.isNull(7) ? null : _cursor.getString(7);
                    String _tmpStatus = _cursor.isNull(8) ? null : _cursor.getString(8);
                    String _tmpCreatedAt = _cursor.isNull(9) ? null : _cursor.getString(9);
                    String _tmpUpdatedAt = _cursor.isNull(10) ? null : _cursor.getString(10);
                    // All eleven fields are nullable strings; as with encounters, a later row for
                    // the same room overwrites an earlier one.
                    _map.put(_tmpKey, new WaitingRoomAppointmentItem(_tmpId, _tmpPatient, _tmpProvider, _tmpLocation,
                            _tmpComplaint, _tmpService, _tmpStartDate, _tmpEndDate, _tmpStatus, _tmpCreatedAt,
                            _tmpUpdatedAt));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends each room's providers, read through waitingRoomProviderReference joined to
     * waitingRoomProvider on providerId.
     */
    public final void loadWaitingRoomProviders(ArrayMap _map) {
        Set _keySet = _map.keySet();
        if (_keySet.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so large key sets are loaded in batches
        if (_map.size() > 999) {
            ArrayMap _tmpInnerMap = new ArrayMap(999);
            int _mapSize = _map.size();
            int _index = 0;
            int _tmpIndex = 0;
            while (_index < _mapSize) {
                // The caller's lists travel inside each chunk, so the recursive call fills them
                // directly.
                _tmpInnerMap.put((String) _map.keyAt(_index), (ArrayList) _map.valueAt(_index));
                _index++;
                if (++_tmpIndex == 999) {
                    loadWaitingRoomProviders(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadWaitingRoomProviders(_tmpInnerMap);
            }
            return;
        }
        // Columns 0 to 5 are the provider fields and column 6 is the junction's roomId.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `waitingRoomProvider`.`id` AS `id`,`waitingRoomProvider`.`emailId` AS `emailId`,`waitingRoomProvider`.`providerTitleName` AS `providerTitleName`,`waitingRoomProvider`.`fullName` AS `fullName`,`waitingRoomProvider`.`firstName` AS `firstName`,`waitingRoomProvider`.`lastName` AS `lastName`,_junction.`roomId` FROM `waitingRoomProviderReference` AS _junction INNER JOIN `waitingRoomProvider` ON (_junction.`providerId` = `waitingRoomProvider`.`id`) WHERE _junction.`roomId` IN (");
        int _inputSize = _keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize + 0);
        int _argIndex = 1;
        for (String _item : (Set<String>) _keySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            while (_cursor.moveToNext()) {
                // A null list for the room id in column 6 means the room was not requested, and
                // the row is skipped.
                ArrayList _tmpRelation = (ArrayList) _map.get(_cursor.getString(6));
                if (_tmpRelation != null) {
                    String _tmpId = _cursor.isNull(0) ? null : _cursor.getString(0);
                    String _tmpEmailId = _cursor.isNull(1) ? null : _cursor.getString(1);
                    String _tmpProviderTitleName = _cursor.isNull(2) ? null : _cursor.getString(2);
                    String _tmpFullName = _cursor.isNull(3) ? null : _cursor.getString(3);
                    String _tmpFirstName = _cursor.isNull(4) ? null : _cursor.getString(4);
                    String _tmpLastName = _cursor.isNull(5) ? null : _cursor.getString(5);
                    // Appended, not replaced, so a room keeps every provider linked to it.
                    _tmpRelation.add(new WaitingRoomProviderItem(_tmpId, _tmpEmailId, _tmpProviderTitleName,
                            _tmpFullName, _tmpFirstName, _tmpLastName));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Deletes rooms of one type whose id is not in ids. The statement is built fresh for each
     * call, because its placeholder count follows the list length.
     */
    public final void deleteRoomsExcept(int type, List ids) {
        RoomDatabase _db = this.__db;
        _db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        // With type 2 and ids [a, b] the finished text is DELETE FROM room WHERE type=? AND id NOT
        // IN (?,?), with 2 bound at index 1, a at 2 and b at 3.
        _stringBuilder.append("DELETE FROM room WHERE type=? AND id NOT IN (");
        // An empty list gives NOT IN (), which SQLite accepts and treats as true for every id, so
        // all rooms of that type are deleted.
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        // Compiled for this call rather than taken from the shared statements, since its text
        // depends on the list length; closeStatement closes it in finally.
        SupportSQLiteStatement _stmt = _db.compileStatement(_stringBuilder.append(")").toString());
        _stmt.bindLong(1, type);
        // Ids start at index 2 because index 1 holds the type.
        int _argIndex = 2;
        for (String _item : (List<String>) ids) {
            // A null id binds NULL, and in SQL id NOT IN a list that contains NULL is never true,
            // so a single null entry stops the statement from deleting any row.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
            closeStatement(_stmt);
        }
    }

    /**
     * Runs the shared statement with roomId as its only parameter, in its own transaction.
     */
    public final void deleteEncounterByRoomId(String roomId) {
        RoomDatabase _db = this.__db;
        _db.assertNotSuspendingTransaction();
        SharedSQLiteStatement _sharedStatement = deleteEncounterByRoomIdStatement;
        SupportSQLiteStatement _stmt = _sharedStatement.acquire();
        // A null room id is bound as SQL NULL.
        if (roomId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, roomId);
        }
        _db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
            _sharedStatement.release(_stmt);
        }
    }

    /** Deletes the stored room with this id (a room transferred away); other rooms stay. */
    public final void deleteById(String roomId) {
        RoomDatabase _db = this.__db;
        _db.assertNotSuspendingTransaction();
        // Compiled for this call rather than taken from the shared statements, and closed in
        // finally by closeStatement.
        SupportSQLiteStatement _stmt = _db.compileStatement("DELETE FROM room WHERE id = ?");
        // id = NULL is never true in SQL, so a null roomId deletes nothing.
        if (roomId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, roomId);
        }
        _db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
            closeStatement(_stmt);
        }
    }

    /**
     * Closes a one-off statement; an IOException from close is dropped, so it never escapes the
     * finally blocks that call this method.
     */
    private static void closeStatement(SupportSQLiteStatement _stmt) {
        try {
            _stmt.close();
        } catch (IOException ignored) {
        }
    }

    /** Empties the rooms table (deleteRooms), under the name the room list loader calls on a reload. */
    public final void deleteAll() {
        deleteRooms();
    }

    /**
     * Runs the shared rooms statement with no parameters bound, in its own transaction.
     */
    public final void deleteRooms() {
        RoomDatabase _db = this.__db;
        _db.assertNotSuspendingTransaction();
        SharedSQLiteStatement _sharedStatement = deleteRoomsStatement;
        SupportSQLiteStatement _stmt = _sharedStatement.acquire();
        _db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
            _sharedStatement.release(_stmt);
        }
    }

    /**
     * No parameters; the statement is acquired before the transaction begins and released only
     * after the transaction has ended.
     */
    public final void deleteWaitingRoomEncounters() {
        RoomDatabase _db = this.__db;
        _db.assertNotSuspendingTransaction();
        SharedSQLiteStatement _sharedStatement = deleteWaitingRoomEncountersStatement;
        SupportSQLiteStatement _stmt = _sharedStatement.acquire();
        _db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
            _sharedStatement.release(_stmt);
        }
    }

    /**
     * setTransactionSuccessful runs only after executeUpdateDelete returns, so a failed delete is
     * rolled back by endTransaction.
     */
    public final void deleteAllEncounters() {
        RoomDatabase _db = this.__db;
        _db.assertNotSuspendingTransaction();
        SharedSQLiteStatement _sharedStatement = this.deleteAllEncountersStatement;
        SupportSQLiteStatement _stmt = _sharedStatement.acquire();
        _db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
            _sharedStatement.release(_stmt);
        }
    }

    /**
     * Parameterless shared delete; repeated calls reuse the one compiled statement while no other
     * caller holds it.
     */
    public final void deleteAllWaitingRooms() {
        RoomDatabase _db = this.__db;
        _db.assertNotSuspendingTransaction();
        SharedSQLiteStatement _sharedStatement = deleteAllWaitingRoomsStatement;
        SupportSQLiteStatement _stmt = _sharedStatement.acquire();
        _db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
            _sharedStatement.release(_stmt);
        }
    }

    /**
     * Same order as the other shared deletes: end the transaction, then release the statement,
     * both in finally.
     */
    public final void deleteWaitingRoomProviders() {
        RoomDatabase _db = this.__db;
        _db.assertNotSuspendingTransaction();
        SharedSQLiteStatement _sharedStatement = deleteWaitingRoomProvidersStatement;
        SupportSQLiteStatement _stmt = _sharedStatement.acquire();
        _db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
            _sharedStatement.release(_stmt);
        }
    }

    /**
     * Encounters whose status and isWaitingRoomEncounter both equal 1 and that have no
     * appointmentId, newest createdAt first.
     */
    public final ArrayList getWaitingRoomEncounters() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM encounters WHERE status = ? AND isWaitingRoomEncounter = ? AND appointmentId IS NULL ORDER BY createdAt DESC", 2);
        // One local value feeds both placeholders, so both filters compare against 1.
        long _value = 1;
        _statement.bindLong(1, _value);
        _statement.bindLong(2, _value);
        RoomDatabase _db = this.__db;
        // The check runs after binding but before the query, so a call from inside a suspending
        // transaction fails before it touches the database.
        _db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(_db, _statement, false);
        ArrayList _result;
        try {
            // Column indexes are looked up by name once per query, so the row loop does not depend
            // on the column order that SELECT * returns.
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
            int _cursorIndexOfComplaint = CursorUtil.getColumnIndex(_cursor, "complaint");
            int _cursorIndexOfPatient = CursorUtil.getColumnIndex(_cursor, "patient");
            int _cursorIndexOfV = CursorUtil.getColumnIndex(_cursor, "V");
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
            int _cursorIndexOfPatientNotes = CursorUtil.getColumnIndex(_cursor, "patientNotes");
            int _cursorIndexOfPresumptiveDiagnosis = CursorUtil.getColumnIndex(_cursor, "presumptiveDiagnosis");
            int _cursorIndexOfAssessments = CursorUtil.getColumnIndex(_cursor, "assessments");
            int _cursorIndexOfRecommendations = CursorUtil.getColumnIndex(_cursor, "recommendations");
            int _cursorIndexOfFollowup = CursorUtil.getColumnIndex(_cursor, "followup");
            int _cursorIndexOfReason = CursorUtil.getColumnIndex(_cursor, "reason");
            int _cursorIndexOfChatMinutes = CursorUtil.getColumnIndex(_cursor, "chatMinutes");
            int _cursorIndexOfVideoMinutes = CursorUtil.getColumnIndex(_cursor, "videoMinutes");
            int _cursorIndexOfMode = CursorUtil.getColumnIndex(_cursor, "mode");
            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            int _cursorIndexOfEncounterType = CursorUtil.getColumnIndex(_cursor, "encounterType");
            int _cursorIndexOfCloseDate = CursorUtil.getColumnIndex(_cursor, "closeDate");
            int _cursorIndexOfRoom = CursorUtil.getColumnIndex(_cursor, "room");
            int _cursorIndexOfMembers = CursorUtil.getColumnIndex(_cursor, "members");
            int _cursorIndexOfPractice = CursorUtil.getColumnIndex(_cursor, "practice");
            int _cursorIndexOfManagedBy = CursorUtil.getColumnIndex(_cursor, "managedBy");
            int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(_cursor, "isRead");
            int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndex(_cursor, "appointmentId");
            int _cursorIndexOfAppointment = CursorUtil.getColumnIndex(_cursor, "appointment");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor, "startTime");
            int _cursorIndexOfVideoSessions = CursorUtil.getColumnIndex(_cursor, "videoSessions");
            int _cursorIndexOfIsWaitingRoomEncounter = CursorUtil.getColumnIndex(_cursor, "isWaitingRoomEncounter");
            // Sized from getCount; the list is empty, never null, when no row matches.
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Stays null unless the column holds a value, giving the same null, false and true
                // mapping as isRead.
                Boolean _tmpIsWaitingRoomEncounter = null;
                String _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
                String _tmpComplaint = _cursor.isNull(_cursorIndexOfComplaint) ? null : _cursor.getString(_cursorIndexOfComplaint);
                String _tmpPatientJson = _cursor.isNull(_cursorIndexOfPatient) ? null : _cursor.getString(_cursorIndexOfPatient);
                Object _tmpPatient = Logger2.fromJson(_tmpPatientJson);
                Integer _tmpV = _cursor.isNull(_cursorIndexOfV) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfV));
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                Integer _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStatus));
                String _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
                String _tmpPatientNotes = _cursor.isNull(_cursorIndexOfPatientNotes) ? null : _cursor.getString(_cursorIndexOfPatientNotes);
                String _tmpPresumptiveDiagnosis = _cursor.isNull(_cursorIndexOfPresumptiveDiagnosis) ? null : _cursor.getString(_cursorIndexOfPresumptiveDiagnosis);
                String _tmpAssessments = _cursor.isNull(_cursorIndexOfAssessments) ? null : _cursor.getString(_cursorIndexOfAssessments);
                String _tmpRecommendations = _cursor.isNull(_cursorIndexOfRecommendations) ? null : _cursor.getString(_cursorIndexOfRecommendations);
                String _tmpFollowup = _cursor.isNull(_cursorIndexOfFollowup) ? null : _cursor.getString(_cursorIndexOfFollowup);
                String _tmpReason = _cursor.isNull(_cursorIndexOfReason) ? null : _cursor.getString(_cursorIndexOfReason);
                float _tmpChatMinutes = _cursor.getFloat(_cursorIndexOfChatMinutes);
                float _tmpVideoMinutes = _cursor.getFloat(_cursorIndexOfVideoMinutes);
                String _tmpMode = _cursor.isNull(_cursorIndexOfMode) ? null : _cursor.getString(_cursorIndexOfMode);
                String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                String _tmpEncounterType = _cursor.isNull(_cursorIndexOfEncounterType) ? null : _cursor.getString(_cursorIndexOfEncounterType);
                String _tmpCloseDate = _cursor.isNull(_cursorIndexOfCloseDate) ? null : _cursor.getString(_cursorIndexOfCloseDate);
                String _tmpRoom = _cursor.isNull(_cursorIndexOfRoom) ? null : _cursor.getString(_cursorIndexOfRoom);
                String _tmpMembersJson = _cursor.isNull(_cursorIndexOfMembers) ? null : _cursor.getString(_cursorIndexOfMembers);
                List _tmpMembers = ByteListConverter.fromString(_tmpMembersJson);
                String _tmpPracticeJson = _cursor.isNull(_cursorIndexOfPractice) ? null : _cursor.getString(_cursorIndexOfPractice);
                Practice _tmpPractice = PracticeConverter.toPractice(_tmpPracticeJson);
                String _tmpManagedByJson = _cursor.isNull(_cursorIndexOfManagedBy) ? null : _cursor.getString(_cursorIndexOfManagedBy);
                MembersItem _tmpManagedBy = CallLogConverter.toMember(_tmpManagedByJson);
                Integer _tmpIsReadValue = _cursor.isNull(_cursorIndexOfIsRead) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsRead));
                Boolean _tmpIsRead = _tmpIsReadValue == null ? null : Boolean.valueOf(_tmpIsReadValue.intValue() != 0);
                String _tmpAppointmentId = _cursor.isNull(_cursorIndexOfAppointmentId) ? null : _cursor.getString(_cursorIndexOfAppointmentId);
                String _tmpAppointmentJson = _cursor.isNull(_cursorIndexOfAppointment) ? null : _cursor.getString(_cursorIndexOfAppointment);
                WaitingRoomAppointmentItem _tmpAppointment = IntListConverter.toAppointment(_tmpAppointmentJson);
                String _tmpStartTime = _cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime);
                String _tmpVideoSessionsJson = _cursor.isNull(_cursorIndexOfVideoSessions) ? null : _cursor.getString(_cursorIndexOfVideoSessions);
                List _tmpVideoSessions = WaveDataConverter.toList(_tmpVideoSessionsJson);
                Integer _tmpIsWaitingRoomEncounterValue = _cursor.isNull(_cursorIndexOfIsWaitingRoomEncounter) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsWaitingRoomEncounter));
                if (_tmpIsWaitingRoomEncounterValue != null) {
                    _tmpIsWaitingRoomEncounter = _tmpIsWaitingRoomEncounterValue.intValue() != 0;
                }
                _result.add(new EncountersItem(_tmpCreatedAt, _tmpComplaint, _tmpPatient, _tmpV, _tmpId, _tmpStatus,
                        _tmpUpdatedAt, _tmpPatientNotes, _tmpPresumptiveDiagnosis, _tmpAssessments, _tmpRecommendations,
                        _tmpFollowup, _tmpReason, _tmpChatMinutes, _tmpVideoMinutes, _tmpMode, _tmpType,
                        _tmpEncounterType, _tmpCloseDate, _tmpRoom, _tmpMembers, _tmpPractice, _tmpManagedBy,
                        _tmpIsRead, _tmpAppointmentId, _tmpAppointment, _tmpStartTime, _tmpVideoSessions,
                        _tmpIsWaitingRoomEncounter));
            }
        } finally {
            // The cursor is closed and the pooled query released in finally, even when reading a
            // row throws; the statement must not be used after release.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Encounters of one encounterType that are not waiting-room encounters, most recently updated
     * first.
     */
    public final ArrayList getEncountersByType(String encounterType) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM encounters WHERE encounterType = ? AND isWaitingRoomEncounter = ? ORDER BY updatedAt DESC", 2);
        // A null type binds NULL, and encounterType = NULL is never true, so the result is an
        // empty list.
        if (encounterType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, encounterType);
        }
        // 0 is the value the readers map to false, so waiting-room encounters are left out.
        _statement.bindLong(2, 0);
        RoomDatabase _db = this.__db;
        _db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(_db, _statement, false);
        ArrayList _result;
        try {
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
            int _cursorIndexOfComplaint = CursorUtil.getColumnIndex(_cursor, "complaint");
            int _cursorIndexOfPatient = CursorUtil.getColumnIndex(_cursor, "patient");
            int _cursorIndexOfV = CursorUtil.getColumnIndex(_cursor, "V");
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
            int _cursorIndexOfPatientNotes = CursorUtil.getColumnIndex(_cursor, "patientNotes");
            int _cursorIndexOfPresumptiveDiagnosis = CursorUtil.getColumnIndex(_cursor, "presumptiveDiagnosis");
            int _cursorIndexOfAssessments = CursorUtil.getColumnIndex(_cursor, "assessments");
            int _cursorIndexOfRecommendations = CursorUtil.getColumnIndex(_cursor, "recommendations");
            int _cursorIndexOfFollowup = CursorUtil.getColumnIndex(_cursor, "followup");
            int _cursorIndexOfReason = CursorUtil.getColumnIndex(_cursor, "reason");
            int _cursorIndexOfChatMinutes = CursorUtil.getColumnIndex(_cursor, "chatMinutes");
            int _cursorIndexOfVideoMinutes = CursorUtil.getColumnIndex(_cursor, "videoMinutes");
            int _cursorIndexOfMode = CursorUtil.getColumnIndex(_cursor, "mode");
            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            int _cursorIndexOfEncounterType = CursorUtil.getColumnIndex(_cursor, "encounterType");
            int _cursorIndexOfCloseDate = CursorUtil.getColumnIndex(_cursor, "closeDate");
            int _cursorIndexOfRoom = CursorUtil.getColumnIndex(_cursor, "room");
            int _cursorIndexOfMembers = CursorUtil.getColumnIndex(_cursor, "members");
            int _cursorIndexOfPractice = CursorUtil.getColumnIndex(_cursor, "practice");
            int _cursorIndexOfManagedBy = CursorUtil.getColumnIndex(_cursor, "managedBy");
            int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(_cursor, "isRead");
            int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndex(_cursor, "appointmentId");
            int _cursorIndexOfAppointment = CursorUtil.getColumnIndex(_cursor, "appointment");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor, "startTime");
            int _cursorIndexOfVideoSessions = CursorUtil.getColumnIndex(_cursor, "videoSessions");
            int _cursorIndexOfIsWaitingRoomEncounter = CursorUtil.getColumnIndex(_cursor, "isWaitingRoomEncounter");
            // A new list is built on every call; changing it does not change the stored rows.
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Boolean _tmpIsWaitingRoomEncounter = null;
                String _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
                String _tmpComplaint = _cursor.isNull(_cursorIndexOfComplaint) ? null : _cursor.getString(_cursorIndexOfComplaint);
                String _tmpPatientJson = _cursor.isNull(_cursorIndexOfPatient) ? null : _cursor.getString(_cursorIndexOfPatient);
                Object _tmpPatient = Logger2.fromJson(_tmpPatientJson);
                Integer _tmpV = _cursor.isNull(_cursorIndexOfV) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfV));
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                Integer _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStatus));
                String _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
                String _tmpPatientNotes = _cursor.isNull(_cursorIndexOfPatientNotes) ? null : _cursor.getString(_cursorIndexOfPatientNotes);
                String _tmpPresumptiveDiagnosis = _cursor.isNull(_cursorIndexOfPresumptiveDiagnosis) ? null : _cursor.getString(_cursorIndexOfPresumptiveDiagnosis);
                String _tmpAssessments = _cursor.isNull(_cursorIndexOfAssessments) ? null : _cursor.getString(_cursorIndexOfAssessments);
                String _tmpRecommendations = _cursor.isNull(_cursorIndexOfRecommendations) ? null : _cursor.getString(_cursorIndexOfRecommendations);
                String _tmpFollowup = _cursor.isNull(_cursorIndexOfFollowup) ? null : _cursor.getString(_cursorIndexOfFollowup);
                String _tmpReason = _cursor.isNull(_cursorIndexOfReason) ? null : _cursor.getString(_cursorIndexOfReason);
                float _tmpChatMinutes = _cursor.getFloat(_cursorIndexOfChatMinutes);
                float _tmpVideoMinutes = _cursor.getFloat(_cursorIndexOfVideoMinutes);
                String _tmpMode = _cursor.isNull(_cursorIndexOfMode) ? null : _cursor.getString(_cursorIndexOfMode);
                String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                String _tmpEncounterType = _cursor.isNull(_cursorIndexOfEncounterType) ? null : _cursor.getString(_cursorIndexOfEncounterType);
                String _tmpCloseDate = _cursor.isNull(_cursorIndexOfCloseDate) ? null : _cursor.getString(_cursorIndexOfCloseDate);
                String _tmpRoom = _cursor.isNull(_cursorIndexOfRoom) ? null : _cursor.getString(_cursorIndexOfRoom);
                String _tmpMembersJson = _cursor.isNull(_cursorIndexOfMembers) ? null : _cursor.getString(_cursorIndexOfMembers);
                List _tmpMembers = ByteListConverter.fromString(_tmpMembersJson);
                String _tmpPracticeJson = _cursor.isNull(_cursorIndexOfPractice) ? null : _cursor.getString(_cursorIndexOfPractice);
                Practice _tmpPractice = PracticeConverter.toPractice(_tmpPracticeJson);
                String _tmpManagedByJson = _cursor.isNull(_cursorIndexOfManagedBy) ? null : _cursor.getString(_cursorIndexOfManagedBy);
                MembersItem _tmpManagedBy = CallLogConverter.toMember(_tmpManagedByJson);
                Integer _tmpIsReadValue = _cursor.isNull(_cursorIndexOfIsRead) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsRead));
                Boolean _tmpIsRead = _tmpIsReadValue == null ? null : Boolean.valueOf(_tmpIsReadValue.intValue() != 0);
                String _tmpAppointmentId = _cursor.isNull(_cursorIndexOfAppointmentId) ? null : _cursor.getString(_cursorIndexOfAppointmentId);
                String _tmpAppointmentJson = _cursor.isNull(_cursorIndexOfAppointment) ? null : _cursor.getString(_cursorIndexOfAppointment);
                WaitingRoomAppointmentItem _tmpAppointment = IntListConverter.toAppointment(_tmpAppointmentJson);
                String _tmpStartTime = _cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime);
                String _tmpVideoSessionsJson = _cursor.isNull(_cursorIndexOfVideoSessions) ? null : _cursor.getString(_cursorIndexOfVideoSessions);
                List _tmpVideoSessions = WaveDataConverter.toList(_tmpVideoSessionsJson);
                Integer _tmpIsWaitingRoomEncounterValue = _cursor.isNull(_cursorIndexOfIsWaitingRoomEncounter) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsWaitingRoomEncounter));
                if (_tmpIsWaitingRoomEncounterValue != null) {
                    _tmpIsWaitingRoomEncounter = _tmpIsWaitingRoomEncounterValue.intValue() != 0;
                }
                _result.add(new EncountersItem(_tmpCreatedAt, _tmpComplaint, _tmpPatient, _tmpV, _tmpId, _tmpStatus,
                        _tmpUpdatedAt, _tmpPatientNotes, _tmpPresumptiveDiagnosis, _tmpAssessments, _tmpRecommendations,
                        _tmpFollowup, _tmpReason, _tmpChatMinutes, _tmpVideoMinutes, _tmpMode, _tmpType,
                        _tmpEncounterType, _tmpCloseDate, _tmpRoom, _tmpMembers, _tmpPractice, _tmpManagedBy,
                        _tmpIsRead, _tmpAppointmentId, _tmpAppointment, _tmpStartTime, _tmpVideoSessions,
                        _tmpIsWaitingRoomEncounter));
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Like getEncountersByType, but rows must also match searchText in complaint or reason.
     */
    public final ArrayList searchEncounters(String encounterType, String searchText) {
        // Four placeholders: the type, the waiting-room flag fixed at 0, then the pattern for
        // complaint and again for reason.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM encounters WHERE encounterType = ? AND isWaitingRoomEncounter = ? AND (complaint like ? OR reason like ?) ORDER BY updatedAt DESC", 4);
        if (encounterType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, encounterType);
        }
        _statement.bindLong(2, 0);
        // searchText is used as the LIKE pattern exactly as passed, so the caller adds any
        // wildcards: "cough" finds only a complaint or reason equal to it, ignoring ASCII case,
        // while "%cough%" finds it anywhere in the text.
        _statement.bindString(3, searchText);
        // Each ? takes its own value, so the same pattern is bound a second time for reason.
        _statement.bindString(4, searchText);
        RoomDatabase _db = this.__db;
        _db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(_db, _statement, false);
        ArrayList _result;
        try {
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
            int _cursorIndexOfComplaint = CursorUtil.getColumnIndex(_cursor, "complaint");
            int _cursorIndexOfPatient = CursorUtil.getColumnIndex(_cursor, "patient");
            int _cursorIndexOfV = CursorUtil.getColumnIndex(_cursor, "V");
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
            int _cursorIndexOfPatientNotes = CursorUtil.getColumnIndex(_cursor, "patientNotes");
            int _cursorIndexOfPresumptiveDiagnosis = CursorUtil.getColumnIndex(_cursor, "presumptiveDiagnosis");
            int _cursorIndexOfAssessments = CursorUtil.getColumnIndex(_cursor, "assessments");
            int _cursorIndexOfRecommendations = CursorUtil.getColumnIndex(_cursor, "recommendations");
            int _cursorIndexOfFollowup = CursorUtil.getColumnIndex(_cursor, "followup");
            int _cursorIndexOfReason = CursorUtil.getColumnIndex(_cursor, "reason");
            int _cursorIndexOfChatMinutes = CursorUtil.getColumnIndex(_cursor, "chatMinutes");
            int _cursorIndexOfVideoMinutes = CursorUtil.getColumnIndex(_cursor, "videoMinutes");
            int _cursorIndexOfMode = CursorUtil.getColumnIndex(_cursor, "mode");
            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            int _cursorIndexOfEncounterType = CursorUtil.getColumnIndex(_cursor, "encounterType");
            int _cursorIndexOfCloseDate = CursorUtil.getColumnIndex(_cursor, "closeDate");
            int _cursorIndexOfRoom = CursorUtil.getColumnIndex(_cursor, "room");
            int _cursorIndexOfMembers = CursorUtil.getColumnIndex(_cursor, "members");
            int _cursorIndexOfPractice = CursorUtil.getColumnIndex(_cursor, "practice");
            int _cursorIndexOfManagedBy = CursorUtil.getColumnIndex(_cursor, "managedBy");
            int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(_cursor, "isRead");
            int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndex(_cursor, "appointmentId");
            int _cursorIndexOfAppointment = CursorUtil.getColumnIndex(_cursor, "appointment");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor, "startTime");
            int _cursorIndexOfVideoSessions = CursorUtil.getColumnIndex(_cursor, "videoSessions");
            int _cursorIndexOfIsWaitingRoomEncounter = CursorUtil.getColumnIndex(_cursor, "isWaitingRoomEncounter");
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Boolean _tmpIsWaitingRoomEncounter = null;
                String _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
                String _tmpComplaint = _cursor.isNull(_cursorIndexOfComplaint) ? null : _cursor.getString(_cursorIndexOfComplaint);
                String _tmpPatientJson = _cursor.isNull(_cursorIndexOfPatient) ? null : _cursor.getString(_cursorIndexOfPatient);
                Object _tmpPatient = Logger2.fromJson(_tmpPatientJson);
                Integer _tmpV = _cursor.isNull(_cursorIndexOfV) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfV));
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                Integer _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStatus));
                String _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
                String _tmpPatientNotes = _cursor.isNull(_cursorIndexOfPatientNotes) ? null : _cursor.getString(_cursorIndexOfPatientNotes);
                String _tmpPresumptiveDiagnosis = _cursor.isNull(_cursorIndexOfPresumptiveDiagnosis) ? null : _cursor.getString(_cursorIndexOfPresumptiveDiagnosis);
                String _tmpAssessments = _cursor.isNull(_cursorIndexOfAssessments) ? null : _cursor.getString(_cursorIndexOfAssessments);
                String _tmpRecommendations = _cursor.isNull(_cursorIndexOfRecommendations) ? null : _cursor.getString(_cursorIndexOfRecommendations);
                String _tmpFollowup = _cursor.isNull(_cursorIndexOfFollowup) ? null : _cursor.getString(_cursorIndexOfFollowup);
                String _tmpReason = _cursor.isNull(_cursorIndexOfReason) ? null : _cursor.getString(_cursorIndexOfReason);
                float _tmpChatMinutes = _cursor.getFloat(_cursorIndexOfChatMinutes);
                float _tmpVideoMinutes = _cursor.getFloat(_cursorIndexOfVideoMinutes);
                String _tmpMode = _cursor.isNull(_cursorIndexOfMode) ? null : _cursor.getString(_cursorIndexOfMode);
                String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                String _tmpEncounterType = _cursor.isNull(_cursorIndexOfEncounterType) ? null : _cursor.getString(_cursorIndexOfEncounterType);
                String _tmpCloseDate = _cursor.isNull(_cursorIndexOfCloseDate) ? null : _cursor.getString(_cursorIndexOfCloseDate);
                String _tmpRoom = _cursor.isNull(_cursorIndexOfRoom) ? null : _cursor.getString(_cursorIndexOfRoom);
                String _tmpMembersJson = _cursor.isNull(_cursorIndexOfMembers) ? null : _cursor.getString(_cursorIndexOfMembers);
                List _tmpMembers = ByteListConverter.fromString(_tmpMembersJson);
                String _tmpPracticeJson = _cursor.isNull(_cursorIndexOfPractice) ? null : _cursor.getString(_cursorIndexOfPractice);
                Practice _tmpPractice = PracticeConverter.toPractice(_tmpPracticeJson);
                String _tmpManagedByJson = _cursor.isNull(_cursorIndexOfManagedBy) ? null : _cursor.getString(_cursorIndexOfManagedBy);
                MembersItem _tmpManagedBy = CallLogConverter.toMember(_tmpManagedByJson);
                Integer _tmpIsReadValue = _cursor.isNull(_cursorIndexOfIsRead) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsRead));
                Boolean _tmpIsRead = _tmpIsReadValue == null ? null : Boolean.valueOf(_tmpIsReadValue.intValue() != 0);
                String _tmpAppointmentId = _cursor.isNull(_cursorIndexOfAppointmentId) ? null : _cursor.getString(_cursorIndexOfAppointmentId);
                String _tmpAppointmentJson = _cursor.isNull(_cursorIndexOfAppointment) ? null : _cursor.getString(_cursorIndexOfAppointment);
                WaitingRoomAppointmentItem _tmpAppointment = IntListConverter.toAppointment(_tmpAppointmentJson);
                String _tmpStartTime = _cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime);
                String _tmpVideoSessionsJson = _cursor.isNull(_cursorIndexOfVideoSessions) ? null : _cursor.getString(_cursorIndexOfVideoSessions);
                List _tmpVideoSessions = WaveDataConverter.toList(_tmpVideoSessionsJson);
                Integer _tmpIsWaitingRoomEncounterValue = _cursor.isNull(_cursorIndexOfIsWaitingRoomEncounter) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsWaitingRoomEncounter));
                if (_tmpIsWaitingRoomEncounterValue != null) {
                    _tmpIsWaitingRoomEncounter = _tmpIsWaitingRoomEncounterValue.intValue() != 0;
                }
                _result.add(new EncountersItem(_tmpCreatedAt, _tmpComplaint, _tmpPatient, _tmpV, _tmpId, _tmpStatus,
                        _tmpUpdatedAt, _tmpPatientNotes, _tmpPresumptiveDiagnosis, _tmpAssessments, _tmpRecommendations,
                        _tmpFollowup, _tmpReason, _tmpChatMinutes, _tmpVideoMinutes, _tmpMode, _tmpType,
                        _tmpEncounterType, _tmpCloseDate, _tmpRoom, _tmpMembers, _tmpPractice, _tmpManagedBy,
                        _tmpIsRead, _tmpAppointmentId, _tmpAppointment, _tmpStartTime, _tmpVideoSessions,
                        _tmpIsWaitingRoomEncounter));
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Returns the id of the first member whose userId matches, or null when none matches or that
     * id is NULL.
     */
    public final String getMemberId(String userId) {
        // LIKE makes the match ignore ASCII case and lets % or _ in userId act as wildcards.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM members WHERE userId like ?", 1);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        RoomDatabase _db = this.__db;
        _db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(_db, _statement, false);
        try {
            // moveToFirst is false on an empty result, which gives null; with several matches only
            // the first row is read, and the query sets no order.
            return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Accepted rooms (isWaitingAccepted = 1) that the member belongs to through
     * room_member_reference, newest update first, each with its members, encounter, providers and
     * appointment attached.
     */
    public final ArrayList getRoomsForMember(String userId) {
        // member_id is matched with LIKE, so the userId comparison ignores ASCII case, as in
        // getMemberId.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM room WHERE isWaitingAccepted = 1 AND id IN (SELECT room_id FROM room_member_reference WHERE member_id like ?) ORDER BY updatedAt DESC", 1);
        _statement.bindString(1, userId);
        RoomDatabase _db = this.__db;
        _db.assertNotSuspendingTransaction();
        // This cursor is walked twice: once to collect room ids and again to build the rooms.
        Cursor _cursor = DBUtil.query(_db, _statement, true);
        ArrayList _result;
        try {
            // Two room columns are named differently from their fields: appointment_id feeds
            // appointmentId and total_encounters feeds totalEncounters.
            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndex(_cursor, "appointment_id");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor, "startTime");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
            int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "createdBy");
            int _cursorIndexOfIsArchived = CursorUtil.getColumnIndex(_cursor, "isArchived");
            int _cursorIndexOfV = CursorUtil.getColumnIndex(_cursor, "V");
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfIsActive = CursorUtil.getColumnIndex(_cursor, "isActive");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
            int _cursorIndexOfIsWaitingAccepted = CursorUtil.getColumnIndex(_cursor, "isWaitingAccepted");
            int _cursorIndexOfRoomType = CursorUtil.getColumnIndex(_cursor, "roomType");
            int _cursorIndexOfTotalEncounters = CursorUtil.getColumnIndex(_cursor, "total_encounters");
            int _cursorIndexOfEncounterType = CursorUtil.getColumnIndex(_cursor, "encounterType");
            int _cursorIndexOfPractice = CursorUtil.getColumnIndex(_cursor, "practice");
            // One map per relation, keyed by room id: the members and providers maps hold lists to
            // append to, and the encounter and appointment maps hold null until loaded.
            ArrayMap _collectionMembers = new ArrayMap();
            ArrayMap _collectionEncounter = new ArrayMap();
            ArrayMap _collectionProviders = new ArrayMap();
            ArrayMap _collectionAppointment = new ArrayMap();
            while (_cursor.moveToNext()) {
                String _tmpKey = _cursor.getString(_cursorIndexOfId);
                // Checked before the put, so a repeated room id keeps the list it already has.
                if ((ArrayList) _collectionMembers.getOrDefault(_tmpKey, null) == null) {
                    _collectionMembers.put(_tmpKey, new ArrayList<>());
                }
                // Putting null again for a repeated id still leaves a single key, so each room is
                // requested only once.
                _collectionEncounter.put(_cursor.getString(_cursorIndexOfId), null);
                String _tmpProvidersKey = _cursor.getString(_cursorIndexOfId);
                if ((ArrayList) _collectionProviders.getOrDefault(_tmpProvidersKey, null) == null) {
                    _collectionProviders.put(_tmpProvidersKey, new ArrayList<>());
                }
                _collectionAppointment.put(_cursor.getString(_cursorIndexOfId), null);
            }
            // Rewinds to before the first row, so the second moveToNext loop starts at row 0.
            _cursor.moveToPosition(-1);
            // Relations are loaded in bulk before any room is built. For 10 rooms that is 4
            // queries, one per relation, rather than 40; 2,000 rooms take 3 chunks per relation.
            loadMembers(_collectionMembers);
            loadEncounters(_collectionEncounter);
            loadWaitingRoomProviders(_collectionProviders);
            loadWaitingRoomAppointments(_collectionAppointment);
            // getCount still reports every row after the rewind, so the list is sized for one room
            // per row.
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Integer _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
                // The room's own appointment_id text column, separate from the appointment object
                // loaded through the junction table.
                String _tmpAppointmentId = _cursor.isNull(_cursorIndexOfAppointmentId) ? null : _cursor.getString(_cursorIndexOfAppointmentId);
                String _tmpStartTime = _cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime);
                String _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
                Integer _tmpCreatedBy = _cursor.isNull(_cursorIndexOfCreatedBy) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCreatedBy));
                Integer _tmpIsArchived = _cursor.isNull(_cursorIndexOfIsArchived) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsArchived));
                Integer _tmpV = _cursor.isNull(_cursorIndexOfV) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfV));
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                Integer _tmpIsActive = _cursor.isNull(_cursorIndexOfIsActive) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsActive));
                String _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
                // isWaitingAccepted is a primitive boolean, read with no null check; any nonzero
                // value means true.
                boolean _tmpIsWaitingAccepted = _cursor.getInt(_cursorIndexOfIsWaitingAccepted) != 0;
                String _tmpRoomType = _cursor.isNull(_cursorIndexOfRoomType) ? null : _cursor.getString(_cursorIndexOfRoomType);
                Integer _tmpTotalEncounters = _cursor.isNull(_cursorIndexOfTotalEncounters) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTotalEncounters));
                String _tmpEncounterType = _cursor.isNull(_cursorIndexOfEncounterType) ? null : _cursor.getString(_cursorIndexOfEncounterType);
                String _tmpPracticeJson = _cursor.isNull(_cursorIndexOfPractice) ? null : _cursor.getString(_cursorIndexOfPractice);
                // practice is stored as text and turned into a Practice by the static converter,
                // which receives null when the column is NULL.
                Practice _tmpPractice = PracticeConverter.toPractice(_tmpPracticeJson);
                Room _tmpRoom = new Room(_tmpType, _tmpAppointmentId, _tmpStartTime, _tmpCreatedAt, _tmpCreatedBy,
                        _tmpIsArchived, _tmpV, _tmpId, _tmpIsActive, _tmpUpdatedAt, _tmpIsWaitingAccepted, _tmpRoomType,
                        _tmpTotalEncounters, _tmpEncounterType, _tmpPractice);
                // The empty-list fallback covers a missing key; the first pass already created a
                // list for every room id in this cursor.
                ArrayList _tmpMembersCollection = (ArrayList) _collectionMembers.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                if (_tmpMembersCollection == null) {
                    _tmpMembersCollection = new ArrayList<>();
                }
                // Stays null when no junction row links an encounter to this room.
                EncountersItem _tmpEncounter = (EncountersItem) _collectionEncounter.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                ArrayList _tmpProvidersCollection = (ArrayList) _collectionProviders.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                if (_tmpProvidersCollection == null) {
                    _tmpProvidersCollection = new ArrayList<>();
                }
                WaitingRoomAppointmentItem _tmpAppointment = (WaitingRoomAppointmentItem) _collectionAppointment.getOrDefault(_cursor.getString(_cursorIndexOfId),
                        null);
                // The last four constructor arguments are always null from this query.
                _result.add(new RoomWithMembersEncounters(_tmpRoom, _tmpMembersCollection, _tmpEncounter,
                        _tmpProvidersCollection, _tmpAppointment, null, null, null, null));
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /** One room by id, kept current (observeRoom), under the name the other-chats list calls. */
    public final LiveData observeRoomById(String roomId) {
        return observeRoom(roomId);
    }

    /**
     * LiveData for one room and its relations: the invalidation tracker runs the
     * RoomEncounterLoader callable when the LiveData becomes active and again whenever one of the
     * listed tables changes.
     */
    public final LiveData observeRoom(String roomId) {
        // id is matched with LIKE, so a pattern could match several rooms, newest update first.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM room WHERE id like ? ORDER BY updatedAt DESC", 1);
        if (roomId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, roomId);
        }
        // The list must name every table the loader reads, junction tables included; a table left
        // out would have its changes go unseen, and the observed room would go stale.
        return __db.getInvalidationTracker().createLiveData(new String[]{"room_member_reference", "members",
                "room_encounter_reference", "encounters", "waitingRoomProviderReference", "waitingRoomProvider",
                "waitingRoomAppointmentReference", "waitingRoomAppointment", "room"},
                new RoomEncounterLoader(this, _statement, 0));
    }

    /**
     * Blocking counterpart of observeRoom: loads the relations for every matching row, then builds
     * only the first, most recently updated one.
     */
    public final RoomWithMembersEncounters getRoom(String roomId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM room WHERE id like ? ORDER BY updatedAt DESC", 1);
        if (roomId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, roomId);
        }
        RoomDatabase _db = this.__db;
        _db.assertNotSuspendingTransaction();
        // Walked twice, like the list queries: first for the relation keys, then from the start to
        // build the room.
        Cursor _cursor = DBUtil.query(_db, _statement, true);
        try {
            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndex(_cursor, "appointment_id");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor, "startTime");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
            int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "createdBy");
            int _cursorIndexOfIsArchived = CursorUtil.getColumnIndex(_cursor, "isArchived");
            int _cursorIndexOfV = CursorUtil.getColumnIndex(_cursor, "V");
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfIsActive = CursorUtil.getColumnIndex(_cursor, "isActive");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
            int _cursorIndexOfIsWaitingAccepted = CursorUtil.getColumnIndex(_cursor, "isWaitingAccepted");
            int _cursorIndexOfRoomType = CursorUtil.getColumnIndex(_cursor, "roomType");
            int _cursorIndexOfTotalEncounters = CursorUtil.getColumnIndex(_cursor, "total_encounters");
            int _cursorIndexOfEncounterType = CursorUtil.getColumnIndex(_cursor, "encounterType");
            int _cursorIndexOfPractice = CursorUtil.getColumnIndex(_cursor, "practice");
            ArrayMap _collectionMembers = new ArrayMap();
            ArrayMap _collectionEncounter = new ArrayMap();
            ArrayMap _collectionProviders = new ArrayMap();
            ArrayMap _collectionAppointment = new ArrayMap();
            // Collects keys from every matching row even though only the first is returned, so a
            // pattern that matches many rooms loads relations for all of them.
            while (_cursor.moveToNext()) {
                String _tmpKey = _cursor.getString(_cursorIndexOfId);
                if ((ArrayList) _collectionMembers.getOrDefault(_tmpKey, null) == null) {
                    _collectionMembers.put(_tmpKey, new ArrayList<>());
                }
                _collectionEncounter.put(_cursor.getString(_cursorIndexOfId), null);
                String _tmpProvidersKey = _cursor.getString(_cursorIndexOfId);
                if ((ArrayList) _collectionProviders.getOrDefault(_tmpProvidersKey, null) == null) {
                    _collectionProviders.put(_tmpProvidersKey, new ArrayList<>());
                }
                _collectionAppointment.put(_cursor.getString(_cursorIndexOfId), null);
            }
            _cursor.moveToPosition(-1);
            loadMembers(_collectionMembers);
            loadEncounters(_collectionEncounter);
            loadWaitingRoomProviders(_collectionProviders);
            loadWaitingRoomAppointments(_collectionAppointment);
            // After the rewind, moveToFirst is false only on an empty result, which falls through
            // to return null.
            if (_cursor.moveToFirst()) {
                Integer _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
                String _tmpAppointmentId = _cursor.isNull(_cursorIndexOfAppointmentId) ? null : _cursor.getString(_cursorIndexOfAppointmentId);
                String _tmpStartTime = _cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime);
                String _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
                Integer _tmpCreatedBy = _cursor.isNull(_cursorIndexOfCreatedBy) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCreatedBy));
                Integer _tmpIsArchived = _cursor.isNull(_cursorIndexOfIsArchived) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsArchived));
                Integer _tmpV = _cursor.isNull(_cursorIndexOfV) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfV));
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                Integer _tmpIsActive = _cursor.isNull(_cursorIndexOfIsActive) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsActive));
                String _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
                boolean _tmpIsWaitingAccepted = _cursor.getInt(_cursorIndexOfIsWaitingAccepted) != 0;
                String _tmpRoomType = _cursor.isNull(_cursorIndexOfRoomType) ? null : _cursor.getString(_cursorIndexOfRoomType);
                Integer _tmpTotalEncounters = _cursor.isNull(_cursorIndexOfTotalEncounters) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTotalEncounters));
                String _tmpEncounterType = _cursor.isNull(_cursorIndexOfEncounterType) ? null : _cursor.getString(_cursorIndexOfEncounterType);
                String _tmpPracticeJson = _cursor.isNull(_cursorIndexOfPractice) ? null : _cursor.getString(_cursorIndexOfPractice);
                Practice _tmpPractice = PracticeConverter.toPractice(_tmpPracticeJson);
                Room _tmpRoom = new Room(_tmpType, _tmpAppointmentId, _tmpStartTime, _tmpCreatedAt, _tmpCreatedBy,
                        _tmpIsArchived, _tmpV, _tmpId, _tmpIsActive, _tmpUpdatedAt, _tmpIsWaitingAccepted, _tmpRoomType,
                        _tmpTotalEncounters, _tmpEncounterType, _tmpPractice);
                ArrayList _tmpMembersValue = (ArrayList) _collectionMembers.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                // Falls back to a new empty list in a single expression; the list methods do the
                // same with an if.
                ArrayList _tmpMembersCollection = _tmpMembersValue == null ? new ArrayList<>() : _tmpMembersValue;
                EncountersItem _tmpEncounter = (EncountersItem) _collectionEncounter.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                ArrayList _tmpProvidersValue = (ArrayList) _collectionProviders.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                ArrayList _tmpProvidersCollection = _tmpProvidersValue == null ? new ArrayList<>() : _tmpProvidersValue;
                WaitingRoomAppointmentItem _tmpAppointment = (WaitingRoomAppointmentItem) _collectionAppointment.getOrDefault(_cursor.getString(_cursorIndexOfId),
                        null);
                return new RoomWithMembersEncounters(_tmpRoom, _tmpMembersCollection, _tmpEncounter,
                        _tmpProvidersCollection, _tmpAppointment, null, null, null, null);
            }
            // No matching room gives null rather than an empty wrapper, so callers must check for
            // it.
            return null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Every accepted room, sorted by roomType descending and then updatedAt descending, with
     * relations attached.
     */
    public final ArrayList getAcceptedRooms() {
        // The query has no placeholders, so it is acquired with 0 arguments and nothing is bound.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM room WHERE isWaitingAccepted = 1 ORDER BY roomType DESC, updatedAt DESC ", 0);
        RoomDatabase _db = this.__db;
        _db.assertNotSuspendingTransaction();
        // Walked twice, as in getRoomsForMember, so the whole accepted set goes through the
        // relation loaders in one batch.
        Cursor _cursor = DBUtil.query(_db, _statement, true);
        ArrayList _result;
        try {
            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndex(_cursor, "appointment_id");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor, "startTime");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
            int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "createdBy");
            int _cursorIndexOfIsArchived = CursorUtil.getColumnIndex(_cursor, "isArchived");
            int _cursorIndexOfV = CursorUtil.getColumnIndex(_cursor, "V");
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfIsActive = CursorUtil.getColumnIndex(_cursor, "isActive");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
            int _cursorIndexOfIsWaitingAccepted = CursorUtil.getColumnIndex(_cursor, "isWaitingAccepted");
            int _cursorIndexOfRoomType = CursorUtil.getColumnIndex(_cursor, "roomType");
            int _cursorIndexOfTotalEncounters = CursorUtil.getColumnIndex(_cursor, "total_encounters");
            int _cursorIndexOfEncounterType = CursorUtil.getColumnIndex(_cursor, "encounterType");
            int _cursorIndexOfPractice = CursorUtil.getColumnIndex(_cursor, "practice");
            ArrayMap _collectionMembers = new ArrayMap();
            ArrayMap _collectionEncounter = new ArrayMap();
            ArrayMap _collectionProviders = new ArrayMap();
            ArrayMap _collectionAppointment = new ArrayMap();
            // First pass: one entry per room id goes into each of the four maps.
            while (_cursor.moveToNext()) {
                String _tmpKey = _cursor.getString(_cursorIndexOfId);
                if ((ArrayList) _collectionMembers.getOrDefault(_tmpKey, null) == null) {
                    _collectionMembers.put(_tmpKey, new ArrayList<>());
                }
                _collectionEncounter.put(_cursor.getString(_cursorIndexOfId), null);
                String _tmpProvidersKey = _cursor.getString(_cursorIndexOfId);
                if ((ArrayList) _collectionProviders.getOrDefault(_tmpProvidersKey, null) == null) {
                    _collectionProviders.put(_tmpProvidersKey, new ArrayList<>());
                }
                _collectionAppointment.put(_cursor.getString(_cursorIndexOfId), null);
            }
            _cursor.moveToPosition(-1);
            loadMembers(_collectionMembers);
            loadEncounters(_collectionEncounter);
            loadWaitingRoomProviders(_collectionProviders);
            loadWaitingRoomAppointments(_collectionAppointment);
            // The second pass builds rooms in the cursor's sort order, taking relation data from
            // the maps filled above.
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Integer _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
                String _tmpAppointmentId = _cursor.isNull(_cursorIndexOfAppointmentId) ? null : _cursor.getString(_cursorIndexOfAppointmentId);
                String _tmpStartTime = _cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime);
                String _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
                Integer _tmpCreatedBy = _cursor.isNull(_cursorIndexOfCreatedBy) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCreatedBy));
                Integer _tmpIsArchived = _cursor.isNull(_cursorIndexOfIsArchived) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsArchived));
                Integer _tmpV = _cursor.isNull(_cursorIndexOfV) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfV));
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                Integer _tmpIsActive = _cursor.isNull(_cursorIndexOfIsActive) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsActive));
                String _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
                boolean _tmpIsWaitingAccepted = _cursor.getInt(_cursorIndexOfIsWaitingAccepted) != 0;
                String _tmpRoomType = _cursor.isNull(_cursorIndexOfRoomType) ? null : _cursor.getString(_cursorIndexOfRoomType);
                Integer _tmpTotalEncounters = _cursor.isNull(_cursorIndexOfTotalEncounters) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTotalEncounters));
                String _tmpEncounterType = _cursor.isNull(_cursorIndexOfEncounterType) ? null : _cursor.getString(_cursorIndexOfEncounterType);
                String _tmpPracticeJson = _cursor.isNull(_cursorIndexOfPractice) ? null : _cursor.getString(_cursorIndexOfPractice);
                Practice _tmpPractice = PracticeConverter.toPractice(_tmpPracticeJson);
                Room _tmpRoom = new Room(_tmpType, _tmpAppointmentId, _tmpStartTime, _tmpCreatedAt, _tmpCreatedBy,
                        _tmpIsArchived, _tmpV, _tmpId, _tmpIsActive, _tmpUpdatedAt, _tmpIsWaitingAccepted, _tmpRoomType,
                        _tmpTotalEncounters, _tmpEncounterType, _tmpPractice);
                ArrayList _tmpMembersCollection = (ArrayList) _collectionMembers.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                if (_tmpMembersCollection == null) {
                    _tmpMembersCollection = new ArrayList<>();
                }
                EncountersItem _tmpEncounter = (EncountersItem) _collectionEncounter.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                ArrayList _tmpProvidersCollection = (ArrayList) _collectionProviders.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                if (_tmpProvidersCollection == null) {
                    _tmpProvidersCollection = new ArrayList<>();
                }
                WaitingRoomAppointmentItem _tmpAppointment = (WaitingRoomAppointmentItem) _collectionAppointment.getOrDefault(_cursor.getString(_cursorIndexOfId),
                        null);
                _result.add(new RoomWithMembersEncounters(_tmpRoom, _tmpMembersCollection, _tmpEncounter,
                        _tmpProvidersCollection, _tmpAppointment, null, null, null, null));
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Accepted rooms of one type, newest update first, with relations attached.
     */
    public final ArrayList getRoomsByType(int type) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM room WHERE isWaitingAccepted = 1 AND type=? ORDER BY updatedAt DESC", 1);
        // type is a primitive int, so there is no null case to bind.
        _statement.bindLong(1, type);
        RoomDatabase _db = this.__db;
        _db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(_db, _statement, true);
        ArrayList _result;
        try {
            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndex(_cursor, "appointment_id");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor, "startTime");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
            int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "createdBy");
            int _cursorIndexOfIsArchived = CursorUtil.getColumnIndex(_cursor, "isArchived");
            int _cursorIndexOfV = CursorUtil.getColumnIndex(_cursor, "V");
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfIsActive = CursorUtil.getColumnIndex(_cursor, "isActive");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
            int _cursorIndexOfIsWaitingAccepted = CursorUtil.getColumnIndex(_cursor, "isWaitingAccepted");
            int _cursorIndexOfRoomType = CursorUtil.getColumnIndex(_cursor, "roomType");
            int _cursorIndexOfTotalEncounters = CursorUtil.getColumnIndex(_cursor, "total_encounters");
            int _cursorIndexOfEncounterType = CursorUtil.getColumnIndex(_cursor, "encounterType");
            int _cursorIndexOfPractice = CursorUtil.getColumnIndex(_cursor, "practice");
            ArrayMap _collectionMembers = new ArrayMap();
            ArrayMap _collectionEncounter = new ArrayMap();
            ArrayMap _collectionProviders = new ArrayMap();
            ArrayMap _collectionAppointment = new ArrayMap();
            while (_cursor.moveToNext()) {
                String _tmpKey = _cursor.getString(_cursorIndexOfId);
                if ((ArrayList) _collectionMembers.getOrDefault(_tmpKey, null) == null) {
                    _collectionMembers.put(_tmpKey, new ArrayList<>());
                }
                _collectionEncounter.put(_cursor.getString(_cursorIndexOfId), null);
                String _tmpProvidersKey = _cursor.getString(_cursorIndexOfId);
                if ((ArrayList) _collectionProviders.getOrDefault(_tmpProvidersKey, null) == null) {
                    _collectionProviders.put(_tmpProvidersKey, new ArrayList<>());
                }
                _collectionAppointment.put(_cursor.getString(_cursorIndexOfId), null);
            }
            // Rewound so the build loop sees every row from the start.
            _cursor.moveToPosition(-1);
            loadMembers(_collectionMembers);
            loadEncounters(_collectionEncounter);
            loadWaitingRoomProviders(_collectionProviders);
            loadWaitingRoomAppointments(_collectionAppointment);
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Integer _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
                String _tmpAppointmentId = _cursor.isNull(_cursorIndexOfAppointmentId) ? null : _cursor.getString(_cursorIndexOfAppointmentId);
                String _tmpStartTime = _cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime);
                String _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
                Integer _tmpCreatedBy = _cursor.isNull(_cursorIndexOfCreatedBy) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCreatedBy));
                Integer _tmpIsArchived = _cursor.isNull(_cursorIndexOfIsArchived) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsArchived));
                Integer _tmpV = _cursor.isNull(_cursorIndexOfV) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfV));
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                Integer _tmpIsActive = _cursor.isNull(_cursorIndexOfIsActive) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsActive));
                String _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
                boolean _tmpIsWaitingAccepted = _cursor.getInt(_cursorIndexOfIsWaitingAccepted) != 0;
                String _tmpRoomType = _cursor.isNull(_cursorIndexOfRoomType) ? null : _cursor.getString(_cursorIndexOfRoomType);
                Integer _tmpTotalEncounters = _cursor.isNull(_cursorIndexOfTotalEncounters) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTotalEncounters));
                String _tmpEncounterType = _cursor.isNull(_cursorIndexOfEncounterType) ? null : _cursor.getString(_cursorIndexOfEncounterType);
                String _tmpPracticeJson = _cursor.isNull(_cursorIndexOfPractice) ? null : _cursor.getString(_cursorIndexOfPractice);
                Practice _tmpPractice = PracticeConverter.toPractice(_tmpPracticeJson);
                Room _tmpRoom = new Room(_tmpType, _tmpAppointmentId, _tmpStartTime, _tmpCreatedAt, _tmpCreatedBy,
                        _tmpIsArchived, _tmpV, _tmpId, _tmpIsActive, _tmpUpdatedAt, _tmpIsWaitingAccepted, _tmpRoomType,
                        _tmpTotalEncounters, _tmpEncounterType, _tmpPractice);
                ArrayList _tmpMembersCollection = (ArrayList) _collectionMembers.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                if (_tmpMembersCollection == null) {
                    _tmpMembersCollection = new ArrayList<>();
                }
                EncountersItem _tmpEncounter = (EncountersItem) _collectionEncounter.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                ArrayList _tmpProvidersCollection = (ArrayList) _collectionProviders.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                if (_tmpProvidersCollection == null) {
                    _tmpProvidersCollection = new ArrayList<>();
                }
                WaitingRoomAppointmentItem _tmpAppointment = (WaitingRoomAppointmentItem) _collectionAppointment.getOrDefault(_cursor.getString(_cursorIndexOfId),
                        null);
                _result.add(new RoomWithMembersEncounters(_tmpRoom, _tmpMembersCollection, _tmpEncounter,
                        _tmpProvidersCollection, _tmpAppointment, null, null, null, null));
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Accepted rooms of type 0 that have at least one message unread by userId, newest update
     * first, with relations attached.
     */
    public final ArrayList getUnreadRooms(String userId) {
        // A room is kept when one of its chat_message rows has chatMsgType 0, was sent by someone
        // other than userId, and has readBy text without the id of the member whose userId
        // matches. For readBy "m1,m7" and member id m7, the pattern %m7% matches, so that message
        // counts as read.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM room WHERE isWaitingAccepted = 1 AND type=? AND id IN (SELECT chatMsgRoom FROM chat_message WHERE chat_message.chatMsgType = ? AND chat_message.chatMsgFromUserId != ? AND chat_message.readBy NOT LIKE '%' || (SELECT id FROM members WHERE userId like ?) || '%') ORDER BY updatedAt DESC", 4);
        // The single value 0 is bound to both the room type and the message type.
        long _value = 0;
        _statement.bindLong(1, _value);
        _statement.bindLong(2, _value);
        // userId is bound twice: at 3 for the sender test and at 4 for the member lookup.
        if (userId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, userId);
        }
        // If no member matches, the subquery gives NULL, the built pattern is NULL and NOT LIKE
        // NULL is never true, so no room is returned; a null userId ends the same way.
        if (userId == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, userId);
        }
        RoomDatabase _db = this.__db;
        _db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(_db, _statement, true);
        ArrayList _result;
        try {
            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndex(_cursor, "appointment_id");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor, "startTime");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
            int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "createdBy");
            int _cursorIndexOfIsArchived = CursorUtil.getColumnIndex(_cursor, "isArchived");
            int _cursorIndexOfV = CursorUtil.getColumnIndex(_cursor, "V");
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfIsActive = CursorUtil.getColumnIndex(_cursor, "isActive");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
            int _cursorIndexOfIsWaitingAccepted = CursorUtil.getColumnIndex(_cursor, "isWaitingAccepted");
            int _cursorIndexOfRoomType = CursorUtil.getColumnIndex(_cursor, "roomType");
            int _cursorIndexOfTotalEncounters = CursorUtil.getColumnIndex(_cursor, "total_encounters");
            int _cursorIndexOfEncounterType = CursorUtil.getColumnIndex(_cursor, "encounterType");
            int _cursorIndexOfPractice = CursorUtil.getColumnIndex(_cursor, "practice");
            ArrayMap _collectionMembers = new ArrayMap();
            ArrayMap _collectionEncounter = new ArrayMap();
            ArrayMap _collectionProviders = new ArrayMap();
            ArrayMap _collectionAppointment = new ArrayMap();
            while (_cursor.moveToNext()) {
                String _tmpKey = _cursor.getString(_cursorIndexOfId);
                if ((ArrayList) _collectionMembers.getOrDefault(_tmpKey, null) == null) {
                    _collectionMembers.put(_tmpKey, new ArrayList<>());
                }
                _collectionEncounter.put(_cursor.getString(_cursorIndexOfId), null);
                String _tmpProvidersKey = _cursor.getString(_cursorIndexOfId);
                if ((ArrayList) _collectionProviders.getOrDefault(_tmpProvidersKey, null) == null) {
                    _collectionProviders.put(_tmpProvidersKey, new ArrayList<>());
                }
                _collectionAppointment.put(_cursor.getString(_cursorIndexOfId), null);
            }
            _cursor.moveToPosition(-1);
            loadMembers(_collectionMembers);
            loadEncounters(_collectionEncounter);
            loadWaitingRoomProviders(_collectionProviders);
            loadWaitingRoomAppointments(_collectionAppointment);
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Integer _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
                String _tmpAppointmentId = _cursor.isNull(_cursorIndexOfAppointmentId) ? null : _cursor.getString(_cursorIndexOfAppointmentId);
                String _tmpStartTime = _cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime);
                String _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
                Integer _tmpCreatedBy = _cursor.isNull(_cursorIndexOfCreatedBy) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCreatedBy));
                Integer _tmpIsArchived = _cursor.isNull(_cursorIndexOfIsArchived) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsArchived));
                Integer _tmpV = _cursor.isNull(_cursorIndexOfV) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfV));
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                Integer _tmpIsActive = _cursor.isNull(_cursorIndexOfIsActive) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsActive));
                String _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
                boolean _tmpIsWaitingAccepted = _cursor.getInt(_cursorIndexOfIsWaitingAccepted) != 0;
                String _tmpRoomType = _cursor.isNull(_cursorIndexOfRoomType) ? null : _cursor.getString(_cursorIndexOfRoomType);
                Integer _tmpTotalEncounters = _cursor.isNull(_cursorIndexOfTotalEncounters) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTotalEncounters));
                String _tmpEncounterType = _cursor.isNull(_cursorIndexOfEncounterType) ? null : _cursor.getString(_cursorIndexOfEncounterType);
                String _tmpPracticeJson = _cursor.isNull(_cursorIndexOfPractice) ? null : _cursor.getString(_cursorIndexOfPractice);
                Practice _tmpPractice = PracticeConverter.toPractice(_tmpPracticeJson);
                Room _tmpRoom = new Room(_tmpType, _tmpAppointmentId, _tmpStartTime, _tmpCreatedAt, _tmpCreatedBy,
                        _tmpIsArchived, _tmpV, _tmpId, _tmpIsActive, _tmpUpdatedAt, _tmpIsWaitingAccepted, _tmpRoomType,
                        _tmpTotalEncounters, _tmpEncounterType, _tmpPractice);
                ArrayList _tmpMembersCollection = (ArrayList) _collectionMembers.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                if (_tmpMembersCollection == null) {
                    _tmpMembersCollection = new ArrayList<>();
                }
                EncountersItem _tmpEncounter = (EncountersItem) _collectionEncounter.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                ArrayList _tmpProvidersCollection = (ArrayList) _collectionProviders.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                if (_tmpProvidersCollection == null) {
                    _tmpProvidersCollection = new ArrayList<>();
                }
                WaitingRoomAppointmentItem _tmpAppointment = (WaitingRoomAppointmentItem) _collectionAppointment.getOrDefault(_cursor.getString(_cursorIndexOfId),
                        null);
                _result.add(new RoomWithMembersEncounters(_tmpRoom, _tmpMembersCollection, _tmpEncounter,
                        _tmpProvidersCollection, _tmpAppointment, null, null, null, null));
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /** The active waiting-room encounters (getActiveWaitingRoomEncounters), under the name the waiting room's view model calls. */
    public final ArrayList getActiveWaitingEncounters() {
        return getActiveWaitingRoomEncounters();
    }

    /**
     * Both flags equal 1 and there is no appointment test, so encounters with and without an
     * appointmentId are listed, newest update first.
     */
    public final ArrayList getActiveWaitingRoomEncounters() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM encounters WHERE status = ? AND isWaitingRoomEncounter = ? ORDER BY updatedAt DESC", 2);
        // Same flag values as getWaitingRoomEncounters; only the appointment filter and the sort
        // differ.
        long _value = 1;
        _statement.bindLong(1, _value);
        _statement.bindLong(2, _value);
        RoomDatabase _db = this.__db;
        _db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(_db, _statement, false);
        ArrayList _result;
        try {
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
            int _cursorIndexOfComplaint = CursorUtil.getColumnIndex(_cursor, "complaint");
            int _cursorIndexOfPatient = CursorUtil.getColumnIndex(_cursor, "patient");
            int _cursorIndexOfV = CursorUtil.getColumnIndex(_cursor, "V");
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
            int _cursorIndexOfPatientNotes = CursorUtil.getColumnIndex(_cursor, "patientNotes");
            int _cursorIndexOfPresumptiveDiagnosis = CursorUtil.getColumnIndex(_cursor, "presumptiveDiagnosis");
            int _cursorIndexOfAssessments = CursorUtil.getColumnIndex(_cursor, "assessments");
            int _cursorIndexOfRecommendations = CursorUtil.getColumnIndex(_cursor, "recommendations");
            int _cursorIndexOfFollowup = CursorUtil.getColumnIndex(_cursor, "followup");
            int _cursorIndexOfReason = CursorUtil.getColumnIndex(_cursor, "reason");
            int _cursorIndexOfChatMinutes = CursorUtil.getColumnIndex(_cursor, "chatMinutes");
            int _cursorIndexOfVideoMinutes = CursorUtil.getColumnIndex(_cursor, "videoMinutes");
            int _cursorIndexOfMode = CursorUtil.getColumnIndex(_cursor, "mode");
            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            int _cursorIndexOfEncounterType = CursorUtil.getColumnIndex(_cursor, "encounterType");
            int _cursorIndexOfCloseDate = CursorUtil.getColumnIndex(_cursor, "closeDate");
            int _cursorIndexOfRoom = CursorUtil.getColumnIndex(_cursor, "room");
            int _cursorIndexOfMembers = CursorUtil.getColumnIndex(_cursor, "members");
            int _cursorIndexOfPractice = CursorUtil.getColumnIndex(_cursor, "practice");
            int _cursorIndexOfManagedBy = CursorUtil.getColumnIndex(_cursor, "managedBy");
            int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(_cursor, "isRead");
            int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndex(_cursor, "appointmentId");
            int _cursorIndexOfAppointment = CursorUtil.getColumnIndex(_cursor, "appointment");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor, "startTime");
            int _cursorIndexOfVideoSessions = CursorUtil.getColumnIndex(_cursor, "videoSessions");
            int _cursorIndexOfIsWaitingRoomEncounter = CursorUtil.getColumnIndex(_cursor, "isWaitingRoomEncounter");
            // Rows are appended in the order the query's ORDER BY updatedAt DESC returns them.
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Boolean _tmpIsWaitingRoomEncounter = null;
                String _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
                String _tmpComplaint = _cursor.isNull(_cursorIndexOfComplaint) ? null : _cursor.getString(_cursorIndexOfComplaint);
                String _tmpPatientJson = _cursor.isNull(_cursorIndexOfPatient) ? null : _cursor.getString(_cursorIndexOfPatient);
                Object _tmpPatient = Logger2.fromJson(_tmpPatientJson);
                Integer _tmpV = _cursor.isNull(_cursorIndexOfV) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfV));
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                Integer _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStatus));
                String _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
                String _tmpPatientNotes = _cursor.isNull(_cursorIndexOfPatientNotes) ? null : _cursor.getString(_cursorIndexOfPatientNotes);
                String _tmpPresumptiveDiagnosis = _cursor.isNull(_cursorIndexOfPresumptiveDiagnosis) ? null : _cursor.getString(_cursorIndexOfPresumptiveDiagnosis);
                String _tmpAssessments = _cursor.isNull(_cursorIndexOfAssessments) ? null : _cursor.getString(_cursorIndexOfAssessments);
                String _tmpRecommendations = _cursor.isNull(_cursorIndexOfRecommendations) ? null : _cursor.getString(_cursorIndexOfRecommendations);
                String _tmpFollowup = _cursor.isNull(_cursorIndexOfFollowup) ? null : _cursor.getString(_cursorIndexOfFollowup);
                String _tmpReason = _cursor.isNull(_cursorIndexOfReason) ? null : _cursor.getString(_cursorIndexOfReason);
                float _tmpChatMinutes = _cursor.getFloat(_cursorIndexOfChatMinutes);
                float _tmpVideoMinutes = _cursor.getFloat(_cursorIndexOfVideoMinutes);
                String _tmpMode = _cursor.isNull(_cursorIndexOfMode) ? null : _cursor.getString(_cursorIndexOfMode);
                String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                String _tmpEncounterType = _cursor.isNull(_cursorIndexOfEncounterType) ? null : _cursor.getString(_cursorIndexOfEncounterType);
                String _tmpCloseDate = _cursor.isNull(_cursorIndexOfCloseDate) ? null : _cursor.getString(_cursorIndexOfCloseDate);
                String _tmpRoom = _cursor.isNull(_cursorIndexOfRoom) ? null : _cursor.getString(_cursorIndexOfRoom);
                String _tmpMembersJson = _cursor.isNull(_cursorIndexOfMembers) ? null : _cursor.getString(_cursorIndexOfMembers);
                List _tmpMembers = ByteListConverter.fromString(_tmpMembersJson);
                String _tmpPracticeJson = _cursor.isNull(_cursorIndexOfPractice) ? null : _cursor.getString(_cursorIndexOfPractice);
                Practice _tmpPractice = PracticeConverter.toPractice(_tmpPracticeJson);
                String _tmpManagedByJson = _cursor.isNull(_cursorIndexOfManagedBy) ? null : _cursor.getString(_cursorIndexOfManagedBy);
                MembersItem _tmpManagedBy = CallLogConverter.toMember(_tmpManagedByJson);
                Integer _tmpIsReadValue = _cursor.isNull(_cursorIndexOfIsRead) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsRead));
                Boolean _tmpIsRead = _tmpIsReadValue == null ? null : Boolean.valueOf(_tmpIsReadValue.intValue() != 0);
                String _tmpAppointmentId = _cursor.isNull(_cursorIndexOfAppointmentId) ? null : _cursor.getString(_cursorIndexOfAppointmentId);
                String _tmpAppointmentJson = _cursor.isNull(_cursorIndexOfAppointment) ? null : _cursor.getString(_cursorIndexOfAppointment);
                WaitingRoomAppointmentItem _tmpAppointment = IntListConverter.toAppointment(_tmpAppointmentJson);
                String _tmpStartTime = _cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime);
                String _tmpVideoSessionsJson = _cursor.isNull(_cursorIndexOfVideoSessions) ? null : _cursor.getString(_cursorIndexOfVideoSessions);
                List _tmpVideoSessions = WaveDataConverter.toList(_tmpVideoSessionsJson);
                Integer _tmpIsWaitingRoomEncounterValue = _cursor.isNull(_cursorIndexOfIsWaitingRoomEncounter) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsWaitingRoomEncounter));
                if (_tmpIsWaitingRoomEncounterValue != null) {
                    _tmpIsWaitingRoomEncounter = _tmpIsWaitingRoomEncounterValue.intValue() != 0;
                }
                _result.add(new EncountersItem(_tmpCreatedAt, _tmpComplaint, _tmpPatient, _tmpV, _tmpId, _tmpStatus,
                        _tmpUpdatedAt, _tmpPatientNotes, _tmpPresumptiveDiagnosis, _tmpAssessments, _tmpRecommendations,
                        _tmpFollowup, _tmpReason, _tmpChatMinutes, _tmpVideoMinutes, _tmpMode, _tmpType,
                        _tmpEncounterType, _tmpCloseDate, _tmpRoom, _tmpMembers, _tmpPractice, _tmpManagedBy,
                        _tmpIsRead, _tmpAppointmentId, _tmpAppointment, _tmpStartTime, _tmpVideoSessions,
                        _tmpIsWaitingRoomEncounter));
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Encounters with both flags 1 and an appointmentId, earliest startTime first.
     */
    public final ArrayList getScheduledWaitingRoomEncounters() {
        // NOT NULL here is SQLite's postfix form of IS NOT NULL, the complement of the IS NULL
        // test in getWaitingRoomEncounters, so the two lists never share a row.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM encounters WHERE status = ? AND isWaitingRoomEncounter = ? AND appointmentId NOT NULL ORDER BY startTime ASC", 2);
        long _value = 1;
        _statement.bindLong(1, _value);
        _statement.bindLong(2, _value);
        RoomDatabase _db = this.__db;
        _db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(_db, _statement, false);
        ArrayList _result;
        try {
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
            int _cursorIndexOfComplaint = CursorUtil.getColumnIndex(_cursor, "complaint");
            int _cursorIndexOfPatient = CursorUtil.getColumnIndex(_cursor, "patient");
            int _cursorIndexOfV = CursorUtil.getColumnIndex(_cursor, "V");
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
            int _cursorIndexOfPatientNotes = CursorUtil.getColumnIndex(_cursor, "patientNotes");
            int _cursorIndexOfPresumptiveDiagnosis = CursorUtil.getColumnIndex(_cursor, "presumptiveDiagnosis");
            int _cursorIndexOfAssessments = CursorUtil.getColumnIndex(_cursor, "assessments");
            int _cursorIndexOfRecommendations = CursorUtil.getColumnIndex(_cursor, "recommendations");
            int _cursorIndexOfFollowup = CursorUtil.getColumnIndex(_cursor, "followup");
            int _cursorIndexOfReason = CursorUtil.getColumnIndex(_cursor, "reason");
            int _cursorIndexOfChatMinutes = CursorUtil.getColumnIndex(_cursor, "chatMinutes");
            int _cursorIndexOfVideoMinutes = CursorUtil.getColumnIndex(_cursor, "videoMinutes");
            int _cursorIndexOfMode = CursorUtil.getColumnIndex(_cursor, "mode");
            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            int _cursorIndexOfEncounterType = CursorUtil.getColumnIndex(_cursor, "encounterType");
            int _cursorIndexOfCloseDate = CursorUtil.getColumnIndex(_cursor, "closeDate");
            int _cursorIndexOfRoom = CursorUtil.getColumnIndex(_cursor, "room");
            int _cursorIndexOfMembers = CursorUtil.getColumnIndex(_cursor, "members");
            int _cursorIndexOfPractice = CursorUtil.getColumnIndex(_cursor, "practice");
            int _cursorIndexOfManagedBy = CursorUtil.getColumnIndex(_cursor, "managedBy");
            int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(_cursor, "isRead");
            int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndex(_cursor, "appointmentId");
            int _cursorIndexOfAppointment = CursorUtil.getColumnIndex(_cursor, "appointment");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor, "startTime");
            int _cursorIndexOfVideoSessions = CursorUtil.getColumnIndex(_cursor, "videoSessions");
            int _cursorIndexOfIsWaitingRoomEncounter = CursorUtil.getColumnIndex(_cursor, "isWaitingRoomEncounter");
            // The list keeps the startTime order the query returns.
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Boolean _tmpIsWaitingRoomEncounter = null;
                String _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
                String _tmpComplaint = _cursor.isNull(_cursorIndexOfComplaint) ? null : _cursor.getString(_cursorIndexOfComplaint);
                String _tmpPatientJson = _cursor.isNull(_cursorIndexOfPatient) ? null : _cursor.getString(_cursorIndexOfPatient);
                Object _tmpPatient = Logger2.fromJson(_tmpPatientJson);
                Integer _tmpV = _cursor.isNull(_cursorIndexOfV) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfV));
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                Integer _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStatus));
                String _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
                String _tmpPatientNotes = _cursor.isNull(_cursorIndexOfPatientNotes) ? null : _cursor.getString(_cursorIndexOfPatientNotes);
                String _tmpPresumptiveDiagnosis = _cursor.isNull(_cursorIndexOfPresumptiveDiagnosis) ? null : _cursor.getString(_cursorIndexOfPresumptiveDiagnosis);
                String _tmpAssessments = _cursor.isNull(_cursorIndexOfAssessments) ? null : _cursor.getString(_cursorIndexOfAssessments);
                String _tmpRecommendations = _cursor.isNull(_cursorIndexOfRecommendations) ? null : _cursor.getString(_cursorIndexOfRecommendations);
                String _tmpFollowup = _cursor.isNull(_cursorIndexOfFollowup) ? null : _cursor.getString(_cursorIndexOfFollowup);
                String _tmpReason = _cursor.isNull(_cursorIndexOfReason) ? null : _cursor.getString(_cursorIndexOfReason);
                float _tmpChatMinutes = _cursor.getFloat(_cursorIndexOfChatMinutes);
                float _tmpVideoMinutes = _cursor.getFloat(_cursorIndexOfVideoMinutes);
                String _tmpMode = _cursor.isNull(_cursorIndexOfMode) ? null : _cursor.getString(_cursorIndexOfMode);
                String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                String _tmpEncounterType = _cursor.isNull(_cursorIndexOfEncounterType) ? null : _cursor.getString(_cursorIndexOfEncounterType);
                String _tmpCloseDate = _cursor.isNull(_cursorIndexOfCloseDate) ? null : _cursor.getString(_cursorIndexOfCloseDate);
                String _tmpRoom = _cursor.isNull(_cursorIndexOfRoom) ? null : _cursor.getString(_cursorIndexOfRoom);
                String _tmpMembersJson = _cursor.isNull(_cursorIndexOfMembers) ? null : _cursor.getString(_cursorIndexOfMembers);
                List _tmpMembers = ByteListConverter.fromString(_tmpMembersJson);
                String _tmpPracticeJson = _cursor.isNull(_cursorIndexOfPractice) ? null : _cursor.getString(_cursorIndexOfPractice);
                Practice _tmpPractice = PracticeConverter.toPractice(_tmpPracticeJson);
                String _tmpManagedByJson = _cursor.isNull(_cursorIndexOfManagedBy) ? null : _cursor.getString(_cursorIndexOfManagedBy);
                MembersItem _tmpManagedBy = CallLogConverter.toMember(_tmpManagedByJson);
                Integer _tmpIsReadValue = _cursor.isNull(_cursorIndexOfIsRead) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsRead));
                Boolean _tmpIsRead = _tmpIsReadValue == null ? null : Boolean.valueOf(_tmpIsReadValue.intValue() != 0);
                String _tmpAppointmentId = _cursor.isNull(_cursorIndexOfAppointmentId) ? null : _cursor.getString(_cursorIndexOfAppointmentId);
                String _tmpAppointmentJson = _cursor.isNull(_cursorIndexOfAppointment) ? null : _cursor.getString(_cursorIndexOfAppointment);
                WaitingRoomAppointmentItem _tmpAppointment = IntListConverter.toAppointment(_tmpAppointmentJson);
                String _tmpStartTime = _cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime);
                String _tmpVideoSessionsJson = _cursor.isNull(_cursorIndexOfVideoSessions) ? null : _cursor.getString(_cursorIndexOfVideoSessions);
                List _tmpVideoSessions = WaveDataConverter.toList(_tmpVideoSessionsJson);
                Integer _tmpIsWaitingRoomEncounterValue = _cursor.isNull(_cursorIndexOfIsWaitingRoomEncounter) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsWaitingRoomEncounter));
                if (_tmpIsWaitingRoomEncounterValue != null) {
                    _tmpIsWaitingRoomEncounter = _tmpIsWaitingRoomEncounterValue.intValue() != 0;
                }
                _result.add(new EncountersItem(_tmpCreatedAt, _tmpComplaint, _tmpPatient, _tmpV, _tmpId, _tmpStatus,
                        _tmpUpdatedAt, _tmpPatientNotes, _tmpPresumptiveDiagnosis, _tmpAssessments, _tmpRecommendations,
                        _tmpFollowup, _tmpReason, _tmpChatMinutes, _tmpVideoMinutes, _tmpMode, _tmpType,
                        _tmpEncounterType, _tmpCloseDate, _tmpRoom, _tmpMembers, _tmpPractice, _tmpManagedBy,
                        _tmpIsRead, _tmpAppointmentId, _tmpAppointment, _tmpStartTime, _tmpVideoSessions,
                        _tmpIsWaitingRoomEncounter));
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * LiveData count of encounters with both flags 1, with or without an appointment; only the
     * encounters table is watched, the one table the count reads.
     */
    public final LiveData observeWaitingRoomEncounterCount() {
        // Same filters as getActiveWaitingRoomEncounters, so the count matches that list's size at
        // the same moment.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM encounters WHERE status = ? AND isWaitingRoomEncounter = ?", 2);
        long _value = 1;
        _statement.bindLong(1, _value);
        _statement.bindLong(2, _value);
        // The loader is built with selector 3 rather than the 0 used by observeRoom.
        return __db.getInvalidationTracker().createLiveData(new String[]{"encounters"}, new RoomEncounterLoader(this, _statement, 3));
    }

    /**
     * Counts the rooms linked to one appointment id.
     */
    public final int countRoomsForAppointment(String appointmentId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM room WHERE appointment_id = ?", 1);
        // A null id binds NULL; appointment_id = NULL is never true, so the count is 0.
        if (appointmentId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, appointmentId);
        }
        RoomDatabase _db = this.__db;
        _db.assertNotSuspendingTransaction();
        int _count = 0;
        Cursor _cursor = DBUtil.query(_db, _statement, false);
        try {
            // count(*) always yields one row, so the 0 fallback applies only if the cursor is
            // empty.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : _count;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Insert-or-update for one encounter, using the same two transactions as insertMember but the
     * encounter adapters.
     */
    public final void insertEncounter(EncountersItem entity) {
        RoomDatabase _db = this.__db;
        _db.assertNotSuspendingTransaction();
        _db.beginTransaction();
        long _rowId;
        try {
            _rowId = encounterInsertAdapter.insertAndReturnId(entity);
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
        // an ignored insert returns -1, so the existing row is updated instead
        if (_rowId == -1L) {
            // Second transaction for the update; the first transaction has already ended by this
            // point.
            _db.assertNotSuspendingTransaction();
            _db.beginTransaction();
            try {
                encounterUpdateAdapter.handle(entity);
                _db.setTransactionSuccessful();
            } finally {
                _db.endTransaction();
            }
        }
    }

    /** The waiting room's walk-in (ASAP) encounters: waiting, without an appointment. */
    @SuppressWarnings("unchecked")
    public final List<EncountersItem> getViewEncounters() {
        // The raw ArrayList is returned as List<EncountersItem>; it holds only EncountersItem
        // objects, since getWaitingRoomEncounters adds nothing else.
        return getWaitingRoomEncounters();
    }

    /** The waiting room's scheduled encounters: waiting, with an appointment, by start time. */
    @SuppressWarnings("unchecked")
    public final List<EncountersItem> getNewEncounters() {
        // Same unchecked conversion; getScheduledWaitingRoomEncounters fills its list only with
        // EncountersItem objects.
        return getScheduledWaitingRoomEncounters();
    }

    /** Drops a closed waiting-room conversation's encounter from the stored list. */
    public final void closeConversation(String encounterId) {
        // A raw execSQL on the writable database, run inside a Room transaction so it commits or
        // rolls back like the other writes.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The id is passed in the bind array rather than written into the SQL text; a null id
            // compares as NULL and deletes nothing.
            __db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM encounters WHERE id = ?", new Object[]{encounterId});
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /** The database, under the name the encounter repository uses. */
    public RoomDatabase database;

    /** The waiting-room encounters' delete statement, under the name the encounter repository uses. */
    public SharedSQLiteStatement clearWaitingRoomStatement;

    /** The stored encounters of one encounter type (newest update first). */
    public final ArrayList getEncounters(String encounterType) {
        // A null type gives an empty list, as in getEncountersByType.
        return getEncountersByType(encounterType);
    }

    /** Drops a stored room (a room that is no longer active). */
    public final void deleteRoom(String roomId) {
        // A null id deletes nothing, as in deleteById.
        deleteById(roomId);
    }
}
