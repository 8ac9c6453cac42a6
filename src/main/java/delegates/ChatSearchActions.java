/*
 * Keeps the database schema as two arrays, the table names and their CREATE TABLE statements, and
 * serves them to Room's open helper while it opens the file. Room calls createAllTables and then
 * onCreate for a new file. After running migrations it calls onValidateSchema and fails the open
 * if tables are reported missing. On the destructive fallback it calls dropAllTables and then
 * createAllTables, and every open ends in onOpen. createAllTables reads only CREATE_STATEMENTS,
 * while dropAllTables and onValidateSchema read only TABLES, so a table added to just one array is
 * either created but never dropped or checked, or checked but never created.
 */
package delegates;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.d2d.mobile.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The open-helper delegate of AppDatabase_Impl: creates the schema of a new database file, drops it
 * on a destructive migration, hands the opened connection to the database and checks after a
 * migration that every table of the schema exists.
 */
public final class ChatSearchActions extends RoomOpenHelper.Delegate {
    /** The tables of the schema, in the order AppDatabase_Impl's invalidation tracker names them. */
    public static final String[] TABLES = {
            "my_alerts",
            "all_alerts",
            "patient_med_records",
            "patient_alerts",
            "user_login",
            "all_service",
            "applables",
            "patient",
            "language",
            "mobile_configuration",
            "settings",
            "room",
            "members",
            "encounters",
            "room_member_reference",
            "room_encounter_reference",
            "chat_message",
            "chat_media",
            "vital_unit",
            "appointment",
            "vital_validation",
            "notification_settings",
            "consent",
            "consent_attachment",
            "security_settings",
            "sounds",
            "bloodpressure_data",
            "bloodsugar_data",
            "pulseox_data",
            "weight_data",
            "temperature_data",
            "dashboard_data",
            "bp_goaldata",
            "gluco_goaldata",
            "pulse_goaldata",
            "rom_goaldata",
            "sleep_goaldata",
            "staircase_climbing_goaldata",
            "steps_goaldata",
            "temperature_goaldata",
            "weight_goaldata",
            "steps_data",
            "staircase_data",
            "sleep_data",
            "respiration_data",
            "stress_data",
            "stress_goaldata",
            "respiration_goaldata",
            "consents",
            "alert_status",
            "note_category",
            "customer",
            "ecg_file",
            "ecg_record",
            "ecg_analysis",
            "ecg_data",
            "AppDevices",
            "time",
            "careplan_group_table",
            "children_lastdoneon",
            "children",
            "careplan_onetime_status",
            "vital_devices",
            "omron_devices",
            "ecg_goaldata",
            "population",
            "resonforvisit_suggestion",
            "body_data",
            "body_goaldata",
            "body_fat_data",
            "bmi_data",
            "chat_template",
            "hba1c_data",
            "hba1c_goaldata",
            "encounter_template",
            "heart_rate_data",
            "appointment_location",
            "appointment_service",
            "cgm_data",
            "icd_data",
            "cpt_data",
            "questionnaire_response",
            "vital_data_source",
            "waitingRoomProvider",
            "waitingRoomProviderReference",
            "waitingRoomAppointment",
            "waitingRoomAppointmentReference",
            "jalbevan_data",
            "unitMeasurement",
            "provider_questionnaire",
            "providerPermissionTable",
    };

