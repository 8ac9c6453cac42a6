/*
 * Builds the provider's settings screen: a list of setting rows, version and branding text, and a
 * language picker. onViewCreated wires everything up. It reads the user id, adjusts the host
 * activity, starts view-model loading on an IO thread with results on the main thread, and
 * subscribes to the language list. A tapped row goes through onSettingClicked, which branches on
 * the row's ProviderSettings id. Single-pane (portrait_only) devices use the navigation graph,
 * while two-pane devices swap a fragment into moreContainer via navigateToFragment. Picking a
 * language leads to updateLanguage, which posts the change. All Rx subscriptions are collected in
 * one CompositeDisposable that onDestroy clears.
 */
package com.d2d.mobile.screens.home.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.RowClickAndFileCallbacks
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import network.api.ServiceApi
import androidx.core.os.bundleOf
import app.chat.ChatSocketManager
import app.binding.viewBinding
import com.d2d.mobile.base.model.UpdateLanguageRequest
import com.d2d.mobile.model.ProviderSettings
import com.d2d.mobile.screens.bottom_navigation.more.aboutus.AboutUsFragment
import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsFragment
import com.d2d.mobile.screens.bottom_navigation.more.support.SupportFragment
import com.d2d.mobile.screens.chat.encounter_notes.encounter_list.EncounterListFragment
import com.d2d.mobile.screens.home.CombineProviderHomeActivity
import com.d2d.mobile.screens.home.ProviderHomeActivity
import com.d2d.mobile.screens.home.ui.questionnaire.menu.MenuQuestionResponseFragment
import com.d2d.mobile.screens.home.ui.settings.allalerts.CurrentAlertsFragment
import com.d2d.mobile.screens.home.ui.settings.profile.ProfileFragment
import com.d2d.mobile.screens.settings.notification_settings.NotificationSettingsFragment
import com.d2d.mobile.screens.settings.unit_measurement.UnitMeasurementFragment
import com.mdstelehealth.provider.R
import app.common.ActivityUiRunnable
import app.common.AppFlags
import app.common.AppUtils
import app.common.MonitoringFragment
import app.util.IdConverter
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.core.content.ContextCompat
import app.factory.ViewModelFactory
import app.patients.DelegatingFunction
import app.callbacks2.SwitchCallback
import app.language.LanguageAdapter
import app.recycler.RecyclerItemTouchListener
import app.recycler.RecyclerClickListener
import network.ApiClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.Observer
import app.dispatch2.DispatchRunnable
import app.provider.CallbackWrapper
import app.provider.DismissBottomSheetListener
import app.provider.LanguageSelectionListener
import app.provider.ProviderSettingsBindFunction
import app.provider.ProviderSettingsCallback
import app.provider.SettingsViewModel
import chat.BottomSheetExpandListener
import app.logging.Logger2
import app.background.tasks.MultiTaskCallable
import androidx.lifecycle.ViewModelProvider

class ProviderSettingsFragment : MonitoringFragment(), RecyclerClickListener {

    /**
     * The view binding is a delegated property created with ProviderSettingsBindFunction;
     * delegatedProperties in the companion refers to this same property.
     */
    val binding by viewBinding(this, ProviderSettingsBindFunction)

    /** Set once the app labels of the chosen language are in (TaskRunnable 12). */
    var labelsLoaded = false
    /** The language sheet's adapter while the sheet is open. */
    var languageAdapter: LanguageAdapter? = null
    /**
     * Every subscription made here and in updateLanguage is added to this. Once onDestroy has
     * disposed it, any later add disposes the new subscription at once, as RxJava's
     * CompositeDisposable does.
     */
    private val disposables = CompositeDisposable()
    var viewModel: SettingsViewModel? = null
    var shouldAnimate = true
    /**
     * Stays 0 when AppFlags.userId is empty; updateLanguage sends this value in its request either
     * way.
     */
    var userId = 0
    @JvmField
    var languages: ArrayList<String>? = null
    /** True while the language sheet waits for a pick: LanguageSelectionListener (0) takes one tap and clears it. */
    @JvmField
    var isLanguageSelecting = false
    /** The language name last picked in the sheet (LanguageSelectionListener 0). */
    @JvmField
    var selectedLanguage: String? = null
    var searchQuery = ""

