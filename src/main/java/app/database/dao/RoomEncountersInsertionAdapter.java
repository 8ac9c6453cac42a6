/*
 * Writes encounter data into Room tables through insert statements, where kind 0 targets `room`
 * and any other kind targets `encounters`. Room compiles the query from createQuery and then calls
 * bind for each entity, filling placeholders in the same order as the column list. Scalar fields
 * are bound directly or as NULL. Nested objects and lists such as practice, members, the
 * appointment and video sessions are stored as JSON text made with Gson and type tokens. The DAO's
 * converter fields are only dereferenced, never called. Because the statements use INSERT OR
 * IGNORE, a row that breaks a uniqueness constraint is skipped without error and the stored row is
 * left unchanged.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;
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

import androidx.room.RoomDatabase;


/**
 * Pairs each kind with one entity class: kind 0 expects a Room, and any other kind expects an
 * EncountersItem.
 */
public final class RoomEncountersInsertionAdapter extends EntityInsertionAdapter {
   /**
    * Holds the converter fields that bind dereferences before each JSON conversion. A null field
    * there fails with a NullPointerException.
    */
   public final RoomEncounterDao dao;

   // 0 inserts into `room`, any other value into `encounters`.
   public final int kind;

   public RoomEncountersInsertionAdapter(RoomEncounterDao roomEncounterDao, RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
      this.dao = roomEncounterDao;
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      switch (this.kind) {
         case 0: {
            Room room = (Room)entity;
            if (room.getType() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long)room.getType());
            }

            if (room.getAppointment_id() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, room.getAppointment_id());
            }

