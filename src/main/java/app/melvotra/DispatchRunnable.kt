/*
 * Bundles many unrelated small jobs behind one Runnable: an integer kind picks the job, and an
 * untyped target carries the object that job works on. The jobs fall into a few groups. Some
 * refresh fragments and activities. Some write to Room by hand with begin, commit and end calls on
 * the DAO's own database and with shared prepared statements. Some send Retrofit and RxJava
 * requests whose disposables go into the caller's composite. One handles call state driven by a
 * JSON status. Jobs that read data and then update views pass the view work to runOnUiThread. The
 * caller must pair each kind with a target of the matching type, and the runnable keeps no state
 * of its own.
 */
package app.melvotra

import android.os.SystemClock
import android.view.View
import android.widget.HorizontalScrollView
import network.api.ServiceApi
import androidx.lifecycle.ViewModelProvider
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.appointments.AppointmentsViewModel
import app.socket.AppConstants
import app.socket.CallState
import socket.VideoCallController
import app.callbacks2.OtherChatsFragment
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.model.chat.ChatMessage
import com.d2d.mobile.model.consent.ConsentFormRequest
import com.d2d.mobile.model.consent.ConsentItem
import com.d2d.mobile.model.encounter.AddCptRequest
import com.d2d.mobile.model.encounter.AddIcdRequest
import com.d2d.mobile.model.food_diary.AddJalbevanResponse
import com.d2d.mobile.model.food_diary.SelectedFood
import com.d2d.mobile.model.unit_measurement.UnitMeasurementItem
import com.d2d.mobile.screens.home.ui.alerts.AlertsFragment
import com.d2d.mobile.screens.home.ui.alerts.viewSpace
import com.d2d.mobile.screens.home.ui.appointments.patient.AppointmentPatientListFragment
import com.d2d.mobile.screens.home.ui.notes.NotesFragment
import com.d2d.mobile.screens.home.ui.patient.PatientVitalsActivity
import com.d2d.mobile.screens.login_otp.LoginOtpActivity
import com.d2d.mobile.screens.jalbevan_nutrition.AddDetailFoodActivity
import com.d2d.mobile.screens.signup.ProviderSignUpActivity
import com.d2d.mobile.screens.signup.SignupActivity
import com.d2d.mobile.screens.splash_screen.SplashActivity
import com.d2d.mobile.screens.todays_health_detail.EcgChartDetailActivity
import com.d2d.mobile.screens.todays_health_detail.HealthProgressDetailActivity
import com.d2d.mobile.screens.verify_login_otp.VerifyLoginOtpActivity
import com.d2d.mobile.screens.video_call.VideoCallActivity
import com.google.gson.reflect.TypeToken
import com.mdstelehealth.provider.R
import app.common.AppFlags
import app.common.AppUtils
import app.common.MonitoringFragment
import app.screen.DefaultLimits
import app.database.dao.CptDao as CptDaoImpl
import app.database.dao.DashboardDaoImpl
import app.database.dao.IcdDataDaos
import com.d2d.mobile.database.AppDatabase
import app.device.TransportType
import app.device.UserProfile
import app.device.UserRecord
import app.device.UserSettings
import app.logging.ErrorLogger
import app.factory.ViewModelFactory
import app.vitals.BloodSugarTask
import health.HealthProgressFragment
import app.home.TaskRunnable
import app.logging.Logger2
import extensions.observeOnce
import network.ApiClient
import app.health2.HealthDataViewModel
import app.blesession.DeviceCategory
import app.blesession.OhqUserInfoKey
import org.json.JSONObject
import app.profile.ProfileValidationViewModel
import app.tasks.TaskRegistry
import state.ConfigurationState
import app.signup.callbacks.ConfigManager
import app.signup.callbacks.LanguageUpdater
import app.util.IdConverter
import java.math.BigDecimal
import java.util.Date

