/*
 * Writes chat messages, encounters and rooms to the Room database through two DAOs and returns
 * lists read back from the DAO. saveMessage stores a message's encounter, sender and media before
 * the message, so the message carries their ids. storeEncounters tags and inserts a batch and can
 * first run the waiting-room clear statement. storeRooms either deletes a room or hands it to
 * storeRoom, which inserts or updates the room and then upserts its members, encounter, providers
 * and appointment. Each step runs in its own transaction, not in one shared transaction.
 */
package app.common;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

import app.database.dao.ChatDao;
import app.database.dao.DatabaseUpserts;
import app.database.dao.RoomEncounterDao;
import app.logging.Logger2;
import app.util.EncounterState;

import com.d2d.mobile.database.AppDatabase;
import com.d2d.mobile.model.chat.ChatMedia;
import com.d2d.mobile.model.chat.ChatMessage;
import com.d2d.mobile.model.encounter.EncountersItem;
import com.d2d.mobile.model.encounter.MembersItem;
import com.d2d.mobile.model.encounter.Room;
import com.d2d.mobile.model.encounter.WaitingRoomAppointmentItem;
import com.d2d.mobile.model.encounter.WaitingRoomProviderItem;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EncounterRepository {

    /**
     * Encounter DAO; its database field is also used directly here to open transactions and run
     * its prepared statements and adapters.
     */
    public final RoomEncounterDao encounterDao;
    /**
     * Chat DAO; besides media it supplies the message insert adapter and the database used for the
     * message transaction.
     */
    public final ChatDao mediaDao;

    public EncounterRepository(final AppDatabase database) {
        this.encounterDao = database.roomEncounterDao();
        this.mediaDao = database.chatDao();
    }

    /**
     * Stores the encounter, sender and media when each is present, copying their ids onto the
     * message, then inserts the message last so the stored row holds those ids. A message with
     * none of the three is just inserted.
     */
    public final void saveMessage(final ChatMessage message) {
        if (message.getEncounter() != null) {
            final EncountersItem encounter = message.getEncounter();
            Intrinsics.checkNotNull(encounter);
            final String encounterId = encounter.getId();
            message.setChatMsgEncounterID(encounterId);
            final RoomEncounterDao encounterDao = this.encounterDao;
            final EncountersItem enc = message.getEncounter();
            Intrinsics.checkNotNull(enc);
            // This runs for every message that carries an encounter, so the same encounter can be
            // written many times; what happens on a repeat is set in the DAO.
            encounterDao.insertEncounter(enc);
        }

        if (message.getFromUser() != null) {
            final MembersItem fromUser = message.getFromUser();
            Intrinsics.checkNotNull(fromUser);
            final String userId = fromUser.getUserId();
            message.setChatMsgFromUserId(userId);
            final RoomEncounterDao encounterDao = this.encounterDao;
            final MembersItem user = message.getFromUser();
            Intrinsics.checkNotNull(user);
            encounterDao.insertMember(user);
        }

        if (message.getMedia() != null) {
            final ChatMedia media = message.getMedia();
            Intrinsics.checkNotNull(media);
            final String clientId = media.getClientId();
            // The media clientId links the message and is also the key for the lookup below.
            message.setChatMsgMediaId(clientId);
            final ChatDao chatDao = this.mediaDao;
            final ChatMedia media2 = message.getMedia();
            Intrinsics.checkNotNull(media2);
            final String clientId2 = media2.getClientId();
            // Inline lookup of a stored media row with the same clientId, so its localPath can be
            // recovered before saveMedia is called.
            final String sql = "SELECT * FROM chat_media WHERE clientId = ?";
            final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 1);
            // A null clientId is bound as NULL; in SQL, clientId = NULL is never true, so no row
            // is found and nothing is carried over.
            if (clientId2 == null) {
                acquire.bindNull(1);
            } else {
                acquire.bindString(1, clientId2);
            }
            final RoomDatabase db = chatDao.database;
            // Room's guard against running this blocking query inside a suspending transaction; it
            // throws instead.
            db.assertNotSuspendingTransaction();
            ChatMedia media1 = null;
            final Cursor c = DBUtil.query(db, acquire, false, null);
            try {
                // Every column index is resolved first, and the call throws if the table lacks
                // that column, so a schema mismatch fails here rather than during a read.
                final int col_ext = CursorUtil.getColumnIndexOrThrow(c, "extension");
                final int col_clientId = CursorUtil.getColumnIndexOrThrow(c, "clientId");
                final int col_fileName = CursorUtil.getColumnIndexOrThrow(c, "fileName");
                final int col_destination = CursorUtil.getColumnIndexOrThrow(c, "destination");
                final int col_mimeType = CursorUtil.getColumnIndexOrThrow(c, "mimeType");
                final int col_path = CursorUtil.getColumnIndexOrThrow(c, "path");
                final int col_createdAt = CursorUtil.getColumnIndexOrThrow(c, "createdAt");
                final int col_size = CursorUtil.getColumnIndexOrThrow(c, "size");
                final int col_originalName = CursorUtil.getColumnIndexOrThrow(c, "originalName");
                final int col_v = CursorUtil.getColumnIndexOrThrow(c, "V");
                final int col_width = CursorUtil.getColumnIndexOrThrow(c, "width");
                final int col_id = CursorUtil.getColumnIndexOrThrow(c, "id");
                final int col_height = CursorUtil.getColumnIndexOrThrow(c, "height");
                final int col_updatedAt = CursorUtil.getColumnIndexOrThrow(c, "updatedAt");
                final int col_localPath = CursorUtil.getColumnIndexOrThrow(c, "localPath");
                final int col_audioSeconds = CursorUtil.getColumnIndexOrThrow(c, "audioSeconds");
                final int col_thumbPath = CursorUtil.getColumnIndexOrThrow(c, "thumbnail_path");

                // Read row if exists
                if (c.moveToFirst()) {
                    // Only the first matching row is read; each null column maps to null rather
                    // than a default, and the integer columns become boxed Integers.
                    final String extension;
                    if (c.isNull(col_ext)) {
                        extension = null;
                    } else {
                        extension = c.getString(col_ext);
                    }

                    final String storedClientId;
                    if (c.isNull(col_clientId)) {
                        storedClientId = null;
                    } else {
                        storedClientId = c.getString(col_clientId);
                    }

                    final String fileName;
                    if (c.isNull(col_fileName)) {
                        fileName = null;
                    } else {
                        fileName = c.getString(col_fileName);
                    }

                    final String destination;
                    if (c.isNull(col_destination)) {
                        destination = null;
                    } else {
                        destination = c.getString(col_destination);
                    }

                    final String mimeType;
                    if (c.isNull(col_mimeType)) {
                        mimeType = null;
                    } else {
                        mimeType = c.getString(col_mimeType);
                    }

                    final String path;
                    if (c.isNull(col_path)) {
                        path = null;
                    } else {
                        path = c.getString(col_path);
                    }

                    final String createdAt;
                    if (c.isNull(col_createdAt)) {
                        createdAt = null;
                    } else {
                        createdAt = c.getString(col_createdAt);
                    }

                    final Integer size;
                    if (c.isNull(col_size)) {
                        size = null;
                    } else {
                        size = c.getInt(col_size);
                    }

                    final String originalName;
                    if (c.isNull(col_originalName)) {
                        originalName = null;
                    } else {
                        originalName = c.getString(col_originalName);
                    }

                    final Integer version;
                    if (c.isNull(col_v)) {
                        version = null;
                    } else {
                        version = c.getInt(col_v);
                    }

                    final Integer width;
                    if (c.isNull(col_width)) {
                        width = null;
                    } else {
                        width = c.getInt(col_width);
                    }

                    final String id;
                    if (c.isNull(col_id)) {
                        id = null;
                    } else {
                        id = c.getString(col_id);
                    }

                    final Integer height;
                    if (c.isNull(col_height)) {
                        height = null;
                    } else {
                        height = c.getInt(col_height);
                    }

                    final String updatedAt;
                    if (c.isNull(col_updatedAt)) {
                        updatedAt = null;
                    } else {
                        updatedAt = c.getString(col_updatedAt);
                    }

                    final String localPath;
                    if (c.isNull(col_localPath)) {
                        localPath = null;
                    } else {
                        localPath = c.getString(col_localPath);
                    }

                    final Integer audioSeconds;
                    if (c.isNull(col_audioSeconds)) {
                        audioSeconds = null;
                    } else {
                        audioSeconds = c.getInt(col_audioSeconds);
                    }

                    final String thumbnailPath;
                    if (c.isNull(col_thumbPath)) {
                        thumbnailPath = null;
                    } else {
                        thumbnailPath = c.getString(col_thumbPath);
                    }

                    // The whole entity is rebuilt, although only its localPath is used afterwards.
                    media1 = new ChatMedia(extension, storedClientId, fileName, destination, mimeType, path, createdAt,
                            size, originalName, version, width, id, height, updatedAt, localPath, audioSeconds,
                            thumbnailPath);
                }
            } finally {
                // The cursor is closed and the pooled query released even when a column read
                // throws, so neither leaks.
                c.close();
                acquire.release();
            }

            final ChatMedia existing = media1;
            // When a stored row exists, its localPath replaces the incoming one even if the stored
            // value is null. For example, an incoming path with a stored null is saved as null.
            // With no row, the incoming value is kept.
            if (existing != null) {
                media.setLocalPath(existing.getLocalPath());
            }
            this.mediaDao.saveMedia(media);
        }


        // The message insert is its own transaction after the linked rows are written; those
        // earlier writes are not part of it and stay stored if this insert fails.
        final ChatDao chatDao = this.mediaDao;
        final ChatMessage value = message;
        final RoomDatabase database = chatDao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            chatDao.chatMessageInsertAdapter.insert(value);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts a batch of encounters and returns a list read back from the DAO. In waiting-room
     * mode the type is empty, the clear statement runs first and the waiting-room list is
     * returned. Otherwise the type selected in EncounterState drives both tagging and the final
     * query.
     */
    public final ArrayList storeEncounters(List encounters, boolean waitingRoomEnc) {
        String encounterType;

        if (!waitingRoomEnc) {
            encounterType = EncounterState.selectedType;
        } else {
            encounterType = "";
        }

        final RoomEncounterDao dao = encounterDao;
        if (waitingRoomEnc) {
            final RoomDatabase db = dao.database;
            db.assertNotSuspendingTransaction();
            // The pooled statement is acquired before the transaction and released in finally
            // after endTransaction, so it returns to the pool even when the update throws.
            final androidx.sqlite.db.SupportSQLiteStatement stmt = dao.clearWaitingRoomStatement.acquire();
            db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                dao.clearWaitingRoomStatement.release(stmt);
            }
        }


        // type and encType both hold encounterType, so encounters are tagged only when it is "my".
        // Example: selectedType "my" gives every encounter the type "my"; any other value leaves
        // the received types alone; waiting-room mode uses "" and tags nothing.
        String type = encounterType;

        Iterator itEnc = encounters.iterator();
        while (itEnc.hasNext()) {
            Object next = itEnc.next();
            EncountersItem e = (EncountersItem) next;
            // Null elements are skipped, so one null does not fail the batch.
            if (e == null) continue;

            String encType = encounterType;
            if (Intrinsics.areEqual(encType, "my")) {
                e.setEncounterType(type);
            }
            // The flag is written on every stored encounter, so a normal batch sets it to false
            // even on an encounter stored earlier as a waiting-room one.
            e.setWaitingRoomEncounter(waitingRoomEnc);
            dao.insertEncounter(e);
        }

        ArrayList liveDataTres;
        if (waitingRoomEnc) {
            // The result comes from a new DAO query rather than from the input list, so its
            // contents follow the DAO's own query.
            liveDataTres = encounterDao.getWaitingRoomEncounters();
        } else {
            liveDataTres = encounterDao.getEncounters(type);
        }
        return liveDataTres;
    }

    /**
     * Writes a room and its child rows, keyed by the room id. Each write is its own transaction,
     * so a failure part way leaves the earlier writes committed.
     */
    public final void storeRoom(final Room room) {
        final RoomEncounterDao dao = this.encounterDao;
        final RoomDatabase db = dao.database;

        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        final long roomId;
        try {
            roomId = dao.roomInsertAdapter.insertAndReturnId(room);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // the insert is ignored when the room already exists, so update it instead
        if (roomId == -1L) {
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            try {
                dao.roomUpdateAdapter.handle(room);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        // The room id is the key under which every child upsert below is filed.
        final String stable = room.getId();

        // getMembers must be non-null here; each member is upserted in its own transaction, not
        // one for the whole list.
        final Iterator<MembersItem> it_members = room.getMembers().iterator();
        while (it_members.hasNext()) {
            final MembersItem it = it_members.next();
            db.beginTransaction();
            try {
                DatabaseUpserts.upsertRoomMember(dao, stable, it);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        final EncountersItem enc = room.getEncounter();
        if (enc != null) {
            db.beginTransaction();
            try {
                DatabaseUpserts.upsertRoomEncounter(dao, stable, enc);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        final List<Object> providers = room.getProviders();
        try {
            // Plain String elements are skipped. Any other element goes through a Gson round trip,
            // written to JSON and read back with the type token, so its fields become a
            // WaitingRoomProviderItem by name.
            for (Object provider : providers) {
                if (provider instanceof String) {
                    continue;
                }
                final Type type = new WaitingRoomProviderToken().getType();
                final String json = new Gson().toJson(provider);
                final WaitingRoomProviderItem waitingRoomProviderItem =
                        (WaitingRoomProviderItem) new Gson().fromJson(json, type);
                // A JSON null from the round trip fails this check and throws into the catch
                // below.
                Intrinsics.checkNotNullExpressionValue(waitingRoomProviderItem, "waitingRoomProviderItem");
                db.beginTransaction();
                try {
                    DatabaseUpserts.upsertWaitingRoomProvider(dao, stable, waitingRoomProviderItem);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
        } catch (Exception e) {
            // The catch wraps the whole loop, so the first failing provider stops the rest;
            // providers upserted before it stay committed because each had its own transaction.
            final String msg = "storeWaitingRoomProviders error: ";
            Logger2.logError(msg, e, false);
        }


        // appointments: store only if non-null and not a String (mirrors provider behavior)
        final Object appointmentsElem = room.getAppointments();
        if (appointmentsElem != null) {
            try {
                // The appointment is one object converted once, so a failure here skips only that
                // single write.
                if (!(appointmentsElem instanceof String)) {
                    final Type type = new WaitingRoomAppointmentToken().getType();
                    final String json = new Gson().toJson(appointmentsElem);
                    final WaitingRoomAppointmentItem item = (WaitingRoomAppointmentItem) new Gson().fromJson(json, type);
                    Intrinsics.checkNotNullExpressionValue(item, "appointmentItem");
                    db.beginTransaction();
                    try {
                        DatabaseUpserts.upsertWaitingRoomAppointment(dao, stable, item);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                }
            } catch (Exception e) {
                final String msg = "storeWaitingRoomAppointments error: ";
                Logger2.logError(msg, e, false);
            }
        }

        return;
    }



    /**
     * Applies a batch of rooms: a room whose deletedAt is null or empty goes to storeRoom, and any
     * other room is deleted by id. The accepted rooms are then re-read. Example: deletedAt "" is
     * stored, and deletedAt holding any text is deleted.
     */
    public final ArrayList storeRooms(final List rooms) {
        // A null list throws here before any write.
        Intrinsics.checkNotNullParameter(rooms, "rooms");

        final Iterator iterator = rooms.iterator();
        while (iterator.hasNext()) {
            final Room room = (Room) iterator.next();

            final String deletedAt = room.getDeletedAt();
            boolean isActive = false;
            if ((deletedAt == null || deletedAt.length() == 0) == true) {
                isActive = true;
            }

            if (isActive) {
                this.storeRoom(room);
            } else {
                final String id = room.getId();
                this.encounterDao.deleteRoom(id);
            }
        }

        // The returned list comes from getAcceptedRooms, so it follows that query's filter rather
        // than mirroring the input.
        return this.encounterDao.getAcceptedRooms();
    }
}
