/*
 * Builds Room's parameterised DELETE and UPDATE statements for about two dozen local tables
 * through one adapter class, with the table and operation chosen by an integer selector fixed at
 * construction. Room compiles the SQL returned by createQuery into a statement and then calls bind
 * for each entity it is given to delete or update. bind casts the entity to the model type paired
 * with the selector and fills every placeholder, in column order, through the
 * SupportSQLiteStatement binding calls. The selector is the only state shared between the two
 * methods, so the SQL text and the binding code must stay in step for every case.
 */
package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.d2d.mobile.base.model.Children;
import com.d2d.mobile.base.model.ChildrenLastDoneOn;
import com.d2d.mobile.database.table.AppDevices;
import com.d2d.mobile.database.table.BPGoalTable;
import com.d2d.mobile.database.table.BodyGoalTable;
import com.d2d.mobile.database.table.EcgGoalTable;
import com.d2d.mobile.database.table.GlucoGoalTable;
import com.d2d.mobile.database.table.Hba1cGoalTable;
import com.d2d.mobile.model.DashboardDataModel;
import com.d2d.mobile.model.DashboardDataModelUpdate;
import com.d2d.mobile.model.appointments.Appointment;
import com.d2d.mobile.model.appointments.LocationItem;
import com.d2d.mobile.model.chat.ChatMedia;
import com.d2d.mobile.model.common.AppLablesTable;
import com.d2d.mobile.model.consent.ConsentAttachmentsItem;
import com.d2d.mobile.model.consent.ConsentItem;
import com.d2d.mobile.model.consent.Language;
import com.d2d.mobile.model.getBloodPressureData.DataItem;
import com.d2d.mobile.model.get_mobile_configuration.InputDataItem;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

/**
 * One instance serves one table and one operation: the selector picks both the SQL text and the
 * way an entity is bound to it. Separate instances are needed for a table's DELETE and its UPDATE,
 * for example selectors 0 and 1 for `AppDevices`.
 */
