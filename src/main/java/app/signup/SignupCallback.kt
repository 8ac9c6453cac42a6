/*
 * Gathers many small callbacks into one class, with an integer kind fixed at construction choosing
 * the role. The untyped invoke is the entry point: it casts the value for that kind and hands it
 * to a typed overload that wraps lists, starts language updates or logs errors, or handles it
 * inline. Inline handling covers logging successes, saving labels, resolving customers, or
 * ignoring the value. The companion keeps one shared instance per kind from 0 to 29, plus three
 * aliases. Kinds 24 and 23 work as a pair: 24 either emits a customer list it was given or fetches
 * customers and passes the response through the kind-23 instance.
 */
package app.signup

import app.common.AppUtils
import app.login.LanguageUpdateTask
import app.logging.Logger2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import com.d2d.mobile.base.model.update_language.UpdateLanguageResponse
import com.d2d.mobile.model.common.ApplablesResponse
import com.d2d.mobile.model.consent.AgreeConsentFormResponse
import com.d2d.mobile.model.tenants.Customer
import com.d2d.mobile.model.tenants.CustomersResponse
import kotlin.jvm.internal.Lambda
import network.api.ServiceApi

// Shared callback for several screens; the behaviour is selected by kind.
class SignupCallback(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Wraps an already loaded list into an observable source.
    fun invoke(list: List<*>): ObservableSource<*> {
        // Every branch emits the whole list as one item and then completes, so kind makes no
        // difference here.
        return when (kind) {
            1 -> Observable.just(list)
            4 -> Observable.just(list)
            else -> Observable.just(list)
        }
    }

    /**
     * Reached from kinds 12 and 19; kind 12 gives LanguageUpdateTask the argument 1, and every
     * other kind gives it 2.
     */
    fun invoke(response: UpdateLanguageResponse) {
        when (kind) {
            12 -> {
                // Only an error value of exactly false starts the background thread; any other
                // value starts nothing.
                if (response.error == false) {
                    Thread(
                        LanguageUpdateTask(
                            response,
                            1
                        )
                    ).start()
                }
            }
            else -> {
                if (response.error == false) {
                    Thread(
                        LanguageUpdateTask(
                            response,
                            2
                        )
                    ).start()
                }
            }
        }
    }

    /**
     * Used by the error kinds to pick a tag and a message; a null throwable is printed as "null"
     * in the messages, and kinds 5 and 22 skip logThrowable for it.
     */
    fun invoke(throwable: Throwable?) {
        when (kind) {
            3 -> Logger2.logError("loadDashBoardData error: ", throwable, false)
            5 -> throwable?.let { AppUtils.logThrowable(it) }
            7 -> Logger2.logError("getUnitMeasurementList error: ", throwable, false)
            9 -> {
                // Kinds 9, 10, 15 and 16 pass the throwable to handleSentryError before logging
                // it; the other kinds only log it.
                AppUtils.handleSentryError(throwable)
                Logger2.logError(
                    "ProviderSignUpActivity",
                    "callMobileConfiguration error: $throwable"
                )
            }
            10 -> {
                AppUtils.handleSentryError(throwable)
                Logger2.logError("ProviderSignUpActivity", "getLanguageData error: $throwable")
            }
            13 -> Logger2.logError("ProviderSignUpActivity", "language error: $throwable")
            15 -> {
                AppUtils.handleSentryError(throwable)
                Logger2.logError("SignupActivity", "callMobileConfiguration error: $throwable")
            }
            16 -> {
                AppUtils.handleSentryError(throwable)
                Logger2.logError("SignupActivity", "getLanguageData error: $throwable")
            }
            18 -> Logger2.logError("SignupActivity", "languageId error: $throwable")
            20 -> Logger2.logError("SignupActivity", "language error: $throwable")
            22 -> {
                throwable?.let { AppUtils.logThrowable(it) }
                Logger2.logError("SignupViewModel", "agreeConsent error: $throwable")
            }
            // Kind 28 reaches this else branch from the dispatcher, as does any kind that has no
            // case of its own.
            26 -> Logger2.logError("callAppLabels error: ", throwable, false)
            else -> Logger2.logError("callLanguages error: ", throwable, false)
        }
    }

    /**
     * Kinds 0, 2, 8, 11, 14 and 17 ignore the value and return Unit. Kinds 1, 4, 6, 23 and 24
     * return an observable, and the rest return Unit after their side effect.
     */
    override fun invoke(response: Any?): Any? {
        return when (kind) {
            0 -> Unit
            1 -> invoke(response as List<*>)
            2 -> Unit
            3 -> {
                invoke(response as Throwable?)
                Unit
            }
            4 -> invoke(response as List<*>)
            5 -> {
                invoke(response as Throwable?)
                Unit
            }
            // Kind 6 has no case in the list overload, so it falls into that overload's else
            // branch, which behaves the same as the others.
            6 -> invoke(response as List<*>)
            7 -> {
                invoke(response as Throwable?)
                Unit
            }
            8 -> Unit
            9 -> {
                invoke(response as Throwable?)
                Unit
            }
            10 -> {
                invoke(response as Throwable?)
                Unit
            }
            11 -> Unit
            12 -> {
                invoke(response as UpdateLanguageResponse)
                Unit
            }
            13 -> {
                invoke(response as Throwable?)
                Unit
            }
            14 -> Unit
            15 -> {
                invoke(response as Throwable?)
                Unit
            }
            16 -> {
                invoke(response as Throwable?)
                Unit
            }
            17 -> Unit
            18 -> {
                invoke(response as Throwable?)
                Unit
            }
            19 -> {
                invoke(response as UpdateLanguageResponse)
                Unit
            }
            20 -> {
                invoke(response as Throwable?)
                Unit
            }
            21 -> {
                // Only the response's toString text is logged; nothing else is read from it.
                Logger2.logInfo((response as AgreeConsentFormResponse).toString(), false)
                Unit
            }
            22 -> {
                invoke(response as Throwable?)
                Unit
            }
            23 -> {
                // The response's inputData is cast to a customer list, so a null or differently
                // typed value throws here.
                val inputData = (response as CustomersResponse).inputData
                Observable.just(inputData as ArrayList<Customer>)
            }
            24 -> {
                // For example, an empty list leads to a network request for all customers, while a
                // list of three customers is emitted as it is.
                val customers = response as ArrayList<*>
                val source: Observable<*>
                // Fetch the customers from the server when none are cached
                if (customers.isEmpty()) {
                    val customersCall: Observable<CustomersResponse> =
                        network.ApiClient.getRetrofit(false)
                            .create(ServiceApi::class.java)
                            .getAllCustomers()
                    // Each response goes through the kind-23 instance, so both branches end up
                    // emitting a customer list.
                    source = customersCall.flatMap { CUSTOMERS_FROM_RESPONSE.invoke(it) as ObservableSource<Any> }
                } else {
                    source = Observable.just(customers)
                }
                source
            }
            25 -> {
                // The label data from the response is handed to AppUtils unchanged.
                AppUtils.setLabelsMap((response as ApplablesResponse).input_data)
                Unit
            }
            26 -> {
                invoke(response as Throwable?)
                Unit
            }
            27 -> {
                Logger2.logInfo("callLanguages: Success", false)
                Unit
            }
            28 -> {
                invoke(response as Throwable?)
                Unit
            }
            else -> {
                // Kind 29 and any kind outside 0 to 29 end up here.
                Logger2.logInfo("callPatientDevices: Success", false)
                Unit
            }
        }
    }

    /**
     * No instance holds state apart from kind, so each shared object can be reused for any number
     * of subscriptions.
     */
    companion object {
        @JvmField val IGNORE_BOOLEAN = SignupCallback(0)
        @JvmField val DASHBOARD_DATA = SignupCallback(1)
        @JvmField val IGNORE_SUBSCRIPTION = SignupCallback(2)
        @JvmField val LOAD_DASHBOARD_ERROR = SignupCallback(3)
        @JvmField val DASHBOARD_DATA_SECOND = SignupCallback(4)
        @JvmField val LOG_THROWABLE = SignupCallback(5)
        @JvmField val SOUND_ITEMS = SignupCallback(6)
        @JvmField val UNIT_MEASUREMENT_ERROR = SignupCallback(7)
        @JvmField val PROVIDER_MOBILE_CONFIGURATION = SignupCallback(8)
        @JvmField val PROVIDER_MOBILE_CONFIGURATION_ERROR = SignupCallback(9)
        @JvmField val PROVIDER_LANGUAGE_DATA_ERROR = SignupCallback(10)
        @JvmField val PROVIDER_BOOLEAN_RESULT = SignupCallback(11)
        @JvmField val PROVIDER_UPDATE_LANGUAGE = SignupCallback(12)
        @JvmField val PROVIDER_LANGUAGE_ERROR = SignupCallback(13)
        @JvmField val SIGNUP_MOBILE_CONFIGURATION = SignupCallback(14)
        @JvmField val SIGNUP_MOBILE_CONFIGURATION_ERROR = SignupCallback(15)
        @JvmField val SIGNUP_LANGUAGE_DATA_ERROR = SignupCallback(16)
        @JvmField val SIGNUP_BOOLEAN_RESULT = SignupCallback(17)
        @JvmField val SIGNUP_LANGUAGE_ID_ERROR = SignupCallback(18)
        @JvmField val SIGNUP_UPDATE_LANGUAGE = SignupCallback(19)
        @JvmField val SIGNUP_LANGUAGE_ERROR = SignupCallback(20)
        @JvmField val AGREE_CONSENT_SUCCESS = SignupCallback(21)
        @JvmField val AGREE_CONSENT_ERROR = SignupCallback(22)
        @JvmField val CUSTOMERS_FROM_RESPONSE = SignupCallback(23)
        @JvmField val CUSTOMERS_OR_FETCH = SignupCallback(24)
        @JvmField val SAVE_APP_LABELS = SignupCallback(25)
        @JvmField val APP_LABELS_ERROR = SignupCallback(26)
        @JvmField val LANGUAGES_SUCCESS = SignupCallback(27)
        @JvmField val LANGUAGES_ERROR = SignupCallback(28)
        @JvmField val PATIENT_DEVICES_SUCCESS = SignupCallback(29)
        /** The names the progress screen's dashboard load (health.progress.ProgressViewModel) reads. */
        @JvmField val soundItemsMapper = SOUND_ITEMS
        /**
         * These aliases are the same objects as the instances for kinds 6, 2 and 3, not new
         * instances.
         */
        @JvmField val subscriptionHolder = IGNORE_SUBSCRIPTION
        @JvmField val dashBoardError = LOAD_DASHBOARD_ERROR
    }
}
