/*
 * Reads and writes the chat tables of a Room SQLite database: messages, their media, and the
 * member and encounter rows that messages point to. Each query method acquires a statement, binds
 * its arguments, walks a cursor and turns each nullable column into a model field, decoding
 * integer flags into Booleans, timestamps through DateConverter and JSON text through the
 * converters. List queries read their cursor twice: the first pass gathers the keys of related
 * rows, the loaders fill IndexedMaps with those rows in batches of at most 999 keys, and the
 * second pass builds one ChatMessageWithUsers per row. Writes assert they are off the main thread
 * and run inside a database transaction, and the flow methods bind their query now and run it
 * later through MessageQueryCallable.
 */
package app.database.dao;

import adapters.BoundInsertAdapter;
import adapters.BoundUpdateAdapter;

import android.database.Cursor;

import java.util.concurrent.Executor;

import appointments.AppointmentConverter;

import androidx.room.SharedSQLiteStatement;
import base.TransactionRunnable;

import checks.Preconditions;

import collection.IndexedMap;

import com.bumptech.glide.CursorColumns;
import com.d2d.mobile.model.BaseUserModel;
import com.d2d.mobile.model.chat.CallLogItem;
import com.d2d.mobile.model.chat.ChatMedia;
import com.d2d.mobile.model.chat.ChatMessage;
import com.d2d.mobile.model.chat.ChatMessageWithUsers;
import com.d2d.mobile.model.chat.Practice;
import com.d2d.mobile.model.encounter.EncountersItem;
import com.d2d.mobile.model.encounter.MembersItem;
import com.d2d.mobile.model.encounter.WaitingRoomAppointmentItem;

import concurrency.CancellableTask;

import converters.MessageFieldConverter;

import coroutines.ContinuationDispatcher;
import coroutines.ExecutionContext;
import coroutines.SuspendContinuation;

import app.ui.widgets.QueryRunner;

import flow.DataFlow;

import helpers.ContextSwitcher;
import helpers.ItemConverter;
import helpers.Placeholders;

import intrinsics.CoroutineMarker;

import io.sentry.hints.DateConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;

import parsers.PatientConverter;

import app.editor.PracticeConverter;

import androidx.room.RoomDatabase;
import room.FlowBuilder;
import room.QueryStatement;
import room.TransactionBlock;
import room.TransactionContextElement;

import sessions.VideoSessionConverter;

import androidx.sqlite.db.SupportSQLiteStatement;



import support.ContinuationUtils;
import support.MemberListConverter;

import text.Builders;

/**
 * Every statement, adapter and cursor in this class works against the single RoomDatabase passed
 * to the constructor, so all its reads and writes share that database's transactions.
 */
public final class ChatDao {
    public final MessageFieldConverter statusLogsConverter = new MessageFieldConverter();
    public final ItemConverter callLogConverter = new ItemConverter();
    public final DateConverter dateConverter = new DateConverter();
    public final MessageFieldConverter readByConverter = new MessageFieldConverter();
    public final PatientConverter patientConverter = new PatientConverter();
    public final MemberListConverter memberListConverter = new MemberListConverter();
    public final PracticeConverter practiceConverter = new PracticeConverter();
    public final ItemConverter managerConverter = new ItemConverter();
    public final AppointmentConverter appointmentConverter = new AppointmentConverter();
    public final VideoSessionConverter videoSessionConverter = new VideoSessionConverter();
    /**
     * Every method in this class reads this field. The db and __db aliases below hold the same
     * object.
     */
    public final RoomDatabase database;
    // The same database and message insert adapter under the names the logout/sync tasks and the
    // encounter repository read.
    public final RoomDatabase db;
    /**
     * observeRoom reads this alias, so the query it builds runs against the same database as the
     * rest of the class.
     */
    public final RoomDatabase __db;
    /**
     * This alias is the same object as insertAdapter. It is set in the constructor only after
     * insertAdapter has been built.
     */
    public final BoundInsertAdapter chatMessageInsertAdapter;
    public final BoundInsertAdapter insertAdapter;
    /**
     * saveChatMedia uses this adapter together with mediaUpdateAdapter: first the insert, then the
     * update when the insert returned -1.
     */
    public final EntityInsertAdapter mediaInsertAdapter;
    public final EntityUpdateAdapter mediaUpdateAdapter;
    /**
     * updateAll and updateChatMessage both use this update adapter. updateAll acquires one
     * statement from it and rebinds that statement for each item.
     */
    public final BoundUpdateAdapter updateAdapter;
    /**
     * clearMessages acquires this shared statement and releases it again after its transaction.
     */
    public final SharedSQLiteStatement clearStatement;
    public final SharedSQLiteStatement extraStatement;

