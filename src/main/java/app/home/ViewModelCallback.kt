/*
 * One function object whose behaviour is chosen by index, shared as preset instances in the
 * companion. invoke(Any?) dispatches on index: error indices cast the argument to Throwable and
 * pass it to invoke(Throwable), which logs a message chosen by index. Status and note template
 * indices go to invoke(Boolean?), and mapping indices return an Observable for the next stream
 * step. Every branch returns Unit except the mapping branches (12, 19, 22, 24, 27 and the else
 * case). The casts are not checked against index, so an argument of the wrong type ends in a
 * ClassCastException.
 */
package app.home

import io.reactivex.rxjava3.core.ObservableSource

import io.reactivex.rxjava3.disposables.Disposable

import io.reactivex.rxjava3.core.Observable

import com.d2d.mobile.model.Patient
import com.d2d.mobile.model.PatientProfileResponse
import com.d2d.mobile.model.alert.CommonResponse
import com.d2d.mobile.model.get_mobile_configuration.GetMobileConfigurationsResponse
import com.d2d.mobile.model.patient_provider.PatientsProviderResponse
import app.common.AppUtils
import com.d2d.mobile.database.AppDatabase
import core.AppController
import app.logging.Logger2 as AppLogger
import app.logging.ErrorLogger

/**
 * Shared callback for the home and patient list screens; [index] selects what it does.
 */
class ViewModelCallback(val index: Int) : (Any?) -> Any {

    /**
     * Every branch wraps the whole list as a single item rather than emitting its elements; index
     * 22, index 27 and every index without its own branch (such as 29 or 30) reach this.
     */
    fun mapList(list: List<*>): ObservableSource<*> {
        return when (index) {
            22 -> Observable.just(list)
            27 -> Observable.just(list)
            else -> Observable.just(list)
        }
    }

    /**
     * Index 2 logs the list as vital units and any other index (4 in practice) as vital
     * validations; a null list prints as "null".
     */
    fun logVitals(list: ArrayList<*>?) {
        when (index) {
            2 -> AppLogger.log("HomeViewModel getVitalUnits: $list", false)
            else -> AppLogger.log("HomeViewModel getVitalValidations: $list", false)
        }
    }

    /**
     * Indices without their own branch fall to else, so index 28 (settingsLoadFailed) logs under
     * the ProviderSettingsViewModel tag.
     */
    fun invoke(e: Throwable) {
        when (index) {
            1 -> ErrorLogger.log("HomeViewModel getMobileConfiguration error: ", e, false)
            3 -> ErrorLogger.log("HomeViewModel getVitalUnits error: ", e, false)
            // Index 5 logs only the localized message, not the throwable itself.
            5 -> AppLogger.log("updateDeviceInfo error: ", e.localizedMessage, false)
            9 -> ErrorLogger.log("openAlertStatusBottomSheet getAlertStatus error: ", e, false)
            10 -> ErrorLogger.log("openNoteCategoryBottomSheet getNoteCategory error: ", e, false)
            11 -> ErrorLogger.log("getAlertStatus error: ", e, false)
            16 -> ErrorLogger.log("getNoteCategory error: ", e, false)
            18 -> {
                AppUtils.logThrowable(e)
                AppLogger.log("getConfiguration error: $e", false)
            }
            20 -> AppLogger.logWithTag("PatientListFragment", "setPopulationData error: $e")
            21 -> {
                AppUtils.logThrowable(e)
                AppLogger.logWithTag("PatientListViewModel", "getPopulationsList error: $e")
            }
            23 -> AppLogger.logWithTag("PatientListViewModel", "getPracticeList error: $e")
            25 -> {
                AppLogger.log("loadQuestionnaire provider error: ", e.message, false)
                AppUtils.logThrowable(e)
            }
            26 -> ErrorLogger.log("setPopulationData error: ", e, false)
            else -> AppLogger.logWithTag("ProviderSettingsViewModel", "loadSettings error: $e")
        }
    }

