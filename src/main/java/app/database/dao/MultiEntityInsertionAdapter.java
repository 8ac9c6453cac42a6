/*
 * Writes rows for twenty-five Room entity types through a single EntityInsertionAdapter subclass.
 * The integer given to the constructor selects a case in two places. In createQuery it picks the
 * INSERT statement for one table. In bind it picks the entity class to cast to and the order in
 * which that class's values fill the statement's placeholders. Room prepares the statement from
 * createQuery and then calls bind once per entity inserted, so both switches must agree, case by
 * case, on table, column order and entity type. Codes 0 to 23 have their own cases, and every
 * other value falls to the default, which targets weight_goaldata.
 */
package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.d2d.mobile.base.model.TimeGroup;
import com.d2d.mobile.database.table.CarePlanOneTimeStatus;
import com.d2d.mobile.database.table.RespirationGoalTable;
import com.d2d.mobile.database.table.SoundItem;
import com.d2d.mobile.database.table.StressGoalTable;
import com.d2d.mobile.database.table.WeightGoalTable;
import com.d2d.mobile.model.ProviderSettings;
import com.d2d.mobile.model.SecuritySettings;
import com.d2d.mobile.model.encounter.MembersItem;
import com.d2d.mobile.model.encounter.RoomEncounterReference;
import com.d2d.mobile.model.encounter.RoomMemberReference;
import com.d2d.mobile.model.encounter.WaitingRoomAppointmentItem;
import com.d2d.mobile.model.encounter.WaitingRoomAppointmentReference;
import com.d2d.mobile.model.encounter.WaitingRoomProviderItem;
import com.d2d.mobile.model.encounter.WaitingRoomProviderReference;
import com.d2d.mobile.model.getPulseOxData.DataItem;
import com.d2d.mobile.model.get_patient_devices.InputDataItem;
import com.d2d.mobile.model.provider_permission.ProviderPermissionItem;
import com.d2d.mobile.model.unit_measurement.UnitMeasurementItem;
import com.d2d.mobile.model.vital_units.VitalsUnit;
import com.d2d.mobile.model.vital_validation.VitalsValidation;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

/**
 * Each instance handles exactly one entity kind, fixed at construction, so separate tables need
 * separate instances. The class extends the raw EntityInsertionAdapter, so bind receives a plain
 * Object and relies on entityKind to know which class to cast it to.
 */
public final class MultiEntityInsertionAdapter extends EntityInsertionAdapter {
  /**
   * No range check is made on typeCode. Any value outside 0 to 23, including negatives, silently
   * selects the weight_goaldata path in both switches, so a wrong code produces a
   * ClassCastException on the first insert rather than an error here.
   */
  public MultiEntityInsertionAdapter(RoomDatabase database, int typeCode) {
    super(database);
    // The field is assigned right after the superclass constructor returns. Both createQuery and
    // bind read it, so it has to be set before the first insert prepares or binds a statement.
    this.entityKind = typeCode;
  }

  // Selects which entity type, and therefore which table, this adapter writes.
  public final int entityKind;

