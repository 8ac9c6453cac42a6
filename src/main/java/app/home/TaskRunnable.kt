/*
 * Runs one of about thirty small jobs on a screen, view model or database, picked by the integer
 * taskId. Each job reads firstArg and secondArg as the types it expects, so a caller must pair an
 * id with matching arguments; a wrong pairing throws ClassCastException inside run(). Most jobs
 * apply a finished network or database result to an activity or fragment, which means touching
 * views, adapters and LiveData. Jobs 23 and 24 work on the unit-measurement table and hand their
 * result to an RxJava emitter instead. Several jobs also write shared state: AppFlags,
 * PreferenceStore and the global labels map in AppUtils.
 */
package app.home

import io.reactivex.rxjava3.core.Observable
import network.ApiClient

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import app.melvotra.AddMelvoTraFragment
import app.melvotra.MelvoTraCallback
import app.melvotra.DispatchRunnable as BackgroundTaskRunnable
import app.melvotra.PageSelectListener as PageChangeHandler
import app.melvotra.StatusPagerAdapter
import app.common.AppFlags
import app.common.AppUtils
import app.config.ConfigCallbacks
import app.consumers.CallbackConsumer
import app.core.FeatureFlags
import com.d2d.mobile.database.AppDatabase as DatabaseProvider
import app.logging.PreferenceStore
import app.dialogs.AppHelper
import app.logging.ErrorLogger
import app.encounter.EncounterTemplateViewModel
import app.encounters.EncountersFragment
import app.logging.Logger2
import app.language.LanguageCallbacks
import app.login.LambdaConsumer
import network.api.ServiceApi as ApiService
import app.notes.NotesCallback
import app.otp.OtpRunnable
import com.jakewharton.rxbinding4.widget.textChanges
import app.request.ApiResponseHandler
import app.provider.ProviderSettingsRunnable as SettingsRunnable
import app.signup.callbacks.LanguageUpdater as LanguageUpdateRunnable
import app.signup.callbacks.ProviderSignUpCallback
import app.signup.callbacks.SignupAdapter
import app.tasks.BackgroundTask
import app.timer.CountdownTickTimer
import ui.unitmeasurement.UnitMeasurementAdapter
import app.util.IdConverter
import app.waiting.CustomerClickableSpan

import com.d2d.mobile.base.model.UpdateLanguageRequest
import com.d2d.mobile.model.Patient
import com.d2d.mobile.model.common.ApplablesResponse
import com.d2d.mobile.model.encounter.EncounterUpdateResponse
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters
import com.d2d.mobile.model.note.NoteCategoryResponse
import com.d2d.mobile.model.online_status.OnlineStatus
import com.d2d.mobile.model.tenants.Customer
import com.d2d.mobile.model.unit_measurement.UnitMeasurementItem
import com.d2d.mobile.model.unit_measurement.UnitMeasurementResponse
import com.d2d.mobile.model.user_login.LoginResponse
import com.d2d.mobile.screens.home.CombineProviderHomeActivity
import com.d2d.mobile.screens.home.ProviderHomeActivity
import com.d2d.mobile.screens.home.ui.alerts.AlertsFragment
import com.d2d.mobile.screens.home.ui.notes.NotesFragment
import com.d2d.mobile.screens.home.ui.patient.PatientListFragment
import com.d2d.mobile.screens.home.ui.settings.ProviderSettingsFragment
import com.d2d.mobile.screens.home.ui.tenants.TenantsBottomSheetFragment
import com.d2d.mobile.screens.home.ui.waiting.WaitingFragment
import com.d2d.mobile.screens.login_otp.LoginOtpActivity
import com.d2d.mobile.screens.login_screen.LoginActivity
import com.d2d.mobile.screens.otp.OtpActivity
import com.d2d.mobile.screens.patient_signup.PatientSignupActivity
import com.d2d.mobile.screens.settings.unit_measurement.UnitMeasurementFragment
import com.d2d.mobile.screens.signup.ProviderSignUpActivity
import com.d2d.mobile.screens.signup.SignupActivity
import com.d2d.mobile.screens.splash_screen.SplashActivity
import com.mdstelehealth.provider.R

import io.reactivex.rxjava3.core.ObservableEmitter

import java.util.HashSet
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

/**
 * Runs one of several screen tasks, selected by [taskId].
 */