            if (room.getStartTime() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, room.getStartTime());
            }

            if (room.getCreatedAt() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, room.getCreatedAt());
            }

            if (room.getCreatedBy() == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, (long)room.getCreatedBy());
            }

            if (room.isArchived() == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, (long)room.isArchived());
            }

            if (room.getV() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, (long)room.getV());
            }

            if (room.getId() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, room.getId());
            }

            if (room.isActive() == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, (long)room.isActive());
            }

            if (room.getUpdatedAt() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, room.getUpdatedAt());
            }

            // isWaitingAccepted is a primitive boolean, so it is always stored as 1 or 0 and never
            // as NULL.
            statement.bindLong(11, (long)(room.isWaitingAccepted() ? 1 : 0));
            if (room.getRoomType() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, room.getRoomType());
            }

            if (room.getTotal_encounters() == null) {
               statement.bindNull(13);
            } else {
               statement.bindLong(13, (long)room.getTotal_encounters());
            }

            if (room.getEncounterType() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, room.getEncounterType());
            }

            RoomEncounterDao roomEncounterDao = this.dao;
            roomEncounterDao.practiceConverter.getClass();
            // Unlike the guarded list fields, practice reaches Gson without a null check, so a
            // null practice is handled by Gson rather than by the bindNull branch.
            String string = new Gson().toJson(room.getPractice(), new PracticeTypeA().getType());
            if (string == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, string);
            }

            return;
         }
         default: {
            // Every kind other than 0 is read as an EncountersItem. Any other class fails the
            // cast.
            EncountersItem encountersItem = (EncountersItem)entity;
            if (encountersItem.getCreatedAt() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, encountersItem.getCreatedAt());
            }

            if (encountersItem.getComplaint() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, encountersItem.getComplaint());
            }

            RoomEncounterDao roomEncounterDao = this.dao;
            Object patient = encountersItem.getPatient();
            roomEncounterDao.jsonConverter.getClass();
            // The patient, of static type Object, is turned into text by Logger2.toJson and bound
            // in slot 3 with no null branch.
            statement.bindString(3, Logger2.toJson(patient));
            if (encountersItem.getV() == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, (long)encountersItem.getV());
            }

            if (encountersItem.getId() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, encountersItem.getId());
            }

            if (encountersItem.getStatus() == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, (long)encountersItem.getStatus());
            }

            if (encountersItem.getUpdatedAt() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, encountersItem.getUpdatedAt());
            }

            if (encountersItem.getPatientNotes() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, encountersItem.getPatientNotes());
            }

            if (encountersItem.getPresumptiveDiagnosis() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, encountersItem.getPresumptiveDiagnosis());
            }

            if (encountersItem.getAssessments() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, encountersItem.getAssessments());
            }

            if (encountersItem.getRecommendations() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, encountersItem.getRecommendations());
            }

            if (encountersItem.getFollowup() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, encountersItem.getFollowup());
            }

            if (encountersItem.getReason() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, encountersItem.getReason());
            }

            // Chat and video minutes are bound as doubles straight from their getters, with no
            // null handling.
            statement.bindDouble(14, encountersItem.getChatMinutes());
            statement.bindDouble(15, encountersItem.getVideoMinutes());
            if (encountersItem.getMode() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, encountersItem.getMode());
            }

            if (encountersItem.getType() == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, encountersItem.getType());
            }

            if (encountersItem.getEncounterType() == null) {
               statement.bindNull(18);
            } else {
               statement.bindString(18, encountersItem.getEncounterType());
            }

            if (encountersItem.getCloseDate() == null) {
               statement.bindNull(19);
            } else {
               statement.bindString(19, encountersItem.getCloseDate());
            }

            if (encountersItem.getRoom() == null) {
               statement.bindNull(20);
            } else {
               statement.bindString(20, encountersItem.getRoom());
            }

            RoomEncounterDao encounterDao = this.dao;
            encounterDao.listConverter.getClass();
            String string = null;
            List<MembersItem> members = encountersItem.getMembers();
            // A null members list binds NULL, and an empty list becomes a JSON array.
            if (members == null) {
               string = null;
            } else {
               string = new Gson().toJson(members, new MembersItemListTypeA().getType());
            }

            if (string == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, string);
            }

            Practice practice = encountersItem.getPractice();
            encounterDao.practiceConverter.getClass();
            string = new Gson().toJson(practice, new PracticeTypeA().getType());
            if (string == null) {
               statement.bindNull(22);
            } else {
               statement.bindString(22, string);
            }

            MembersItem managedBy = encountersItem.getManagedBy();
            // managedBy is a single MembersItem, so it uses the MembersItemTypeA token rather than
            // the list token used for members.
            encounterDao.memberConverter.getClass();
            if (managedBy == null) {
               string = null;
            } else {
               string = new Gson().toJson(managedBy, new MembersItemTypeA().getType());
            }
            if (string == null) {
               statement.bindNull(23);
            } else {
               statement.bindString(23, string);
            }

            if (encountersItem.isRead() == null) {
               statement.bindNull(24);
            } else {
               // isRead is a Boolean, which gives the column three states: NULL when unset, 1 for
               // true and 0 for false.
               statement.bindLong(24, (long)(encountersItem.isRead()?1:0));
            }

            if (encountersItem.getAppointmentId() == null) {
               statement.bindNull(25);
            } else {
               statement.bindString(25, encountersItem.getAppointmentId());
            }

            WaitingRoomAppointmentItem appointment = encountersItem.getAppointment();
            encounterDao.waitingRoomAppointmentConverter.getClass();
            if (appointment == null) {
               string = null;
            } else {
               string = new Gson().toJson(appointment, new WaitingRoomAppointmentItemTypeA().getType());
            }
            if (string == null) {
               statement.bindNull(26);
            } else {
               statement.bindString(26, string);
            }

            if (encountersItem.getStartTime() == null) {
               statement.bindNull(27);
            } else {
               statement.bindString(27, encountersItem.getStartTime());
            }

            encounterDao = this.dao;
            // The video session list is serialised with the VideoSessionItemListTypeA token. A
            // null list binds NULL in slot 28.
            encounterDao.stringListConverter.getClass();
            String videoSessionsJson = null;
            List<VideoSessionItem> videoSessions = encountersItem.getVideoSessions();
            if (videoSessions == null) {
               videoSessionsJson = null;
            } else {
               videoSessionsJson = new Gson().toJson(videoSessions, new VideoSessionItemListTypeA().getType());
            }

            if (videoSessionsJson == null) {
               statement.bindNull(28);
            } else {
               statement.bindString(28, videoSessionsJson);
            }

            // The Boolean is mapped through an Integer so that it keeps three states. For example,
            // true becomes 1, false becomes 0, and null stays NULL in slot 29.
            Boolean value = encountersItem.isWaitingRoomEncounter();
            Integer waitingFlag = null;
            if (value == null) {
               waitingFlag = null;
            } else {
               waitingFlag = (value?1:0);
            }

            if (waitingFlag == null) {
               statement.bindNull(29);
            } else {
               statement.bindLong(29, (long)waitingFlag);
            }
         }
      }
   }

   @Override
   public final String createQuery() {
      switch (this.kind) {
         case 0:
            return "INSERT OR IGNORE INTO `room` (`type`,`appointment_id`,`startTime`,`createdAt`,`createdBy`,`isArchived`,`V`,`id`,`isActive`,`updatedAt`,`isWaitingAccepted`,`roomType`,`total_encounters`,`encounterType`,`practice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

         default:
            return "INSERT OR IGNORE INTO `encounters` (`createdAt`,`complaint`,`patient`,`V`,`id`,`status`,`updatedAt`,`patientNotes`,`presumptiveDiagnosis`,`assessments`,`recommendations`,`followup`,`reason`,`chatMinutes`,`videoMinutes`,`mode`,`type`,`encounterType`,`closeDate`,`room`,`members`,`practice`,`managedBy`,`isRead`,`appointmentId`,`appointment`,`startTime`,`videoSessions`,`isWaitingRoomEncounter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

      }
   }
}
