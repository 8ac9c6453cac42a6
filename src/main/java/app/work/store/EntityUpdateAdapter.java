/*
 * Builds and fills parameterized SQL UPDATE statements for five tables through one adapter class.
 * createQuery returns the UPDATE OR ABORT text for the chosen table. bind writes each field of the
 * given entity into the matching positional placeholder and puts the row's key last, for the WHERE
 * clause. Both methods switch on the same final kind, so each query string's placeholder count and
 * order must stay in step with the bind calls of its branch. Null values go in as SQL NULL,
 * booleans as 1 or 0, and lists, call logs, dates, states and policies pass through converters to
 * text, blobs or longs first.
 */
package app.work.store;

import app.core.Converters;
import app.dialogs.AppHelper;
import app.logging.Logger2;
import app.util.ByteListConverter;
import com.d2d.mobile.model.chat.CallLogItem;
import com.d2d.mobile.model.chat.ChatMessage;
import com.d2d.mobile.model.chat.DeliveryStatusLog;
import com.d2d.mobile.model.data_source.VitalDataSource;
import com.d2d.mobile.model.ecg.EcgFile;
import com.d2d.mobile.model.getEcgData.DataItem;
import com.google.gson.Gson;
import constraints.Constraints;
import constraints.DataConverter;
import ecgconverters.WaveDataConverter;
import gson.types.CallLogItemTypeA;
import gson.types.DeliveryStatusLogListTypeA;
import io.sentry.hints.ConstraintTables;
import java.util.List;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import vitalconverters.IntListConverter;

/**
 * Update adapter shared by several tables; {@code kind} selects the table and entity type.
 */
public final class EntityUpdateAdapter extends EntityInsertionAdapter {
    /**
     * Maps to tables as 0 WorkSpec, 1 chat_message, 2 ecg_data and 3 ecg_file. Any other value,
     * including a negative one, falls to vital_data_source. Being final, it keeps createQuery and
     * bind on the same branch for the adapter's whole life.
     */
    public final int kind;
    public final Object owner;

    /**
     * The '?' marks are positional and numbered from 1, left to right, and bind fills them by
     * those numbers.
     */
    @Override
    public final String createQuery() {
        // OR ABORT makes SQLite, on a constraint violation, undo only this statement's changes and
        // raise an error, keeping earlier work of the transaction.
        switch (kind) {
            case 0:
                // 27 SET placeholders plus the WHERE id give 28 in all. Branch 0 of bind fills 1
                // to 28, with 28 taking the same id as 1, so the row is found by its id and the id
                // is rewritten to the same value.
                return "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?";
            case 1:
                // 19 SET columns, then the client id as placeholder 20 in the WHERE clause;
                // chatMsgClientId is both the first SET column and the lookup key.
                return "UPDATE OR ABORT `chat_message` SET `chatMsgClientId` = ?,`chatMsgID` = ?,`chatMsgToUserId` = ?,`chatMsgFromUserId` = ?,`chatMsgEncounterID` = ?,`chatMsgMediaId` = ?,`isReadNotSynced` = ?,`deliveryStatus` = ?,`deliveryStatusLogs` = ?,`callLog` = ?,`chatMsgCreatedAt` = ?,`chatMsgRead` = ?,`chatMsgText` = ?,`chatMsgRoom` = ?,`chatMsgType` = ?,`chatMsgUpdatedAt` = ?,`originalCreatedAt` = ?,`chatMsgChatV` = ?,`readBy` = ? WHERE `chatMsgClientId` = ?";
            case 2:
                // The row is matched on createdAt, not on id. Placeholder 17 repeats the createdAt
                // bound at 4, so id is an ordinary column here and can change, while createdAt is
                // set to its own value.
                return "UPDATE OR ABORT `ecg_data` SET `filePath` = ?,`endTime` = ?,`heartRate` = ?,`createdAt` = ?,`source` = ?,`createdBy` = ?,`startTime` = ?,`recordingDuration` = ?,`resultText` = ?,`userId` = ?,`updatedBy` = ?,`resourceId` = ?,`resultValue` = ?,`id` = ?,`recordName` = ?,`waveData` = ? WHERE `createdAt` = ?";
            case 3:
                // Four placeholders; fileName keys the row and is bound at 2 and again at 4.
                return "UPDATE OR ABORT `ecg_file` SET `data` = ?,`fileName` = ?,`id` = ? WHERE `fileName` = ?";
            default:
                // Used for every kind other than 0 to 3; vitalType is bound at 5 and again at 7 as
                // the key.
                return "UPDATE OR ABORT `vital_data_source` SET `vitalName` = ?,`vitalImage` = ?,`vitalColor` = ?,`vitalSource` = ?,`vitalType` = ?,`vitalCompatibleSources` = ? WHERE `vitalType` = ?";
        }
    }