    /**
     * Example: mobileConfigFailed (index 1) given an IOException calls invoke(Throwable), logs
     * "HomeViewModel getMobileConfiguration error: " with it, and returns Unit.
     */
    override operator fun invoke(p1: Any?): Any {
        return when (index) {
            0 -> {
                // The nullable cast lets a null response log as "null" instead of throwing.
                AppLogger.log("HomeViewModel getMobileConfiguration: ${p1 as GetMobileConfigurationsResponse?}", false)
                Unit
            }
            1 -> {
                invoke(p1 as Throwable)
                Unit
            }
            2 -> {
                logVitals(p1 as ArrayList<*>?)
                Unit
            }
            3 -> {
                invoke(p1 as Throwable)
                Unit
            }
            4 -> {
                logVitals(p1 as ArrayList<*>?)
                Unit
            }
            5 -> {
                invoke(p1 as Throwable)
                Unit
            }
            6 -> {
                // Index 6 ignores the value and only calls updateStatus(false).
                invoke(p1 as Boolean?)
                Unit
            }
            7 -> {
                invoke(p1 as Boolean?)
                Unit
            }
            8 -> {
                invoke(p1 as Boolean?)
                Unit
            }
            9 -> {
                invoke(p1 as Throwable)
                Unit
            }
            10 -> {
                invoke(p1 as Throwable)
                Unit
            }
            11 -> {
                invoke(p1 as Throwable)
                Unit
            }
            12 -> {
                // The cast is non-null, so a null name throws; otherwise the name is emitted as
                // one item.
                val patientName = p1 as String
                Observable.just(patientName)
            }
            13 -> {
                // Index 13 only checks the argument's type and returns Unit.
                p1 as Disposable?
                Unit
            }
            14 -> {
                // The inner when logs the same text on both branches, so index 14 always logs
                // "saveNoteTemplate: Success".
                p1 as CommonResponse?
                when (index) {
                    14 -> AppLogger.log("saveNoteTemplate: Success", false)
                    else -> AppLogger.log("saveNoteTemplate: Success", false)
                }
                Unit
            }
            15 -> {
                // Index 15 reaches the else branch of invoke(Boolean?), logging
                // "SaveNoteTemplateRequest: Success".
                invoke(p1 as Boolean?)
                Unit
            }
            16 -> {
                invoke(p1 as Throwable)
                Unit
            }
            17 -> {
                // Same as index 14: the same success text is logged whatever the response holds.
                p1 as CommonResponse?
                when (index) {
                    14 -> AppLogger.log("saveNoteTemplate: Success", false)
                    else -> AppLogger.log("saveNoteTemplate: Success", false)
                }
                Unit
            }
            18 -> {
                invoke(p1 as Throwable)
                Unit
            }
            19 -> {
                val response = p1 as PatientProfileResponse
                // A response with its error flag set throws before anything is stored or emitted.
                if (response.error) {
                    throw IllegalStateException("patients/patientprofile/{id} API error")
                }
                // The database write runs synchronously on whichever thread calls this mapping.
                val inputData = response.inputData
                // Store the loaded profile locally before emitting it
                AppDatabase.getInstance().patientDao().insertAll(arrayListOf(inputData))
                Observable.just(response.inputData)
            }
            20 -> {
                invoke(p1 as Throwable)
                Unit
            }
            21 -> {
                invoke(p1 as Throwable)
                Unit
            }
            22 -> mapList(p1 as List<*>)
            23 -> {
                invoke(p1 as Throwable)
                Unit
            }
            24 -> {
                // Example: an inputData of null or [] emits an empty ArrayList<Patient>; a
                // non-empty collection is emitted unchanged as one item.
                val response = p1 as PatientsProviderResponse
                val inputData = response.inputData as Collection<*>?
                if (inputData == null || inputData.isEmpty()) {
                    Observable.just(ArrayList<Patient>())
                } else {
                    Observable.just(response.inputData)
                }
            }
            25 -> {
                invoke(p1 as Throwable)
                Unit
            }
            26 -> {
                invoke(p1 as Throwable)
                Unit
            }
            27 -> mapList(p1 as List<*>)
            28 -> {
                invoke(p1 as Throwable)
                Unit
            }
            else -> mapList(p1 as List<*>)
        }
    }

