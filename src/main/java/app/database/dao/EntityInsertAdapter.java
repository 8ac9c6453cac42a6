/*
 * Stores app model objects as rows of a local SQLite database, using Room's insertion machinery.
 * Each adapter is built for one table number. Room's EntityInsertionAdapter asks createQuery for
 * the INSERT text and compiles it into a SupportSQLiteStatement. For each entity it then calls
 * bind to fill the positional parameters and runs the statement. bind casts the untyped entity to
 * that table's model class and copies each property into its placeholder: Java null becomes SQL
 * NULL, and booleans become 1 or 0. Customer rows go to bindCustomer, which reads the same tableId
 * again to bind them.
 */
package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.d2d.mobile.base.model.ChildrenLastDoneOn;
import com.d2d.mobile.database.table.AppDevices;
import com.d2d.mobile.database.table.BPGoalTable;
import com.d2d.mobile.database.table.BodyGoalTable;
import com.d2d.mobile.database.table.EcgGoalTable;
import com.d2d.mobile.database.table.GlucoGoalTable;
import com.d2d.mobile.database.table.Hba1cGoalTable;
import com.d2d.mobile.model.DashboardDataModel;
import com.d2d.mobile.model.NotificationSettings;
import com.d2d.mobile.model.alert.Alert;
import com.d2d.mobile.model.alert.AllAlert;
import com.d2d.mobile.model.alert.MyAlert;
import com.d2d.mobile.model.chat.ChatMedia;
import com.d2d.mobile.model.common.AppLablesTable;
import com.d2d.mobile.model.consent.ConsentAttachmentsItem;
import com.d2d.mobile.model.consent.ConsentItem;
import com.d2d.mobile.model.consent.Language;
import com.d2d.mobile.model.food_diary.SelectedFood;
import com.d2d.mobile.model.getHba1cData.DataItem;
import com.d2d.mobile.model.get_mobile_configuration.InputDataItem;
import com.d2d.mobile.model.note.Note;
import com.d2d.mobile.model.tenants.Customer;
import app.device.UserProfile;
import app.device.UserSettings;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