class TaskRunnable(
    private val firstArg: Any?,
    private val taskId: Int,
    private val secondArg: Any?
) : Runnable {
    /**
     * Fixes the id at 16, with the count as firstArg and the LoginActivity as secondArg, so run()
     * takes the consent-or-proceed branch. For example, TaskRunnable(activity, 2) opens the
     * consent forms, and TaskRunnable(activity, 0) calls proceedAfterLogin.
     */
    constructor(loginActivity: LoginActivity, count: Int?) : this(count, 16, loginActivity)

    /**
     * Turns the flat rows from the unit-measurement DAO into one parent item per distinct
     * vitalType, each holding its matching rows in childUnitList, and emits that list once through
     * the emitter in firstArg. For example, rows (weight kg), (weight lb), (height cm) and (no
     * type) give two parents: weight with [kg, lb] and height with [cm]. Rows with a null or empty
     * vitalType never appear. An empty table emits an empty list. Only onNext is called here, so
     * completion is left to the caller.
     */
    private fun loadUnitMeasurements() {
        @Suppress("UNCHECKED_CAST")
        val emitter = firstArg as ObservableEmitter<ArrayList<UnitMeasurementItem>>
        // The DAO result is used directly with isNotEmpty, so it must not be null.
        val rawItems = DatabaseProvider.getInstance().unitMeasurementDao().allUnitMeasurement
        if (rawItems.isNotEmpty()) {
            val parents = ArrayList<UnitMeasurementItem>()
            val groups = ArrayList<UnitMeasurementItem>()
            for (obj in rawItems) {
                // Only rows that carry a vitalType can be grouped; the rest are dropped here and
                // never reach the output.
                if (!obj.vitalType.isNullOrEmpty()) groups.add(obj)
            }
            // Keep the first item of each vital type as the group header
            val seen = HashSet<String?>()
            // An ArrayList is used alongside the set so that parents come out in the order their
            // type first appears in the table.
            val distinct = ArrayList<UnitMeasurementItem>()
            for (obj in groups) {
                // HashSet.add returns false for a type it already holds, so later rows of the same
                // type are skipped.
                if (seen.add(obj.vitalType)) distinct.add(obj)
            }
            // This list is empty only when no row had a vitalType; parents then stays empty, and
            // an empty list is emitted from the non-empty branch.
            if (distinct.isNotEmpty()) {
                for (group in distinct) {
                    val children = ArrayList<UnitMeasurementItem>()
                    // The full row list is scanned again for each group, so the work grows with
                    // groups times rows.
                    for (item in rawItems) {
                        val vt: String? = item.vitalType
                        // The header row itself matches its own type, so it also appears among the
                        // children.
                        if (!vt.isNullOrEmpty() && vt == group.vitalType) children.add(item)
                    }
                    // The parent is a new item rather than a database row: unitId 0, with type and
                    // name copied from the first row of its group.
                    val parent = UnitMeasurementItem()
                    parent.unitId = 0
                    parent.vitalType = group.vitalType
                    parent.vitalName = group.vitalName
                    parent.childUnitList = children
                    parents.add(parent)
                }
            }
            // Called once per load, on the thread that runs this task.
            emitter.onNext(parents)
        } else {
            emitter.onNext(ArrayList())
        }
    }

    /**
     * Each branch casts firstArg and secondArg to its own types. An id outside 0 to 28 falls into
     * the else branch, which expects a SignupActivity and a list.
     */
    override fun run() {
        when (taskId) {
            // A null count leaves the badge as it was. The badge shows only when
            // FeatureFlags.isEnabled() and the count is above 0, but the number is set even while
            // it is hidden. For example, a count of 0 hides the badge and sets its number to 0.
            0 -> {
                val count = firstArg as Int?
                val activity = secondArg as CombineProviderHomeActivity
                count?.let {
                    activity.waitingBadge?.isVisible = FeatureFlags.isEnabled() && count > 0
                    activity.waitingBadge?.number = count
                }
            }
            // A null isOnline counts as offline. The progress indicator is hidden before the view
            // lookups, so it goes away even when those lookups fail.
            1 -> {
                val dataOnlineStatus = firstArg as ProviderHomeActivity
                val dataOnlineStatus1 = secondArg as OnlineStatus
                dataOnlineStatus.isOnline = dataOnlineStatus1.isOnline ?: false
                dataOnlineStatus.hideProgress()
                try {
                    // The !! turns a missing view into a NullPointerException. The catch below
                    // logs it and leaves the status row unchanged.
                    val llOnlineStatus = dataOnlineStatus.findViewById<LinearLayout>(R.id.llOnlineStatus)!!
                    val tvStatus = dataOnlineStatus.findViewById<TextView>(R.id.tvStatusDndAvailable)!!
                    val ivStatus = dataOnlineStatus.findViewById<ImageView>(R.id.ivStatus)!!
                    val background = ContextCompat.getDrawable(dataOnlineStatus, R.drawable.round_status_icon)
                    // The cast requires round_status_icon to inflate as a GradientDrawable; any
                    // other type throws, and the exception is caught and logged below.
                    val progressDrawable = background as GradientDrawable
                    if (dataOnlineStatus.isOnline) {
                        tvStatus.setText(AppUtils.getStringResourceByName(dataOnlineStatus, "available"))
                        progressDrawable.setColor(
                            ContextCompat.getColor(dataOnlineStatus, R.color.color_online)
                        )
                    } else {
                        tvStatus.setText(AppUtils.getStringResourceByName(dataOnlineStatus, "dnd"))
                        progressDrawable.setColor(
                            ContextCompat.getColor(dataOnlineStatus, R.color.color_offline)
                        )
                    }
                    ivStatus.setImageDrawable(progressDrawable)
                    // A new listener is set on every status update and replaces the previous one.
                    llOnlineStatus.setOnClickListener(HomeClickListener(dataOnlineStatus, 1))
                } catch (ex: Exception) {
                    Logger2.error("setOnlineOfflineStatus error: ", ex, false)
                }
            }
            // Customers are compared by unique_code, not by identity, so the one matching customer
            // in the adapter's list is marked selected and all others are cleared. The adapter is
            // refreshed only when that list exists and is non-empty, but onCustomerSelected runs
            // either way. The customers list must be an ArrayList for the cast to succeed.
            2 -> {
                val providerHomeActivity = firstArg as ProviderHomeActivity
                val customer = secondArg as Customer
                (providerHomeActivity.tenantViewModel?.adapter?.customers as ArrayList<Customer>?)?.takeIf { it.isNotEmpty() }?.also { list ->
                    for (i in list) i.isSelected = (i.unique_code == customer.unique_code)
                    providerHomeActivity.tenantViewModel?.adapter?.let {
                        it.customers = list
                        it.notifyDataSetChanged()
                    }
                }
                providerHomeActivity.providerViewModel?.onCustomerSelected(customer)
            }
            // Works like job 0 without the feature-flag check: the badge shows for any count above
            // 0. A null count changes nothing.
            3 -> {
                val asInt = firstArg as Int?
                val activity = secondArg as ProviderHomeActivity
                asInt?.let {
                    activity.waitingBadge.isVisible = asInt > 0
                    activity.waitingBadge.number = asInt
                }
            }
            // Stores the chosen category's title and id on the fragment, then loads templates for
            // the stored id. Any failure is logged, so a bad category leaves the earlier state
            // partly updated.
            4 -> {
                val fragment = firstArg as AddMelvoTraFragment
                val it = secondArg as NoteCategoryResponse.InputData
                try {
                    fragment.categoryView?.text = it.title
                    fragment.categoryId = it.id
                    fragment.loadNoteTemplates(fragment.categoryId)
                } catch (e: Exception) {
                    Logger2.error("openAddNoteBottomSheet category error: ", e, false)
                }
            }
            // Puts a loaded template list into the adapter and copies it into templateList.
            // Clearing first keeps repeated loads from piling up entries. Every run of this branch
            // adds one more search subscription to templateDisposables.
            5 -> {
                val fragment = firstArg as AddMelvoTraFragment
                @Suppress("UNCHECKED_CAST")
                val inputData = secondArg as List<Nothing>
                fragment.noteViewModel?.isSearching?.postValue(false)
                fragment.noteViewModel?.templateAdapter?.let {
                    it.mData = inputData
                    it.notifyDataSetChanged()
                }
                fragment.noteViewModel?.templateList?.clear()
                fragment.noteViewModel?.templateList?.addAll(inputData)
                fragment.searchEditText?.let {
                    // Debouncing by 200 ms emits the search text only after typing pauses. For
                    // example, typing "abc" quickly produces one emission, "abc", not three.
                    fragment.templateDisposables.add(
                        it.textChanges()
                            .debounce(200L, TimeUnit.MILLISECONDS)
                            .subscribe(ConsumerAdapter(MelvoTraCallback(fragment, 8), 17))
                    )
                }
                // An empty result resets the note form: it hides the search layout, clears the
                // template and category text, makes the category editable, enables the
                // save-template checkbox at full opacity and shows noResultsView. A non-empty
                // result only hides noResultsView.
                if (inputData.isEmpty()) {
                    if (fragment.templateSearchLayout != null)
                        fragment.templateSearchLayout?.visibility = View.GONE
                    if (fragment.templateTextView != null)
                        fragment.templateTextView?.text = ""
                    if (fragment.noteCategoryView != null)
                        fragment.noteCategoryView?.text = ""
                    if (fragment.noteCategoryView != null)
                        fragment.noteCategoryView?.isFocusableInTouchMode = true
                    if (fragment.saveTemplateCheckBox != null) {
                        fragment.saveTemplateCheckBox?.isEnabled = true
                        fragment.saveTemplateCheckBox?.alpha = 1.0f
                    }
                    fragment.noResultsView?.visibility = View.VISIBLE
                } else fragment.noResultsView?.visibility = View.GONE
            }
            // Builds the alert status pager from the status list. The fragment's arguments must
            // hold "patient_id"; otherwise the !! below throws NullPointerException.
            6 -> {
                val alertsFragment = firstArg as AlertsFragment
                @Suppress("UNCHECKED_CAST")
                val statusList = secondArg as List<Nothing>
                val str = alertsFragment.requireActivity()
                val fragmentManager = alertsFragment.childFragmentManager
                val arguments = alertsFragment.arguments
                val str2 = arguments?.getString("patient_id")
                val statusPagerAdapter =
                    StatusPagerAdapter(
                        str,
                        fragmentManager,
                        str2!!,
                        alertsFragment.alertId,
                        statusList
                    )
                // The adapter is set before setupWithViewPager so the tab layout can build its
                // tabs from the adapter's pages.
                alertsFragment.binding.viewPager.setAdapter(statusPagerAdapter)
                alertsFragment.binding.tabAppointments.setupWithViewPager(alertsFragment.binding.viewPager)
                alertsFragment.binding.viewPager.setPagingEnabled(false)
                // The page listener is given the same adapter instance as the pager, so both refer
                // to one set of pages.
                alertsFragment.binding.viewPager.setOnPageChangeListener(
                    PageChangeHandler(statusPagerAdapter, alertsFragment, 0)
                )
            }
            // Opens the chat for the tapped room, passing the fragment's current listType along.
            7 -> {
                val encountersFragment = firstArg as EncountersFragment
                val parent = secondArg as RoomWithMembersEncounters
                encountersFragment.getViewModel().openChatDetail(
                    encountersFragment.requireActivity(),
                    parent,
                    encountersFragment.listType
                )
            }
            // A null response changes nothing, not even the progress or error state. Otherwise any
            // returned encounter is saved to the local encounter table, then progress is hidden
            // and the error is cleared. postValue lets this run off the main thread; observers
            // receive the values later on the main thread.
            8 -> {
                val encounterUpdateResponse = firstArg as EncounterUpdateResponse?
                val encounterTemplateViewModel = secondArg as EncounterTemplateViewModel
                if (encounterUpdateResponse != null) {
                    if (encounterUpdateResponse.encounterUpdateData != null) {
                        val data = encounterUpdateResponse.encounterUpdateData.data
                        if (data != null) {
                            encounterTemplateViewModel.repository.encounterDao.insertEncounter(data)
                        }
                    }
                    encounterTemplateViewModel.progressState.postValue(View.GONE)
                    encounterTemplateViewModel.errorMessage.postValue("")
                }
            }
            // With a null inputData the title is first set to null, and then the !! throws. The
            // catch logs the error, so the title ends up blank while selectedCategoryId keeps its
            // old value.
            9 -> {
                val notesFragment = firstArg as NotesFragment
                val inputData = secondArg as NoteCategoryResponse.InputData?
                try {
                    notesFragment.templateText?.text = inputData?.title
                    notesFragment.selectedCategoryId = (inputData?.id)!!
                    notesFragment.loadTemplatesForCategory(notesFragment.selectedCategoryId)
                } catch (e: Exception) {
                    Logger2.error("category error: ", e, false)
                }
            }
            // Follows the same steps as job 5 for NotesFragment: it stops the loader, refreshes
            // the adapter, mirrors the list into templateList and adds one more debounced search
            // subscription per run.
            10 -> {
                val notesFragment = firstArg as NotesFragment
                @Suppress("UNCHECKED_CAST")
                val inputData = secondArg as List<Nothing>
                notesFragment.viewModel?.loader?.postValue(false)
                notesFragment.viewModel?.templateAdapter?.let {
                    it.mData = inputData
                    it.notifyDataSetChanged()
                }
                notesFragment.viewModel?.templateList?.clear()
                notesFragment.viewModel?.templateList?.addAll(inputData)
                notesFragment.searchEdit?.let {
                    notesFragment.pendingDisposables.add(
                        it.textChanges()
                            .debounce(200L, TimeUnit.MILLISECONDS)
                            .subscribe(CallbackConsumer(NotesCallback(notesFragment, 8), 24))
                    )
                }
                // An empty list hides emptyText, clears the template and category labels, makes
                // the category editable, enables the save checkbox and shows progressView. A
                // non-empty list hides progressView.
                if (inputData.isEmpty()) {
                    if (notesFragment.emptyText != null) notesFragment.emptyText?.visibility =
                        View.GONE
                    if (notesFragment.templateTitleLabel != null)
                        notesFragment.templateTitleLabel?.text = ""
                    if (notesFragment.categoryText != null)
                        notesFragment.categoryText?.text = ""
                    if (notesFragment.categoryText != null)
                        notesFragment.categoryText?.isFocusableInTouchMode = true
                    if (notesFragment.saveTemplateCheckBox != null) {
                        notesFragment.saveTemplateCheckBox?.isEnabled = true
                        notesFragment.saveTemplateCheckBox?.alpha = 1.0f
                    }
                    notesFragment.progressView?.visibility = View.VISIBLE
                } else notesFragment.progressView?.visibility = View.GONE
            }
            // Replaces the patient that has the same patientId in the adapter's list. A null
            // patient, an empty list or no match leaves the list unchanged, and only the first
            // match is replaced. patientList must support set; any exception is logged.
            11 -> {
                val patientListFragment = firstArg as PatientListFragment
                val patient = secondArg as Patient?
                val patientListAdapter = patientListFragment.getViewModel().listAdapter
                if (patient != null) {
                    try {
                        val patients = patientListAdapter.patientList
                        if (!patients.isNullOrEmpty()) {
                            val index = patients.indexOfFirst {
                                it.patientId == patient.patientId
                            }
                            // indexOfFirst returns -1 when no patient matches, so this check is
                            // what stops an out-of-range set.
                            if (index >= 0 && index < patients.size) {
                                patients.set(index, patient)
                                patientListAdapter.notifyDataSetChanged()
                            }
                        }
                    } catch (e: Exception) {
                        Logger2.error("updatePatient error: ", e, false)
                    }
                }
            }
            // The new labels are stored globally before the menus are localized, so
            // localizeMenuTitles and the later SettingsRunnable read the fresh text. The fragment
            // must be hosted by ProviderHomeActivity, or the cast throws. The language adapter
            // task runs on a new thread only when an adapter exists.
            12 -> {
                val settingsFragment = firstArg as ProviderSettingsFragment
                val inputDataLanguages = secondArg as ApplablesResponse
                settingsFragment.binding.progressLayout.visibility = View.GONE
                settingsFragment.labelsLoaded = true
                AppUtils.setLabelsMap(inputDataLanguages.input_data)
                settingsFragment.languageAdapter?.let { Thread(BackgroundTask(1, it)).start() }
                (settingsFragment.activity as ProviderHomeActivity).localizeMenuTitles()
                settingsFragment.activity?.runOnUiThread(SettingsRunnable(settingsFragment, 0))
            }
            13 -> {
                firstArg as TenantsBottomSheetFragment
            }
            // With a customer, this shows a warning built from "warning_waiting_room", formatted
            // with the customer name and the "go_to_everything" label. The first place that label
            // appears is underlined, coloured white and made tappable. With no customer, only the
            // warning layout is hidden.
            14 -> {
                val selectedCustomer = firstArg as Customer?
                val waitingFragment = secondArg as WaitingFragment
                if (selectedCustomer != null) {
                    val all = AppUtils.getStringResourceByName(
                        waitingFragment.requireActivity(),
                        "go_to_everything"
                    )
                    var processedRules = String.format(
                        AppUtils.getStringResourceByName(
                            waitingFragment.requireActivity(),
                            "warning_waiting_room"
                        ), *arrayOf(
                            AppFlags.customerName,
                            all
                        )
                    )
                    // indexOf finds the first match. For example, in "Room closed. Open All" with
                    // the label "All", the span runs from 18 to 21. If the label text also appears
                    // inside the customer name, the span lands there instead. If the label is
                    // missing altogether, the start is -1 and setSpan throws.
                    var startOfAll = processedRules.indexOf(all)
                    var endOfAll = startOfAll + all.length
                    var ss = SpannableStringBuilder(processedRules)
                    ss.setSpan(
                        UnderlineSpan(),
                        startOfAll,
                        endOfAll,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss.setSpan(
                        CustomerClickableSpan(
                            selectedCustomer,
                            waitingFragment
                        ), startOfAll, endOfAll, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                waitingFragment.requireActivity(),
                                R.color.color_white
                            )
                        ),
                        startOfAll, endOfAll, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val binding = waitingFragment.binding
                    binding.warningLayout.visibility = View.VISIBLE
                    // the text view is the waiting room's status line, which onViewCreated hides while the room is on
                    binding.warningText.visibility = View.VISIBLE
                    binding.warningText.text = ss
                    // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent
                    // highlight hides the press colour on the link.
                    binding.warningText.movementMethod = LinkMovementMethod.getInstance()
                    binding.warningText.setHighlightColor(Color.TRANSPARENT)
                } else {
                    // Only the layout is hidden here; warningText keeps whatever visibility it
                    // had.
                    waitingFragment.binding.warningLayout.visibility = View.GONE
                }
            }
            // Applies the new labels, then compares the saved layout direction with the current
            // configuration. If they differ, or the configuration is null, the app restarts at
            // SplashActivity. For example, switching from a left-to-right language to a
            // right-to-left one rebuilds every screen in the new direction.
            15 -> {
                val loginOtpActivity = firstArg as LoginOtpActivity
                val inputDataLanguages = secondArg as ApplablesResponse
                loginOtpActivity.hideLoader()
                loginOtpActivity.labelsLoaded = true
                AppUtils.setLabelsMap(inputDataLanguages.input_data)
                loginOtpActivity.updateLabels()
                val configuration = loginOtpActivity.resources?.configuration
                val flag =
                    if (configuration != null) loginOtpActivity.savedLayoutDirection == configuration.layoutDirection else false
                if (!flag) {
                    // Together, the three flags clear the existing task, so no old screen with the
                    // previous direction stays on the back stack.
                    val intent = Intent(loginOtpActivity, SplashActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    loginOtpActivity.startActivity(intent)
                    loginOtpActivity.finish()
                }
            }
            // A null count throws at the !!. A count above 0 opens the consent forms through
            // consentLauncher, marked isFromLogin. A count of 0 or less goes straight to
            // proceedAfterLogin.
            16 -> {
                val appointmentCount = firstArg as Int?
                val loginActivity = secondArg as LoginActivity
                loginActivity.hideLoader()
                if (appointmentCount!! > 0) {
                    loginActivity.resultLauncher = loginActivity.consentLauncher
                    // The consent forms screen opens; its agreement comes back to the login screen.
                    val `class` = com.d2d.mobile.screens.consent_form.ConsentFormsActivity::class.java
                    val intent = Intent(loginActivity, `class`)
                    intent.putExtra("isFromLogin", true)
                    loginActivity.resultLauncher?.launch(intent, null)
                } else {
                    loginActivity.proceedAfterLogin()
                }
            }
            // element must hold a non-null String, or the cast throws. An empty string changes
            // nothing; any other value is passed to changeLanguage with the "from_intent" source.
            17 -> {
                val databaseHelper = firstArg as Ref.ObjectRef<*>
                val noteRoomDatabase = secondArg as LoginActivity
                if ((databaseHelper.element as String).length > 0) {
                    val str = databaseHelper.element as String
                    noteRoomDatabase.changeLanguage(str, "from_intent")
                }
            }
            // Looks up the language id for the given key in the local database. If it differs from
            // the language in the login response, it sends updateLanguage for the current user. A
            // null loginResponse also counts as different, so the request is sent. The
            // subscription goes into the activity's disposables, and any exception, including a
            // failed lookup, is logged.
            18 -> {
                val screenContext = firstArg as String
                val voidAsyncResponse = secondArg as LoginActivity
                try {
                    val languageId = DatabaseProvider.getInstance().languageDao().getLanguageId(screenContext)
                    if (voidAsyncResponse.loginResponse?.inputData?.language_id != languageId) {
                        val viewModel = voidAsyncResponse.viewModelLazy.value
                        val request = UpdateLanguageRequest(IdConverter.toInt(AppFlags.userId), languageId)
                        val apiCall = ApiClient.getRetrofit(false)
                            .create(ApiService::class.java)
                            .updateLanguage(true, request)
                        voidAsyncResponse.disposables.add(
                            Observable.create(ApiResponseHandler(apiCall, 2, viewModel))
                                .subscribe(
                                    LambdaConsumer(LanguageCallbacks.ON_SUCCESS, 23),
                                    LambdaConsumer(LanguageCallbacks.ON_ERROR, 24)
                                )
                        )
                    }
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
            // An error with a message shows only that message; an error without one does nothing
            // after hiding the loader. A null error counts as success: the login data is stored,
            // the OTP screen is updated on the UI thread, the countdown restarts, the dialog
            // closes and emailMsg is shown if present.
            19 -> {
                val otpActivity = firstArg as OtpActivity
                val loginResponse = secondArg as LoginResponse
                otpActivity.hideLoader()
                if (loginResponse.error == true) {
                    loginResponse.inputData?.error_message?.let {
                        AppHelper.showMessageDialog(otpActivity, "", it)
                    }
                } else {
                    otpActivity.loginData = loginResponse.inputData
                    otpActivity.runOnUiThread(OtpRunnable(otpActivity, 1))
                    // The old timer is cancelled before the holder gets a new one, so only one
                    // countdown runs at a time.
                    otpActivity.timerHolder.timer?.cancel()
                    val timerHolder = otpActivity.timerHolder
                    timerHolder.timer = CountdownTickTimer(timerHolder, 1).start()
                    otpActivity.dialog?.dismiss()
                    loginResponse.inputData?.emailMsg?.let {
                        AppHelper.showMessageDialog(otpActivity, "", it)
                    }
                }
            }
            // Stays on the screen only when error is true and the message is non-empty. Every
            // other case finishes with -1 (Activity.RESULT_OK): a null response, no error, or an
            // error with an empty message. For example, error true with message "" still finishes
            // the sign-up as a success.
            20 -> {
                val patientSignupActivity = firstArg as PatientSignupActivity
                val loginResponse = secondArg as LoginResponse?
                AppUtils.stopButtonProgress(patientSignupActivity, patientSignupActivity.binding.btnSignup)
                if (loginResponse != null && loginResponse.error == true) {
                    val errorMessage = loginResponse.inputData?.error_message
                    if (!errorMessage.isNullOrEmpty()) {
                        AppHelper.showMessageDialog(
                            patientSignupActivity,
                            "",
                            loginResponse.inputData?.error_message
                        )
                        return
                    }
                }
                patientSignupActivity.setResult(-1)
                patientSignupActivity.finish()
            }
            // The sign-up failure path stops the button spinner before handling and logging the
            // throwable, so the button becomes usable again.
            21 -> {
                val patientSignupActivity = firstArg as PatientSignupActivity
                val throwable = secondArg as Throwable
                AppUtils.stopButtonProgress(patientSignupActivity, patientSignupActivity.binding.btnSignup)
                AppUtils.handleError(throwable)
                PreferenceStore.logError("PatientSignupActivity", "patientSignup error: " + throwable)
            }
            // The recycler is set up only when unitList has items. A null or empty list leaves any
            // earlier adapter in place.
            22 -> {
                val unitMeasurementFragment = firstArg as UnitMeasurementFragment
                val activity = secondArg as FragmentActivity
                if (!unitMeasurementFragment.unitList.isNullOrEmpty()) {
                    unitMeasurementFragment.binding.recyclerView.layoutManager = LinearLayoutManager(activity)
                    unitMeasurementFragment.adapter =
                        UnitMeasurementAdapter(activity, unitMeasurementFragment.unitList!!, unitMeasurementFragment)
                    unitMeasurementFragment.binding.recyclerView.adapter = unitMeasurementFragment.adapter
                }
            }
            23 -> loadUnitMeasurements()
            // Clears every saved unit selection, then selects each unit the response names. A unit
            // type that is missing or empty in the response therefore ends with no selection, and
            // a null inputData leaves all of them cleared. The response is emitted only after
            // these writes, so subscribers read the updated selection.
            24 -> {
                val response = firstArg as UnitMeasurementResponse
                @Suppress("UNCHECKED_CAST")
                val emitter = secondArg as ObservableEmitter<UnitMeasurementResponse>
                DatabaseProvider.getInstance().unitMeasurementDao().clearSelection()
                if (!response.inputData?.weightUnit.isNullOrEmpty()) {
                    DatabaseProvider.getInstance().unitMeasurementDao()
                        .selectUnit("weight", response.inputData!!.weightUnit!!)
                }
                if (!response.inputData?.heightUnit.isNullOrEmpty()) {
                    DatabaseProvider.getInstance().unitMeasurementDao()
                        .selectUnit("height", response.inputData!!.heightUnit!!)
                }
                if (!response.inputData?.temperatureUnit.isNullOrEmpty()) {
                    DatabaseProvider.getInstance().unitMeasurementDao()
                        .selectUnit("temperature", response.inputData!!.temperatureUnit!!)
                }
                if (!response.inputData?.bodyMeasurementUnit.isNullOrEmpty()) {
                    DatabaseProvider.getInstance().unitMeasurementDao()
                        .selectUnit("body_mesaurement", response.inputData!!.bodyMeasurementUnit!!)
                }
                if (!response.inputData?.bloodSugarUnit.isNullOrEmpty()) {
                    DatabaseProvider.getInstance().unitMeasurementDao()
                        .selectUnit("blood_sugar", response.inputData!!.bloodSugarUnit!!)
                }
                emitter.onNext(response)
            }
            // Provider sign-up labels arrived: the loader is hidden and labelsLoaded is set before
            // applyLabels reads the new labels map.
            25 -> {
                val providerSignUpActivity = firstArg as ProviderSignUpActivity
                val inputDataLanguages = secondArg as ApplablesResponse
                providerSignUpActivity.hideLoader()
                providerSignUpActivity.labelsLoaded = true
                AppUtils.setLabelsMap(inputDataLanguages.input_data)
                providerSignUpActivity.applyLabels()
            }
            // labelsLoaded becomes true on failure as well as in job 25. The error is handled and
            // logged under the activity's name.
            26 -> {
                val providerSignUpActivity = firstArg as ProviderSignUpActivity
                val throwable = secondArg as Throwable
                providerSignUpActivity.labelsLoaded = true
                providerSignUpActivity.hideLoader()
                AppUtils.handleError(throwable)
                PreferenceStore.logError("ProviderSignUpActivity", "callAppLabels error: " + throwable)
            }
            27 -> applyLoginResponse()
            // The error text is cleared and the labels are applied before the adapter refreshes,
            // so the list rows pick up the new text.
            28 -> {
                val signupActivity = firstArg as SignupActivity
                val inputDataLanguages = secondArg as ApplablesResponse
                signupActivity.labelsLoaded = true
                signupActivity.binding.errorText.setText("")
                signupActivity.hideLoader()
                AppUtils.setLabelsMap(inputDataLanguages.input_data)
                signupActivity.applyLabels()
                signupActivity.adapter?.notifyDataSetChanged()
                signupActivity.refreshViews()
            }
            else -> {
                // Any unlisted id ends here. A new SignupAdapter is built from the list every
                // time, replacing the one before.
                val signupActivity = firstArg as SignupActivity
                @Suppress("UNCHECKED_CAST")
                val list = secondArg as ArrayList<Nothing>
                signupActivity.adapter = SignupAdapter(signupActivity, list)
                signupActivity.binding.recyclerView.setAdapter(signupActivity.adapter)
            }
        }
    }

    /**
     * Applies a provider sign-up login response. A null response or null inputData does nothing
     * beyond stopping the button spinner. An error with a message shows a dialog and returns
     * before any state changes; an error with an empty message takes the success path. On success,
     * session fields go into AppFlags and then into PreferenceStore. After that it starts the
     * mobile configuration request, a background task, an optional language update, and finally
     * the app labels request with the loader shown.
     */
    private fun applyLoginResponse() {
        val activity = firstArg as ProviderSignUpActivity
        val loginResponse = secondArg as LoginResponse?
        val viewModelLazy = activity.viewModelLazy
        val disposables = activity.disposables
        // The spinner is stopped before any check, so the button recovers even when the response
        // has no data.
        AppUtils.stopButtonProgress(activity, activity.getBinding().btnSignup)
        if (loginResponse?.inputData != null) {
            if (loginResponse.error == true && !loginResponse.inputData!!
                    .error_message.isNullOrEmpty()
            ) {
                AppHelper.showMessageDialog(
                    activity,
                    "",
                    loginResponse.inputData!!.error_message
                )
                return
            }
            // An empty token keeps the previous AppFlags.accessToken, which is still written to
            // preferences below.
            if (!loginResponse.inputData!!.api_token.isNullOrEmpty()) {
                AppFlags.accessToken = loginResponse.inputData!!.api_token
            }
            // A null first_name or last_name appears as "null" in the joined name. The same
            // applies to the id's toString that follows.
            AppFlags.fullName =
                loginResponse.inputData!!.first_name + " " + loginResponse.inputData!!.last_name
            // A null id becomes the string "null" here.
            AppFlags.userId = loginResponse.inputData!!.id.toString()
            // A null email or phone is stored as an empty string rather than "null".
            AppFlags.email = loginResponse.inputData!!.email_id?.toString() ?: ""
            AppFlags.phone = loginResponse.inputData!!.phone1?.toString() ?: ""
            AppFlags.nodeToken = loginResponse.inputData!!.node_token
            // The customer code is saved only when it is non-empty, so an existing saved code
            // survives an empty one.
            val customerCode = loginResponse.inputData!!.customer_code
            if (customerCode != null && customerCode.length > 0) {
                AppUtils.saveCustomerCode(customerCode)
            }
            // The preferences are written after AppFlags is updated, so the stored values match
            // the values in memory.
            PreferenceStore.put("user_email", AppFlags.email)
            PreferenceStore.put("user_phone", AppFlags.phone)
            PreferenceStore.put("node_token", AppFlags.nodeToken)
            PreferenceStore.put("access_token", AppFlags.accessToken)
            if (!loginResponse.inputData!!.logo.isNullOrEmpty()) {
                PreferenceStore.put("pref_customer_logo", loginResponse.inputData!!.logo)
            }
            // With no access level in the response, the permission is stored as "all".
            if (!loginResponse.inputData!!.patient_access_level.isNullOrEmpty()) {
                PreferenceStore.put(
                    "pref_provider_patient_permission",
                    loginResponse.inputData!!.patient_access_level
                )
            } else {
                PreferenceStore.put("pref_provider_patient_permission", "all")
            }
            if (!loginResponse.inputData!!.white_logo.isNullOrEmpty()) {
                PreferenceStore.put(
                    "pref_customer_white_logo",
                    loginResponse.inputData!!.white_logo
                )
            }
            // The try covers both the lazy view model and the subscribe call, so a failure here is
            // logged and the remaining steps still run.
            try {
                val value = viewModelLazy.value
                value.callMobileConfiguration().subscribe(
                    FunctionConsumer(ConfigCallbacks.ON_RESULT, 7),
                    FunctionConsumer(ConfigCallbacks.ON_ERROR, 8)
                ).also { disposables.add(it) }
            } catch (e: Exception) {
                ErrorLogger.log(e, "callMobileConfiguration error: ", e, "ProviderSignUpActivity")
            }
            Thread(BackgroundTaskRunnable(17, activity.signUpViewModel)).start()
            // The language update runs only when the activity asks for it, and it reads
            // "pref_language_updated" with an empty string as the default.
            if (activity.updateLanguage) {
                val prefLanguage = PreferenceStore.get("pref_language_updated", "")
                Thread(LanguageUpdateRunnable(prefLanguage, activity)).start()
            }
            // The loader is shown before the labels request, and both subscriptions of that
            // request go into the activity's disposables.
            activity.showLoader(false)
            viewModelLazy.value.callAppLabels().subscribe(
                FunctionConsumer(ProviderSignUpCallback(activity, 3), 5),
                FunctionConsumer(ProviderSignUpCallback(activity, 4), 6)
            ).also { disposables.add(it) }
        }
    }

}