    /**
     * Receives the statement compiled from createQuery and one entity. The entity's runtime type
     * must match kind, or the cast at the start of the branch throws ClassCastException before
     * anything is bound.
     */
    @Override
    public final void bind(SupportSQLiteStatement SupportSQLiteStatement, Object obj) {
        // Each branch binds every placeholder of its query once, in order, ending with the WHERE
        // key. Adding a column means editing the query string, adding a bind call at the right
        // index and shifting every later index, including the WHERE one.
        switch (kind) {
            case 0:
                // Fields are read directly from SdkController. Null strings and null byte arrays
                // become SQL NULL; primitives are bound as they are.
                SdkController sdkController = (SdkController) obj;
                String id = sdkController.id;
                if (id == null) {
                    SupportSQLiteStatement.bindNull(1);
                } else {
                    SupportSQLiteStatement.bindString(1, id);
                }
                // The state is stored as the integer from Converters.stateToInt, not as text.
                SupportSQLiteStatement.bindLong(2, Converters.stateToInt(sdkController.state));
                String workerClassName = sdkController.workerClassName;
                if (workerClassName == null) {
                    SupportSQLiteStatement.bindNull(3);
                } else {
                    SupportSQLiteStatement.bindString(3, workerClassName);
                }
                String inputMergerClassName = sdkController.inputMergerClassName;
                if (inputMergerClassName == null) {
                    SupportSQLiteStatement.bindNull(4);
                } else {
                    SupportSQLiteStatement.bindString(4, inputMergerClassName);
                }
                // input and output are serialized to bytes by DataConverter; a null result is
                // stored as NULL rather than as an empty blob.
                byte[] inputBytes = DataConverter.toByteArray(sdkController.input);
                if (inputBytes == null) {
                    SupportSQLiteStatement.bindNull(5);
                } else {
                    SupportSQLiteStatement.bindBlob(5, inputBytes);
                }
                byte[] outputBytes = DataConverter.toByteArray(sdkController.output);
                if (outputBytes == null) {
                    SupportSQLiteStatement.bindNull(6);
                } else {
                    SupportSQLiteStatement.bindBlob(6, outputBytes);
                }
                SupportSQLiteStatement.bindLong(7, sdkController.initialDelay);
                SupportSQLiteStatement.bindLong(8, sdkController.intervalDuration);
                SupportSQLiteStatement.bindLong(9, sdkController.flexDuration);
                // int counts are widened to long, since the statement binds integers only through
                // bindLong.
                SupportSQLiteStatement.bindLong(10, (long) sdkController.runAttemptCount);
                SupportSQLiteStatement.bindLong(11, Converters.backoffPolicyToInt(sdkController.backoffPolicy));
                SupportSQLiteStatement.bindLong(12, sdkController.backoffDelayDuration);
                SupportSQLiteStatement.bindLong(13, sdkController.lastEnqueueTime);
                SupportSQLiteStatement.bindLong(14, sdkController.minimumRetentionDuration);
                SupportSQLiteStatement.bindLong(15, sdkController.scheduleRequestedAt);
                // SQLite has no boolean type, so true binds 1 and false binds 0; the constraint
                // flags below follow the same rule.
                SupportSQLiteStatement.bindLong(16, sdkController.runInForeground ? 1 : 0);
                SupportSQLiteStatement.bindLong(17, (long) Converters.outOfQuotaPolicyToInt(sdkController.outOfQuotaPolicy));
                SupportSQLiteStatement.bindLong(18, (long) sdkController.periodCount);
                SupportSQLiteStatement.bindLong(19, (long) sdkController.generation);
                // A null constraints object writes NULL into all eight constraint columns, 20 to
                // 27. Otherwise each field is converted and bound, with the content URI triggers
                // turned into a blob.
                Constraints constraints = sdkController.constraints;
                if (constraints != null) {
                    SupportSQLiteStatement.bindLong(20, (long) Converters.networkTypeToInt(constraints.requiredNetworkType));
                    SupportSQLiteStatement.bindLong(21, constraints.requiresCharging ? 1 : 0);
                    SupportSQLiteStatement.bindLong(22, constraints.requiresDeviceIdle ? 1 : 0);
                    SupportSQLiteStatement.bindLong(23, constraints.requiresBatteryNotLow ? 1 : 0);
                    SupportSQLiteStatement.bindLong(24, constraints.requiresStorageNotLow ? 1 : 0);
                    SupportSQLiteStatement.bindLong(25, constraints.triggerContentUpdateDelay);
                    SupportSQLiteStatement.bindLong(26, constraints.triggerMaxContentDelay);
                    SupportSQLiteStatement.bindBlob(27, Converters.contentUriTriggersToBytes(constraints.contentUriTriggers));
                } else {
                    SupportSQLiteStatement.bindNull(20);
                    SupportSQLiteStatement.bindNull(21);
                    SupportSQLiteStatement.bindNull(22);
                    SupportSQLiteStatement.bindNull(23);
                    SupportSQLiteStatement.bindNull(24);
                    SupportSQLiteStatement.bindNull(25);
                    SupportSQLiteStatement.bindNull(26);
                    SupportSQLiteStatement.bindNull(27);
                }
                // The id is read again for placeholder 28, the WHERE key. A null id binds NULL
                // here, and id = NULL matches no row in SQL, so nothing is updated.
                String whereId = sdkController.id;
                if (whereId == null) {
                    SupportSQLiteStatement.bindNull(28);
                } else {
                    SupportSQLiteStatement.bindString(28, whereId);
                }
                // Each branch returns after its last bind, so no case falls through into the next
                // one.
                return;
            case 1:
                // For each nullable string, the getter is called once for the null check and once
                // more for the value that is bound.
                ChatMessage chatMessage = (ChatMessage) obj;
                if (chatMessage.getChatMsgClientId() == null) {
                    SupportSQLiteStatement.bindNull(1);
                } else {
                    SupportSQLiteStatement.bindString(1, chatMessage.getChatMsgClientId());
                }
                if (chatMessage.getChatMsgID() == null) {
                    SupportSQLiteStatement.bindNull(2);
                } else {
                    SupportSQLiteStatement.bindString(2, chatMessage.getChatMsgID());
                }
                if (chatMessage.getChatMsgToUserId() == null) {
                    SupportSQLiteStatement.bindNull(3);
                } else {
                    SupportSQLiteStatement.bindString(3, chatMessage.getChatMsgToUserId());
                }
                if (chatMessage.getChatMsgFromUserId() == null) {
                    SupportSQLiteStatement.bindNull(4);
                } else {
                    SupportSQLiteStatement.bindString(4, chatMessage.getChatMsgFromUserId());
                }
                if (chatMessage.getChatMsgEncounterID() == null) {
                    SupportSQLiteStatement.bindNull(5);
                } else {
                    SupportSQLiteStatement.bindString(5, chatMessage.getChatMsgEncounterID());
                }
                if (chatMessage.getChatMsgMediaId() == null) {
                    SupportSQLiteStatement.bindNull(6);
                } else {
                    SupportSQLiteStatement.bindString(6, chatMessage.getChatMsgMediaId());
                }
                Boolean isReadNotSynced = chatMessage.isReadNotSynced();
                // json is shared by the delivery log and call log steps and assigned on both paths
                // of each if, so a value from one step never carries into the next.
                String json = null;
                // The Boolean has three states: null binds NULL, true binds 1 and false binds 0.
                // It goes through an Integer so the null case survives until the bind.
                Integer readNotSyncedValue = isReadNotSynced == null ? null : Integer.valueOf(chatMessage.isReadNotSynced().booleanValue() ? 1 : 0);
                if (readNotSyncedValue == null) {
                    SupportSQLiteStatement.bindNull(7);
                } else {
                    SupportSQLiteStatement.bindLong(7, (long) readNotSyncedValue.intValue());
                }
                if (chatMessage.getDeliveryStatus() == null) {
                    SupportSQLiteStatement.bindNull(8);
                } else {
                    SupportSQLiteStatement.bindString(8, chatMessage.getDeliveryStatus());
                }
                List<DeliveryStatusLog> deliveryStatusLogs = chatMessage.getDeliveryStatusLogs();
                if (deliveryStatusLogs == null) {
                    json = null;
                } else {
                    // Gson gets the full generic list type from DeliveryStatusLogListTypeA, so the
                    // element type is known while serializing. An empty list yields the text []
                    // rather than NULL.
                    json = new Gson().toJson(deliveryStatusLogs, new DeliveryStatusLogListTypeA().getType());
                }
                if (json == null) {
                    SupportSQLiteStatement.bindNull(9);
                } else {
                    SupportSQLiteStatement.bindString(9, json);
                }
                CallLogItem callLog = chatMessage.getCallLog();
                if (callLog == null) {
                    json = null;
                } else {
                    // The call log is stored as JSON text using the type from CallLogItemTypeA; a
                    // null call log leaves column 10 NULL.
                    json = new Gson().toJson(callLog, new CallLogItemTypeA().getType());
                }
                if (json == null) {
                    SupportSQLiteStatement.bindNull(10);
                } else {
                    SupportSQLiteStatement.bindString(10, json);
                }
                // Dates become long timestamps through ConstraintTables.dateToTimestamp, and a
                // null result binds NULL.
                Long createdAtMillis = ConstraintTables.dateToTimestamp(chatMessage.getChatMsgCreatedAt());
                if (createdAtMillis == null) {
                    SupportSQLiteStatement.bindNull(11);
                } else {
                    SupportSQLiteStatement.bindLong(11, createdAtMillis.longValue());
                }
                // chatMsgRead, chatMsgType and chatMsgChatV are bound directly as numbers.
                SupportSQLiteStatement.bindLong(12, (long) chatMessage.getChatMsgRead());
                if (chatMessage.getChatMsgText() == null) {
                    SupportSQLiteStatement.bindNull(13);
                } else {
                    SupportSQLiteStatement.bindString(13, chatMessage.getChatMsgText());
                }
                if (chatMessage.getChatMsgRoom() == null) {
                    SupportSQLiteStatement.bindNull(14);
                } else {
                    SupportSQLiteStatement.bindString(14, chatMessage.getChatMsgRoom());
                }
                SupportSQLiteStatement.bindLong(15, (long) chatMessage.getChatMsgType());
                // Unlike the two created dates, chatMsgUpdatedAt is a string and is stored as
                // text, not as a timestamp.
                if (chatMessage.getChatMsgUpdatedAt() == null) {
                    SupportSQLiteStatement.bindNull(16);
                } else {
                    SupportSQLiteStatement.bindString(16, chatMessage.getChatMsgUpdatedAt());
                }
                Long originalCreatedAtMillis = ConstraintTables.dateToTimestamp(chatMessage.getOriginalCreatedAt());
                if (originalCreatedAtMillis == null) {
                    SupportSQLiteStatement.bindNull(17);
                } else {
                    SupportSQLiteStatement.bindLong(17, originalCreatedAtMillis.longValue());
                }
                SupportSQLiteStatement.bindLong(18, (long) chatMessage.getChatMsgChatV());
                // readBy becomes one text value through AppHelper.toJsonList, and a null result
                // binds NULL.
                List<String> readBy = chatMessage.getReadBy();
                String jsonList = AppHelper.toJsonList(readBy);
                if (jsonList == null) {
                    SupportSQLiteStatement.bindNull(19);
                } else {
                    SupportSQLiteStatement.bindString(19, jsonList);
                }
                // Placeholder 20 repeats the client id from placeholder 1 as the WHERE key, so the
                // message updates the row that already carries its client id.
                if (chatMessage.getChatMsgClientId() == null) {
                    SupportSQLiteStatement.bindNull(20);
                    return;
                } else {
                    SupportSQLiteStatement.bindString(20, chatMessage.getChatMsgClientId());
                    return;
                }
            case 2:
                // Nullable Integer fields are unboxed with intValue and widened to long; null ones
                // bind NULL.
                DataItem dataItem = (DataItem) obj;
                if (dataItem.getFilePath() == null) {
                    SupportSQLiteStatement.bindNull(1);
                } else {
                    SupportSQLiteStatement.bindString(1, dataItem.getFilePath());
                }
                if (dataItem.getEndTime() == null) {
                    SupportSQLiteStatement.bindNull(2);
                } else {
                    SupportSQLiteStatement.bindString(2, dataItem.getEndTime());
                }
                if (dataItem.getHeartRate() == null) {
                    SupportSQLiteStatement.bindNull(3);
                } else {
                    SupportSQLiteStatement.bindLong(3, (long) dataItem.getHeartRate().intValue());
                }
                if (dataItem.getCreatedAt() == null) {
                    SupportSQLiteStatement.bindNull(4);
                } else {
                    SupportSQLiteStatement.bindString(4, dataItem.getCreatedAt());
                }
                if (dataItem.getSource() == null) {
                    SupportSQLiteStatement.bindNull(5);
                } else {
                    SupportSQLiteStatement.bindString(5, dataItem.getSource());
                }
                if (dataItem.getCreatedBy() == null) {
                    SupportSQLiteStatement.bindNull(6);
                } else {
                    SupportSQLiteStatement.bindLong(6, (long) dataItem.getCreatedBy().intValue());
                }
                if (dataItem.getStartTime() == null) {
                    SupportSQLiteStatement.bindNull(7);
                } else {
                    SupportSQLiteStatement.bindString(7, dataItem.getStartTime());
                }
                if (dataItem.getRecordingDuration() == null) {
                    SupportSQLiteStatement.bindNull(8);
                } else {
                    SupportSQLiteStatement.bindLong(8, (long) dataItem.getRecordingDuration().intValue());
                }
                if (dataItem.getResultText() == null) {
                    SupportSQLiteStatement.bindNull(9);
                } else {
                    SupportSQLiteStatement.bindString(9, dataItem.getResultText());
                }
                if (dataItem.getUserId() == null) {
                    SupportSQLiteStatement.bindNull(10);
                } else {
                    SupportSQLiteStatement.bindLong(10, (long) dataItem.getUserId().intValue());
                }
                // updatedBy and resourceId are untyped Objects. Logger2.fromAny turns each one
                // into the text bound at 11 and 12.
                Object updatedBy = dataItem.getUpdatedBy();
                SupportSQLiteStatement.bindString(11, Logger2.fromAny(updatedBy));
                Object resourceId = dataItem.getResourceId();
                SupportSQLiteStatement.bindString(12, Logger2.fromAny(resourceId));
                if (dataItem.getResultValue() == null) {
                    SupportSQLiteStatement.bindNull(13);
                } else {
                    SupportSQLiteStatement.bindLong(13, (long) dataItem.getResultValue().intValue());
                }
                if (dataItem.getId() == null) {
                    SupportSQLiteStatement.bindNull(14);
                } else {
                    SupportSQLiteStatement.bindLong(14, (long) dataItem.getId().intValue());
                }
                if (dataItem.getRecordName() == null) {
                    SupportSQLiteStatement.bindNull(15);
                } else {
                    SupportSQLiteStatement.bindString(15, dataItem.getRecordName());
                }
                // The wave samples are stored as one text value made by
                // WaveDataConverter.fromDoubleList, and a null result binds NULL.
                List<Double> waveData = dataItem.getWaveData();
                String waveDataJson = WaveDataConverter.fromDoubleList(waveData);
                if (waveDataJson == null) {
                    SupportSQLiteStatement.bindNull(16);
                } else {
                    SupportSQLiteStatement.bindString(16, waveDataJson);
                }
                // createdAt is bound again at 17 for the WHERE clause, so the record is located by
                // its creation value rather than by id.
                if (dataItem.getCreatedAt() == null) {
                    SupportSQLiteStatement.bindNull(17);
                    return;
                } else {
                    SupportSQLiteStatement.bindString(17, dataItem.getCreatedAt());
                    return;
                }
            case 3:
                // The data list, file name and id fill the three SET placeholders in query order.
                EcgFile ecgFile = (EcgFile) obj;
                List<Byte> data = ecgFile.getData();
                // The byte list is stored as text, not as a blob, through
                // ByteListConverter.fromByteList; a null result binds NULL.
                String dataJson = ByteListConverter.fromByteList(data);
                if (dataJson == null) {
                    SupportSQLiteStatement.bindNull(1);
                } else {
                    SupportSQLiteStatement.bindString(1, dataJson);
                }
                if (ecgFile.getFileName() == null) {
                    SupportSQLiteStatement.bindNull(2);
                } else {
                    SupportSQLiteStatement.bindString(2, ecgFile.getFileName());
                }
                if (ecgFile.getId() == null) {
                    SupportSQLiteStatement.bindNull(3);
                } else {
                    SupportSQLiteStatement.bindLong(3, (long) ecgFile.getId().intValue());
                }
                // fileName is also the key for placeholder 4, so only the row whose fileName
                // equals the entity's is changed, and its name stays the same.
                if (ecgFile.getFileName() == null) {
                    SupportSQLiteStatement.bindNull(4);
                    return;
                } else {
                    SupportSQLiteStatement.bindString(4, ecgFile.getFileName());
                    return;
                }
            default:
                // Reached for any kind not matched above, so an entity that is not a
                // VitalDataSource fails at this cast.
                VitalDataSource vitalDataSource = (VitalDataSource) obj;
                if (vitalDataSource.getVitalName() == null) {
                    SupportSQLiteStatement.bindNull(1);
                } else {
                    SupportSQLiteStatement.bindString(1, vitalDataSource.getVitalName());
                }
                if (vitalDataSource.getVitalImage() == null) {
                    SupportSQLiteStatement.bindNull(2);
                } else {
                    SupportSQLiteStatement.bindString(2, vitalDataSource.getVitalImage());
                }
                if (vitalDataSource.getVitalColor() == null) {
                    SupportSQLiteStatement.bindNull(3);
                } else {
                    SupportSQLiteStatement.bindString(3, vitalDataSource.getVitalColor());
                }
                if (vitalDataSource.getVitalSource() == null) {
                    SupportSQLiteStatement.bindNull(4);
                } else {
                    SupportSQLiteStatement.bindString(4, vitalDataSource.getVitalSource());
                }
                // vitalType is an int bound at 5 and again at 7 as the WHERE key, so the update
                // targets the row with the same vital type.
                SupportSQLiteStatement.bindLong(5, (long) vitalDataSource.getVitalType());
                List<Integer> vitalCompatibleSources = vitalDataSource.getVitalCompatibleSources();
                // The compatible source ids are stored as one text value from
                // IntListConverter.fromIntList, and a null result binds NULL.
                String sourcesJson = IntListConverter.fromIntList(vitalCompatibleSources);
                if (sourcesJson == null) {
                    SupportSQLiteStatement.bindNull(6);
                } else {
                    SupportSQLiteStatement.bindString(6, sourcesJson);
                }
                SupportSQLiteStatement.bindLong(7, (long) vitalDataSource.getVitalType());
                return;
        }
    }

    /**
     * kind is not range-checked: any value outside 0 to 3 selects the vital_data_source branch in
     * both methods.
     */
    public EntityUpdateAdapter(Object owner, RoomDatabase database, int kind) {
        // The base class uses the database to compile createQuery's text into the statement that
        // is later passed to bind.
        super(database);
        this.kind = kind;
        this.owner = owner;
    }
}
