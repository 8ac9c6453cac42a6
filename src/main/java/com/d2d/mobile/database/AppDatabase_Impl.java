/*
 * Hands out one lazily built instance of each DAO class over a Room database, and gives Room the
 * parts a concrete database must supply: the SQLite open helper for schema version 67, an
 * invalidation tracker over the app's tables, the type converters each DAO class requires, and
 * empty auto-migration lists. Each caching getter uses the same two-step check: it reads a
 * volatile field without locking, and only if that field is null does it lock this object, check
 * again and build the DAO with this database as its argument. Room calls createInvalidationTracker
 * and createOpenHelper while it sets the database up. clearAllTables deletes the rows of every
 * table named in ChatSearchActions.TABLES.
 */
package com.d2d.mobile.database;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.database.dao.AccountRequestBuilder;
import app.database.dao.VitalDevicesDao;
import app.database.dao.AlertWorker;
import app.database.dao.AllAlertsDao;
import app.database.dao.AppDevicesDao;
import app.database.dao.ApplablesDao;
import app.database.dao.AppointmentDao;
import app.database.dao.AppointmentDaoImpl;
import app.database.dao.AppointmentLocationDao;
import app.database.dao.Auth0TokenFetcher;
import app.database.dao.BloodPressureDao;
import app.database.dao.BloodSugarDao;
import app.database.dao.BodyFatDao;
import app.database.dao.BodyGoalStore;
import app.database.dao.BpGoalDao;
import app.database.dao.CarePlanDao;
import app.database.dao.CgmDataDao;
import app.database.dao.ChatDao;
import app.database.dao.ChatTemplateDao;
import app.database.dao.ChatTemplateDaoImpl;
import app.database.dao.ChildrenLastDoneOnDao;
import app.database.dao.ClearDao;
import app.database.dao.ClearDaoImpl;
import app.database.dao.ClientHello;
import app.database.dao.ClinicDataDao;
import app.database.dao.ConsentStore;
import app.database.dao.CptDao;
import app.database.dao.CustomerDao;
import app.database.dao.CustomerWriteDao;
import app.database.dao.DaoMarker;
import app.database.dao.DaoMarker2;
import app.database.dao.DashboardDaoImpl;
import app.database.dao.DatabaseDaos;
import app.database.dao.DependencySorter;
import app.database.dao.DeviceDao;
import app.database.dao.EcgDao;
import app.database.dao.EcgDaoImpl;
import app.database.dao.EncounterStore;
import app.database.dao.EncounterTemplateDao;
import app.database.dao.EncounterTemplateDaoImpl;
import app.database.dao.EntityMarker;
import app.database.dao.EntityMarker2;
import app.database.dao.GlucoGoalDao;
import app.database.dao.GoalRepository;
import app.database.dao.Hba1cGoalDao;
import app.database.dao.IcdDataDaos;
import app.database.dao.JalbevanFoodDao;
import app.database.dao.LanguageDao;
import app.database.dao.MobileConfigurationDao;
import app.database.dao.NoteCategoryDao;
import app.database.dao.NotificationSettingsDao;
import app.database.dao.PatientAlertsDao;
import app.database.dao.PatientDao;
import app.database.dao.PatientDaoImpl;
import app.database.dao.PatientMedRecordDao;
import app.database.dao.PopulationDao;
import app.database.dao.PopulationDaoImpl;
import app.database.dao.ProviderPermissionDaoImpl;
import app.database.dao.ProviderQuestionnaireDao;
import app.database.dao.ProviderQuestionnaireStore;
import app.database.dao.PulseGoalDao;
import app.database.dao.QuestionnaireResponseDaoImpl;
import app.database.dao.ReasonForVisitSuggestionDao;
import app.database.dao.ReasonForVisitSuggestionWriter;
import app.database.dao.RespirationGoalDao;
import app.database.dao.RoomEncounterDao;
import app.database.dao.SecuritySettingsDaoImpl;
import app.database.dao.ServiceDao;
import app.database.dao.SettingsDao;
import app.database.dao.SleepDataDao;
import app.database.dao.SleepDataDaoImpl;
import app.database.dao.SleepGoalDao;
import app.database.dao.SoundDao;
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
import app.database.dao.VitalsFetcher;
import app.database.dao.WaitingRoomDao;
import app.database.dao.WebSocketWriter;
import app.database.dao.WeightDataDao;

import app.callbacks3.StringUtils;

import delegates.ChatSearchActions;

