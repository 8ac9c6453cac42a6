/*
 * Base fragment for screens hosted by the chat and provider home activities. Most instance methods
 * hand a toolbar or header action to an ItemCallback when one is given, and otherwise to whichever
 * known host activity is attached; any other host gets nothing. The companion and
 * setPatientMonitoring drive patient monitoring. The switch flips AppGlobals.flagLiveData and
 * sends start or stop to the chat socket manager, while LiveData observers bound to the view keep
 * the monitoring bar, switch and chronometer in step. The fragment also owns a progress dialog
 * built in onCreate and one observable subscription released in onDestroyView.
 */
package app.common

import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.Window
import android.widget.Chronometer
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import chat.ChatDetailClickListener
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.screens.chat.ChatListActivity
import com.d2d.mobile.screens.chat.detail.ChatDetailActivity
import com.d2d.mobile.screens.chat.encounter_notes.TelraNoActivity
import com.d2d.mobile.screens.home.CombineProviderHomeActivity
import com.d2d.mobile.screens.home.ProviderHomeActivity
import com.mdstelehealth.provider.R
import app.socket.AppConstants
import io.sentry.hints.ConstraintTables
import app.logging.Logger2
import monitoring.PatientRpmTimer
import java.util.UUID

open class MonitoringFragment: Fragment() {

    companion object {
        const val NONE = 0
        /**
         * Saves the old flagLiveData value in lastMonitoringState, stores isEnabled, and acts only
         * on a change. For example, old false and new true starts the timer and sends "start",
         * while old true and new true does nothing. A null old value counts as a change for either
         * new value.
         */
        fun handleMonitoringToggle(mFragment:MonitoringFragment, patient_id:String, mTvChronometer: Chronometer?, isEnabled: Boolean) {
            mFragment.lastMonitoringState = AppGlobals.flagLiveData.value as Boolean?
            AppGlobals.flagLiveData.value=isEnabled
            if (mFragment.lastMonitoringState != isEnabled) {
                if (isEnabled)
                    startTimer(mTvChronometer, patient_id)
                else {
                    // Stopping hides and clears the chronometer before telling the socket manager
                    // to stop for this patient.
                    mTvChronometer?.apply {
                        visibility =  View.GONE
                        text = ""
                    }
                    AppConstants.chatSocketManager.setPatientMonitoring(
                        "stop",
                        patient_id
                    )
                }

            }
        }

        /**
         * setActivityTitle with its defaults in the form Java callers write it (the decompiled
         * setToolbarTitle$default calls): bit 2 of mask leaves the listener out, bit 4 the size.
         */
        @JvmStatic
        fun `setToolbarTitle$default`(fragment: MonitoringFragment, title: String, listener: ItemCallback?, size: Int, mask: Int) {
            // With mask 6 the call becomes setActivityTitle(title, null, 0); with mask 0 the given
            // listener and size pass through unchanged.
            fragment.setActivityTitle(title, if ((mask and 2) != 0) null else listener, if ((mask and 4) != 0) 0 else size)
        }

        /** setToolbarTitle$default under the name the tab chat screen calls it by. */
        @JvmStatic
        fun setToolbarTitle(fragment: MonitoringFragment, title: String, listener: ItemCallback?, size: Int, mask: Int) {
            `setToolbarTitle$default`(fragment, title, listener, size, mask)
        }

        /**
         * Close button wiring for the five host activities below; other hosts ignore the listener.
         */
        fun setActivityClickListener(mFragment: MonitoringFragment, listener: View.OnClickListener){
            when (mFragment.activity) {
                is TelraNoActivity -> {
                    val act = mFragment.activity as TelraNoActivity
                    act.displayClose(listener)
                }
                is ChatDetailActivity -> {
                    val act = mFragment.activity as ChatDetailActivity
                    act.displayClose(listener)
                }
                is ChatListActivity -> {
                    val act = mFragment.activity as ChatListActivity
                    act.displayClose(listener)
                }
                is ProviderHomeActivity -> {
                    val act = mFragment.activity as ProviderHomeActivity
                    act.displayClose(listener)
                }
                is CombineProviderHomeActivity -> {
                    val act = mFragment.activity as CombineProviderHomeActivity
                    act.displayClose(listener)
                }
                else-> {}
            }
        }

        /**
         * Only a disable posts to monitoringEnabled; an enable just checks the switch. Setting
         * isChecked to a new state fires the switch's OnCheckedChangeListener, so after
         * setPatientMonitoring this ends in handleMonitoringToggle.
         */
        @JvmStatic
        fun enableDisableMonitoring(view: View?, isEnabled: Boolean){
            // Any exception from the lookup or the post is logged and not rethrown.
            try {
                if (!isEnabled)
                    AppConstants.monitoringEnabled.postValue(false)
                view?.findViewById<SwitchCompat>(R.id.swMonitoring)?.apply {
                    isChecked = isEnabled
                }
            } catch (e: java.lang.Exception) {
                Logger2.log("enableDisableMonitoring error: $e", false)
            }
        }

        /**
         * Shows the given view with empty text, then sends "start"; with a null view, as from
         * startPatientMonitoring, only the socket message goes out.
         */
        private fun startTimer(textView: TextView?, patientId: String) {
            textView?.apply {
                text = ""
                visibility = View.VISIBLE
            }
            // The generated id is not kept anywhere
            UUID.randomUUID().toString().uppercase()
            AppConstants.chatSocketManager.setPatientMonitoring("start", patientId)
        }
    }