    /**
     * Every adapter and statement is built on the same database argument. The three alias fields
     * are assigned at the end, after the objects they copy already exist.
     */
    public ChatDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new BoundInsertAdapter(this, database, 10);
        mediaInsertAdapter = new EntityInsertAdapter(database, 11);
        mediaUpdateAdapter = new EntityUpdateAdapter(database, 14);
        updateAdapter = new BoundUpdateAdapter(this, database, 1);
        clearStatement = new TableClearStatement(database, 24);
        extraStatement = new TableClearStatement(database, 25);
        db = database;
        __db = database;
        // This assignment has to come after the insertAdapter assignment. Placed earlier, it would
        // copy a null reference into chatMessageInsertAdapter.
        chatMessageInsertAdapter = insertAdapter;
    }

    // Fills the map with the chat media rows whose clientId matches its keys.
    public final void loadChatMedia(IndexedMap mediaById) {
        // The map is both the input and the output. Its keys are the clientIds to look up, and the
        // loop below replaces each key's value with the matching row. Keys with no row keep
        // whatever value they had.
        Set keys = mediaById.keySet();
        // An empty key set returns before any statement is acquired, so no query is built with an
        // empty IN list.
        if (keys.isEmpty()) {
            return;
        }
        // Large key sets are processed in batches of 999 keys.
        if (mediaById.size() > 999) {
            // SQLite's default limit on bound parameters per statement is 999, so each batch holds
            // at most that many keys. For example, 2500 keys become batches of 999, 999 and 502,
            // each loaded by a recursive call that takes the single-query path below.
            IndexedMap batch = new IndexedMap(999);
            int size = mediaById.size();
            int index = 0;
            int count = 0;
            while (index < size) {
                // keyAt walks the caller's keys in index order. Each key goes into the batch with
                // a null value, so the recursive call sees it as a key still to fill.
                batch.put((String) mediaById.keyAt(index), null);
                index++;
                // Because of the pre-increment, the 999th key added triggers the load. putAll then
                // copies the batch's loaded values back over the caller's entries, and a fresh
                // batch starts at a count of zero.
                if (++count == 999) {
                    loadChatMedia(batch);
                    mediaById.putAll(batch);
                    batch = new IndexedMap(999);
                    count = 0;
                }
            }
            // This handles the last partial batch, such as the 502 keys left from 2500. When the
            // count is an exact multiple of 999, count is zero here and nothing more is loaded.
            if (count > 0) {
                loadChatMedia(batch);
                mediaById.putAll(batch);
            }
            return;
        }
        // The order of columns in this SELECT fixes the cursor indices 0 to 16 that the
        // row-reading code below uses. Adding or reordering a column means renumbering every
        // cursor.get call.
        StringBuilder builder = Builders.newBuilder("SELECT `extension`,`clientId`,`fileName`,`destination`,`mimeType`,`path`,`createdAt`,`size`,`originalName`,`V`,`width`,`id`,`height`,`updatedAt`,`localPath`,`audioSeconds`,`thumbnail_path` FROM `chat_media` WHERE `clientId` IN (");
        int size = keys.size();
        // This adds one bind slot for each key, matching the loop below, which binds indices 1
        // through size.
        Placeholders.appendPlaceholders(builder, size);
        QueryStatement query = QueryStatement.acquire(size + 0, builder.append(")").toString());
        // SQLite bind indices start at 1, not 0.
        int argIndex = 1;
        for (String key : (Set<String>) keys) {
            // A null key is bound as NULL. In SQL, comparing a value with NULL inside IN never
            // matches, so a null key gets no row.
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = QueryRunner.query(database, query, false);
        try {
            // Unlike the message queries, this lookup tolerates a missing key column. It returns
            // -1, the method returns with the map values unchanged, and the finally block still
            // closes the cursor.
            int keyColumn = CursorColumns.getColumnIndex(cursor, "clientId");
            if (keyColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows with a NULL clientId are skipped, and containsKey drops rows that do not
                // belong to this batch's keys.
                if (!cursor.isNull(keyColumn)) {
                    String key = cursor.getString(keyColumn);
                    if (mediaById.containsKey(key)) {
                        // Each column is checked with isNull before it is read, so a SQL NULL
                        // becomes a Java null instead of 0 or an empty value. This matters most
                        // for the Integer fields below, which would otherwise read NULL as 0.
                        String extension = cursor.isNull(0) ? null : cursor.getString(0);
                        String clientId = cursor.isNull(1) ? null : cursor.getString(1);
                        String fileName = cursor.isNull(2) ? null : cursor.getString(2);
                        String destination = cursor.isNull(3) ? null : cursor.getString(3);
                        String mimeType = cursor.isNull(4) ? null : cursor.getString(4);
                        String path = cursor.isNull(5) ? null : cursor.getString(5);
                        String createdAt = cursor.isNull(6) ? null : cursor.getString(6);
                        Integer fileSize = cursor.isNull(7) ? null : Integer.valueOf(cursor.getInt(7));
                        String originalName = cursor.isNull(8) ? null : cursor.getString(8);
                        Integer version = cursor.isNull(9) ? null : Integer.valueOf(cursor.getInt(9));
                        Integer width = cursor.isNull(10) ? null : Integer.valueOf(cursor.getInt(10));
                        String id = cursor.isNull(11) ? null : cursor.getString(11);
                        Integer height = cursor.isNull(12) ? null : Integer.valueOf(cursor.getInt(12));
                        String updatedAt = cursor.isNull(13) ? null : cursor.getString(13);
                        String localPath = cursor.isNull(14) ? null : cursor.getString(14);
                        Integer audioSeconds = cursor.isNull(15) ? null : Integer.valueOf(cursor.getInt(15));
                        String thumbnailPath = cursor.isNull(16) ? null : cursor.getString(16);
                        // The put replaces the key's placeholder value. If several rows share one
                        // clientId, the last row the cursor returns is the one kept.
                        mediaById.put(key,
                                new ChatMedia(extension, clientId, fileName, destination, mimeType, path, createdAt,
                                fileSize, originalName, version, width, id, height, updatedAt, localPath,
                                audioSeconds, thumbnailPath));
                    }
                }
            }
        } finally {
            // The cursor is closed in finally, so it is released even when a column read or the
            // constructor throws.
            cursor.close();
        }
    }

    // Fills the map with the encounter rows whose id matches its keys.
    public final void loadEncounters(IndexedMap encountersById) {
        // This works like loadChatMedia, but against the encounters table, keyed by id, with 29
        // columns.
        Set keys = encountersById.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // Large key sets are processed in batches of 999 keys.
        if (encountersById.size() > 999) {
            IndexedMap batch = new IndexedMap(999);
            int size = encountersById.size();
            int index = 0;
            int count = 0;
            while (index < size) {
                batch.put((String) encountersById.keyAt(index), null);
                index++;
                if (++count == 999) {
                    loadEncounters(batch);
                    encountersById.putAll(batch);
                    batch = new IndexedMap(999);
                    count = 0;
                }
            }
            if (count > 0) {
                loadEncounters(batch);
                encountersById.putAll(batch);
            }
            return;
        }
        // The order of columns in this SELECT fixes the indices 0 to 28 read below. The patient,
        // members, practice, managedBy, appointment and videoSessions columns hold JSON text that
        // is decoded as it is read.
        StringBuilder builder = Builders.newBuilder("SELECT `createdAt`,`complaint`,`patient`,`V`,`id`,`status`,`updatedAt`,`patientNotes`,`presumptiveDiagnosis`,`assessments`,`recommendations`,`followup`,`reason`,`chatMinutes`,`videoMinutes`,`mode`,`type`,`encounterType`,`closeDate`,`room`,`members`,`practice`,`managedBy`,`isRead`,`appointmentId`,`appointment`,`startTime`,`videoSessions`,`isWaitingRoomEncounter` FROM `encounters` WHERE `id` IN (");
        int size = keys.size();
        Placeholders.appendPlaceholders(builder, size);
        QueryStatement query = QueryStatement.acquire(size + 0, builder.append(")").toString());
        int argIndex = 1;
        for (String key : (Set<String>) keys) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = QueryRunner.query(database, query, false);
        try {
            // A result without an id column leaves the map unchanged, the same as in the other
            // loaders.
            int keyColumn = CursorColumns.getColumnIndex(cursor, "id");
            if (keyColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(keyColumn)) {
                    String key = cursor.getString(keyColumn);
                    if (encountersById.containsKey(key)) {
                        String createdAt = cursor.isNull(0) ? null : cursor.getString(0);
                        String complaint = cursor.isNull(1) ? null : cursor.getString(1);
                        String patientJson = cursor.isNull(2) ? null : cursor.getString(2);
                        // The JSON text goes to the converter as read, including null when the
                        // column is NULL.
                        Object patient = PatientConverter.toPatient(patientJson);
                        Integer version = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
                        String id = cursor.isNull(4) ? null : cursor.getString(4);
                        Integer status = cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5));
                        String updatedAt = cursor.isNull(6) ? null : cursor.getString(6);
                        String patientNotes = cursor.isNull(7) ? null : cursor.getString(7);
                        String presumptiveDiagnosis = cursor.isNull(8) ? null : cursor.getString(8);
                        String assessments = cursor.isNull(9) ? null : cursor.getString(9);
                        String recommendations = cursor.isNull(10) ? null : cursor.getString(10);
                        String followup = cursor.isNull(11) ? null : cursor.getString(11);
                        String reason = cursor.isNull(12) ? null : cursor.getString(12);
                        // chatMinutes and videoMinutes are read without a null check because the
                        // model takes primitive floats for them.
                        float chatMinutes = cursor.getFloat(13);
                        float videoMinutes = cursor.getFloat(14);
                        String mode = cursor.isNull(15) ? null : cursor.getString(15);
                        String type = cursor.isNull(16) ? null : cursor.getString(16);
                        String encounterType = cursor.isNull(17) ? null : cursor.getString(17);
                        String closeDate = cursor.isNull(18) ? null : cursor.getString(18);
                        String room = cursor.isNull(19) ? null : cursor.getString(19);
                        String membersJson = cursor.isNull(20) ? null : cursor.getString(20);
                        List members = MemberListConverter.toMembers(membersJson);
                        String practiceJson = cursor.isNull(21) ? null : cursor.getString(21);
                        Practice practice = PracticeConverter.toPractice(practiceJson);
                        String managedByJson = cursor.isNull(22) ? null : cursor.getString(22);
                        MembersItem managedBy = ItemConverter.toMembersItem(managedByJson);
                        Integer readFlag;
                        // Integer flag columns map to a three-state Boolean: NULL becomes null, 0
                        // becomes false, and any other value, for example 1 or 2, becomes true.
                        if (cursor.isNull(23)) {
                            readFlag = null;
                        } else {
                            readFlag = cursor.getInt(23);
                        }
                        Boolean isRead = readFlag == null ? null : Boolean.valueOf(readFlag.intValue() != 0);
                        String appointmentId = cursor.isNull(24) ? null : cursor.getString(24);
                        String appointmentJson = cursor.isNull(25) ? null : cursor.getString(25);
                        WaitingRoomAppointmentItem appointment = AppointmentConverter.toAppointment(appointmentJson);
                        String startTime = cursor.isNull(26) ? null : cursor.getString(26);
                        String videoSessionsJson = cursor.isNull(27) ? null : cursor.getString(27);
                        List videoSessions = VideoSessionConverter.toVideoSessions(videoSessionsJson);
                        Integer waitingRoomFlag;
                        if (cursor.isNull(28)) {
                            waitingRoomFlag = null;
                        } else {
                            waitingRoomFlag = cursor.getInt(28);
                        }
                        // The waiting-room flag follows the same rule: NULL becomes null, 0
                        // becomes false, and anything else becomes true.
                        Boolean isWaitingRoomEncounter = waitingRoomFlag == null ? null
                                : Boolean.valueOf(waitingRoomFlag.intValue() != 0);
                        // This replaces the placeholder for the id. When ids repeat, the last row
                        // read wins.
                        encountersById.put(key,
                                new EncountersItem(createdAt, complaint, patient, version, id, status, updatedAt,
                                patientNotes, presumptiveDiagnosis, assessments, recommendations, followup, reason,
                                chatMinutes, videoMinutes, mode, type, encounterType, closeDate, room, members,
                                practice, managedBy, isRead, appointmentId, appointment, startTime, videoSessions,
                                isWaitingRoomEncounter));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    // Fills the map with the member rows whose userId matches its keys.
    public final void loadMembers(IndexedMap membersByUserId) {
        // This works like the other loaders, but against the members table, keyed by userId rather
        // than by id.
        Set keys = membersByUserId.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // Large key sets are processed in batches of 999 keys.
        if (membersByUserId.size() > 999) {
            IndexedMap batch = new IndexedMap(999);
            int size = membersByUserId.size();
            int index = 0;
            int count = 0;
            while (index < size) {
                batch.put((String) membersByUserId.keyAt(index), null);
                index++;
                if (++count == 999) {
                    loadMembers(batch);
                    membersByUserId.putAll(batch);
                    batch = new IndexedMap(999);
                    count = 0;
                }
            }
            if (count > 0) {
                loadMembers(batch);
                membersByUserId.putAll(batch);
            }
            return;
        }
        // The members SELECT has 34 columns. Indices 0 to 23 go into the MembersItem constructor,
        // and 24 to 33 are applied afterwards through BaseUserModel setters.
        StringBuilder builder = Builders.newBuilder("SELECT `country`,`isVerified`,`city`,`isResetPassword`,`isActive`,`encFirstName`,`createdAt`,`userType`,`isDeleted`,`V`,`state`,`timeSpentMonth`,`updatedAt`,`addr2`,`addr1`,`middleName`,`userId`,`emailIdAlt`,`encEmailId`,`postCode`,`username`,`encLastName`,`nameWithTitle`,`fullName`,`emailId`,`gender`,`birthDate`,`title`,`firstName`,`lastName`,`photo`,`phone1`,`score`,`id` FROM `members` WHERE `userId` IN (");
        int size = keys.size();
        Placeholders.appendPlaceholders(builder, size);
        QueryStatement query = QueryStatement.acquire(size + 0, builder.append(")").toString());
        int argIndex = 1;
        for (String key : (Set<String>) keys) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = QueryRunner.query(database, query, false);
        try {
            // The key column is userId, so the map is filled by user id, while the row's own id
            // column, index 33, is stored separately through setId.
            int keyColumn = CursorColumns.getColumnIndex(cursor, "userId");
            if (keyColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(keyColumn)) {
                    String key = cursor.getString(keyColumn);
                    if (membersByUserId.containsKey(key)) {
                        String country = cursor.isNull(0) ? null : cursor.getString(0);
                        Integer isVerified = cursor.isNull(1) ? null : Integer.valueOf(cursor.getInt(1));
                        String city = cursor.isNull(2) ? null : cursor.getString(2);
                        Integer isResetPassword = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
                        Integer isActive = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                        // The encFirstName, encEmailId and encLastName columns are integer flags.
                        // Each becomes null, false or true by the same NULL, zero and non-zero
                        // rule used for isRead.
                        Integer encFirstNameFlag;
                        if (cursor.isNull(5)) {
                            encFirstNameFlag = null;
                        } else {
                            encFirstNameFlag = cursor.getInt(5);
                        }
                        Boolean encFirstName = encFirstNameFlag == null ? null
                                : Boolean.valueOf(encFirstNameFlag.intValue() != 0);
                        String createdAt = cursor.isNull(6) ? null : cursor.getString(6);
                        String userType = cursor.isNull(7) ? null : cursor.getString(7);
                        Integer isDeleted = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
                        Integer version = cursor.isNull(9) ? null : Integer.valueOf(cursor.getInt(9));
                        String state = cursor.isNull(10) ? null : cursor.getString(10);
                        String timeSpentMonth = cursor.isNull(11) ? null : cursor.getString(11);
                        String updatedAt = cursor.isNull(12) ? null : cursor.getString(12);
                        String addr2 = cursor.isNull(13) ? null : cursor.getString(13);
                        String addr1 = cursor.isNull(14) ? null : cursor.getString(14);
                        String middleName = cursor.isNull(15) ? null : cursor.getString(15);
                        String userId = cursor.isNull(16) ? null : cursor.getString(16);
                        String emailIdAlt = cursor.isNull(17) ? null : cursor.getString(17);
                        Integer encEmailIdFlag;
                        if (cursor.isNull(18)) {
                            encEmailIdFlag = null;
                        } else {
                            encEmailIdFlag = cursor.getInt(18);
                        }
                        Boolean encEmailId = encEmailIdFlag == null ? null
                                : Boolean.valueOf(encEmailIdFlag.intValue() != 0);
                        String postCode = cursor.isNull(19) ? null : cursor.getString(19);
                        String username = cursor.isNull(20) ? null : cursor.getString(20);
                        Integer encLastNameFlag;
                        if (cursor.isNull(21)) {
                            encLastNameFlag = null;
                        } else {
                            encLastNameFlag = cursor.getInt(21);
                        }
                        Boolean encLastName = encLastNameFlag == null ? null
                                : Boolean.valueOf(encLastNameFlag.intValue() != 0);
                        String nameWithTitle = cursor.isNull(22) ? null : cursor.getString(22);
                        String fullName = cursor.isNull(23) ? null : cursor.getString(23);
                        // Only the first 24 columns go through the constructor. The setters that
                        // follow must read their columns at exactly indices 24 to 33 to match the
                        // SELECT order above.
                        BaseUserModel model = new MembersItem(country, isVerified, city, isResetPassword, isActive,
                                encFirstName, createdAt, userType, isDeleted, version, state, timeSpentMonth,
                                updatedAt, addr2, addr1, middleName, userId, emailIdAlt, encEmailId, postCode,
                                username, encLastName, nameWithTitle, fullName);
                        model.setEmailId(cursor.isNull(24) ? null : cursor.getString(24));
                        model.setGender(cursor.isNull(25) ? null : cursor.getString(25));
                        model.setBirthDate(cursor.isNull(26) ? null : cursor.getString(26));
                        model.setTitle(cursor.isNull(27) ? null : cursor.getString(27));
                        model.setFirstName(cursor.isNull(28) ? null : cursor.getString(28));
                        model.setLastName(cursor.isNull(29) ? null : cursor.getString(29));
                        model.setPhoto(cursor.isNull(30) ? null : cursor.getString(30));
                        model.setPhone1(cursor.isNull(31) ? null : cursor.getString(31));
                        model.setScore(cursor.isNull(32) ? null : cursor.getString(32));
                        model.setId(cursor.isNull(33) ? null : cursor.getString(33));
                        // The model is stored through its BaseUserModel type, so callers that cast
                        // the value read it back as a MembersItem.
                        membersByUserId.put(key, model);
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * This runs clearStatement once, inside its own transaction, on a background thread.
     */
    public final void clearMessages() {
        RoomDatabase database = this.database;
        // This throws when called on the main thread, before any statement is acquired, so nothing
        // needs releasing on that path.
        database.assertNotMainThread();
        SharedSQLiteStatement clearStatement = this.clearStatement;
        // acquire hands out the shared statement. It is released only in the finally block, after
        // the transaction has ended.
        SupportSQLiteStatement statement = clearStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // If executeUpdateDelete throws, this line is skipped, and endTransaction then rolls
            // the delete back instead of committing it.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(statement);
        }
    }

    /**
     * This returns the newest message in the room that has a server id and whose readBy text
     * contains userId. When no row matches, it returns null.
     */
    public final ChatMessage getLastReadMessage(String chatMsgRoom, String userId) {
        // The LIKE pattern wraps the bound userId in % on both sides, so it matches any readBy
        // text containing that substring. A null userId makes the concatenated pattern NULL, so
        // nothing matches and the method returns null.
        QueryStatement query = QueryStatement.acquire(3,
                "SELECT * FROM chat_message WHERE chatMsgRoom = ? AND chatMsgID IS NOT NULL AND readBy LIKE '%' || ? || '%' ORDER BY chatMsgCreatedAt DESC LIMIT ?");
        query.bindString(1, chatMsgRoom);
        if (userId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, userId);
        }
        // The LIMIT is a bound parameter. With 1 and the descending chatMsgCreatedAt order, only
        // the single newest match is read.
        query.bindLong(3, 1);
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        Cursor cursor = QueryRunner.query(database, query, false);
        ChatMessage message;
        try {
            // getColumnIndexOrThrow fails fast when the result lacks a column, unlike the loaders,
            // which return quietly when their key column is missing.
            int clientIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgClientId");
            int idColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgID");
            int toUserIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgToUserId");
            int fromUserIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgFromUserId");
            int encounterIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgEncounterID");
            int mediaIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgMediaId");
            int readNotSyncedColumn = CursorColumns.getColumnIndexOrThrow(cursor, "isReadNotSynced");
            int deliveryStatusColumn = CursorColumns.getColumnIndexOrThrow(cursor, "deliveryStatus");
            int statusLogsColumn = CursorColumns.getColumnIndexOrThrow(cursor, "deliveryStatusLogs");
            int callLogColumn = CursorColumns.getColumnIndexOrThrow(cursor, "callLog");
            int createdAtColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgCreatedAt");
            int readColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgRead");
            int textColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgText");
            int roomColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgRoom");
            int typeColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgType");
            int updatedAtColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgUpdatedAt");
            int originalCreatedAtColumn = CursorColumns.getColumnIndexOrThrow(cursor, "originalCreatedAt");
            int versionColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgChatV");
            int readByColumn = CursorColumns.getColumnIndexOrThrow(cursor, "readBy");
            // moveToFirst is false when no row matched. message then stays null and is returned as
            // null.
            boolean found = cursor.moveToFirst();
            String fallback = null;
            message = null;
            if (found) {
                String clientId = cursor.isNull(clientIdColumn) ? null : cursor.getString(clientIdColumn);
                String messageId = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                String toUserId = cursor.isNull(toUserIdColumn) ? null : cursor.getString(toUserIdColumn);
                String fromUserId = cursor.isNull(fromUserIdColumn) ? null : cursor.getString(fromUserIdColumn);
                String encounterId = cursor.isNull(encounterIdColumn) ? null : cursor.getString(encounterIdColumn);
                String mediaId = cursor.isNull(mediaIdColumn) ? null : cursor.getString(mediaIdColumn);
                Integer readNotSyncedFlag;
                if (cursor.isNull(readNotSyncedColumn)) {
                    readNotSyncedFlag = null;
                } else {
                    readNotSyncedFlag = cursor.getInt(readNotSyncedColumn);
                }
                Boolean isReadNotSynced = readNotSyncedFlag == null ? null
                        : Boolean.valueOf(readNotSyncedFlag.intValue() != 0);
                String deliveryStatus = cursor.isNull(deliveryStatusColumn) ? null
                        : cursor.getString(deliveryStatusColumn);
                String statusLogsJson = cursor.isNull(statusLogsColumn) ? null : cursor.getString(statusLogsColumn);
                List statusLogs = MessageFieldConverter.toDeliveryStatusLogs(statusLogsJson);
                String callLogJson = cursor.isNull(callLogColumn) ? null : cursor.getString(callLogColumn);
                CallLogItem callLog = ItemConverter.toCallLogItem(callLogJson);
                // The constructor takes the first ten message fields. The remaining ones are set
                // one by one below.
                message = new ChatMessage(clientId, messageId, toUserId, fromUserId, encounterId, mediaId,
                        isReadNotSynced, deliveryStatus, statusLogs, callLog);
                // chatMsgCreatedAt is stored as a long. A NULL value reaches
                // DateConverter.fromTimestamp as null.
                Long createdAt = cursor.isNull(createdAtColumn) ? null : Long.valueOf(cursor.getLong(createdAtColumn));
                message.setChatMsgCreatedAt(DateConverter.fromTimestamp(createdAt));
                // chatMsgRead, chatMsgType and chatMsgChatV are read with getInt without a null
                // check, since their setters take primitive ints.
                message.setChatMsgRead(cursor.getInt(readColumn));
                message.setChatMsgText(cursor.isNull(textColumn) ? null : cursor.getString(textColumn));
                message.setChatMsgRoom(cursor.isNull(roomColumn) ? null : cursor.getString(roomColumn));
                message.setChatMsgType(cursor.getInt(typeColumn));
                message.setChatMsgUpdatedAt(cursor.isNull(updatedAtColumn) ? null : cursor.getString(updatedAtColumn));
                message.setOriginalCreatedAt(DateConverter.fromTimestamp(cursor.isNull(originalCreatedAtColumn) ? null
                        : Long.valueOf(cursor.getLong(originalCreatedAtColumn))));
                message.setChatMsgChatV(cursor.getInt(versionColumn));
                String readByJson = !cursor.isNull(readByColumn) ? cursor.getString(readByColumn) : fallback;
                message.setReadBy(MessageFieldConverter.toReadBy(readByJson));
            }
        } finally {
            cursor.close();
            // The cursor is closed and the query released in finally, so both are freed even when
            // a read throws.
            query.release();
        }
        return message;
    }

    /**
     * This returns every message in the room, oldest first by chatMsgCreatedAt, each wrapped with
     * its related member, encounter and media rows. A room with no messages gives an empty list.
     */
    public final ArrayList getMessagesWithUsersByRoom(String chatMsgRoom) {
        QueryStatement query = QueryStatement.acquire(1,
                "SELECT * FROM chat_message WHERE chatMsgRoom = ? ORDER BY chatMsgCreatedAt");
        query.bindString(1, chatMsgRoom);
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        Cursor cursor = QueryRunner.query(database, query, true);
        ArrayList result;
        try {
            int clientIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgClientId");
            int idColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgID");
            int toUserIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgToUserId");
            int fromUserIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgFromUserId");
            int encounterIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgEncounterID");
            int mediaIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgMediaId");
            int readNotSyncedColumn = CursorColumns.getColumnIndexOrThrow(cursor, "isReadNotSynced");
            int deliveryStatusColumn = CursorColumns.getColumnIndexOrThrow(cursor, "deliveryStatus");
            int statusLogsColumn = CursorColumns.getColumnIndexOrThrow(cursor, "deliveryStatusLogs");
            int callLogColumn = CursorColumns.getColumnIndexOrThrow(cursor, "callLog");
            int createdAtColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgCreatedAt");
            int readColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgRead");
            int textColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgText");
            int roomColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgRoom");
            int typeColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgType");
            int updatedAtColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgUpdatedAt");
            int originalCreatedAtColumn = CursorColumns.getColumnIndexOrThrow(cursor, "originalCreatedAt");
            int versionColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgChatV");
            int readByColumn = CursorColumns.getColumnIndexOrThrow(cursor, "readBy");
            // These maps are filled with keys in the first cursor pass and with rows by the
            // loaders, then read by key in the second pass.
            IndexedMap firstUsers = new IndexedMap();
            IndexedMap secondUsers = new IndexedMap();
            IndexedMap encounters = new IndexedMap();
            IndexedMap media = new IndexedMap();
            // First pass collects the keys of the related rows.
            while (cursor.moveToNext()) {
                if (!cursor.isNull(fromUserIdColumn)) {
                    firstUsers.put(cursor.getString(fromUserIdColumn), null);
                }
                if (!cursor.isNull(fromUserIdColumn)) {
                    secondUsers.put(cursor.getString(fromUserIdColumn), null);
                }
                if (!cursor.isNull(encounterIdColumn)) {
                    encounters.put(cursor.getString(encounterIdColumn), null);
                }
                if (!cursor.isNull(mediaIdColumn)) {
                    media.put(cursor.getString(mediaIdColumn), null);
                }
            }
            // This rewinds the cursor to before the first row. Without it, the second moveToNext
            // loop would start past the end and return an empty list.
            cursor.moveToPosition(-1);
            // The related rows must be loaded here, between the two passes. The second pass only
            // looks up values that the loaders have already put in the maps.
            loadMembers(firstUsers);
            loadMembers(secondUsers);
            loadEncounters(encounters);
            loadChatMedia(media);
            // The list is sized to the row count, since the second pass adds exactly one wrapper
            // per row.
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChatMessage message;
                // When every message column is NULL, the message is null. A wrapper is still
                // added, so the list keeps one entry per row.
                if (cursor.isNull(clientIdColumn) && cursor.isNull(idColumn) && cursor.isNull(toUserIdColumn)
                        && cursor.isNull(fromUserIdColumn) && cursor.isNull(encounterIdColumn)
                        && cursor.isNull(mediaIdColumn) && cursor.isNull(readNotSyncedColumn)
                        && cursor.isNull(deliveryStatusColumn)
                        && (cursor.isNull(statusLogsColumn) && (cursor.isNull(callLogColumn)
                        && (cursor.isNull(createdAtColumn) && (cursor.isNull(readColumn)
                        && (cursor.isNull(textColumn) && (cursor.isNull(roomColumn) && (cursor.isNull(typeColumn)
                        && (cursor.isNull(updatedAtColumn) && (cursor.isNull(originalCreatedAtColumn)
                        && (cursor.isNull(versionColumn) && cursor.isNull(readByColumn)))))))))))) {
                    message = null;
                } else {
                    String clientId = cursor.isNull(clientIdColumn) ? null : cursor.getString(clientIdColumn);
                    String messageId = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                    String toUserId = cursor.isNull(toUserIdColumn) ? null : cursor.getString(toUserIdColumn);
                    String fromUserId = cursor.isNull(fromUserIdColumn) ? null : cursor.getString(fromUserIdColumn);
                    String encounterId = cursor.isNull(encounterIdColumn) ? null
                            : cursor.getString(encounterIdColumn);
                    String mediaId = cursor.isNull(mediaIdColumn) ? null : cursor.getString(mediaIdColumn);
                    Integer readNotSyncedFlag;
                    if (cursor.isNull(readNotSyncedColumn)) {
                        readNotSyncedFlag = null;
                    } else {
                        readNotSyncedFlag = cursor.getInt(readNotSyncedColumn);
                    }
                    Boolean isReadNotSynced = readNotSyncedFlag == null ? null
                            : Boolean.valueOf(readNotSyncedFlag.intValue() != 0);
                    String deliveryStatus = cursor.isNull(deliveryStatusColumn) ? null
                            : cursor.getString(deliveryStatusColumn);
                    String statusLogsJson;
                    if (cursor.isNull(statusLogsColumn)) {
                        statusLogsJson = null;
                    } else {
                        statusLogsJson = cursor.getString(statusLogsColumn);
                    }
                    List statusLogs = MessageFieldConverter.toDeliveryStatusLogs(statusLogsJson);
                    String callLogJson;
                    if (cursor.isNull(callLogColumn)) {
                        callLogJson = null;
                    } else {
                        callLogJson = cursor.getString(callLogColumn);
                    }
                    CallLogItem callLog = ItemConverter.toCallLogItem(callLogJson);
                    message = new ChatMessage(clientId, messageId, toUserId, fromUserId, encounterId, mediaId,
                            isReadNotSynced, deliveryStatus, statusLogs, callLog);
                    Long createdAt = cursor.isNull(createdAtColumn) ? null
                            : Long.valueOf(cursor.getLong(createdAtColumn));
                    message.setChatMsgCreatedAt(DateConverter.fromTimestamp(createdAt));
                    message.setChatMsgRead(cursor.getInt(readColumn));
                    message.setChatMsgText(cursor.isNull(textColumn) ? null : cursor.getString(textColumn));
                    String room;
                    if (cursor.isNull(roomColumn)) {
                        room = null;
                    } else {
                        room = cursor.getString(roomColumn);
                    }
                    message.setChatMsgRoom(room);
                    message.setChatMsgType(cursor.getInt(typeColumn));
                    String updatedAt;
                    if (cursor.isNull(updatedAtColumn)) {
                        updatedAt = null;
                    } else {
                        updatedAt = cursor.getString(updatedAtColumn);
                    }
                    message.setChatMsgUpdatedAt(updatedAt);
                    message.setOriginalCreatedAt(DateConverter.fromTimestamp(cursor.isNull(originalCreatedAtColumn)
                            ? null : Long.valueOf(cursor.getLong(originalCreatedAtColumn))));
                    message.setChatMsgChatV(cursor.getInt(versionColumn));
                    String readByJson;
                    if (cursor.isNull(readByColumn)) {
                        readByJson = null;
                    } else {
                        readByJson = cursor.getString(readByColumn);
                    }
                    message.setReadBy(MessageFieldConverter.toReadBy(readByJson));
                }
                // Each lookup runs only when its id column is non-null. getOrDefault gives null
                // for an id whose row the loader did not find.
                MembersItem firstUser;
                if (!cursor.isNull(fromUserIdColumn)) {
                    firstUser = (MembersItem) firstUsers.getOrDefault(cursor.getString(fromUserIdColumn), null);
                } else {
                    firstUser = null;
                }
                MembersItem secondUser;
                if (!cursor.isNull(fromUserIdColumn)) {
                    secondUser = (MembersItem) secondUsers.getOrDefault(cursor.getString(fromUserIdColumn), null);
                } else {
                    secondUser = null;
                }
                EncountersItem encounter;
                if (!cursor.isNull(encounterIdColumn)) {
                    encounter = (EncountersItem) encounters.getOrDefault(cursor.getString(encounterIdColumn), null);
                } else {
                    encounter = null;
                }
                ChatMedia chatMedia;
                if (!cursor.isNull(mediaIdColumn)) {
                    chatMedia = (ChatMedia) media.getOrDefault(cursor.getString(mediaIdColumn), null);
                } else {
                    chatMedia = null;
                }
                // The wrapper is added even when message or any related row is null, keeping the
                // list's order and length equal to the cursor's.
                result.add(new ChatMessageWithUsers(message, firstUser, secondUser, encounter, chatMedia));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    /**
     * This returns a DataFlow of messages whose sender differs from exceptUserClientId. The query
     * is bound now and run by MessageQueryCallable each time the flow queries the chat_message
     * table named in tables.
     */
    public final DataFlow getMessagesNotFromUser(String exceptUserClientId) {
        QueryStatement query = QueryStatement.acquire(1,
                "SELECT * FROM chat_message WHERE chat_message.chatMsgFromUserId != ?");
        if (exceptUserClientId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, exceptUserClientId);
        }
        String[] tables = {"chat_message"};
        MessageQueryCallable callable = new MessageQueryCallable(this, query, 2);
        return FlowBuilder.createFlow(database, tables, callable);
    }

    /**
     * This is the same as getMessagesNotFromUser, restricted to one room. A null room binds NULL,
     * so = matches no row.
     */
    public final DataFlow observeMessagesByRoomNotFromUser(String chatMsgRoom, String exceptUserClientId) {
        QueryStatement query = QueryStatement.acquire(2,
                "SELECT * FROM chat_message WHERE chat_message.chatMsgRoom = ? AND chat_message.chatMsgFromUserId != ?");
        if (chatMsgRoom == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, chatMsgRoom);
        }
        if (exceptUserClientId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, exceptUserClientId);
        }
        String[] tables = {"chat_message"};
        // The callable gets the bound query and this DAO, and the flow reruns it against the
        // chat_message table named in tables.
        MessageQueryCallable callable = new MessageQueryCallable(this, query, 0);
        return FlowBuilder.createFlow(database, tables, callable);
    }

    /**
     * This returns the room's messages created strictly after the timestamp, oldest first, with
     * their related rows. For a timestamp of 1000, a row at 1000 is excluded and a row at 1001 is
     * included.
     */
    public final ArrayList getMessagesAfter(String chatMsgRoom, Long timestamp) {
        QueryStatement query = QueryStatement.acquire(2,
                "SELECT * FROM chat_message WHERE chatMsgRoom = ? AND chatMsgCreatedAt > ? ORDER BY chatMsgCreatedAt");
        query.bindString(1, chatMsgRoom);
        // A null timestamp binds NULL, so chatMsgCreatedAt > NULL is never true and the result is
        // an empty list.
        if (timestamp == null) {
            query.bindNull(2);
        } else {
            query.bindLong(2, timestamp);
        }
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        Cursor cursor = QueryRunner.query(database, query, true);
        ArrayList result;
        try {
            int clientIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgClientId");
            int idColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgID");
            int toUserIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgToUserId");
            int fromUserIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgFromUserId");
            int encounterIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgEncounterID");
            int mediaIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgMediaId");
            int readNotSyncedColumn = CursorColumns.getColumnIndexOrThrow(cursor, "isReadNotSynced");
            int deliveryStatusColumn = CursorColumns.getColumnIndexOrThrow(cursor, "deliveryStatus");
            int statusLogsColumn = CursorColumns.getColumnIndexOrThrow(cursor, "deliveryStatusLogs");
            int callLogColumn = CursorColumns.getColumnIndexOrThrow(cursor, "callLog");
            int createdAtColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgCreatedAt");
            int readColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgRead");
            int textColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgText");
            int roomColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgRoom");
            int typeColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgType");
            int updatedAtColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgUpdatedAt");
            int originalCreatedAtColumn = CursorColumns.getColumnIndexOrThrow(cursor, "originalCreatedAt");
            int versionColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgChatV");
            int readByColumn = CursorColumns.getColumnIndexOrThrow(cursor, "readBy");
            IndexedMap firstUsers = new IndexedMap();
            IndexedMap secondUsers = new IndexedMap();
            IndexedMap encounters = new IndexedMap();
            IndexedMap media = new IndexedMap();
            // First pass collects the keys of the related rows.
            while (cursor.moveToNext()) {
                if (!cursor.isNull(fromUserIdColumn)) {
                    firstUsers.put(cursor.getString(fromUserIdColumn), null);
                }
                if (!cursor.isNull(fromUserIdColumn)) {
                    secondUsers.put(cursor.getString(fromUserIdColumn), null);
                }
                if (!cursor.isNull(encounterIdColumn)) {
                    encounters.put(cursor.getString(encounterIdColumn), null);
                }
                if (!cursor.isNull(mediaIdColumn)) {
                    media.put(cursor.getString(mediaIdColumn), null);
                }
            }
            // This rewind is required for the second pass to see any rows.
            cursor.moveToPosition(-1);
            loadMembers(firstUsers);
            loadMembers(secondUsers);
            loadEncounters(encounters);
            loadChatMedia(media);
            result = new ArrayList<>(cursor.getCount());
            // The second pass converts each row exactly as getMessagesWithUsersByRoom does, adding
            // one wrapper per row.
            while (cursor.moveToNext()) {
                ChatMessage message;
                if (cursor.isNull(clientIdColumn) && cursor.isNull(idColumn) && cursor.isNull(toUserIdColumn)
                        && cursor.isNull(fromUserIdColumn) && cursor.isNull(encounterIdColumn)
                        && cursor.isNull(mediaIdColumn) && cursor.isNull(readNotSyncedColumn)
                        && cursor.isNull(deliveryStatusColumn)
                        && (cursor.isNull(statusLogsColumn) && (cursor.isNull(callLogColumn)
                        && (cursor.isNull(createdAtColumn) && (cursor.isNull(readColumn)
                        && (cursor.isNull(textColumn) && (cursor.isNull(roomColumn) && (cursor.isNull(typeColumn)
                        && (cursor.isNull(updatedAtColumn) && (cursor.isNull(originalCreatedAtColumn)
                        && (cursor.isNull(versionColumn) && cursor.isNull(readByColumn)))))))))))) {
                    message = null;
                } else {
                    String clientId = cursor.isNull(clientIdColumn) ? null : cursor.getString(clientIdColumn);
                    String messageId = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                    String toUserId = cursor.isNull(toUserIdColumn) ? null : cursor.getString(toUserIdColumn);
                    String fromUserId = cursor.isNull(fromUserIdColumn) ? null : cursor.getString(fromUserIdColumn);
                    String encounterId = cursor.isNull(encounterIdColumn) ? null
                            : cursor.getString(encounterIdColumn);
                    String mediaId = cursor.isNull(mediaIdColumn) ? null : cursor.getString(mediaIdColumn);
                    Integer readNotSyncedFlag;
                    if (cursor.isNull(readNotSyncedColumn)) {
                        readNotSyncedFlag = null;
                    } else {
                        readNotSyncedFlag = cursor.getInt(readNotSyncedColumn);
                    }
                    Boolean isReadNotSynced = readNotSyncedFlag == null ? null
                            : Boolean.valueOf(readNotSyncedFlag.intValue() != 0);
                    String deliveryStatus = cursor.isNull(deliveryStatusColumn) ? null
                            : cursor.getString(deliveryStatusColumn);
                    String statusLogsJson;
                    if (cursor.isNull(statusLogsColumn)) {
                        statusLogsJson = null;
                    } else {
                        statusLogsJson = cursor.getString(statusLogsColumn);
                    }
                    List statusLogs = MessageFieldConverter.toDeliveryStatusLogs(statusLogsJson);
                    String callLogJson;
                    if (cursor.isNull(callLogColumn)) {
                        callLogJson = null;
                    } else {
                        callLogJson = cursor.getString(callLogColumn);
                    }
                    CallLogItem callLog = ItemConverter.toCallLogItem(callLogJson);
                    message = new ChatMessage(clientId, messageId, toUserId, fromUserId, encounterId, mediaId,
                            isReadNotSynced, deliveryStatus, statusLogs, callLog);
                    Long createdAt = cursor.isNull(createdAtColumn) ? null
                            : Long.valueOf(cursor.getLong(createdAtColumn));
                    message.setChatMsgCreatedAt(DateConverter.fromTimestamp(createdAt));
                    message.setChatMsgRead(cursor.getInt(readColumn));
                    message.setChatMsgText(cursor.isNull(textColumn) ? null : cursor.getString(textColumn));
                    String room;
                    if (cursor.isNull(roomColumn)) {
                        room = null;
                    } else {
                        room = cursor.getString(roomColumn);
                    }
                    message.setChatMsgRoom(room);
                    message.setChatMsgType(cursor.getInt(typeColumn));
                    String updatedAt;
                    if (cursor.isNull(updatedAtColumn)) {
                        updatedAt = null;
                    } else {
                        updatedAt = cursor.getString(updatedAtColumn);
                    }
                    message.setChatMsgUpdatedAt(updatedAt);
                    message.setOriginalCreatedAt(DateConverter.fromTimestamp(cursor.isNull(originalCreatedAtColumn)
                            ? null : Long.valueOf(cursor.getLong(originalCreatedAtColumn))));
                    message.setChatMsgChatV(cursor.getInt(versionColumn));
                    String readByJson;
                    if (cursor.isNull(readByColumn)) {
                        readByJson = null;
                    } else {
                        readByJson = cursor.getString(readByColumn);
                    }
                    message.setReadBy(MessageFieldConverter.toReadBy(readByJson));
                }
                MembersItem firstUser;
                if (!cursor.isNull(fromUserIdColumn)) {
                    firstUser = (MembersItem) firstUsers.getOrDefault(cursor.getString(fromUserIdColumn), null);
                } else {
                    firstUser = null;
                }
                MembersItem secondUser;
                if (!cursor.isNull(fromUserIdColumn)) {
                    secondUser = (MembersItem) secondUsers.getOrDefault(cursor.getString(fromUserIdColumn), null);
                } else {
                    secondUser = null;
                }
                EncountersItem encounter;
                if (!cursor.isNull(encounterIdColumn)) {
                    encounter = (EncountersItem) encounters.getOrDefault(cursor.getString(encounterIdColumn), null);
                } else {
                    encounter = null;
                }
                ChatMedia chatMedia;
                if (!cursor.isNull(mediaIdColumn)) {
                    chatMedia = (ChatMedia) media.getOrDefault(cursor.getString(mediaIdColumn), null);
                } else {
                    chatMedia = null;
                }
                // The related rows come from the maps the loaders filled. A missing row leaves the
                // matching wrapper field null.
                result.add(new ChatMessageWithUsers(message, firstUser, secondUser, encounter, chatMedia));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    /**
     * This returns the room's messages that have no chatMsgID yet, oldest first, with their
     * related rows.
     */
    public final ArrayList getUnsentMessages(String chatMsgRoom) {
        QueryStatement query = QueryStatement.acquire(1,
                "SELECT * FROM chat_message WHERE chatMsgRoom = ? AND chatMsgID IS NULL ORDER BY chatMsgCreatedAt");
        // A null room binds NULL, which matches no row, so the result is an empty list.
        if (chatMsgRoom == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, chatMsgRoom);
        }
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        Cursor cursor = QueryRunner.query(database, query, true);
        ArrayList result;
        try {
            int clientIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgClientId");
            int idColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgID");
            int toUserIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgToUserId");
            int fromUserIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgFromUserId");
            int encounterIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgEncounterID");
            int mediaIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgMediaId");
            int readNotSyncedColumn = CursorColumns.getColumnIndexOrThrow(cursor, "isReadNotSynced");
            int deliveryStatusColumn = CursorColumns.getColumnIndexOrThrow(cursor, "deliveryStatus");
            int statusLogsColumn = CursorColumns.getColumnIndexOrThrow(cursor, "deliveryStatusLogs");
            int callLogColumn = CursorColumns.getColumnIndexOrThrow(cursor, "callLog");
            int createdAtColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgCreatedAt");
            int readColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgRead");
            int textColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgText");
            int roomColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgRoom");
            int typeColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgType");
            int updatedAtColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgUpdatedAt");
            int originalCreatedAtColumn = CursorColumns.getColumnIndexOrThrow(cursor, "originalCreatedAt");
            int versionColumn = CursorColumns.getColumnIndexOrThrow(cursor, "chatMsgChatV");
            int readByColumn = CursorColumns.getColumnIndexOrThrow(cursor, "readBy");
            IndexedMap firstUsers = new IndexedMap();
            IndexedMap secondUsers = new IndexedMap();
            IndexedMap encounters = new IndexedMap();
            IndexedMap media = new IndexedMap();
            // First pass collects the keys of the related rows.
            while (cursor.moveToNext()) {
                if (!cursor.isNull(fromUserIdColumn)) {
                    firstUsers.put(cursor.getString(fromUserIdColumn), null);
                }
                if (!cursor.isNull(fromUserIdColumn)) {
                    secondUsers.put(cursor.getString(fromUserIdColumn), null);
                }
                if (!cursor.isNull(encounterIdColumn)) {
                    encounters.put(cursor.getString(encounterIdColumn), null);
                }
                if (!cursor.isNull(mediaIdColumn)) {
                    media.put(cursor.getString(mediaIdColumn), null);
                }
            }
            // This rewind lets the second loop read the same rows again after the loaders have
            // run.
            cursor.moveToPosition(-1);
            loadMembers(firstUsers);
            loadMembers(secondUsers);
            loadEncounters(encounters);
            loadChatMedia(media);
            result = new ArrayList<>(cursor.getCount());
            // Each row becomes one wrapper, the same as in the other list queries.
            while (cursor.moveToNext()) {
                ChatMessage message;
                if (cursor.isNull(clientIdColumn) && cursor.isNull(idColumn) && cursor.isNull(toUserIdColumn)
                        && cursor.isNull(fromUserIdColumn) && cursor.isNull(encounterIdColumn)
                        && cursor.isNull(mediaIdColumn) && cursor.isNull(readNotSyncedColumn)
                        && cursor.isNull(deliveryStatusColumn)
                        && (cursor.isNull(statusLogsColumn) && (cursor.isNull(callLogColumn)
                        && (cursor.isNull(createdAtColumn) && (cursor.isNull(readColumn)
                        && (cursor.isNull(textColumn) && (cursor.isNull(roomColumn) && (cursor.isNull(typeColumn)
                        && (cursor.isNull(updatedAtColumn) && (cursor.isNull(originalCreatedAtColumn)
                        && (cursor.isNull(versionColumn) && cursor.isNull(readByColumn)))))))))))) {
                    message = null;
                } else {
                    String clientId = cursor.isNull(clientIdColumn) ? null : cursor.getString(clientIdColumn);
                    String messageId = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                    String toUserId = cursor.isNull(toUserIdColumn) ? null : cursor.getString(toUserIdColumn);
                    String fromUserId = cursor.isNull(fromUserIdColumn) ? null : cursor.getString(fromUserIdColumn);
                    String encounterId = cursor.isNull(encounterIdColumn) ? null
                            : cursor.getString(encounterIdColumn);
                    String mediaId = cursor.isNull(mediaIdColumn) ? null : cursor.getString(mediaIdColumn);
                    Integer readNotSyncedFlag;
                    if (cursor.isNull(readNotSyncedColumn)) {
                        readNotSyncedFlag = null;
                    } else {
                        readNotSyncedFlag = cursor.getInt(readNotSyncedColumn);
                    }
                    Boolean isReadNotSynced = readNotSyncedFlag == null ? null
                            : Boolean.valueOf(readNotSyncedFlag.intValue() != 0);
                    String deliveryStatus = cursor.isNull(deliveryStatusColumn) ? null
                            : cursor.getString(deliveryStatusColumn);
                    String statusLogsJson;
                    if (cursor.isNull(statusLogsColumn)) {
                        statusLogsJson = null;
                    } else {
                        statusLogsJson = cursor.getString(statusLogsColumn);
                    }
                    List statusLogs = MessageFieldConverter.toDeliveryStatusLogs(statusLogsJson);
                    String callLogJson;
                    if (cursor.isNull(callLogColumn)) {
                        callLogJson = null;
                    } else {
                        callLogJson = cursor.getString(callLogColumn);
                    }
                    CallLogItem callLog = ItemConverter.toCallLogItem(callLogJson);
                    message = new ChatMessage(clientId, messageId, toUserId, fromUserId, encounterId, mediaId,
                            isReadNotSynced, deliveryStatus, statusLogs, callLog);
                    Long createdAt = cursor.isNull(createdAtColumn) ? null
                            : Long.valueOf(cursor.getLong(createdAtColumn));
                    message.setChatMsgCreatedAt(DateConverter.fromTimestamp(createdAt));
                    message.setChatMsgRead(cursor.getInt(readColumn));
                    message.setChatMsgText(cursor.isNull(textColumn) ? null : cursor.getString(textColumn));
                    String room;
                    if (cursor.isNull(roomColumn)) {
                        room = null;
                    } else {
                        room = cursor.getString(roomColumn);
                    }
                    message.setChatMsgRoom(room);
                    message.setChatMsgType(cursor.getInt(typeColumn));
                    String updatedAt;
                    if (cursor.isNull(updatedAtColumn)) {
                        updatedAt = null;
                    } else {
                        updatedAt = cursor.getString(updatedAtColumn);
                    }
                    message.setChatMsgUpdatedAt(updatedAt);
                    message.setOriginalCreatedAt(DateConverter.fromTimestamp(cursor.isNull(originalCreatedAtColumn)
                            ? null : Long.valueOf(cursor.getLong(originalCreatedAtColumn))));
                    message.setChatMsgChatV(cursor.getInt(versionColumn));
                    String readByJson;
                    if (cursor.isNull(readByColumn)) {
                        readByJson = null;
                    } else {
                        readByJson = cursor.getString(readByColumn);
                    }
                    message.setReadBy(MessageFieldConverter.toReadBy(readByJson));
                }
                MembersItem firstUser;
                if (!cursor.isNull(fromUserIdColumn)) {
                    firstUser = (MembersItem) firstUsers.getOrDefault(cursor.getString(fromUserIdColumn), null);
                } else {
                    firstUser = null;
                }
                MembersItem secondUser;
                if (!cursor.isNull(fromUserIdColumn)) {
                    secondUser = (MembersItem) secondUsers.getOrDefault(cursor.getString(fromUserIdColumn), null);
                } else {
                    secondUser = null;
                }
                EncountersItem encounter;
                if (!cursor.isNull(encounterIdColumn)) {
                    encounter = (EncountersItem) encounters.getOrDefault(cursor.getString(encounterIdColumn), null);
                } else {
                    encounter = null;
                }
                ChatMedia chatMedia;
                if (!cursor.isNull(mediaIdColumn)) {
                    chatMedia = (ChatMedia) media.getOrDefault(cursor.getString(mediaIdColumn), null);
                } else {
                    chatMedia = null;
                }
                // The order follows the ORDER BY, so the earliest message without a chatMsgID
                // comes first.
                result.add(new ChatMessageWithUsers(message, firstUser, secondUser, encounter, chatMedia));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    /**
     * This stores media as an insert-or-update. It tries the insert first and runs the update only
     * if the insert reported no new row.
     */
    public final void saveChatMedia(ChatMedia media) {
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        long rowId;
        try {
            // insertAndReturnId gives the new row id. The value -1 is the signal checked below.
            rowId = mediaInsertAdapter.insertAndReturnId(media);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // The insert did not add a row, so the existing one is updated instead.
        if (rowId == -1L) {
            database.assertNotMainThread();
            database.beginTransaction();
            try {
                mediaUpdateAdapter.handle(media);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }

    /**
     * This updates every item with one shared statement inside a single transaction. If any update
     * throws, none of the changes are committed. An empty list commits without running any update.
     */
    public final void updateAll(ArrayList items) {
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            BoundUpdateAdapter adapter = updateAdapter;
            // One statement is acquired and rebound for each item rather than acquired per item.
            // The inner finally releases it before the outer transaction ends.
            SupportSQLiteStatement statement = adapter.acquire();
            try {
                for (Object item : items) {
                    adapter.bind(statement, item);
                    statement.executeUpdateDelete();
                }
            } finally {
                adapter.release(statement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * This runs SaveMessagesBlock for the room and time range as one database transaction from a
     * suspending caller. It returns the value of either withContext or task.getResult.
     */
    public final Object saveMessagesAndStatuses(String roomId, Long fromTime, Long toTime,
            SuspendContinuation continuation) {
        SaveMessagesBlock block = new SaveMessagesBlock(this, roomId, fromTime, toTime);
        RoomDatabase database;
        // TransactionBlock wraps the block so that it runs inside a transaction on whichever
        // dispatcher is chosen below.
        TransactionBlock transactionBlock = new TransactionBlock(database = this.database, block, null);
        // A TransactionContextElement in the caller's context means a transaction is already open
        // on this coroutine, and its dispatcher is the thread to reuse.
        TransactionContextElement element = (TransactionContextElement) continuation.getContext()
                .get(TransactionContextElement.KEY);
        ContinuationDispatcher dispatcher;
        if (element != null) {
            dispatcher = element.dispatcher;
        } else {
            dispatcher = null;
        }
        Object result;
        if (dispatcher != null) {
            // Already inside a transaction: run the block on its dispatcher.
            result = ContextSwitcher.withContext(dispatcher, transactionBlock, continuation);
        } else {
            ExecutionContext context = continuation.getContext();
            // The task wraps the intercepted continuation so that the transaction thread can
            // resume the caller. Cancellability is set up before submission because the rejection
            // path below cancels this task.
            CancellableTask task = new CancellableTask(1, ContinuationUtils.intercepted(continuation));
            task.initCancellability();
            try {
                // This path needs the database's transaction executor. If it is null,
                // throwUninitialized reports the uninitialized internalTransactionExecutor.
                Executor executor = database.getTransactionExecutor();
                if (executor == null) {
                    Preconditions.throwUninitialized("internalTransactionExecutor");
                    throw null;
                }
                // The TransactionRunnable carries the caller's context, the task, the database and
                // the transaction block to the executor thread.
                executor.execute(new TransactionRunnable(context, task, database, transactionBlock, 1, 0));
            } catch (RejectedExecutionException e) {
                // If the executor refuses the runnable, the task is cancelled with an
                // IllegalStateException that carries the rejection as its cause, so the caller
                // receives that failure.
                task.cancel(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
            }
            result = task.getResult();
            CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        }
        return result;
    }

    /**
     * This sets isReadNotSynced to 0 for every message whose chatMsgID is in the list, using one
     * UPDATE inside a transaction.
     */
    public final void markMessagesStatus(ArrayList chatMessageIds) {
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        StringBuilder builder = new StringBuilder();
        builder.append("UPDATE chat_message set isReadNotSynced = ? where chatMsgID IN (");
        // One placeholder is added per id. For ids [a, b], the SQL ends in IN (?,?), and with the
        // flag at index 1, the ids are bound at indices 2 and 3.
        Placeholders.appendPlaceholders(builder, chatMessageIds.size());
        // This statement is compiled anew on each call, rather than taken from a shared
        // SharedSQLiteStatement. It is built and bound before the transaction begins.
        SupportSQLiteStatement statement = database.compileStatement(builder.append(")").toString());
        // Index 1 is the new isReadNotSynced value, which is why the id loop starts at index 2.
        statement.bindLong(1, 0);
        int argIndex = 2;
        for (String id : (ArrayList<String>) chatMessageIds) {
            if (id == null) {
                statement.bindNull(argIndex);
            } else {
                statement.bindString(argIndex, id);
            }
            argIndex++;
        }
        // Only the execute step runs inside the transaction. If it throws, endTransaction rolls
        // back the update.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Clears every stored chat message (sign-out). */
    public final void deleteAll() {
        // This deletes through clearMessages, so it runs the same shared statement under the same
        // main-thread check and transaction.
        clearMessages();
    }

    /** The media row of a message, stored or refreshed (saveChatMedia under the repository's name). */
    public final void saveMedia(ChatMedia media) {
        saveChatMedia(media);
    }

    /** Writes the message's row back (its delivery status changed), in one transaction. */
    public final void updateChatMessage(ChatMessage message) {
        // This throws on the main thread, before the transaction starts.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // handle binds the message to the update adapter's statement and runs it. If it
            // throws, endTransaction rolls back the write.
            updateAdapter.handle(message);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The message a delivery status is about (matched by server id or client id), with its sender,
     * recipient, encounter and media rows; a wrapper without a message when none is stored.
     */
    public final ChatMessageWithUsers getChatMessageWithDeliveryStatus(String chatMsgID, String chatMsgClientId) {
        // The OR matches either id, and LIMIT 1 keeps a single row, whichever one SQLite returns
        // first. A null argument binds NULL, so that side of the OR matches nothing.
        QueryStatement query = QueryStatement.acquire(2,
                "SELECT * FROM chat_message WHERE chatMsgID = ? OR chatMsgClientId = ? LIMIT 1");
        if (chatMsgID == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, chatMsgID);
        }
        if (chatMsgClientId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, chatMsgClientId);
        }
        database.assertNotMainThread();
        // The callable runs the query synchronously on this thread and returns the converted
        // messages. With LIMIT 1, the list holds at most one message.
        ArrayList<ChatMessage> rows = new MessageQueryCallable(this, query, 1).call();
        if (rows.isEmpty()) {
            // When nothing matches, the method returns a wrapper with all five fields null rather
            // than returning null itself.
            return new ChatMessageWithUsers(null, null, null, null, null);
        }
        ChatMessage message = rows.get(0);
        IndexedMap users = new IndexedMap();
        IndexedMap encounters = new IndexedMap();
        IndexedMap media = new IndexedMap();
        // Sender and recipient keys go into one shared users map, so a single loadMembers call
        // fetches both. When they are the same id, the map holds that key once.
        if (message.getChatMsgFromUserId() != null) {
            users.put(message.getChatMsgFromUserId(), null);
        }
        if (message.getChatMsgToUserId() != null) {
            users.put(message.getChatMsgToUserId(), null);
        }
        if (message.getChatMsgEncounterID() != null) {
            encounters.put(message.getChatMsgEncounterID(), null);
        }
        if (message.getChatMsgMediaId() != null) {
            media.put(message.getChatMsgMediaId(), null);
        }
        // The loaders replace each placeholder with its row. Keys with no stored row stay null, so
        // the lookups below return null for them.
        loadMembers(users);
        loadEncounters(encounters);
        loadChatMedia(media);
        // The sender and recipient are both read from the same users map. A null id skips the
        // lookup and gives null.
        MembersItem user = message.getChatMsgFromUserId() == null ? null : (MembersItem) users.get(message.getChatMsgFromUserId());
        MembersItem toUser = message.getChatMsgToUserId() == null ? null : (MembersItem) users.get(message.getChatMsgToUserId());
        EncountersItem encounter = message.getChatMsgEncounterID() == null ? null
                : (EncountersItem) encounters.get(message.getChatMsgEncounterID());
        ChatMedia chatMedia = message.getChatMsgMediaId() == null ? null : (ChatMedia) media.get(message.getChatMsgMediaId());
        return new ChatMessageWithUsers(message, user, toUser, encounter, chatMedia);
    }

    // The related-row loaders under the names ChatMessageQuery calls.
    public final void populateMembers(IndexedMap membersByUserId) {
        // This delegates to loadMembers, so it batches in the same way and fills the caller's map
        // in place.
        loadMembers(membersByUserId);
    }

    public final void populateEncounters(IndexedMap encountersById) {
        loadEncounters(encountersById);
    }

    public final void populateChatMedia(IndexedMap mediaById) {
        loadChatMedia(mediaById);
    }

    /** The live unread count of a room for a user (the chat list row's badge). */
    public app.query.ChatQuery observeRoom(String roomId, String userId) {
        // The query is built on __db, the same database the rest of this class uses, for the given
        // room and user.
        return new app.query.ChatQuery(__db, roomId, userId);
    }

    /** Same as {@link #observeRoom}, under the name the other-chats rows use. */
    public app.query.ChatQuery buildQuery(String roomId, String userId) {
        return observeRoom(roomId, userId);
    }
}