/**
 * kind chooses one branch of run, and target is cast to the type that branch needs. A target of
 * another type throws ClassCastException at the cast, and a kind outside 0 to 28 throws
 * IllegalArgumentException. Both values are fixed at construction, so one instance always repeats
 * the same job.
 */
class DispatchRunnable(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as AlertsFragment
                val monitoringView = fragment.binding.layoutMonitoring.viewSpace
                val patientId = fragment.arguments?.getString("patient_id")
                // The fragment must carry a "patient_id" argument: if it is missing, the !! throws
                // before monitoring is set up, and monitoring is switched on only after the view
                // has been bound to that patient.
                fragment.setPatientMonitoring(monitoringView, patientId!!)
                MonitoringFragment.enableDisableMonitoring(monitoringView, true)
            }
            1 -> {
                val viewModel = target as AppointmentsViewModel
                viewModel.loading.setValue(8)
            }
            2 -> {
                val fragment = target as AppointmentPatientListFragment
                val viewModel = fragment.viewModel
                // Without a view model this job does nothing.
                if (viewModel != null) {
                    val searchText = fragment.binding?.searchInput?.text ?: return
                    // Nothing is loaded once the view binding has been cleared.
                    viewModel.query = searchText.toString()
                    // A new query starts again from page 1 before load is called, so the next load
                    // fetches the first page of the new search.
                    viewModel.page = 1
                    viewModel.load(false, true)
                }
            }
            3 -> {
                val fragment = target as OtherChatsFragment
                fragment.viewModel.loadRooms()
            }
            4 -> {
                val code = target as AddCptRequest
                val cptDao = AppDatabase.getInstance().cptDao()
                val data = code.cpt_code
                // The DAO is cast to its implementation type so that its database and insertion
                // adapter can be used directly; the cast throws if the DAO returned is of another
                // type.
                val cptDaoImpl = cptDao as CptDaoImpl
                val database = cptDaoImpl.database
                // The insert runs inside begin/commit/end calls on the database: setTransactionSuccessful marks success
                // and endTransaction in finally always ends the transaction, so a failing insert leaves
                // nothing half written.
                database.assertNotSuspendingTransaction()
                database.beginTransaction()
                try {
                    // Only the cpt_code field of the request is stored, not the request itself.
                    cptDaoImpl.insertionAdapter.insert(data)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
            5 -> {
                val code = target as AddIcdRequest
                // Works like kind 4 but for ICD codes: only icd10_code is written, through the
                // implementation's ICD insert adapter.
                val icdDao = AppDatabase.getInstance().entityMarker2()
                val data = code.icd10_code
                val icdDaoImpl = icdDao as IcdDataDaos
                val database = icdDaoImpl.database
                // Same transaction pattern as the CPT branch: the insert is committed only if insert()
                // returns without throwing.
                database.assertNotSuspendingTransaction()
                database.beginTransaction()
                try {
                    icdDaoImpl.icdDataInsertAdapter.insert(data)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
            6 -> {
                val fragment = target as NotesFragment
                // The default note category is read here, away from the views, and the fragment is
                // then updated on its UI thread through a TaskRunnable. If the fragment is no
                // longer attached, activity is null and the result is dropped.
                val data = AppDatabase.getInstance().noteCategoryDao().findDefault()
                fragment.activity?.runOnUiThread(TaskRunnable(fragment, 9, data))
            }
            7 -> {
                val activity = target as PatientVitalsActivity
                try {
                    // When the ready flag is set but the call is not visible, the call view is
                    // minimized and the activity stays open; in every other case the activity
                    // finishes. Failures from either path are logged and not rethrown.
                    if (AppGlobals.isReady && !AppGlobals.isVisible) {
                        VideoCallController.minimizeView()
                    } else {
                        activity.finish()
                    }
                } catch (e: Exception) {
                    Logger2.log(e.toString(), false)
                    AppUtils.logException(e)
                }
            }
            8 -> {
                val viewModel = target as ProfileValidationViewModel
                // The stored login data is posted first, so observers receive it before the
                // network answer arrives; postValue allows this from any thread.
                val profileData2 = AppDatabase.getInstance().loginDao().getLoginData()
                viewModel.validationLiveData.postValue(profileData2)
                // userID is parsed once, before the request, and that value is the one passed to
                // onProfileLoaded.
                val userID = IdConverter.parseInt(AppFlags.userId)
                try {
                    val networkService = ApiClient.getRetrofit(false)
                        .create(ServiceApi::class.java) as ServiceApi?
                    if (networkService != null) {
                        val profileRequest = networkService.getProfile(AppFlags.userId)
                        if (profileRequest != null) {
                            // The request runs on the io scheduler and its result is delivered on
                            // the main thread. Errors are only printed, and the subscription is
                            // not stored anywhere, so nothing here cancels it.
                            profileRequest.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                                { viewModel.onProfileLoaded(userID, it) },
                                { it.printStackTrace() },
                                { }
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppUtils.logException(e)
                }
            }
            9 -> {
                val activity = target as LoginOtpActivity
                // The language is set up only while "pref_language_updated" is empty. The else
                // branch below writes that key, so once that branch succeeds, later runs skip this
                // job.
                if (Logger2.getString("pref_language_updated", "").length == 0) {
                    val defaultLimit = DefaultLimits.defaultLimit
                    // && binds tighter than ||, so the test reads: the domain is neither 15 nor
                    // 22, or languageName contains "Portu" (case-sensitive). For example, domain
                    // 15 with languageName "English" takes the else branch, while domain 7 takes
                    // this branch whatever the language.
                    if (Logger2.getInt(defaultLimit, "selected_domain") != 15 &&
                        Logger2.getInt(defaultLimit, "selected_domain") != 22 ||
                        AppFlags.languageName.contains("Portu", false)
                    ) {
                        val locale = AppUtils.getCurrentLocale(activity)
                        if (locale != null) {
                            val langCode = locale.language
                            if (langCode != null) {
                                try {
                                    val languageData = activity.loginViewModel.loadLanguage(langCode)
                                    // On success the app locale is switched to the device
                                    // language; on error only the progress is hidden. The
                                    // disposable joins the activity's composite so it is cleared
                                    // with the activity.
                                    val disposable = languageData.subscribe(
                                        { AppUtils.setAppLocale(activity, langCode) },
                                        { activity.showProgress(false) }
                                    )
                                    activity.compositeDisposable.add(disposable)
                                } catch (e: Exception) {
                                    ErrorLogger.logError(e, "updateLabelsFromLocale error: ", e, "LoginOtpActivity")
                                }
                            }
                        }
                    } else {
                        try {
                            // This condition is the negation of the outer test, so it holds
                            // whenever the else branch is reached with the same stored domain.
                            if ((Logger2.getInt(defaultLimit, "selected_domain") == 15 ||
                                    Logger2.getInt(defaultLimit, "selected_domain") == 22) &&
                                !AppFlags.languageName.contains("Portu", false)
                            ) {
                                // The first domain with id 5 supplies the language name and locale
                                // code. An empty filter result, or a null name or locale code,
                                // throws; the exception is caught and logged below, and the
                                // preference stays unset.
                                val domainServicesList = activity.domains.filter { it.id == 5 }
                                AppFlags.languageName = domainServicesList[0].name!!
                                activity.emailInput = domainServicesList[0].localeCode!!
                                // Storing the locale code marks the language as chosen, which
                                // stops this job on later runs.
                                Logger2.putString("pref_language_updated", domainServicesList[0].localeCode!!)
                                activity.showProgress(false)
                                activity.loadAppLabels(activity.emailInput)
                                AppUtils.setAppLocale(activity, activity.emailInput)
                            }
                        } catch (e: Exception) {
                            Logger2.logError("setDefaultLanguage error: ", e, "LoginOtpActivity")
                        }
                    }
                }
            }
            10 -> {
                val activity = target as AddDetailFoodActivity
                // ViewModelProvider creates the HealthDataViewModel through ViewModelFactory only
                // the first time, so repeated runs reuse one instance scoped to this activity.
                val viewModel = ViewModelProvider(activity, ViewModelFactory(activity)).get(
                    HealthDataViewModel::class.java
                ) as HealthDataViewModel
                viewModel.getFoodDiary(activity.patientId)
            }
            11 -> {
                val selectedFoodNutrition = target as SelectedFood
                val jalbevanFoodDao = AppDatabase.getInstance().jalbevanFoodDao()
                val database = jalbevanFoodDao.database as RoomDatabase
                // The SelectedFood row is written through the DAO's update adapter, which is cast
                // to a typed adapter so the object can be passed. The write commits only if handle
                // returns normally.
                database.assertNotSuspendingTransaction()
                database.beginTransaction()
                try {
                    @Suppress("UNCHECKED_CAST")
                    (jalbevanFoodDao.updateAdapter as EntityDeletionOrUpdateAdapter<SelectedFood>).handle(selectedFoodNutrition)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
            12 -> {
                val item = target as AddJalbevanResponse
                val jalbevanFoodDao = AppDatabase.getInstance().jalbevanFoodDao()
                val respone = item.respone
                val database = jalbevanFoodDao.database as RoomDatabase
                // Only the respone field of the response is inserted, through the DAO's insertion
                // adapter, inside its own transaction.
                database.assertNotSuspendingTransaction()
                database.beginTransaction()
                try {
                    @Suppress("UNCHECKED_CAST")
                    (jalbevanFoodDao.insertionAdapter as EntityInsertionAdapter<Any>).insert(respone)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
            13 -> {
                val unitMeasurementItem = target as UnitMeasurementItem
                // Reset the flag for every unit of this vital type, then set it for the chosen unit.
                val unitMeasurementDao = AppDatabase.getInstance().unitMeasurementDao()
                // The item must have its vital type and unit id set: if either is null, the code
                // throws before any statement runs.
                val vitalType = unitMeasurementItem.getVitalType()!!
                val database = unitMeasurementDao.database as RoomDatabase
                database.assertNotSuspendingTransaction()
                // SharedSQLiteStatement hands out a reusable compiled statement. It is released in
                // finally, so it returns for reuse even if the update throws. Parameter 1 is the
                // flag value 0 and parameter 2 is the vital type.
                val resetStatement = (unitMeasurementDao.resetSelectionStatement as SharedSQLiteStatement).acquire()
                resetStatement.bindLong(1, 0)
                resetStatement.bindString(2, vitalType)
                database.beginTransaction()
                try {
                    resetStatement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                    (unitMeasurementDao.resetSelectionStatement as SharedSQLiteStatement).release(resetStatement)
                }
                // The reset and the select run in two separate transactions. If the second one
                // throws, the reset stays committed and no unit of that vital type is marked
                // selected.
                val unitMeasurementDao1 = AppDatabase.getInstance().unitMeasurementDao()
                val unitId: Int = unitMeasurementItem.getUnitId()!!
                val database1 = unitMeasurementDao1.database as RoomDatabase
                database1.assertNotSuspendingTransaction()
                val selectStatement = (unitMeasurementDao1.selectStatement as SharedSQLiteStatement).acquire()
                // Parameter 1 sets the flag to 1, and parameter 2 limits the update to the chosen
                // unit id.
                selectStatement.bindLong(1, 1)
                selectStatement.bindLong(2, unitId.toLong())
                database1.beginTransaction()
                try {
                    selectStatement.executeUpdateDelete()
                    database1.setTransactionSuccessful()
                } finally {
                    database1.endTransaction()
                    (unitMeasurementDao1.selectStatement as SharedSQLiteStatement).release(selectStatement)
                }
                // After the selection changes, the readings of the matching vital type take the
                // new unit and their dashboard entries are updated. Any other vital type changes
                // only the selection flags.
                when (unitMeasurementItem.getVitalType()) {
                    "blood_sugar" -> {
                        // Blood sugar readings take the new unit first; then the dashboard entry
                        // keyed "gluco" gets the same unit, outside that transaction.
                        val bloodSugarDao = AppDatabase.getInstance().bloodSugarDao()
                        val unit = unitMeasurementItem.getUnit()!!
                        val bloodSugarDatabase = bloodSugarDao.database as RoomDatabase
                        bloodSugarDatabase.assertNotSuspendingTransaction()
                        val statement = (bloodSugarDao.updateUnitStatement as SharedSQLiteStatement).acquire()
                        statement.bindString(1, unit)
                        bloodSugarDatabase.beginTransaction()
                        try {
                            statement.executeUpdateDelete()
                            bloodSugarDatabase.setTransactionSuccessful()
                        } finally {
                            bloodSugarDatabase.endTransaction()
                            (bloodSugarDao.updateUnitStatement as SharedSQLiteStatement).release(statement)
                        }
                        (AppDatabase.getInstance().dashboardDao() as DashboardDaoImpl)
                            .updateDashboardData(unitMeasurementItem.getUnit()!!, "gluco")
                    }
                    "weight" -> {
                        val weightDao = AppDatabase.getInstance().weightDao()
                        val unit = unitMeasurementItem.getUnit()!!
                        val weightDatabase = weightDao.database as RoomDatabase
                        weightDatabase.assertNotSuspendingTransaction()
                        val updateUnitStatement = weightDao.updateUnitStatement as SharedSQLiteStatement
                        val statement = updateUnitStatement.acquire()
                        statement.bindString(1, unit)
                        weightDatabase.beginTransaction()
                        try {
                            statement.executeUpdateDelete()
                            weightDatabase.setTransactionSuccessful()
                        } finally {
                            weightDatabase.endTransaction()
                            updateUnitStatement.release(statement)
                        }
                        (AppDatabase.getInstance().dashboardDao() as DashboardDaoImpl)
                            .updateDashboardData(unitMeasurementItem.getUnit()!!, "weight")
                    }
                    "body_mesaurement" -> {
                        // Body measurement matches the vital type spelled "body_mesaurement". One
                        // unit update is followed by three dashboard updates: abdominal, hips and
                        // waist.
                        val bodyMeasurementDao = AppDatabase.getInstance().bodyMeasurementDao()
                        val unit = unitMeasurementItem.getUnit()!!
                        (bodyMeasurementDao.database as RoomDatabase).assertNotSuspendingTransaction()
                        val statement = (bodyMeasurementDao.updateUnitStatement as SharedSQLiteStatement).acquire()
                        statement.bindString(1, unit)
                        (bodyMeasurementDao.database as RoomDatabase).beginTransaction()
                        try {
                            statement.executeUpdateDelete()
                            (bodyMeasurementDao.database as RoomDatabase).setTransactionSuccessful()
                        } finally {
                            (bodyMeasurementDao.database as RoomDatabase).endTransaction()
                            (bodyMeasurementDao.updateUnitStatement as SharedSQLiteStatement).release(statement)
                        }
                        (AppDatabase.getInstance().dashboardDao() as DashboardDaoImpl)
                            .updateDashboardData(unitMeasurementItem.getUnit()!!, "bm_abdominal")
                        (AppDatabase.getInstance().dashboardDao() as DashboardDaoImpl)
                            .updateDashboardData(unitMeasurementItem.getUnit()!!, "bm_hips")
                        (AppDatabase.getInstance().dashboardDao() as DashboardDaoImpl)
                            .updateDashboardData(unitMeasurementItem.getUnit()!!, "bm_waist")
                    }
                    "temperature" -> {
                        // Temperature follows the same acquire, bind, update and release steps as
                        // weight and blood sugar, then updates the "temperature" dashboard entry.
                        val temperatureDao = AppDatabase.getInstance().temperatureDao()
                        val unit = unitMeasurementItem.getUnit()!!
                        (temperatureDao.database as RoomDatabase).assertNotSuspendingTransaction()
                        val statement = (temperatureDao.updateUnitStatement as SharedSQLiteStatement).acquire()
                        statement.bindString(1, unit)
                        (temperatureDao.database as RoomDatabase).beginTransaction()
                        try {
                            statement.executeUpdateDelete()
                            (temperatureDao.database as RoomDatabase).setTransactionSuccessful()
                        } finally {
                            (temperatureDao.database as RoomDatabase).endTransaction()
                            (temperatureDao.updateUnitStatement as SharedSQLiteStatement).release(statement)
                        }
                        (AppDatabase.getInstance().dashboardDao() as DashboardDaoImpl)
                            .updateDashboardData(unitMeasurementItem.getUnit()!!, "temperature")
                    }
                }
            }
            14 -> {
                val consentItem = target as ConsentItem
                // The consent item is written through the consent store exactly as received.
                AppDatabase.getInstance().consentStore().saveItem(consentItem)
            }
            15 -> {
                val activity = target as ProviderSignUpActivity
                // A null or empty stored country code skips the lookup.
                val countryCode = AppDatabase.getInstance().preferenceDao().getValue("country_code")
                if (countryCode != null && countryCode.isNotEmpty()) {
                    for (codeArray in activity.resources.getStringArray(R.array.phonecodeArray).asList()) {
                        // Each phone code entry is split on spaces and matched on its first word;
                        // for a stored code "1", an entry "1 Sample" matches. Every matching entry
                        // posts its own LanguageUpdater to the UI thread, so duplicate codes in
                        // the array update the screen more than once.
                        val phoneCodeArray = codeArray.split(" ")
                        if (phoneCodeArray.isNotEmpty() && phoneCodeArray[0] == countryCode) {
                            activity.runOnUiThread(LanguageUpdater(activity, codeArray))
                        }
                    }
                }
            }
            16 -> {
                val activity = target as SignupActivity
                // The language id is looked up from the stored locale code, using "en" when none
                // is stored, and posted so the activity's observers receive it.
                activity.languageLiveData.postValue(
                    AppDatabase.getInstance().chatActions()
                        .findIdByCode(Logger2.getString("pref_language_updated", "en"))
                )
            }
            17 -> {
                val manager = target as ConfigManager
                // Only consent items stored as checked are sent, each with the language id found
                // the same way as in kind 16.
                val consentList = AppDatabase.getInstance().consentStore().getCheckedItems()
                val languageId = AppDatabase.getInstance().chatActions()
                    .findIdByCode(Logger2.getString("pref_language_updated", "en"))
                // One request is sent per stored consent the user checked. Each disposable is added to the manager
                // so it is cleared with the manager's lifecycle.
                if (consentList.isNotEmpty()) {
                    for (consentItem1 in consentList) {
                        val consentFormRequest = ConsentFormRequest(
                            consentItem1.id, IdConverter.parseInt(AppFlags.userId), languageId, "android_app"
                        )
                        // A new service is created for each consent, and each request runs on the
                        // io scheduler; success does nothing and errors are only printed.
                        val networkService = ApiClient.getRetrofit(false)
                            .create(ServiceApi::class.java) as ServiceApi
                        val m = networkService.agreeConsentForm(consentFormRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                        val consent = m.subscribe(
                            { },
                            { it.printStackTrace() }
                        )
                        manager.compositeDisposable.add(consent)
                    }
                }
            }
            18 -> {
                val activity = target as SplashActivity
                try {
                    // Once the mobile configuration is loaded (the splash screen loads it), the
                    // user data is read and the splash screen routes on. Exceptions are logged.
                    ConfigurationState.loaded.observeOnce(activity) {
                        // The observer ignores the value it receives, so the user data loads
                        // whether the configuration request posted success or the false that kind
                        // 19 posts on failure.
                        activity.loadUserData(false)
                    }
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
            19 -> {
                // The target may be null; it is used only in the log line.
                val throwable = target as Throwable?
                Logger2.log("callMobileConfiguration error: $throwable", false)
                // Posting false settles the configuration wait even though the request failed, so
                // observers of loaded are still called.
                ConfigurationState.loaded.postValue(false)
            }
            20 -> {
                val user = target as UserRecord
                // user.note holds a JSON map keyed by OhqUserInfoKey. With no note the map stays
                // empty and the profile fields below are left unset.
                val userData = LinkedHashMap<OhqUserInfoKey, Any>()
                if (user.note != null) {
                    val iType = object : TypeToken<LinkedHashMap<OhqUserInfoKey, Any>>() {}.type
                    val rawMap: LinkedHashMap<OhqUserInfoKey, Any> = AppDatabase.gson().fromJson(user.note, iType)
                    for ((key, value1) in rawMap) {
                        // Gender keeps its parsed value unchanged.
                        if (OhqUserInfoKey.GenderKey == key) {
                            userData[key] = value1
                            continue
                        }
                        // Every other value must be a JSON string or the cast throws. Numeric text
                        // becomes a BigDecimal (for example "170.5" becomes 170.5), while text
                        // that does not parse stays a String.
                        val text = value1 as String
                        var converted: Any = text
                        try {
                            converted = BigDecimal(text)
                        } catch (e: NumberFormatException) {
                            // not a number: the text is kept as it is
                        }
                        userData[key] = converted
                    }
                }
                val userProfile = UserProfile()
                if (userData.isNotEmpty()) {
                    // These casts need the date of birth to remain a String and the height to have
                    // parsed as a number. A missing key, or a height text such as "tall" that
                    // stays a String, makes the cast throw.
                    userProfile.birthDate = userData[OhqUserInfoKey.DateOfBirthKey] as String
                    userProfile.heightCm = (userData[OhqUserInfoKey.HeightKey] as BigDecimal).toFloat()
                    userProfile.gender = userData[OhqUserInfoKey.GenderKey] as String
                }
                val settings = UserSettings()
                // lastName is required here; the other settings fields copy the record's nullable
                // fields as they are.
                settings.displayName = user.lastName!!
                settings.deviceName = user.email
                settings.serialNumber = user.phone
                settings.firmwareVersion = user.city
                val category = user.address
                // valueOf needs the exact enum constant name. A null address gives a null
                // category, but text that names no constant throws IllegalArgumentException; the
                // same rule applies to firstName below.
                val deviceCategory: DeviceCategory? = if (category == null) null else DeviceCategory.valueOf(category)
                settings.hardwareVersion = deviceCategory?.toString()
                val interval = user.firstName
                val transportType: TransportType? = if (interval == null) null else TransportType.valueOf(interval)
                settings.modelName = transportType?.name
                settings.userIndex = user.height
                settings.sequenceNumber = user.age
                settings.measurementCount = user.revision
                settings.databaseChangeIncrement = user.updateTimestamp
                // The settings are stored as not registered, with the profile built above attached
                // before the insert.
                settings.registered = false
                settings.profile = userProfile
                val userSettingsDao = AppDatabase.getInstance().userSettingsDao()
                (userSettingsDao.database as RoomDatabase).assertNotSuspendingTransaction()
                (userSettingsDao.database as RoomDatabase).beginTransaction()
                try {
                    @Suppress("UNCHECKED_CAST")
                    (userSettingsDao.insertionAdapter as EntityInsertionAdapter<UserSettings>).insert(settings)
                    (userSettingsDao.database as RoomDatabase).setTransactionSuccessful()
                } finally {
                    (userSettingsDao.database as RoomDatabase).endTransaction()
                }
            }
            21 -> {
                val chartDetailActivity = target as EcgChartDetailActivity
                chartDetailActivity.setupChart()
            }
            22 -> {
                val activity = target as HealthProgressDetailActivity
                // The history is loaded before the progress fragment is shown.
                activity.loadHistoryScreen()
                activity.showProgressFragment()
            }
            23 -> {
                val fragment = target as HealthProgressFragment
                try {
                    val fetchTimeRange = AppDatabase.getInstance()
                    // The stored unit for "blood_sugar_cgm" is read, and only a non-blank value is
                    // passed to a BloodSugarTask on the fragment's UI thread. A detached fragment,
                    // whose activity is null, drops the value.
                    val fetchStartEpochMs = fetchTimeRange.minMaxDao().getUnit("blood_sugar_cgm")
                    if (!IdConverter.isBlank(fetchStartEpochMs)) {
                        val activity = fragment.getActivity()
                        activity?.runOnUiThread(BloodSugarTask(fragment, fetchStartEpochMs, 0))
                    }
                } catch (e: Exception) {
                    val logTag = fragment.logTag
                    // Errors from the read are logged under the fragment's log tag and not
                    // rethrown.
                    ErrorLogger.log(logTag, "tag", "setMinMaxUnit error: ", e, logTag)
                }
            }
            24 -> {
                val horizontalScrollView = target as HorizontalScrollView
                // 66 is View.FOCUS_RIGHT
                horizontalScrollView.fullScroll(66)
            }
            25 -> {
                val activity = target as VerifyLoginOtpActivity
                // Progress is hidden before the label request starts and again on error; on
                // success the labels go to onLabelsLoaded. The disposable joins the activity's
                // composite.
                activity.showProgress(false)
                val labelsRequest = activity.configViewModel.fetchLabels(activity)
                val disposable = labelsRequest.subscribe(
                    { activity.onLabelsLoaded(it) },
                    { activity.showProgress(false) }
                )
                activity.compositeDisposable.add(disposable)
            }
            26 -> {
                val activity = target as VideoCallActivity
                // Delegates to the activity's own back handling.
                activity.handleBackPress()
            }
            27 -> {
                val jsonObject = target as JSONObject
                // getInt throws JSONException when "status" is missing or not a number. Status 1
                // only logs, 2 starts the call, 3 ends it, and any other value is logged with no
                // further action.
                val status = jsonObject.getInt("status")
                Logger2.log("status is $status", false)
                when (status) {
                    1 -> Logger2.log("no any action needed", false)
                    // The call is accepted when the room is connected or the ready flag is already
                    // set. The flag is then set, and the timer, when present, is made visible,
                    // given the current elapsed-realtime base so it counts from zero, and started.
                    // Otherwise the call is dismissed.
                    2 -> if (CallState.isRoomConnected || AppGlobals.isReady) {
                        AppGlobals.isReady = true
                        if (CallState.videoTimer != null) {
                            CallState.videoTimer!!.setVisibility(View.VISIBLE)
                        }
                        if (CallState.videoTimer != null) {
                            CallState.videoTimer!!.setBase(SystemClock.elapsedRealtime())
                        }
                        if (CallState.videoTimer != null) {
                            CallState.videoTimer!!.start()
                        }
                    } else {
                        VideoCallController.dismissVideoCall()
                    }
                    3 -> {
                        Logger2.log("Call Disconnected", false)
                        // On disconnect the ringtone stops and the room is destroyed with the
                        // stored auth token before the timer, if there is one, stops.
                        io.sentry.hints.ConstraintTables.stopCallRingtone()
                        VideoCallController.destroyRoom(AppGlobals.authToken)
                        if (CallState.videoTimer != null) {
                            CallState.videoTimer!!.stop()
                        }
                    }
                }
            }
            28 -> {
                val msg = target as ChatMessage
                // The created-at time is overwritten with the current time before the message is
                // saved, so any earlier value is lost.
                msg.chatMsgCreatedAt = Date()
                app.socket.CallModules.repository.saveMessage(msg)
            }
            else -> throw IllegalArgumentException("DispatchRunnable: no task $kind")
        }
    }
}