    /**
     * The run block runs when listener is null, or when its call yields null; only then does the
     * attached host's back button get shown.
     */
    fun showMonitoringInActivity(listener: ItemCallback?){
        listener?.displayBack() ?: run {
            when (activity) {
                is ProviderHomeActivity -> {
                    val act = activity as ProviderHomeActivity
                    act.displayBack()
                }
                is TelraNoActivity -> {
                    val act = activity as TelraNoActivity
                    act.displayBack()
                }
                is CombineProviderHomeActivity -> {
                    val act = activity as CombineProviderHomeActivity
                    act.displayBack()
                }
                is ChatListActivity -> {
                    val act = activity as ChatListActivity
                    act.displayBack()
                }
                else -> {}
            }
        }
    }

    /**
     * Shows the call button on the four hosts below; TelraNoActivity and other hosts get nothing.
     */
    fun onMonitoringEvent(listener: ChatDetailClickListener){
        when (activity) {
            is ChatDetailActivity -> {
                val act = activity as ChatDetailActivity
                act.displayCallButton(listener)
            }
            is ChatListActivity -> {
                val act = activity as ChatListActivity
                act.displayCallButton(listener)
            }
            is ProviderHomeActivity -> {
                val act = activity as ProviderHomeActivity
                act.displayCallButton(listener)
            }
            is CombineProviderHomeActivity -> {
                val act = activity as CombineProviderHomeActivity
                act.displayCallButton(listener)
            }
            else -> {}
        }
    }

    /**
     * Shows the close-chat action on the same four hosts as onPatientEvent's sibling
     * onMonitoringEvent.
     */
    fun onPatientEvent(listener: ChatDetailClickListener){
        when (activity) {
            is ChatDetailActivity -> {
                val act = activity as ChatDetailActivity
                act.displayCloseChat(listener)
            }
            is ChatListActivity -> {
                val act = activity as ChatListActivity
                act.displayCloseChat(listener)
            }
            is ProviderHomeActivity -> {
                val act = activity as ProviderHomeActivity
                act.displayCloseChat(listener)
            }
            is CombineProviderHomeActivity -> {
                val act = activity as CombineProviderHomeActivity
                act.displayCloseChat(listener)
            }
            else -> {}
        }
    }

    /**
     * Only the two home activities have a logout action to wire; on any other host the listener is
     * dropped.
     */
    fun setActivityListener(listener: View.OnClickListener){
        when (activity) {
            is ProviderHomeActivity -> {
                val act = activity as ProviderHomeActivity
                act.displayLogout(listener)
            }

            is CombineProviderHomeActivity -> {
                val act = activity as CombineProviderHomeActivity
                act.displayLogout(listener)
            }

            else -> {}
        }
    }

