/*
 * Acts as a mode-selected mapper or callback for RxJava chains. Modes 0 to 15 log an outcome or
 * update shared configuration and global state, then return Unit. The higher modes return an
 * Observable that emits the received value once. Every branch casts its argument first, so a value
 * of the wrong type throws ClassCastException before any side effect.
 */
package app.health.rx
import app.logging.ErrorLogger
import app.logging.Logger2

import io.reactivex.rxjava3.core.Observable

import app.util.GlobalState
import com.d2d.mobile.model.DashboardDataModel
import com.d2d.mobile.model.support.SupportResponse
import com.d2d.mobile.model.tenants.CustomersResponse
import app.common.AppUtils
import state.ConfigurationState
import io.reactivex.rxjava3.core.ObservableSource

// Modes 16 and up wrap the received data into a single; the others only handle a result or an error.
class DataResponseHandler(val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val it = p1 as Throwable
                // The error modes log the throwable and swallow it; nothing is rethrown.
                ErrorLogger.logError("callPatientDevices error: ", it, false)
            }
            1 -> {
                val customersResponse = p1 as CustomersResponse
                // The response body is never read; any successful response flags the customers as
                // changed.
                GlobalState.customersChanged = true
            }
            2 -> {
                val it = p1 as Throwable
                ErrorLogger.logError("getAssignedCustomers error: ", it, false)
            }
            3 -> {
                val it = p1 as HashMap<String, String>
                AppUtils.setLabelsMap(it)
            }
            4 -> {
                val it = p1 as Throwable
                // Only the message is logged, not the throwable. Labels are still marked loaded
                // even though the lookup failed.
                ErrorLogger.logMessage("getLanguageCode error: ", it.message, false)
                ConfigurationState.markLabelsLoaded()
            }
            5 -> {
                val it = p1 as Throwable
                ErrorLogger.logError("getLanguageCodeFromConfiguration error: ", it, false)
            }
            6 -> {
                val it = p1 as Throwable
                // As in mode 4, a user data error still marks the labels loaded.
                ConfigurationState.markLabelsLoaded()
                Logger2.log("getUserData error: $it", false)
            }
            7 -> {
                // Requires an ArrayList, not just any List; the items are cast but never read.
                val list = p1 as ArrayList<*>
                Logger2.log("getVitalUnits: Success", false)
            }
            8 -> {
                val it = p1 as Throwable
                ErrorLogger.logError("getVitalUnits error: ", it, false)
            }
            9 -> {
                val list = p1 as ArrayList<*>
                Logger2.log("getVitalValidations: Success", false)
            }
            10 -> {
                val it = p1 as Throwable
                ErrorLogger.logError("getVitalValidations error: ", it, false)
            }
            11 -> {
                val it = p1 as Boolean
                // Marks the configuration loaded whatever the Boolean's value is.
                ConfigurationState.markLoaded()
            }
            12 -> {
                // Only the type check runs; a Boolean passes with no effect.
                val it = p1 as Boolean
            }
            13 -> {
                // The nullable cast lets a null response through, and it is logged as null.
                val supportResponse = p1 as SupportResponse?
                Logger2.log("submitEcg Response: " + supportResponse?.error, false)
            }
            14 -> {
                val it = p1 as Throwable
                ErrorLogger.logMessage("submitEcg error: ", it.message, false)
            }
            15 -> {
                // Accepts only Unit; any other value throws.
                val it = p1 as Unit
            }
            16 -> {
                // Modes 16 to 25, 27 and 28 all end in toChartPage. For example, a list of three
                // readings yields one emission that holds all three, not three emissions.
                val list = p1 as List<*>
                return toChartPage(list)
            }
            17 -> {
                val list = p1 as List<*>
                return toChartPage(list)
            }
            18 -> {
                val list = p1 as List<*>
                return toChartPage(list)
            }
            19 -> {
                val list = p1 as List<*>
                return toChartPage(list)
            }
            20 -> {
                val list = p1 as List<*>
                return toChartPage(list)
            }
            21 -> {
                val list = p1 as List<*>
                return toChartPage(list)
            }
            22 -> {
                val list = p1 as List<*>
                return toChartPage(list)
            }
            23 -> {
                val list = p1 as List<*>
                return toChartPage(list)
            }
            24 -> {
                val list = p1 as List<*>
                return toChartPage(list)
            }
            25 -> {
                val list = p1 as List<*>
                return toChartPage(list)
            }
            26 -> {
                val it = p1 as DashboardDataModel
                // Mode 26 is the only mode that wraps a dashboard model instead of a list.
                return Observable.just(it)
            }
            27 -> {
                val list = p1 as List<*>
                return toChartPage(list)
            }
            28 -> {
                val list = p1 as List<*>
                return toChartPage(list)
            }
            else -> {
                // Any mode outside 0 to 28, including negative ones, lands here and needs an
                // ArrayList specifically.
                val list = p1 as ArrayList<*>
                return Observable.just(list)
            }
        }
        // Reached only by modes 0 to 15, which all return Unit.
        return Unit
    }

    /**
     * Emits the list itself as a single item and then completes.
     */
    fun toChartPage(list: List<*>): ObservableSource<*> = Observable.just(list)

    /** The shared handlers of the splash screen's loads (their modes above), by the names the loads use. */
    companion object {
        /** getVitalUnits success. */
        @JvmField val submitEcgHandler = DataResponseHandler(7)
        /** getVitalUnits error. */
        @JvmField val bodyDataHandler = DataResponseHandler(8)
        /** getVitalValidations success. */
        @JvmField val bloodPressureDataHandler = DataResponseHandler(9)
        /** getVitalValidations error. */
        @JvmField val bloodSugarDataHandler = DataResponseHandler(10)
        /** getAssignedCustomers success. */
        @JvmField val getVitalUnitsHandler = DataResponseHandler(1)
        /** getAssignedCustomers error. */
        @JvmField val getAssignedCustomersHandler = DataResponseHandler(2)
        /** callPatientDevices error. */
        @JvmField val callPatientDevicesHandler = DataResponseHandler(0)

        /** The vitals chart loads' mapping steps (the loaded readings as one chart page; modes 16-23), by the names the loads use. */
        @JvmField val customersHandler = DataResponseHandler(16)
        @JvmField val errorHandler = DataResponseHandler(17)
        @JvmField val vitalsHandler = DataResponseHandler(18)
        @JvmField val listHandler = DataResponseHandler(19)
        @JvmField val sleepDataHandler = DataResponseHandler(20)
        @JvmField val mapStoreHandler = DataResponseHandler(21)
        @JvmField val alertHandler = DataResponseHandler(22)
        @JvmField val supportHandler = DataResponseHandler(23)
    }
}