  /**
   * The statement text returned here is compiled once and then reused with fresh bindings for each
   * entity. Every placeholder count must therefore equal the number of values the matching bind
   * case writes. Cases 4, 5, 7, 9, 11, 13, 18 and 19 use INSERT OR IGNORE: a row that collides on
   * a unique or primary key is skipped and the stored row is kept. Every other case uses INSERT OR
   * REPLACE, where SQLite deletes the colliding row and writes the new one in its place.
   */
  @Override
  public final String createQuery() {
    // The case numbers here must line up one for one with those in bind, because Room pairs this
    // statement with the bindings bind produces for the same entityKind.
    switch (entityKind) {
      case 0:
        // Two placeholders, filled by case 0 of bind at positions 1 and 2 in the order
        // permissionName, then accessLevel.
        return "INSERT OR REPLACE INTO `providerPermissionTable` (`permissionName`,`accessLevel`) VALUES (?,?)";
      case 1:
        // Nine columns; id is fifth in this list, so bind writes the id at position 5 rather than
        // first.
        return "INSERT OR REPLACE INTO `pulseox_data` (`alertText`,`pulse`,`bulletColor`,`createdAt`,`id`,`spO2`,`alertType`,`source`,`sourceId`) VALUES (?,?,?,?,?,?,?,?,?)";
      case 2:
        return "INSERT OR REPLACE INTO `respiration_data` (`respiration`,`alertText`,`bulletColor`,`createdAt`,`id`,`alertType`,`source`,`sourceId`) VALUES (?,?,?,?,?,?,?,?)";
      case 3:
        // Same three-column layout as stress_goaldata in case 16; only the table name differs.
        return "INSERT OR REPLACE INTO `respiration_goaldata` (`user_id`,`goal_id`,`type`) VALUES (?,?,?)";
      case 4:
        // Thirty-four columns and thirty-four placeholders. OR IGNORE means re-inserting a member
        // whose key already exists leaves the older row untouched instead of updating it.
        return "INSERT OR IGNORE INTO `members` (`country`,`isVerified`,`city`,`isResetPassword`,`isActive`,`encFirstName`,`createdAt`,`userType`,`isDeleted`,`V`,`state`,`timeSpentMonth`,`updatedAt`,`addr2`,`addr1`,`middleName`,`userId`,`emailIdAlt`,`encEmailId`,`postCode`,`username`,`encLastName`,`nameWithTitle`,`fullName`,`emailId`,`gender`,`birthDate`,`title`,`firstName`,`lastName`,`photo`,`phone1`,`score`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 5:
        // Link rows between a room and a member. Under OR IGNORE, inserting the same pair twice
        // leaves one row, provided the table has a key covering both columns.
        return "INSERT OR IGNORE INTO `room_member_reference` (`room_id`,`member_id`) VALUES (?,?)";
      case 6:
        // Unlike the member link above, a colliding encounter link is replaced rather than
        // skipped.
        return "INSERT OR REPLACE INTO `room_encounter_reference` (`room_id`,`encounter_id`) VALUES (?,?)";
      case 7:
        // Appointment rows are written with OR IGNORE, while their room links in case 8 use OR
        // REPLACE. Refreshing an appointment through this adapter therefore does not overwrite its
        // stored fields.
        return "INSERT OR IGNORE INTO `waitingRoomAppointment` (`id`,`patient`,`provider`,`location`,`complaint`,`service`,`startDate`,`endDate`,`status`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      case 8:
        return "INSERT OR REPLACE INTO `waitingRoomAppointmentReference` (`roomId`,`appointmentId`) VALUES (?,?)";
      case 9:
        return "INSERT OR IGNORE INTO `waitingRoomProvider` (`id`,`emailId`,`providerTitleName`,`fullName`,`firstName`,`lastName`) VALUES (?,?,?,?,?,?)";
      case 10:
        return "INSERT OR REPLACE INTO `waitingRoomProviderReference` (`roomId`,`providerId`) VALUES (?,?)";
      case 11:
        return "INSERT OR IGNORE INTO `security_settings` (`id`,`status`) VALUES (?,?)";
      case 12:
        return "INSERT OR REPLACE INTO `settings` (`id`,`title`,`subTitle`,`icon`) VALUES (?,?,?,?)";
      case 13:
        return "INSERT OR IGNORE INTO `sounds` (`id`,`fileName`,`file`,`isWaitingSound`) VALUES (?,?,?,?)";
      case 14:
        return "INSERT OR REPLACE INTO `steps_data` (`createdAt`,`steps`,`id`,`alertType`,`goalId`,`percentage`,`stepsColor`,`stepsDate`,`target`,`targetColor`,`userId`,`source`,`sourceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 15:
        return "INSERT OR REPLACE INTO `stress_data` (`stressIndex`,`hrvSDN`,`stress`,`alertText`,`bulletColor`,`createdAt`,`id`,`alertType`,`source`,`sourceId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      case 16:
        return "INSERT OR REPLACE INTO `stress_goaldata` (`user_id`,`goal_id`,`type`) VALUES (?,?,?)";
      case 17:
        // nullif(?, 0) turns a bound timeId of 0 into NULL. Where timeId is an INTEGER PRIMARY
        // KEY, SQLite then assigns the next row id, so an unsaved object with id 0 gets a fresh
        // key instead of overwriting row 0.
        return "INSERT OR REPLACE INTO `time` (`timeId`,`timeStamp`,`groupId`,`lastDoneOn`,`subType`) VALUES (nullif(?, 0),?,?,?,?)";
      case 18:
        return "INSERT OR IGNORE INTO `careplan_onetime_status` (`groupid`,`is_onetime_finish`) VALUES (?,?)";
      case 19:
        return "INSERT OR IGNORE INTO `unitMeasurement` (`unitId`,`vitalType`,`vitalName`,`unitName`,`unit`,`isSelected`) VALUES (?,?,?,?,?,?)";
      case 20:
        // Same nullif(?, 0) pattern as the time table: an InputDataItem whose id is 0 is stored
        // with a NULL id, leaving SQLite to choose the key if id is the integer primary key.
        return "INSERT OR REPLACE INTO `vital_devices` (`id`,`device`,`device_key`) VALUES (nullif(?, 0),?,?)";
      case 21:
        return "INSERT OR REPLACE INTO `vital_unit` (`param`,`description`,`value`) VALUES (?,?,?)";
      case 22:
        return "INSERT OR REPLACE INTO `vital_validation` (`param`,`description`,`value`) VALUES (?,?,?)";
      case 23:
        return "INSERT OR REPLACE INTO `weight_data` (`alertText`,`bulletColor`,`createdAt`,`weight`,`id`,`alertType`,`source`,`weightLbs`,`weightKg`,`patientWeightUnit`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      // The default branch covers every code other than 0 to 23. It must stay paired with the
      // default branch in bind, which casts to WeightGoalTable.
      default:
        // Sixteen columns; the placeholder order here is exactly the order in which the default
        // case of bind writes positions 1 through 16.
        return "INSERT OR REPLACE INTO `weight_goaldata` (`user_id`,`goal_id`,`type`,`baseline_weight`,`max_weight`,`min_weight`,`high_alert_lbs`,`high_alert_per`,`med_alert_lbs`,`med_alert_per`,`med_alert_day`,`med_alert_lbs_weekly`,`med_alert_per_weekly`,`target`,`baseline_weight_kg`,`baseline_weight_lbs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
  }

  /**
   * Placeholder positions are 1-based and follow the column list in createQuery, not the field
   * order of the entity class. A nullable value gets an explicit null check because bindString,
   * bindLong and bindDouble take concrete values; a missing value is written with bindNull
   * instead. Each case ends with return, so control never reaches the next case's cast.
   */
  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    // Must branch on the same codes as createQuery. If a case is added here without the matching
    // SQL there, the values bound would land in the wrong table's columns.
    switch (entityKind) {
      case 0: {
        // Throws ClassCastException if the caller hands in an object of another type. This happens
        // before anything is bound, so the statement is left unfilled for that entity.
        ProviderPermissionItem typedEntity = (ProviderPermissionItem) entity;
        // A null permission name is stored as SQL NULL rather than skipped, so every placeholder
        // is always set and no binding from a previous entity can carry over.
        if (typedEntity.getPermissionName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, typedEntity.getPermissionName());
        }
        if (typedEntity.getAccessLevel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, typedEntity.getAccessLevel());
        }
        // Returning here instead of breaking makes it explicit that nothing after this case runs.
        // Falling through would reach a cast to another class and fail.
        return;
      }
      // Pulse-ox readings. This DataItem is the imported class; the other three DataItem types in
      // this method are written out with their full package names.
      case 1: {
        DataItem typedEntity = (DataItem) entity;
        if (typedEntity.getAlertText() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, typedEntity.getAlertText());
        }
        if (typedEntity.getPulse() == null) {
          statement.bindNull(2);
        } else {
          // The getter returns a boxed number that may be null, so it is unwrapped with
          // longValue() only after the null check; a pulse of 72 is stored as the integer 72.
          statement.bindLong(2, typedEntity.getPulse()
              .longValue());
        }
        if (typedEntity.getBulletColor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, typedEntity.getBulletColor());
        }
        if (typedEntity.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, typedEntity.getCreatedAt());
        }
        // The id goes to position 5 because it is the fifth column named in the pulseox_data
        // statement.
        if (typedEntity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, typedEntity.getId()
              .longValue());
        }
        if (typedEntity.getSpO2() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, typedEntity.getSpO2()
              .longValue());
        }
        if (typedEntity.getAlertType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, typedEntity.getAlertType());
        }
        if (typedEntity.getSource() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, typedEntity.getSource());
        }
        if (typedEntity.getSourceId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, typedEntity.getSourceId());
        }
        return;
      }
      case 2: {
        // Written with its full package name because a different class called DataItem is imported
        // for case 1; the respiration and pulse-ox shapes are not interchangeable.
        com.d2d.mobile.model.getRespirationData.DataItem typedEntity = (com.d2d.mobile.model.getRespirationData.DataItem) entity;
        if (typedEntity.getRespiration() == null) {
          statement.bindNull(1);
        } else {
          // Respiration comes first in this table's column list, so it takes position 1 here while
          // alertText moves to position 2.
          statement.bindLong(1, typedEntity.getRespiration()
              .longValue());
        }
        if (typedEntity.getAlertText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, typedEntity.getAlertText());
        }
        if (typedEntity.getBulletColor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, typedEntity.getBulletColor());
        }
        if (typedEntity.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, typedEntity.getCreatedAt());
        }
        // As in case 1, the id is the fifth column and is bound at position 5 as a long when
        // present.
        if (typedEntity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, typedEntity.getId()
              .longValue());
        }
        if (typedEntity.getAlertType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, typedEntity.getAlertType());
        }
        if (typedEntity.getSource() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, typedEntity.getSource());
        }
        if (typedEntity.getSourceId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, typedEntity.getSourceId());
        }
        return;
      }
      case 3: {
        // The same user_id, goal_id and type layout recurs in case 16 with StressGoalTable; only
        // the cast and the target table differ.
        RespirationGoalTable typedEntity = (RespirationGoalTable) entity;
        if (typedEntity.getUser_id() == null) {
          statement.bindNull(1);
        } else {
          // user_id and goal_id are nullable boxed numbers, bound as integers when present.
          statement.bindLong(1, typedEntity.getUser_id()
              .longValue());
        }
        if (typedEntity.getGoal_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, typedEntity.getGoal_id()
              .longValue());
        }
        if (typedEntity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, typedEntity.getType());
        }
        return;
      }
      case 4: {
        // Member rows bind 34 values, more than any other case. The index passed to each bind call
        // must match the member's position in the case 4 column list; shifting one index would
        // misplace every value after it.
        MembersItem typedEntity = (MembersItem) entity;
        if (typedEntity.getCountry() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, typedEntity.getCountry());
        }
        // isVerified yields a boxed number rather than a Boolean here, so it is written through
        // longValue() like any other integer column.
        if (typedEntity.isVerified() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, typedEntity.isVerified()
              .longValue());
        }
        if (typedEntity.getCity() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, typedEntity.getCity());
        }
        if (typedEntity.isResetPassword() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, typedEntity.isResetPassword()
              .longValue());
        }
        if (typedEntity.isActive() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, typedEntity.isActive()
              .longValue());
        }
        // Converts a nullable Boolean into 1, 0 or null in a temporary, so that true becomes 1,
        // false becomes 0, and null becomes SQL NULL instead of an unboxing exception.
        final Integer _tmp;
        if (typedEntity.getEncFirstName() == null) {
          _tmp= null;
        } else {
          // The ternary unboxes the Boolean, which is safe only because the null branch above has
          // already handled the missing case.
          _tmp= typedEntity.getEncFirstName() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp.longValue());
        }
        if (typedEntity.getCreatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, typedEntity.getCreatedAt());
        }
        if (typedEntity.getUserType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, typedEntity.getUserType());
        }
        if (typedEntity.isDeleted() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, typedEntity.isDeleted()
              .longValue());
        }
        // The column named V sits tenth in the member column list, so it is bound at index 10.
        if (typedEntity.getV() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, typedEntity.getV()
              .longValue());
        }
        if (typedEntity.getState() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, typedEntity.getState());
        }
        if (typedEntity.getTimeSpentMonth() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, typedEntity.getTimeSpentMonth());
        }
        if (typedEntity.getUpdatedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, typedEntity.getUpdatedAt());
        }
        if (typedEntity.getAddr2() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, typedEntity.getAddr2());
        }
        if (typedEntity.getAddr1() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, typedEntity.getAddr1());
        }
        if (typedEntity.getMiddleName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, typedEntity.getMiddleName());
        }
        if (typedEntity.getUserId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, typedEntity.getUserId());
        }
        if (typedEntity.getEmailIdAlt() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, typedEntity.getEmailIdAlt());
        }
        // Same Boolean-to-integer conversion as for encFirstName. It uses a fresh temporary
        // because the earlier one is final and already assigned.
        final Integer _tmp_1;
        if (typedEntity.getEncEmailId() == null) {
          _tmp_1= null;
        } else {
          _tmp_1= typedEntity.getEncEmailId() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_1.longValue());
        }
        if (typedEntity.getPostCode() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, typedEntity.getPostCode());
        }
        if (typedEntity.getUsername() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, typedEntity.getUsername());
        }
        // A third temporary repeats the conversion for encLastName, giving 1, 0 or NULL at
        // position 22.
        final Integer _tmp_2;
        if (typedEntity.getEncLastName() == null) {
          _tmp_2= null;
        } else {
          _tmp_2= typedEntity.getEncLastName() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_2.longValue());
        }
        if (typedEntity.getNameWithTitle() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, typedEntity.getNameWithTitle());
        }
        if (typedEntity.getFullName() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, typedEntity.getFullName());
        }
        if (typedEntity.getEmailId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, typedEntity.getEmailId());
        }
        if (typedEntity.getGender() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, typedEntity.getGender());
        }
        if (typedEntity.getBirthDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, typedEntity.getBirthDate());
        }
        if (typedEntity.getTitle() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, typedEntity.getTitle());
        }
        if (typedEntity.getFirstName() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, typedEntity.getFirstName());
        }
        if (typedEntity.getLastName() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, typedEntity.getLastName());
        }
        if (typedEntity.getPhoto() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, typedEntity.getPhoto());
        }
        if (typedEntity.getPhone1() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, typedEntity.getPhone1());
        }
        if (typedEntity.getScore() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, typedEntity.getScore());
        }
        // The member id is the last of the 34 columns and is bound as text. Since members uses OR
        // IGNORE, an id already present in the table makes the whole insert a no-op.
        if (typedEntity.getId() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, typedEntity.getId());
        }
        return;
      }
      case 5: {
        // Both link ids are text. A pair with a null id is still inserted with NULL in that column
        // unless the table forbids it.
        RoomMemberReference typedEntity = (RoomMemberReference) entity;
        if (typedEntity.getRoom_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, typedEntity.getRoom_id());
        }
        if (typedEntity.getMember_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, typedEntity.getMember_id());
        }
        return;
      }
      case 6: {
        // Mirrors case 5, but for encounters; this table uses OR REPLACE instead of OR IGNORE.
        RoomEncounterReference typedEntity = (RoomEncounterReference) entity;
        if (typedEntity.getRoom_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, typedEntity.getRoom_id());
        }
        if (typedEntity.getEncounter_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, typedEntity.getEncounter_id());
        }
        return;
      }
      case 7: {
        // Eleven text columns bound in the same order as the waitingRoomAppointment column list,
        // starting with the id.
        WaitingRoomAppointmentItem typedEntity = (WaitingRoomAppointmentItem) entity;
        if (typedEntity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, typedEntity.getId());
        }
        if (typedEntity.getPatient() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, typedEntity.getPatient());
        }
        if (typedEntity.getProvider() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, typedEntity.getProvider());
        }
        if (typedEntity.getLocation() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, typedEntity.getLocation());
        }
        if (typedEntity.getComplaint() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, typedEntity.getComplaint());
        }
        if (typedEntity.getService() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, typedEntity.getService());
        }
        if (typedEntity.getStartDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, typedEntity.getStartDate());
        }
        if (typedEntity.getEndDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, typedEntity.getEndDate());
        }
        if (typedEntity.getStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, typedEntity.getStatus());
        }
        if (typedEntity.getCreatedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, typedEntity.getCreatedAt());
        }
        if (typedEntity.getUpdatedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, typedEntity.getUpdatedAt());
        }
        return;
      }
      case 8: {
        // The appointment link binds roomId at 1 and appointmentId at 2, matching the (roomId,
        // appointmentId) order in the SQL.
        WaitingRoomAppointmentReference typedEntity = (WaitingRoomAppointmentReference) entity;
        if (typedEntity.getRoomId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, typedEntity.getRoomId());
        }
        if (typedEntity.getAppointmentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, typedEntity.getAppointmentId());
        }
        return;
      }
      case 9: {
        // Six text columns. As with appointments, an existing provider id causes the insert to be
        // skipped under OR IGNORE.
        WaitingRoomProviderItem typedEntity = (WaitingRoomProviderItem) entity;
        if (typedEntity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, typedEntity.getId());
        }
        if (typedEntity.getEmailId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, typedEntity.getEmailId());
        }
        if (typedEntity.getProviderTitleName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, typedEntity.getProviderTitleName());
        }
        if (typedEntity.getFullName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, typedEntity.getFullName());
        }
        if (typedEntity.getFirstName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, typedEntity.getFirstName());
        }
        if (typedEntity.getLastName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, typedEntity.getLastName());
        }
        return;
      }
      case 10: {
        // Provider link rows: roomId at 1, providerId at 2, replaced on a key collision.
        WaitingRoomProviderReference typedEntity = (WaitingRoomProviderReference) entity;
        if (typedEntity.getRoomId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, typedEntity.getRoomId());
        }
        if (typedEntity.getProviderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, typedEntity.getProviderId());
        }
        return;
      }
      case 11: {
        SecuritySettings typedEntity = (SecuritySettings) entity;
        // The id is bound directly with no null branch, so the getter supplies a concrete value
        // each time.
        statement.bindLong(1, typedEntity.getId());
        // A boolean status is stored as 1 for true and 0 for false.
        statement.bindLong(2, typedEntity.getStatus() ? 1L : 0L);
        return;
      }
      case 12: {
        ProviderSettings typedEntity = (ProviderSettings) entity;
        // Both id and icon are bound without null checks; title and subtitle may be NULL.
        statement.bindLong(1, typedEntity.getId());
        if (typedEntity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, typedEntity.getTitle());
        }
        if (typedEntity.getSubTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, typedEntity.getSubTitle());
        }
        statement.bindLong(4, typedEntity.getIcon());
        return;
      }
      case 13: {
        SoundItem typedEntity = (SoundItem) entity;
        // The id is bound directly; only the file name and file fields may be NULL.
        statement.bindLong(1, typedEntity.getId());
        if (typedEntity.getFileName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, typedEntity.getFileName());
        }
        if (typedEntity.getFile() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, typedEntity.getFile());
        }
        // The waiting-sound flag becomes 1L or 0L, so the column only ever holds 0 or 1 from this
        // path.
        statement.bindLong(4, typedEntity.isWaitingSound() ? 1L : 0L);
        return;
      }
      case 14: {
        // Steps data. Written with its full package name because it is a DataItem from a different
        // package than the pulse-ox one imported above.
        com.d2d.mobile.model.getStepsData.DataItem typedEntity = (com.d2d.mobile.model.getStepsData.DataItem) entity;
        if (typedEntity.getCreatedAt() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, typedEntity.getCreatedAt());
        }
        if (typedEntity.getSteps() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, typedEntity.getSteps());
        }
        if (typedEntity.getId() == null) {
          statement.bindNull(3);
        } else {
          // The id is passed without longValue() and Java unboxes it automatically. The null check
          // above is what keeps that unboxing from throwing.
          statement.bindLong(3, typedEntity.getId());
        }
        if (typedEntity.getAlertType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, typedEntity.getAlertType());
        }
        if (typedEntity.getGoalId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, typedEntity.getGoalId()
              .longValue());
        }
        // The percentage is bound as a double with no null branch, so this case always writes a
        // numeric value at position 6.
        statement.bindDouble(6, typedEntity.getPercentage());
        if (typedEntity.getStepsColor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, typedEntity.getStepsColor());
        }
        if (typedEntity.getStepsDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, typedEntity.getStepsDate());
        }
        if (typedEntity.getTarget() == null) {
          statement.bindNull(9);
        } else {
          // The target is nullable and stored as an integer when present.
          statement.bindLong(9, typedEntity.getTarget()
              .longValue());
        }
        if (typedEntity.getTargetColor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, typedEntity.getTargetColor());
        }
        if (typedEntity.getUserId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, typedEntity.getUserId()
              .longValue());
        }
        if (typedEntity.getSource() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, typedEntity.getSource());
        }
        if (typedEntity.getSourceId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, typedEntity.getSourceId());
        }
        return;
      }
      case 15: {
        // Stress data. Both stressIndex and hrvSDN are nullable numbers bound as integers at
        // positions 1 and 2, while stress itself is stored as text at 3.
        com.d2d.mobile.model.getStressData.DataItem typedEntity = (com.d2d.mobile.model.getStressData.DataItem) entity;
        if (typedEntity.getStressIndex() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, typedEntity.getStressIndex()
              .longValue());
        }
        if (typedEntity.getHrvSDN() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, typedEntity.getHrvSDN()
              .longValue());
        }
        if (typedEntity.getStress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, typedEntity.getStress());
        }
        if (typedEntity.getAlertText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, typedEntity.getAlertText());
        }
        if (typedEntity.getBulletColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, typedEntity.getBulletColor());
        }
        if (typedEntity.getCreatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, typedEntity.getCreatedAt());
        }
        if (typedEntity.getId() == null) {
          statement.bindNull(7);
        } else {
          // The id is the seventh column in the stress_data list, so it is bound at position 7.
          statement.bindLong(7, typedEntity.getId()
              .longValue());
        }
        if (typedEntity.getAlertType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, typedEntity.getAlertType());
        }
        if (typedEntity.getSource() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, typedEntity.getSource());
        }
        if (typedEntity.getSourceId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, typedEntity.getSourceId());
        }
        return;
      }
      case 16: {
        // Same binding sequence as case 3, but targeting stress_goaldata because both switches
        // select case 16.
        StressGoalTable typedEntity = (StressGoalTable) entity;
        if (typedEntity.getUser_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, typedEntity.getUser_id()
              .longValue());
        }
        if (typedEntity.getGoal_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, typedEntity.getGoal_id()
              .longValue());
        }
        if (typedEntity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, typedEntity.getType());
        }
        return;
      }
      case 17: {
        TimeGroup typedEntity = (TimeGroup) entity;
        // timeId is bound as-is. The statement's nullif(?, 0) then converts a value of 0 into NULL
        // before it reaches the column.
        statement.bindLong(1, typedEntity.getTimeId());
        statement.bindLong(2, typedEntity.getTimeStamp());
        if (typedEntity.getGroupId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, typedEntity.getGroupId());
        }
        // lastDoneOn is bound directly with no null branch, next to the likewise unchecked
        // timeStamp at position 2.
        statement.bindLong(4, typedEntity.getLastDoneOn());
        if (typedEntity.getSubType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, typedEntity.getSubType());
        }
        return;
      }
      case 18: {
        CarePlanOneTimeStatus typedEntity = (CarePlanOneTimeStatus) entity;
        if (typedEntity.getGroupid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, typedEntity.getGroupid()
              .longValue());
        }
        // This temporary reuses the name from case 4 without conflict, because each case body is
        // its own braced block with its own scope.
        final Integer _tmp;
        if (typedEntity.is_onetime_finish() == null) {
          _tmp= null;
        } else {
          // Maps is_onetime_finish true to 1 and false to 0; a null flag stays null and is written
          // as SQL NULL below.
          _tmp= typedEntity.is_onetime_finish() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp.longValue());
        }
        return;
      }
      case 19: {
        UnitMeasurementItem typedEntity = (UnitMeasurementItem) entity;
        if (typedEntity.getUnitId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, typedEntity.getUnitId()
              .longValue());
        }
        if (typedEntity.getVitalType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, typedEntity.getVitalType());
        }
        if (typedEntity.getVitalName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, typedEntity.getVitalName());
        }
        if (typedEntity.getUnitName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, typedEntity.getUnitName());
        }
        if (typedEntity.getUnit() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, typedEntity.getUnit());
        }
        // isSelected is stored as 1 or 0. Since unitMeasurement uses OR IGNORE, changing the
        // selection by re-inserting an existing unitId leaves the stored flag as it was.
        statement.bindLong(6, typedEntity.isSelected() ? 1L : 0L);
        return;
      }
      case 20: {
        InputDataItem typedEntity = (InputDataItem) entity;
        // An id of 0 is bound as 0 and becomes NULL through nullif in the vital_devices statement.
        statement.bindLong(1, typedEntity.getId());
        if (typedEntity.getDevice() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, typedEntity.getDevice());
        }
        if (typedEntity.getDevice_key() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, typedEntity.getDevice_key());
        }
        return;
      }
      case 21: {
        // Three text columns: param, description and value, bound in that order.
        VitalsUnit typedEntity = (VitalsUnit) entity;
        if (typedEntity.getParam() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, typedEntity.getParam());
        }
        if (typedEntity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, typedEntity.getDescription());
        }
        if (typedEntity.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, typedEntity.getValue());
        }
        return;
      }
      case 22: {
        // Identical binding sequence to VitalsUnit, but cast to VitalsValidation and written to
        // the vital_validation table.
        VitalsValidation typedEntity = (VitalsValidation) entity;
        if (typedEntity.getParam() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, typedEntity.getParam());
        }
        if (typedEntity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, typedEntity.getDescription());
        }
        if (typedEntity.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, typedEntity.getValue());
        }
        return;
      }
      case 23: {
        // Weight data. Written with its full package name for the same reason as the other
        // DataItem cases.
        com.d2d.mobile.model.getWeightData.DataItem typedEntity = (com.d2d.mobile.model.getWeightData.DataItem) entity;
        if (typedEntity.getAlertText() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, typedEntity.getAlertText());
        }
        if (typedEntity.getBulletColor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, typedEntity.getBulletColor());
        }
        if (typedEntity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, typedEntity.getCreatedAt());
        }
        if (typedEntity.getWeight() == null) {
          statement.bindNull(4);
        } else {
          // The weight column is bound as text, while weightLbs and weightKg below are bound as
          // floating-point numbers.
          statement.bindString(4, typedEntity.getWeight());
        }
        if (typedEntity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, typedEntity.getId()
              .longValue());
        }
        if (typedEntity.getAlertType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, typedEntity.getAlertType());
        }
        if (typedEntity.getSource() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, typedEntity.getSource());
        }
        if (typedEntity.getWeightLbs() == null) {
          statement.bindNull(8);
        } else {
          // floatValue() narrows the value to a float, and bindDouble then widens it back. A value
          // of 70.1 is stored as 70.09999847412109, not exactly 70.1.
          statement.bindDouble(8, typedEntity.getWeightLbs()
              .floatValue());
        }
        if (typedEntity.getWeightKg() == null) {
          statement.bindNull(9);
        } else {
          // The same float-to-double widening applies to the kilogram value at position 9.
          statement.bindDouble(9, typedEntity.getWeightKg()
              .floatValue());
        }
        if (typedEntity.getPatientWeightUnit() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, typedEntity.getPatientWeightUnit());
        }
        return;
      }
      default: {
        // Reached for every entityKind not matched above, which pairs it with the weight_goaldata
        // statement from the default branch of createQuery.
        WeightGoalTable typedEntity = (WeightGoalTable) entity;
        if (typedEntity.getUser_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, typedEntity.getUser_id()
              .longValue());
        }
        if (typedEntity.getGoal_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, typedEntity.getGoal_id()
              .longValue());
        }
        if (typedEntity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, typedEntity.getType());
        }
        if (typedEntity.getBaseline_weight() == null) {
          statement.bindNull(4);
        } else {
          // Baseline, maximum and minimum weights go through floatValue() before bindDouble, so
          // they carry float precision; for example, 150.3 is stored as about 150.3000030517578.
          statement.bindDouble(4, typedEntity.getBaseline_weight()
              .floatValue());
        }
        if (typedEntity.getMax_weight() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, typedEntity.getMax_weight()
              .floatValue());
        }
        if (typedEntity.getMin_weight() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, typedEntity.getMin_weight()
              .floatValue());
        }
        if (typedEntity.getHigh_alert_lbs() == null) {
          statement.bindNull(7);
        } else {
          // The alert thresholds from position 7 through 14 are each bound as integers via
          // longValue() when present.
          statement.bindLong(7, typedEntity.getHigh_alert_lbs()
              .longValue());
        }
        if (typedEntity.getHigh_alert_per() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, typedEntity.getHigh_alert_per()
              .longValue());
        }
        if (typedEntity.getMed_alert_lbs() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, typedEntity.getMed_alert_lbs()
              .longValue());
        }
        if (typedEntity.getMed_alert_per() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, typedEntity.getMed_alert_per()
              .longValue());
        }
        if (typedEntity.getMed_alert_day() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, typedEntity.getMed_alert_day()
              .longValue());
        }
        if (typedEntity.getMed_alert_lbs_weekly() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, typedEntity.getMed_alert_lbs_weekly()
              .longValue());
        }
        if (typedEntity.getMed_alert_per_weekly() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, typedEntity.getMed_alert_per_weekly()
              .longValue());
        }
        if (typedEntity.getTarget() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, typedEntity.getTarget()
              .longValue());
        }
        if (typedEntity.getBaseline_weight_kg() == null) {
          statement.bindNull(15);
        } else {
          // The kilogram and pound baselines at positions 15 and 16 follow the same
          // float-to-double path as the other weight values.
          statement.bindDouble(15, typedEntity.getBaseline_weight_kg()
              .floatValue());
        }
        if (typedEntity.getBaseline_weight_lbs() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, typedEntity.getBaseline_weight_lbs()
              .floatValue());
        }
        return;
      }
    }
  }
}