    /**
     * The value appears only in the index 8 log; index 7 clears the status before updating it, in
     * that order.
     */
    fun invoke(value: Boolean?) {
        when (index) {
            6 -> AppController.updateStatus(false)
            7 -> {
                AppController.clearStatus()
                AppController.updateStatus(false)
            }
            8 -> AppLogger.log("saveNoteTemplate: $value", false)
            else -> AppLogger.log("SaveNoteTemplateRequest: Success", false)
        }
    }

    /**
     * The instances hold no state beyond index, so one shared instance can serve every subscriber.
     */
    companion object {
        @JvmField val mobileConfigLoaded = ViewModelCallback(0)
        @JvmField val mobileConfigFailed = ViewModelCallback(1)
        @JvmField val vitalUnitsLoaded = ViewModelCallback(2)
        @JvmField val vitalUnitsFailed = ViewModelCallback(3)
        @JvmField val vitalValidationsLoaded = ViewModelCallback(4)
        @JvmField val deviceInfoFailed = ViewModelCallback(5)
        @JvmField val statusReset = ViewModelCallback(6)
        @JvmField val statusCleared = ViewModelCallback(7)
        @JvmField val noteTemplateSaved = ViewModelCallback(8)
        @JvmField val alertStatusSheetFailed = ViewModelCallback(9)
        @JvmField val noteCategorySheetFailed = ViewModelCallback(10)
        @JvmField val alertStatusFailed = ViewModelCallback(11)
        @JvmField val patientNameMapper = ViewModelCallback(12)
        @JvmField val subscriptionIgnored = ViewModelCallback(13)
        @JvmField val noteTemplateSaveSuccess = ViewModelCallback(14)
        @JvmField val noteTemplateRequestSuccess = ViewModelCallback(15)
        @JvmField val noteCategoryFailed = ViewModelCallback(16)
        @JvmField val noteTemplateResponseLogged = ViewModelCallback(17)
        @JvmField val configurationFailed = ViewModelCallback(18)
        @JvmField val patientProfileMapper = ViewModelCallback(19)
        @JvmField val populationDataFailed = ViewModelCallback(20)
        @JvmField val populationsListFailed = ViewModelCallback(21)
        @JvmField val customersMapper = ViewModelCallback(22)
        @JvmField val practiceListFailed = ViewModelCallback(23)
        @JvmField val patientsProviderMapper = ViewModelCallback(24)
        @JvmField val questionnaireProviderFailed = ViewModelCallback(25)
        @JvmField val populationDataError = ViewModelCallback(26)
        @JvmField val dbSettingsMapper = ViewModelCallback(27)
        @JvmField val settingsLoadFailed = ViewModelCallback(28)
        @JvmField val dashboardDataMapper = ViewModelCallback(29)
        /** The alert status screen's patient name load (DataEmitter): the name as a stream, and its subscription hook. */
        @JvmField val patientNameLoaded = patientNameMapper
        /**
         * This is the same index 13 instance, which only casts its argument to Disposable? and
         * returns Unit, so a Throwable passed here throws ClassCastException.
         */
        @JvmField val patientNameFailed = subscriptionIgnored

        /** The alert list load's mapping step (LoadAlertsCoroutine): the stored alerts as one list (mapList). */
        @JvmField val ALERTS_MAPPER = ViewModelCallback(30)

        /** The settings screen's load (app.provider.SettingsViewModel.loadSettings): the stored settings as a stream, and its error log. */
        @JvmField val INSTANCE = dbSettingsMapper
        /**
         * Both names refer to the same objects as the index 27 and 28 presets; errors passed to
         * ERROR_HANDLER are logged by invoke(Throwable)'s else branch.
         */
        @JvmField val ERROR_HANDLER = settingsLoadFailed

        /** A request's error handler for subscribe(onNext, onError): logs the failure. */
        @JvmStatic
        fun onErrorCallback(): io.reactivex.rxjava3.functions.Consumer<Throwable> =
            io.reactivex.rxjava3.functions.Consumer { ErrorLogger.logError("request error: ", it, false) }
    }
}
