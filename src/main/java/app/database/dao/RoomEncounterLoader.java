/*
 * Runs a prepared Room query against the dao's database on demand, as a Callable whose kind field
 * picks how the result rows become a value. Kinds 0 and 1 go through
 * loadRoomWithMembersEncounters, which scans every row to collect room ids into four maps, hands
 * those maps to the dao's relationship fetchers, then builds one RoomWithMembersEncounters from
 * the first row. Kind 2 maps the first row to an EncountersItem using the dao's converters, and
 * any other kind returns the first column of the first row as an Integer. The dao, statement and
 * kind are set in the constructor and used by every call, and the statement is released only when
 * the loader is finalized.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import lists.IntListConverter;
import app.logging.Logger2;
import app.util.ByteListConverter;
import app.core.CallLogConverter;
import app.editor.PracticeConverter;
import waves.WaveDataConverter;

import com.d2d.mobile.model.chat.Practice;
import com.d2d.mobile.model.encounter.EncountersItem;
import com.d2d.mobile.model.encounter.MembersItem;
import com.d2d.mobile.model.encounter.WaitingRoomProviderItem;
import com.d2d.mobile.model.encounter.Room;
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters;
import com.d2d.mobile.model.encounter.WaitingRoomAppointmentItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one query and the choice of how to map it. Each call() opens a fresh cursor and closes it
 * before returning, so no cursor outlives a call. The statement is not released by call(), so it
 * stays usable until finalize runs.
 */
