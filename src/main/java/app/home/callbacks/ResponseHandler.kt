/*
 * Serves as one reusable Rx callback whose integer kind, fixed at construction, decides what
 * happens to each value it receives. The generic invoke casts the argument to the type that kind
 * expects. It then forwards the value to mapList, mapProviders, or the Boolean or Throwable
 * overloads, and each of these switches on kind again. Mapping kinds return a value or an
 * ObservableSource, while logging and chat kinds return Unit.
 */
package app.home.callbacks

import app.chat.ChatSocketManager
import app.logging.Logger2
import app.logging.ErrorLogger
import com.d2d.mobile.model.appointments.provider.ProviderResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

/** Shared Rx callback; [kind] selects the mapping or logging done for the received value. */
class ResponseHandler(val kind: Int) : (Any?) -> Any? {

    /**
     * Kinds 6, 20, 21, 26 and 28 take a Boolean. Every kind not listed here, such as 3 or 29, is
     * cast to Throwable, so any other value there fails the cast. The call invoke(arg as Boolean)
     * resolves to the Boolean overload, not back to this method.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> (arg as PermissionResult).permissions
            // Kind 1 empties or repacks the list inside mapList. Kinds 2, 10, 12 and 16 all emit
            // the list unchanged, so the separate branch for 2 differs only in its cast.
            1, 10, 12, 16 -> mapList(arg as List<*>)
            2 -> mapList(arg as List<Any?>)
            5, 11 -> mapProviders(arg as ProviderResponse)
            // The array is passed without a spread, so an array of three items becomes a list of
            // one element, the array itself.
            15 -> listOf(arg as Array<Any?>)
            6, 20, 21, 26, 28 -> invoke(arg as Boolean)
            else -> invoke(arg as Throwable)
        }
    }

    /**
     * Both branches emit the response unchanged as a single item, so kinds 5 and 11 behave the
     * same.
     */
    fun mapProviders(response: ProviderResponse): ObservableSource<*> {
        return when (kind) {
            5 -> Observable.just(response)
            else -> Observable.just(response)
        }
    }

    fun mapList(list: List<Any?>): ObservableSource<*> {
        return when (kind) {
            // For kind 1, an empty list completes without emitting. A nonempty list keeps only its
            // PermissionResult elements, wrapped in one new PermissionResult. For example, a list
            // holding one PermissionResult and one String yields a wrapper around that one result.
            1 -> if (list.isEmpty()) Observable.empty<Any>() else Observable.just(PermissionResult(list.filterIsInstance<PermissionResult>()))
            2 -> Observable.just(list)
            10 -> Observable.just(list)
            12 -> Observable.just(list)
            else -> Observable.just(list)
        }
    }

    /**
     * Kinds 3 and 22 log only the localized message, kind 8 logs toString, kind 17 logs with a
     * tag, and the rest log the Throwable itself. Kind 29 and any unlisted kind use the
     * getNoteCategory label.
     */
    fun invoke(error: Throwable) {
        when (kind) {
            3 -> Logger2.logError("getTimeSlots error: ", error.localizedMessage, false)
            4 -> Logger2.logError("getTotalTimeSlots error: ", error, false)
            7 -> ErrorLogger.logError("locationItem error: ", error, false)
            8 -> Logger2.log(error.toString(), false)
            9 -> Logger2.logError("getLocations error: ", error, false)
            13 -> ErrorLogger.logError("loadCptFromDB error: ", error, false)
            14 -> ErrorLogger.logError("loadIcdFromDB error: ", error, false)
            17 -> Logger2.logWithTag("ConsentFormViewModel", "loadConsentList error: $error")
            18 -> ErrorLogger.logError("getReasonData error: ", error, false)
            19 -> ErrorLogger.logError("getReasonDataFromAPI error: ", error, false)
            22 -> Logger2.logError("getNotificationSettings error: ", error.localizedMessage, false)
            23 -> Logger2.logError("getSuggestionsList error: ", error, false)
            24 -> Logger2.logError("getUserProfile error: ", error, false)
            25 -> ErrorLogger.logError("HomeViewModel getVitalValidations error: ", error, false)
            27 -> ErrorLogger.logError("HomeViewModel getAlertStatus error: ", error, false)
            else -> ErrorLogger.logError("HomeViewModel getNoteCategory error: ", error, false)
        }
    }

    /**
     * Kind 6 logs without reading flag. Kind 21 emits unread messages before clearing local chat
     * data, and kind 28 falls to the last branch.
     */
    fun invoke(flag: Boolean) {
        when (kind) {
            6 -> Logger2.log("locationItem: Success", false)
            20 -> {
                ChatSocketManager.clearLocalChatData(false)
            }
            21 -> {
                ChatSocketManager.emitUnreadMessages()
                ChatSocketManager.clearLocalChatData(false)
            }
            26 -> Logger2.log("HomeViewModel getAlertStatus: $flag", false)
            else -> Logger2.log("HomeViewModel getNoteCategory: $flag", false)
        }
    }

    companion object {
        @JvmField val permissionMapper = ResponseHandler(0)
        @JvmField val emptyListMapper = ResponseHandler(1)
        @JvmField val dashboardMapper = ResponseHandler(2)
        @JvmField val timeSlotsErrorHandler = ResponseHandler(3)
        @JvmField val totalTimeSlotsErrorHandler = ResponseHandler(4)
        @JvmField val providerMapper = ResponseHandler(5)
        @JvmField val locationSuccessLogger = ResponseHandler(6)
        @JvmField val locationErrorLogger = ResponseHandler(7)
        @JvmField val consentErrorLogger = ResponseHandler(8)
        @JvmField val locationsErrorLogger = ResponseHandler(9)
        @JvmField val locationsMapper = ResponseHandler(10)
        @JvmField val providersMapper = ResponseHandler(11)
        @JvmField val servicesMapper = ResponseHandler(12)
        @JvmField val cptErrorLogger = ResponseHandler(13)
        @JvmField val icdErrorLogger = ResponseHandler(14)
        @JvmField val argsMapper = ResponseHandler(15)
        @JvmField val listMapper = ResponseHandler(16)
        @JvmField val consentLoadErrorLogger = ResponseHandler(17)
        @JvmField val reasonErrorLogger = ResponseHandler(18)
        @JvmField val reasonApiErrorLogger = ResponseHandler(19)
        @JvmField val settingsToggleHandler = ResponseHandler(20)
        @JvmField val logoutHandler = ResponseHandler(21)
        @JvmField val notificationSettingsErrorLogger = ResponseHandler(22)
        @JvmField val suggestionsErrorLogger = ResponseHandler(23)
        @JvmField val userProfileErrorLogger = ResponseHandler(24)
        @JvmField val vitalsErrorLogger = ResponseHandler(25)
        @JvmField val alertStatusLogger = ResponseHandler(26)
        @JvmField val alertStatusErrorLogger = ResponseHandler(27)
        @JvmField val noteCategoryLogger = ResponseHandler(28)
        @JvmField val defaultErrorLogger = ResponseHandler(29)
    }
}
