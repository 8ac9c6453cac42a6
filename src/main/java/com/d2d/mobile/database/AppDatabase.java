package com.d2d.mobile.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import app.database.dao.VitalDevicesDao;
import app.database.dao.JalbevanFoodDao;
import app.database.dao.RoomEncounterDao;
import app.database.dao.ChatDao;
import app.database.dao.ConsentStore;
import app.database.dao.NotificationSettingsDao;
import app.database.dao.BloodPressureDao;
import app.database.dao.AllAlertsDao;
import app.database.dao.ApplablesDao;
import app.database.dao.AppointmentDao;
import app.database.dao.BloodSugarDao;
import app.database.dao.BodyFatDao;
import app.database.dao.BpGoalDao;
import app.database.dao.CarePlanDao;
import app.database.dao.ChatTemplateDao;
import app.database.dao.ChildrenLastDoneOnDao;
import app.database.dao.ClearDao;
import app.database.dao.ClinicDataDao;
import app.database.dao.CptDao;
import app.database.dao.CustomerWriteDao;
import app.database.dao.DashboardDaoImpl;
import app.database.dao.EncounterStore;
import app.database.dao.EncounterTemplateDao;
import app.database.dao.EntityMarker2;
import app.database.dao.GlucoGoalDao;
import app.database.dao.GoalRepository;
import app.database.dao.Hba1cGoalDao;
import app.database.dao.LanguageDao;
import app.database.dao.MobileConfigurationDao;
import app.database.dao.NoteCategoryDao;
import app.database.dao.PatientAlertsDao;
import app.database.dao.PatientDao;
import app.database.dao.PatientMedRecordDao;
import app.database.dao.PopulationDao;
import app.database.dao.ProviderPermissionDaoImpl;
import app.database.dao.ProviderQuestionnaireStore;
import app.database.dao.ReasonForVisitSuggestionDao;
import app.database.dao.PulseGoalDao;
import app.database.dao.QuestionnaireResponseDaoImpl;
import app.database.dao.ReasonForVisitSuggestionWriter;
import app.database.dao.RespirationGoalDao;
import app.database.dao.SecuritySettingsDaoImpl;
import app.database.dao.ServiceDao;
import app.database.dao.SleepDataDao;
import app.database.dao.StaircaseClimbingGoalDao;
import app.database.dao.StaircaseDao;
import app.database.dao.StaircaseDao2;
import app.database.dao.StepsDao;
import app.database.dao.StepsGoalDao;
import app.database.dao.StressGoalDao;
import app.database.dao.TemperatureDataDao;
import app.database.dao.TemperatureGoalDao;
import app.database.dao.TimeDao;
import app.database.dao.UnitMeasurementDao;
import app.database.dao.UserDao;
import app.database.dao.VisitSuggestionDao;
import app.database.dao.VitalUnitDao;
import app.database.dao.VitalValidationDao;
import app.database.dao.WaitingRoomDao;
import app.database.dao.WeightDataDao;

import app.database.migrations.AppDatabaseMigration;
import app.database.migrations.SchemaMigration;

/**
 * The app's encrypted Room database (schema version 67); AppDatabase_Impl builds the DAOs.
 * AppApplication fills {@link #dbName} and {@link #instance} in onCreate, before anything reads them.
 * Each migrationN field is the Room step from version N to N+1; only the steps whose SQL the
 * migration classes hold are listed.
 */
public abstract class AppDatabase extends w5.c0_2 {
    public static volatile AppDatabase instance;
    public static String dbName;