public final class RoomEncounterLoader implements Callable {
    // 0 and 1 load a room with its relations, 2 the first encounter, anything else a single integer
    public final int kind;
    /**
     * Supplies the database handle __db, the converter fields checked before each text-to-object
     * conversion, and the four relationship fetchers. Every branch dereferences it before
     * querying, so it must be non-null.
     */
    public final RoomEncounterDao dao;
    /**
     * Bound query run by every branch. The loader owns it and releases it only in finalize, so no
     * other code should release it while the loader can still be called.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Builds a room with its relations from the statement's result, or returns null when the query
     * gives no rows. Both switch blocks run the same steps: resolve column indexes, scan all rows
     * to seed per-id maps, let the dao fill in relations, then map only the first row. Kind 0 and
     * any other kind therefore give the same result.
     */
    public final RoomWithMembersEncounters loadRoomWithMembersEncounters() {
        // Case 0 and default hold identical bodies. A change to one must be copied to the other,
        // or kinds 0 and 1 will start to behave differently.
        switch (kind) {
            case 0:
                {
                    // The flag is true here and false in call()'s single-row branches. This block
                    // reads the cursor twice, once for the key scan and once for the first row.
                    Cursor _cursor = DBUtil.query(dao.__db, statement, true);
                    RoomWithMembersEncounters _result;
                    try {
                        // Indexes are resolved before any row is read. If one of these columns is
                        // missing from the result, getColumnIndexOrThrow throws, even when the
                        // query returns no rows.
                        int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_id");
                        int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                        int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                        int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
                        int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
                        int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "V");
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                        int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                        int _cursorIndexOfIsWaitingAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "isWaitingAccepted");
                        int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
                        int _cursorIndexOfTotalEncounters = CursorUtil.getColumnIndexOrThrow(_cursor, "total_encounters");
                        int _cursorIndexOfEncounterType = CursorUtil.getColumnIndexOrThrow(_cursor, "encounterType");
                        int _cursorIndexOfPractice = CursorUtil.getColumnIndexOrThrow(_cursor, "practice");
                        // Four maps keyed by room id. The members and waiting-room-provider maps
                        // start with an empty list per id, and the encounter and appointment maps
                        // start with null per id. After the fetchers run, each map holds the value
                        // the result row picks up under its id.
                        ArrayMap<String, ArrayList<MembersItem>> _collectionMembers = new ArrayMap<String, ArrayList<MembersItem>>();
                        ArrayMap<String, EncountersItem> _collectionEncounters = new ArrayMap<String, EncountersItem>();
                        ArrayMap<String, ArrayList<WaitingRoomProviderItem>> _collectionWaitingRoomProviders = new ArrayMap<String, ArrayList<WaitingRoomProviderItem>>();
                        ArrayMap<String, WaitingRoomAppointmentItem> _collectionAppointments = new ArrayMap<String, WaitingRoomAppointmentItem>();
                        // The key scan covers every row, not just the first, so relations are
                        // requested for every id the query returns. Example: rows with ids a, a, b
                        // leave each of the four maps with exactly the two keys a and b.
                        while (_cursor.moveToNext()) {
                            String _tmpKey = _cursor.getString(_cursorIndexOfId);
                            // The null check keeps the list already made for an id when that id
                            // appears again, instead of replacing it with a new empty list.
                            if (_collectionMembers.getOrDefault(_tmpKey, null) == null) {
                                _collectionMembers.put(_tmpKey, new ArrayList<MembersItem>());
                            }
                            // Single-valued relations only need the key registered. Putting null
                            // again for a repeated id leaves the map unchanged.
                            _collectionEncounters.put(_cursor.getString(_cursorIndexOfId), null);
                            String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                            if (_collectionWaitingRoomProviders.getOrDefault(_tmpKey_1, null) == null) {
                                _collectionWaitingRoomProviders.put(_tmpKey_1, new ArrayList<WaitingRoomProviderItem>());
                            }
                            _collectionAppointments.put(_cursor.getString(_cursorIndexOfId), null);
                        }
                        // The key scan left the cursor past the last row. This resets it to before
                        // the first row, ready for the second read that moveToFirst starts below.
                        _cursor.moveToPosition(-1);
                        // Each fetcher gets one of the maps seeded above. The values read back
                        // later are whatever these calls leave in the maps. The calls must
                        // therefore come after the scan, which creates the keys, and before the
                        // row is mapped, which reads the values.
                        dao.__fetchRelationshipMembers(_collectionMembers);
                        dao.__fetchRelationshipEncounters(_collectionEncounters);
                        dao.__fetchRelationshipWaitingRoomProviders(_collectionWaitingRoomProviders);
                        dao.__fetchRelationshipAppointments(_collectionAppointments);
                        // Only the first row becomes the result. With no rows the method returns
                        // null. Later rows only add keys to the relation fetches and produce no
                        // Room of their own.
                        if (_cursor.moveToFirst()) {
                            // Each nullable column is checked with isNull before it is read, so a
                            // SQL NULL becomes a Java null rather than a primitive default such as
                            // 0.
                            Integer _tmpType;
                            if (_cursor.isNull(_cursorIndexOfType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _cursor.getInt(_cursorIndexOfType);
                            }
                            String _tmpAppointmentId;
                            if (_cursor.isNull(_cursorIndexOfAppointmentId)) {
                                _tmpAppointmentId = null;
                            } else {
                                _tmpAppointmentId = _cursor.getString(_cursorIndexOfAppointmentId);
                            }
                            String _tmpStartTime;
                            if (_cursor.isNull(_cursorIndexOfStartTime)) {
                                _tmpStartTime = null;
                            } else {
                                _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                            }
                            String _tmpCreatedAt;
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmpCreatedAt = null;
                            } else {
                                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                            }
                            Integer _tmpCreatedBy;
                            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                                _tmpCreatedBy = null;
                            } else {
                                _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
                            }
                            Integer _tmpIsArchived;
                            if (_cursor.isNull(_cursorIndexOfIsArchived)) {
                                _tmpIsArchived = null;
                            } else {
                                _tmpIsArchived = _cursor.getInt(_cursorIndexOfIsArchived);
                            }
                            Integer _tmpV;
                            if (_cursor.isNull(_cursorIndexOfV)) {
                                _tmpV = null;
                            } else {
                                _tmpV = _cursor.getInt(_cursorIndexOfV);
                            }
                            String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            Integer _tmpIsActive;
                            if (_cursor.isNull(_cursorIndexOfIsActive)) {
                                _tmpIsActive = null;
                            } else {
                                _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
                            }
                            String _tmpUpdatedAt;
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmpUpdatedAt = null;
                            } else {
                                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                            }
                            // isWaitingAccepted is read without a null check and turned into a
                            // boolean by comparing with zero. A stored 1 or 2 gives true and 0
                            // gives false.
                            int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsWaitingAccepted);
                            boolean _tmpIsWaitingAccepted;
                            _tmpIsWaitingAccepted = _tmp != 0;
                            String _tmpRoomType;
                            if (_cursor.isNull(_cursorIndexOfRoomType)) {
                                _tmpRoomType = null;
                            } else {
                                _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
                            }
                            Integer _tmpTotalEncounters;
                            if (_cursor.isNull(_cursorIndexOfTotalEncounters)) {
                                _tmpTotalEncounters = null;
                            } else {
                                _tmpTotalEncounters = _cursor.getInt(_cursorIndexOfTotalEncounters);
                            }
                            String _tmpEncounterType;
                            if (_cursor.isNull(_cursorIndexOfEncounterType)) {
                                _tmpEncounterType = null;
                            } else {
                                _tmpEncounterType = _cursor.getString(_cursorIndexOfEncounterType);
                            }
                            String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfPractice)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfPractice);
                            }
                            // getClass() on the converter field throws NullPointerException if the
                            // dao's converter is null, and its result is discarded. The conversion
                            // itself is the static PracticeConverter.fromString, which receives
                            // null when the practice column is NULL.
                            dao.__practiceConverter.getClass();
                            Practice _tmpPractice = PracticeConverter.fromString(_tmp_1);
                            // Argument order must match the Room constructor's parameter order.
                            // Several neighbouring arguments share a type (Integer or String), so
                            // a swap would still compile and quietly put values in the wrong
                            // fields.
                            Room _item_1 = new Room(_tmpType, _tmpAppointmentId, _tmpStartTime, _tmpCreatedAt, _tmpCreatedBy, _tmpIsArchived, _tmpV, _tmpId, _tmpIsActive, _tmpUpdatedAt, _tmpIsWaitingAccepted, _tmpRoomType, _tmpTotalEncounters, _tmpEncounterType, _tmpPractice);
                            // Relation lookups use the current row's id again. A list missing from
                            // its map falls back to a new empty list, so members and providers are
                            // never null. A missing encounter or appointment stays null.
                            ArrayList<MembersItem> _tmpMembers = _collectionMembers.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                            ArrayList<MembersItem> _tmpMembers_1 = _tmpMembers != null ? _tmpMembers : new ArrayList<MembersItem>();
                            EncountersItem _tmpEncounter = _collectionEncounters.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                            ArrayList<WaitingRoomProviderItem> _tmpWaitingRoomProviders_1 = _collectionWaitingRoomProviders.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                            ArrayList<WaitingRoomProviderItem> _tmpWaitingRoomProviders = _tmpWaitingRoomProviders_1 != null ? _tmpWaitingRoomProviders_1 : new ArrayList<WaitingRoomProviderItem>();
                            WaitingRoomAppointmentItem _tmpAppointment = _collectionAppointments.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                            // The last four constructor arguments are null in this path. Only the
                            // room, its members, encounter, providers and appointment come from
                            // the query.
                            _result = new RoomWithMembersEncounters(_item_1, _tmpMembers_1, _tmpEncounter, _tmpWaitingRoomProviders, _tmpAppointment, null, null, null, null);
                        } else {
                            _result = null;
                        }
                    } finally {
                        // Closing in finally releases the cursor even when a column lookup, a
                        // converter or a fetcher throws. _result is returned only after the close.
                        _cursor.close();
                    }
                    return _result;
                }
            // Reached for every kind other than 0, and call() sends kind 1 here. Each step repeats
            // the case 0 block, so the comments there apply unchanged.
            default:
                {
                    // Same flag as case 0, because this block also rereads the cursor after the
                    // key scan.
                    Cursor _cursor = DBUtil.query(dao.__db, statement, true);
                    RoomWithMembersEncounters _result;
                    try {
                        int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_id");
                        int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                        int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                        int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
                        int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
                        int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "V");
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                        int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                        int _cursorIndexOfIsWaitingAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "isWaitingAccepted");
                        int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
                        int _cursorIndexOfTotalEncounters = CursorUtil.getColumnIndexOrThrow(_cursor, "total_encounters");
                        int _cursorIndexOfEncounterType = CursorUtil.getColumnIndexOrThrow(_cursor, "encounterType");
                        int _cursorIndexOfPractice = CursorUtil.getColumnIndexOrThrow(_cursor, "practice");
                        // Members and providers get empty lists per id, and encounters and
                        // appointments get null placeholders, exactly as in case 0.
                        ArrayMap<String, ArrayList<MembersItem>> _collectionMembers = new ArrayMap<String, ArrayList<MembersItem>>();
                        ArrayMap<String, EncountersItem> _collectionEncounters = new ArrayMap<String, EncountersItem>();
                        ArrayMap<String, ArrayList<WaitingRoomProviderItem>> _collectionWaitingRoomProviders = new ArrayMap<String, ArrayList<WaitingRoomProviderItem>>();
                        ArrayMap<String, WaitingRoomAppointmentItem> _collectionAppointments = new ArrayMap<String, WaitingRoomAppointmentItem>();
                        // Scans all rows so that ids from later rows also reach the fetchers, even
                        // though only the first row is returned.
                        while (_cursor.moveToNext()) {
                            String _tmpKey = _cursor.getString(_cursorIndexOfId);
                            if (_collectionMembers.getOrDefault(_tmpKey, null) == null) {
                                _collectionMembers.put(_tmpKey, new ArrayList<MembersItem>());
                            }
                            _collectionEncounters.put(_cursor.getString(_cursorIndexOfId), null);
                            String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                            if (_collectionWaitingRoomProviders.getOrDefault(_tmpKey_1, null) == null) {
                                _collectionWaitingRoomProviders.put(_tmpKey_1, new ArrayList<WaitingRoomProviderItem>());
                            }
                            _collectionAppointments.put(_cursor.getString(_cursorIndexOfId), null);
                        }
                        // Rewinds after the key scan so moveToFirst starts the mapping pass from a
                        // known position.
                        _cursor.moveToPosition(-1);
                        // Must run after the scan and before the first row is mapped, since the
                        // mapping reads back what these calls leave in the maps.
                        dao.__fetchRelationshipMembers(_collectionMembers);
                        dao.__fetchRelationshipEncounters(_collectionEncounters);
                        dao.__fetchRelationshipWaitingRoomProviders(_collectionWaitingRoomProviders);
                        dao.__fetchRelationshipAppointments(_collectionAppointments);
                        // No rows gives null, and extra rows are ignored apart from the keys they
                        // added.
                        if (_cursor.moveToFirst()) {
                            Integer _tmpType;
                            if (_cursor.isNull(_cursorIndexOfType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _cursor.getInt(_cursorIndexOfType);
                            }
                            String _tmpAppointmentId;
                            if (_cursor.isNull(_cursorIndexOfAppointmentId)) {
                                _tmpAppointmentId = null;
                            } else {
                                _tmpAppointmentId = _cursor.getString(_cursorIndexOfAppointmentId);
                            }
                            String _tmpStartTime;
                            if (_cursor.isNull(_cursorIndexOfStartTime)) {
                                _tmpStartTime = null;
                            } else {
                                _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                            }
                            String _tmpCreatedAt;
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmpCreatedAt = null;
                            } else {
                                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                            }
                            Integer _tmpCreatedBy;
                            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                                _tmpCreatedBy = null;
                            } else {
                                _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
                            }
                            Integer _tmpIsArchived;
                            if (_cursor.isNull(_cursorIndexOfIsArchived)) {
                                _tmpIsArchived = null;
                            } else {
                                _tmpIsArchived = _cursor.getInt(_cursorIndexOfIsArchived);
                            }
                            Integer _tmpV;
                            if (_cursor.isNull(_cursorIndexOfV)) {
                                _tmpV = null;
                            } else {
                                _tmpV = _cursor.getInt(_cursorIndexOfV);
                            }
                            String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            Integer _tmpIsActive;
                            if (_cursor.isNull(_cursorIndexOfIsActive)) {
                                _tmpIsActive = null;
                            } else {
                                _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
                            }
                            String _tmpUpdatedAt;
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmpUpdatedAt = null;
                            } else {
                                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                            }
                            // A NULL here is not told apart from 0. Both produce false, and any
                            // other stored integer produces true.
                            int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsWaitingAccepted);
                            boolean _tmpIsWaitingAccepted;
                            _tmpIsWaitingAccepted = _tmp != 0;
                            String _tmpRoomType;
                            if (_cursor.isNull(_cursorIndexOfRoomType)) {
                                _tmpRoomType = null;
                            } else {
                                _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
                            }
                            Integer _tmpTotalEncounters;
                            if (_cursor.isNull(_cursorIndexOfTotalEncounters)) {
                                _tmpTotalEncounters = null;
                            } else {
                                _tmpTotalEncounters = _cursor.getInt(_cursorIndexOfTotalEncounters);
                            }
                            String _tmpEncounterType;
                            if (_cursor.isNull(_cursorIndexOfEncounterType)) {
                                _tmpEncounterType = null;
                            } else {
                                _tmpEncounterType = _cursor.getString(_cursorIndexOfEncounterType);
                            }
                            String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfPractice)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfPractice);
                            }
                            // Null-checks the dao's practice converter field, then converts the
                            // practice text through the static method.
                            dao.__practiceConverter.getClass();
                            Practice _tmpPractice = PracticeConverter.fromString(_tmp_1);
                            Room _item_1 = new Room(_tmpType, _tmpAppointmentId, _tmpStartTime, _tmpCreatedAt, _tmpCreatedBy, _tmpIsArchived, _tmpV, _tmpId, _tmpIsActive, _tmpUpdatedAt, _tmpIsWaitingAccepted, _tmpRoomType, _tmpTotalEncounters, _tmpEncounterType, _tmpPractice);
                            // An absent list becomes an empty one, while the encounter and
                            // appointment lookups below may stay null.
                            ArrayList<MembersItem> _tmpMembers = _collectionMembers.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                            ArrayList<MembersItem> _tmpMembers_1 = _tmpMembers != null ? _tmpMembers : new ArrayList<MembersItem>();
                            EncountersItem _tmpEncounter = _collectionEncounters.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                            ArrayList<WaitingRoomProviderItem> _tmpWaitingRoomProviders_1 = _collectionWaitingRoomProviders.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                            ArrayList<WaitingRoomProviderItem> _tmpWaitingRoomProviders = _tmpWaitingRoomProviders_1 != null ? _tmpWaitingRoomProviders_1 : new ArrayList<WaitingRoomProviderItem>();
                            WaitingRoomAppointmentItem _tmpAppointment = _collectionAppointments.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                            // Same shape as case 0: five loaded parts and four trailing nulls.
                            _result = new RoomWithMembersEncounters(_item_1, _tmpMembers_1, _tmpEncounter, _tmpWaitingRoomProviders, _tmpAppointment, null, null, null, null);
                        } else {
                            _result = null;
                        }
                    } finally {
                        // Runs on both the normal and the exceptional path, so the cursor never
                        // leaks from this block.
                        _cursor.close();
                    }
                    return _result;
                }
        }
    }

    /**
     * Runs the query chosen by kind and returns a RoomWithMembersEncounters, an EncountersItem, an
     * Integer or null. Each branch opens its own cursor and closes it in finally. The statement is
     * left unreleased so the loader can be called again.
     */
    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 both delegate. Inside loadRoomWithMembersEncounters, kind 1 falls
                // to the default block, which does the same work as case 0.
                return loadRoomWithMembersEncounters();
            case 1:
                return loadRoomWithMembersEncounters();
            case 2:
                {
                    // The flag is false because this branch reads at most the first row once and
                    // fetches no relations.
                    Cursor _cursor = DBUtil.query(dao.__db, statement, false);
                    EncountersItem _result;
                    try {
                        // All 29 column indexes are resolved up front. A result missing any of
                        // these columns throws before a row is examined.
                        int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                        int _cursorIndexOfComplaint = CursorUtil.getColumnIndexOrThrow(_cursor, "complaint");
                        int _cursorIndexOfPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "patient");
                        int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "V");
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                        int _cursorIndexOfPatientNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "patientNotes");
                        int _cursorIndexOfPresumptiveDiagnosis = CursorUtil.getColumnIndexOrThrow(_cursor, "presumptiveDiagnosis");
                        int _cursorIndexOfAssessments = CursorUtil.getColumnIndexOrThrow(_cursor, "assessments");
                        int _cursorIndexOfRecommendations = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendations");
                        int _cursorIndexOfFollowup = CursorUtil.getColumnIndexOrThrow(_cursor, "followup");
                        int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
                        int _cursorIndexOfChatMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMinutes");
                        int _cursorIndexOfVideoMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "videoMinutes");
                        int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
                        int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        int _cursorIndexOfEncounterType = CursorUtil.getColumnIndexOrThrow(_cursor, "encounterType");
                        int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
                        int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
                        int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
                        int _cursorIndexOfPractice = CursorUtil.getColumnIndexOrThrow(_cursor, "practice");
                        int _cursorIndexOfManagedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "managedBy");
                        int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
                        int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentId");
                        int _cursorIndexOfAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment");
                        int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                        int _cursorIndexOfVideoSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSessions");
                        int _cursorIndexOfIsWaitingRoomEncounter = CursorUtil.getColumnIndexOrThrow(_cursor, "isWaitingRoomEncounter");
                        // No row gives null, and with several rows only the first is mapped.
                        if (_cursor.moveToFirst()) {
                            String _tmpCreatedAt;
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmpCreatedAt = null;
                            } else {
                                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                            }
                            String _tmpComplaint;
                            if (_cursor.isNull(_cursorIndexOfComplaint)) {
                                _tmpComplaint = null;
                            } else {
                                _tmpComplaint = _cursor.getString(_cursorIndexOfComplaint);
                            }
                            String _tmp;
                            if (_cursor.isNull(_cursorIndexOfPatient)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfPatient);
                            }
                            // As with practice, getClass() only checks that the dao's converter
                            // field is non-null. Logger2.fromJson turns the patient text, which
                            // may be null, into the Object handed to the encounter.
                            dao.__jsonConverter.getClass();
                            Object _tmpPatient = Logger2.fromJson(_tmp);
                            Integer _tmpV;
                            if (_cursor.isNull(_cursorIndexOfV)) {
                                _tmpV = null;
                            } else {
                                _tmpV = _cursor.getInt(_cursorIndexOfV);
                            }
                            String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            Integer _tmpStatus;
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                            }
                            String _tmpUpdatedAt;
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmpUpdatedAt = null;
                            } else {
                                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                            }
                            String _tmpPatientNotes;
                            if (_cursor.isNull(_cursorIndexOfPatientNotes)) {
                                _tmpPatientNotes = null;
                            } else {
                                _tmpPatientNotes = _cursor.getString(_cursorIndexOfPatientNotes);
                            }
                            String _tmpPresumptiveDiagnosis;
                            if (_cursor.isNull(_cursorIndexOfPresumptiveDiagnosis)) {
                                _tmpPresumptiveDiagnosis = null;
                            } else {
                                _tmpPresumptiveDiagnosis = _cursor.getString(_cursorIndexOfPresumptiveDiagnosis);
                            }
                            String _tmpAssessments;
                            if (_cursor.isNull(_cursorIndexOfAssessments)) {
                                _tmpAssessments = null;
                            } else {
                                _tmpAssessments = _cursor.getString(_cursorIndexOfAssessments);
                            }
                            String _tmpRecommendations;
                            if (_cursor.isNull(_cursorIndexOfRecommendations)) {
                                _tmpRecommendations = null;
                            } else {
                                _tmpRecommendations = _cursor.getString(_cursorIndexOfRecommendations);
                            }
                            String _tmpFollowup;
                            if (_cursor.isNull(_cursorIndexOfFollowup)) {
                                _tmpFollowup = null;
                            } else {
                                _tmpFollowup = _cursor.getString(_cursorIndexOfFollowup);
                            }
                            String _tmpReason;
                            if (_cursor.isNull(_cursorIndexOfReason)) {
                                _tmpReason = null;
                            } else {
                                _tmpReason = _cursor.getString(_cursorIndexOfReason);
                            }
                            // chatMinutes and videoMinutes are read as primitive floats with no
                            // isNull check, unlike the other columns. The constructor therefore
                            // always gets a number, even for a stored NULL.
                            float _tmpChatMinutes = _cursor.getFloat(_cursorIndexOfChatMinutes);
                            float _tmpVideoMinutes = _cursor.getFloat(_cursorIndexOfVideoMinutes);
                            String _tmpMode;
                            if (_cursor.isNull(_cursorIndexOfMode)) {
                                _tmpMode = null;
                            } else {
                                _tmpMode = _cursor.getString(_cursorIndexOfMode);
                            }
                            String _tmpType;
                            if (_cursor.isNull(_cursorIndexOfType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _cursor.getString(_cursorIndexOfType);
                            }
                            String _tmpEncounterType;
                            if (_cursor.isNull(_cursorIndexOfEncounterType)) {
                                _tmpEncounterType = null;
                            } else {
                                _tmpEncounterType = _cursor.getString(_cursorIndexOfEncounterType);
                            }
                            String _tmpCloseDate;
                            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
                                _tmpCloseDate = null;
                            } else {
                                _tmpCloseDate = _cursor.getString(_cursorIndexOfCloseDate);
                            }
                            String _tmpRoom;
                            if (_cursor.isNull(_cursorIndexOfRoom)) {
                                _tmpRoom = null;
                            } else {
                                _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
                            }
                            String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfMembers)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfMembers);
                            }
                            // members, practice, managedBy, appointment and videoSessions are
                            // stored as text and turned into objects by static converter methods.
                            // Each preceding getClass() call requires the matching dao converter
                            // field to be non-null.
                            dao.__listConverter.getClass();
                            List _tmpMembers = ByteListConverter.fromString(_tmp_1);
                            String _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfPractice)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfPractice);
                            }
                            dao.__practiceConverter.getClass();
                            Practice _tmpPractice = PracticeConverter.fromString(_tmp_2);
                            String _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfManagedBy)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfManagedBy);
                            }
                            dao.__memberConverter.getClass();
                            // managedBy becomes a MembersItem through CallLogConverter.toMember.
                            // The text passed in is null when the column is NULL.
                            MembersItem _tmpManagedBy = CallLogConverter.toMember(_tmp_3);
                            // isRead keeps three states. NULL gives null, 0 gives false, and any
                            // other integer, such as 5, gives true.
                            Integer _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfIsRead)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfIsRead);
                            }
                            Boolean _tmpIsRead;
                            if (_tmp_4 == null) {
                                _tmpIsRead = null;
                            } else {
                                _tmpIsRead = _tmp_4.intValue() != 0;
                            }
                            String _tmpAppointmentId;
                            if (_cursor.isNull(_cursorIndexOfAppointmentId)) {
                                _tmpAppointmentId = null;
                            } else {
                                _tmpAppointmentId = _cursor.getString(_cursorIndexOfAppointmentId);
                            }
                            String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfAppointment)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfAppointment);
                            }
                            dao.__waitingRoomAppointmentConverter.getClass();
                            // The appointment text is converted through
                            // IntListConverter.toAppointment after the dao's appointment converter
                            // field is null-checked.
                            WaitingRoomAppointmentItem _tmpAppointment = IntListConverter.toAppointment(_tmp_5);
                            String _tmpStartTime;
                            if (_cursor.isNull(_cursorIndexOfStartTime)) {
                                _tmpStartTime = null;
                            } else {
                                _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                            }
                            String _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfVideoSessions)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getString(_cursorIndexOfVideoSessions);
                            }
                            dao.__stringListConverter.getClass();
                            // The videoSessions text is converted to a List through
                            // WaveDataConverter.toList after the dao's string list converter field
                            // is null-checked.
                            List _tmpVideoSessions = WaveDataConverter.toList(_tmp_6);
                            // Same three-state mapping as isRead. NULL gives null, 0 gives false,
                            // and any nonzero value gives true, boxed through Boolean.valueOf.
                            Integer _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfIsWaitingRoomEncounter)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getInt(_cursorIndexOfIsWaitingRoomEncounter);
                            }
                            Boolean _tmpIsWaitingRoomEncounter;
                            if (_tmp_7 == null) {
                                _tmpIsWaitingRoomEncounter = null;
                            } else {
                                _tmpIsWaitingRoomEncounter = Boolean.valueOf(_tmp_7.intValue() != 0);
                            }
                            // Arguments follow the EncountersItem constructor's order. Many
                            // adjacent String parameters mean a misordering would compile without
                            // error and swap field values.
                            _result = new EncountersItem(_tmpCreatedAt, _tmpComplaint, _tmpPatient, _tmpV, _tmpId, _tmpStatus, _tmpUpdatedAt, _tmpPatientNotes, _tmpPresumptiveDiagnosis, _tmpAssessments, _tmpRecommendations, _tmpFollowup, _tmpReason, _tmpChatMinutes, _tmpVideoMinutes, _tmpMode, _tmpType, _tmpEncounterType, _tmpCloseDate, _tmpRoom, _tmpMembers, _tmpPractice, _tmpManagedBy, _tmpIsRead, _tmpAppointmentId, _tmpAppointment, _tmpStartTime, _tmpVideoSessions, _tmpIsWaitingRoomEncounter);
                        } else {
                            _result = null;
                        }
                    } finally {
                        // Closes the cursor whether mapping finished or a converter threw.
                        _cursor.close();
                    }
                    return _result;
                }
            // Any kind other than 0, 1 or 2 returns the first column of the first row. Example: a
            // count query yielding 7 returns Integer 7. No rows or a NULL value returns null.
            default:
                {
                    Cursor _cursor = DBUtil.query(dao.__db, statement, false);
                    try {
                        // && short-circuits, so isNull(0) is checked only after moveToFirst
                        // succeeds, and getInt runs only on a non-NULL value. The return inside
                        // try still closes the cursor in finally.
                        return _cursor.moveToFirst() && !_cursor.isNull(0) ? Integer.valueOf(_cursor.getInt(0)) : null;
                    } finally {
                        _cursor.close();
                    }
                }
        }
    }

    /**
     * Releases the statement when the garbage collector finalizes the loader. Every branch does
     * the same thing, so kind makes no difference here. When this runs depends on the collector,
     * so the statement stays held for as long as the loader is reachable.
     */
    @Override
    public final void finalize() {
        switch (kind) {
            case 0:
                statement.release();
                return;
            case 1:
                statement.release();
                return;
            case 2:
                statement.release();
                return;
            default:
                statement.release();
                return;
        }
    }

    /**
     * Parameters come in the order dao, statement, kind, which differs from the order of the
     * fields. kind is stored unchecked, and any value outside 0 to 2 selects the single-integer
     * branch of call().
     */
    public RoomEncounterLoader(RoomEncounterDao dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }
}
