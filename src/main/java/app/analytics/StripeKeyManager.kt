/*
 * Fetches the Stripe publishable key over the network and configures PaymentConfiguration from the
 * key held in preferences. A successful fetch goes through StripeKeyHandler, which saves the key
 * and then calls initStripeKey.
 */
package app.analytics

import app.chat.ChatSocketManager
import app.logging.Logger2
import app.logging.ErrorLogger
import app.callbacks4.ResultHandler
import io.reactivex.rxjava3.schedulers.Schedulers
import network.ApiClient
import com.stripe.android.PaymentConfiguration
import io.reactivex.rxjava3.disposables.CompositeDisposable
import network.api.ServiceApi

object StripeKeyManager {
    /**
     * Collects the subscription of each fetchPublishableKey call.
     */
    val fetchScope = CompositeDisposable()

    fun initStripeKey() {
        try {
            val key = Logger2.getString("pref_stripe_key", "")
            PaymentConfiguration.init(ChatSocketManager.getAppInstance().applicationContext, key)
        } catch (e: Exception) {
            ErrorLogger.report(e, "initKey error: ", e, "StripeKey")
        }
    }

    @JvmStatic
    fun fetchPublishableKey() {
        try {
            // The request subscribes on the io scheduler and has no observeOn, so StripeKeyHandler
            // and the error handler run off the main thread. An exception thrown while the call is
            // built is logged here.
            val disposable = ApiClient.getRetrofit(false).create(ServiceApi::class.java).getPublishableKey()
                .subscribeOn(Schedulers.io())
                .subscribe(StripeKeyHandler, { ResultHandler.publishableKeyErrorHandler(it) })
            fetchScope.add(disposable)
        } catch (e: Exception) {
            Logger2.logError("getPublishableKey error: ", e, "StripeKey")
        }
    }
}
