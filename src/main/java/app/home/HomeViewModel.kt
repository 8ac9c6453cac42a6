/*
 * Starts and tracks the home screen's background loading and shows a few shared home screen
 * dialogs. initHomeViewModel starts three background threads, subscribes several Observable.create
 * sources whose results go to ResponseHandler and ViewModelCallback loggers, and calls
 * loadSuggestions. The network requests run on the io scheduler, deliver on the main thread, and
 * add their Disposables to the inherited disposables collection. loadSuggestions, loadUserProfile,
 * initHomeViewModel and reloadCustomer each catch any Exception thrown while setting up work,
 * report it to Sentry when it has a message, log it through AppUtils and print the stack trace, so
 * a failed start does not reach the caller.
 */
package app.home
import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import io.reactivex.rxjava3.disposables.Disposable

import io.reactivex.rxjava3.schedulers.Schedulers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.analytics.CompletionLogger
import api.EncounterApi
import app.home.callbacks.ResponseHandler
import com.d2d.mobile.model.tenants.Customer
import com.google.firebase.messaging.FirebaseMessaging
import com.mdstelehealth.provider.R
import app.common.AppUtils
import app.common.DialogAction
import app.common.ProviderBaseActivity
import com.d2d.mobile.database.AppDatabase
import customer.ReloadCustomerCallback
import app.dialogs.AppHelper
import app.dispatch.ActionTask
import app.encounter4.FunctionCallback
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlin.jvm.internal.Ref
import network.ApiClient
import network.api.ServiceApi as ProfileApi
import provider.OpenEmrProvider
import app.screen.ScreenViewModel
import app.tasks2.TaskRunner
import tenant.ReloadCustomerTask

/**
 * context is kept for the view model's whole life; fetchFcmToken casts it to Activity, so it must
 * be an Activity whenever that method is called.
 */
class HomeViewModel(val context: Context) : ScreenViewModel() {
    val resultLiveData = MutableLiveData<String>()