/**
 * A single adapter serves many tables. tableId picks both the SQL text in createQuery and the
 * binding branch in bind, so the two switches must use the same numbering. Each bind branch must
 * fill placeholders 1..N in exactly the column order of its INSERT. Any tableId outside 0..28
 * falls to the default branches, which target jalbevan_data and SelectedFood.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter {
    /**
     * Set once at construction and read by createQuery, bind and bindCustomer. Because it is
     * final, the SQL that Room compiles and the binding branch it runs later stay paired for the
     * whole life of the adapter. Numbers 0 to 28 each select one explicit branch. Every other
     * value, including negative ones, selects the default branches. Two adapters on the same
     * database with different numbers are separate objects, each with its own compiled statement.
     */
    public final int tableId;

    /**
     * The database goes to Room's base class, which uses it to compile and reuse the statement
     * built from createQuery. The table number is not checked here, so a number without its own
     * case only shows up as default-branch behaviour when rows are inserted.
     */
    public EntityInsertAdapter(RoomDatabase __db, int tableId) {
        super(__db);
        this.tableId = tableId;
    }

    /**
     * Room calls this to get the SQL it compiles once and then reuses for every entity inserted
     * through this adapter, so the text must depend on nothing but tableId. Each INSERT names its
     * columns explicitly and has one question mark per column. That count must equal the highest
     * index its bind branch writes: 19 for patient_alerts, 24 for all_alerts and my_alerts, 31 for
     * the default table.
     */
    @Override
    public final String createQuery() {
        // Two SQLite conflict clauses appear. OR REPLACE deletes any stored row that clashes on a
        // primary key or unique constraint, then stores the new one. OR IGNORE keeps the stored
        // row and silently drops the new one, with no error reaching the caller. Backticks quote
        // every column name, which is what lets words such as key, value, order and repeat serve
        // as column identifiers.
        switch (tableId) {
            // patient_alerts takes its values in a different order from all_alerts and my_alerts.
            // Here type is first and id is the twelfth column, so its bind branch writes the alert
            // id to placeholder 12, not 1.
            case 0:
                return "INSERT OR REPLACE INTO `patient_alerts` (`type`,`alert_category`,`record_id`,`alert_type`,`alert_data`,`alert_text`,`sub_type`,`alert_text2`,`alert_status`,`consecutive_alert`,`user_id`,`id`,`created_at`,`comment`,`priority`,`comment_created_at`,`comment_updated_at`,`deleted_at`,`commenter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // all_alerts and my_alerts list the same 24 columns in the same order, and their bind
            // branches match placeholder for placeholder. A column added to one string is not
            // picked up by the other; the change has to be made in both strings and both branches.
            case 1:
                return "INSERT OR REPLACE INTO `all_alerts` (`id`,`alert_type`,`alert_category`,`alert_text`,`alert_data`,`sub_type`,`user_id`,`type`,`record_id`,`alert_status`,`consecutive_alert`,`comment`,`comment_created_at`,`comment_created_by`,`comment_updated_at`,`comment_updated_by`,`created_by`,`updated_by`,`created_at`,`deleted_at`,`updated_at`,`user_first_name`,`user_last_name`,`user_photo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // Four of these sixteen columns (id, icon, is_connected and user_id) come from
            // primitive getters and are never bound as NULL through this path. The other twelve
            // can be NULL, including is_grouped, which keeps a separate null state.
            case 2:
                return "INSERT OR REPLACE INTO `AppDevices` (`id`,`title`,`sub_title`,`icon`,`connected_date`,`is_connected`,`last_checked`,`last_sync`,`refresh_token`,`secret`,`token`,`user_id`,`is_grouped`,`vital_type`,`device_type`,`manufacturer_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // applables is a two-column key and value table. Under OR REPLACE, if key is the
            // table's unique or primary key, inserting a key that is already stored replaces its
            // value instead of adding a second row.
            case 3:
                return "INSERT OR REPLACE INTO `applables` (`key`,`value`) VALUES (?,?)";
            // After user_id, goal_id and type come nine numeric bounds: six systolic, then three
            // diastolic. The bind branch writes all nine as integers in this same order, at
            // placeholders 4 to 12.
            case 4:
                return "INSERT OR REPLACE INTO `bp_goaldata` (`user_id`,`goal_id`,`type`,`systolic_high_ul`,`systolic_high_ll`,`systolic_med_ul`,`systolic_med_ll`,`systolic_dyn_med_ul`,`systolic_dyn_med_ll`,`diastolic_high_ul`,`diastolic_med_ul`,`diastolic_med_ll`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            // bloodpressure_data and heart_rate_data use camel-case column names such as alertText
            // and createdAt. They put id in the middle of the list: seventh here, fifth for heart
            // rate.
            case 5:
                return "INSERT OR REPLACE INTO `bloodpressure_data` (`alertText`,`systolic`,`diastolic`,`pulseRate`,`bulletColor`,`createdAt`,`id`,`alertType`,`source`) VALUES (?,?,?,?,?,?,?,?,?)";
            // bmi_data, body_data and body_fat_data share their first seven columns in the same
            // order, from id to createdAt. Their bind branches fill placeholders 1 to 7 the same
            // way before the table-specific values.
            case 6:
                return "INSERT OR REPLACE INTO `bmi_data` (`id`,`bulletColor`,`user_id`,`goal_id`,`source`,`device_type`,`createdAt`,`bmi`,`bmi_unit`,`target`,`unit`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `body_data` (`id`,`bulletColor`,`user_id`,`goal_id`,`source`,`device_type`,`createdAt`,`updated_at`,`abdominal_circumference_inches`,`hips_circumference_inches`,`waist_circumference_inches`,`abdominal_circumference_cms`,`hips_circumference_cms`,`waist_circumference_cms`,`patientBodyUnit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `body_fat_data` (`id`,`bulletColor`,`user_id`,`goal_id`,`source`,`device_type`,`createdAt`,`unit`,`target`,`body_fat`,`body_fat_unit`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            // body_goaldata, ecg_goaldata and hba1c_goaldata each have only user_id, goal_id and
            // type, so their three bind branches have the same shape.
            case 9:
                return "INSERT OR REPLACE INTO `body_goaldata` (`user_id`,`goal_id`,`type`) VALUES (?,?,?)";
            // cgm_data has eighteen columns. Its id is bound as a string, while hba1c_data, which
            // shares several column names with it, binds its id as an integer.
            case 10:
                return "INSERT OR REPLACE INTO `cgm_data` (`id`,`user_id`,`goal_id`,`bulletColor`,`patient_routine_id`,`group_id`,`unit`,`device_type`,`source`,`createdAt`,`createdDate`,`timezone`,`bsugar`,`realtime_value`,`trend`,`trend_rate`,`system_time`,`display_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // chat_media uses OR IGNORE. When a media row clashes with a stored one, the stored
            // row is kept with all its columns, including localPath and thumbnail_path, and the
            // new values are discarded.
            case 11:
                return "INSERT OR IGNORE INTO `chat_media` (`extension`,`clientId`,`fileName`,`destination`,`mimeType`,`path`,`createdAt`,`size`,`originalName`,`V`,`width`,`id`,`height`,`updatedAt`,`localPath`,`audioSeconds`,`thumbnail_path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // The last placeholder is wrapped in nullif(?, 0), so an id bound as 0 is stored as
            // NULL. When id is an integer primary key, SQLite then assigns a new key. Any non-zero
            // id is kept and, under OR REPLACE, replaces the row with that id. Example: 0 becomes
            // NULL, and 15 stays 15.
            case 12:
                return "INSERT OR REPLACE INTO `children_lastdoneon` (`childId`,`lastDoneOn`,`parentId`,`id`) VALUES (?,?,?,nullif(?, 0))";
            // consent uses OR IGNORE: a consent already stored under a clashing key keeps its
            // earlier isChecked value, because the new row is dropped.
            case 13:
                return "INSERT OR IGNORE INTO `consent` (`id`,`type`,`mandatory`,`createdBy`,`title`,`path`,`languageId`,`isChecked`) VALUES (?,?,?,?,?,?,?,?)";
            // The five columns with the consent_ prefix do not come from the attachment itself.
            // They come from its nested language object, flattened into placeholders 7 to 11 by
            // the bind branch.
            case 14:
                return "INSERT OR IGNORE INTO `consent_attachment` (`path`,`consentFormsId`,`id`,`languageId`,`title`,`userSpecifiedName`,`consent_iso6392Code`,`consent_jsonMemberDefault`,`consent_localeCode`,`consent_name`,`consent_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            // Tables 15 and 16 write the same seven customer columns in the same order. The only
            // difference is the conflict clause: 15 keeps a stored customer on a clash, and 16
            // replaces it.
            case 15:
                return "INSERT OR IGNORE INTO `customer` (`id`,`unique_code`,`customer_name`,`isSelected`,`is_default`,`logo`,`country_code`) VALUES (?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `customer` (`id`,`unique_code`,`customer_name`,`isSelected`,`is_default`,`logo`,`country_code`) VALUES (?,?,?,?,?,?,?)";
            // order is an SQL keyword and works as a column name only because of the backticks;
            // rowOrder is a separate column. Under OR IGNORE, a dashboard row that clashes with a
            // stored one is not updated by inserting it again.
            case 17:
                return "INSERT OR IGNORE INTO `dashboard_data` (`color`,`image_name`,`last_updated`,`title`,`type`,`unit`,`value1`,`value2`,`order`,`progress`,`deviceConnectionStatus`,`dataSource`,`rowOrder`,`isAdded`,`vitalSubType`,`isFromVital`,`patientUnit`,`isRemovedByUser`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `ecg_goaldata` (`user_id`,`goal_id`,`type`) VALUES (?,?,?)";
            // gluco_goaldata holds three integer bounds (lb_high, lb_med, ub_fasting_med) followed
            // by six bounds bound as doubles, starting with ub_pp_hours.
            case 19:
                return "INSERT OR REPLACE INTO `gluco_goaldata` (`user_id`,`goal_id`,`type`,`lb_high`,`lb_med`,`ub_fasting_med`,`ub_pp_hours`,`ub_pp_med`,`ub_pp_inc_high`,`ub_pp_inc_med`,`ub_random_chk_high`,`ub_random_chk_med`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            // hba1c_data has seventeen columns. The hba1c value itself is bound as a double, and
            // the four average glucose columns are bound as integers.
            case 20:
                return "INSERT OR REPLACE INTO `hba1c_data` (`id`,`user_id`,`goal_id`,`bulletColor`,`patient_routine_id`,`group_id`,`hba1c`,`average_plasma_blood_glucose_mgdl`,`average_plasma_blood_glucose_mmol`,`average_whole_blood_glucose_mgdl`,`average_whole_blood_glucose_mmol`,`unit`,`target`,`device_type`,`source`,`createdAt`,`timezone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 21:
                return "INSERT OR REPLACE INTO `hba1c_goaldata` (`user_id`,`goal_id`,`type`) VALUES (?,?,?)";
            case 22:
                return "INSERT OR REPLACE INTO `heart_rate_data` (`alertText`,`pulse`,`bulletColor`,`createdAt`,`id`,`alertType`,`source`,`sourceId`) VALUES (?,?,?,?,?,?,?,?)";
            // The language column order (iso6392Code, jsonMemberDefault, localeCode, name, id) is
            // the same order the consent_attachment branch uses for its five flattened consent_
            // columns.
            case 23:
                return "INSERT OR REPLACE INTO `language` (`iso6392Code`,`jsonMemberDefault`,`localeCode`,`name`,`id`) VALUES (?,?,?,?,?)";
            // Here nullif wraps the first placeholder, because id leads the column list. A
            // configuration entry whose id is 0 is therefore inserted with a NULL id, while a
            // non-zero id replaces the matching row.
            case 24:
                return "INSERT OR REPLACE INTO `mobile_configuration` (`id`,`param`,`value`) VALUES (nullif(?, 0),?,?)";
            // Same column list as all_alerts, placeholder for placeholder; only the target table
            // differs.
            case 25:
                return "INSERT OR REPLACE INTO `my_alerts` (`id`,`alert_type`,`alert_category`,`alert_text`,`alert_data`,`sub_type`,`user_id`,`type`,`record_id`,`alert_status`,`consecutive_alert`,`comment`,`comment_created_at`,`comment_created_by`,`comment_updated_at`,`comment_updated_by`,`created_by`,`updated_by`,`created_at`,`deleted_at`,`updated_at`,`user_first_name`,`user_last_name`,`user_photo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 26:
                return "INSERT OR REPLACE INTO `patient_med_records` (`deleted_by_img`,`created_by_img`,`deleted_at`,`deleted_by`,`created_at`,`created_by`,`record`,`user_id`,`id`,`markdown_record`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            // notification_settings uses OR IGNORE, so inserting settings that clash with a stored
            // row leaves the stored isOn, sound and repeat values unchanged.
            case 27:
                return "INSERT OR IGNORE INTO `notification_settings` (`settingsId`,`isOn`,`sound`,`repeat`) VALUES (?,?,?,?)";
            // Seventeen columns. The last four (name, dateOfBirth, height, gender) are filled from
            // a nested profile object and are all bound NULL when that object is absent.
            case 28:
                return "INSERT OR REPLACE INTO `omron_devices` (`address`,`localName`,`completeLocalName`,`modelName`,`deviceCategory`,`protocol`,`userIndex`,`consentCode`,`sequenceNumberOfLatestRecord`,`numberOfRecords`,`databaseChangeIncrement`,`userDataUpdateFlag`,`appUserId`,`name`,`dateOfBirth`,`height`,`gender`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // The widest insert, with 31 placeholders, all filled from a SelectedFood in the
            // default bind branch. Most nutrient totals are bound as strings, while the serving
            // count and calories are bound as doubles.
            default:
                return "INSERT OR REPLACE INTO `jalbevan_data` (`id`,`createdAt`,`updatedAt`,`userId`,`source`,`bulletColor`,`totalWeight`,`display_time`,`patientId`,`jalbevanID`,`jalbevanName`,`selected_meal`,`selectedServingName`,`selectedNumberOfServing`,`totalCalories`,`caloriesUnit`,`totalCalcium`,`totalCarbs`,`totalFat`,`totalFiber`,`totalIron`,`totalProtein`,`totalMagnesium`,`totalPotassium`,`totalPhosphorus`,`totalCholesterol`,`totalSugar`,`totalVitaminC`,`entityType`,`destination`,`path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Room calls this after compiling the text from createQuery and before executing the
     * statement, once per entity. Each branch casts the entity, binds every placeholder from 1 to
     * N, and returns. Binding every index, including explicit NULLs, matters because Room reuses
     * one compiled statement for a batch of entities. A statement keeps earlier bindings until
     * they are overwritten, so a skipped index would carry over the previous entity's value.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast at the top of each branch is the only type check. An entity of the wrong class
        // for this tableId fails with ClassCastException before anything is bound. A null entity
        // passes the cast but fails with NullPointerException at the first getter it reaches.
        switch (tableId) {
            case 0:
                Alert alert = (Alert) entity;
                // Every nullable property follows one pattern: a null getter result becomes
                // bindNull at that index, and any other value goes through the typed bind call for
                // its column. This keeps Java null and SQL NULL aligned column by column.
                if (alert.getType() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, alert.getType());
                }
                if (alert.getAlert_category() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, alert.getAlert_category());
                }
                if (alert.getRecord_id() == null) {
                    statement.bindNull(3);
                } else {
                    // Boxed numbers are unboxed with intValue and widened to long for bindLong, so
                    // a record_id of 42 is stored as the integer 42.
                    statement.bindLong(3, alert.getRecord_id().intValue());
                }
                if (alert.getAlert_type() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, alert.getAlert_type());
                }
                if (alert.getAlert_data() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, alert.getAlert_data());
                }
                if (alert.getAlert_text() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, alert.getAlert_text());
                }
                if (alert.getSub_type() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, alert.getSub_type());
                }
                if (alert.getAlert_text2() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, alert.getAlert_text2());
                }
                if (alert.getAlert_status() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, alert.getAlert_status().intValue());
                }
                if (alert.getConsecutive_alert() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, alert.getConsecutive_alert().intValue());
                }
                if (alert.getUser_id() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, alert.getUser_id().intValue());
                }
                // The id goes to placeholder 12 because id is the twelfth column of
                // patient_alerts. Moving this block without moving the column in the SQL would
                // write ids into another column.
                if (alert.getId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, alert.getId().intValue());
                }
                if (alert.getCreated_at() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, alert.getCreated_at());
                }
                if (alert.getComment() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, alert.getComment());
                }
                if (alert.getPriority() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, alert.getPriority());
                }
                if (alert.getComment_created_at() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, alert.getComment_created_at());
                }
                if (alert.getComment_updated_at() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, alert.getComment_updated_at());
                }
                if (alert.getDeleted_at() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, alert.getDeleted_at());
                }
                // Both arms of the last property end in return, which keeps control from falling
                // into the next case. Every branch in this switch ends this way, and a new branch
                // needs a return or break as well.
                if (alert.getCommenter() == null) {
                    statement.bindNull(19);
                    return;
                } else {
                    statement.bindString(19, alert.getCommenter());
                    return;
                }
            case 1:
                AllAlert allAlert = (AllAlert) entity;
                // Here the id is placeholder 1, matching the all_alerts column order. The other 23
                // values follow the same null-or-value pattern, ending with user_photo at 24.
                if (allAlert.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, allAlert.getId().intValue());
                }
                if (allAlert.getAlert_type() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, allAlert.getAlert_type());
                }
                if (allAlert.getAlert_category() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, allAlert.getAlert_category());
                }
                if (allAlert.getAlert_text() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, allAlert.getAlert_text());
                }
                if (allAlert.getAlert_data() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, allAlert.getAlert_data());
                }
                if (allAlert.getSub_type() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, allAlert.getSub_type());
                }
                if (allAlert.getUser_id() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, allAlert.getUser_id().intValue());
                }
                if (allAlert.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, allAlert.getType());
                }
                if (allAlert.getRecord_id() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, allAlert.getRecord_id().intValue());
                }
                if (allAlert.getAlert_status() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, allAlert.getAlert_status().intValue());
                }
                if (allAlert.getConsecutive_alert() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, allAlert.getConsecutive_alert().intValue());
                }
                if (allAlert.getComment() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, allAlert.getComment());
                }
                if (allAlert.getComment_created_at() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, allAlert.getComment_created_at());
                }
                if (allAlert.getComment_created_by() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, allAlert.getComment_created_by());
                }
                if (allAlert.getComment_updated_at() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, allAlert.getComment_updated_at());
                }
                if (allAlert.getComment_updated_by() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, allAlert.getComment_updated_by());
                }
                if (allAlert.getCreated_by() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, allAlert.getCreated_by());
                }
                if (allAlert.getUpdated_by() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, allAlert.getUpdated_by());
                }
                if (allAlert.getCreated_at() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, allAlert.getCreated_at());
                }
                if (allAlert.getDeleted_at() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, allAlert.getDeleted_at());
                }
                if (allAlert.getUpdated_at() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, allAlert.getUpdated_at());
                }
                if (allAlert.getUser_first_name() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, allAlert.getUser_first_name());
                }
                if (allAlert.getUser_last_name() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, allAlert.getUser_last_name());
                }
                if (allAlert.getUser_photo() == null) {
                    statement.bindNull(24);
                    return;
                } else {
                    statement.bindString(24, allAlert.getUser_photo());
                    return;
                }
            case 2:
                // A device row mixes primitive fields, which are always bound as numbers, with
                // nullable strings and boxed values that can be NULL.
                AppDevices device = (AppDevices) entity;
                // A primitive id is never NULL, and this table has no nullif, so an id of 0 is
                // stored as the key 0 rather than left for SQLite to assign.
                statement.bindLong(1, device.getId());
                if (device.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, device.getTitle());
                }
                if (device.getSubTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, device.getSubTitle());
                }
                statement.bindLong(4, device.getIcon());
                if (device.getConnectedDate() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, device.getConnectedDate());
                }
                // A primitive boolean has no null state: true is stored as 1 and false as 0.
                statement.bindLong(6, device.isConnected() ? 1L : 0L);
                if (device.getLastChecked() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, device.getLastChecked());
                }
                if (device.getLastSync() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, device.getLastSync());
                }
                if (device.getRefreshToken() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, device.getRefreshToken());
                }
                if (device.getSecret() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, device.getSecret());
                }
                if (device.getToken() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, device.getToken());
                }
                statement.bindLong(12, device.getUserId());
                // isGrouped is a boxed Boolean with three states: null stays NULL, TRUE becomes 1
                // and FALSE becomes 0. Converting through an Integer first is what lets the null
                // case reach bindNull instead of being unboxed.
                Integer grouped = device.isGrouped() == null ? null : Integer.valueOf(device.isGrouped().booleanValue() ? 1 : 0);
                if (grouped == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, grouped.intValue());
                }
                if (device.getVitalType() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, device.getVitalType());
                }
                if (device.getDeviceType() == null) {
                    statement.bindNull(15);
                } else {
                    // device_type and manufacturer_id are boxed numbers bound through intValue at
                    // 15 and 16, the last two of the sixteen placeholders.
                    statement.bindLong(15, device.getDeviceType().intValue());
                }
                if (device.getManufacturerId() == null) {
                    statement.bindNull(16);
                    return;
                } else {
                    statement.bindLong(16, device.getManufacturerId().intValue());
                    return;
                }
            case 3:
                // Both label columns are strings. A null key is bound as NULL, and whether the
                // table accepts that depends on its own constraints.
                AppLablesTable label = (AppLablesTable) entity;
                if (label.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, label.getKey());
                }
                if (label.getValue() == null) {
                    statement.bindNull(2);
                    return;
                } else {
                    statement.bindString(2, label.getValue());
                    return;
                }
            case 4:
                // After the two ids and type, the nine systolic and diastolic bounds are each
                // bound with intValue into placeholders 4 to 12. They follow the bp_goaldata
                // column order, so the six systolic bounds come before the three diastolic ones.
                BPGoalTable bpGoal = (BPGoalTable) entity;
                if (bpGoal.getUser_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, bpGoal.getUser_id().intValue());
                }
                if (bpGoal.getGoal_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, bpGoal.getGoal_id().intValue());
                }
                if (bpGoal.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, bpGoal.getType());
                }
                if (bpGoal.getSystolic_high_ul() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, bpGoal.getSystolic_high_ul().intValue());
                }
                if (bpGoal.getSystolic_high_ll() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, bpGoal.getSystolic_high_ll().intValue());
                }
                if (bpGoal.getSystolic_med_ul() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, bpGoal.getSystolic_med_ul().intValue());
                }
                if (bpGoal.getSystolic_med_ll() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, bpGoal.getSystolic_med_ll().intValue());
                }
                if (bpGoal.getSystolic_dyn_med_ul() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, bpGoal.getSystolic_dyn_med_ul().intValue());
                }
                if (bpGoal.getSystolic_dyn_med_ll() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, bpGoal.getSystolic_dyn_med_ll().intValue());
                }
                if (bpGoal.getDiastolic_high_ul() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, bpGoal.getDiastolic_high_ul().intValue());
                }
                if (bpGoal.getDiastolic_med_ul() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, bpGoal.getDiastolic_med_ul().intValue());
                }
                if (bpGoal.getDiastolic_med_ll() == null) {
                    statement.bindNull(12);
                    return;
                } else {
                    statement.bindLong(12, bpGoal.getDiastolic_med_ll().intValue());
                    return;
                }
            case 5:
                // Several model packages each declare a class named DataItem. Only one is
                // imported, so this branch and the other vital branches name theirs with the full
                // package path to pick the right class.
                com.d2d.mobile.model.getBloodPressureData.DataItem bloodPressure = (com.d2d.mobile.model.getBloodPressureData.DataItem) entity;
                if (bloodPressure.getAlertText() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, bloodPressure.getAlertText());
                }
                if (bloodPressure.getSystolic() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, bloodPressure.getSystolic().intValue());
                }
                if (bloodPressure.getDiastolic() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, bloodPressure.getDiastolic().intValue());
                }
                if (bloodPressure.getPulseRate() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, bloodPressure.getPulseRate().intValue());
                }
                if (bloodPressure.getBulletColor() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, bloodPressure.getBulletColor());
                }
                if (bloodPressure.getCreatedAt() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, bloodPressure.getCreatedAt());
                }
                if (bloodPressure.getId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, bloodPressure.getId().intValue());
                }
                if (bloodPressure.getAlertType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, bloodPressure.getAlertType());
                }
                if (bloodPressure.getSource() == null) {
                    statement.bindNull(9);
                    return;
                } else {
                    statement.bindString(9, bloodPressure.getSource());
                    return;
                }
            case 6:
                // The first seven placeholders use the layout shared with body_data and
                // body_fat_data. After them come bmi, bmi_unit, target and unit, in that order.
                com.d2d.mobile.model.getBmiData.DataItem bmi = (com.d2d.mobile.model.getBmiData.DataItem) entity;
                if (bmi.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, bmi.getId().intValue());
                }
                if (bmi.getBulletColor() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, bmi.getBulletColor());
                }
                if (bmi.getUser_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, bmi.getUser_id().intValue());
                }
                if (bmi.getGoal_id() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, bmi.getGoal_id().intValue());
                }
                if (bmi.getSource() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, bmi.getSource());
                }
                if (bmi.getDevice_type() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, bmi.getDevice_type());
                }
                if (bmi.getCreatedAt() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, bmi.getCreatedAt());
                }
                if (bmi.getBmi() == null) {
                    statement.bindNull(8);
                } else {
                    // The bmi value is narrowed to float and then widened to double, so it reaches
                    // the database with float precision. For example, 0.1 is stored as
                    // 0.10000000149011612.
                    statement.bindDouble(8, bmi.getBmi().floatValue());
                }
                if (bmi.getBmi_unit() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, bmi.getBmi_unit());
                }
                if (bmi.getTarget() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, bmi.getTarget().intValue());
                }
                if (bmi.getUnit() == null) {
                    statement.bindNull(11);
                    return;
                } else {
                    statement.bindString(11, bmi.getUnit());
                    return;
                }
            case 7:
                // All six circumference values are bound as strings: the three inch columns at 9
                // to 11, then the three centimetre columns at 12 to 14, and patientBodyUnit last
                // at 15.
                com.d2d.mobile.model.getBodyData.DataItem body = (com.d2d.mobile.model.getBodyData.DataItem) entity;
                if (body.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, body.getId().intValue());
                }
                if (body.getBulletColor() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, body.getBulletColor());
                }
                if (body.getUser_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, body.getUser_id().intValue());
                }
                if (body.getGoal_id() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, body.getGoal_id().intValue());
                }
                if (body.getSource() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, body.getSource());
                }
                if (body.getDevice_type() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, body.getDevice_type());
                }
                if (body.getCreatedAt() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, body.getCreatedAt());
                }
                if (body.getUpdated_at() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, body.getUpdated_at());
                }
                if (body.getAbdominal_circumference_inches() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, body.getAbdominal_circumference_inches());
                }
                if (body.getHips_circumference_inches() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, body.getHips_circumference_inches());
                }
                if (body.getWaist_circumference_inches() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, body.getWaist_circumference_inches());
                }
                if (body.getAbdominal_circumference_cms() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, body.getAbdominal_circumference_cms());
                }
                if (body.getHips_circumference_cms() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, body.getHips_circumference_cms());
                }
                if (body.getWaist_circumference_cms() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, body.getWaist_circumference_cms());
                }
                if (body.getPatientBodyUnit() == null) {
                    statement.bindNull(15);
                    return;
                } else {
                    statement.bindString(15, body.getPatientBodyUnit());
                    return;
                }
            case 8:
                // In body_fat_data, unit at 8 comes before target at 9, while bmi_data has target
                // before unit. Each branch follows its own table's column list, not a shared
                // order.
                com.d2d.mobile.model.getBodyFatData.DataItem bodyFat = (com.d2d.mobile.model.getBodyFatData.DataItem) entity;
                if (bodyFat.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, bodyFat.getId().intValue());
                }
                if (bodyFat.getBulletColor() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, bodyFat.getBulletColor());
                }
                if (bodyFat.getUser_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, bodyFat.getUser_id().intValue());
                }
                if (bodyFat.getGoal_id() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, bodyFat.getGoal_id().intValue());
                }
                if (bodyFat.getSource() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, bodyFat.getSource());
                }
                if (bodyFat.getDevice_type() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, bodyFat.getDevice_type());
                }
                if (bodyFat.getCreatedAt() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, bodyFat.getCreatedAt());
                }
                if (bodyFat.getUnit() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, bodyFat.getUnit());
                }
                if (bodyFat.getTarget() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, bodyFat.getTarget().intValue());
                }
                if (bodyFat.getBody_fat() == null) {
                    statement.bindNull(10);
                } else {
                    // body_fat takes the same float step as bmi, so its stored double carries
                    // float precision.
                    statement.bindDouble(10, bodyFat.getBody_fat().floatValue());
                }
                if (bodyFat.getBody_fat_unit() == null) {
                    statement.bindNull(11);
                    return;
                } else {
                    statement.bindString(11, bodyFat.getBody_fat_unit());
                    return;
                }
            case 9:
                // Only user_id, goal_id and type are stored. The ids are boxed numbers that may be
                // NULL, and type is a nullable string.
                BodyGoalTable bodyGoal = (BodyGoalTable) entity;
                if (bodyGoal.getUser_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, bodyGoal.getUser_id().intValue());
                }
                if (bodyGoal.getGoal_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, bodyGoal.getGoal_id().intValue());
                }
                if (bodyGoal.getType() == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindString(3, bodyGoal.getType());
                    return;
                }
            case 10:
                // The CGM id is a string bound at placeholder 1, so keys in cgm_data are text,
                // unlike the integer ids of the other vital tables.
                com.d2d.mobile.model.getCGMData.DataItem cgm = (com.d2d.mobile.model.getCGMData.DataItem) entity;
                if (cgm.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, cgm.getId());
                }
                if (cgm.getUser_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, cgm.getUser_id().intValue());
                }
                if (cgm.getGoal_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, cgm.getGoal_id().intValue());
                }
                if (cgm.getBulletColor() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, cgm.getBulletColor());
                }
                if (cgm.getPatient_routine_id() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, cgm.getPatient_routine_id().intValue());
                }
                if (cgm.getGroup_id() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, cgm.getGroup_id().intValue());
                }
                if (cgm.getUnit() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, cgm.getUnit());
                }
                if (cgm.getDevice_type() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, cgm.getDevice_type());
                }
                if (cgm.getSource() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, cgm.getSource());
                }
                if (cgm.getCreatedAt() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, cgm.getCreatedAt());
                }
                if (cgm.getCreatedDate() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, cgm.getCreatedDate());
                }
                if (cgm.getTimezone() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, cgm.getTimezone());
                }
                if (cgm.getBsugar() == null) {
                    statement.bindNull(13);
                } else {
                    // bsugar, realtime_value and trend_rate each go through floatValue before
                    // bindDouble, so all three are stored with float precision.
                    statement.bindDouble(13, cgm.getBsugar().floatValue());
                }
                if (cgm.getRealtime_value() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindDouble(14, cgm.getRealtime_value().floatValue());
                }
                if (cgm.getTrend() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, cgm.getTrend());
                }
                if (cgm.getTrend_rate() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindDouble(16, cgm.getTrend_rate().floatValue());
                }
                if (cgm.getSystem_time() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, cgm.getSystem_time());
                }
                if (cgm.getDisplay_time() == null) {
                    statement.bindNull(18);
                    return;
                } else {
                    statement.bindString(18, cgm.getDisplay_time());
                    return;
                }
            case 11:
                // Seventeen placeholders in chat_media order. The media id is a string at 12, and
                // size, V, width, height and audioSeconds are numbers bound through intValue.
                ChatMedia media = (ChatMedia) entity;
                if (media.getExtension() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, media.getExtension());
                }
                if (media.getClientId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, media.getClientId());
                }
                if (media.getFileName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, media.getFileName());
                }
                if (media.getDestination() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, media.getDestination());
                }
                if (media.getMimeType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, media.getMimeType());
                }
                if (media.getPath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, media.getPath());
                }
                if (media.getCreatedAt() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, media.getCreatedAt());
                }
                if (media.getSize() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, media.getSize().intValue());
                }
                if (media.getOriginalName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, media.getOriginalName());
                }
                // The numeric V property goes into the column literally named V.
                if (media.getV() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, media.getV().intValue());
                }
                if (media.getWidth() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, media.getWidth().intValue());
                }
                if (media.getId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, media.getId());
                }
                if (media.getHeight() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, media.getHeight().intValue());
                }
                if (media.getUpdatedAt() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, media.getUpdatedAt());
                }
                if (media.getLocalPath() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, media.getLocalPath());
                }
                if (media.getAudioSeconds() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, media.getAudioSeconds().intValue());
                }
                if (media.getThumbnail_path() == null) {
                    statement.bindNull(17);
                    return;
                } else {
                    statement.bindString(17, media.getThumbnail_path());
                    return;
                }
            case 12:
                // All four getters here are primitive, so this branch never binds NULL. The only
                // way a NULL reaches the row is the nullif wrapper on the id placeholder.
                ChildrenLastDoneOn lastDoneOn = (ChildrenLastDoneOn) entity;
                statement.bindLong(1, lastDoneOn.getChildId());
                statement.bindLong(2, lastDoneOn.getLastDoneOn());
                statement.bindLong(3, lastDoneOn.getParentId());
                // The id is bound as a plain number, including 0. The nullif in the SQL, not this
                // call, turns 0 into NULL.
                statement.bindLong(4, lastDoneOn.getId());
                return;
            case 13:
                // The consent id at placeholder 1 is primitive and always bound. The other seven
                // columns follow the consent column order.
                ConsentItem consent = (ConsentItem) entity;
                statement.bindLong(1, consent.getId());
                if (consent.getType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, consent.getType());
                }
                // mandatory is a three-state Boolean (null to NULL, TRUE to 1, FALSE to 0), while
                // isChecked further down is primitive and always stored as 1 or 0.
                Integer mandatory = consent.getMandatory() != null ? Integer.valueOf(consent.getMandatory().booleanValue() ? 1 : 0) : null;
                if (mandatory == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, mandatory.intValue());
                }
                if (consent.getCreatedBy() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, consent.getCreatedBy().intValue());
                }
                if (consent.getTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, consent.getTitle());
                }
                if (consent.getPath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, consent.getPath());
                }
                if (consent.getLanguageId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, consent.getLanguageId().intValue());
                }
                // The last placeholder; a primitive, so the row always has a definite isChecked
                // value.
                statement.bindLong(8, consent.isChecked() ? 1L : 0L);
                return;
            case 14:
                // The attachment's primitive id sits at placeholder 3, between consentFormsId and
                // languageId, following the consent_attachment column list.
                ConsentAttachmentsItem attachment = (ConsentAttachmentsItem) entity;
                if (attachment.getPath() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, attachment.getPath());
                }
                if (attachment.getConsentFormsId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, attachment.getConsentFormsId().intValue());
                }
                statement.bindLong(3, attachment.getId());
                if (attachment.getLanguageId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, attachment.getLanguageId().intValue());
                }
                if (attachment.getTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, attachment.getTitle());
                }
                if (attachment.getUserSpecifiedName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, attachment.getUserSpecifiedName());
                }
                // The nested Language object is not written to a table of its own here. Its five
                // fields are flattened into placeholders 7 to 11 in the same order as the language
                // table's insert. For example, an attachment whose language has name French and id
                // 3 binds French at 10 and 3 at 11.
                Language language = attachment.getLanguage();
                if (language != null) {
                    if (language.getIso6392Code() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, language.getIso6392Code());
                    }
                    if (language.getJsonMemberDefault() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindLong(8, language.getJsonMemberDefault().intValue());
                    }
                    if (language.getLocaleCode() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, language.getLocaleCode());
                    }
                    if (language.getName() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, language.getName());
                    }
                    if (language.getId() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindLong(11, language.getId().intValue());
                    }
                } else {
                    // With no language object, all five flattened columns are bound NULL
                    // explicitly, so a reused statement does not keep the previous attachment's
                    // language values.
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                }
                return;
            case 15:
                // Tables 15 and 16 hold the same Customer shape, so both delegate their binding to
                // bindCustomer. The cast to Customer happens here, before the call.
                bindCustomer(statement, (Customer) entity);
                return;
            case 16:
                // The same call as table 15. The choice between OR IGNORE and OR REPLACE is made
                // entirely by the SQL that createQuery returned for this adapter.
                bindCustomer(statement, (Customer) entity);
                return;
            case 17:
                // Eighteen placeholders, mixing nullable strings with primitive numbers and flags
                // that are never NULL.
                DashboardDataModel dashboard = (DashboardDataModel) entity;
                if (dashboard.getColor() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, dashboard.getColor());
                }
                if (dashboard.getImage_name() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, dashboard.getImage_name());
                }
                // last_updated is boxed: it is checked for null first and only then unboxed into
                // bindLong.
                if (dashboard.getLast_updated() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, dashboard.getLast_updated());
                }
                if (dashboard.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, dashboard.getTitle());
                }
                // type is primitive and always bound, so a dashboard row never has a NULL type
                // through this path.
                statement.bindLong(5, dashboard.getType());
                if (dashboard.getUnit() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, dashboard.getUnit());
                }
                if (dashboard.getValue1() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, dashboard.getValue1());
                }
                if (dashboard.getValue2() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, dashboard.getValue2());
                }
                // order, progress and deviceConnectionStatus are primitives at 9 to 11 and are
                // always bound, with 0 stored as 0.
                statement.bindLong(9, dashboard.getOrder());
                statement.bindLong(10, dashboard.getProgress());
                statement.bindLong(11, dashboard.getDeviceConnectionStatus());
                if (dashboard.getDataSource() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, dashboard.getDataSource());
                }
                statement.bindLong(13, dashboard.getRowOrder());
                statement.bindLong(14, dashboard.isAdded() ? 1L : 0L);
                if (dashboard.getVitalSubType() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, dashboard.getVitalSubType());
                }
                statement.bindLong(16, dashboard.isFromVital() ? 1L : 0L);
                if (dashboard.getPatientUnit() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, dashboard.getPatientUnit());
                }
                // isRemovedByUser keeps three states (NULL, 1 or 0), while isAdded and isFromVital
                // above are primitive and only ever 1 or 0.
                Integer removedByUser = dashboard.isRemovedByUser() != null ? Integer.valueOf(dashboard.isRemovedByUser().booleanValue() ? 1 : 0) : null;
                if (removedByUser == null) {
                    statement.bindNull(18);
                    return;
                } else {
                    statement.bindLong(18, removedByUser.intValue());
                    return;
                }
            case 18:
                // The same three-column shape as the body and HbA1c goal branches.
                EcgGoalTable ecgGoal = (EcgGoalTable) entity;
                if (ecgGoal.getUser_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, ecgGoal.getUser_id().intValue());
                }
                if (ecgGoal.getGoal_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, ecgGoal.getGoal_id().intValue());
                }
                if (ecgGoal.getType() == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindString(3, ecgGoal.getType());
                    return;
                }
            case 19:
                // The first six values are bound as integers through intValue. The six after them
                // are bound as doubles.
                GlucoGoalTable glucoGoal = (GlucoGoalTable) entity;
                if (glucoGoal.getUser_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, glucoGoal.getUser_id().intValue());
                }
                if (glucoGoal.getGoal_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, glucoGoal.getGoal_id().intValue());
                }
                if (glucoGoal.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, glucoGoal.getType());
                }
                if (glucoGoal.getLb_high() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, glucoGoal.getLb_high().intValue());
                }
                if (glucoGoal.getLb_med() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, glucoGoal.getLb_med().intValue());
                }
                if (glucoGoal.getUb_fasting_med() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, glucoGoal.getUb_fasting_med().intValue());
                }
                if (glucoGoal.getUb_pp_hours() == null) {
                    statement.bindNull(7);
                } else {
                    // This value and the five after it are unboxed straight into bindDouble,
                    // without the floatValue step other branches use, so they keep whatever
                    // precision the getter returns.
                    statement.bindDouble(7, glucoGoal.getUb_pp_hours());
                }
                if (glucoGoal.getUb_pp_med() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, glucoGoal.getUb_pp_med());
                }
                if (glucoGoal.getUb_pp_inc_high() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, glucoGoal.getUb_pp_inc_high());
                }
                if (glucoGoal.getUb_pp_inc_med() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindDouble(10, glucoGoal.getUb_pp_inc_med());
                }
                if (glucoGoal.getUb_random_chk_high() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindDouble(11, glucoGoal.getUb_random_chk_high());
                }
                if (glucoGoal.getUb_random_chk_med() == null) {
                    statement.bindNull(12);
                    return;
                } else {
                    statement.bindDouble(12, glucoGoal.getUb_random_chk_med());
                    return;
                }
            case 20:
                // This is the imported DataItem, the only one of the vital DataItem classes
                // referred to by its short name.
                DataItem hba1c = (DataItem) entity;
                if (hba1c.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, hba1c.getId().intValue());
                }
                if (hba1c.getUser_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, hba1c.getUser_id().intValue());
                }
                if (hba1c.getGoal_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, hba1c.getGoal_id().intValue());
                }
                if (hba1c.getBulletColor() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, hba1c.getBulletColor());
                }
                if (hba1c.getPatient_routine_id() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, hba1c.getPatient_routine_id().intValue());
                }
                if (hba1c.getGroup_id() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, hba1c.getGroup_id().intValue());
                }
                if (hba1c.getHba1c() == null) {
                    statement.bindNull(7);
                } else {
                    // The hba1c reading goes through floatValue, so it is stored with float
                    // precision.
                    statement.bindDouble(7, hba1c.getHba1c().floatValue());
                }
                if (hba1c.getAverage_plasma_blood_glucose_mgdl() == null) {
                    statement.bindNull(8);
                } else {
                    // The four average glucose values, in mg/dL and mmol, are bound as integers
                    // through intValue, at placeholders 8 to 11.
                    statement.bindLong(8, hba1c.getAverage_plasma_blood_glucose_mgdl().intValue());
                }
                if (hba1c.getAverage_plasma_blood_glucose_mmol() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, hba1c.getAverage_plasma_blood_glucose_mmol().intValue());
                }
                if (hba1c.getAverage_whole_blood_glucose_mgdl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, hba1c.getAverage_whole_blood_glucose_mgdl().intValue());
                }
                if (hba1c.getAverage_whole_blood_glucose_mmol() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, hba1c.getAverage_whole_blood_glucose_mmol().intValue());
                }
                if (hba1c.getUnit() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, hba1c.getUnit());
                }
                if (hba1c.getTarget() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, hba1c.getTarget().intValue());
                }
                if (hba1c.getDevice_type() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, hba1c.getDevice_type());
                }
                if (hba1c.getSource() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, hba1c.getSource());
                }
                if (hba1c.getCreatedAt() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, hba1c.getCreatedAt());
                }
                if (hba1c.getTimezone() == null) {
                    statement.bindNull(17);
                    return;
                } else {
                    statement.bindString(17, hba1c.getTimezone());
                    return;
                }
            case 21:
                // Three placeholders: two boxed ids through intValue, then the type string.
                Hba1cGoalTable hba1cGoal = (Hba1cGoalTable) entity;
                if (hba1cGoal.getUser_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, hba1cGoal.getUser_id().intValue());
                }
                if (hba1cGoal.getGoal_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, hba1cGoal.getGoal_id().intValue());
                }
                if (hba1cGoal.getType() == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindString(3, hba1cGoal.getType());
                    return;
                }
            case 22:
                // Eight placeholders in heart_rate_data order, with the id at 5 and sourceId as a
                // string at 8.
                com.d2d.mobile.model.getHeartRateData.DataItem heartRate = (com.d2d.mobile.model.getHeartRateData.DataItem) entity;
                if (heartRate.getAlertText() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, heartRate.getAlertText());
                }
                if (heartRate.getPulse() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, heartRate.getPulse().intValue());
                }
                if (heartRate.getBulletColor() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, heartRate.getBulletColor());
                }
                if (heartRate.getCreatedAt() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, heartRate.getCreatedAt());
                }
                if (heartRate.getId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, heartRate.getId().intValue());
                }
                if (heartRate.getAlertType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, heartRate.getAlertType());
                }
                if (heartRate.getSource() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, heartRate.getSource());
                }
                if (heartRate.getSourceId() == null) {
                    statement.bindNull(8);
                    return;
                } else {
                    statement.bindString(8, heartRate.getSourceId());
                    return;
                }
            case 23:
                // The language rows use a class from another package that has the same simple name
                // as the imported configuration class used in case 24, so this one is written in
                // full.
                app.languages.InputDataItem languageItem = (app.languages.InputDataItem) entity;
                if (languageItem.getIso6392Code() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, languageItem.getIso6392Code());
                }
                if (languageItem.getJsonMemberDefault() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, languageItem.getJsonMemberDefault().intValue());
                }
                if (languageItem.getLocaleCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, languageItem.getLocaleCode());
                }
                if (languageItem.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, languageItem.getName());
                }
                if (languageItem.getId() == null) {
                    statement.bindNull(5);
                    return;
                } else {
                    statement.bindLong(5, languageItem.getId().intValue());
                    return;
                }
            case 24:
                // The imported InputDataItem supplies the mobile_configuration rows.
                InputDataItem configuration = (InputDataItem) entity;
                // The id is primitive and bound even when it is 0. The nullif around the first
                // placeholder turns that 0 into NULL, so the insert takes a new key instead of
                // using key 0.
                statement.bindLong(1, configuration.getId());
                if (configuration.getParam() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, configuration.getParam());
                }
                if (configuration.getValue() == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindString(3, configuration.getValue());
                    return;
                }
            case 25:
                // The same 24 values in the same order as the AllAlert branch, so that my_alerts
                // rows are laid out exactly like all_alerts rows.
                MyAlert myAlert = (MyAlert) entity;
                if (myAlert.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, myAlert.getId().intValue());
                }
                if (myAlert.getAlert_type() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, myAlert.getAlert_type());
                }
                if (myAlert.getAlert_category() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, myAlert.getAlert_category());
                }
                if (myAlert.getAlert_text() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, myAlert.getAlert_text());
                }
                if (myAlert.getAlert_data() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, myAlert.getAlert_data());
                }
                if (myAlert.getSub_type() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, myAlert.getSub_type());
                }
                if (myAlert.getUser_id() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, myAlert.getUser_id().intValue());
                }
                if (myAlert.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, myAlert.getType());
                }
                if (myAlert.getRecord_id() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, myAlert.getRecord_id().intValue());
                }
                if (myAlert.getAlert_status() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, myAlert.getAlert_status().intValue());
                }
                if (myAlert.getConsecutive_alert() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, myAlert.getConsecutive_alert().intValue());
                }
                if (myAlert.getComment() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, myAlert.getComment());
                }
                if (myAlert.getComment_created_at() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, myAlert.getComment_created_at());
                }
                if (myAlert.getComment_created_by() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, myAlert.getComment_created_by());
                }
                if (myAlert.getComment_updated_at() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, myAlert.getComment_updated_at());
                }
                if (myAlert.getComment_updated_by() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, myAlert.getComment_updated_by());
                }
                if (myAlert.getCreated_by() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, myAlert.getCreated_by());
                }
                if (myAlert.getUpdated_by() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, myAlert.getUpdated_by());
                }
                if (myAlert.getCreated_at() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, myAlert.getCreated_at());
                }
                if (myAlert.getDeleted_at() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, myAlert.getDeleted_at());
                }
                if (myAlert.getUpdated_at() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, myAlert.getUpdated_at());
                }
                if (myAlert.getUser_first_name() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, myAlert.getUser_first_name());
                }
                if (myAlert.getUser_last_name() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, myAlert.getUser_last_name());
                }
                if (myAlert.getUser_photo() == null) {
                    statement.bindNull(24);
                    return;
                } else {
                    statement.bindString(24, myAlert.getUser_photo());
                    return;
                }
            case 26:
                // Ten placeholders in patient_med_records order. Only user_id at 8 and id at 9 are
                // numeric; the rest, including markdown_record at 10, are strings.
                Note note = (Note) entity;
                if (note.getDeleted_by_img() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, note.getDeleted_by_img());
                }
                if (note.getCreated_by_img() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, note.getCreated_by_img());
                }
                if (note.getDeleted_at() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, note.getDeleted_at());
                }
                if (note.getDeleted_by() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, note.getDeleted_by());
                }
                if (note.getCreated_at() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, note.getCreated_at());
                }
                if (note.getCreated_by() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, note.getCreated_by());
                }
                if (note.getRecord() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, note.getRecord());
                }
                if (note.getUser_id() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, note.getUser_id().intValue());
                }
                if (note.getId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, note.getId().intValue());
                }
                if (note.getMarkdown_record() == null) {
                    statement.bindNull(10);
                    return;
                } else {
                    statement.bindString(10, note.getMarkdown_record());
                    return;
                }
            case 27:
                // settingsId and repeat are primitives and always bound, isOn is stored as 1 or 0,
                // and sound is the only column that can be NULL.
                NotificationSettings notificationSettings = (NotificationSettings) entity;
                statement.bindLong(1, notificationSettings.getSettingsId());
                statement.bindLong(2, notificationSettings.isOn() ? 1L : 0L);
                if (notificationSettings.getSound() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, notificationSettings.getSound());
                }
                statement.bindLong(4, notificationSettings.getRepeat());
                return;
            case 28:
                // These fields are plain public fields read directly, not through getters. Each
                // one is copied into a local before its null check.
                UserSettings omronDevice = (UserSettings) entity;
                // Values go in by position: the field bound at index k fills the k-th column of
                // the omron_devices list. For example, displayName at 1 fills address and
                // deviceAddress at 13 fills appUserId. Any change to the order here or in the SQL
                // must be made on both sides.
                String displayName = omronDevice.displayName;
                if (displayName == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, displayName);
                }
                String deviceName = omronDevice.deviceName;
                if (deviceName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, deviceName);
                }
                String serialNumber = omronDevice.serialNumber;
                if (serialNumber == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, serialNumber);
                }
                String firmwareVersion = omronDevice.firmwareVersion;
                if (firmwareVersion == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, firmwareVersion);
                }
                String hardwareVersion = omronDevice.hardwareVersion;
                if (hardwareVersion == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, hardwareVersion);
                }
                String modelName = omronDevice.modelName;
                if (modelName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, modelName);
                }
                Integer userIndex = omronDevice.userIndex;
                if (userIndex == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, userIndex.intValue());
                }
                Integer sequenceNumber = omronDevice.sequenceNumber;
                if (sequenceNumber == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, sequenceNumber.intValue());
                }
                Integer measurementCount = omronDevice.measurementCount;
                if (measurementCount == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, measurementCount.intValue());
                }
                Integer batteryLevel = omronDevice.batteryLevel;
                if (batteryLevel == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, batteryLevel.intValue());
                }
                // databaseChangeIncrement is a boxed Long bound directly, without intValue, so
                // values beyond the int range are stored unchanged.
                Long databaseChangeIncrement = omronDevice.databaseChangeIncrement;
                if (databaseChangeIncrement == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, databaseChangeIncrement);
                }
                // registered is primitive, so placeholder 12 always holds 1 or 0.
                statement.bindLong(12, omronDevice.registered ? 1L : 0L);
                String deviceAddress = omronDevice.deviceAddress;
                if (deviceAddress == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, deviceAddress);
                }
                // When a profile exists, its four fields fill 14 to 17 and the inner return ends
                // the branch. Only a missing profile falls through to the four NULL bindings
                // below.
                UserProfile userProfile = omronDevice.profile;
                if (userProfile != null) {
                    if (userProfile.name == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, userProfile.name);
                    }
                    if (userProfile.birthDate == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, userProfile.birthDate);
                    }
                    // heightCm is primitive, so with a profile present the height column always
                    // receives a number, 0 included. It is NULL only when there is no profile at
                    // all.
                    statement.bindDouble(16, userProfile.heightCm);
                    if (userProfile.gender == null) {
                        statement.bindNull(17);
                        return;
                    } else {
                        statement.bindString(17, userProfile.gender);
                        return;
                    }
                }
                // Without a profile, all four profile columns are bound NULL explicitly, so a
                // reused statement does not keep the previous device's profile.
                statement.bindNull(14);
                statement.bindNull(15);
                statement.bindNull(16);
                statement.bindNull(17);
                return;
            default:
                // Runs for every tableId without its own case. Passing anything other than a
                // SelectedFood to such an adapter therefore fails the cast before any value is
                // bound.
                SelectedFood food = (SelectedFood) entity;
                if (food.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, food.getId());
                }
                if (food.getCreatedAt() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, food.getCreatedAt());
                }
                if (food.getUpdatedAt() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, food.getUpdatedAt());
                }
                if (food.getUserId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, food.getUserId());
                }
                if (food.getSource() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, food.getSource());
                }
                if (food.getBulletColor() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, food.getBulletColor());
                }
                if (food.getTotalWeight() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, food.getTotalWeight());
                }
                if (food.getDisplay_time() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, food.getDisplay_time());
                }
                if (food.getPatientId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, food.getPatientId());
                }
                if (food.getJalbevanID() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, food.getJalbevanID());
                }
                if (food.getJalbevanName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, food.getJalbevanName());
                }
                // selected_meal is primitive and always bound, so every food row has a meal
                // number.
                statement.bindLong(12, food.getSelected_meal());
                if (food.getSelectedServingName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, food.getSelectedServingName());
                }
                if (food.getSelectedNumberOfServing() == null) {
                    statement.bindNull(14);
                } else {
                    // The serving count goes through floatValue, so a count of 0.1 is stored as
                    // 0.10000000149011612.
                    statement.bindDouble(14, food.getSelectedNumberOfServing().floatValue());
                }
                if (food.getTotalCalories() == null) {
                    statement.bindNull(15);
                } else {
                    // totalCalories is unboxed straight into bindDouble, with no float step.
                    statement.bindDouble(15, food.getTotalCalories());
                }
                if (food.getCaloriesUnit() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, food.getCaloriesUnit());
                }
                // The nutrient totals from calcium to vitamin C (placeholders 17 to 28) are all
                // bound as strings, in the order the jalbevan_data column list names them.
                if (food.getTotalCalcium() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, food.getTotalCalcium());
                }
                if (food.getTotalCarbs() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, food.getTotalCarbs());
                }
                if (food.getTotalFat() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, food.getTotalFat());
                }
                if (food.getTotalFiber() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, food.getTotalFiber());
                }
                if (food.getTotalIron() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, food.getTotalIron());
                }
                if (food.getTotalProtein() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, food.getTotalProtein());
                }
                if (food.getTotalMagnesium() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, food.getTotalMagnesium());
                }
                if (food.getTotalPotassium() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, food.getTotalPotassium());
                }
                if (food.getTotalPhosphorus() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, food.getTotalPhosphorus());
                }
                if (food.getTotalCholesterol() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, food.getTotalCholesterol());
                }
                if (food.getTotalSugar() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, food.getTotalSugar());
                }
                if (food.getTotalVitaminC() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, food.getTotalVitaminC());
                }
                if (food.getEntityType() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, food.getEntityType());
                }
                if (food.getDestination() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, food.getDestination());
                }
                if (food.getPath() == null) {
                    statement.bindNull(31);
                    return;
                } else {
                    statement.bindString(31, food.getPath());
                    return;
                }
        }
    }

    /**
     * Binds the seven customer placeholders for tables 15 and 16. It is called only from bind
     * after the cast to Customer, so entity has already passed that check. It switches on tableId
     * again rather than taking a flag.
     */
    public final void bindCustomer(SupportSQLiteStatement statement, Customer entity) {
        // The case for 15 and the default bind the same seven values in the same order. Since only
        // 15 and 16 call this method, the default is the path taken for table 16.
        switch (this.tableId) {
            case 15:
                statement.bindLong(1, entity.getId());
                if (entity.getUnique_code() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUnique_code());
                }
                if (entity.getCustomer_name() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCustomer_name());
                }
                statement.bindLong(4, entity.isSelected() ? 1L : 0L);
                // is_default is a three-state Boolean: null becomes NULL, TRUE 1 and FALSE 0.
                // isSelected above is primitive and always 1 or 0.
                Integer isDefault = entity.is_default() != null ? Integer.valueOf(entity.is_default().booleanValue() ? 1 : 0) : null;
                if (isDefault == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, isDefault.intValue());
                }
                if (entity.getLogo() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getLogo());
                }
                if (entity.getCountry_code() == null) {
                    statement.bindNull(7);
                    return;
                } else {
                    statement.bindString(7, entity.getCountry_code());
                    return;
                }
            // Reached for table 16, the OR REPLACE customer insert. The bindings match the table
            // 15 branch, so any column change has to be repeated in both branches to keep the two
            // inserts alike.
            default:
                statement.bindLong(1, entity.getId());
                if (entity.getUnique_code() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUnique_code());
                }
                if (entity.getCustomer_name() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCustomer_name());
                }
                statement.bindLong(4, entity.isSelected() ? 1L : 0L);
                Integer defaultFlag = entity.is_default() != null ? Integer.valueOf(entity.is_default().booleanValue() ? 1 : 0) : null;
                if (defaultFlag == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, defaultFlag.intValue());
                }
                if (entity.getLogo() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getLogo());
                }
                if (entity.getCountry_code() == null) {
                    statement.bindNull(7);
                    return;
                } else {
                    statement.bindString(7, entity.getCountry_code());
                    return;
                }
        }
    }
}