    /** CREATE TABLE statement of each table, in the order of {@link #TABLES}. */
    public static final String[] CREATE_STATEMENTS = {
            "CREATE TABLE IF NOT EXISTS `my_alerts` (`id` INTEGER, `alert_type` TEXT, `alert_category` TEXT, `alert_text` TEXT, `alert_data` TEXT, `sub_type` TEXT, `user_id` INTEGER, `type` TEXT, `record_id` INTEGER, `alert_status` INTEGER, `consecutive_alert` INTEGER, `comment` TEXT, `comment_created_at` TEXT, `comment_created_by` TEXT, `comment_updated_at` TEXT, `comment_updated_by` TEXT, `created_by` TEXT, `updated_by` TEXT, `created_at` TEXT, `deleted_at` TEXT, `updated_at` TEXT, `user_first_name` TEXT, `user_last_name` TEXT, `user_photo` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `all_alerts` (`id` INTEGER, `alert_type` TEXT, `alert_category` TEXT, `alert_text` TEXT, `alert_data` TEXT, `sub_type` TEXT, `user_id` INTEGER, `type` TEXT, `record_id` INTEGER, `alert_status` INTEGER, `consecutive_alert` INTEGER, `comment` TEXT, `comment_created_at` TEXT, `comment_created_by` TEXT, `comment_updated_at` TEXT, `comment_updated_by` TEXT, `created_by` TEXT, `updated_by` TEXT, `created_at` TEXT, `deleted_at` TEXT, `updated_at` TEXT, `user_first_name` TEXT, `user_last_name` TEXT, `user_photo` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `patient_med_records` (`deleted_by_img` TEXT, `created_by_img` TEXT, `deleted_at` TEXT, `deleted_by` TEXT, `created_at` TEXT, `created_by` TEXT, `record` TEXT, `user_id` INTEGER, `id` INTEGER, `markdown_record` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `patient_alerts` (`type` TEXT, `alert_category` TEXT, `record_id` INTEGER, `alert_type` TEXT, `alert_data` TEXT, `alert_text` TEXT, `sub_type` TEXT, `alert_text2` TEXT, `alert_status` INTEGER, `consecutive_alert` INTEGER, `user_id` INTEGER, `id` INTEGER, `created_at` TEXT, `comment` TEXT, `priority` TEXT, `comment_created_at` TEXT, `comment_updated_at` TEXT, `deleted_at` TEXT, `commenter` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `user_login` (`id`, `isEmailVerified`, `isPhoneNoVerified`, `is_email_2fa_enabled`, `is_text_2fa_enabled`, `language_id`, `full_name`, `first_name`, `last_name`, `email_id`, `birth_date`, `photo`, `gender`, `phone1`, `profile_pic_data`, `height_cms`, `specialties`, `provider_title`, `provider_title_id`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `all_service` (`id`, `serviceTitle`, `serviceType`, `duration`, `price`, `currency`, `displayPrice`, `paddingBefore`, `paddingAfter`, `locationId`, `freeAppointments`, `freePendingAppointments`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `applables` (`key`, `value`, PRIMARY KEY(`key`))",
            "CREATE TABLE IF NOT EXISTS `patient` (`id_auto`, `id`, `patientId`, `customerName`, `emailId`, `gender`, `birthDate`, `firstName`, `lastName`, `fullName`, `photo`, `phone1`, `score`, `programStartdate`, `programEnddate`, `languageId`, `populationId`, `populationName`, `followupHighCount`, `followupMediumCount`, `vitalsHighCount`, `vitalsMediumCount`, `callRequestCount`, `status`, `timeSpent`, `interactTime`, `ccmTimeSpent`, `interactCcmTime`, `createdAtUtc`, `rpmStatus`, `assigned_providers`, `studentId`, `heightFts`, `heightCms`, `heightInches`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `language` (`iso6392Code`, `jsonMemberDefault`, `localeCode`, `name`, `id`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `mobile_configuration` (`id`, `param`, `value`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `settings` (`id`, `title`, `subTitle`, `icon`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `room` (`type`, `appointment_id`, `startTime`, `createdAt`, `createdBy`, `isArchived`, `V`, `id`, `isActive`, `updatedAt`, `isWaitingAccepted`, `roomType`, `total_encounters`, `encounterType`, `practice`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `members` (`country`, `isVerified`, `city`, `isResetPassword`, `isActive`, `encFirstName`, `createdAt`, `userType`, `isDeleted`, `V`, `state`, `timeSpentMonth`, `updatedAt`, `addr2`, `addr1`, `middleName`, `userId`, `emailIdAlt`, `encEmailId`, `postCode`, `username`, `encLastName`, `nameWithTitle`, `fullName`, `emailId`, `gender`, `birthDate`, `title`, `firstName`, `lastName`, `photo`, `phone1`, `score`, `id`, PRIMARY KEY(`userId`))",
            "CREATE TABLE IF NOT EXISTS `encounters` (`createdAt`, `complaint`, `patient`, `V`, `id`, `status`, `updatedAt`, `patientNotes`, `presumptiveDiagnosis`, `assessments`, `recommendations`, `followup`, `reason`, `chatMinutes`, `videoMinutes`, `mode`, `type`, `encounterType`, `closeDate`, `room`, `members`, `practice`, `managedBy`, `isRead`, `appointmentId`, `appointment`, `startTime`, `videoSessions`, `isWaitingRoomEncounter`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `room_member_reference` (`room_id`, `member_id`, PRIMARY KEY(`room_id`, `member_id`))",
            "CREATE TABLE IF NOT EXISTS `room_encounter_reference` (`room_id`, `encounter_id`, PRIMARY KEY(`room_id`, `encounter_id`))",
            "CREATE TABLE IF NOT EXISTS `chat_message` (`chatMsgClientId`, `chatMsgID`, `chatMsgToUserId`, `chatMsgFromUserId`, `chatMsgEncounterID`, `chatMsgMediaId`, `isReadNotSynced`, `deliveryStatus`, `deliveryStatusLogs`, `callLog`, `chatMsgCreatedAt`, `chatMsgRead`, `chatMsgText`, `chatMsgRoom`, `chatMsgType`, `chatMsgUpdatedAt`, `originalCreatedAt`, `chatMsgChatV`, `readBy`, PRIMARY KEY(`chatMsgClientId`))",
            "CREATE TABLE IF NOT EXISTS `chat_media` (`extension`, `clientId`, `fileName`, `destination`, `mimeType`, `path`, `createdAt`, `size`, `originalName`, `V`, `width`, `id`, `height`, `updatedAt`, `localPath`, `audioSeconds`, `thumbnail_path`, PRIMARY KEY(`clientId`))",
            "CREATE TABLE IF NOT EXISTS `vital_unit` (`param`, `description`, `value`, PRIMARY KEY(`param`))",
            "CREATE TABLE IF NOT EXISTS `appointment` (`patient_timezone`, `provider_timezone`, `utcAppointmentDate`, `utcStartTime`, `utcEndTime`, `datetime`, `date`, `appointmentTypeTitle`, `appointmentTypeId`, `calendarItemIdentifier`, `endTime`, `description`, `locationId`, `startTime`, `provider`, `appointmentType`, `photo`, `patientId`, `patient`, `service`, `serviceId`, `providerId`, `location`, `id`, `appointment_status`, `status_type`, `expire_time`, `appointment_payment`, `nodeEncounterId`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `vital_validation` (`param`, `description`, `value`, PRIMARY KEY(`param`))",
            "CREATE TABLE IF NOT EXISTS `notification_settings` (`settingsId`, `isOn`, `sound`, `repeat`, PRIMARY KEY(`settingsId`))",
            "CREATE TABLE IF NOT EXISTS `consent` (`id`, `type`, `mandatory`, `createdBy`, `title`, `path`, `languageId`, `isChecked`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `consent_attachment` (`path`, `consentFormsId`, `id`, `languageId`, `title`, `userSpecifiedName`, `consent_iso6392Code`, `consent_jsonMemberDefault`, `consent_localeCode`, `consent_name`, `consent_id`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `security_settings` (`id`, `status`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `sounds` (`id`, `fileName`, `file`, `isWaitingSound`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `bloodpressure_data` (`alertText`, `systolic`, `diastolic`, `pulseRate`, `bulletColor`, `createdAt`, `id`, `alertType`, `source`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `bloodsugar_data` (`bsugar` REAL, `alertText` TEXT, `bloodFlowVelocity` TEXT, `bulletColor` TEXT, `createdAt` TEXT, `id` INTEGER, `hemoglobin` TEXT, `alertType` TEXT, `source` TEXT, `readingType` TEXT, `bloodSugarMgdl` REAL, `bloodSugarMmol` REAL, `patientBloodSugarUnit` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `pulseox_data` (`alertText`, `pulse`, `bulletColor`, `createdAt`, `id`, `spO2`, `alertType`, `source`, `sourceId`, PRIMARY KEY(`createdAt`))",
            "CREATE TABLE IF NOT EXISTS `weight_data` (`alertText`, `bulletColor`, `createdAt`, `weight`, `id`, `alertType`, `source`, `weightLbs`, `weightKg`, `patientWeightUnit`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `temperature_data` (`id`, `goalId`, `alertText`, `alertType`, `bulletColor`, `color`, `groupId`, `userId`, `temperatureUnit`, `patientRoutineId`, `temperature`, `temperatureCelsius`, `temperatureFahrenheit`, `patientTemperatureUnit`, `createdAt`, `deviceType`, `source`, `sourceId`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `dashboard_data` (`color`, `image_name`, `last_updated`, `title`, `type`, `unit`, `value1`, `value2`, `order`, `progress`, `deviceConnectionStatus`, `dataSource`, `rowOrder`, `isAdded`, `vitalSubType`, `isFromVital`, `patientUnit`, `isRemovedByUser`, PRIMARY KEY(`order`))",
            "CREATE TABLE IF NOT EXISTS `bp_goaldata` (`user_id`, `goal_id`, `type`, `systolic_high_ul`, `systolic_high_ll`, `systolic_med_ul`, `systolic_med_ll`, `systolic_dyn_med_ul`, `systolic_dyn_med_ll`, `diastolic_high_ul`, `diastolic_med_ul`, `diastolic_med_ll`, PRIMARY KEY(`goal_id`))",
            "CREATE TABLE IF NOT EXISTS `gluco_goaldata` (`user_id`, `goal_id`, `type`, `lb_high`, `lb_med`, `ub_fasting_med`, `ub_pp_hours`, `ub_pp_med`, `ub_pp_inc_high`, `ub_pp_inc_med`, `ub_random_chk_high`, `ub_random_chk_med`, PRIMARY KEY(`goal_id`))",
            "CREATE TABLE IF NOT EXISTS `pulse_goaldata` (`user_id`, `goal_id`, `type`, `high_alert`, `med_alert`, `high_alert_pulse_ub`, `high_alert_pulse_lb`, `med_alert_pulse_ub`, `med_alert_pulse_lb`, `manual_reading`, `pulse_target`, `ox_target`, PRIMARY KEY(`goal_id`))",
            "CREATE TABLE IF NOT EXISTS `rom_goaldata` (`user_id`, `goal_id`, `type`, `rom_med_alert`, `rom_high_alert`, `last_reading`, `last_reading_alert`, `last_reading_created_at`, PRIMARY KEY(`goal_id`))",
            "CREATE TABLE IF NOT EXISTS `sleep_goaldata` (`user_id`, `goal_id`, `type`, `frequency`, `target`, `achievement_level_1`, `achievement_level_2`, `lower_threshold`, `upper_threshold`, `min_limit`, `max_limit`, PRIMARY KEY(`goal_id`))",
            "CREATE TABLE IF NOT EXISTS `staircase_climbing_goaldata` (`user_id`, `goal_id`, `type`, `frequency`, `target`, `achievement_level_1`, `achievement_level_2`, `lower_threshold`, `upper_threshold`, `is_active`, `min_limit`, `max_limit`, PRIMARY KEY(`goal_id`))",
            "CREATE TABLE IF NOT EXISTS `steps_goaldata` (`user_id`, `goal_id`, `type`, `frequency`, `target`, `achievement_level_1`, `achievement_level_2`, `lower_threshold`, `upper_threshold`, `min_limit`, `max_limit`, PRIMARY KEY(`goal_id`))",
            "CREATE TABLE IF NOT EXISTS `temperature_goaldata` (`user_id` INTEGER, `goal_id` INTEGER, `type` TEXT, `temperature_med_alert` REAL, `temperature_high_alert` REAL, `last_reading` TEXT, `last_reading_alert` TEXT, `last_reading_created_at` TEXT, PRIMARY KEY(`goal_id`))",
            "CREATE TABLE IF NOT EXISTS `weight_goaldata` (`user_id`, `goal_id`, `type`, `baseline_weight`, `max_weight`, `min_weight`, `high_alert_lbs`, `high_alert_per`, `med_alert_lbs`, `med_alert_per`, `med_alert_day`, `med_alert_lbs_weekly`, `med_alert_per_weekly`, `target`, `baseline_weight_kg`, `baseline_weight_lbs`, PRIMARY KEY(`goal_id`))",
            "CREATE TABLE IF NOT EXISTS `steps_data` (`createdAt`, `steps`, `id`, `alertType`, `goalId`, `percentage`, `stepsColor`, `stepsDate`, `target`, `targetColor`, `userId`, `source`, `sourceId`, PRIMARY KEY(`stepsDate`))",
            "CREATE TABLE IF NOT EXISTS `staircase_data` (`createdAt`, `goalId`, `id`, `percentage`, `source`, `staircase`, `staircaseDate`, `target`, `userId`, `staircaseColor`, `sourceId`, PRIMARY KEY(`staircaseDate`))",
            "CREATE TABLE IF NOT EXISTS `sleep_data` (`is_deleted` INTEGER, `deleted_at` TEXT, `goalId` INTEGER, `userId` INTEGER, `client_id` TEXT, `source` TEXT, `total_sleep_minutes` INTEGER, `start_date` TEXT, `end_date` TEXT, `sleep_date` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `total_inbed_minutes` INTEGER, `id` TEXT NOT NULL, `target` INTEGER, `sleepColor` TEXT, `stages` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `respiration_data` (`respiration` INTEGER, `alertText` TEXT, `bulletColor` TEXT, `createdAt` TEXT NOT NULL, `id` INTEGER, `alertType` TEXT, `source` TEXT, `sourceId` TEXT, PRIMARY KEY(`createdAt`))",
            "CREATE TABLE IF NOT EXISTS `stress_data` (`stressIndex` INTEGER, `hrvSDN` INTEGER, `stress` TEXT, `alertText` TEXT, `bulletColor` TEXT, `createdAt` TEXT NOT NULL, `id` INTEGER, `alertType` TEXT, `source` TEXT, `sourceId` TEXT, PRIMARY KEY(`createdAt`))",
            "CREATE TABLE IF NOT EXISTS `stress_goaldata` (`user_id` INTEGER, `goal_id` INTEGER, `type` TEXT, PRIMARY KEY(`goal_id`))",
            "CREATE TABLE IF NOT EXISTS `respiration_goaldata` (`user_id` INTEGER, `goal_id` INTEGER, `type` TEXT, PRIMARY KEY(`goal_id`))",
            "CREATE TABLE IF NOT EXISTS `consents` (`id`, `consent_form_id`, `type`, `mandatory`, `title`, `path`, `language_id`, `patient_consent_id`, `is_manual_upload`, `created_at`, `is_signed`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `alert_status` (`alert_status_id`, `name`, `type`, PRIMARY KEY(`alert_status_id`))",
            "CREATE TABLE IF NOT EXISTS `note_category` (`id`, `title`, `is_default`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `customer` (`id` INTEGER NOT NULL, `unique_code` TEXT, `customer_name` TEXT, `isSelected` INTEGER NOT NULL, `is_default` INTEGER, `logo` TEXT, `country_code` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `ecg_file` (`data`, `fileName`, `id`, PRIMARY KEY(`fileName`))",
            "CREATE TABLE IF NOT EXISTS `ecg_record` (`id`, `analysisId`, `count`, `dataCrc`, `date`, `fileName`, `fileVersion`, `filterWaveData`, `hour`, `magic`, `minute`, `month`, `note`, `recordData`, `recordingTime`, `result`, `second`, `status`, `heartRate`, `waveData`, `year`, `createdAt`, PRIMARY KEY(`fileName`))",
            "CREATE TABLE IF NOT EXISTS `ecg_analysis` (`id`, `fileName`, `result`, `itemResultList`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `ecg_data` (`filePath`, `endTime`, `heartRate`, `createdAt`, `source`, `createdBy`, `startTime`, `recordingDuration`, `resultText`, `userId`, `updatedBy`, `resourceId`, `resultValue`, `id`, `recordName`, `waveData`, PRIMARY KEY(`createdAt`))",
            "CREATE TABLE IF NOT EXISTS `AppDevices` (`id`, `title`, `sub_title`, `icon`, `connected_date`, `is_connected`, `last_checked`, `last_sync`, `refresh_token`, `secret`, `token`, `user_id`, `is_grouped`, `vital_type`, `device_type`, `manufacturer_id`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `time` (`timeId`, `timeStamp`, `groupId`, `lastDoneOn`, `subType`, PRIMARY KEY(`timeId`))",
            "CREATE TABLE IF NOT EXISTS `careplan_group_table` (`id`, `week_day`, `config`, `duration`, `end`, `frequency`, `highAlertScore`, `isActive`, `isCustom`, `mediumAlertScore`, `otitle`, `parent`, `scorable`, `start`, `subtype`, `title`, `type`, `userId`, `weight`, `carePlanCategory`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `children_lastdoneon` (`childId`, `lastDoneOn`, `parentId`, `id`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `children` (`id`, `bodyParts`, `config`, `exerciseType`, `highAlertScore`, `isActive`, `isCustom`, `lastDoneOn`, `mediumAlertScore`, `mvisitMasterId`, `otitle`, `parent`, `recommendedDuration`, `reps`, `scorable`, `sets`, `subtype`, `title`, `type`, `userId`, `weight`, `isChecked`, `video_url`, `video_thumbnail`, `exercise_detail`, `image`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `careplan_onetime_status` (`groupid`, `is_onetime_finish`, PRIMARY KEY(`groupid`))",
            "CREATE TABLE IF NOT EXISTS `vital_devices` (`id`, `device`, `device_key`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `omron_devices` (`address`, `localName`, `completeLocalName`, `modelName`, `deviceCategory`, `protocol`, `userIndex`, `consentCode`, `sequenceNumberOfLatestRecord`, `numberOfRecords`, `databaseChangeIncrement`, `userDataUpdateFlag`, `appUserId`, `name`, `dateOfBirth`, `height`, `gender`, PRIMARY KEY(`address`))",
            "CREATE TABLE IF NOT EXISTS `ecg_goaldata` (`user_id`, `goal_id`, `type`, PRIMARY KEY(`goal_id`))",
            "CREATE TABLE IF NOT EXISTS `population` (`id`, `population_name`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `resonforvisit_suggestion` (`reason_for_visit`, `created_at`, `updated_at`, `id`, `updated_by`, `created_by`, `is_edit_mode`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `body_data` (`id`, `bulletColor`, `user_id`, `goal_id`, `source`, `device_type`, `createdAt`, `updated_at`, `abdominal_circumference_inches`, `hips_circumference_inches`, `waist_circumference_inches`, `abdominal_circumference_cms`, `hips_circumference_cms`, `waist_circumference_cms`, `patientBodyUnit`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `body_goaldata` (`user_id`, `goal_id`, `type`, PRIMARY KEY(`goal_id`))",
            "CREATE TABLE IF NOT EXISTS `body_fat_data` (`id`, `bulletColor`, `user_id`, `goal_id`, `source`, `device_type`, `createdAt`, `unit`, `target`, `body_fat`, `body_fat_unit`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `bmi_data` (`id`, `bulletColor`, `user_id`, `goal_id`, `source`, `device_type`, `createdAt`, `bmi`, `bmi_unit`, `target`, `unit`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `chat_template` (`id`, `language_id`, `locale_code`, `title`, `description`, `deleted_at`, `updated_at`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `hba1c_data` (`id`, `user_id`, `goal_id`, `bulletColor`, `patient_routine_id`, `group_id`, `hba1c`, `average_plasma_blood_glucose_mgdl`, `average_plasma_blood_glucose_mmol`, `average_whole_blood_glucose_mgdl`, `average_whole_blood_glucose_mmol`, `unit`, `target`, `device_type`, `source`, `createdAt`, `timezone`, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `hba1c_goaldata` (`user_id`, `goal_id`, `type`, PRIMARY KEY(`goal_id`))",
            "CREATE TABLE IF NOT EXISTS `encounter_template` (`id` INTEGER NOT NULL, `title` TEXT, `deleted_at` TEXT, `updated_at` TEXT, `subjective` TEXT, `objective` TEXT, `assessment` TEXT, `plan` TEXT, `notes_for_patient` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `heart_rate_data` (`alertText` TEXT, `pulse` INTEGER, `bulletColor` TEXT, `createdAt` TEXT NOT NULL, `id` INTEGER, `alertType` TEXT, `source` TEXT, `sourceId` TEXT, PRIMARY KEY(`createdAt`))",
            "CREATE TABLE IF NOT EXISTS `appointment_location` (`updatedAt` TEXT, `createdAt` TEXT, `description` TEXT, `id` INTEGER, `title` TEXT, `type` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `appointment_service` (`duration` INTEGER, `serviceTitle` TEXT, `serviceType` TEXT, `price` INTEGER, `id` INTEGER, `paddingAfter` INTEGER, `locationId` TEXT NOT NULL, `paddingBefore` INTEGER, `currency` TEXT, `display_price` TEXT, `free_appointments` INTEGER, `free_pending_appointments` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `cgm_data` (`id` TEXT NOT NULL, `user_id` INTEGER, `goal_id` INTEGER, `bulletColor` TEXT, `patient_routine_id` INTEGER, `group_id` INTEGER, `unit` TEXT, `device_type` TEXT, `source` TEXT, `createdAt` TEXT, `createdDate` TEXT, `timezone` TEXT, `bsugar` REAL, `realtime_value` REAL, `trend` TEXT, `trend_rate` REAL, `system_time` TEXT, `display_time` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `icd_data` (`id` INTEGER NOT NULL, `code` TEXT, `long_description` TEXT, `short_description` TEXT, `encounterid` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `cpt_data` (`id` INTEGER NOT NULL, `code` TEXT, `description` TEXT, `encounterid` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `questionnaire_response` (`id` TEXT NOT NULL, `patientId` INTEGER, `patientName` TEXT, `lastScore` INTEGER, `maxScore` INTEGER, `nextId` TEXT, `previousId` TEXT, `patientFormName` TEXT, `type` TEXT, `totalResponses` INTEGER, `responseDateTime` TEXT, `lastResponseDateTime` TEXT, `responseBy` TEXT, `score` INTEGER, `questionTypeList` TEXT, `questionsList` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `vital_data_source` (`vitalName` TEXT NOT NULL, `vitalImage` TEXT NOT NULL, `vitalColor` TEXT NOT NULL, `vitalSource` TEXT NOT NULL, `vitalType` INTEGER NOT NULL, `vitalCompatibleSources` TEXT, PRIMARY KEY(`vitalType`))",
            "CREATE TABLE IF NOT EXISTS `waitingRoomProvider` (`id` TEXT NOT NULL, `emailId` TEXT, `providerTitleName` TEXT, `fullName` TEXT, `firstName` TEXT, `lastName` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `waitingRoomProviderReference` (`roomId` TEXT NOT NULL, `providerId` TEXT NOT NULL, PRIMARY KEY(`roomId`, `providerId`), FOREIGN KEY(`roomId`) REFERENCES `room`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`providerId`) REFERENCES `waitingRoomProvider`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
            "CREATE TABLE IF NOT EXISTS `waitingRoomAppointment` (`id` TEXT NOT NULL, `patient` TEXT, `provider` TEXT, `location` TEXT, `complaint` TEXT, `service` TEXT, `startDate` TEXT, `endDate` TEXT, `status` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `waitingRoomAppointmentReference` (`roomId` TEXT NOT NULL, `appointmentId` TEXT NOT NULL, PRIMARY KEY(`roomId`, `appointmentId`), FOREIGN KEY(`roomId`) REFERENCES `room`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`appointmentId`) REFERENCES `waitingRoomAppointment`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
            "CREATE TABLE IF NOT EXISTS `jalbevan_data` (`id` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `userId` TEXT, `source` TEXT, `bulletColor` TEXT, `totalWeight` TEXT, `display_time` TEXT, `patientId` TEXT, `jalbevanID` TEXT, `jalbevanName` TEXT, `selected_meal` INTEGER NOT NULL, `selectedServingName` TEXT, `selectedNumberOfServing` REAL, `totalCalories` REAL, `caloriesUnit` TEXT, `totalCalcium` TEXT, `totalCarbs` TEXT, `totalFat` TEXT, `totalFiber` TEXT, `totalIron` TEXT, `totalProtein` TEXT, `totalMagnesium` TEXT, `totalPotassium` TEXT, `totalPhosphorus` TEXT, `totalCholesterol` TEXT, `totalSugar` TEXT, `totalVitaminC` TEXT, `entityType` TEXT, `destination` TEXT, `path` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `unitMeasurement` (`unitId` INTEGER, `vitalType` TEXT, `vitalName` TEXT, `unitName` TEXT, `unit` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`unitId`))",
            "CREATE TABLE IF NOT EXISTS `provider_questionnaire` (`id` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `providerPermissionTable` (`permissionName` TEXT NOT NULL, `accessLevel` TEXT, PRIMARY KEY(`permissionName`))",
    };