    companion object {
        // Builds the popup from online_status_popup with labels from AppUtils.getLabel; the online
        // row passes 0 and the offline row 1 to PopupDismissListener along with the window, while
        // the pause notifications row only gets its text and no click listener.
        @JvmStatic
        fun showOnlineStatusPopup(activity: ProviderBaseActivity, anchorView: View) {
            try {
                val popupWindow = PopupWindow(activity)
                val layoutInflater = LayoutInflater.from(activity)
                // The view is inflated with no parent because the popup window, not a view group,
                // becomes its container.
                @SuppressLint("InflateParams") val popupView =
                    layoutInflater.inflate(R.layout.online_status_popup, null)
                // The !! turns a missing id into an exception that the catch below swallows, so no
                // popup is shown.
                val tvOnline = popupView.findViewById<TextView>(R.id.tvOnline)!!
                val tvOffline = popupView.findViewById<TextView>(R.id.tvOffline)!!
                val tvPauseNotifications = popupView.findViewById<TextView>(R.id.tvPauseNotifications)!!
                tvOnline.text = AppUtils.getLabel(activity, "available")
                tvOffline.text = AppUtils.getLabel(activity, "do_not_disturb")
                tvPauseNotifications.text = AppUtils.getLabel(activity, "pauses_push_notifications")
                tvOnline.setOnClickListener(PopupDismissListener(popupWindow, 0))
                tvOffline.setOnClickListener(PopupDismissListener(popupWindow, 1))
                popupWindow.contentView = popupView
                popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
                // Outside touch, focus and a non-null background drawable together let a tap
                // outside close the popup; on older Android releases the background is what makes
                // outside dismissal work.
                popupWindow.isOutsideTouchable = true
                popupWindow.isFocusable = true
                popupWindow.setBackgroundDrawable(BitmapDrawable())
                // showAsDropDown positions the popup just below anchorView.
                popupWindow.showAsDropDown(anchorView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Returns the DAO's count LiveData; on failure it returns an empty MutableLiveData that
        // never gets a value, so observers receive nothing instead of the caller crashing.
        @JvmStatic
        fun getCustomerCount(): LiveData<Int> {
            return try {
                AppDatabase.getInstance().customerDao().getCount()
            } catch (e: Exception) {
                val errorMessage = e.message
                // Sentry gets a message only when the exception has one, but AppUtils.logException
                // runs in every failure case.
                if (errorMessage != null) {
                    Sentry.captureMessage(
                        "customerCountHomeViewModel : $errorMessage",
                        SentryLevel.ERROR
                    )
                }
                AppUtils.logException(e)
                e.printStackTrace()
                MutableLiveData()
            }
        }

        // Two-button dialog titled with the app name: the exit label goes with DialogAction(23)
        // and the cancel label with DialogAction(24).
        @JvmStatic
        fun showExitDialog(context: Context) {
            val title = context.getString(R.string.app_name)
            AppHelper.showTwoButtonDialog(
                context,
                title,
                AppUtils.getLabel(context, "dismiss_call"),
                AppUtils.getLabel(context, "exit"),
                AppUtils.getLabel(context, "cancel"),
                DialogAction(23),
                DialogAction(24)
            )
        }
    }

    /**
     * Requests the reasons for visit; success goes to a FunctionConsumer wrapping
     * NotificationSettingsHandler for this view model, errors to suggestionsErrorLogger, and
     * completion to CompletionLogger(20).
     */
    fun loadSuggestions() {
        try {
            val disposable = ApiClient.getRetrofit(false)
                .create(EncounterApi::class.java)
                .getReasonForVisit()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    FunctionConsumer(NotificationSettingsHandler(this, 1), 1),
                    FunctionConsumer(ResponseHandler.suggestionsErrorLogger, 2),
                    CompletionLogger(20)
                )
            // Keeping the Disposable in disposables ties the request to the view model's lifetime.
            disposables.add(disposable)
        } catch (e: Exception) {
            val errorMessage = e.message
            if (errorMessage != null) {
                Sentry.captureMessage(
                    "suggestionListHomeViewModel : $errorMessage",
                    SentryLevel.ERROR
                )
            }
            AppUtils.logException(e)
            e.printStackTrace()
        }
    }

    /**
     * A null or empty id, such as "", skips the request with no log at all.
     */
    fun loadUserProfile(myId: String?) {
        try {
            if (myId != null && myId.length != 0) {
                // Success goes to ResultSteps built with the id and this view model, and errors to
                // userProfileErrorLogger.
                val disposable = ApiClient.getRetrofit(false)
                    .create(ProfileApi::class.java)
                    .getProfile(myId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        FunctionConsumer(androidx.navigation.compose.ResultSteps(myId, 25, this), 15),
                        FunctionConsumer(ResponseHandler.userProfileErrorLogger, 16),
                        CompletionLogger(27)
                    )
                disposables.add(disposable)
            }
        } catch (e: Exception) {
            val errorMessage = e.message
            if (errorMessage != null) {
                Sentry.captureMessage(
                    "userProfileHomeViewModel : $errorMessage",
                    SentryLevel.ERROR
                )
            }
            AppUtils.logException(e)
            e.printStackTrace()
        }
    }

    /**
     * None of the threads is joined, so the three threads and the subscriptions below run
     * alongside each other. With no subscribeOn, each Observable.create source runs its emission
     * on the calling thread during subscribe, unless the source itself changes threads. Their
     * Disposables are not added to disposables.
     */
    fun initHomeViewModel() {
        try {
            Thread(HomeDataLoader(this, 1)).start()
            Thread(TaskRunner(1, this)).start()
            Thread(HomeDataLoader(this, 0)).start()
            Observable.create(AlertOptionsSource(25)).subscribe(
                FunctionCallback(ResponseHandler.alertStatusLogger, 21),
                FunctionCallback(ResponseHandler.alertStatusErrorLogger, 22)
            )
            Observable.create(AlertOptionsSource(24)).subscribe(
                FunctionCallback(ResponseHandler.noteCategoryLogger, 23),
                FunctionCallback(ResponseHandler.defaultErrorLogger, 24)
            )
            loadSuggestions()
            Observable.create(SubscriptionHandler(this, 2)).subscribe(
                FunctionCallback(ViewModelCallback.mobileConfigLoaded, 25),
                FunctionCallback(ViewModelCallback.mobileConfigFailed, 26)
            )
            Observable.create(SubscriptionHandler(this, 0)).subscribe(
                FunctionCallback(ViewModelCallback.vitalUnitsLoaded, 27),
                FunctionCallback(ViewModelCallback.vitalUnitsFailed, 28)
            )
            Observable.create(SubscriptionHandler(this, 1)).subscribe(
                FunctionCallback(ViewModelCallback.vitalValidationsLoaded, 29),
                FunctionConsumer(ResponseHandler.vitalsErrorLogger, 0)
            )
        } catch (e: Exception) {
            val errorMessage = e.message
            if (errorMessage != null) {
                Sentry.captureMessage(
                    "initHomeViewModel : $errorMessage",
                    SentryLevel.ERROR
                )
            }
            AppUtils.logException(e)
            e.printStackTrace()
        }
    }

    /**
     * The first launch argument fills the CoroutineContext slot and the last one is the coroutine
     * body; by default findInQueue is true and customer is null.
     */
    fun reloadCustomer(findInQueue: Boolean = true, customer: Customer? = null) {
        try {
            // Runs the customer reload in the view model's scope
            viewModelScope.launch(
                ReloadCustomerCallback(customer, findInQueue, this, 4),
                CoroutineStart.DEFAULT,
                ReloadCustomerTask(customer, this, findInQueue, 2)
            )
        } catch (e: Exception) {
            val errorMessage = e.message
            if (errorMessage != null) {
                Sentry.captureMessage(
                    "reloadCustomerHomeViewModel : $errorMessage",
                    SentryLevel.ERROR
                )
            }
            AppUtils.logException(e)
            e.printStackTrace()
        }
    }

    /**
     * Only a customer with a non-null unique_code is passed to AppUtils.runOnNewThread and
     * reloaded (with findInQueue left true); the ActionTask(13) thread starts in every case, even
     * when the code is null.
     */
    fun onCustomerSelected(data: Customer) {
        data.unique_code?.let {
            AppUtils.runOnNewThread(it)
            reloadCustomer(customer = data)
        }
        Thread(ActionTask(13)).start()
    }

    /**
     * There is no catch here, so a context that is not an Activity ends in a ClassCastException
     * for the caller.
     */
    fun fetchFcmToken() {
        val openEmrProvider = OpenEmrProvider(context)
        val disposableRef = Ref.ObjectRef<Any?>()
        val tokenTask = FirebaseMessaging.getInstance().token
        val activity = context as Activity
        // Registering with the activity ties the listener to that activity's lifecycle;
        // disposableRef is passed to the listener and is read straight after registration below.
        tokenTask.addOnSuccessListener(
            activity,
            FunctionConsumer(androidx.navigation.compose.ResultSteps(disposableRef, 26, openEmrProvider), 17)
        )
        val disposable = disposableRef.element
        // Only a non-null element is added to disposables.
        if (disposable != null) {
            disposables.add(disposable as Disposable)
        }
    }
}
