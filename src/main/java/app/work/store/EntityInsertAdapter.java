/*
 * Turns one entity into the parameters of one insert row for the table picked by kind (7 or 12 to
 * 18). Room's EntityInsertionAdapter asks createQuery for the SQL when it builds its statement,
 * then calls bind once per entity before running it. Both methods switch on the same kind, so a
 * kind must have a case in each, and the bind case must fill the placeholders in the order of its
 * query's column list. A kind with no case throws IllegalArgumentException from either method. The
 * private helpers share one rule: a null value becomes SQL NULL, and anything else is bound as
 * text, integer or real.
 */
package app.work.store;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.logging.Logger2;
import app.util.ByteListConverter;

import com.d2d.mobile.database.table.PulseGoalTable;
import com.d2d.mobile.database.table.RomGoalTable;
import com.d2d.mobile.database.table.SleepGoalTable;
import com.d2d.mobile.database.table.StaircaseClimbingGoalTable;
import com.d2d.mobile.model.appointments.LocationItem;
import com.d2d.mobile.model.ecg.EcgFile;
import com.d2d.mobile.model.getEcgData.DataItem;

import waves.WaveDataConverter;

/**
 * Insert adapter of the DAOs that pass themselves as owner (the counterpart of EntityUpdateAdapter):
 * kind picks the table. Columns are bound in the order of the INSERT column list; a null value is
 * bound as NULL and the untyped goal values are stored as their JSON text.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter<Object> {
    /** The DAO that built this adapter; kept for its lifetime, not read here. */
    public final Object owner;
    /**
     * Fixed at construction and read by every createQuery and bind call, so one adapter always
     * writes one table.
     */
    public final int kind;

    /**
     * The database goes to Room's base class, which builds the insert statement from createQuery;
     * owner is only stored.
     */
    public EntityInsertAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE is SQLite's conflict rule: a row that clashes on a primary key or
        // unique column is deleted and the new one written in its place, so inserting the same
        // record again overwrites it instead of failing.
        switch (this.kind) {
            case 7:
                return "INSERT OR REPLACE INTO `appointment_location` (`updatedAt`,`createdAt`,`description`,`id`,`title`,`type`,`deletedAt`) VALUES (?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `ecg_data` (`filePath`,`endTime`,`heartRate`,`createdAt`,`source`,`createdBy`,`startTime`,`recordingDuration`,`resultText`,`userId`,`updatedBy`,`resourceId`,`resultValue`,`id`,`recordName`,`waveData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `ecg_file` (`data`,`fileName`,`id`) VALUES (?,?,?)";
            case 14:
                // 35 columns and 35 placeholders here, which case 14 of bind fills as indices 1 to
                // 35. Adding a column means changing the list, the placeholders and the bind case
                // together.
                return "INSERT OR REPLACE INTO `patient` (`id_auto`,`id`,`patientId`,`customerName`,`emailId`,`gender`,`birthDate`,`firstName`,`lastName`,`fullName`,`photo`,`phone1`,`score`,`programStartdate`,`programEnddate`,`languageId`,`populationId`,`populationName`,`followupHighCount`,`followupMediumCount`,`vitalsHighCount`,`vitalsMediumCount`,`callRequestCount`,`status`,`timeSpent`,`interactTime`,`ccmTimeSpent`,`interactCcmTime`,`createdAtUtc`,`rpmStatus`,`assigned_providers`,`studentId`,`heightFts`,`heightCms`,`heightInches`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `pulse_goaldata` (`user_id`,`goal_id`,`type`,`high_alert`,`med_alert`,`high_alert_pulse_ub`,`high_alert_pulse_lb`,`med_alert_pulse_ub`,`med_alert_pulse_lb`,`manual_reading`,`pulse_target`,`ox_target`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `rom_goaldata` (`user_id`,`goal_id`,`type`,`rom_med_alert`,`rom_high_alert`,`last_reading`,`last_reading_alert`,`last_reading_created_at`) VALUES (?,?,?,?,?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `sleep_goaldata` (`user_id`,`goal_id`,`type`,`frequency`,`target`,`achievement_level_1`,`achievement_level_2`,`lower_threshold`,`upper_threshold`,`min_limit`,`max_limit`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `staircase_climbing_goaldata` (`user_id`,`goal_id`,`type`,`frequency`,`target`,`achievement_level_1`,`achievement_level_2`,`lower_threshold`,`upper_threshold`,`is_active`,`min_limit`,`max_limit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            // A kind outside this switch fails when the statement is first built, before any
            // entity is bound.
            default:
                throw new IllegalArgumentException("No insert statement for kind " + this.kind);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Indices are 1-based and follow the column order of the matching query. The entity cast
        // in each case throws ClassCastException if an entity of another type is passed for this
        // kind.
        switch (this.kind) {
            case 7: {
                LocationItem item = (LocationItem) entity;
                text(statement, 1, item.getUpdatedAt());
                text(statement, 2, item.getCreatedAt());
                text(statement, 3, item.getDescription());
                // Unlike the text columns, id is bound as an integer, so a null id is stored as
                // NULL rather than as text.
                number(statement, 4, item.getId());
                text(statement, 5, item.getTitle());
                text(statement, 6, item.getType());
                text(statement, 7, item.getDeletedAt());
                return;
            }
            case 14: {
                // The patient list's rows (PatientDaoImpl): populationId as the IntListConverter text
                // the reads turn back into a list, assigned_providers as JSON, rpmStatus as 1/0.
                com.d2d.mobile.model.Patient patient = (com.d2d.mobile.model.Patient) entity;
                number(statement, 1, patient.getId_auto());
                number(statement, 2, patient.getId());
                text(statement, 3, patient.getPatientId());
                text(statement, 4, patient.getCustomerName());
                text(statement, 5, patient.getEmailId());
                text(statement, 6, patient.getGender());
                text(statement, 7, patient.getBirthDate());
                text(statement, 8, patient.getFirstName());
                text(statement, 9, patient.getLastName());
                text(statement, 10, patient.getFullName());
                text(statement, 11, patient.getPhoto());
                text(statement, 12, patient.getPhone1());
                text(statement, 13, patient.getScore());
                text(statement, 14, patient.getProgramStartdate());
                text(statement, 15, patient.getProgramEnddate());
                text(statement, 16, patient.getLanguageId());
                text(statement, 17, lists.IntListConverter.toJson(patient.getPopulationId()));
                text(statement, 18, patient.getPopulationName());
                number(statement, 19, patient.getFollowupHighCount());
                number(statement, 20, patient.getFollowupMediumCount());
                number(statement, 21, patient.getVitalsHighCount());
                number(statement, 22, patient.getVitalsMediumCount());
                text(statement, 23, patient.getCallRequestCount());
                text(statement, 24, patient.getStatus());
                text(statement, 25, patient.getTimeSpent());
                text(statement, 26, patient.getInteractTime());
                text(statement, 27, patient.getCcmTimeSpent());
                text(statement, 28, patient.getInteractCcmTime());
                text(statement, 29, patient.getCreatedAtUtc());
                // Keeps three states apart: TRUE binds 1, FALSE binds 0, and null binds NULL
                // instead of defaulting to 0.
                number(statement, 30, patient.getRpmStatus() == null ? null : (patient.getRpmStatus() ? 1 : 0));
                json(statement, 31, patient.getAssigned_providers());
                text(statement, 32, patient.getStudentId());
                // The three heights are Floats, widened to double for binding; a null height stays
                // NULL.
                decimal(statement, 33, patient.getHeightFts());
                decimal(statement, 34, patient.getHeightCms());
                decimal(statement, 35, patient.getHeightInches());
                return;
            }
            case 15: {
                PulseGoalTable goal = (PulseGoalTable) entity;
                number(statement, 1, goal.getUser_id());
                number(statement, 2, goal.getGoal_id());
                text(statement, 3, goal.getType());
                number(statement, 4, goal.getHigh_alert());
                number(statement, 5, goal.getMed_alert());
                number(statement, 6, goal.getHigh_alert_pulse_ub());
                number(statement, 7, goal.getHigh_alert_pulse_lb());
                number(statement, 8, goal.getMed_alert_pulse_ub());
                number(statement, 9, goal.getMed_alert_pulse_lb());
                number(statement, 10, goal.getManual_reading());
                // The targets are bound through json, so a non-null target is stored as its JSON
                // text in a single column.
                json(statement, 11, goal.getPulse_target());
                json(statement, 12, goal.getOx_target());
                return;
            }
            case 16: {
                RomGoalTable goal = (RomGoalTable) entity;
                number(statement, 1, goal.getUser_id());
                number(statement, 2, goal.getGoal_id());
                text(statement, 3, goal.getType());
                number(statement, 4, goal.getRom_med_alert());
                number(statement, 5, goal.getRom_high_alert());
                // The last-reading fields all go through json, so each is one text column or NULL.
                json(statement, 6, goal.getLast_reading());
                json(statement, 7, goal.getLast_reading_alert());
                json(statement, 8, goal.getLast_reading_created_at());
                return;
            }
            case 17: {
                SleepGoalTable goal = (SleepGoalTable) entity;
                number(statement, 1, goal.getUser_id());
                number(statement, 2, goal.getGoal_id());
                text(statement, 3, goal.getType());
                text(statement, 4, goal.getFrequency());
                number(statement, 5, goal.getTarget());
                number(statement, 6, goal.getAchievement_level_1());
                number(statement, 7, goal.getAchievement_level_2());
                json(statement, 8, goal.getLower_threshold());
                json(statement, 9, goal.getUpper_threshold());
                json(statement, 10, goal.getMin_limit());
                json(statement, 11, goal.getMax_limit());
                return;
            }
            // The order of the cases does not matter; only the kind value picks the branch.
            case 12: {
                // A stored ECG recording (EcgDao's insert; EcgRecordRepository.saveRecord): the
                // untyped columns keep plain text and numbers as they are, the wave as JSON text.
                DataItem item = (DataItem) entity;
                text(statement, 1, item.getFilePath());
                text(statement, 2, item.getEndTime());
                number(statement, 3, item.getHeartRate());
                text(statement, 4, item.getCreatedAt());
                text(statement, 5, item.getSource());
                number(statement, 6, item.getCreatedBy());
                text(statement, 7, item.getStartTime());
                number(statement, 8, item.getRecordingDuration());
                text(statement, 9, item.getResultText());
                number(statement, 10, item.getUserId());
                // updatedBy and resourceId may hold several types. For example "abc" binds as the
                // text abc, 42 binds as the integer 42, null falls through value to json and binds
                // NULL, and a Double such as 3.5 is stored as its JSON text.
                value(statement, 11, item.getUpdatedBy());
                value(statement, 12, item.getResourceId());
                number(statement, 13, item.getResultValue());
                number(statement, 14, item.getId());
                text(statement, 15, item.getRecordName());
                // The wave data becomes one text column through WaveDataConverter; unlike the
                // other columns, no null check is made here.
                text(statement, 16, WaveDataConverter.toJson(item.getWaveData()));
                return;
            }
            case 13: {
                EcgFile file = (EcgFile) entity;
                // The byte list is stored as text through ByteListConverter and bound like any
                // other string, so a null result binds NULL.
                text(statement, 1, ByteListConverter.fromByteList(file.getData()));
                text(statement, 2, file.getFileName());
                number(statement, 3, file.getId());
                return;
            }
            case 18: {
                StaircaseClimbingGoalTable goal = (StaircaseClimbingGoalTable) entity;
                number(statement, 1, goal.getUser_id());
                number(statement, 2, goal.getGoal_id());
                text(statement, 3, goal.getType());
                text(statement, 4, goal.getFrequency());
                number(statement, 5, goal.getTarget());
                number(statement, 6, goal.getAchievement_level_1());
                number(statement, 7, goal.getAchievement_level_2());
                json(statement, 8, goal.getLower_threshold());
                json(statement, 9, goal.getUpper_threshold());
                // is_active is bound through json like the thresholds, so its column holds the
                // value's JSON text rather than an integer 1 or 0.
                json(statement, 10, goal.is_active());
                json(statement, 11, goal.getMin_limit());
                json(statement, 12, goal.getMax_limit());
                return;
            }
            default:
                // Same rule as createQuery: the kind must be one of the cases above.
                throw new IllegalArgumentException("No insert statement for kind " + this.kind);
        }
    }

    /**
     * The null check comes first because bindString does not accept a null value; NULL must be
     * bound explicitly.
     */
    private static void text(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * An Integer is widened to long for bindLong; for example 7 binds 7L, and the widening cannot
     * lose digits.
     */
    private static void number(SupportSQLiteStatement statement, int index, Integer value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    /**
     * Widening Float to double keeps the float's exact binary value, so 0.1f is stored as
     * 0.10000000149011612, not 0.1.
     */
    private static void decimal(SupportSQLiteStatement statement, int index, Float value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindDouble(index, value.doubleValue());
        }
    }

    /** Text and whole numbers as they are; any other value as its JSON text. */
    private static void value(SupportSQLiteStatement statement, int index, Object value) {
        // The checks run in order: String first, then Integer or Long. A Short, a Double or a null
        // falls through to json, which binds NULL for null.
        if (value instanceof String) {
            statement.bindString(index, (String) value);
        } else if (value instanceof Integer || value instanceof Long) {
            statement.bindLong(index, ((Number) value).longValue());
        } else {
            json(statement, index, value);
        }
    }

    /**
     * The single null check here also covers value, so every helper binds NULL for a null value.
     */
    private static void json(SupportSQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, Logger2.toJson(value));
        }
    }
}
