/*
 * Supplies Room with the delete and update statements for many different tables through one
 * adapter class, choosing the table by an integer kind fixed at construction. Room's
 * EntityDeletionOrUpdateAdapter compiles the SQL from createQuery into a statement, then calls
 * bind for each entity to fill its numbered placeholders before running it, so for any kind the
 * two methods must agree on placeholder count and order. Update kinds bind every SET column in
 * order and then bind the key column again for the WHERE clause, while delete kinds bind only the
 * key. Four row types have both a delete kind and an update kind, and their bindings live in
 * helper methods that switch on the same kind a second time.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.d2d.mobile.base.model.TimeGroup;
import com.d2d.mobile.database.table.CarePlanOneTimeStatus;
import com.d2d.mobile.database.table.PulseGoalTable;
import com.d2d.mobile.database.table.RespirationGoalTable;
import com.d2d.mobile.database.table.RomGoalTable;
import com.d2d.mobile.database.table.SleepGoalTable;
import com.d2d.mobile.database.table.SoundItem;
import com.d2d.mobile.database.table.StaircaseClimbingGoalTable;
import com.d2d.mobile.database.table.StepsGoalTable;
import com.d2d.mobile.database.table.StressGoalTable;
import com.d2d.mobile.database.table.TemperatureGoalTable;
import com.d2d.mobile.model.NotificationSettings;
import com.d2d.mobile.model.SecuritySettings;
import com.d2d.mobile.model.encounter.MembersItem;
import com.d2d.mobile.model.encounter.Room;
import com.d2d.mobile.model.encounter.WaitingRoomAppointmentItem;
import com.d2d.mobile.model.encounter.WaitingRoomProviderItem;
import com.d2d.mobile.model.food_diary.SelectedFood;
import com.d2d.mobile.model.getStressData.DataItem;
import com.d2d.mobile.model.getTemperatureData.InputDataItem;
import com.d2d.mobile.model.unit_measurement.UnitMeasurementItem;
import com.d2d.mobile.model.user_login.LoginData;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import app.device.UserSettings;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * One instance serves exactly one table, chosen by the kind given to the constructor. The entity
 * passed to bind must be of the class the matching case casts to; otherwise that cast throws
 * ClassCastException before any parameter is bound.
 */
public final class MultiEntityWriteAdapter extends EntityDeletionOrUpdateAdapter {
   // Selects which table's delete/update statement this adapter builds and binds.
   public final int tableKind;

   /**
    * The database goes to the Room base class, which uses it to compile the statement. The kind is
    * stored without a range check, so an unknown value silently selects the default branch in both
    * bind and createQuery.
    */
   public MultiEntityWriteAdapter(RoomDatabase database, int kind) {
      super(database);
      this.tableKind = kind;
   }

   /**
    * Fills the compiled statement's parameters for one entity. Indexes are 1-based and follow the
    * order of the ? marks in createQuery's SQL for the same kind. Nullable fields get an explicit
    * bindNull branch, because Android's string binding rejects a null value with
    * IllegalArgumentException.
    */
   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // Each case casts the untyped entity to its row class. The SQL it fills is the case with the
      // same number in createQuery.
      switch (this.tableKind) {
         case 0:
            // Four SET columns and then the WHERE key. settingsId is bound at 1 to rewrite the key
            // with its own value and at 5 to find the row. An entity whose id matches no row
            // updates nothing.
            NotificationSettings s = (NotificationSettings)entity;
            statement.bindLong(1, s.getSettingsId());
            // Booleans are stored as integers: true binds 1 and false binds 0.
            statement.bindLong(2, s.isOn() ? 1L : 0L);
            if (s.getSound() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, s.getSound());
            }

