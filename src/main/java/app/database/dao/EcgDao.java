/*
 * EcgDao is one class that plays several unrelated roles, and its constructor picks the role by
 * setting kind. The main role is a Room data access object for the ecg_data table. The others are
 * a parser for weight measurement bytes, a gate that checks declared dependency keys before
 * handing requests to a runtime, a per-type cache of media source suppliers, a holder that
 * rebuilds installation entries, a tooltip window setup, and an ECG recorder session. The generic
 * Object fields mean something different in each role. Each method casts them back to the types
 * its own constructor stored, so a method is only valid on an instance built by the matching
 * constructor.
 */
package app.database.dao;

import app.work.store.EntityInsertAdapter;
import app.work.store.EntityUpdateAdapter;
import ble.ByteUtils;
import app.bluetooth.QueueReader;
import components.ComponentDefinition;
import components.ContainerRuntime;
import components.Dependency;
import components.DependencyContainer;
import components.DependencyKey;
import components.RestrictedPublisher;
import config.Config;
import config.ConfigOptions;
import waves.WaveDataConverter;
import datasource.DataSourceFactory;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import events.Publisher;
import extractor.ExtractorProvider;
import factories.ClassSupplier;
import inject.Provider;
import installations.InstallationEntry;
import installations.RegistrationStatus;
import app.logging.Logger2;
import media.FactorySupplier;
import media.MediaSourceFactory;
import providers.ValueProvider;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import suppliers.Supplier;
import text.Strings;
import app.util.EmptyText;
import util.Throttle;

import android.content.Context;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.room.util.CursorUtil;
import com.d2d.mobile.model.getEcgData.DataItem;
import com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.mdstelehealth.provider.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.ohq.ble.entity.internal.o_2;

public final class EcgDao implements DependencyContainer, EcgRecords, components.ComponentContainer {

    /**
     * Set only by the constructors; toString branches on 10, and each typed constructor writes its
     * own value (0, 1, 2, 3, 6, 8, 9 or 10).
     */
    public int kind;
    /**
     * converter through provider are untyped slots that each constructor fills with different
     * types; a method that reads them on an instance of another kind fails on the cast or on a
     * null slot.
     */
    public Object converter;
    public Object database;
    public Object helper;
    public Object lazyParts;
    public Object listConverter;
    public Object mapping;
    public Object provider;
    /** Kind 0: the JSON converter of the stored JSON columns and the wave sample converter, as the vitals sync loader reads them. */
    public Object logger;
    public Object waveDataConverter;
    public Object logger2;
    /** Kind 3 (the ECG recorder session): its stream readers, the analyser of what they read, and its threads. */
    public ble.stream.DataSource dataSource;
    public ble.stream.DataChannel dataChannel;
    public ble.ecg.EcgAnalyser analyser;
    public ble.stream.BluetoothReceiveThread receiveThread;
    public ble.ecg.SendCommandThread sendCommandThread;
    public ble.ecg.AnalyseThread analyseThread;
    public ble.ecg.MonitorThread monitorThread;

    /**
     * Each required slot that is null (mapping, lazyParts, helper) appends its property name to
     * str, so a non-empty str means something is missing. For example, if mapping and helper are
     * null, the message is "Missing required properties: registrationStatus
     * tokenCreationEpochInSecs". The id, tokens and error message may be null. The argument order
     * matches the slots that the InstallationEntry constructor fills.
     */
    public InstallationEntry buildAuthToken() {
        String str = "";
        if (((RegistrationStatus) mapping) == null) {
            str = " registrationStatus";
        }
        if (((Long) lazyParts) == null) {
            str = str.concat(" expiresInSecs");
        }
        if (((Long) helper) == null) {
            str = Strings.concat(str, " tokenCreationEpochInSecs");
        }
        if (str.isEmpty()) {
            return new InstallationEntry((String) database,
                    (RegistrationStatus) mapping, (String) converter, (String) listConverter,
                    (Long) lazyParts, (Long) helper, (String) provider);
        }
        throw new IllegalStateException(
                "Missing required properties:".concat(str));
    }