public final class MultiEntityDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // Selects which entity's delete/update statement this adapter handles.
    public final int __db_switching_field;

    /**
     * The database is handed to Room's base adapter, which uses it to compile and run the
     * statement. The selector is final, so createQuery and bind read the same value for the
     * adapter's whole lifetime.
     */
    public MultiEntityDeleteUpdateAdapter(RoomDatabase appDatabase, int i) {
        super(appDatabase);
        this.__db_switching_field = i;
    }

    /**
     * Room calls this to get the SQL it compiles and then reuses for every entity. Each DELETE has
     * one placeholder, the row key. Each UPDATE has one placeholder per column, plus one more for
     * the WHERE key at the end. bind must fill exactly that many positions.
     */
    @Override // w5.f_2
    public final String createQuery() {
        // Selectors 0 to 28 are matched explicitly. The default case, together with the default
        // case in bind, handles every other value.
        switch (this.__db_switching_field) {
            case 0:
                return "DELETE FROM `AppDevices` WHERE `id` = ?";
            case 1:
                // There are 17 placeholders: 16 column assignments followed by the WHERE key. OR
                // ABORT is SQLite's conflict clause: a constraint violation stops this statement
                // and undoes the rows it already changed.
                return "UPDATE OR ABORT `AppDevices` SET `id` = ?,`title` = ?,`sub_title` = ?,`icon` = ?,`connected_date` = ?,`is_connected` = ?,`last_checked` = ?,`last_sync` = ?,`refresh_token` = ?,`secret` = ?,`token` = ?,`user_id` = ?,`is_grouped` = ?,`vital_type` = ?,`device_type` = ?,`manufacturer_id` = ? WHERE `id` = ?";
            case 2:
                // The key is a text column, so bind uses bindString here rather than bindLong.
                return "DELETE FROM `applables` WHERE `key` = ?";
            case 3:
                return "DELETE FROM `appointment` WHERE `id` = ?";
            case 4:
                // Selectors 4 and 5 return the same DELETE text, and bind routes both to
                // bindLocationItem, so the two adapters behave alike.
                return "DELETE FROM `appointment_location` WHERE `id` = ?";
            case 5:
                return "DELETE FROM `appointment_location` WHERE `id` = ?";
            case 6:
                // The goal tables (`bp_goaldata`, `body_goaldata`, `ecg_goaldata`,
                // `gluco_goaldata`, `hba1c_goaldata`) are keyed by `goal_id` rather than `id`.
                // Their bind cases read getGoal_id.
                return "DELETE FROM `bp_goaldata` WHERE `goal_id` = ?";
            case 7:
                return "DELETE FROM `bloodpressure_data` WHERE `id` = ?";
            case 8:
                return "DELETE FROM `bloodsugar_data` WHERE `id` = ?";
            case 9:
                return "DELETE FROM `bmi_data` WHERE `id` = ?";
            case 10:
                return "DELETE FROM `body_data` WHERE `id` = ?";
            case 11:
                return "DELETE FROM `body_fat_data` WHERE `id` = ?";
            case 12:
                return "DELETE FROM `body_goaldata` WHERE `goal_id` = ?";
            case 13:
                // Although the column is named `id`, the bind code for this case supplies it as a
                // string.
                return "DELETE FROM `cgm_data` WHERE `id` = ?";
            case 14:
                // There are 18 placeholders, and the row is matched by `clientId` rather than
                // `id`. `clientId` is also written as the second column, so the entity's clientId
                // is bound twice: at position 2 and again at position 18.
                return "UPDATE OR ABORT `chat_media` SET `extension` = ?,`clientId` = ?,`fileName` = ?,`destination` = ?,`mimeType` = ?,`path` = ?,`createdAt` = ?,`size` = ?,`originalName` = ?,`V` = ?,`width` = ?,`id` = ?,`height` = ?,`updatedAt` = ?,`localPath` = ?,`audioSeconds` = ?,`thumbnail_path` = ? WHERE `clientId` = ?";
            case 15:
                return "DELETE FROM `children` WHERE `id` = ?";
            case 16:
                return "DELETE FROM `children_lastdoneon` WHERE `id` = ?";
            case 17:
                // There are 9 placeholders: eight columns, then the `id` key.
                return "UPDATE OR ABORT `consent` SET `id` = ?,`type` = ?,`mandatory` = ?,`createdBy` = ?,`title` = ?,`path` = ?,`languageId` = ?,`isChecked` = ? WHERE `id` = ?";
            case 18:
                // There are 12 placeholders. The five `consent_`-prefixed columns hold the fields
                // of the attachment's nested Language object, which is flattened into positions 7
                // to 11.
                return "UPDATE OR ABORT `consent_attachment` SET `path` = ?,`consentFormsId` = ?,`id` = ?,`languageId` = ?,`title` = ?,`userSpecifiedName` = ?,`consent_iso6392Code` = ?,`consent_jsonMemberDefault` = ?,`consent_localeCode` = ?,`consent_name` = ?,`consent_id` = ? WHERE `id` = ?";
            case 19:
                // Dashboard rows are identified by their `order` value, not by an id column.
                return "DELETE FROM `dashboard_data` WHERE `order` = ?";
            case 20:
                // There are 15 placeholders. `order` is both set (position 9) and used as the key
                // (position 15), so the row being updated is the one whose order equals the
                // entity's order.
                return "UPDATE OR ABORT `dashboard_data` SET `color` = ?,`image_name` = ?,`last_updated` = ?,`title` = ?,`type` = ?,`unit` = ?,`value1` = ?,`value2` = ?,`order` = ?,`progress` = ?,`deviceConnectionStatus` = ?,`dataSource` = ?,`vitalSubType` = ?,`patientUnit` = ? WHERE `order` = ?";
            case 21:
                // ECG and heart-rate deletions match on the text `createdAt` value, so every row
                // sharing that timestamp is removed.
                return "DELETE FROM `ecg_data` WHERE `createdAt` = ?";
            case 22:
                return "DELETE FROM `ecg_goaldata` WHERE `goal_id` = ?";
            case 23:
                return "DELETE FROM `gluco_goaldata` WHERE `goal_id` = ?";
            case 24:
                return "DELETE FROM `hba1c_data` WHERE `id` = ?";
            case 25:
                return "DELETE FROM `hba1c_goaldata` WHERE `goal_id` = ?";
            case 26:
                return "DELETE FROM `heart_rate_data` WHERE `createdAt` = ?";
            case 27:
                // There are 9 placeholders: eight columns and the `createdAt` key. This pairs with
                // the default branch of bindHeartRateDataItem.
                return "UPDATE OR ABORT `heart_rate_data` SET `alertText` = ?,`pulse` = ?,`bulletColor` = ?,`createdAt` = ?,`id` = ?,`alertType` = ?,`source` = ?,`sourceId` = ? WHERE `createdAt` = ?";
            case 28:
                return "DELETE FROM `language` WHERE `id` = ?";
            // Any selector outside 0 to 28 ends up here, and bind's default case casts the entity
            // to the imported InputDataItem type for this table.
            default:
                return "DELETE FROM `mobile_configuration` WHERE `id` = ?";
        }
    }

    /**
     * Selector 0 (DELETE) needs only the id at position 1. Every other selector falls through to
     * the 17-position layout of the UPDATE from selector 1. For an entity with id 42, the DELETE
     * binds 42 once, while the UPDATE binds 42 at position 1 (the new value) and at position 17
     * (the key).
     */
    public final void bindAppDevices(SupportSQLiteStatement sqlStatement, AppDevices appDevices) {
        switch (this.__db_switching_field) {
            case 0:
                sqlStatement.bindLong(1, appDevices.getId());
                return;
            default:
                // Position 1 writes the id column. The same id is bound again at position 17 as
                // the WHERE key, so the id value itself is rewritten unchanged.
                sqlStatement.bindLong(1, appDevices.getId());
                if (appDevices.getTitle() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, appDevices.getTitle());
                }
                if (appDevices.getSubTitle() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, appDevices.getSubTitle());
                }
                // Icon and user id come from getters whose values are bound with no null check.
                // Only the nullable object fields get the bindNull branch.
                sqlStatement.bindLong(4, appDevices.getIcon());
                if (appDevices.getConnectedDate() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, appDevices.getConnectedDate());
                }
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
                sqlStatement.bindLong(6, appDevices.isConnected() ? 1L : 0L);
                if (appDevices.getLastChecked() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, appDevices.getLastChecked());
                }
                if (appDevices.getLastSync() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, appDevices.getLastSync());
                }
                if (appDevices.getRefreshToken() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, appDevices.getRefreshToken());
                }
                if (appDevices.getSecret() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, appDevices.getSecret());
                }
                if (appDevices.getToken() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, appDevices.getToken());
                }
                sqlStatement.bindLong(12, appDevices.getUserId());
                // The nullable Boolean is turned into a nullable Integer first. This keeps three
                // states: null becomes SQL NULL, true becomes 1 and false becomes 0.
                Integer num1;
                if (appDevices.isGrouped() == null) {
                    num1 = null;
                } else {
                    num1 = appDevices.isGrouped().booleanValue() ? 1 : 0;
                }
                if (num1 == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindLong(13, num1.intValue());
                }
                if (appDevices.getVitalType() == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindString(14, appDevices.getVitalType());
                }
                if (appDevices.getDeviceType() == null) {
                    sqlStatement.bindNull(15);
                } else {
                    // The nullable Integer fields are unboxed with intValue and widened to long by
                    // bindLong. This only happens once the null case has been handled, which
                    // avoids unboxing a null.
                    sqlStatement.bindLong(15, appDevices.getDeviceType().intValue());
                }
                if (appDevices.getManufacturerId() == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindLong(16, appDevices.getManufacturerId().intValue());
                }
                // This is the WHERE key. It must be the last binding, because the UPDATE text puts
                // `WHERE id = ?` after the 16 assignments.
                sqlStatement.bindLong(17, appDevices.getId());
                return;
        }
    }

    /**
     * Both branches bind the same single id placeholder. If the id is null, NULL is bound, and
     * because `id = NULL` is never true in SQL, the DELETE removes no rows.
     */
    public final void bindLocationItem(SupportSQLiteStatement sqlStatement, LocationItem locationItem) {
        switch (this.__db_switching_field) {
            case 4:
                if (locationItem.getId() == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindLong(1, locationItem.getId().intValue());
                    return;
                }
            default:
                if (locationItem.getId() == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindLong(1, locationItem.getId().intValue());
                    return;
                }
        }
    }

    /**
     * Selector 26 (the heart-rate DELETE) binds only createdAt at position 1. Any other selector
     * takes the 9-position layout that matches selector 27's UPDATE, in the column order of its
     * SET list.
     */
    public final void bindHeartRateDataItem(SupportSQLiteStatement sqlStatement, com.d2d.mobile.model.getHeartRateData.DataItem dataItem) {
        switch (this.__db_switching_field) {
            case 26:
                if (dataItem.getCreatedAt() == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindString(1, dataItem.getCreatedAt());
                    return;
                }
            default:
                if (dataItem.getAlertText() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, dataItem.getAlertText());
                }
                if (dataItem.getPulse() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    // The pulse value is unboxed only after the null check. A null pulse is stored
                    // as SQL NULL, not as 0.
                    sqlStatement.bindLong(2, dataItem.getPulse().intValue());
                }
                if (dataItem.getBulletColor() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, dataItem.getBulletColor());
                }
                if (dataItem.getCreatedAt() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, dataItem.getCreatedAt());
                }
                if (dataItem.getId() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindLong(5, dataItem.getId().intValue());
                }
                if (dataItem.getAlertType() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, dataItem.getAlertType());
                }
                if (dataItem.getSource() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, dataItem.getSource());
                }
                if (dataItem.getSourceId() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, dataItem.getSourceId());
                }
                // createdAt is bound a second time, as the WHERE key. If it is null, `createdAt =
                // NULL` matches nothing, so the update changes no row.
                if (dataItem.getCreatedAt() == null) {
                    sqlStatement.bindNull(9);
                    return;
                } else {
                    sqlStatement.bindString(9, dataItem.getCreatedAt());
                    return;
                }
        }
    }

    /**
     * Room calls this once per entity, after compiling createQuery's SQL. The object is cast to
     * the model type paired with the selector. Passing an entity of another type causes a
     * ClassCastException at the cast.
     */
    @Override // w5.f_2
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        switch (this.__db_switching_field) {
            // Selectors 0 and 1 both go to bindAppDevices, which chooses the one-position DELETE
            // layout or the 17-position UPDATE layout from the same selector.
            case 0:
                bindAppDevices(sqlStatement, (AppDevices) obj);
                return;
            case 1:
                bindAppDevices(sqlStatement, (AppDevices) obj);
                return;
            case 2:
                AppLablesTable appLablesTable = (AppLablesTable) obj;
                if (appLablesTable.getKey() == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindString(1, appLablesTable.getKey());
                    return;
                }
            case 3:
                // The appointment id is bound directly with no null branch, unlike most of the
                // keys below.
                sqlStatement.bindLong(1, ((Appointment) obj).getId());
                return;
            case 4:
                bindLocationItem(sqlStatement, (LocationItem) obj);
                return;
            case 5:
                bindLocationItem(sqlStatement, (LocationItem) obj);
                return;
            case 6:
                BPGoalTable bPGoalTable = (BPGoalTable) obj;
                if (bPGoalTable.getGoal_id() == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindLong(1, bPGoalTable.getGoal_id().intValue());
                    return;
                }
            case 7:
                // The imported DataItem is the blood-pressure model. The other vital-sign models
                // share that simple name, so they are written with fully qualified names.
                DataItem dataItem2 = (DataItem) obj;
                if (dataItem2.getId() == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindLong(1, dataItem2.getId().intValue());
                    return;
                }
            case 8:
                com.d2d.mobile.model.getBloodSugarData.DataItem dataItem3 = (com.d2d.mobile.model.getBloodSugarData.DataItem) obj;
                if (dataItem3.getId() == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindLong(1, dataItem3.getId().intValue());
                    return;
                }
            case 9:
                com.d2d.mobile.model.getBmiData.DataItem dataItem4 = (com.d2d.mobile.model.getBmiData.DataItem) obj;
                if (dataItem4.getId() == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindLong(1, dataItem4.getId().intValue());
                    return;
                }
            case 10:
                com.d2d.mobile.model.getBodyData.DataItem dataItem5 = (com.d2d.mobile.model.getBodyData.DataItem) obj;
                if (dataItem5.getId() == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindLong(1, dataItem5.getId().intValue());
                    return;
                }
            case 11:
                com.d2d.mobile.model.getBodyFatData.DataItem dataItem6 = (com.d2d.mobile.model.getBodyFatData.DataItem) obj;
                if (dataItem6.getId() == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindLong(1, dataItem6.getId().intValue());
                    return;
                }
            case 12:
                BodyGoalTable bodyGoalTable = (BodyGoalTable) obj;
                if (bodyGoalTable.getGoal_id() == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindLong(1, bodyGoalTable.getGoal_id().intValue());
                    return;
                }
            case 13:
                com.d2d.mobile.model.getCGMData.DataItem dataItem7 = (com.d2d.mobile.model.getCGMData.DataItem) obj;
                if (dataItem7.getId() == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    // The CGM id is bound as text, which matches the string-returning getter.
                    sqlStatement.bindString(1, dataItem7.getId());
                    return;
                }
            case 14:
                // The 18 positions follow the SET list of the chat_media UPDATE. Any nullable
                // field that is null is stored as SQL NULL rather than being skipped, which keeps
                // every later position aligned.
                ChatMedia chatMedia = (ChatMedia) obj;
                if (chatMedia.getExtension() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, chatMedia.getExtension());
                }
                if (chatMedia.getClientId() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, chatMedia.getClientId());
                }
                if (chatMedia.getFileName() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, chatMedia.getFileName());
                }
                if (chatMedia.getDestination() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, chatMedia.getDestination());
                }
                if (chatMedia.getMimeType() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, chatMedia.getMimeType());
                }
                if (chatMedia.getPath() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, chatMedia.getPath());
                }
                if (chatMedia.getCreatedAt() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, chatMedia.getCreatedAt());
                }
                if (chatMedia.getSize() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    // Numeric sizes and dimensions are unboxed Integers, widened to long for
                    // bindLong.
                    sqlStatement.bindLong(8, chatMedia.getSize().intValue());
                }
                if (chatMedia.getOriginalName() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, chatMedia.getOriginalName());
                }
                if (chatMedia.getV() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindLong(10, chatMedia.getV().intValue());
                }
                if (chatMedia.getWidth() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindLong(11, chatMedia.getWidth().intValue());
                }
                if (chatMedia.getId() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, chatMedia.getId());
                }
                if (chatMedia.getHeight() == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindLong(13, chatMedia.getHeight().intValue());
                }
                if (chatMedia.getUpdatedAt() == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindString(14, chatMedia.getUpdatedAt());
                }
                if (chatMedia.getLocalPath() == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindString(15, chatMedia.getLocalPath());
                }
                if (chatMedia.getAudioSeconds() == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindLong(16, chatMedia.getAudioSeconds().intValue());
                }
                if (chatMedia.getThumbnail_path() == null) {
                    sqlStatement.bindNull(17);
                } else {
                    sqlStatement.bindString(17, chatMedia.getThumbnail_path());
                }
                // clientId is repeated here as the WHERE key at position 18, matching `WHERE
                // clientId = ?`.
                if (chatMedia.getClientId() == null) {
                    sqlStatement.bindNull(18);
                    return;
                } else {
                    sqlStatement.bindString(18, chatMedia.getClientId());
                    return;
                }
            case 15:
                Children children = (Children) obj;
                if (children.getId() == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindLong(1, children.getId().intValue());
                    return;
                }
            case 16:
                // The children_lastdoneon id is bound directly with no null check.
                sqlStatement.bindLong(1, ((ChildrenLastDoneOn) obj).getId());
                return;
            case 17:
                ConsentItem consentItem = (ConsentItem) obj;
                // The consent id is bound directly at position 1 and again as the WHERE key at
                // position 9, so that column keeps its current value.
                sqlStatement.bindLong(1, consentItem.getId());
                if (consentItem.getType() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, consentItem.getType());
                }
                // Mandatory uses the same three-state conversion as the AppDevices grouping flag:
                // null stays NULL, true becomes 1 and false becomes 0.
                Integer num;
                if (consentItem.getMandatory() == null) {
                    num = null;
                } else {
                    num = consentItem.getMandatory().booleanValue() ? 1 : 0;
                }
                if (num == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, num.intValue());
                }
                if (consentItem.getCreatedBy() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindLong(4, consentItem.getCreatedBy().intValue());
                }
                if (consentItem.getTitle() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, consentItem.getTitle());
                }
                if (consentItem.getPath() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, consentItem.getPath());
                }
                if (consentItem.getLanguageId() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindLong(7, consentItem.getLanguageId().intValue());
                }
                // isChecked is bound from a primitive result, so it is always 1 or 0 and never
                // NULL.
                sqlStatement.bindLong(8, consentItem.isChecked() ? 1L : 0L);
                sqlStatement.bindLong(9, consentItem.getId());
                return;
            case 18:
                ConsentAttachmentsItem consentAttachmentsItem = (ConsentAttachmentsItem) obj;
                if (consentAttachmentsItem.getPath() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, consentAttachmentsItem.getPath());
                }
                if (consentAttachmentsItem.getConsentFormsId() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindLong(2, consentAttachmentsItem.getConsentFormsId().intValue());
                }
                // The attachment id is bound with no null check, both here and at position 12 as
                // the key.
                sqlStatement.bindLong(3, consentAttachmentsItem.getId());
                if (consentAttachmentsItem.getLanguageId() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindLong(4, consentAttachmentsItem.getLanguageId().intValue());
                }
                if (consentAttachmentsItem.getTitle() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, consentAttachmentsItem.getTitle());
                }
                if (consentAttachmentsItem.getUserSpecifiedName() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, consentAttachmentsItem.getUserSpecifiedName());
                }
                // The nested Language is flattened into positions 7 to 11. When it is null, all
                // five are bound to NULL, which keeps the placeholder count complete and clears
                // those embedded columns on the row.
                Language language = consentAttachmentsItem.getLanguage();
                if (language != null) {
                    if (language.getIso6392Code() == null) {
                        sqlStatement.bindNull(7);
                    } else {
                        sqlStatement.bindString(7, language.getIso6392Code());
                    }
                    if (language.getJsonMemberDefault() == null) {
                        sqlStatement.bindNull(8);
                    } else {
                        sqlStatement.bindLong(8, language.getJsonMemberDefault().intValue());
                    }
                    if (language.getLocaleCode() == null) {
                        sqlStatement.bindNull(9);
                    } else {
                        sqlStatement.bindString(9, language.getLocaleCode());
                    }
                    if (language.getName() == null) {
                        sqlStatement.bindNull(10);
                    } else {
                        sqlStatement.bindString(10, language.getName());
                    }
                    if (language.getId() == null) {
                        sqlStatement.bindNull(11);
                    } else {
                        sqlStatement.bindLong(11, language.getId().intValue());
                    }
                } else {
                    sqlStatement.bindNull(7);
                    sqlStatement.bindNull(8);
                    sqlStatement.bindNull(9);
                    sqlStatement.bindNull(10);
                    sqlStatement.bindNull(11);
                }
                // This is the WHERE key. It must come after the five language positions, at
                // position 12.
                sqlStatement.bindLong(12, consentAttachmentsItem.getId());
                return;
            case 19:
                // The dashboard DELETE matches on the order value, bound with no null check.
                sqlStatement.bindLong(1, ((DashboardDataModel) obj).getOrder());
                return;
            case 20:
                DashboardDataModelUpdate dashboardDataModelUpdate = (DashboardDataModelUpdate) obj;
                if (dashboardDataModelUpdate.getColor() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, dashboardDataModelUpdate.getColor());
                }
                if (dashboardDataModelUpdate.getImage_name() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, dashboardDataModelUpdate.getImage_name());
                }
                if (dashboardDataModelUpdate.getLast_updated() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    // When the last-updated value is present it is stored as an integer. Otherwise
                    // position 3 becomes NULL.
                    sqlStatement.bindLong(3, dashboardDataModelUpdate.getLast_updated());
                }
                if (dashboardDataModelUpdate.getTitle() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, dashboardDataModelUpdate.getTitle());
                }
                // Type, order, progress and connection status are bound with no null branch, so
                // they are written on every update.
                sqlStatement.bindLong(5, dashboardDataModelUpdate.getType());
                if (dashboardDataModelUpdate.getUnit() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, dashboardDataModelUpdate.getUnit());
                }
                if (dashboardDataModelUpdate.getValue1() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, dashboardDataModelUpdate.getValue1());
                }
                if (dashboardDataModelUpdate.getValue2() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, dashboardDataModelUpdate.getValue2());
                }
                sqlStatement.bindLong(9, dashboardDataModelUpdate.getOrder());
                sqlStatement.bindLong(10, dashboardDataModelUpdate.getProgress());
                sqlStatement.bindLong(11, dashboardDataModelUpdate.getDeviceConnectionStatus());
                if (dashboardDataModelUpdate.getDataSource() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, dashboardDataModelUpdate.getDataSource());
                }
                if (dashboardDataModelUpdate.getVitalSubType() == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, dashboardDataModelUpdate.getVitalSubType());
                }
                if (dashboardDataModelUpdate.getPatientUnit() == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindString(14, dashboardDataModelUpdate.getPatientUnit());
                }
                // Order is bound again as the WHERE key. For an entity whose order is 3, both
                // position 9 and position 15 receive 3, so the row with order 3 is updated in
                // place.
                sqlStatement.bindLong(15, dashboardDataModelUpdate.getOrder());
                return;
            case 21:
                com.d2d.mobile.model.getEcgData.DataItem dataItem8 = (com.d2d.mobile.model.getEcgData.DataItem) obj;
                // For the ECG DELETE, a null createdAt binds NULL, and then no row matches.
                if (dataItem8.getCreatedAt() == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindString(1, dataItem8.getCreatedAt());
                    return;
                }
            case 22:
                EcgGoalTable ecgGoalTable = (EcgGoalTable) obj;
                if (ecgGoalTable.getGoal_id() == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindLong(1, ecgGoalTable.getGoal_id().intValue());
                    return;
                }
            case 23:
                // Each goal table's delete reads the nullable goal id and unboxes it only when it
                // is present.
                GlucoGoalTable glucoGoalTable = (GlucoGoalTable) obj;
                if (glucoGoalTable.getGoal_id() == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindLong(1, glucoGoalTable.getGoal_id().intValue());
                    return;
                }
            case 24:
                com.d2d.mobile.model.getHba1cData.DataItem dataItem9 = (com.d2d.mobile.model.getHba1cData.DataItem) obj;
                if (dataItem9.getId() == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindLong(1, dataItem9.getId().intValue());
                    return;
                }
            case 25:
                Hba1cGoalTable hba1cGoalTable = (Hba1cGoalTable) obj;
                if (hba1cGoalTable.getGoal_id() == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindLong(1, hba1cGoalTable.getGoal_id().intValue());
                    return;
                }
            case 26:
                bindHeartRateDataItem(sqlStatement, (com.d2d.mobile.model.getHeartRateData.DataItem) obj);
                return;
            case 27:
                // Selector 27 shares the helper with 26. The helper picks the 9-position layout
                // because the selector is not 26.
                bindHeartRateDataItem(sqlStatement, (com.d2d.mobile.model.getHeartRateData.DataItem) obj);
                return;
            case 28:
                // The `language` table uses an InputDataItem class from a different package than
                // the imported one, which the default case uses for `mobile_configuration`.
                app.languages.InputDataItem inputDataItem = (app.languages.InputDataItem) obj;
                if (inputDataItem.getId() == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindLong(1, inputDataItem.getId().intValue());
                    return;
                }
            default:
                // The mobile-configuration DELETE binds the id with no null check, which matches
                // the single placeholder in the default SQL.
                sqlStatement.bindLong(1, ((InputDataItem) obj).getId());
                return;
        }
    }
}