    /**
     * The database that dropAllTables, onCreate and onOpen report to. createAllTables and
     * onValidateSchema work only on the SupportSQLiteDatabase they are handed and never touch it.
     */
    public final AppDatabase database;

    /**
     * database is stored as given and is not checked for null here, so a null fails only when
     * dropAllTables, onCreate or onOpen later calls into it. It has to be the database whose open
     * helper uses this delegate, because those callbacks hand it that helper's connection.
     */
    public ChatSearchActions(AppDatabase database, int version) {
        // Room's open helper takes its target version from this delegate. A file stored at a lower
        // version goes through migrations or destructive recreation, and a file with no schema yet
        // goes through createAllTables.
        super(version);
        // The field is final, so every callback of this delegate reports to the same database for
        // as long as the helper lives.
        this.database = database;
    }

    /**
     * Runs every statement of CREATE_STATEMENTS in array order on the connection Room passes in,
     * inside the transaction Android's open helper holds around onCreate and onUpgrade. Each
     * statement says IF NOT EXISTS, so a table already in the file keeps its layout and rows and
     * causes no error; only the tables that are absent get created.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // The loop stops at the first statement that throws. The open helper's transaction is then
        // never marked successful, so the tables created earlier in the loop are rolled back with
        // it.
        for (String statement : CREATE_STATEMENTS) {
            // SQLite accepts a FOREIGN KEY that points at a table not yet created, so the two
            // reference tables near the end would be accepted in any position. In this array,
            // room, waitingRoomProvider and waitingRoomAppointment still come before the tables
            // that reference them.
            db.execSQL(statement);
        }
    }

    /**
     * Room calls this when it recreates the schema instead of migrating, and then calls
     * createAllTables. All rows of the listed tables are lost. A table that exists in the file but
     * is missing from TABLES is left in place, and because creation uses IF NOT EXISTS, such a
     * table keeps its old layout afterwards.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Names are dropped in TABLES order, from my_alerts first to providerPermissionTable last.
        for (String table : TABLES) {
            // The backticks quote each name as an identifier, so mixed-case names keep their
            // spelling; for AppDevices the statement is DROP TABLE IF EXISTS `AppDevices`. IF
            // EXISTS lets the loop continue past tables that the file never had, for example when
            // an older schema lacked a table added later.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // The database is told about the destructive migration only after every DROP has run. If
        // any DROP throws, this call is never reached.
        database.dispatchDestructiveMigration(db);
    }

    /**
     * Room calls this right after createAllTables on a new file, so the tables already exist when
     * the database receives the connection. It is not called after a migration, nor after the
     * drop-and-create fallback.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // The connection is passed on unchanged. Nothing in this method creates or queries
        // anything itself.
        database.dispatchCreate(db);
    }

    /**
     * Runs on every open, after creation or after migration and validation when those took place,
     * so the database receives the connection only once the schema is final for this version.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // This is the only step of this delegate that also runs when the file was already at the
        // current version and needed neither creation nor migration.
        database.attachOpenedDatabase(db);
    }

    /** After a migration every table of the schema must be present; the missing ones are named. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Collects the names that are not found, in TABLES order; an empty list after the loop
        // means the schema passes. If a migration left out consent and sounds, for example, the
        // list ends up as [consent, sounds].
        List<String> missing = new ArrayList<>();
        // The loop covers all of TABLES even after it finds the first missing table, so the
        // failure message names every missing table rather than just the first.
        for (String table : TABLES) {
            // sqlite_master holds one row per schema object, and type = 'table' stops an index or
            // view with the same name from counting. The name is bound through the ? argument
            // instead of being pasted into the SQL. The = comparison uses SQLite's default
            // case-sensitive collation, so each entry must be spelled exactly as in its CREATE
            // statement, AppDevices and not appdevices, even though SQLite otherwise matches
            // identifiers without regard to case.
            Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[]{table});
            try {
                // moveToFirst returns false only for an empty result, meaning no table row has
                // that name. For a match, the row's content is never read.
                if (!cursor.moveToFirst()) {
                    // Only the name is recorded here; the list is read once the loop has finished.
                    missing.add(table);
                }
            } finally {
                // Closing in finally releases each table's cursor before the next lookup,
                // including when moveToFirst throws.
                cursor.close();
            }
        }
        // This decision rests on presence alone. No column information is read, so a table that
        // exists with other columns or keys than its CREATE statement still counts as found.
        if (missing.isEmpty()) {
            // A valid result carries no message, and Room goes on with the open, which then
            // reaches onOpen.
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        // A list's toString produces the bracketed, comma-separated form, so with consent and
        // sounds missing the text reads Migration didn't create the tables [consent, sounds]. Room
        // treats an invalid result as a failed migration and ends the open with an exception that
        // carries this text, so onOpen is never reached.
        return new RoomOpenHelper.ValidationResult(false, "Migration didn't create the tables " + missing);
    }
}