    /**
     * Runs the shared statement held in provider inside one transaction. If executeUpdateDelete
     * throws, setTransactionSuccessful is skipped and endTransaction rolls the change back. The
     * finally block also hands the statement back to provider so it can be acquired again.
     */
    public void deleteAll() {
        ((RoomDatabase) database).assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = ((androidx.room.SharedSQLiteStatement) provider).acquire();
        ((RoomDatabase) database).beginTransaction();
        try {
            acquire.executeUpdateDelete();
            ((RoomDatabase) database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) database).endTransaction();
            ((androidx.room.SharedSQLiteStatement) provider).release(acquire);
        }
    }

    /**
     * Returns the row with the greatest createdAt among rows whose resultValue is not null, or
     * null when there is no such row.
     */
    public DataItem getLatestResult() {
        final String str = "SELECT * FROM ecg_data WHERE resultValue NOT NULL ORDER BY createdAt DESC LIMIT 1";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(str, 0);
        ((RoomDatabase) database).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) this.database, statement, false);
        DataItem dataItem;
        try {
            // Column positions are looked up by name once per query; getColumnIndexOrThrow throws
            // IllegalArgumentException if the table lacks any of these sixteen columns, so a
            // column rename fails here before any row is read.
            int filePath = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            int endTime = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int heartRate = CursorUtil.getColumnIndexOrThrow(cursor, "heartRate");
            int createdAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int source = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            int createdBy = CursorUtil.getColumnIndexOrThrow(cursor, "createdBy");
            int startTime = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int recordingDuration = CursorUtil.getColumnIndexOrThrow(cursor, "recordingDuration");
            int resultText = CursorUtil.getColumnIndexOrThrow(cursor, "resultText");
            int userId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int updatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "updatedBy");
            int resourceId = CursorUtil.getColumnIndexOrThrow(cursor, "resourceId");
            int resultValue = CursorUtil.getColumnIndexOrThrow(cursor, "resultValue");
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int recordName = CursorUtil.getColumnIndexOrThrow(cursor, "recordName");
            int waveData = CursorUtil.getColumnIndexOrThrow(cursor, "waveData");
            dataItem = null;
            // Only the first row is read. Each SQL NULL stays null instead of becoming 0 or an
            // empty value. updatedBy and resourceId pass through Logger2.fromJsonAny, and waveData
            // passes through WaveDataConverter.toList.
            if (cursor.moveToFirst()) {
                String filePathValue = cursor.isNull(filePath) ? null : cursor.getString(filePath);
                String endTimeValue = cursor.isNull(endTime) ? null : cursor.getString(endTime);
                Integer heartRateValue = cursor.isNull(heartRate) ? null : Integer.valueOf(cursor.getInt(heartRate));
                String createdAtValue = cursor.isNull(createdAt) ? null : cursor.getString(createdAt);
                String sourceValue = cursor.isNull(source) ? null : cursor.getString(source);
                Integer createdByValue = cursor.isNull(createdBy) ? null : Integer.valueOf(cursor.getInt(createdBy));
                String startTimeValue = cursor.isNull(startTime) ? null : cursor.getString(startTime);
                Integer recordingDurationValue = cursor.isNull(recordingDuration) ? null : Integer.valueOf(cursor.getInt(recordingDuration));
                String resultTextValue = cursor.isNull(resultText) ? null : cursor.getString(resultText);
                Integer userIdValue = cursor.isNull(userId) ? null : Integer.valueOf(cursor.getInt(userId));
                String updatedByValue = cursor.isNull(updatedBy) ? null : cursor.getString(updatedBy);
                Object updatedByObject = Logger2.fromJsonAny(updatedByValue);
                String resourceIdValue = cursor.isNull(resourceId) ? null : cursor.getString(resourceId);
                Object resourceIdObject = Logger2.fromJsonAny(resourceIdValue);
                Integer resultNumber = cursor.isNull(resultValue) ? null : Integer.valueOf(cursor.getInt(resultValue));
                Integer idValue = cursor.isNull(id) ? null : Integer.valueOf(cursor.getInt(id));
                String recordNameValue = cursor.isNull(recordName) ? null : cursor.getString(recordName);
                String waveDataValue = cursor.isNull(waveData) ? null : cursor.getString(waveData);
                List waveDataList = WaveDataConverter.toList(waveDataValue);
                // The argument order must match the DataItem constructor exactly, because several
                // neighbours share a type (String or Integer) and a swap would still compile.
                dataItem = new DataItem(filePathValue, endTimeValue, heartRateValue, createdAtValue, sourceValue, createdByValue, startTimeValue, recordingDurationValue, resultTextValue, userIdValue, updatedByObject, resourceIdObject, resultNumber, idValue, recordNameValue, waveDataList);
            }
        } finally {
            // Runs even when mapping a column throws, so the cursor is closed and the pooled query
            // object is returned in every case.
            cursor.close();
            statement.release();
        }

        return dataItem;
    }

    /**
     * Reads one ecg_data row by id and maps it exactly as getLatestResult does, returning null
     * when nothing matches.
     */
    public DataItem getEcgDataById(int n2) {
        final String str = "SELECT * FROM ecg_data WHERE id LIKE ?";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(str, 1);
        // Binds n2 to the single placeholder (positions are 1-based); with no wildcard in the
        // pattern, LIKE compares the id's text with the number's text, so 42 matches id 42 only.
        statement.bindLong(1, n2);
        ((RoomDatabase) database).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) this.database, statement, false);
        DataItem dataItem;
        try {
            int filePath = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            int endTime = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int heartRate = CursorUtil.getColumnIndexOrThrow(cursor, "heartRate");
            int createdAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int source = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            int createdBy = CursorUtil.getColumnIndexOrThrow(cursor, "createdBy");
            int startTime = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int recordingDuration = CursorUtil.getColumnIndexOrThrow(cursor, "recordingDuration");
            int resultText = CursorUtil.getColumnIndexOrThrow(cursor, "resultText");
            int userId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int updatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "updatedBy");
            int resourceId = CursorUtil.getColumnIndexOrThrow(cursor, "resourceId");
            int resultValue = CursorUtil.getColumnIndexOrThrow(cursor, "resultValue");
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int recordName = CursorUtil.getColumnIndexOrThrow(cursor, "recordName");
            int waveData = CursorUtil.getColumnIndexOrThrow(cursor, "waveData");
            dataItem = null;
            if (cursor.moveToFirst()) {
                String filePathValue = cursor.isNull(filePath) ? null : cursor.getString(filePath);
                String endTimeValue = cursor.isNull(endTime) ? null : cursor.getString(endTime);
                Integer heartRateValue = cursor.isNull(heartRate) ? null : Integer.valueOf(cursor.getInt(heartRate));
                String createdAtValue = cursor.isNull(createdAt) ? null : cursor.getString(createdAt);
                String sourceValue = cursor.isNull(source) ? null : cursor.getString(source);
                Integer createdByValue = cursor.isNull(createdBy) ? null : Integer.valueOf(cursor.getInt(createdBy));
                String startTimeValue = cursor.isNull(startTime) ? null : cursor.getString(startTime);
                Integer recordingDurationValue = cursor.isNull(recordingDuration) ? null : Integer.valueOf(cursor.getInt(recordingDuration));
                String resultTextValue = cursor.isNull(resultText) ? null : cursor.getString(resultText);
                Integer userIdValue = cursor.isNull(userId) ? null : Integer.valueOf(cursor.getInt(userId));
                String updatedByValue = cursor.isNull(updatedBy) ? null : cursor.getString(updatedBy);
                Object updatedByObject = Logger2.fromJsonAny(updatedByValue);
                String resourceIdValue = cursor.isNull(resourceId) ? null : cursor.getString(resourceId);
                Object resourceIdObject = Logger2.fromJsonAny(resourceIdValue);
                Integer resultNumber = cursor.isNull(resultValue) ? null : Integer.valueOf(cursor.getInt(resultValue));
                Integer idValue = cursor.isNull(id) ? null : Integer.valueOf(cursor.getInt(id));
                String recordNameValue = cursor.isNull(recordName) ? null : cursor.getString(recordName);
                String waveDataValue = cursor.isNull(waveData) ? null : cursor.getString(waveData);
                List waveDataList = WaveDataConverter.toList(waveDataValue);
                dataItem = new DataItem(filePathValue, endTimeValue, heartRateValue, createdAtValue, sourceValue, createdByValue, startTimeValue, recordingDurationValue, resultTextValue, userIdValue, updatedByObject, resourceIdObject, resultNumber, idValue, recordNameValue, waveDataList);
            }
        } finally {
            cursor.close();
            statement.release();
        }

        return dataItem;
    }

    /**
     * Inserts the whole list through the insert adapter in mapping inside one transaction, so
     * either every row commits or, if insert throws, none does.
     */
    public void insertAll(ArrayList arrayList) {
        ((RoomDatabase) database).assertNotSuspendingTransaction();
        ((RoomDatabase) database).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.mapping).insert(arrayList);
            ((RoomDatabase) database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) database).endTransaction();
        }
    }

    /**
     * Maps type 0 to DASH, 1 to SmoothStreaming, 2 to HLS, 3 to RTSP and 4 to a FactorySupplier
     * wrapping this; any other type yields null. For example, the first call with 2 builds an HLS
     * supplier, caches it and adds 2 to the set in converter, and a later call with 2 returns the
     * cached one. A call with 7 caches null, so later calls with 7 return null without rebuilding.
     */
    public Supplier createMediaSourceFactory(int i) {
        // Suppliers are cached per type, including a null result.
        if (((Map) mapping).containsKey(i)) {
            return (Supplier) ((Map) mapping).get(i);
        }
        // lazyParts must already hold a DataSourceFactory; getClass() throws NullPointerException
        // when it is null, before anything is cached.
        DataSourceFactory dataSourceFactory = (DataSourceFactory) lazyParts;
        dataSourceFactory.getClass();
        Supplier supplier = null;
        ClassNotFoundException error;
        if (i == 0) {
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                Class factoryClass = DashMediaSource.Factory.class.asSubclass(MediaSourceFactory.class);
                supplier = new FactorySupplier(factoryClass, dataSourceFactory, 0);
            } catch (ClassNotFoundException e) {
                error = e;
            }
        } else if (i == 1) {
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                Class factoryClass = SsMediaSource.Factory.class.asSubclass(MediaSourceFactory.class);
                supplier = new FactorySupplier(factoryClass, dataSourceFactory, 1);
            } catch (ClassNotFoundException e) {
                error = e;
            }
        } else if (i == 2) {
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                Class factoryClass = HlsMediaSource.Factory.class.asSubclass(MediaSourceFactory.class);
                supplier = new FactorySupplier(factoryClass, dataSourceFactory, 2);
            } catch (ClassNotFoundException e) {
                error = e;
            }
        } else if (i == 3) {
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                Class factoryClass = RtspMediaSource.Factory.class.asSubclass(MediaSourceFactory.class);
                // RTSP is the only type built without the data source factory.
                supplier = new ClassSupplier(3, factoryClass);
            } catch (ClassNotFoundException e) {
                error = e;
            }
        } else if (i == 4) {
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                supplier = new FactorySupplier(this, dataSourceFactory, 3);
            } catch (ClassNotFoundException e) {
                error = e;
            }
        }
        ((Map) mapping).put(i, supplier);
        // The set in converter collects only the types that produced a supplier.
        if (supplier != null) {
            ((Set) converter).add(i);
        }

        return supplier;
    }

    /**
     * Rejects null with NullPointerException so that buildAuthToken, which treats a null mapping
     * as missing, only sees the status through this path once it is set.
     */
    public void setRegistrationStatus(RegistrationStatus status) {
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.mapping = status;
    }

    /**
     * For kind 10 it prints the parsed slots: database is the weight unit, mapping the height
     * unit, converter the weight, listConverter the timestamp, lazyParts the user ID, helper the
     * BMI and provider the height. Optional fields absent from the record print as null.
     */
    @Override
    public String toString() {
        if (kind == 10) {
            return "WeightMeasurement{mWeightUnit='" + database + "', mHeightUnit='" + mapping + "', mWeight=" + converter + ", mTimeStamp='" + listConverter + "', mUserID=" + lazyParts + ", mBMI=" + helper + ", mHeight=" + provider + "}";
        }
        return super.toString();
    }

    /**
     * Leaves every slot null, so only methods that first fill the slots they read (such as
     * setRegistrationStatus) are usable on this instance.
     */
    public EcgDao(int kind) {
        this.kind = kind;
    }

    public EcgDao(int kind, int variant) {
        this.kind = kind;
    }

    public EcgDao(byte[] bytes) {
        this(bytes, 0);
    }

    /**
     * Byte 0 holds flags. The weight follows in 2 bytes, then an optional 7-byte timestamp, an
     * optional 1-byte user ID, and optional BMI and height of 2 bytes each. index advances only
     * past fields that are present, so later offsets depend on earlier flags. For example, with
     * only the user ID flag set the weight is at 1 to 2 and the user ID at 3; with the timestamp
     * flag also set, the timestamp sits at 3 to 9 and the user ID at 10.
     */
    public EcgDao(byte[] bytes, int startByte) {
        kind = 10;
        AbstractCollection flags = o_2.parse(bytes[0]);

        int index = 1;

        float weightUnit;
        float heightUnit;

        // The unit flag picks both the labels and the resolutions: 0.01 lb and 0.1 in, or 0.005 kg
        // and 0.001 m.
        if (flags.contains(o_2.ImperialUnit)) {
            database = "lb";
            mapping = "in";
            weightUnit = 0.01f;
            heightUnit = 0.1f;
        } else {
            database = "kg";
            mapping = "m";
            weightUnit = 0.005f;
            heightUnit = 0.001f;
        }

        // Weight (resolution: 0.005 kg or 0.01 lb)
        float weight = ByteUtils.readShortAsFloat(index, bytes) * weightUnit;
        index += 2;
        // new BigDecimal(float) keeps the float's exact binary value, so rounding to 3 places
        // removes float noise; for example, raw 14000 times 0.005 prints as 70.000 instead of a
        // long fraction.
        converter = new BigDecimal(weight).setScale(3, RoundingMode.HALF_UP);

        // TimeStamp
        if (flags.contains(o_2.TimeStampPresent)) {
            // The timestamp takes 7 bytes, so index moves 7 to reach the next optional field.
            listConverter = ByteUtils.formatDateTime(index, bytes);
            index += 7;
        }

        // User ID
        if (flags.contains(o_2.UserIDPresent)) {
            // The mask reads the byte as unsigned, so 0xFF gives user ID 255, not -1.
            lazyParts = new BigDecimal(bytes[index] & 0xFF);
            index++;
        }

        // BMI / Height
        if (flags.contains(o_2.BMIAndHeightPresent)) {
            // BMI has a resolution of 0.1 whatever the unit; for example, raw 235 gives 23.500.
            float bmi = ByteUtils.readShortAsFloat(index, bytes) * 0.1f;
            index += 2;
            helper = new BigDecimal(bmi).setScale(3, RoundingMode.HALF_UP);

            float height = ByteUtils.readShortAsFloat(index, bytes) * heightUnit;
            // Scale 3 keeps metric precision. Raw 1742 gives 1.742 m, stored as 1.742. Imperial raw
            // 690 gives 69.000 in.
            provider = new BigDecimal(height).setScale(3, RoundingMode.HALF_UP);
        }
    }

    /**
     * Kind 2 keeps the four value providers and the config in the generic slots; provider holds a
     * Throttle created with 150 and a refresh callback bound to this instance.
     */
    public EcgDao(ValueProvider first, ValueProvider second, ValueProvider third, ValueProvider fourth, Config config, ConfigOptions options) {
        kind = 2;
        provider = Throttle.create(150, new androidx.appcompat.app.ValueProvidersRefresh(16, this));
        this.database = first;
        this.mapping = second;
        this.converter = third;
        this.listConverter = fourth;
        this.lazyParts = config;
        this.helper = options;
    }

    /**
     * Copies the entry into the same slots that buildAuthToken reads, so buildAuthToken on this
     * instance rebuilds an entry from these values, provided the three required ones are non-null.
     */
    public EcgDao(InstallationEntry entry) {
        kind = 9;
        database = entry.id;
        mapping = entry.registrationStatus;
        converter = entry.authToken;
        listConverter = entry.refreshToken;
        lazyParts = entry.expiresInSecs;
        helper = entry.tokenCreationEpochInSecs;
        provider = entry.errorMessage;
    }

    /**
     * Kind 3 stores each reader twice, in the generic slots and in the typed stream fields. The
     * analyser is built around the activity, and the four thread fields stay null here.
     */
    public EcgDao(QueueReader firstReader, QueueReader secondReader, AddBluetoothDetailActivity activity) {
        kind = 3;
        database = firstReader;
        helper = activity;
        lazyParts = secondReader;
        dataSource = firstReader;
        dataChannel = secondReader;
        analyser = new ble.ecg.EcgAnalyser(activity);
        EmptyText.EMPTY = "";
    }

    /**
     * Sorts each declared dependency into a key set by injection type. Type 0 goes to directKeys,
     * or to setKeys for a set. Type 2 goes to deferredKeys. Any other type goes to providerKeys,
     * or to setProviderKeys for a set. The getters below accept a key only if it is in the
     * matching set, and they delegate to the runtime stored in provider.
     */
    public EcgDao(ComponentDefinition definition, ContainerRuntime runtime) {
        kind = 8;
        HashSet directKeys = new HashSet();
        HashSet providerKeys = new HashSet();
        HashSet deferredKeys = new HashSet();
        HashSet setKeys = new HashSet();
        HashSet setProviderKeys = new HashSet();

        // Sort the declared dependencies by how they are injected.
        for (Dependency dependency : (Set<Dependency>) definition.dependencies) {
            if (dependency.injectionType == 0) {
                if (dependency.isSet()) {
                    setKeys.add(dependency.key);
                } else {
                    directKeys.add(dependency.key);
                }
            } else if (dependency.injectionType == 2) {
                deferredKeys.add(dependency.key);
            } else {
                if (dependency.isSet()) {
                    setProviderKeys.add(dependency.key);
                } else {
                    providerKeys.add(dependency.key);
                }
            }
        }
        // A component that publishes events gets Publisher added as a direct dependency, so
        // getDependency(Publisher.class) passes the declaration check.
        if (!definition.publishedEvents.isEmpty()) {
            directKeys.add(DependencyKey.of(Publisher.class));
        }

        // Wrapping each set as unmodifiable means any later attempt to add a key through these
        // fields throws UnsupportedOperationException.
        this.database = Collections.unmodifiableSet(directKeys);
        this.mapping = Collections.unmodifiableSet(providerKeys);
        this.converter = Collections.unmodifiableSet(deferredKeys);
        this.listConverter = Collections.unmodifiableSet(setKeys);
        this.lazyParts = Collections.unmodifiableSet(setProviderKeys);
        this.helper = definition.publishedEvents;
        this.provider = runtime;
    }

    /**
     * Kind 6 starts with an empty supplier cache (mapping) and an empty set of types that produced
     * a supplier (converter), which createMediaSourceFactory fills.
     */
    public EcgDao(ExtractorProvider extractorProvider) {
        kind = 6;
        this.database = extractorProvider;
        this.mapping = new HashMap();
        this.converter = new HashSet();
        this.listConverter = new HashMap();
    }

    public EcgDao(InstallationEntry entry, int variant) {
        this(entry);
    }

    /**
     * Kind 1 inflates the tooltip layout, keeps its message TextView in converter and builds
     * window parameters in listConverter. Those parameters make a wrap-content, translucent
     * sub-panel with the tooltip animation. It is neither focusable nor touchable, so it takes no
     * key focus or touch events.
     */
    public EcgDao(Context context) {
        this.kind = 1;
        this.listConverter = new WindowManager.LayoutParams();
        this.lazyParts = new Rect();
        this.helper = new int[2];
        this.provider = new int[2];
        this.database = context;
        this.mapping = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
        this.converter = (TextView) ((View) this.mapping).findViewById(R.id.message);
        ((WindowManager.LayoutParams) this.listConverter)
                .setTitle(EcgDao.class.getSimpleName());
        ((WindowManager.LayoutParams) this.listConverter)
                .packageName = ((Context) this.database).getPackageName();
        ((WindowManager.LayoutParams) this.listConverter).type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        ((WindowManager.LayoutParams) this.listConverter).width = WindowManager.LayoutParams.WRAP_CONTENT;
        ((WindowManager.LayoutParams) this.listConverter).height = WindowManager.LayoutParams.WRAP_CONTENT;
        ((WindowManager.LayoutParams) this.listConverter).format = PixelFormat.TRANSLUCENT;
        ((WindowManager.LayoutParams) this.listConverter).windowAnimations = R.style.Animation_AppCompat_Tooltip;
        ((WindowManager.LayoutParams) this.listConverter).flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }

    /**
     * Kind 0 is the ecg_data DAO. logger and logger2 alias the same Logger2 instance as converter.
     * mapping is the insert adapter used by insertAll, and provider is the shared statement used
     * by deleteAll.
     */
    public EcgDao(RoomDatabase appDatabase2) {
        this.kind = 0;
        this.converter = new Logger2();
        this.listConverter = new WaveDataConverter();
        this.logger = this.converter;
        this.logger2 = this.converter;
        this.waveDataConverter = new wy.WaveDataConverter();
        this.database = appDatabase2;
        this.mapping = new EntityInsertAdapter(this, appDatabase2, 12);
        this.lazyParts = new MultiEntityDeleteUpdateAdapter(appDatabase2, 21);
        this.helper = new EntityUpdateAdapter(this, appDatabase2, 2);
        this.provider = new SqlQueryAdapter(appDatabase2, 20);
    }

    /**
     * Turns the class into a key and applies getLazyProvider's check, which tests the key against
     * the set in mapping.
     */
    @Override public final Provider getDeferredProvider(Class cls) {
        return getLazyProvider(DependencyKey.of(cls));
    }

    /**
     * Allowed only for classes in the direct key set. Publisher is wrapped in a
     * RestrictedPublisher limited to the published-event set in helper, and any other dependency
     * is returned as the runtime gave it. An undeclared class throws with a message naming it.
     */
    @Override public final Object getDependency(Class cls) {
        if (((Set) this.database).contains(DependencyKey.of(cls))) {
            Object dependency = ((DependencyContainer) this.provider).getDependency(cls);
            if (!cls.equals(Publisher.class)) {
                return dependency;
            }
            Publisher publisher = (Publisher) dependency;
            return new RestrictedPublisher((Set) this.helper, publisher);
        }
        throw new androidx.fragment.app.x_2(String.format("Attempting to request an undeclared dependency %s.", new Object[]{cls}), 8);
    }

    /**
     * Checks the key against the provider key set in mapping before delegating to the runtime.
     */
    @Override public final Provider getLazyProvider(DependencyKey key) {
        if (((Set) this.mapping).contains(key)) {
            return ((DependencyContainer) this.provider).getLazyProvider(key);
        }
        throw new androidx.fragment.app.x_2(String.format("Attempting to request an undeclared dependency Provider<%s>.", new Object[]{key}), 8);
    }

    /**
     * Checks the key against the set-provider key set in lazyParts before delegating.
     */
    @Override public final Provider getProvider(DependencyKey key) {
        if (((Set) this.lazyParts).contains(key)) {
            return ((DependencyContainer) this.provider).getProvider(key);
        }
        throw new androidx.fragment.app.x_2(String.format("Attempting to request an undeclared dependency Provider<Set<%s>>.", new Object[]{key}), 8);
    }

    /**
     * Same check as getDependency, against the direct key set, but by key and without wrapping
     * Publisher.
     */
    @Override public final Object getInstance(DependencyKey key) {
        if (((Set) this.database).contains(key)) {
            return ((DependencyContainer) this.provider).getInstance(key);
        }
        throw new androidx.fragment.app.x_2(String.format("Attempting to request an undeclared dependency %s.", new Object[]{key}), 8);
    }

    /**
     * Checks the key against the set key set in listConverter before delegating.
     */
    @Override public final Set getSet(DependencyKey key) {
        if (((Set) this.listConverter).contains(key)) {
            return ((DependencyContainer) this.provider).getSet(key);
        }
        throw new androidx.fragment.app.x_2(String.format("Attempting to request an undeclared dependency Set<%s>.", new Object[]{key}), 8);
    }

    /** Kind 0: stores a list of recordings (the same insert as insertAll(ArrayList)). */
    @Override
    public void insertAll(List items) {
        // Copying into an ArrayList makes the call resolve to insertAll(ArrayList); passing items
        // unchanged would resolve to this overload and recurse without end.
        insertAll(new ArrayList(items));
    }

    /** Kind 0: the newest recording (getLatestResult). */
    @Override
    public DataItem getLatest() {
        return getLatestResult();
    }

    /** Kind 8 as Firebase's component container: a declared direct dependency (getDependency). */
    @Override
    public Object get(Class type) {
        return getDependency(type);
    }

    /** Kind 8: a declared set dependency (getSet), as the component registrars read it. */
    public Set setOf(DependencyKey key) {
        return getSet(key);
    }
}