            // repeat is widened to long because bindLong is the statement's only integer binder.
            statement.bindLong(4, (long)s.getRepeat());
            statement.bindLong(5, s.getSettingsId());
            break;
         case 1:
            String displayName = ((UserSettings)entity).displayName;
            // The delete's single parameter. A null value binds NULL, and since `= NULL` is never
            // true in SQL, such a delete removes no rows. The same holds for every other delete
            // kind below.
            if (displayName == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, displayName);
            }
            break;
         case 2:
            // Its string id is the key of a one-parameter delete.
            SelectedFood food = (SelectedFood)entity;
            if (food.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, food.getId());
            }
            break;
         case 3:
            // Goal rows are deleted by their Integer goal_id, which is unboxed and widened for
            // bindLong. For example, a goal id of 7 binds 7L.
            PulseGoalTable pulseGoal = (PulseGoalTable)entity;
            if (pulseGoal.getGoal_id() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, pulseGoal.getGoal_id().intValue());
            }
            break;
         case 4:
            // Kinds 4 and 5 pass the same cast to one helper. The helper checks the kind again to
            // choose between the one-parameter delete and the ten-parameter update.
            this.bindPulseOxData(statement, (com.d2d.mobile.model.getPulseOxData.DataItem)entity);
            break;
         case 5:
            this.bindPulseOxData(statement, (com.d2d.mobile.model.getPulseOxData.DataItem)entity);
            break;
         case 6:
            // Kinds 6 and 7 share the respiration helper in the same way: 6 is the delete and 7 is
            // the update.
            this.bindRespirationData(statement, (com.d2d.mobile.model.getRespirationData.DataItem)entity);
            break;
         case 7:
            this.bindRespirationData(statement, (com.d2d.mobile.model.getRespirationData.DataItem)entity);
            break;
         case 8:
            // Same goal_id delete pattern as kind 3, against the respiration goal table.
            RespirationGoalTable respirationGoal = (RespirationGoalTable)entity;
            if (respirationGoal.getGoal_id() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, respirationGoal.getGoal_id().intValue());
            }
            break;
         case 9:
            // Same goal_id delete pattern, against the range-of-motion goal table.
            RomGoalTable romGoal = (RomGoalTable)entity;
            if (romGoal.getGoal_id() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, romGoal.getGoal_id().intValue());
            }
            break;
         case 10:
            // Room rows are deleted by their string id.
            Room room = (Room)entity;
            if (room.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, room.getId());
            }
            break;
         case 11:
            // Binds 35 placeholders: 34 SET columns in the order of the members SQL, then userId
            // again for WHERE `userId` = ?. userId is therefore bound at both 17 and 35. The row
            // is located by userId, not by id, and id is only rewritten at 34.
            MembersItem member = (MembersItem)entity;
            if (member.getCountry() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, member.getCountry());
            }

            // isVerified, isResetPassword, isActive, isDeleted and getV already return Integer, so
            // they bind as numbers with no conversion, and null binds NULL.
            Integer verified = member.isVerified();
            if (verified == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, verified.intValue());
            }

            if (member.getCity() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, member.getCity());
            }

            Integer resetPassword = member.isResetPassword();
            if (resetPassword == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, resetPassword.intValue());
            }

            Integer active = member.isActive();
            if (active == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, active.intValue());
            }

            // The enc flags are Boolean, so they pass through a temporary Integer that keeps all
            // three states: TRUE gives 1, FALSE gives 0, and null stays NULL. For example,
            // getEncFirstName() returning FALSE binds 0 at index 6.
            Integer encFirstName = null;
            if (member.getEncFirstName() != null) {
               encFirstName = member.getEncFirstName().booleanValue() ? 1 : 0;
            }

            if (encFirstName == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, encFirstName.intValue());
            }

            if (member.getCreatedAt() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, member.getCreatedAt());
            }

            if (member.getUserType() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, member.getUserType());
            }

            Integer deleted = member.isDeleted();
            if (deleted == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, deleted.intValue());
            }

            Integer version = member.getV();
            if (version == null) {
               statement.bindNull(10);
            } else {
               statement.bindLong(10, version.intValue());
            }

            if (member.getState() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, member.getState());
            }

            if (member.getTimeSpentMonth() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, member.getTimeSpentMonth());
            }

            if (member.getUpdatedAt() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, member.getUpdatedAt());
            }

            if (member.getAddr2() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, member.getAddr2());
            }

            if (member.getAddr1() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, member.getAddr1());
            }

            if (member.getMiddleName() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, member.getMiddleName());
            }

            // SET userId at 17. The same getter is read again at 35 for the WHERE key, so both
            // places always carry the same value.
            if (member.getUserId() == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, member.getUserId());
            }

            if (member.getEmailIdAlt() == null) {
               statement.bindNull(18);
            } else {
               statement.bindString(18, member.getEmailIdAlt());
            }

            // Same tri-state conversion as encFirstName, placed at index 19.
            Integer encEmailId = null;
            if (member.getEncEmailId() != null) {
               encEmailId = member.getEncEmailId().booleanValue() ? 1 : 0;
            }

            if (encEmailId == null) {
               statement.bindNull(19);
            } else {
               statement.bindLong(19, encEmailId.intValue());
            }

            if (member.getPostCode() == null) {
               statement.bindNull(20);
            } else {
               statement.bindString(20, member.getPostCode());
            }

            if (member.getUsername() == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, member.getUsername());
            }

            // Same tri-state conversion, placed at index 22.
            Integer encLastName = null;
            if (member.getEncLastName() != null) {
               encLastName = member.getEncLastName().booleanValue() ? 1 : 0;
            }

            if (encLastName == null) {
               statement.bindNull(22);
            } else {
               statement.bindLong(22, encLastName.intValue());
            }

            if (member.getNameWithTitle() == null) {
               statement.bindNull(23);
            } else {
               statement.bindString(23, member.getNameWithTitle());
            }

            if (member.getFullName() == null) {
               statement.bindNull(24);
            } else {
               statement.bindString(24, member.getFullName());
            }

            if (member.getEmailId() == null) {
               statement.bindNull(25);
            } else {
               statement.bindString(25, member.getEmailId());
            }

            if (member.getGender() == null) {
               statement.bindNull(26);
            } else {
               statement.bindString(26, member.getGender());
            }

            if (member.getBirthDate() == null) {
               statement.bindNull(27);
            } else {
               statement.bindString(27, member.getBirthDate());
            }

            if (member.getTitle() == null) {
               statement.bindNull(28);
            } else {
               statement.bindString(28, member.getTitle());
            }

            if (member.getFirstName() == null) {
               statement.bindNull(29);
            } else {
               statement.bindString(29, member.getFirstName());
            }

            if (member.getLastName() == null) {
               statement.bindNull(30);
            } else {
               statement.bindString(30, member.getLastName());
            }

            if (member.getPhoto() == null) {
               statement.bindNull(31);
            } else {
               statement.bindString(31, member.getPhoto());
            }

            if (member.getPhone1() == null) {
               statement.bindNull(32);
            } else {
               statement.bindString(32, member.getPhone1());
            }

            if (member.getScore() == null) {
               statement.bindNull(33);
            } else {
               statement.bindString(33, member.getScore());
            }

            // Index 34 is the last SET column and rewrites id from the entity.
            if (member.getId() == null) {
               statement.bindNull(34);
            } else {
               statement.bindString(34, member.getId());
            }

            // Index 35 is the WHERE key. A null userId binds NULL there, so the update matches no
            // row.
            if (member.getUserId() == null) {
               statement.bindNull(35);
            } else {
               statement.bindString(35, member.getUserId());
            }
            break;
         case 12:
            // Binds twelve placeholders: eleven SET columns, all nullable strings, then id again
            // at 12 as the WHERE key.
            WaitingRoomAppointmentItem appointment = (WaitingRoomAppointmentItem)entity;
            if (appointment.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, appointment.getId());
            }

            if (appointment.getPatient() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, appointment.getPatient());
            }

            if (appointment.getProvider() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, appointment.getProvider());
            }

            if (appointment.getLocation() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, appointment.getLocation());
            }

            if (appointment.getComplaint() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, appointment.getComplaint());
            }

            if (appointment.getService() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, appointment.getService());
            }

            if (appointment.getStartDate() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, appointment.getStartDate());
            }

            if (appointment.getEndDate() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, appointment.getEndDate());
            }

            if (appointment.getStatus() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, appointment.getStatus());
            }

            if (appointment.getCreatedAt() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, appointment.getCreatedAt());
            }

            if (appointment.getUpdatedAt() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, appointment.getUpdatedAt());
            }

            // WHERE key, read from the same getter as index 1.
            if (appointment.getId() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, appointment.getId());
            }
            break;
         case 13:
            // Binds seven placeholders: six SET columns, then id again at 7 for the WHERE clause.
            WaitingRoomProviderItem provider = (WaitingRoomProviderItem)entity;
            if (provider.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, provider.getId());
            }

            if (provider.getEmailId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, provider.getEmailId());
            }

            if (provider.getProviderTitleName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, provider.getProviderTitleName());
            }

            if (provider.getFullName() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, provider.getFullName());
            }

            if (provider.getFirstName() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, provider.getFirstName());
            }

            if (provider.getLastName() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, provider.getLastName());
            }

            if (provider.getId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, provider.getId());
            }
            break;
         case 14:
            // id is bound at 1 and at 3 with no null branch, and status is bound as 1 or 0 at 2.
            SecuritySettings security = (SecuritySettings)entity;
            statement.bindLong(1, (long)security.getId());
            statement.bindLong(2, security.getStatus() ? 1L : 0L);
            statement.bindLong(3, (long)security.getId());
            break;
         case 15:
            // goal_id delete against the sleep goal table.
            SleepGoalTable sleepGoal = (SleepGoalTable)entity;
            if (sleepGoal.getGoal_id() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, sleepGoal.getGoal_id().intValue());
            }
            break;
         case 16:
            // id has no null branch and fills both SET id at 1 and WHERE id at 5. fileName and
            // file are nullable text, and isWaitingSound binds as 1 or 0.
            SoundItem sound = (SoundItem)entity;
            statement.bindLong(1, sound.getId());
            if (sound.getFileName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, sound.getFileName());
            }

            if (sound.getFile() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, sound.getFile());
            }

            statement.bindLong(4, sound.isWaitingSound() ? 1L : 0L);
            statement.bindLong(5, (long)sound.getId());
            break;
         case 17:
            // goal_id delete against the staircase-climbing goal table.
            StaircaseClimbingGoalTable staircaseGoal = (StaircaseClimbingGoalTable)entity;
            if (staircaseGoal.getGoal_id() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, staircaseGoal.getGoal_id().intValue());
            }
            break;
         case 18:
            // Kind 18 is the steps delete keyed by stepsDate, and kind 19 is the
            // fourteen-parameter update. Both go through bindStepsData.
            this.bindStepsData(statement, (com.d2d.mobile.model.getStepsData.DataItem)entity);
            break;
         case 19:
            this.bindStepsData(statement, (com.d2d.mobile.model.getStepsData.DataItem)entity);
            break;
         case 20:
            // goal_id delete against the steps goal table.
            StepsGoalTable stepsGoal = (StepsGoalTable)entity;
            if (stepsGoal.getGoal_id() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, stepsGoal.getGoal_id().intValue());
            }
            break;
         case 21:
            // Kind 21 deletes stress rows by createdAt, and kind 22 updates them. Both are handled
            // by bindStressData.
            this.bindStressData(statement, (DataItem)entity);
            break;
         case 22:
            this.bindStressData(statement, (DataItem)entity);
            break;
         case 23:
            // goal_id delete against the stress goal table.
            StressGoalTable stressGoal = (StressGoalTable)entity;
            if (stressGoal.getGoal_id() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, stressGoal.getGoal_id().intValue());
            }
            break;
         case 24:
            // Temperature readings are deleted by their Integer id, unlike the other reading
            // tables, which are keyed by createdAt.
            InputDataItem temperatureItem = (InputDataItem)entity;
            if (temperatureItem.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, temperatureItem.getId().intValue());
            }
            break;
         case 25:
            // goal_id delete against the temperature goal table.
            TemperatureGoalTable temperatureGoal = (TemperatureGoalTable)entity;
            if (temperatureGoal.getGoal_id() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, temperatureGoal.getGoal_id().intValue());
            }
            break;
         case 26:
            // timeId has no null branch, so the getter's value is used directly as the key of the
            // delete from `time`.
            TimeGroup timeGroup = (TimeGroup)entity;
            statement.bindLong(1, timeGroup.getTimeId());
            break;
         case 27:
            // groupid is bound at 1 and again at 3 as the WHERE key. is_onetime_finish uses the
            // same tri-state conversion as the member flags: TRUE gives 1, FALSE gives 0, and null
            // gives NULL.
            CarePlanOneTimeStatus oneTimeStatus = (CarePlanOneTimeStatus)entity;
            if (oneTimeStatus.getGroupid() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, oneTimeStatus.getGroupid().intValue());
            }

            Integer onetimeFinish = null;
            if (oneTimeStatus.is_onetime_finish() != null) {
               onetimeFinish = oneTimeStatus.is_onetime_finish().booleanValue() ? 1 : 0;
            }

            if (onetimeFinish == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, onetimeFinish.intValue());
            }

            if (oneTimeStatus.getGroupid() == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, oneTimeStatus.getGroupid().intValue());
            }
            break;
         case 28:
            // unitId is bound at 1 and at 7 as the WHERE key. The four text columns fill 2 to 5,
            // and isSelected binds 1 or 0 at 6.
            UnitMeasurementItem unitItem = (UnitMeasurementItem)entity;
            if (unitItem.getUnitId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, unitItem.getUnitId().intValue());
            }

            if (unitItem.getVitalType() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, unitItem.getVitalType());
            }

            if (unitItem.getVitalName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, unitItem.getVitalName());
            }

            if (unitItem.getUnitName() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, unitItem.getUnitName());
            }

            if (unitItem.getUnit() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, unitItem.getUnit());
            }

            statement.bindLong(6, unitItem.isSelected() ? 1L : 0L);
            if (unitItem.getUnitId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, unitItem.getUnitId().intValue());
            }
            break;
         default:
            // Every kind outside 0 to 28 lands here and must receive login data. Its Integer id is
            // the key of the delete from `user_login`.
            LoginData login = (LoginData)entity;
            if (login.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, login.getId().intValue());
            }
            break;
      }
   }

   /**
    * Returns the SQL that Room compiles for this adapter and that bind then fills. UPDATE OR ABORT
    * makes a constraint violation abort the current statement and undo its changes. Each DELETE
    * removes every row whose key column equals the bound value.
    */
   @Override
   public final String createQuery() {
      // Each case returns a constant whose ? count equals the highest index bound by the
      // same-numbered case in bind. For example, kind 0 has five ? marks and binds 1 through 5,
      // and kind 11 has 35.
      switch (this.tableKind) {
         case 0:
            return "UPDATE OR ABORT `notification_settings` SET `settingsId` = ?,`isOn` = ?,`sound` = ?,`repeat` = ? WHERE `settingsId` = ?";
         case 1:
            return "DELETE FROM `omron_devices` WHERE `address` = ?";
         case 2:
            return "DELETE FROM `jalbevan_data` WHERE `id` = ?";
         case 3:
            return "DELETE FROM `pulse_goaldata` WHERE `goal_id` = ?";
         case 4:
            // Pulse-oximetry, respiration and stress readings are keyed by createdAt. A delete
            // therefore removes every row that shares the bound timestamp.
            return "DELETE FROM `pulseox_data` WHERE `createdAt` = ?";
         case 5:
            // Rewrites createdAt along with the other columns, but finds the row by the createdAt
            // bound last, at 10.
            return "UPDATE OR ABORT `pulseox_data` SET `alertText` = ?,`pulse` = ?,`bulletColor` = ?,`createdAt` = ?,`id` = ?,`spO2` = ?,`alertType` = ?,`source` = ?,`sourceId` = ? WHERE `createdAt` = ?";
         case 6:
            return "DELETE FROM `respiration_data` WHERE `createdAt` = ?";
         case 7:
            return "UPDATE OR ABORT `respiration_data` SET `respiration` = ?,`alertText` = ?,`bulletColor` = ?,`createdAt` = ?,`id` = ?,`alertType` = ?,`source` = ?,`sourceId` = ? WHERE `createdAt` = ?";
         case 8:
            return "DELETE FROM `respiration_goaldata` WHERE `goal_id` = ?";
         case 9:
            return "DELETE FROM `rom_goaldata` WHERE `goal_id` = ?";
         case 10:
            return "DELETE FROM `room` WHERE `id` = ?";
         case 11:
            // Matched on userId rather than id. id appears only as the last SET column.
            return "UPDATE OR ABORT `members` SET `country` = ?,`isVerified` = ?,`city` = ?,`isResetPassword` = ?,`isActive` = ?,`encFirstName` = ?,`createdAt` = ?,`userType` = ?,`isDeleted` = ?,`V` = ?,`state` = ?,`timeSpentMonth` = ?,`updatedAt` = ?,`addr2` = ?,`addr1` = ?,`middleName` = ?,`userId` = ?,`emailIdAlt` = ?,`encEmailId` = ?,`postCode` = ?,`username` = ?,`encLastName` = ?,`nameWithTitle` = ?,`fullName` = ?,`emailId` = ?,`gender` = ?,`birthDate` = ?,`title` = ?,`firstName` = ?,`lastName` = ?,`photo` = ?,`phone1` = ?,`score` = ?,`id` = ? WHERE `userId` = ?";
         case 12:
            return "UPDATE OR ABORT `waitingRoomAppointment` SET `id` = ?,`patient` = ?,`provider` = ?,`location` = ?,`complaint` = ?,`service` = ?,`startDate` = ?,`endDate` = ?,`status` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
         case 13:
            return "UPDATE OR ABORT `waitingRoomProvider` SET `id` = ?,`emailId` = ?,`providerTitleName` = ?,`fullName` = ?,`firstName` = ?,`lastName` = ? WHERE `id` = ?";
         case 14:
            return "UPDATE OR ABORT `security_settings` SET `id` = ?,`status` = ? WHERE `id` = ?";
         case 15:
            return "DELETE FROM `sleep_goaldata` WHERE `goal_id` = ?";
         case 16:
            return "UPDATE OR ABORT `sounds` SET `id` = ?,`fileName` = ?,`file` = ?,`isWaitingSound` = ? WHERE `id` = ?";
         case 17:
            return "DELETE FROM `staircase_climbing_goaldata` WHERE `goal_id` = ?";
         case 18:
            // Steps rows are keyed by stepsDate rather than createdAt, both here and in the kind
            // 19 update.
            return "DELETE FROM `steps_data` WHERE `stepsDate` = ?";
         case 19:
            return "UPDATE OR ABORT `steps_data` SET `createdAt` = ?,`steps` = ?,`id` = ?,`alertType` = ?,`goalId` = ?,`percentage` = ?,`stepsColor` = ?,`stepsDate` = ?,`target` = ?,`targetColor` = ?,`userId` = ?,`source` = ?,`sourceId` = ? WHERE `stepsDate` = ?";
         case 20:
            return "DELETE FROM `steps_goaldata` WHERE `goal_id` = ?";
         case 21:
            return "DELETE FROM `stress_data` WHERE `createdAt` = ?";
         case 22:
            return "UPDATE OR ABORT `stress_data` SET `stressIndex` = ?,`hrvSDN` = ?,`stress` = ?,`alertText` = ?,`bulletColor` = ?,`createdAt` = ?,`id` = ?,`alertType` = ?,`source` = ?,`sourceId` = ? WHERE `createdAt` = ?";
         case 23:
            return "DELETE FROM `stress_goaldata` WHERE `goal_id` = ?";
         case 24:
            // Temperature data is the one reading table keyed by id.
            return "DELETE FROM `temperature_data` WHERE `id` = ?";
         case 25:
            return "DELETE FROM `temperature_goaldata` WHERE `goal_id` = ?";
         case 26:
            return "DELETE FROM `time` WHERE `timeId` = ?";
         case 27:
            // groupid is both rewritten and matched. Binding it from the same getter at 1 and 3
            // leaves the key unchanged.
            return "UPDATE OR ABORT `careplan_onetime_status` SET `groupid` = ?,`is_onetime_finish` = ? WHERE `groupid` = ?";
         case 28:
            return "UPDATE OR ABORT `unitMeasurement` SET `unitId` = ?,`vitalType` = ?,`vitalName` = ?,`unitName` = ?,`unit` = ?,`isSelected` = ? WHERE `unitId` = ?";
         default:
            // Reached for every kind not listed above, matching bind's default branch.
            return "DELETE FROM `user_login` WHERE `id` = ?";
      }
   }

   /**
    * Binds a pulse-oximetry reading for kind 4 or 5. Kind 4 binds only createdAt as the delete
    * key. Any other kind takes the update layout: nine SET values, then createdAt again at 10. The
    * choice comes from tableKind, not from an argument, so every kind except 4 gets the update
    * layout.
    */
   public final void bindPulseOxData(SupportSQLiteStatement statement, com.d2d.mobile.model.getPulseOxData.DataItem item) {
      switch (this.tableKind) {
         case 4:
            if (item.getCreatedAt() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, item.getCreatedAt());
            }
            break;
         default:
            if (item.getAlertText() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, item.getAlertText());
            }

            // pulse and spO2 are Integers, unboxed with intValue and widened to long. For example,
            // a pulse of 72 binds 72L at index 2.
            if (item.getPulse() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, item.getPulse().intValue());
            }

            if (item.getBulletColor() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, item.getBulletColor());
            }

            // SET createdAt at 4. The same value is bound again at 10 as the WHERE key.
            if (item.getCreatedAt() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, item.getCreatedAt());
            }

            if (item.getId() == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, item.getId().intValue());
            }

            if (item.getSpO2() == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, item.getSpO2().intValue());
            }

            if (item.getAlertType() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, item.getAlertType());
            }

            if (item.getSource() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, item.getSource());
            }

            if (item.getSourceId() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, item.getSourceId());
            }

            // WHERE key. A null createdAt binds NULL, so the update matches no row, and the method
            // ends with nothing left to bind.
            if (item.getCreatedAt() == null) {
               statement.bindNull(10);
               return;
            }

            statement.bindString(10, item.getCreatedAt());
      }
   }

   /**
    * Binds a respiration reading for kind 6 or 7. Kind 6 binds only createdAt for the delete.
    * Otherwise nine parameters are bound: respiration first as an Integer, the text and id columns
    * in SQL order, and createdAt both at 4 and at 9 for the WHERE clause.
    */
   public final void bindRespirationData(SupportSQLiteStatement statement, com.d2d.mobile.model.getRespirationData.DataItem item) {
      switch (this.tableKind) {
         case 6:
            if (item.getCreatedAt() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, item.getCreatedAt());
            }
            break;
         default:
            if (item.getRespiration() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, item.getRespiration().intValue());
            }

            if (item.getAlertText() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, item.getAlertText());
            }

            if (item.getBulletColor() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, item.getBulletColor());
            }

            if (item.getCreatedAt() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, item.getCreatedAt());
            }

            // id is an Integer, bound as a number, and null binds NULL.
            if (item.getId() == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, item.getId().intValue());
            }

            if (item.getAlertType() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, item.getAlertType());
            }

            if (item.getSource() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, item.getSource());
            }

            if (item.getSourceId() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, item.getSourceId());
            }

            // WHERE key, read from the same getter as index 4.
            if (item.getCreatedAt() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, item.getCreatedAt());
            }
      }
   }

   /**
    * Binds a steps row for kind 18 or 19. Kind 18 binds only stepsDate for the delete. Otherwise
    * fourteen parameters are bound: thirteen SET columns, then stepsDate again at 14, matching
    * WHERE `stepsDate` = ?.
    */
   public final void bindStepsData(SupportSQLiteStatement statement, com.d2d.mobile.model.getStepsData.DataItem item) {
      switch (this.tableKind) {
         case 18:
            if (item.getStepsDate() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, item.getStepsDate());
            }
            break;
         default:
            if (item.getCreatedAt() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, item.getCreatedAt());
            }

            // steps is bound as text, not as a number.
            if (item.getSteps() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, item.getSteps());
            }

            // The null check guards the id, which is then unboxed straight into the long argument
            // with no intValue step.
            if (item.getId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, item.getId());
            }

            if (item.getAlertType() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, item.getAlertType());
            }

            if (item.getGoalId() == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, item.getGoalId().intValue());
            }

            // percentage has no null branch and is bound as a REAL through bindDouble.
            statement.bindDouble(6, item.getPercentage());
            if (item.getStepsColor() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, item.getStepsColor());
            }

            if (item.getStepsDate() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, item.getStepsDate());
            }

            // target and userId are Integers, unboxed and widened to long. Null binds NULL.
            if (item.getTarget() == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, item.getTarget().intValue());
            }

            if (item.getTargetColor() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, item.getTargetColor());
            }

            if (item.getUserId() == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, item.getUserId().intValue());
            }

            if (item.getSource() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, item.getSource());
            }

            if (item.getSourceId() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, item.getSourceId());
            }

            // WHERE key, read from the same getter as index 8.
            if (item.getStepsDate() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, item.getStepsDate());
            }
      }
   }

   /**
    * Binds a stress reading for kind 21 or 22. Kind 21 binds only createdAt for the delete.
    * Otherwise eleven parameters are bound: stressIndex and hrvSDN as Integers, stress and the
    * other texts as strings, and createdAt at 6 and again at 11 as the WHERE key.
    */
   public final void bindStressData(SupportSQLiteStatement statement, DataItem item) {
      switch (this.tableKind) {
         case 21:
            if (item.getCreatedAt() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, item.getCreatedAt());
            }
            break;
         default:
            if (item.getStressIndex() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, item.getStressIndex().intValue());
            }

            if (item.getHrvSDN() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, item.getHrvSDN().intValue());
            }

            if (item.getStress() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, item.getStress());
            }

            if (item.getAlertText() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, item.getAlertText());
            }

            if (item.getBulletColor() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, item.getBulletColor());
            }

            if (item.getCreatedAt() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, item.getCreatedAt());
            }

            // id is an Integer widened to long, and null binds NULL.
            if (item.getId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, item.getId().intValue());
            }

            if (item.getAlertType() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, item.getAlertType());
            }

            if (item.getSource() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, item.getSource());
            }

            if (item.getSourceId() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, item.getSourceId());
            }

            // WHERE key. A null createdAt binds NULL, so no row matches and the update changes
            // nothing.
            if (item.getCreatedAt() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, item.getCreatedAt());
            }
      }
   }
}