    public static final Migration migration3 = new SchemaMigration(3);
    public static final Migration migration4 = new SchemaMigration(14);
    public static final Migration migration5 = new SchemaMigration(25);
    public static final Migration migration6 = new AppDatabaseMigration(3);
    public static final Migration migration7 = new AppDatabaseMigration(4);
    public static final Migration migration8 = new AppDatabaseMigration(5);
    public static final Migration migration9 = new AppDatabaseMigration(6);
    public static final Migration migration37 = new SchemaMigration(0);
    public static final Migration migration38 = new SchemaMigration(1);
    public static final Migration migration39 = new SchemaMigration(2);
    public static final Migration migration40 = new SchemaMigration(4);
    public static final Migration migration41 = new SchemaMigration(5);
    public static final Migration migration42 = new SchemaMigration(6);
    public static final Migration migration43 = new SchemaMigration(7);
    public static final Migration migration44 = new SchemaMigration(8);
    public static final Migration migration45 = new SchemaMigration(9);
    public static final Migration migration46 = new SchemaMigration(10);
    public static final Migration migration47 = new SchemaMigration(11);
    public static final Migration migration48 = new SchemaMigration(12);
    public static final Migration migration49 = new SchemaMigration(13);
    public static final Migration migration50 = new SchemaMigration(15);
    public static final Migration migration51 = new SchemaMigration(16);
    public static final Migration migration52 = new SchemaMigration(17);
    public static final Migration migration53 = new SchemaMigration(18);
    public static final Migration migration54 = new SchemaMigration(19);
    public static final Migration migration55 = new SchemaMigration(20);
    public static final Migration migration56 = new SchemaMigration(21);
    public static final Migration migration57 = new SchemaMigration(22);
    public static final Migration migration58 = new SchemaMigration(23);
    public static final Migration migration59 = new SchemaMigration(24);
    public static final Migration migration60 = new SchemaMigration(26);
    public static final Migration migration61 = new SchemaMigration(27);
    public static final Migration migration62 = new SchemaMigration(28);
    public static final Migration migration63 = new SchemaMigration(29);
    public static final Migration migration64 = new AppDatabaseMigration(0);
    public static final Migration migration65 = new AppDatabaseMigration(1);
    public static final Migration migration66 = new AppDatabaseMigration(2);

    /** The database AppApplication built; null before its onCreate has run. */
    public static AppDatabase getInstance() {
        return instance;
    }

