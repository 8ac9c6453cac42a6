/*
 * Room update adapter that serves two tables, chosen by adapterKind: 0 updates the room table and
 * any other value updates the encounters table. Room takes the SQL from createQuery and then calls
 * bind once per entity. bind fills the numbered placeholders in the order of the SET list and
 * finishes with the id for the WHERE clause. Nested objects and lists are turned into JSON text
 * with Gson and the TypeToken subclasses. Nullable values bind as NULL, and Boolean values bind as
 * 1 or 0.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.google.gson.Gson;
import gson.types.PracticeTypeA;
import app.logging.Logger2;
import com.d2d.mobile.model.chat.Practice;
import com.d2d.mobile.model.encounter.EncountersItem;
import com.d2d.mobile.model.encounter.MembersItem;
import com.d2d.mobile.model.encounter.Room;
import com.d2d.mobile.model.encounter.VideoSessionItem;
import com.d2d.mobile.model.encounter.WaitingRoomAppointmentItem;

import gson.types.MembersItemListTypeA;
import gson.types.MembersItemTypeA;
import gson.types.VideoSessionItemListTypeA;
import gson.types.WaitingRoomAppointmentItemTypeA;

import java.util.List;

public final class RoomEncounterUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Fixed at construction, so one instance only ever handles one table; createQuery and bind
     * branch on the same value, which keeps the SQL and the bindings in step.
     */
    public final int adapterKind;
    /**
     * Only the converter fields of the dao are touched, and each only through getClass().
     */
    public final RoomEncounterDao dao;

    @Override
    public final String createQuery() {
        // Every value other than 0 falls to default, so a kind of 1 and a kind of 7 both yield the
        // encounters SQL.
        switch (this.adapterKind) {
            case 0:
                // Sixteen placeholders: fifteen SET columns, then the id for WHERE. OR ABORT makes
                // a constraint violation abort this statement and undo its changes.
                return "UPDATE OR ABORT `room` SET `type` = ?,`appointment_id` = ?,`startTime` = ?,`createdAt` = ?,`createdBy` = ?,`isArchived` = ?,`V` = ?,`id` = ?,`isActive` = ?,`updatedAt` = ?,`isWaitingAccepted` = ?,`roomType` = ?,`total_encounters` = ?,`encounterType` = ?,`practice` = ? WHERE `id` = ?";
            default:
                // Thirty placeholders: twenty-nine SET columns, then the id for WHERE; bind must
                // fill positions 1 to 30 in this order.
                return "UPDATE OR ABORT `encounters` SET `createdAt` = ?,`complaint` = ?,`patient` = ?,`V` = ?,`id` = ?,`status` = ?,`updatedAt` = ?,`patientNotes` = ?,`presumptiveDiagnosis` = ?,`assessments` = ?,`recommendations` = ?,`followup` = ?,`reason` = ?,`chatMinutes` = ?,`videoMinutes` = ?,`mode` = ?,`type` = ?,`encounterType` = ?,`closeDate` = ?,`room` = ?,`members` = ?,`practice` = ?,`managedBy` = ?,`isRead` = ?,`appointmentId` = ?,`appointment` = ?,`startTime` = ?,`videoSessions` = ?,`isWaitingRoomEncounter` = ? WHERE `id` = ?";
        }
    }

    public RoomEncounterUpdateAdapter(RoomEncounterDao roomEncounterDao, androidx.room.RoomDatabase appDatabase2, int i) {
        // The database is passed to EntityDeletionOrUpdateAdapter, which prepares statements from
        // createQuery on it.
        super(appDatabase2);
        this.adapterKind = i;
        this.dao = roomEncounterDao;
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement sqlStatement, Object obj) {
        String jsonString;
        String jsonString2;
        Integer num;
        Integer num2;
        String jsonString3;
        switch (this.adapterKind) {
            case 0:
                Room room = (Room) obj;
                // Nullable integer fields follow one pattern: null binds NULL, and any other value
                // binds as a long through intValue().
                if (room.getType() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindLong(1, room.getType().intValue());
                }
                if (room.getAppointment_id() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, room.getAppointment_id());
                }
                if (room.getStartTime() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, room.getStartTime());
                }
                if (room.getCreatedAt() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, room.getCreatedAt());
                }
                if (room.getCreatedBy() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindLong(5, room.getCreatedBy().intValue());
                }
                if (room.isArchived() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindLong(6, room.isArchived().intValue());
                }
                if (room.getV() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindLong(7, room.getV().intValue());
                }
                if (room.getId() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, room.getId());
                }
                if (room.isActive() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindLong(9, room.isActive().intValue());
                }
                if (room.getUpdatedAt() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, room.getUpdatedAt());
                }
                // isWaitingAccepted is a primitive boolean, so there is no NULL branch: true binds
                // 1 and false binds 0.
                sqlStatement.bindLong(11, room.isWaitingAccepted() ? 1L : 0L);
                if (room.getRoomType() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, room.getRoomType());
                }
                if (room.getTotal_encounters() == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindLong(13, room.getTotal_encounters().intValue());
                }
                if (room.getEncounterType() == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindString(14, room.getEncounterType());
                }
                Practice practice = room.getPractice();
                RoomEncounterDao roomEncounterDao = this.dao;
                // getClass() is called only to throw NullPointerException if the converter field
                // is null; its result is discarded, and the JSON is built inline below.
                roomEncounterDao.practiceConverter.getClass();
                // Unlike members and managedBy, practice goes to Gson without a null check, so a
                // null practice is handled by Gson itself and not bound as NULL directly.
                String practiceJson = new Gson().toJson(practice, new PracticeTypeA().getType());
                if (practiceJson == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindString(15, practiceJson);
                }
                // The id fills both slot 8 (SET) and slot 16 (WHERE) with the same value, so the
                // row keeps its id. A null id makes the WHERE id = NULL, which matches no row.
                if (room.getId() == null) {
                    sqlStatement.bindNull(16);
                    return;
                } else {
                    sqlStatement.bindString(16, room.getId());
                    return;
                }
            default:
                EncountersItem encountersItem = (EncountersItem) obj;
                if (encountersItem.getCreatedAt() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, encountersItem.getCreatedAt());
                }
                if (encountersItem.getComplaint() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, encountersItem.getComplaint());
                }
                // Bound as a string with no null branch, so the value from Logger2.toJsonString
                // must not be null.
                sqlStatement.bindString(3, Logger2.toJsonString(encountersItem.getPatient()));
                if (encountersItem.getV() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindLong(4, encountersItem.getV().intValue());
                }
                if (encountersItem.getId() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, encountersItem.getId());
                }
                if (encountersItem.getStatus() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindLong(6, encountersItem.getStatus().intValue());
                }
                if (encountersItem.getUpdatedAt() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, encountersItem.getUpdatedAt());
                }
                if (encountersItem.getPatientNotes() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, encountersItem.getPatientNotes());
                }
                if (encountersItem.getPresumptiveDiagnosis() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, encountersItem.getPresumptiveDiagnosis());
                }
                if (encountersItem.getAssessments() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, encountersItem.getAssessments());
                }
                if (encountersItem.getRecommendations() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, encountersItem.getRecommendations());
                }
                if (encountersItem.getFollowup() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, encountersItem.getFollowup());
                }
                if (encountersItem.getReason() == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, encountersItem.getReason());
                }
                // Both minute counts are bound as REAL with no null branch; 2.5 chat minutes is
                // stored as 2.5.
                sqlStatement.bindDouble(14, encountersItem.getChatMinutes());
                sqlStatement.bindDouble(15, encountersItem.getVideoMinutes());
                if (encountersItem.getMode() == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindString(16, encountersItem.getMode());
                }
                if (encountersItem.getType() == null) {
                    sqlStatement.bindNull(17);
                } else {
                    sqlStatement.bindString(17, encountersItem.getType());
                }
                if (encountersItem.getEncounterType() == null) {
                    sqlStatement.bindNull(18);
                } else {
                    sqlStatement.bindString(18, encountersItem.getEncounterType());
                }
                if (encountersItem.getCloseDate() == null) {
                    sqlStatement.bindNull(19);
                } else {
                    sqlStatement.bindString(19, encountersItem.getCloseDate());
                }
                if (encountersItem.getRoom() == null) {
                    sqlStatement.bindNull(20);
                } else {
                    sqlStatement.bindString(20, encountersItem.getRoom());
                }
                // A null list binds NULL; otherwise the list is written as a JSON array, and an
                // empty list becomes "[]".
                List<MembersItem> members = encountersItem.getMembers();
                RoomEncounterDao roomEncounterDao2 = this.dao;
                roomEncounterDao2.listConverter.getClass();
                if (members == null) {
                    jsonString = null;
                } else {
                    jsonString = new Gson().toJson(members, new MembersItemListTypeA().getType());
                }
                if (jsonString == null) {
                    sqlStatement.bindNull(21);
                } else {
                    sqlStatement.bindString(21, jsonString);
                }
                Practice practice2 = encountersItem.getPractice();
                RoomEncounterDao roomEncounterDao3 = this.dao;
                roomEncounterDao3.practiceConverter.getClass();
                String practiceJson2 = new Gson().toJson(practice2, new PracticeTypeA().getType());
                if (practiceJson2 == null) {
                    sqlStatement.bindNull(22);
                } else {
                    sqlStatement.bindString(22, practiceJson2);
                }
                MembersItem managedBy = encountersItem.getManagedBy();
                RoomEncounterDao roomEncounterDao4 = this.dao;
                roomEncounterDao4.memberConverter.getClass();
                // A missing managedBy binds NULL, not JSON text.
                if (managedBy == null) {
                    jsonString2 = null;
                } else {
                    jsonString2 = new Gson().toJson(managedBy, new MembersItemTypeA().getType());
                }
                if (jsonString2 == null) {
                    sqlStatement.bindNull(23);
                } else {
                    sqlStatement.bindString(23, jsonString2);
                }
                // The three states are kept apart: null stays NULL, true binds 1 and false binds
                // 0.
                if (encountersItem.isRead() == null) {
                    num = null;
                } else {
                    num = Integer.valueOf(encountersItem.isRead().booleanValue() ? 1 : 0);
                }
                if (num == null) {
                    sqlStatement.bindNull(24);
                } else {
                    sqlStatement.bindLong(24, num.intValue());
                }
                if (encountersItem.getAppointmentId() == null) {
                    sqlStatement.bindNull(25);
                } else {
                    sqlStatement.bindString(25, encountersItem.getAppointmentId());
                }
                WaitingRoomAppointmentItem appointment = encountersItem.getAppointment();
                RoomEncounterDao roomEncounterDao5 = this.dao;
                roomEncounterDao5.waitingRoomAppointmentConverter.getClass();
                // A null appointment binds NULL; otherwise it is stored as one JSON object.
                if (appointment == null) {
                    jsonString3 = null;
                } else {
                    jsonString3 = new Gson().toJson(appointment, new WaitingRoomAppointmentItemTypeA().getType());
                }
                if (jsonString3 == null) {
                    sqlStatement.bindNull(26);
                } else {
                    sqlStatement.bindString(26, jsonString3);
                }
                if (encountersItem.getStartTime() == null) {
                    sqlStatement.bindNull(27);
                } else {
                    sqlStatement.bindString(27, encountersItem.getStartTime());
                }
                // jsonString is reused from the members step, but both branches below assign it,
                // so nothing from slot 21 reaches slot 28.
                List<VideoSessionItem> videoSessions = encountersItem.getVideoSessions();
                RoomEncounterDao roomEncounterDao6 = this.dao;
                roomEncounterDao6.stringListConverter.getClass();
                if (videoSessions == null) {
                    jsonString = null;
                } else {
                    jsonString = new Gson().toJson(videoSessions, new VideoSessionItemListTypeA().getType());
                }
                if (jsonString == null) {
                    sqlStatement.bindNull(28);
                } else {
                    sqlStatement.bindString(28, jsonString);
                }
                // Same three-state mapping as isRead: null, 1 or 0.
                if (encountersItem.isWaitingRoomEncounter() == null) {
                    num2 = null;
                } else {
                    num2 = Integer.valueOf(encountersItem.isWaitingRoomEncounter().booleanValue() ? 1 : 0);
                }
                if (num2 == null) {
                    sqlStatement.bindNull(29);
                } else {
                    sqlStatement.bindLong(29, num2.intValue());
                }
                // The WHERE id uses the same getter as slot 5, so the SET id and the matched id
                // always agree.
                if (encountersItem.getId() == null) {
                    sqlStatement.bindNull(30);
                    return;
                } else {
                    sqlStatement.bindString(30, encountersItem.getId());
                    return;
                }
        }
    }
}