import androidx.room.migration.Migration;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Assigned in the static block rather than at its declaration, so it is not a compile-time
     * constant and other classes read the 0 at run time instead of copying it into their own code.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Each field below caches one DAO for the life of this database object. It is null until its
     * getter first runs. volatile means that under the Java memory model, a thread that sees a
     * non-null value outside the lock also sees the object's constructor writes. Some fields keep
     * a concrete class while their getter returns a wider type; for example, _encounterTemplateDao
     * holds an EncounterTemplateDaoImpl but encounterTemplateDao() returns EncounterTemplateDao.
     */
    public volatile TemperatureGoalDao _daoMarker;
    public volatile ProviderQuestionnaireDao _providerQuestionnaireDao;
    public volatile EncounterTemplateDaoImpl _encounterTemplateDao;
    public volatile DependencySorter _dependencySorter;
    public volatile ChatTemplateDaoImpl _chatTemplateDao;
    public volatile EcgDaoImpl _ecgDaoImpl;
    public volatile AlertWorker _alertDao;
    public volatile CgmDataDao _cgmDataDao;
    public volatile SleepDataDaoImpl _sleepDataDaoImpl;
    public volatile LanguageDao _chatActions;
    public volatile UserDao _uploadMediaRequest;
    public volatile Auth0TokenFetcher _auth0TokenFetcher;
    public volatile WeightDataDao _labResultDao;
    public volatile PopulationDaoImpl _populationDao;
    public volatile SoundDao _soundDao;
    public volatile CustomerDao _reminderDao;
    public volatile EncounterStore _encounterStore;
    public volatile AllAlertsDao _searchDao;
    public volatile StaircaseClimbingGoalDao _staircaseClimbingGoalDao;
    public volatile AppointmentLocationDao _locationDao;
    public volatile Hba1cGoalDao _entityMarker;
    public volatile PatientAlertsDao _allergyDao;
    public volatile VitalValidationDao _prescriptionDao;
    public volatile VitalUnitDao _symptomCatalogDao;
    public volatile SettingsDao _settingsDao;
    public volatile GlucoGoalDao _roomSqlQuery;
    public volatile StepsGoalDao _symptomDao;
    public volatile ConsentStore _consentStore;
    public volatile RoomEncounterDao _roomEncounterDao;
    public volatile StaircaseDao2 _staircaseDao;
    public volatile ChatDao _chatDao;
    public volatile UnitMeasurementDao _appDataMarker;
    public volatile ProviderPermissionDaoImpl _providerDao;
    public volatile VisitSuggestionDao _staircaseDao2;
    public volatile ClinicDataDao _daoMarker2;
    public volatile ApplablesDao _problemListDao;
    public volatile BloodSugarDao _bloodSugarDao;
    public volatile ServiceDao _appointmentDao;
    public volatile ClearDaoImpl _clearDao;
    public volatile BloodPressureDao _appointmentLocationDao;
    public volatile CarePlanDao _appState;
    public volatile DatabaseDaos _databaseDaos;
    public volatile DashboardDaoImpl _dashboardDaoImpl;
    public volatile BodyGoalStore _vitalConverters;
    public volatile ChildrenLastDoneOnDao _analyticsTracker;
    public volatile JalbevanFoodDao _jalbevanFoodDao;
    public volatile CptDao _cptDao;
    public volatile NotificationSettingsDao _notificationSettingsDao;
    public volatile WaitingRoomDao _waitingRoomDao;
    public volatile ClientHello _medicationDao;
    public volatile AccountRequestBuilder _accountRequestBuilder;
    public volatile DeviceDao _deviceDao;
    public volatile SleepGoalDao _sleepGoalDao;
    public volatile AppointmentDaoImpl _chartDao;
    public volatile SecuritySettingsDaoImpl _securitySettingsDaoImpl;
    public volatile MobileConfigurationDao _cacheMarker;
    public volatile BodyFatDao _customerWriteDao;
    public volatile VitalDevicesDao _chatRoomDao;
    public volatile TemperatureDataDao _healthDao;
    public volatile PulseGoalDao _pulseGoalDao;
    public volatile NoteCategoryDao _noteCategoryDao;
    public volatile TimeDao _timeDao;
    public volatile PatientDaoImpl _patientDao;
    public volatile ReasonForVisitSuggestionDao _reasonForVisitSuggestionDao;
    public volatile StepsDao _stepsDao;
    public volatile BpGoalDao _databaseUpserts;
    public volatile IcdDataDaos _entityMarker2;
    public volatile EcgDao _ecgDao;
    public volatile GoalRepository _includedLayouts;
    public volatile PatientMedRecordDao _patientMedRecordDao;
    public volatile RespirationGoalDao _vitalsFetcher;
    public volatile CustomerWriteDao _preferenceStore;
    public volatile AppDevicesDao _appDevicesDao;
    public volatile StressGoalDao _syncDao;
    public volatile ReasonForVisitSuggestionWriter _reasonForVisitSuggestionWriter;
    public volatile WebSocketWriter _webSocketWriter;
    public volatile QuestionnaireResponseDaoImpl _questionnaireResponseDaoImpl;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Example of the pattern every caching getter here follows: threads A and B both call
     * chatDao() while _chatDao is null and both miss the fast path. A takes the lock and builds
     * the ChatDao. B waits, then finds the field set under the lock and returns A's object, so
     * only one ChatDao is built.
     */
    @Override
    public final ChatDao chatDao() {
        // Fast path. Once the field is set, later calls return it without taking the monitor.
        if (_chatDao != null) {
            return _chatDao;
        }
        // All caching getters here lock the same monitor, this database object. Building one DAO
        // therefore briefly holds up a caller of any other getter that reaches its own lock at the
        // same time.
        synchronized (this) {
            // Second check under the lock. Another thread may have built the DAO between the
            // unlocked read and getting the monitor. Without this check, a second ChatDao would
            // overwrite the first, and earlier callers would keep a different instance.
            if (_chatDao == null) {
                _chatDao = new ChatDao(this);
            }
            return _chatDao;
        }
    }

    /**
     * Same two-step check as chatDao. The CptDao is built with this database as its only
     * constructor argument and is then reused by every later caller.
     */
    @Override
    public final CptDao cptDao() {
        if (_cptDao != null) {
            return _cptDao;
        }
        synchronized (this) {
            if (_cptDao == null) {
                _cptDao = new CptDao(this);
            }
            return _cptDao;
        }
    }

    /**
     * The field keeps the concrete ChatTemplateDaoImpl, and callers see it only as
     * ChatTemplateDao. That interface is one of the four classes put straight into the converter
     * map with an empty list.
     */
    @Override
    public final ChatTemplateDao chatTemplateDao() {
        if (_chatTemplateDao != null) {
            return _chatTemplateDao;
        }
        synchronized (this) {
            if (_chatTemplateDao == null) {
                _chatTemplateDao = new ChatTemplateDaoImpl(this);
            }
            return _chatTemplateDao;
        }
    }

    /**
     * Builds and caches the BloodSugarDao of the bloodsugar_data table.
     */
    @Override
    public final BloodSugarDao bloodSugarDao() {
        if (_bloodSugarDao != null) {
            return _bloodSugarDao;
        }
        synchronized (this) {
            // BloodSugarDao is also passed to one of the nested StringUtils.putConverters calls in
            // getRequiredTypeConverters.
            if (_bloodSugarDao == null) {
                _bloodSugarDao = new BloodSugarDao(this);
            }
            return _bloodSugarDao;
        }
    }

    /**
     * uploadMediaRequest() builds a UserDao and caches it in _uploadMediaRequest. UserDao.class is
     * the class given to the innermost putConverters call in getRequiredTypeConverters.
     */
    @Override
    public final UserDao uploadMediaRequest() {
        if (_uploadMediaRequest != null) {
            return _uploadMediaRequest;
        }
        synchronized (this) {
            if (_uploadMediaRequest == null) {
                _uploadMediaRequest = new UserDao(this);
            }
            return _uploadMediaRequest;
        }
    }

    /**
     * Returns the concrete DashboardDaoImpl type unchanged, so callers see the class itself rather
     * than an interface.
     */
    @Override
    public final DashboardDaoImpl dashboardDaoImpl() {
        if (_dashboardDaoImpl != null) {
            return _dashboardDaoImpl;
        }
        synchronized (this) {
            if (_dashboardDaoImpl == null) {
                _dashboardDaoImpl = new DashboardDaoImpl(this);
            }
            return _dashboardDaoImpl;
        }
    }

    /**
     * sleepDataDaoImpl() returns the SleepDataDao type, while its field keeps the SleepDataDaoImpl
     * it builds. SleepDataDao is put directly in the converter map with an empty list.
     */
    @Override
    public final SleepDataDao sleepDataDaoImpl() {
        if (_sleepDataDaoImpl != null) {
            return _sleepDataDaoImpl;
        }
        synchronized (this) {
            if (_sleepDataDaoImpl == null) {
                _sleepDataDaoImpl = new SleepDataDaoImpl(this);
            }
            return _sleepDataDaoImpl;
        }
    }

    /**
     * Builds one AccountRequestBuilder from this database and returns that same object on every
     * later call.
     */
    @Override
    public final AccountRequestBuilder accountRequestBuilder() {
        if (_accountRequestBuilder != null) {
            return _accountRequestBuilder;
        }
        synchronized (this) {
            if (_accountRequestBuilder == null) {
                _accountRequestBuilder = new AccountRequestBuilder(this);
            }
            return _accountRequestBuilder;
        }
    }

    /**
     * Caches the SleepGoalDao in _sleepGoalDao. Its class is one of the extra class arguments of a
     * nested putConverters call.
     */
    @Override
    public final SleepGoalDao sleepGoalDao() {
        if (_sleepGoalDao != null) {
            return _sleepGoalDao;
        }
        synchronized (this) {
            if (_sleepGoalDao == null) {
                _sleepGoalDao = new SleepGoalDao(this);
            }
            return _sleepGoalDao;
        }
    }

    @Override
    public final Auth0TokenFetcher auth0TokenFetcher() {
        if (_auth0TokenFetcher != null) {
            return _auth0TokenFetcher;
        }
        synchronized (this) {
            if (_auth0TokenFetcher == null) {
                _auth0TokenFetcher = new Auth0TokenFetcher(this);
            }
            return _auth0TokenFetcher;
        }
    }

    /**
     * Returns the AppointmentDaoImpl held in _chartDao through the AppointmentDao type.
     */
    @Override
    public final AppointmentDao chartDao() {
        // Under the AppointmentDao type, callers get the single AppointmentDaoImpl held in
        // _chartDao.
        if (_chartDao != null) {
            return _chartDao;
        }
        synchronized (this) {
            if (_chartDao == null) {
                _chartDao = new AppointmentDaoImpl(this);
            }
            return _chartDao;
        }
    }

    /**
     * Returns the Hba1cGoalDao held in _entityMarker.
     */
    @Override
    public final Hba1cGoalDao entityMarker() {
        if (_entityMarker != null) {
            return _entityMarker;
        }
        synchronized (this) {
            if (_entityMarker == null) {
                _entityMarker = new Hba1cGoalDao(this);
            }
            return _entityMarker;
        }
    }

    /**
     * DependencySorter is built from this database like the DAOs. Its class also appears as an
     * extra argument in the nested putConverters chain.
     */
    @Override
    public final DependencySorter dependencySorter() {
        if (_dependencySorter != null) {
            return _dependencySorter;
        }
        synchronized (this) {
            if (_dependencySorter == null) {
                _dependencySorter = new DependencySorter(this);
            }
            return _dependencySorter;
        }
    }

    /**
     * Returns PopulationDao while the field keeps the PopulationDaoImpl it builds.
     * PopulationDao.class, not the Impl, is the class handed to putConverters.
     */
    @Override
    public final PopulationDao populationDao() {
        if (_populationDao != null) {
            return _populationDao;
        }
        synchronized (this) {
            if (_populationDao == null) {
                _populationDao = new PopulationDaoImpl(this);
            }
            return _populationDao;
        }
    }

    /**
     * chatActions() builds a LanguageDao and caches it in _chatActions. The getter name and field
     * name are all that tie it to chat.
     */
    @Override
    public final LanguageDao chatActions() {
        if (_chatActions != null) {
            return _chatActions;
        }
        synchronized (this) {
            if (_chatActions == null) {
                _chatActions = new LanguageDao(this);
            }
            return _chatActions;
        }
    }

    /**
     * DeviceDao is the last class put in the converter map, added directly with an empty list
     * after the nested chain.
     */
    @Override
    public final DeviceDao deviceDao() {
        if (_deviceDao != null) {
            return _deviceDao;
        }
        synchronized (this) {
            if (_deviceDao == null) {
                _deviceDao = new DeviceDao(this);
            }
            return _deviceDao;
        }
    }

    /**
     * Caches one CgmDataDao. CgmDataDao.class is passed to its own putConverters call in
     * getRequiredTypeConverters.
     */
    @Override
    public final CgmDataDao cgmDataDao() {
        if (_cgmDataDao != null) {
            return _cgmDataDao;
        }
        synchronized (this) {
            if (_cgmDataDao == null) {
                _cgmDataDao = new CgmDataDao(this);
            }
            return _cgmDataDao;
        }
    }

    /**
     * Builds the RoomEncounterDao once; later callers share that instance through
     * _roomEncounterDao.
     */
    @Override
    public final RoomEncounterDao roomEncounterDao() {
        if (_roomEncounterDao != null) {
            return _roomEncounterDao;
        }
        synchronized (this) {
            if (_roomEncounterDao == null) {
                _roomEncounterDao = new RoomEncounterDao(this);
            }
            return _roomEncounterDao;
        }
    }

    /**
     * Separate from ecgDao(). This getter builds an EcgDaoImpl in _ecgDaoImpl, and ecgDao() builds
     * an EcgDao in _ecgDao, so the two getters return two distinct cached objects.
     */
    @Override
    public final EcgDaoImpl ecgDaoImpl() {
        if (_ecgDaoImpl != null) {
            return _ecgDaoImpl;
        }
        synchronized (this) {
            if (_ecgDaoImpl == null) {
                _ecgDaoImpl = new EcgDaoImpl(this);
            }
            return _ecgDaoImpl;
        }
    }

    /**
     * Returns the concrete SecuritySettingsDaoImpl. Its class is also a putConverters argument,
     * not an interface.
     */
    @Override
    public final SecuritySettingsDaoImpl securitySettingsDaoImpl() {
        if (_securitySettingsDaoImpl != null) {
            return _securitySettingsDaoImpl;
        }
        synchronized (this) {
            if (_securitySettingsDaoImpl == null) {
                _securitySettingsDaoImpl = new SecuritySettingsDaoImpl(this);
            }
            return _securitySettingsDaoImpl;
        }
    }

    /**
     * The field holds EncounterTemplateDaoImpl, and callers get it typed as EncounterTemplateDao,
     * which maps to an empty converter list.
     */
    @Override
    public final EncounterTemplateDao encounterTemplateDao() {
        if (_encounterTemplateDao != null) {
            return _encounterTemplateDao;
        }
        synchronized (this) {
            if (_encounterTemplateDao == null) {
                _encounterTemplateDao = new EncounterTemplateDaoImpl(this);
            }
            return _encounterTemplateDao;
        }
    }

    /**
     * Caches the SettingsDao. SettingsDao.class is one of the extra class arguments in the nested
     * chain.
     */
    @Override
    public final SettingsDao settingsDao() {
        if (_settingsDao != null) {
            return _settingsDao;
        }
        synchronized (this) {
            if (_settingsDao == null) {
                _settingsDao = new SettingsDao(this);
            }
            return _settingsDao;
        }
    }

    /**
     * Builds the SoundDao once. SoundDao.class is an extra argument of the innermost putConverters
     * call.
     */
    @Override
    public final SoundDao soundDao() {
        if (_soundDao != null) {
            return _soundDao;
        }
        synchronized (this) {
            if (_soundDao == null) {
                _soundDao = new SoundDao(this);
            }
            return _soundDao;
        }
    }

    /**
     * The only place a MobileConfigurationDao is built. mobileConfigurationDao() forwards here, so
     * both getters share _cacheMarker.
     */
    @Override
    public final MobileConfigurationDao cacheMarker() {
        if (_cacheMarker != null) {
            return _cacheMarker;
        }
        synchronized (this) {
            if (_cacheMarker == null) {
                _cacheMarker = new MobileConfigurationDao(this);
            }
            return _cacheMarker;
        }
    }

    /**
     * Forwarding instead of keeping its own field means both getters return the same
     * MobileConfigurationDao object, even when they are first called from different threads.
     */
    @Override
    public final MobileConfigurationDao mobileConfigurationDao() {
        return cacheMarker();
    }

    /**
     * Caches one StepsDao per database object under the usual two-step check.
     */
    @Override
    public final StepsDao stepsDao() {
        if (_stepsDao != null) {
            return _stepsDao;
        }
        synchronized (this) {
            if (_stepsDao == null) {
                _stepsDao = new StepsDao(this);
            }
            return _stepsDao;
        }
    }

    /**
     * labResultDao() builds and caches a WeightDataDao. WeightDataDao.class is an extra argument
     * of the innermost putConverters call.
     */
    @Override
    public final WeightDataDao labResultDao() {
        if (_labResultDao != null) {
            return _labResultDao;
        }
        synchronized (this) {
            if (_labResultDao == null) {
                _labResultDao = new WeightDataDao(this);
            }
            return _labResultDao;
        }
    }

    /**
     * chatRoomDao() builds a VitalDevicesDao. VitalDevicesDao.class goes to putConverters through
     * the local chatRoomDaoClass.
     */
    @Override
    public final VitalDevicesDao chatRoomDao() {
        if (_chatRoomDao != null) {
            return _chatRoomDao;
        }
        synchronized (this) {
            if (_chatRoomDao == null) {
                _chatRoomDao = new VitalDevicesDao(this);
            }
            return _chatRoomDao;
        }
    }

    /**
     * Builds the NotificationSettingsDao once. Its class is the last extra argument of the
     * outermost putConverters call.
     */
    @Override
    public final NotificationSettingsDao notificationSettingsDao() {
        if (_notificationSettingsDao != null) {
            return _notificationSettingsDao;
        }
        synchronized (this) {
            if (_notificationSettingsDao == null) {
                _notificationSettingsDao = new NotificationSettingsDao(this);
            }
            return _notificationSettingsDao;
        }
    }

    /**
     * healthDao() builds and caches a TemperatureDataDao.
     */
    @Override
    public final TemperatureDataDao healthDao() {
        if (_healthDao != null) {
            return _healthDao;
        }
        synchronized (this) {
            if (_healthDao == null) {
                _healthDao = new TemperatureDataDao(this);
            }
            return _healthDao;
        }
    }

    /**
     * Caches one EncounterStore. EncounterStore.class is the class of the second-innermost
     * putConverters call.
     */
    @Override
    public final EncounterStore encounterStore() {
        if (_encounterStore != null) {
            return _encounterStore;
        }
        synchronized (this) {
            if (_encounterStore == null) {
                _encounterStore = new EncounterStore(this);
            }
            return _encounterStore;
        }
    }

    /**
     * symptomCatalogDao() builds a VitalUnitDao and caches it in _symptomCatalogDao.
     */
    @Override
    public final VitalUnitDao symptomCatalogDao() {
        if (_symptomCatalogDao != null) {
            return _symptomCatalogDao;
        }
        synchronized (this) {
            if (_symptomCatalogDao == null) {
                _symptomCatalogDao = new VitalUnitDao(this);
            }
            return _symptomCatalogDao;
        }
    }

    /**
     * alertDao() builds an AlertWorker. AlertWorker.class is put directly in the converter map
     * with an empty list.
     */
    @Override
    public final AlertWorker alertDao() {
        if (_alertDao != null) {
            return _alertDao;
        }
        synchronized (this) {
            if (_alertDao == null) {
                _alertDao = new AlertWorker(this);
            }
            return _alertDao;
        }
    }

    /**
     * searchDao() builds and caches an AllAlertsDao.
     */
    @Override
    public final AllAlertsDao searchDao() {
        if (_searchDao != null) {
            return _searchDao;
        }
        synchronized (this) {
            if (_searchDao == null) {
                _searchDao = new AllAlertsDao(this);
            }
            return _searchDao;
        }
    }

    /**
     * Returns the concrete ProviderPermissionDaoImpl cached in _providerDao.
     */
    @Override
    public final ProviderPermissionDaoImpl providerDao() {
        if (_providerDao != null) {
            return _providerDao;
        }
        synchronized (this) {
            if (_providerDao == null) {
                _providerDao = new ProviderPermissionDaoImpl(this);
            }
            return _providerDao;
        }
    }

    /**
     * allergyDao() builds a PatientAlertsDao and caches it in _allergyDao.
     */
    @Override
    public final PatientAlertsDao allergyDao() {
        if (_allergyDao != null) {
            return _allergyDao;
        }
        synchronized (this) {
            if (_allergyDao == null) {
                _allergyDao = new PatientAlertsDao(this);
            }
            return _allergyDao;
        }
    }

    /**
     * Caches one WaitingRoomDao under the shared lock.
     */
    @Override
    public final WaitingRoomDao waitingRoomDao() {
        if (_waitingRoomDao != null) {
            return _waitingRoomDao;
        }
        synchronized (this) {
            if (_waitingRoomDao == null) {
                _waitingRoomDao = new WaitingRoomDao(this);
            }
            return _waitingRoomDao;
        }
    }

    /**
     * locationDao() builds an AppointmentLocationDao. This getter, not appointmentLocationDao(),
     * returns that type.
     */
    @Override
    public final AppointmentLocationDao locationDao() {
        if (_locationDao != null) {
            return _locationDao;
        }
        synchronized (this) {
            if (_locationDao == null) {
                _locationDao = new AppointmentLocationDao(this);
            }
            return _locationDao;
        }
    }

    /**
     * problemListDao() builds and caches an ApplablesDao.
     */
    @Override
    public final ApplablesDao problemListDao() {
        if (_problemListDao != null) {
            return _problemListDao;
        }
        synchronized (this) {
            if (_problemListDao == null) {
                _problemListDao = new ApplablesDao(this);
            }
            return _problemListDao;
        }
    }

    /**
     * Builds the BloodPressureDao (table bloodpressure_data).
     */
    @Override
    public final BloodPressureDao appointmentLocationDao() {
        if (_appointmentLocationDao != null) {
            return _appointmentLocationDao;
        }
        synchronized (this) {
            if (_appointmentLocationDao == null) {
                _appointmentLocationDao = new BloodPressureDao(this);
            }
            return _appointmentLocationDao;
        }
    }

    /**
     * Builds the BodyFatDao (table body_fat_data).
     */
    @Override
    public final BodyFatDao customerWriteDao() {
        if (_customerWriteDao != null) {
            return _customerWriteDao;
        }
        synchronized (this) {
            if (_customerWriteDao == null) {
                _customerWriteDao = new BodyFatDao(this);
            }
            return _customerWriteDao;
        }
    }

    /**
     * preferenceStore() builds the CustomerWriteDao, while customerWriteDao() builds a BodyFatDao.
     * A caller that wants CustomerWriteDao must use this getter.
     */
    @Override
    public final CustomerWriteDao preferenceStore() {
        if (_preferenceStore != null) {
            return _preferenceStore;
        }
        synchronized (this) {
            if (_preferenceStore == null) {
                _preferenceStore = new CustomerWriteDao(this);
            }
            return _preferenceStore;
        }
    }

    /**
     * databaseUpserts() builds a BpGoalDao and caches it in _databaseUpserts.
     */
    @Override
    public final BpGoalDao databaseUpserts() {
        if (_databaseUpserts != null) {
            return _databaseUpserts;
        }
        synchronized (this) {
            if (_databaseUpserts == null) {
                _databaseUpserts = new BpGoalDao(this);
            }
            return _databaseUpserts;
        }
    }

    /**
     * roomSqlQuery() builds and caches a GlucoGoalDao.
     */
    @Override
    public final GlucoGoalDao roomSqlQuery() {
        if (_roomSqlQuery != null) {
            return _roomSqlQuery;
        }
        synchronized (this) {
            if (_roomSqlQuery == null) {
                _roomSqlQuery = new GlucoGoalDao(this);
            }
            return _roomSqlQuery;
        }
    }

    /**
     * Builds the ConsentStore once; every later call returns the same object.
     */
    @Override
    public final ConsentStore consentStore() {
        if (_consentStore != null) {
            return _consentStore;
        }
        synchronized (this) {
            if (_consentStore == null) {
                _consentStore = new ConsentStore(this);
            }
            return _consentStore;
        }
    }

    /**
     * Builds the ServiceDao (table appointment_service).
     */
    @Override
    public final ServiceDao appointmentDao() {
        if (_appointmentDao != null) {
            return _appointmentDao;
        }
        synchronized (this) {
            if (_appointmentDao == null) {
                _appointmentDao = new ServiceDao(this);
            }
            return _appointmentDao;
        }
    }

    /**
     * symptomDao() builds a StepsGoalDao and caches it in _symptomDao.
     */
    @Override
    public final StepsGoalDao symptomDao() {
        if (_symptomDao != null) {
            return _symptomDao;
        }
        synchronized (this) {
            if (_symptomDao == null) {
                _symptomDao = new StepsGoalDao(this);
            }
            return _symptomDao;
        }
    }

    /**
     * Caches one JalbevanFoodDao. Its class is an extra argument of the outermost putConverters
     * call.
     */
    @Override
    public final JalbevanFoodDao jalbevanFoodDao() {
        if (_jalbevanFoodDao != null) {
            return _jalbevanFoodDao;
        }
        synchronized (this) {
            if (_jalbevanFoodDao == null) {
                _jalbevanFoodDao = new JalbevanFoodDao(this);
            }
            return _jalbevanFoodDao;
        }
    }

    /**
     * Builds the ClientHello DAO of the heart rate readings (table heart_rate_data).
     */
    @Override
    public final ClientHello medicationDao() {
        if (_medicationDao != null) {
            return _medicationDao;
        }
        synchronized (this) {
            if (_medicationDao == null) {
                _medicationDao = new ClientHello(this);
            }
            return _medicationDao;
        }
    }

    /**
     * Lists the tables whose changes Room tracks. When a write touches one of them, Room tells
     * observers of queries on it to run again. A table left out here gets no change notifications,
     * so observers of it would not refresh after writes.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no table has shadow tables and no database views are declared.
        // Every name below is tracked as a plain table.
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // Each name must match the schema's table name. The tracker sets up change tracking by
        // these names, so a name with no matching table would make that setup fail.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "my_alerts", "all_alerts", "patient_med_records", "patient_alerts",
                "user_login", "all_service", "applables", "patient", "language", "mobile_configuration", "settings",
                "room", "members", "encounters", "room_member_reference", "room_encounter_reference", "chat_message",
                "chat_media", "vital_unit", "appointment", "vital_validation", "notification_settings", "consent",
                "consent_attachment", "security_settings", "sounds", "bloodpressure_data", "bloodsugar_data",
                "pulseox_data", "weight_data", "temperature_data", "dashboard_data", "bp_goaldata", "gluco_goaldata",
                "pulse_goaldata", "rom_goaldata", "sleep_goaldata", "staircase_climbing_goaldata", "steps_goaldata",
                "temperature_goaldata", "weight_goaldata", "steps_data", "staircase_data", "sleep_data",
                "respiration_data", "stress_data", "stress_goaldata", "respiration_goaldata", "consents",
                "alert_status", "note_category", "customer", "ecg_file", "ecg_record", "ecg_analysis", "ecg_data",
                "AppDevices", "time", "careplan_group_table", "children_lastdoneon", "children",
                "careplan_onetime_status", "vital_devices", "omron_devices", "ecg_goaldata", "population",
                "resonforvisit_suggestion", "body_data", "body_goaldata", "body_fat_data", "bmi_data", "chat_template",
                "hba1c_data", "hba1c_goaldata", "encounter_template", "heart_rate_data", "appointment_location",
                "appointment_service", "cgm_data", "icd_data", "cpt_data", "questionnaire_response",
                "vital_data_source", "waitingRoomProvider", "waitingRoomProviderReference", "waitingRoomAppointment",
                "waitingRoomAppointmentReference", "jalbevan_data", "unitMeasurement", "provider_questionnaire",
                "providerPermissionTable");
    }

    /**
     * The field's declared type is IcdDataDaos, while the method returns EntityMarker2.
     * IcdDataDaos must therefore be assignable to EntityMarker2.
     */
    @Override
    public final EntityMarker2 entityMarker2() {
        if (_entityMarker2 != null) {
            return _entityMarker2;
        }
        synchronized (this) {
            if (_entityMarker2 == null) {
                _entityMarker2 = new IcdDataDaos(this);
            }
            return _entityMarker2;
        }
    }

    /**
     * Room calls this while it sets the database up. It wraps the ChatSearchActions delegate,
     * built with this database and version 67, in a RoomOpenHelper. When the file opens, Room
     * compares the identity hash stored in the file with the one given here and fails if they
     * differ.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 67 with its identity and legacy hashes
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, new ChatSearchActions(this, 67), "0debd2dace6849258c6f01ba49851223",
                "76e8f4221949bfec32431e388564a3ef");
        // Taken from the configuration the Room builder prepared. The null check below throws
        // before any helper is created if the context is missing.
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // A null name makes the platform SQLite helper open an in-memory database instead of a
        // file.
        String name = config.name;
        // The two false flags mean the database is not put in the no-backup directory, and data is
        // not dropped to recover from a corrupt file.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelperCallback, false, false);
        // The factory from the builder decides which SupportSQLiteOpenHelper implementation opens
        // the file. Room then opens connections through the helper returned here.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    /**
     * Caches one PulseGoalDao. Its class is an extra argument of a nested putConverters call.
     */
    @Override
    public final PulseGoalDao pulseGoalDao() {
        if (_pulseGoalDao != null) {
            return _pulseGoalDao;
        }
        synchronized (this) {
            if (_pulseGoalDao == null) {
                _pulseGoalDao = new PulseGoalDao(this);
            }
            return _pulseGoalDao;
        }
    }

    /**
     * No auto-migrations are declared, so the autoMigrationSpecs argument is not read.
     */
    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // Arrays.asList over a zero-length array gives an empty fixed-size list, so adding to it
        // throws UnsupportedOperationException.
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Builds a DatabaseDaos and hands it out as StaircaseDao.
     */
    @Override
    public final StaircaseDao databaseDaos() {
        if (_databaseDaos != null) {
            return _databaseDaos;
        }
        synchronized (this) {
            if (_databaseDaos == null) {
                _databaseDaos = new DatabaseDaos(this);
            }
            return _databaseDaos;
        }
    }

    /**
     * Builds the CustomerDao (table customer).
     */
    @Override
    public final CustomerDao reminderDao() {
        if (_reminderDao != null) {
            return _reminderDao;
        }
        synchronized (this) {
            if (_reminderDao == null) {
                _reminderDao = new CustomerDao(this);
            }
            return _reminderDao;
        }
    }

    /**
     * Builds the NoteCategoryDao once and reuses it.
     */
    @Override
    public final NoteCategoryDao noteCategoryDao() {
        if (_noteCategoryDao != null) {
            return _noteCategoryDao;
        }
        synchronized (this) {
            if (_noteCategoryDao == null) {
                _noteCategoryDao = new NoteCategoryDao(this);
            }
            return _noteCategoryDao;
        }
    }

    /**
     * Caches one PatientMedRecordDao. Its class is passed to putConverters through
     * patientMedRecordDaoClass.
     */
    @Override
    public final PatientMedRecordDao patientMedRecordDao() {
        if (_patientMedRecordDao != null) {
            return _patientMedRecordDao;
        }
        synchronized (this) {
            if (_patientMedRecordDao == null) {
                _patientMedRecordDao = new PatientMedRecordDao(this);
            }
            return _patientMedRecordDao;
        }
    }

    /**
     * Room reads this map to learn which type-converter classes each DAO class needs. An empty
     * list asks for none. A new HashMap is built on each call, so changing the returned map does
     * not affect later calls.
     */
    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        // These four interfaces go straight in with empty lists before the nested chain runs.
        map.put(EncounterTemplateDao.class, Collections.emptyList());
        map.put(ChatTemplateDao.class, Collections.emptyList());
        map.put(AlertWorker.class, Collections.emptyList());
        map.put(SleepDataDao.class, Collections.emptyList());
        // Each of these locals is used exactly once, as the class argument of one putConverters
        // call in the chain below.
        Class<UserDao> uploadMediaRequestClass = UserDao.class;
        Class<EncounterStore> encounterStoreClass = EncounterStore.class;
        Class<Hba1cGoalDao> entityMarkerClass = Hba1cGoalDao.class;
        Class<StepsGoalDao> symptomDaoClass = StepsGoalDao.class;
        Class<ProviderPermissionDaoImpl> providerDaoClass = ProviderPermissionDaoImpl.class;
        Class<ClearDao> clearDaoClass = ClearDao.class;
        Class<ChildrenLastDoneOnDao> analyticsTrackerClass = ChildrenLastDoneOnDao.class;
        Class<AccountRequestBuilder> accountRequestBuilderClass = AccountRequestBuilder.class;
        Class<SecuritySettingsDaoImpl> securitySettingsDaoImplClass = SecuritySettingsDaoImpl.class;
        Class<VitalDevicesDao> chatRoomDaoClass = VitalDevicesDao.class;
        Class<NoteCategoryDao> noteCategoryDaoClass = NoteCategoryDao.class;
        Class<ReasonForVisitSuggestionDao> reasonForVisitSuggestionDaoClass = ReasonForVisitSuggestionDao.class;
        Class<EntityMarker2> entityMarker2Class = EntityMarker2.class;
        Class<PatientMedRecordDao> patientMedRecordDaoClass = PatientMedRecordDao.class;
        Class<AppDevicesDao> appDevicesDaoClass = AppDevicesDao.class;
        Class<WebSocketWriter> webSocketWriterClass = WebSocketWriter.class;
        Class<ProviderQuestionnaireStore> providerQuestionnaireDaoClass = ProviderQuestionnaireStore.class;
        Class<CgmDataDao> cgmDataDaoClass = CgmDataDao.class;
        Class<PopulationDao> populationDaoClass = PopulationDao.class;
        Class<AppointmentLocationDao> locationDaoClass = AppointmentLocationDao.class;
        Class<GlucoGoalDao> roomSqlQueryClass = GlucoGoalDao.class;
        Class<UnitMeasurementDao> appDataMarkerClass = UnitMeasurementDao.class;
        Class<ServiceDao> appointmentDaoClass = ServiceDao.class;
        // Java evaluates arguments left to right. Each outer call therefore takes map and its
        // class, then runs its inner call before its last two class arguments. The innermost call,
        // for UserDao with WeightDataDao and SoundDao, finishes first. Each result becomes the
        // third argument of the next call up, and the outermost result, for BodyGoalStore, is
        // stored under ClientHello.class.
        Class<BodyGoalStore> vitalConvertersClass = BodyGoalStore.class;
        // Nested helper calls register the remaining DAO classes into the same map
        map.put(ClientHello.class,
                StringUtils.putConverters(map, vitalConvertersClass,
                StringUtils.putConverters(map, appointmentDaoClass,
                StringUtils.putConverters(map, appDataMarkerClass,
                StringUtils.putConverters(map, roomSqlQueryClass,
                StringUtils.putConverters(map, locationDaoClass,
                StringUtils.putConverters(map, populationDaoClass,
                StringUtils.putConverters(map, cgmDataDaoClass,
                StringUtils.putConverters(map, providerQuestionnaireDaoClass,
                StringUtils.putConverters(map, webSocketWriterClass,
                StringUtils.putConverters(map, appDevicesDaoClass,
                StringUtils.putConverters(map, patientMedRecordDaoClass,
                StringUtils.putConverters(map, entityMarker2Class,
                StringUtils.putConverters(map, reasonForVisitSuggestionDaoClass,
                StringUtils.putConverters(map, noteCategoryDaoClass,
                StringUtils.putConverters(map, chatRoomDaoClass,
                StringUtils.putConverters(map, securitySettingsDaoImplClass,
                StringUtils.putConverters(map, accountRequestBuilderClass,
                StringUtils.putConverters(map, analyticsTrackerClass,
                StringUtils.putConverters(map, clearDaoClass,
                StringUtils.putConverters(map, providerDaoClass,
                StringUtils.putConverters(map, symptomDaoClass,
                StringUtils.putConverters(map, entityMarkerClass,
                StringUtils.putConverters(map, encounterStoreClass, StringUtils.putConverters(map, uploadMediaRequestClass, Collections.emptyList(), WeightDataDao.class, SoundDao.class), VitalsFetcher.class, StaircaseClimbingGoalDao.class),
                VitalValidationDao.class, SettingsDao.class), RoomEncounterDao.class, ChatDao.class), ClinicDataDao.class, BloodSugarDao.class), CarePlanDao.class, DashboardDaoImpl.class),
                CptDao.class, WaitingRoomDao.class), SleepGoalDao.class, AppointmentDao.class), MobileConfigurationDao.class, BodyFatDao.class), TemperatureDataDao.class, PulseGoalDao.class),
                TimeDao.class, PatientDao.class), StepsDao.class, BpGoalDao.class), EcgDao.class, GoalRepository.class), RespirationGoalDao.class, CustomerWriteDao.class),
                StressGoalDao.class, ReasonForVisitSuggestionWriter.class), QuestionnaireResponseDaoImpl.class, TemperatureGoalDao.class), DependencySorter.class, EcgDaoImpl.class), LanguageDao.class, Auth0TokenFetcher.class),
                CustomerDao.class, AllAlertsDao.class), PatientAlertsDao.class, VitalUnitDao.class), ConsentStore.class, StaircaseDao2.class), VisitSuggestionDao.class, ApplablesDao.class), BloodPressureDao.class,
                StaircaseDao.class), JalbevanFoodDao.class, NotificationSettingsDao.class));
        // DeviceDao is put after the chain, directly and with an empty list, like the four at the
        // top.
        map.put(DeviceDao.class, Collections.emptyList());
        return map;
    }

    /**
     * Builds the EcgDao kept in _ecgDao. This is a different object from the EcgDaoImpl returned
     * by ecgDaoImpl().
     */
    @Override
    public final EcgDao ecgDao() {
        if (_ecgDao != null) {
            return _ecgDao;
        }
        synchronized (this) {
            if (_ecgDao == null) {
                _ecgDao = new EcgDao(this);
            }
            return _ecgDao;
        }
    }

    /**
     * Builds the TemperatureGoalDao (table temperature_goaldata).
     */
    @Override
    public final TemperatureGoalDao daoMarker() {
        if (_daoMarker != null) {
            return _daoMarker;
        }
        synchronized (this) {
            if (_daoMarker == null) {
                _daoMarker = new TemperatureGoalDao(this);
            }
            return _daoMarker;
        }
    }

    /**
     * includedLayouts() builds and caches a GoalRepository.
     */
    @Override
    public final GoalRepository includedLayouts() {
        if (_includedLayouts != null) {
            return _includedLayouts;
        }
        synchronized (this) {
            if (_includedLayouts == null) {
                _includedLayouts = new GoalRepository(this);
            }
            return _includedLayouts;
        }
    }

    /**
     * Caches one AppDevicesDao. Its class is passed to putConverters through appDevicesDaoClass.
     */
    @Override
    public final AppDevicesDao appDevicesDao() {
        if (_appDevicesDao != null) {
            return _appDevicesDao;
        }
        synchronized (this) {
            if (_appDevicesDao == null) {
                _appDevicesDao = new AppDevicesDao(this);
            }
            return _appDevicesDao;
        }
    }

    /**
     * Builds a ProviderQuestionnaireDao and hands it out as ProviderQuestionnaireStore.
     */
    @Override
    public final ProviderQuestionnaireStore providerQuestionnaireDao() {
        if (_providerQuestionnaireDao != null) {
            return _providerQuestionnaireDao;
        }
        synchronized (this) {
            if (_providerQuestionnaireDao == null) {
                _providerQuestionnaireDao = new ProviderQuestionnaireDao(this);
            }
            return _providerQuestionnaireDao;
        }
    }

    /**
     * Returns the concrete QuestionnaireResponseDaoImpl cached in its field.
     */
    @Override
    public final QuestionnaireResponseDaoImpl questionnaireResponseDaoImpl() {
        if (_questionnaireResponseDaoImpl != null) {
            return _questionnaireResponseDaoImpl;
        }
        synchronized (this) {
            if (_questionnaireResponseDaoImpl == null) {
                _questionnaireResponseDaoImpl = new QuestionnaireResponseDaoImpl(this);
            }
            return _questionnaireResponseDaoImpl;
        }
    }

    /**
     * syncDao() builds a StressGoalDao and caches it in _syncDao.
     */
    @Override
    public final StressGoalDao syncDao() {
        if (_syncDao != null) {
            return _syncDao;
        }
        synchronized (this) {
            if (_syncDao == null) {
                _syncDao = new StressGoalDao(this);
            }
            return _syncDao;
        }
    }

    /**
     * Builds the TimeDao once under the shared lock.
     */
    @Override
    public final TimeDao timeDao() {
        if (_timeDao != null) {
            return _timeDao;
        }
        synchronized (this) {
            if (_timeDao == null) {
                _timeDao = new TimeDao(this);
            }
            return _timeDao;
        }
    }

    /**
     * vitalsFetcher() builds and caches a RespirationGoalDao.
     */
    @Override
    public final RespirationGoalDao vitalsFetcher() {
        if (_vitalsFetcher != null) {
            return _vitalsFetcher;
        }
        synchronized (this) {
            if (_vitalsFetcher == null) {
                _vitalsFetcher = new RespirationGoalDao(this);
            }
            return _vitalsFetcher;
        }
    }

    /**
     * appState() builds a CarePlanDao and caches it in _appState.
     */
    @Override
    public final CarePlanDao appState() {
        if (_appState != null) {
            return _appState;
        }
        synchronized (this) {
            if (_appState == null) {
                _appState = new CarePlanDao(this);
            }
            return _appState;
        }
    }

    /**
     * Builds the ReasonForVisitSuggestionDao once. The writer below is a separate object with its
     * own field.
     */
    @Override
    public final ReasonForVisitSuggestionDao reasonForVisitSuggestionDao() {
        if (_reasonForVisitSuggestionDao != null) {
            return _reasonForVisitSuggestionDao;
        }
        synchronized (this) {
            if (_reasonForVisitSuggestionDao == null) {
                _reasonForVisitSuggestionDao = new ReasonForVisitSuggestionDao(this);
            }
            return _reasonForVisitSuggestionDao;
        }
    }

    /**
     * Callers see ClearDao, while the field keeps the ClearDaoImpl that is built.
     */
    @Override
    public final ClearDao clearDao() {
        if (_clearDao != null) {
            return _clearDao;
        }
        synchronized (this) {
            if (_clearDao == null) {
                _clearDao = new ClearDaoImpl(this);
            }
            return _clearDao;
        }
    }

    /**
     * Caches one ReasonForVisitSuggestionWriter, separate from the suggestion DAO above.
     */
    @Override
    public final ReasonForVisitSuggestionWriter reasonForVisitSuggestionWriter() {
        if (_reasonForVisitSuggestionWriter != null) {
            return _reasonForVisitSuggestionWriter;
        }
        synchronized (this) {
            if (_reasonForVisitSuggestionWriter == null) {
                _reasonForVisitSuggestionWriter = new ReasonForVisitSuggestionWriter(this);
            }
            return _reasonForVisitSuggestionWriter;
        }
    }

    /**
     * analyticsTracker() builds and caches a ChildrenLastDoneOnDao.
     */
    @Override
    public final ChildrenLastDoneOnDao analyticsTracker() {
        if (_analyticsTracker != null) {
            return _analyticsTracker;
        }
        synchronized (this) {
            if (_analyticsTracker == null) {
                _analyticsTracker = new ChildrenLastDoneOnDao(this);
            }
            return _analyticsTracker;
        }
    }

    /**
     * vitalConverters() builds a BodyGoalStore. BodyGoalStore.class is the class of the outermost
     * putConverters call.
     */
    @Override
    public final BodyGoalStore vitalConverters() {
        if (_vitalConverters != null) {
            return _vitalConverters;
        }
        synchronized (this) {
            if (_vitalConverters == null) {
                _vitalConverters = new BodyGoalStore(this);
            }
            return _vitalConverters;
        }
    }

    /**
     * Caches one StaircaseClimbingGoalDao. Its class is an extra argument of the second-innermost
     * putConverters call.
     */
    @Override
    public final StaircaseClimbingGoalDao staircaseClimbingGoalDao() {
        if (_staircaseClimbingGoalDao != null) {
            return _staircaseClimbingGoalDao;
        }
        synchronized (this) {
            if (_staircaseClimbingGoalDao == null) {
                _staircaseClimbingGoalDao = new StaircaseClimbingGoalDao(this);
            }
            return _staircaseClimbingGoalDao;
        }
    }

    /**
     * Returns PatientDao while the field keeps the PatientDaoImpl it builds.
     */
    @Override
    public final PatientDao patientDao() {
        if (_patientDao != null) {
            return _patientDao;
        }
        synchronized (this) {
            if (_patientDao == null) {
                _patientDao = new PatientDaoImpl(this);
            }
            return _patientDao;
        }
    }

    /**
     * Builds the ClinicDataDao of the pulse oximeter readings (table pulseox_data).
     */
    @Override
    public final ClinicDataDao daoMarker2() {
        if (_daoMarker2 != null) {
            return _daoMarker2;
        }
        synchronized (this) {
            if (_daoMarker2 == null) {
                _daoMarker2 = new ClinicDataDao(this);
            }
            return _daoMarker2;
        }
    }

    /**
     * Builds the WebSocketWriter from this database once and then reuses it.
     */
    @Override
    public final WebSocketWriter webSocketWriter() {
        if (_webSocketWriter != null) {
            return _webSocketWriter;
        }
        synchronized (this) {
            if (_webSocketWriter == null) {
                _webSocketWriter = new WebSocketWriter(this);
            }
            return _webSocketWriter;
        }
    }

    /**
     * appDataMarker() builds and caches a UnitMeasurementDao.
     */
    @Override
    public final UnitMeasurementDao appDataMarker() {
        if (_appDataMarker != null) {
            return _appDataMarker;
        }
        synchronized (this) {
            if (_appDataMarker == null) {
                _appDataMarker = new UnitMeasurementDao(this);
            }
            return _appDataMarker;
        }
    }

    /**
     * staircaseDao() returns StaircaseDao2, while databaseDaos() returns the StaircaseDao type.
     * The two getters cache different objects in different fields.
     */
    @Override
    public final StaircaseDao2 staircaseDao() {
        if (_staircaseDao != null) {
            return _staircaseDao;
        }
        synchronized (this) {
            if (_staircaseDao == null) {
                _staircaseDao = new StaircaseDao2(this);
            }
            return _staircaseDao;
        }
    }

    /**
     * staircaseDao2() builds a VisitSuggestionDao and caches it in _staircaseDao2.
     */
    @Override
    public final VisitSuggestionDao staircaseDao2() {
        if (_staircaseDao2 != null) {
            return _staircaseDao2;
        }
        synchronized (this) {
            if (_staircaseDao2 == null) {
                _staircaseDao2 = new VisitSuggestionDao(this);
            }
            return _staircaseDao2;
        }
    }

    /**
     * prescriptionDao() builds and caches a VitalValidationDao.
     */
    @Override
    public final VitalValidationDao prescriptionDao() {
        if (_prescriptionDao != null) {
            return _prescriptionDao;
        }
        synchronized (this) {
            if (_prescriptionDao == null) {
                _prescriptionDao = new VitalValidationDao(this);
            }
            return _prescriptionDao;
        }
    }

    /** Empties every table in one transaction, then reclaims the file space. */
    @Override
    public final void clearAllTables() {
        // Room throws here when this runs on the main thread, unless main-thread queries were
        // allowed.
        assertNotMainThread();
        // The writable connection is taken first so the DELETE statements run on the same database
        // that the transaction below wraps.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Wrapping the deletes means they all take effect or none do. If one DELETE throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back the earlier ones.
            beginTransaction();
            for (String table : ChatSearchActions.TABLES) {
                // Backticks quote each name as an identifier. A table named chat_message gives
                // DELETE FROM `chat_message`.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            // Runs whether or not the loop finished, so the transaction is always closed:
            // committed if marked successful, otherwise rolled back.
            endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main database file. The cursor
            // is closed at once because only the side effect is needed.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction
            // still open, the file is not compacted here.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * A new empty set on each call, since no auto-migration specs are declared.
     */
    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }
}