    /** The settings view model as a lazy value (made in onViewCreated; null before). */
    val viewModelLazy: Lazy<SettingsViewModel?>
        get() = lazyOf(viewModel)

    /** The subscriptions onDestroy disposes. */
    val compositeDisposable: CompositeDisposable
        get() = disposables

    /** The loading dialog shown while a setting is being saved; null when none is showing. */
    var loadingDialog: android.app.Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Only inflates the layout; all wiring waits for onViewCreated, where the binding is first
        // used.
        return inflater.inflate(R.layout.provider_fragment_settings, container, false)
    }

    override fun onDestroy() {
        // Disposing before super ends every pending view-model and language request so their
        // callbacks cannot reach this fragment afterwards.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if(AppFlags.userId.isNotEmpty()) {
            // Only a non-empty id is parsed, so parseId never sees an empty string.
            userId = IdConverter.parseId(AppFlags.userId)
        }

        // The title comes from the app's label table under the key "more", not from a string
        // resource.
        setActivityTitle(AppUtils.getLabel(requireActivity(), "more"))
        // Only these two host activities get their back control hidden; any other host is left
        // unchanged.
        if (activity is ProviderHomeActivity) {
            (activity as ProviderHomeActivity).hideBack()
        } else if (activity is CombineProviderHomeActivity) {
            (activity as CombineProviderHomeActivity).hideBack()
        }

        // Registers an ActivityUiRunnable of kind 23 with this fragment as the activity's
        // listener.
        setActivityListener(ActivityUiRunnable(23, this))

        // portrait / landscape
        try {
            // portrait_only marks a single-pane device. There the side frame and overlay are
            // hidden; otherwise both are shown for the two-pane layout. If reading the flag
            // throws, the error is logged and both views keep their layout visibility.
            if (resources.getBoolean(R.bool.portrait_only)) {
                binding.frame?.visibility = View.GONE
                binding.overlay?.visibility = View.GONE
            } else {
                binding.frame?.visibility = View.VISIBLE
                binding.overlay?.visibility = View.VISIBLE
            }
        } catch (e:Exception) {
            Logger2.logError("setView error: ",e,"ProviderSettingsFragment")
        }

        // Runs a DispatchRunnable of kind 11 on a new thread, passing it the icon view.
        Thread(DispatchRunnable(requireActivity(), 11, binding.icon)).start()
        // Fills the version line with the version and domain, and the label line with the version
        // label, both from AppUtils.
        binding.status.text=  AppUtils.getVersionWithDomain(requireActivity())
        binding.label.text=  AppUtils.getVersionLabel(requireActivity())
        binding.time.text=  "Powered by Example Corp"

            // The subtitle always shows the app_name string resource.
            binding.subtitle.text=resources.getString(R.string.app_name)

        // The container is hidden from the start on every device.
        binding.container?.visibility = View.GONE

        // setup recycler view
        binding.recycler.layoutManager= LinearLayoutManager(requireActivity())
        // With nested scrolling off, the list does not take part in nested scrolls with the parent
        // layout.
        binding.recycler.isNestedScrollingEnabled=false
        // divider line
        val dividerItemDecoration  = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        // The divider drawable is force-unwrapped, so a missing rv_divider resource throws here.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.rv_divider)!!)
        binding.recycler.addItemDecoration(dividerItemDecoration)
        // Row taps reach onItemClick through a RowClickAndFileCallbacks of kind 7.
        binding.recycler.addOnItemTouchListener(RecyclerItemTouchListener(requireActivity(), binding.recycler,
            RowClickAndFileCallbacks(7, this)))
        // The factory is built from the application context; the force-unwrap throws if the
        // fragment is no longer attached to an activity.
        viewModel = ViewModelProvider(this,ViewModelFactory(activity?.applicationContext!!)).get(
            SettingsViewModel::class.java)
        // The layout binding receives the view model as its handler.
        binding.setHandler(viewModel)
        // the languages the Language row's sheet lists, loaded as the sign-in screen loads them (patients/languages)
        disposables.add(ViewModelProvider(this).get(app.language.LanguageRepository::class.java).getLanguageData().subscribe({ languages = it as ArrayList<String> }, { AppUtils.logThrowable(it as Throwable) }))
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        // Each value goes to ProviderSettingsCallback kind 4.
        viewModel?.liveData?.observe(viewLifecycleOwner, Observer<Any?> { ProviderSettingsCallback(this, 4).invoke(it) })
        try {
            val disposable = if (viewModel != null) {
                // MultiTaskCallable kind 6 runs against the view model on an IO thread. Its result
                // reaches ProviderSettingsCallback kind 1 through a DelegatingFunction, and any
                // error reaches kind 2, both on the main thread.
                Observable.fromCallable(MultiTaskCallable(6, viewModel!!)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    DelegatingFunction(ProviderSettingsCallback(this, 1), 29),
                    CallbackWrapper(ProviderSettingsCallback(this, 2), 0)
                )
            } else {
                // Without a view model nothing is started, and no null is added to the
                // disposables.
                null
            }
            if (disposable != null) {
                disposables.add(disposable)
            }
        } catch (e: Exception) {
            // A failure while setting up the subscription is logged; the rest of onViewCreated
            // still runs.
            AppUtils.logException(e)
        }
        // landscape only
        if (!resources.getBoolean(R.bool.portrait_only)) {
            // Only the two-pane layout watches selectedSetting, passing each value to
            // ProviderSettingsCallback kind 3.
            viewModel?.selectedSetting?.observe(viewLifecycleOwner,
                Observer { ProviderSettingsCallback(this, 3).invoke(it) }
            )
        }
    }

    // A tapped settings row (RowClickAndFileCallbacks kind 7 forwards it here).
    override fun onItemClick(view: View, position: Int) = onSettingClicked(this, position, view)

    override fun onItemLongClick(position: Int) {
        // A long press only writes a log line.
        Logger2.log("onItemLongClick", false)
    }

    /**
     * The argument is a ProviderSettings id, not a list position. Ids 0 to 1 and 3 to 10 map to
     * screens, except 2 and 9, which onSettingClicked handles itself; any other value gives null
     * and no transaction. Example: 4 yields CurrentAlertsFragment, which replaces whatever
     * moreContainer holds.
     */
    fun navigateToFragment(pos : Int) {
        val fragment: Fragment? = when (pos) {
            0 -> {
                // Encounters and security (ids 0 and 6) are the only screens given is_from_more =
                // true.
                val args = bundleOf("is_from_more" to true)
                val encounterListFragment = EncounterListFragment()
                encounterListFragment.arguments = args
                encounterListFragment
            }
            3 -> ProfileFragment()
            4 -> CurrentAlertsFragment()
            5 -> NotificationSettingsFragment()
            6 -> {
                val args = bundleOf("is_from_more" to true)
                val securitySettingsFragment = SecuritySettingsFragment()
                securitySettingsFragment.arguments = args
                securitySettingsFragment
            }
            7 -> SupportFragment()
            8 -> AboutUsFragment()
            1 -> MenuQuestionResponseFragment()
            10 -> UnitMeasurementFragment()
            else -> null
        }
        if (fragment != null) {
            // The transaction replaces rather than adds and is not put on the back stack, so the
            // right pane holds only one detail screen.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.moreContainer, fragment)
                .commit()
        }
    }

    companion object {
        /** The fragment's delegated properties, as the decompiled Java steps read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(ProviderSettingsFragment::binding)

        /**
         * In the two-pane layout, a tap on any row except position 0 first moves the adapter's
         * highlight to that row and redraws the list. Then the row's id picks the action. Example:
         * a row with id 5 tapped in portrait navigates to navigation_notificationsettings, while
         * in landscape it calls navigateToFragment(5).
         */
        fun onSettingClicked(fragment: ProviderSettingsFragment, position: Int, view: View?) {
            if (!fragment.resources.getBoolean(R.bool.portrait_only)) {
                if (fragment.viewModel?.adapter != null && position != 0) {
                    fragment.viewModel?.adapter?.selectedPosition = position
                    fragment.viewModel?.adapter?.notifyDataSetChanged()
                }
            }
            // An empty settings list becomes null, so item1 is null and no branch below runs. A
            // position past the end of a non-empty list makes get throw.
            val provider1 = fragment.viewModel?.adapter?.settings?.takeIf { it.isNotEmpty() }
            val item1 = provider1?.get(position) as ProviderSettings?
            if (item1?.id == 2) {
                // Id 2 opens the language bottom sheet. It is built from
                // language_bottomsheet_design, holds the rvLanguage list and the tvCancel button,
                // and is created fresh on each tap.
                var langLanguage: RecyclerView? = null
                val layout =
                    fragment.layoutInflater.inflate(R.layout.language_bottomsheet_design, null)
                val dialog = BottomSheetDialog(fragment.requireActivity())
                if (layout != null) {
                    langLanguage = layout.findViewById(R.id.rvLanguage);
                }
                val cancelText = layout?.findViewById<TextView>(R.id.tvCancel)

                if (cancelText != null) {
                // Both branches use the "cancel" label; when the current language name does not
                // contain "English", " (Cancel)" is appended.
                cancelText.text = if (AppFlags.languageName.contains("English")) AppUtils.getLabel(
                    fragment.requireActivity(), "cancel"
                ) else AppUtils.getLabel(
                    fragment.requireActivity(), "cancel"
                ) + " (Cancel)"
                }
                // The sheet's show event is handled by a BottomSheetExpandListener of kind 8.
                dialog.setOnShowListener(BottomSheetExpandListener(8))
                // The flag is set before the touch listener is attached, so the first tap on a
                // language row is accepted.
                fragment.isLanguageSelecting = true
                langLanguage?.addOnItemTouchListener(
                    RecyclerItemTouchListener(fragment.requireActivity(), langLanguage,
                        LanguageSelectionListener(fragment, dialog, 0)
                    )
                )


                // Cancel only dismisses the sheet; no language request is made.
                cancelText?.setOnClickListener(DismissBottomSheetListener(dialog, 0))


                langLanguage?.layoutManager= LinearLayoutManager(fragment.activity)
                // When languages has not loaded yet, the sheet is shown with an empty list.
                val languageAdapter = LanguageAdapter(fragment.languages ?: ArrayList<String>())
                langLanguage?.adapter = languageAdapter
                // Keeping the adapter on the fragment lets code outside this method reach the open
                // sheet's list.
                fragment.languageAdapter = languageAdapter


                // The inflated layout is force-unwrapped here even though the lookups above were
                // null-checked.
                dialog.setContentView(layout!!)

                dialog.show()
            } else if (item1?.id == 3) {
                if (fragment.resources.getBoolean(R.bool.portrait_only)){
                    // Single-pane devices move to the destination through the nav controller of
                    // the tapped row's view, with AppUtils' slide transition. If view is null,
                    // nothing happens.
                    view?.findNavController()?.navigate(R.id.navigation_settings_profile, null, AppUtils.getSlideTransitionOptions())
                } else {
                    fragment.navigateToFragment(3)
                }
            } else if (item1?.id == 4) {
                if (fragment.resources.getBoolean(R.bool.portrait_only)){
                    view?.findNavController()?.navigate(R.id.navigation_allalerts, null, AppUtils.getSlideTransitionOptions())
                } else {
                    fragment.navigateToFragment(4)
                }
            } else if (item1?.id == 0) {
                // The encounters screen receives is_from_more = true on both paths: through
                // navigate args here, or as fragment arguments in navigateToFragment.
                val args = bundleOf("is_from_more" to true)
                if (fragment.resources.getBoolean(R.bool.portrait_only)){
                    view?.findNavController()?.navigate(R.id.navigation_encounters, args, AppUtils.getSlideTransitionOptions())
                } else {
                    fragment.navigateToFragment(0)
                }
            } else if (item1?.id == 5) {
                if (fragment.resources.getBoolean(R.bool.portrait_only)){
                    view?.findNavController()?.navigate(R.id.navigation_notificationsettings, null, AppUtils.getSlideTransitionOptions())
                } else {
                    fragment.navigateToFragment(5)
                }
            } else if (item1?.id == 6) {
                val args = bundleOf("is_from_more" to true)
                if (fragment.resources.getBoolean(R.bool.portrait_only)){
                    view?.findNavController()?.navigate(R.id.navigation_security, args, AppUtils.getSlideTransitionOptions())
                } else {
                    fragment.navigateToFragment(6)
                }
            } else if (item1?.id == 7) {
                if (fragment.resources.getBoolean(R.bool.portrait_only)){
                    view?.findNavController()?.navigate(R.id.navigation_support, null, AppUtils.getSlideTransitionOptions())
                } else {
                    fragment.navigateToFragment(7)
                }
            } else if (item1?.id == 8) {
                if (fragment.resources.getBoolean(R.bool.portrait_only)) {
                    view?.findNavController()
                        ?.navigate(R.id.navigation_aboutus, null, AppUtils.getSlideTransitionOptions())
                } else {
                    fragment.navigateToFragment(8)
                }
            } else if (item1?.id == 1) {
                if (fragment.resources.getBoolean(R.bool.portrait_only)) {
                    view?.findNavController()
                        ?.navigate(
                            R.id.navigation_menu_questionnaire,
                            null,
                            AppUtils.getSlideTransitionOptions()
                        )
                } else {
                    fragment.navigateToFragment(1)
                }
            } else if (item1?.id == 10) {
                if (fragment.resources.getBoolean(R.bool.portrait_only)) {
                    view?.findNavController()?.navigate(R.id.navigation_unit_measurement, null, AppUtils.getSlideTransitionOptions())
                } else {
                    fragment.navigateToFragment(10)
                }
            } else if (item1?.id == 9) {
                // Id 9 shows the logout dialog from ChatSocketManager and navigates nowhere.
                ChatSocketManager.showLogoutDialog(fragment.requireActivity(), true)
            }
        }

        /**
         * JvmStatic exposes this as a static method. Without a view model, no request is sent.
         */
        @JvmStatic
        fun updateLanguage(
            fragment: ProviderSettingsFragment,
            langId: Int?,
            langName: String
        ) {
            try {
                val settingsViewModel = fragment.viewModel
                val disposable = if (settingsViewModel != null) {
                    // A null langId makes the force-unwrap throw. The catch below then logs it and
                    // no request is sent.
                    val request = UpdateLanguageRequest(
                        fragment.userId,
                        langId!!
                    )
                    // The language update goes through the Retrofit ServiceApi. The call runs on
                    // an IO thread and reports back on the main thread.
                    val call = ApiClient.getRetrofit(false).create(ServiceApi::class.java)
                        .updateLanguage(true, request)
                    // Success goes to a SwitchCallback of kind 7 that carries the chosen language
                    // name. Failure goes to ProviderSettingsCallback kind 5. Both are wrapped in
                    // CallbackWrapper.
                    call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        CallbackWrapper(SwitchCallback(
                            fragment, 7, langName), 1),
                        CallbackWrapper(ProviderSettingsCallback(fragment, 5), 2)
                    )
                } else {
                    null
                }
                if (disposable != null) {
                    // The companion can reach the private disposables, so this request is also
                    // cleared in onDestroy.
                    fragment.disposables.add(disposable)
                }
            } catch (e: Exception) {
                // Exceptions thrown while building or subscribing to the request are printed and
                // logged, not rethrown.
                e.printStackTrace()
                AppUtils.logException(e)
            }
        }

    }
}