    /**
     * The host's toolbar action as a show/hide switch for the screen's content: each tap flips
     * the state (shown at first) and hands the new one to [listener].
     */
    fun setActivityListener(listener: (Boolean) -> Unit) {
        // The state lives in this closure, so each call keeps its own toggle; the first tap passes
        // false.
        var visible = true
        setActivityListener(View.OnClickListener {
            visible = !visible
            listener(visible)
        })
    }

    /**
     * The action button comes from the callback if given, else from one of the two home
     * activities.
     */
    fun setupActivityButton(listener: ItemCallback?, title: String?, clickListener: View.OnClickListener){
        listener?.setActionButton(title,clickListener) ?: run {
            when (activity) {
                is ProviderHomeActivity -> {
                    val act = activity as ProviderHomeActivity
                    act.setActionButton(title,clickListener)
                }
                is CombineProviderHomeActivity -> {
                    val act = activity as CombineProviderHomeActivity
                    act.setActionButton(title,clickListener)
                }
                else -> {}
            }
        }
    }

    /**
     * Puts the user profile back in the header of the four chat and home hosts.
     */
    fun resetActivity(){
        when (activity) {
            is ChatDetailActivity -> {
                val act = activity as ChatDetailActivity
                act.displayUserProfile()
            }
            is ChatListActivity -> {
                val act = activity as ChatListActivity
                act.displayUserProfile()
            }
            is ProviderHomeActivity -> {
                val act = activity as ProviderHomeActivity
                act.displayUserProfile()
            }
            is CombineProviderHomeActivity -> {
                val act = activity as CombineProviderHomeActivity
                act.displayUserProfile()
            }
            else -> {}
        }
    }

    /**
     * Turns the right-hand menu on or off through the callback, else on the two home hosts.
     */
    fun setActivityMonitoring(listener: ItemCallback?, show: Boolean){
        listener?.setRightMenuEnabled(show) ?: run {
            when (activity) {
                is ProviderHomeActivity -> {
                    val act = activity as ProviderHomeActivity
                    act.setRightMenuEnabled(show)
                }
                is CombineProviderHomeActivity -> {
                    val act = activity as CombineProviderHomeActivity
                    act.setRightMenuEnabled(show)
                }
                else -> {}
            }
        }
    }
    /**
     * Toasts the message derived from the throwable when it is non-empty. A null throwable makes
     * the !! throw, and that exception is caught and logged along with any other, such as
     * requireActivity on a detached fragment.
     */
    open fun handleError(throwable: Throwable?){
        try {
            val s = ConstraintTables.getErrorMessage(throwable!!, requireActivity())
            if (s.isNotEmpty()) {
                AppUtils.showToast(requireActivity(), s)
            }
        } catch (e: java.lang.Exception) {
            Logger2.log("handleError error: $e", false)
            AppUtils.logException(e)
        }
    }
    /**
     * Hides the right-hand menu on the two home hosts.
     */
    fun refreshActivity(){
        when (activity) {
            is ProviderHomeActivity -> {
                val act = activity as ProviderHomeActivity
                act.hideRightMenu()
            }
            is CombineProviderHomeActivity -> {
                val act = activity as CombineProviderHomeActivity
                act.hideRightMenu()
            }
            else -> {}
        }
    }

