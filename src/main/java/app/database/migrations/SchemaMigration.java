/*
 * Defines one Room migration per numbered step: the constructor maps the step to a start and end
 * schema version through two parallel switch tables, and migrate later runs the SQL for that same
 * step. The step field is the only state, fixed at construction, so the version pair and the
 * statements are both selected by one number. Step 0 and every value with no case share the
 * default pair 37 to 38. Migrate gives step 0 its own case and sends 29 and every unlisted value
 * to its default branch. Statements run in order on one database handle, and later steps assume
 * tables created by earlier ones.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SchemaMigration extends Migration {

    /**
     * Selects both the version pair passed to Migration and the branch of migrate, so changing it
     * after construction is impossible and the two always agree.
     */
    public final int step;

    /**
     * Any int is accepted; values without a case fall to the default branches of all three
     * switches rather than throwing.
     */
    public SchemaMigration(int step) {
        // Java requires the super call first, so the versions come from static helpers that can
        // run before the step field is assigned.
        super(startVersionOf(step), endVersionOf(step));
        this.step = step;
    }

    // Schema version this step migrates from.
    private static int startVersionOf(int step) {
        // Most steps follow start = step + 37 over three runs: steps 1 and 2 give 38 and 39, steps
        // 4 to 13 give 40 to 49, steps 15 to 24 give 50 to 59, and steps 26 to 29 give 60 to 63.
        switch (step) {
            case 1: return 38;
            case 2: return 39;
            // Steps 3, 14 and 25 sit outside that pattern and return 3, 4 and 5, so they form a
            // separate chain from 3 to 6.
            case 3: return 3;
            case 4: return 40;
            case 5: return 41;
            case 6: return 42;
            case 7: return 43;
            case 8: return 44;
            case 9: return 45;
            case 10: return 46;
            case 11: return 47;
            case 12: return 48;
            case 13: return 49;
            case 14: return 4;
            case 15: return 50;
            case 16: return 51;
            case 17: return 52;
            case 18: return 53;
            case 19: return 54;
            case 20: return 55;
            case 21: return 56;
            case 22: return 57;
            case 23: return 58;
            case 24: return 59;
            case 25: return 5;
            case 26: return 60;
            case 27: return 61;
            case 28: return 62;
            case 29: return 63;
            // Reached by step 0 and any step above 29 or below 0.
            default: return 37;
        }
    }

    // Schema version this step migrates to.
    private static int endVersionOf(int step) {
        // Each case returns its start version plus one, so every migration advances a single
        // version; step 19, for example, yields 54 from the start table and 55 here.
        switch (step) {
            case 1: return 39;
            case 2: return 40;
            case 3: return 4;
            case 4: return 41;
            case 5: return 42;
            case 6: return 43;
            case 7: return 44;
            case 8: return 45;
            case 9: return 46;
            case 10: return 47;
            case 11: return 48;
            case 12: return 49;
            case 13: return 50;
            case 14: return 5;
            case 15: return 51;
            case 16: return 52;
            case 17: return 53;
            case 18: return 54;
            case 19: return 55;
            case 20: return 56;
            case 21: return 57;
            case 22: return 58;
            case 23: return 59;
            case 24: return 60;
            case 25: return 6;
            case 26: return 61;
            case 27: return 62;
            case 28: return 63;
            case 29: return 64;
            // Pairs with the default start of 37, giving 37 to 38 for step 0 and all unlisted
            // steps.
            default: return 38;
        }
    }

    /**
     * Room calls this when upgrading across the version pair given to super. After that, Room
     * checks the resulting tables against its entity definitions, so column names, types and NOT
     * NULL flags here must match those entities exactly.
     */
    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Each case ends in break, so exactly one branch runs per call and no step falls through
        // into the next.
        switch (step) {
            case 0: {
                // ADD COLUMN fills existing rows with NULL for the new column, and it raises an
                // error if the column is already present, so this step cannot be run twice on one
                // database.
                database.execSQL("ALTER TABLE 'chat_message' ADD COLUMN 'deliveryStatus' TEXT");
                database.execSQL("ALTER TABLE 'chat_message' ADD COLUMN 'deliveryStatusLogs' TEXT");
                database.execSQL("ALTER TABLE 'chat_message' ADD COLUMN 'isReadNotSynced' INTEGER");
                database.execSQL("CREATE TABLE IF NOT EXISTS `encounter_template` (`id` INTEGER NOT NULL, `title` TEXT, `deleted_at` TEXT, `updated_at` TEXT, `subjective` TEXT, `objective` TEXT, `assessment` TEXT, `plan` TEXT, `notes_for_patient` TEXT, PRIMARY KEY(`id`))");
                // createdAt is the primary key here, so two readings with the same timestamp text
                // cannot both be stored.
                database.execSQL("CREATE TABLE IF NOT EXISTS `heart_rate_data` (`alertText` TEXT, `pulse` INTEGER, `bulletColor` TEXT, `createdAt` TEXT NOT NULL, `id` INTEGER, `alertType` TEXT, `source` TEXT, `sourceId` TEXT, PRIMARY KEY(`createdAt`))");
                database.execSQL("ALTER TABLE 'bloodpressure_data' ADD COLUMN 'pulseRate' INTEGER");
            }
            break;
            
            case 1: {
                // Plain DROP TABLE fails if bloodsugar_data is absent, and it discards every
                // stored reading; the table is rebuilt empty with id as key.
                database.execSQL("DROP TABLE bloodsugar_data");
                database.execSQL("CREATE TABLE IF NOT EXISTS `bloodsugar_data` (`bsugar` REAL, `alertText` TEXT, `bloodFlowVelocity` TEXT, `bulletColor` TEXT, `createdAt` TEXT, `id` INTEGER, `hemoglobin` TEXT, `alertType` TEXT, `source` TEXT, `readingType` TEXT, PRIMARY KEY(`id`))");
            }
            break;
            
            case 2: {
                // CREATE TABLE IF NOT EXISTS does nothing when a table of that name already
                // exists, even if its columns differ from this definition.
                database.execSQL("CREATE TABLE IF NOT EXISTS `appointment_location` (`updatedAt` TEXT, `createdAt` TEXT, `description` TEXT, `id` INTEGER, `title` TEXT, `type` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `appointment_service` (`duration` INTEGER, `serviceTitle` TEXT, `serviceType` TEXT, `price` INTEGER, `id` INTEGER, `paddingAfter` INTEGER, `locationId` TEXT NOT NULL, `paddingBefore` INTEGER, `currency` TEXT, `display_price` TEXT, `free_appointments` INTEGER, `free_pending_appointments` INTEGER, PRIMARY KEY(`id`))");
            }
            break;
            
            case 3: {
                database.execSQL("ALTER TABLE 'user_login' ADD COLUMN 'profile_pic_data' TEXT");
            }
            break;
            
            case 4: {
                database.execSQL("CREATE TABLE IF NOT EXISTS `cgm_data` (`id` TEXT NOT NULL, `user_id` INTEGER, `goal_id` INTEGER, `bulletColor` TEXT, `patient_routine_id` INTEGER, `group_id` INTEGER, `unit` TEXT, `device_type` TEXT, `source` TEXT, `createdAt` TEXT, `createdDate` TEXT, `timezone` TEXT, `bsugar` REAL, `realtime_value` REAL, `trend` TEXT, `trend_rate` REAL, `system_time` TEXT, `display_time` TEXT, PRIMARY KEY(`id`))");
            }
            break;
            
            case 5: {
                database.execSQL("ALTER TABLE 'patient' ADD COLUMN 'ccmTimeSpent' TEXT");
                database.execSQL("ALTER TABLE 'patient' ADD COLUMN 'interactCcmTime' TEXT");
            }
            break;
            
            case 6: {
                database.execSQL("CREATE TABLE IF NOT EXISTS `icd_data` (`id` INTEGER NOT NULL, `code` TEXT, `long_description` TEXT, `short_description` TEXT, `encounterid` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `cpt_data` (`id` INTEGER NOT NULL, `code` TEXT, `description` TEXT, `encounterid` TEXT, PRIMARY KEY(`id`))");
            }
            break;
            
            case 7: {
                // Dropping and recreating replaces the old customer layout and empties the table;
                // isSelected is NOT NULL, so later inserts must supply it.
                database.execSQL("DROP TABLE customer");
                database.execSQL("CREATE TABLE IF NOT EXISTS `customer` (`id` INTEGER NOT NULL, `unique_code` TEXT, `customer_name` TEXT, `isSelected` INTEGER NOT NULL, `is_default` INTEGER, `logo` TEXT, `country_code` TEXT, PRIMARY KEY(`id`))");
            }
            break;
            
            case 8: {
                database.execSQL("CREATE TABLE IF NOT EXISTS `questionnaire_response` (`id` TEXT NOT NULL, `patientId` INTEGER, `lastScore` INTEGER, `maxScore` INTEGER, `nextId` TEXT, `previousId` TEXT, `patientFormName` TEXT, `type` TEXT, `totalResponses` INTEGER, `responseDateTime` TEXT, `lastResponseDateTime` TEXT, `score` INTEGER, `questionTypeList` TEXT, `questionsList` TEXT, PRIMARY KEY(`id`))");
            }
            break;
            
            case 9: {
                database.execSQL("CREATE TABLE IF NOT EXISTS `vital_data_source` (`vitalName` TEXT NOT NULL, `vitalImage` TEXT NOT NULL, `vitalColor` TEXT NOT NULL, `vitalSource` TEXT NOT NULL, `vitalType` INTEGER NOT NULL, `vitalCompatibleSources` TEXT, PRIMARY KEY(`vitalType`))");
            }
            break;
            
            case 10: {
                database.execSQL("ALTER TABLE 'room' ADD COLUMN 'startTime' TEXT");
                database.execSQL("CREATE TABLE IF NOT EXISTS `waitingRoomProvider` (`id` TEXT NOT NULL, `emailId` TEXT, `providerTitleName` TEXT, `fullName` TEXT, `firstName` TEXT, `lastName` TEXT, PRIMARY KEY(`id`))");
                // Both foreign keys cascade deletes from room and waitingRoomProvider into this
                // link table; being deferred, they are checked at commit rather than per
                // statement.
                database.execSQL("CREATE TABLE IF NOT EXISTS `waitingRoomProviderReference` (`roomId` TEXT NOT NULL, `providerId` TEXT NOT NULL, PRIMARY KEY(`roomId`, `providerId`), FOREIGN KEY(`roomId`) REFERENCES `room`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`providerId`) REFERENCES `waitingRoomProvider`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                // Created before its reference table so the next statement's foreign key names an
                // existing parent.
                database.execSQL("CREATE TABLE IF NOT EXISTS `waitingRoomAppointment` (`id` TEXT NOT NULL, `patient` TEXT, `provider` TEXT, `location` TEXT, `complaint` TEXT, `service` TEXT, `startDate` TEXT, `endDate` TEXT, `status` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `waitingRoomAppointmentReference` (`roomId` TEXT NOT NULL, `appointmentId` TEXT NOT NULL, PRIMARY KEY(`roomId`, `appointmentId`), FOREIGN KEY(`roomId`) REFERENCES `room`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`appointmentId`) REFERENCES `waitingRoomAppointment`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
            }
            break;
            
            case 11: {
                database.execSQL("ALTER TABLE 'members' ADD COLUMN 'nameWithTitle' TEXT");
            }
            break;
            
            case 12: {
                // All chat rows are removed before callLog is added, so messages stored before
                // this step are not kept.
                database.execSQL("DELETE FROM chat_message");
                database.execSQL("ALTER TABLE 'chat_message' ADD COLUMN 'callLog' TEXT");
            }
            break;
            
            case 13: {
                database.execSQL("CREATE TABLE IF NOT EXISTS `jalbevan_data` (`id` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `userId` TEXT, `source` TEXT, `bulletColor` TEXT, `totalWeight` TEXT, `display_time` TEXT, `patientId` TEXT, `jalbevanID` TEXT, `jalbevanName` TEXT, `selected_meal` INTEGER NOT NULL, `selectedServingName` TEXT, `selectedNumberOfServing` REAL, `totalCalories` REAL, `caloriesUnit` TEXT, `totalCalcium` TEXT, `totalCarbs` TEXT, `totalFat` TEXT, `totalFiber` TEXT, `totalIron` TEXT, `totalProtein` TEXT, `totalMagnesium` TEXT, `totalPotassium` TEXT, `totalPhosphorus` TEXT, `totalCholesterol` TEXT, `totalSugar` TEXT, `totalVitaminC` TEXT, PRIMARY KEY(`id`))");
            }
            break;
            
            case 14: {
                // my_alerts and all_alerts are created with identical column lists; changing one
                // later needs a matching step for the other if they are meant to stay alike.
                database.execSQL("CREATE TABLE IF NOT EXISTS `my_alerts` (`id` INTEGER, `alert_type` TEXT, `alert_category` TEXT, `alert_text` TEXT, `alert_data` TEXT, `sub_type` TEXT, `user_id` INTEGER, `type` TEXT, `record_id` INTEGER, `alert_status` INTEGER, `consecutive_alert` INTEGER, `comment` TEXT, `comment_created_at` TEXT, `comment_created_by` TEXT, `comment_updated_at` TEXT, `comment_updated_by` TEXT, `created_by` TEXT, `updated_by` TEXT, `created_at` TEXT, `deleted_at` TEXT, `updated_at` TEXT, `user_first_name` TEXT, `user_last_name` TEXT, `user_photo` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `patient_med_records` (`deleted_by_img` TEXT, `created_by_img` TEXT, `deleted_at` TEXT, `deleted_by` TEXT, `created_at` TEXT, `created_by` TEXT, `record` TEXT, `user_id` INTEGER, `id` INTEGER, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `patient_alerts` (`type` TEXT, `alert_category` TEXT, `record_id` INTEGER, `alert_type` TEXT, `alert_data` TEXT, `alert_text` TEXT, `sub_type` TEXT, `alert_text2` TEXT, `alert_status` INTEGER, `consecutive_alert` INTEGER, `user_id` INTEGER, `id` INTEGER, `created_at` TEXT, `comment` TEXT, `priority` TEXT, `comment_created_at` TEXT, `comment_updated_at` TEXT, `deleted_at` TEXT, `commenter` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `all_alerts` (`id` INTEGER, `alert_type` TEXT, `alert_category` TEXT, `alert_text` TEXT, `alert_data` TEXT, `sub_type` TEXT, `user_id` INTEGER, `type` TEXT, `record_id` INTEGER, `alert_status` INTEGER, `consecutive_alert` INTEGER, `comment` TEXT, `comment_created_at` TEXT, `comment_created_by` TEXT, `comment_updated_at` TEXT, `comment_updated_by` TEXT, `created_by` TEXT, `updated_by` TEXT, `created_at` TEXT, `deleted_at` TEXT, `updated_at` TEXT, `user_first_name` TEXT, `user_last_name` TEXT, `user_photo` TEXT, PRIMARY KEY(`id`))");
            }
            break;
            
            case 15: {
                database.execSQL("ALTER TABLE 'chat_media' ADD COLUMN 'audioSeconds' INTEGER");
                database.execSQL("ALTER TABLE 'chat_media' ADD COLUMN 'thumbnail_path' TEXT");
            }
            break;
            
            case 16: {
                // Same drop-and-recreate pattern as bloodsugar_data: stored sleep rows are lost,
                // and the new key is a text id.
                database.execSQL("DROP TABLE sleep_data");
                database.execSQL("CREATE TABLE IF NOT EXISTS `sleep_data` (`is_deleted` INTEGER, `deleted_at` TEXT, `goalId` INTEGER, `userId` INTEGER, `client_id` TEXT, `source` TEXT, `total_sleep_minutes` INTEGER, `start_date` TEXT, `end_date` TEXT, `sleep_date` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `total_inbed_minutes` INTEGER, `id` TEXT NOT NULL, `target` INTEGER, `sleepColor` TEXT, `stages` TEXT, PRIMARY KEY(`id`))");
            }
            break;
            
            case 17: {
                // Needs jalbevan_data from case 13. A database that skipped that step fails here.
                database.execSQL("ALTER TABLE 'jalbevan_data' ADD COLUMN 'entityType' TEXT");
                database.execSQL("ALTER TABLE 'jalbevan_data' ADD COLUMN 'destination' TEXT");
                database.execSQL("ALTER TABLE 'jalbevan_data' ADD COLUMN 'path' TEXT");
            }
            break;
            
            case 18: {
                database.execSQL("CREATE TABLE IF NOT EXISTS `unitMeasurement` (`unitId` INTEGER, `vitalType` TEXT, `vitalName` TEXT, `unitName` TEXT, `unit` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`unitId`))");
            }
            break;
            
            case 19: {
                // Adds unit-specific value columns to five vital tables; bloodsugar_data must
                // already exist, which the rebuild in step 1 provides on the 38-to-64 chain.
                database.execSQL("ALTER TABLE 'dashboard_data' ADD COLUMN 'patientUnit' TEXT");
                database.execSQL("ALTER TABLE 'weight_data' ADD COLUMN 'weightLbs' REAL");
                database.execSQL("ALTER TABLE 'weight_data' ADD COLUMN 'weightKg' REAL");
                database.execSQL("ALTER TABLE 'weight_data' ADD COLUMN 'patientWeightUnit' TEXT");
                database.execSQL("ALTER TABLE 'temperature_data' ADD COLUMN 'temperatureCelsius' REAL");
                database.execSQL("ALTER TABLE 'temperature_data' ADD COLUMN 'temperatureFahrenheit' REAL");
                database.execSQL("ALTER TABLE 'temperature_data' ADD COLUMN 'patientTemperatureUnit' TEXT");
                database.execSQL("ALTER TABLE 'body_data' ADD COLUMN 'patientBodyUnit' TEXT");
                database.execSQL("ALTER TABLE 'bloodsugar_data' ADD COLUMN 'bloodSugarMgdl' REAL");
                database.execSQL("ALTER TABLE 'bloodsugar_data' ADD COLUMN 'bloodSugarMmol' REAL");
                database.execSQL("ALTER TABLE 'bloodsugar_data' ADD COLUMN 'patientBloodSugarUnit' TEXT");
            }
            break;
            
            case 20: {
                // Depends on questionnaire_response, created in step 8; if that table is missing,
                // ALTER TABLE raises an error.
                database.execSQL("ALTER TABLE 'questionnaire_response' ADD COLUMN 'responseBy' TEXT");
                database.execSQL("CREATE TABLE IF NOT EXISTS `provider_questionnaire` (`id` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`))");
            }
            break;
            
            case 21: {
                // Like the other added INTEGER flags, existing rows read NULL here until written,
                // not 0.
                database.execSQL("ALTER TABLE 'dashboard_data' ADD COLUMN 'isRemovedByUser' INTEGER");
            }
            break;
            
            case 22: {
                // Nine of the ten encounters columns are added first, then members, chat_message
                // and room are altered, and isWaitingRoomEncounter last, before the table is
                // emptied.
                database.execSQL("ALTER TABLE 'encounters' ADD COLUMN 'encounterType' TEXT");
                database.execSQL("ALTER TABLE 'encounters' ADD COLUMN 'closeDate' TEXT");
                database.execSQL("ALTER TABLE 'encounters' ADD COLUMN 'room' TEXT");
                database.execSQL("ALTER TABLE 'encounters' ADD COLUMN 'members' TEXT");
                database.execSQL("ALTER TABLE 'encounters' ADD COLUMN 'managedBy' TEXT");
                database.execSQL("ALTER TABLE 'encounters' ADD COLUMN 'isRead' INTEGER");
                database.execSQL("ALTER TABLE 'encounters' ADD COLUMN 'appointmentId' TEXT");
                database.execSQL("ALTER TABLE 'encounters' ADD COLUMN 'appointment' TEXT");
                database.execSQL("ALTER TABLE 'encounters' ADD COLUMN 'startTime' TEXT");
                database.execSQL("ALTER TABLE 'encounters' ADD COLUMN 'videoSessions' TEXT");
                database.execSQL("ALTER TABLE 'members' ADD COLUMN 'fullName' TEXT");
                database.execSQL("ALTER TABLE 'chat_message' ADD COLUMN 'originalCreatedAt' INTEGER");
                database.execSQL("ALTER TABLE 'room' ADD COLUMN 'total_encounters' INTEGER");
                database.execSQL("ALTER TABLE 'encounters' ADD COLUMN 'isWaitingRoomEncounter' INTEGER");
                // Runs after the new columns exist, so every encounter row is removed and the
                // table stays empty.
                database.execSQL("DELETE FROM encounters");
            }
            break;
            
            case 23: {
                database.execSQL("ALTER TABLE 'all_service' ADD COLUMN 'bgColor' INTEGER");
            }
            break;
            
            case 24: {
                // Second later change to questionnaire_response, after responseBy in step 20.
                database.execSQL("ALTER TABLE 'questionnaire_response' ADD COLUMN 'patientName' TEXT");
            }
            break;
            
            case 25: {
                // Runs on the separate 5-to-6 chain yet alters encounters, so that table must
                // exist on databases taking that path.
                database.execSQL("ALTER TABLE 'encounters' ADD COLUMN 'mode' TEXT");
                database.execSQL("ALTER TABLE 'encounters' ADD COLUMN 'type' TEXT");
            }
            break;
            
            case 26: {
                // Adds practice to both room and encounters, plus customerName on patient, in one
                // step so all three tables change together.
                database.execSQL("ALTER TABLE 'room' ADD COLUMN 'practice' TEXT");
                database.execSQL("ALTER TABLE 'encounters' ADD COLUMN 'practice' TEXT");
                database.execSQL("ALTER TABLE 'patient' ADD COLUMN 'customerName' TEXT");
            }
            break;
            
            case 27: {
                // nodeEncounterId is stored as INTEGER, unlike the TEXT ids in the encounters
                // columns added in step 22.
                database.execSQL("ALTER TABLE 'appointment' ADD COLUMN 'nodeEncounterId' INTEGER");
            }
            break;
            
            case 28: {
                // room already gained encounterType-like data only inside encounters in step 22;
                // this gives room its own column.
                database.execSQL("ALTER TABLE 'room' ADD COLUMN 'encounterType' TEXT");
            }
            break;
            
            // Serves step 29 (63 to 64) but also any unlisted step, which Room would register as
            // 37 to 38; such a step fails here unless weight_goaldata and patient already exist
            // without these columns.
            default: {
                database.execSQL("ALTER TABLE 'weight_goaldata' ADD COLUMN 'baseline_weight_kg' REAL");
                database.execSQL("ALTER TABLE 'weight_goaldata' ADD COLUMN 'baseline_weight_lbs' REAL");
                database.execSQL("ALTER TABLE 'patient' ADD COLUMN 'heightFts' REAL");
                database.execSQL("ALTER TABLE 'patient' ADD COLUMN 'heightCms' REAL");
                database.execSQL("ALTER TABLE 'patient' ADD COLUMN 'heightInches' REAL");
            }
            break;
        }
    }
}