    /** Called by the open-helper delegate once the file is open: the database and its invalidation tracker use it from now on. */
    public final void attachOpenedDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** Called by the open-helper delegate after it created the schema of a new file. */
    public final void dispatchCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** Called by the open-helper delegate after a destructive migration dropped every table. */
    public final void dispatchDestructiveMigration(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    // DAO getters (AppDatabase_Impl builds each DAO once). The getters of the DAO classes that are
    // not in the build yet (left-out.txt) are added here as each class comes in.
    public abstract CptDao cptDao();
    public abstract ChatTemplateDao chatTemplateDao();
    public abstract BloodSugarDao bloodSugarDao();
    public abstract UserDao uploadMediaRequest();
    public abstract DashboardDaoImpl dashboardDaoImpl();
    public abstract SleepDataDao sleepDataDaoImpl();
    public abstract AppointmentDao chartDao();
    public abstract Hba1cGoalDao entityMarker();
    public abstract PopulationDao populationDao();
    public abstract JalbevanFoodDao jalbevanFoodDao();
    public abstract RoomEncounterDao roomEncounterDao();
    /** The rooms and encounters DAO, under the name the waiting room's view model reads it by. */
    public RoomEncounterDao getEncounterDao() {
        return roomEncounterDao();
    }
    /** The rooms and encounters DAO, under the name the encounter list's view model reads it by. */
    public RoomEncounterDao encounterDao() {
        return roomEncounterDao();
    }
    /** The rooms and encounters DAO, under the name the other-chats list reads it by. */
    public RoomEncounterDao roomDao() {
        return roomEncounterDao();
    }
    /** The chat message DAO (chat_message and its related rows). */
    public abstract ChatDao chatDao();
    /** The stored consent forms (table consent). */
    public abstract ConsentStore consentStore();
    /** The notification settings (table notification_settings). */
    public abstract NotificationSettingsDao notificationSettingsDao();
    /** The blood pressure readings (table bloodpressure_data); the generated database's name for it. */
    public abstract BloodPressureDao appointmentLocationDao();

    /** The blood pressure DAO under the name the vitals loaders and stores call. */
    public BloodPressureDao bloodPressureDao() {
        return appointmentLocationDao();
    }
    public abstract LanguageDao chatActions();
    /** The stored login DAO under the name the profile store uses (same DAO as uploadMediaRequest()). */
    public UserDao userDao() {
        return uploadMediaRequest();
    }

    /** The signed-in user's stored login (table user_login), read back as LoginData. */
    public app.database.dao.LoginStore loginDao() {
        return new app.database.dao.LoginStore(this);
    }

    /** Marks the signed-in user's e-mail address or phone number verified (table user_login). */
    public app.database.dao.UserVerificationDao dao() {
        return new app.database.dao.UserVerificationDao(this);
    }

    private volatile app.database.dao.SoundDao soundDaoInstance;

    /** The notification sounds table (SoundItem rows), one DAO per database. */
    public app.database.dao.SoundDao soundDao() {
        if (soundDaoInstance == null) {
            synchronized (this) {
                if (soundDaoInstance == null) {
                    soundDaoInstance = new app.database.dao.SoundDao(this);
                }
            }
        }
        return soundDaoInstance;
    }

    /**
     * The practice the user is signing up with or works in (the customer row marked isSelected);
     * the value follows the table and is only posted while such a row exists.
     */
    public androidx.lifecycle.LiveData<com.d2d.mobile.model.tenants.Customer> selectedCustomer() {
        androidx.lifecycle.LiveData<com.d2d.mobile.model.tenants.Customer> rows = getInvalidationTracker().createLiveData(new String[]{"customer"}, false, () -> {
            android.database.Cursor cursor = query("SELECT * FROM `customer` WHERE `isSelected` = ? LIMIT 1", new Object[]{1});
            try {
                if (!cursor.moveToFirst()) {
                    return null;
                }
                return new com.d2d.mobile.model.tenants.Customer(
                        cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("unique_code")),
                        cursor.getString(cursor.getColumnIndexOrThrow("customer_name")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("isSelected")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_default")) != 0,
                        cursor.getString(cursor.getColumnIndexOrThrow("logo")),
                        cursor.getString(cursor.getColumnIndexOrThrow("country_code")));
            } finally {
                cursor.close();
            }
        });
        androidx.lifecycle.MediatorLiveData<com.d2d.mobile.model.tenants.Customer> present = new androidx.lifecycle.MediatorLiveData<>();
        present.addSource(rows, customer -> {
            if (customer != null) {
                present.setValue(customer);
            }
        });
        return present;
    }

    /** The consent forms table (ConsentItem rows), as the sign-in screens store them. */
    public app.database.dao.ConsentItemDao consentDao() {
        return new app.database.dao.ConsentItemDao(this);
    }

    /** How many consent forms are stored (table consent); the value follows the table as it changes. */
    public androidx.lifecycle.LiveData<Integer> consentCount() {
        return getInvalidationTracker().createLiveData(new String[]{"consent"}, false, () -> {
            android.database.Cursor cursor = query("SELECT COUNT(*) FROM `consent`", null);
            try {
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } finally {
                cursor.close();
            }
        });
    }

    /** The language table's DAO, under the name the sign-in tasks use (same DAO as chatActions()). */
    public LanguageDao languageDao() {
        return chatActions();
    }
    public abstract SecuritySettingsDaoImpl securitySettingsDaoImpl();
    public abstract EncounterTemplateDao encounterTemplateDao();
    public abstract MobileConfigurationDao cacheMarker();
    public abstract MobileConfigurationDao mobileConfigurationDao();
    public abstract StepsDao stepsDao();
    public abstract WeightDataDao labResultDao();
    public abstract VitalDevicesDao chatRoomDao();
    public abstract TemperatureDataDao healthDao();
    public abstract VitalUnitDao symptomCatalogDao();
    public abstract AllAlertsDao searchDao();
    public abstract ProviderPermissionDaoImpl providerDao();
    public abstract PatientAlertsDao allergyDao();
    public abstract WaitingRoomDao waitingRoomDao();
    public abstract ApplablesDao problemListDao();
    public abstract BodyFatDao customerWriteDao();
    public abstract CustomerWriteDao preferenceStore();
    public abstract BpGoalDao databaseUpserts();
    public abstract GlucoGoalDao roomSqlQuery();
    public abstract ServiceDao appointmentDao();
    public abstract StepsGoalDao symptomDao();
    public abstract EntityMarker2 entityMarker2();
    public abstract PulseGoalDao pulseGoalDao();
    public abstract StaircaseDao databaseDaos();
    public abstract NoteCategoryDao noteCategoryDao();
    public abstract PatientMedRecordDao patientMedRecordDao();
    public abstract TemperatureGoalDao daoMarker();
    public abstract GoalRepository includedLayouts();
    public abstract ProviderQuestionnaireStore providerQuestionnaireDao();
    public abstract QuestionnaireResponseDaoImpl questionnaireResponseDaoImpl();
    public abstract StressGoalDao syncDao();
    public abstract TimeDao timeDao();
    public abstract RespirationGoalDao vitalsFetcher();
    public abstract CarePlanDao appState();
    public abstract ClearDao clearDao();
    public abstract ReasonForVisitSuggestionWriter reasonForVisitSuggestionWriter();
    public abstract ChildrenLastDoneOnDao analyticsTracker();
    public abstract StaircaseClimbingGoalDao staircaseClimbingGoalDao();
    public abstract PatientDao patientDao();
    public abstract ClinicDataDao daoMarker2();
    public abstract UnitMeasurementDao appDataMarker();
    public abstract StaircaseDao2 staircaseDao();
    public abstract VisitSuggestionDao staircaseDao2();
    public abstract VitalValidationDao prescriptionDao();
    public abstract EncounterStore encounterStore();
    public abstract ReasonForVisitSuggestionDao reasonForVisitSuggestionDao();
    public abstract app.database.dao.CustomerDao reminderDao();
    public abstract app.database.dao.AppointmentLocationDao locationDao();

    /** The Gson the stored JSON columns (user-info maps and the like) are read and written with. */
    public static com.google.gson.Gson gson() {
        return new com.google.gson.Gson();
    }

    /** The unit DAO as a method of this name (Kotlin callers: unitMeasurementDao()). */
    public UnitMeasurementDao unitMeasurementDao() {
        return getUnitMeasurementDao();
    }

    /** The unit choices of the vitals (table unitMeasurement), under the name the vitals screens use. */
    public UnitMeasurementDao getUnitMeasurementDao() {
        return appDataMarker();
    }

    /** The vitals' default units (table vital_unit), under the name the vitals screens use. */
    public VitalUnitDao getUnitDao() {
        return symptomCatalogDao();
    }

    /** The paired devices (table AppDevices): the generated accessor appDevicesDao(); deviceDao() is the hba1c_data DAO (as AppDatabase_Impl builds them). */
    public abstract app.database.dao.AppDevicesDao appDevicesDao();

    public abstract app.database.dao.DeviceDao deviceDao();

    /** The stored ECG recordings (table ecg_data), under the name the measuring screen uses. */
    public app.vitals.EcgDataStore ecgDataDao() {
        return new app.vitals.EcgDataStore();
    }

    /** The ECG recorder's recordings (table ecg_record) and their analyses, read by device file name. */
    public ecg.EcgRecordDao ecgRecordDao() {
        return new ecg.EcgRecordDao(this);
    }

    /** The DAO getters under the get-names the sign-out and sync tasks (app.dispatch.ActionTask) call. */
    public app.database.dao.CustomerDao getCustomerDao() {
        return reminderDao();
    }

    public ChatDao getChatDao() {
        return chatDao();
    }

    public SecuritySettingsDaoImpl getSecuritySettingsDao() {
        return securitySettingsDaoImpl();
    }

    /** The patients' clinical tables (records, rooms, cached codes, history, pending), cleared at sign-out. */
    public app.database.dao.ClinicalDataDao getClinicalDao() {
        return new app.database.dao.ClinicalDataDao(this);
    }

    /**
     * The stored vitals tables, cleared at sign-out. Not named getVitalsDao: a Java getter would
     * shadow the vitals screens' Kotlin extension vitalsDao() (MeasurementUnitQueries).
     */
    public app.database.dao.VitalsDataDao vitalsDataDao() {
        return new app.database.dao.VitalsDataDao(this);
    }

    /** The signed-in user's two-factor flags live on the user_login row. */
    public UserDao getTwoFactorDao() {
        return uploadMediaRequest();
    }

    public ChatTemplateDao getChatTemplateDao() {
        return chatTemplateDao();
    }

    public EncounterTemplateDao getEncounterTemplateDao() {
        return encounterTemplateDao();
    }

    public app.database.dao.AppDevicesDao getDeviceDao() {
        return appDevicesDao();
    }

    public UserDao getUserDao() {
        return userDao();
    }

    public PatientDao getPatientDao() {
        return patientDao();
    }

    public ServiceDao getAppointmentDao() {
        return appointmentDao();
    }

    public JalbevanFoodDao getJalbevanFoodDao() {
        return jalbevanFoodDao();
    }

    public DashboardDaoImpl getDashboardDao() {
        return dashboardDaoImpl();
    }

    public SleepDataDao getSleepDataDao() {
        return sleepDataDaoImpl();
    }

    // Care-plan and goal DAOs under the names the vitals screens call (camera2.DispatchRunnable,
    // BpResponseHandler). The goal tables hold one row each.
    public dao.ChildrenDao childrenDao() {
        return new dao.ChildrenDao(this);
    }

    public dao.CarePlanTimeDao carePlanTimeDao() {
        return new dao.CarePlanTimeDao(this);
    }

    public dao.WeightGoalDao weightGoalDao() {
        return new dao.WeightGoalDao(this);
    }

    public dao.BodyGoalDao bodyGoalDao() {
        return new dao.BodyGoalDao(this);
    }

    public dao.EcgGoalDao ecgGoalDao() {
        return new dao.EcgGoalDao(this);
    }

    /** Heart rate and oxygen goals share the pulse goal table. */
    public dao.GoalIdDao heartRateGoalDao() {
        return new dao.GoalIdDao(this, "pulse_goaldata");
    }

    public dao.GoalIdDao oxygenGoalDao() {
        return new dao.GoalIdDao(this, "pulse_goaldata");
    }

    public dao.GoalIdDao pressureGoalDao() {
        return new dao.GoalIdDao(this, "bp_goaldata");
    }

    public TemperatureGoalDao temperatureGoalDao() {
        return daoMarker();
    }

    public GlucoGoalDao glucoGoalDao() {
        return roomSqlQuery();
    }

    public StressGoalDao stressGoalDao() {
        return syncDao();
    }

    public Hba1cGoalDao hba1cGoalDao() {
        return entityMarker();
    }

    /** The children's last-done rows (children_lastdoneon). */
    public ChildrenLastDoneOnDao getChildrenDao() {
        return analyticsTracker();
    }

    /** Completion counts of a care-plan group. */
    public dao.CompleteLastDoneOnDao getCompleteDao() {
        return new dao.CompleteLastDoneOnDao(this);
    }

    public app.database.dao.LoginStore getLoginDao() {
        return loginDao();
    }

    /** The stored customers (practices); the generated database names this DAO reminderDao(). */
    public app.database.dao.CustomerDao customerDao() {
        return reminderDao();
    }

    /** The steps rows as sign-out clears them (steps_data). */
    public dao.StepsDataDao getStepsDataDao() {
        return new dao.StepsDataDao(this);
    }

    /** The CGM readings (cgm_data). */
    public abstract app.database.dao.CgmDataDao cgmDataDao();

    public app.database.dao.CgmDataDao getCgmDataDao() {
        return cgmDataDao();
    }

    public StaircaseDao2 getStaircaseDao() {
        return staircaseDao();
    }

    /** The chat DAO as the builder of the rows' unread-count queries. */
    public ChatDao chatQueryBuilder() {
        return chatDao();
    }

    /** The alert statuses (alert_status). */
    public app.database.dao.AlertStatusDaoImpl alertStatusDao() {
        return new app.database.dao.AlertStatusDaoImpl(this);
    }

    /** The DAOs under the names the preferred-unit switch calls (app.melvotra.DispatchRunnable 13). */
    public DashboardDaoImpl dashboardDao() {
        return dashboardDaoImpl();
    }

    public WeightDataDao weightDao() {
        return labResultDao();
    }

    public TemperatureDataDao temperatureDao() {
        return healthDao();
    }

    public app.database.dao.BodyMeasurementDao bodyMeasurementDao() {
        return new app.database.dao.BodyMeasurementDao(this);
    }

    /** The customer DAO under the name ValueSupplier uses (selected customer, customer list). */
    public app.database.dao.CustomerDao calendarDao() {
        return reminderDao();
    }

    /** The vitals DAOs under the names the chart loaders (VitalDataLoader) and the vitals stores call. */
    public CustomerWriteDao bodyDataDao() {
        return preferenceStore();
    }

    public app.database.dao.BmiDao bmiDao() {
        return new app.database.dao.BmiDao(this);
    }

    public SleepDataDao sleepDataDao() {
        return sleepDataDaoImpl();
    }

    public ServiceDao serviceDao() {
        return appointmentDao();
    }

    public BodyFatDao bodyFatDao() {
        return customerWriteDao();
    }

    /** The HbA1c readings (table hba1c_data): the DeviceDao the generated database builds. */
    public app.database.dao.DeviceDao hba1cDao() {
        return deviceDao();
    }

    /** The pulse oximeter readings (table pulseox_data). */
    public ClinicDataDao pulseOxDao() {
        return daoMarker2();
    }
    /** The heart-rate DAO (heart_rate_data), the generated name AppDatabase_Impl builds it by. */
    public abstract app.database.dao.ClientHello medicationDao();

    /** The heart-rate DAO under the names the vitals stores and loaders read it by. */
    public app.database.dao.ClientHello heartRateDao() {
        return medicationDao();
    }

    public app.database.dao.ClientHello heartRateDataDao() {
        return medicationDao();
    }

    /** The respiration readings (respiration_data). */
    public app.database.dao.RespirationDao respirationDao() {
        return new app.database.dao.RespirationDao(this);
    }

    /** The stress readings (stress_data): writes (stressDao) and the loaders' reads (stressDataDao). */
    public app.database.dao.StressDao stressDao() {
        return new app.database.dao.StressDao(this);
    }

    public app.database.dao.StressDataDao stressDataDao() {
        return new app.database.dao.StressDataDao(this);
    }

    /** The vitals chart queries' names (app.vitals.HealthDataQuery) for the stress, respiration, temperature, weight and unit DAOs. */
    public app.database.dao.StressDao getStressDataDao() {
        return stressDao();
    }

    public app.database.dao.RespirationDao getRespirationDao() {
        return respirationDao();
    }

    public TemperatureDataDao getTemperatureDao() {
        return temperatureDao();
    }

    public WeightDataDao getWeightDao() {
        return weightDao();
    }

    public VitalUnitDao getVitalUnits() {
        return getUnitDao();
    }

    /** The step counts (steps_data) as the loaders read them. */
    public app.database.dao.StepsDataDao stepsDataDao() {
        return new app.database.dao.StepsDataDao(this);
    }

    /** The sleep records DAO (SleepDataDaoImpl) under the name the health store task uses. */
    public SleepDataDao sleepDao() {
        return sleepDataDaoImpl();
    }

    /** The staircase readings DAO under the name the sleep progress screen uses. */
    public StaircaseDao2 staircaseDataDao() {
        return staircaseDao();
    }

    /** Temperature and weight readings under the names the vitals sync loader uses. */
    public TemperatureDataDao temperatureDataDao() {
        return healthDao();
    }

    public WeightDataDao weightDataDao() {
        return labResultDao();
    }

    /** The BMI readings (bmi_data) as the vitals sync loader reads them (its database). */
    public app.database.dao.DependencySorter bmiDataDao() {
        return new app.database.dao.DependencySorter(this);
    }

    /** The clinic readings DAO under the name the vitals sync loader uses. */
    public ClinicDataDao clinicDataDao() {
        return daoMarker2();
    }

    /** The CGM readings DAO under the name the health store task uses. */
    public app.database.dao.CgmDataDao cgmDao() {
        return cgmDataDao();
    }

    /** The food diary DAO (jalbevan_data) under the names the health store task and record loader use. */
    public JalbevanFoodDao jalbevanDao() {
        return jalbevanFoodDao();
    }

    public JalbevanFoodDao jalbevanDataDao() {
        return jalbevanFoodDao();
    }

    /** The sounds DAO under the name the dashboard fetcher uses. */
    public app.database.dao.SoundDao getSoundDao() {
        return soundDao();
    }

    /** The food diary DAO (jalbevan_data) under the name the patient data task reads the latest food by. */
    public JalbevanFoodDao selectedFoodDao() {
        return jalbevanFoodDao();
    }

    /** Generated accessors AppDatabase_Impl overrides (its DAO classes that are in the build). */
    public abstract app.database.dao.SleepGoalDao sleepGoalDao();

    public abstract app.database.dao.Auth0TokenFetcher auth0TokenFetcher();

    public abstract app.database.dao.DependencySorter dependencySorter();

    public abstract app.database.dao.EcgDaoImpl ecgDaoImpl();

    public abstract app.database.dao.WebSocketWriter webSocketWriter();

    /** The body goal DAO (BodyGoalStore over body_goaldata), the generated name AppDatabase_Impl builds it by. */
    public abstract app.database.dao.BodyGoalStore vitalConverters();

    /**
     * The ECG recordings DAO (EcgDao, which AppDatabase_Impl builds), typed by what the caller
     * assigns it to (EcgDao) or as its EcgRecords operations.
     */
    public abstract <T extends app.database.dao.EcgRecords> T ecgDao();

    /** The provider settings DAO (SettingsDao, which AppDatabase_Impl builds), as its SettingsRecords operations. */
    public abstract app.database.dao.SettingsRecords settingsDao();

    /** The stored alerts DAO (my_alerts: AlertWorker, which AppDatabase_Impl builds). */
    public abstract Object alertDao();

    /** The account request DAO (AccountRequestBuilder, which AppDatabase_Impl builds). */
    public abstract Object accountRequestBuilder();

    /** The DAOs under the getter names the health data loader (app.health2.DataLoadTask) reads them by. */
    public StepsDao getStepsDao() {
        return stepsDao();
    }

    public ClinicDataDao getClinicDataDao() {
        return daoMarker2();
    }

    public CustomerWriteDao getCustomerWriteDao() {
        return preferenceStore();
    }

    public <T extends app.database.dao.EcgRecords> T getEcgDao() {
        return ecgDao();
    }

    public BloodSugarDao getBloodSugarDao() {
        return bloodSugarDao();
    }

    public BodyFatDao getBodyFatDao() {
        return customerWriteDao();
    }

    /** The dashboard DAO as the progress preference updates name it (DashboardDaoImpl). */
    public app.database.dao.VisitSuggestionQueries visitSuggestionQueries() {
        return dashboardDao();
    }

    /** The stored patient list read whole (ListDaoImpl), as the patient list loader asks for it. */
    public app.database.dao.ListDaoImpl listDao() {
        return new app.database.dao.ListDaoImpl(this);
    }

    /** The stored customers (CustomerDao: getAll), under the name the patient list loader reads them by. */
    public app.database.dao.CustomerDao entryDao() {
        return reminderDao();
    }
}