    /**
     * Built once per fragment in onCreate, shown and hidden by showProgressDialog and
     * hideProgressDialog, and dismissed in onDestroy.
     */
    private var progressDialog :Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setCancelable(false) below means back presses cannot close it, so every show needs a
        // matching hideProgressDialog.
        progressDialog = Dialog(requireActivity(), R.style.MyTheme)
        progressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog?.setCancelable(false)
        progressDialog?.setContentView(R.layout.progress)
    }

    override fun onDestroyView() {
        // Disposes the monitoringObservable subscription before the view it updates goes away.
        monitoringSubscription?.invoke()
        monitoringSubscription = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Dismisses the dialog if it is still up so it does not outlive the fragment.
        hideProgressDialog()
        super.onDestroy()
    }

    /**
     * Does nothing when the dialog is absent or already hidden, so repeat calls are harmless.
     */
    fun hideProgressDialog(){
        if (progressDialog!=null && progressDialog?.isShowing==true){
            progressDialog?.dismiss()
        }
    }

    /**
     * Asks the four chat and home hosts to refresh their views.
     */
    fun updateActivityView(){
        when (activity) {
            is ChatDetailActivity -> {
                val act = activity as ChatDetailActivity
                act.updateView()
            }
            is ChatListActivity -> {
                val act = activity as ChatListActivity
                act.updateView()
            }
            is ProviderHomeActivity -> {
                val act = activity as ProviderHomeActivity
                act.updateView()
            }
            is CombineProviderHomeActivity -> {
                val act = activity as CombineProviderHomeActivity
                act.updateView()
            }
            else -> {}
        }
    }

    /**
     * Shows the dialog only if it exists and is not already showing.
     */
    fun showProgressDialog(){
        if (progressDialog!=null && progressDialog?.isShowing==false){
            progressDialog?.show()
        }
    }

    /**
     * On the two home hosts, enables back and refreshes the online icon, in that order.
     */
    fun enableActivityFlag(){
        when (activity) {
            is ProviderHomeActivity -> {
                val act = activity as ProviderHomeActivity
                act.isBackEnabled=true
                act.updateOnlineIcon()
            }
            is CombineProviderHomeActivity -> {
                val act = activity as CombineProviderHomeActivity
                act.isBackEnabled=true
                act.updateOnlineIcon()
            }
            else -> {}
        }
    }

    /**
     * Size defaults to 0. The title goes to the callback if given, else to ChatListActivity or a
     * home host; ChatDetailActivity and TelraNoActivity keep their title.
     */
    fun setActivityTitle(title: String, listener: ItemCallback? = null, size: Int = 0){
        listener?.setTitleText(
            size,
            title
        ) ?: run {
            when (activity) {
                is ChatListActivity -> {
                    val act = activity as ChatListActivity
                    act.setTitleText(size, title)
                }
                is ProviderHomeActivity -> {
                    val act = activity as ProviderHomeActivity
                    act.setTitleText(size,title)
                }
                is CombineProviderHomeActivity -> {
                    val act = activity as CombineProviderHomeActivity
                    act.setTitleText(size,title)
                }
                else -> {}
            }
        }
    }

    /**
     * The flagLiveData value just before the latest toggle; null until handleMonitoringToggle
     * first runs.
     */
    var lastMonitoringState: Boolean? = null
    /** The monitoring session running on this screen (none while null): the patient detail screen starts monitoring only without one. */
    @JvmField
    var activeSession: String? = null
    /**
     * Set by setPatientMonitoring and stays null when the view has no layMonitoring bar, in which
     * case the patient-change reset below skips the chronometer.
     */
    var rpmTimerBinding: PatientRpmTimer? = null
    /**
     * Disposes the current monitoringObservable subscription; null when there is none.
     */
    private var monitoringSubscription: (() -> Unit)? = null

    /**
     * Wires one view's monitoring bar. It sets the title, joins the patient's socket room, links
     * the switch to handleMonitoringToggle and subscribes to the monitoring count. It then
     * observes patient, state and flag LiveData for the life of the view. Needs a created view,
     * since viewLifecycleOwner is used.
     */
    fun setPatientMonitoring(view: View?, patientId: String){
        try {
            val mTvChronometer = view?.findViewById<Chronometer>(R.id.chTimer)
            val mTvTitle = view?.findViewById<TextView>(R.id.tvMonitorTitle)
            val switch = view?.findViewById<SwitchCompat>(R.id.swMonitoring)
            // The monitoring bar of this view, so a patient change below can reset its chronometer.
            rpmTimerBinding = view?.findViewById<View>(R.id.layMonitoring)?.let { PatientRpmTimer.bind(it) }
            mTvTitle?.text = AppUtils.getLabel(requireActivity(),"monitoring_time")
            // The room is joined before any start or stop can be sent for this patient.
            AppConstants.chatSocketManager.setPatientRoom(patientId)

            switch?.setOnCheckedChangeListener { _, isChecked ->
                MonitoringFragment.handleMonitoringToggle(this, patientId, mTvChronometer, isChecked)
            }
            // Disposing the earlier subscription first keeps only one active per fragment.
            monitoringSubscription?.invoke()
            // "-1" disables monitoring. Otherwise a count below 1 enables it: "0" checks the
            // switch, while "3" unchecks it and posts false to monitoringEnabled. toInt throws on
            // non-numeric data.
            val subscription = AppConstants.monitoringObservable.subscribe { data ->
                if (data!="-1"){
                    MonitoringFragment.enableDisableMonitoring(view, data.toString().toInt()<1)
                } else {
                    MonitoringFragment.enableDisableMonitoring(view, false)
                }
            }
            monitoringSubscription = { subscription.dispose() }
            // On any patient change the bound chronometer is disabled, hidden and rebased to the
            // current elapsed time.
            AppConstants.patientLiveData.observe(viewLifecycleOwner) { _ ->
                rpmTimerBinding?.tvChronometer?.apply {
                    isEnabled = false
                    visibility = View.GONE
                    base = SystemClock.elapsedRealtime()
                }
                // Posting null resets the flag; the observer in startPatientMonitoring skips null
                // because of its data?.run.
                AppConstants.monitoringEnabled.postValue(null)
            }

            // Observed with viewLifecycleOwner, so the observer lives until the view is destroyed.
            // A repeat call adds another observer for the same view.
            AppGlobals.stateLiveData.observe(viewLifecycleOwner) { data ->
                if (data == true){
                    // A true state shows the bar fully opaque and enabled.
                    view?.findViewById<ConstraintLayout>(R.id.layMonitoring)?.apply {
                        alpha = 1f
                        isEnabled = true
                    }
                } else {
                    view?.findViewById<ConstraintLayout>(R.id.layMonitoring)?.apply {
                        alpha = 0.5f
                        isEnabled = false
                    }
                    // Unchecking fires the switch listener, so a running monitoring session is
                    // stopped through handleMonitoringToggle.
                    view?.findViewById<SwitchCompat>(R.id.swMonitoring)?.isChecked=false
                }
            }
            // The chronometer is visible only while the flag is true; null or false hides it.
            AppGlobals.flagLiveData.observe(viewLifecycleOwner) { data ->
                mTvChronometer?.visibility = if (data == true) View.VISIBLE else View.GONE
            }

        } catch (err: IllegalStateException) {
            Logger2.log("setPatientMonitoring error: $err", false)
        } catch (e: java.lang.Exception) {
            AppUtils.logException(e)
        }
    }

    /**
     * Passes the notification to whichever of the four chat and home hosts is attached.
     */
    fun showActivityNotification(name: String, desc: String?, img: String?){
        when (activity) {
            is ChatDetailActivity -> {
                val act = activity as ChatDetailActivity
                act.showNotification(name, desc, img)
            }
            is ChatListActivity -> {
                val act = activity as ChatListActivity
                act.showNotification(name, desc, img)
            }
            is ProviderHomeActivity -> {
                val act = activity as ProviderHomeActivity
                act.showNotification(name, desc, img)
            }
            is CombineProviderHomeActivity -> {
                val act = activity as CombineProviderHomeActivity
                act.showNotification(name, desc, img)
            }
            else -> {}
        }
    }

    /**
     * Sends "start" at once, then observes with the fragment's own lifecycle. When the state is
     * true, pendingItems is empty and connection is true, false is posted to monitoringEnabled,
     * and that false sends "start" again. Any other non-null state posts true and sends nothing.
     * Each call adds both observers again.
     */
    fun startPatientMonitoring(patientId: String){
        AppGlobals.stateLiveData.observe(this) { data -> data?.run {
            AppConstants.monitoringEnabled.postValue(!(data==true && AppGlobals.pendingItems.isEmpty() && AppGlobals.connection==true))
        }
        }
        AppConstants.monitoringEnabled.observe(this) { data-> data?.run {
            if (data==false)
                startTimer(null, patientId)
        }
        }
        startTimer(null, patientId)
    }

    /**
     * Sends every queued event for the patient in queue order, then empties the queue so a later
     * call does not resend them.
     */
    fun sendPendingEvents(patientId: String){
        AppConstants.pendingEvents.forEach{ event ->
            AppConstants.chatSocketManager.setPatientMonitoring(event,patientId)
        }
        AppConstants.pendingEvents.clear()

    }
}
