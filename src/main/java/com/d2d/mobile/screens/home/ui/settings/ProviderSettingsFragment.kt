package com.d2d.mobile.screens.home.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.t_2
import androidx.compose.ui.platform.n1_2
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.r_2
import api.ApiService
import bundles.QuestionnaireContent
import app.chat.ChatSocketManager
import com.bumptech.glide.c_2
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
import com.mdstelehealth.provider.R
import app.common.ActionClickListener
import app.common.AppFlags
import common.AppUtils
import app.common.MonitoringFragment
import app.util.IdConverter
import dialogs.BottomSheetDialog
import app.rx.subscriptions.CompositeDisposable
import drawables.ContextResources
import app.factory.ViewModelFactory
import app.patients.DelegatingFunction
import app.core.LazyFactory
import app.callbacks2.SwitchCallback
import languages.LanguageAdapter
import app.recycler.RecyclerItemTouchListener
import network.ApiClient
import observables.ObservableWrapper
import observers.ObserverWrapper
import app.dispatch2.DispatchRunnable
import app.provider.CallbackWrapper
import app.provider.DismissBottomSheetListener
import app.provider.LanguageSelectionListener
import app.provider.ProviderSettingsBindFunction
import app.provider.ProviderSettingsCallback
import app.provider.SettingsViewModel
import chat.BottomSheetExpandListener
import app.dispatch.CallbackDispatcher
import tasks.Debug
import app.dispatch.TaskDispatcher
import viewmodels.ViewModelProviderFactory

class ProviderSettingsFragment : MonitoringFragment() {

    private val binding by c_2.v(this, ProviderSettingsBindFunction.INSTANCE)
    private val disposables = CompositeDisposable(0)
    var viewModel: SettingsViewModel? = null
    var shouldAnimate = true
    var userId = 0
    var languages: ArrayList<String>? = null
    private val lazyLoader = LazyFactory.create(n1_2.Y)
    var searchQuery = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.provider_fragment_settings, container, false)
    }

    override fun onDestroy() {
        // Disposing here cancels both the settings subscription and any pending language update.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // userId stays 0 when no user id is stored, and updateLanguage then sends 0.
        if(AppFlags.userId.isNotEmpty()) {
            userId = IdConverter.parseId(AppFlags.userId)
        }

        setToolbarTitle(AppUtils.getLocalizedString(requireActivity(), "more"))
        if (activity is ProviderHomeActivity) {
            (activity as ProviderHomeActivity).refreshToolbar()
        } else if (activity is CombineProviderHomeActivity) {
            (activity as CombineProviderHomeActivity).refreshToolbar()
        }

        setBackPressListener(ActionClickListener(23, this))

        // portrait / landscape
        try {
            // portrait_only is a resource flag, so it can differ by device configuration; the
            // landscape header and divider are shown only when it is false.
            if (resources.getBoolean(R.bool.portrait_only)) {
                binding.landscapeHeader?.visibility = View.GONE
                binding.landscapeDivider?.visibility = View.GONE
            } else {
                binding.landscapeHeader?.visibility = View.VISIBLE
                binding.landscapeDivider?.visibility = View.VISIBLE
            }
        } catch (e:Exception) {
            Debug.logError("setView error: ",e,"ProviderSettingsFragment")
        }

        // The logo is loaded on a separate thread so the main thread is not blocked while the view
        // is built.
        Thread(DispatchRunnable(requireActivity(), 11, binding.ivLogo)).start()
        binding.tvTitle.text=  AppUtils.getSidePanelTitle(requireActivity())
        binding.tvSubtitle.text=  AppUtils.getSidePanelSubtitle(requireActivity())
        binding.tvPoweredBy.text=  "Powered by Example Corp"

            binding.tvAppName.text=resources.getString(R.string.app_name)

        binding.llHiddenPanel?.visibility = View.GONE

        // setup recycler view
        binding.rvSettings.layoutManager= LinearLayoutManager(requireActivity())
        // Nested scrolling is off so the list scrolls together with its enclosing layout instead
        // of on its own.
        binding.rvSettings.isNestedScrollingEnabled=false
        // divider line
        val dividerItemDecoration  = r_2(activity)
        // Throws if the divider drawable cannot be resolved.
        dividerItemDecoration.a = ContextResources.getDrawable(requireContext(), R.drawable.rv_divider)!!
        binding.rvSettings.addItemDecoration(dividerItemDecoration)
        binding.rvSettings.addOnItemTouchListener(RecyclerItemTouchListener(requireActivity(), binding.rvSettings,
            t_2(7, this)))
        // Throws if the fragment is not attached to an activity.
        viewModel = ViewModelProviderFactory(this,ViewModelFactory(activity?.applicationContext!!)).get(
            SettingsViewModel::class.java)
        binding.setViewModel(viewModel)
        viewModel?.liveData?.observe(viewLifecycleOwner, ObserverWrapper(ProviderSettingsCallback(this, 4), 11))
        try {
            // The subscription is made only when a view model exists and is added to disposables
            // so onDestroy releases it.
            val disposable = if (viewModel != null) {
                ObservableWrapper(1, TaskDispatcher(29)).subscribe(
                    DelegatingFunction(ProviderSettingsCallback(this, 1), 29),
                    CallbackWrapper(ProviderSettingsCallback(this, 2), 0)
                )
            } else {
                null
            }
            if (disposable != null) {
                disposables.add(disposable)
            }
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
        // landscape only
        if (!resources.getBoolean(R.bool.portrait_only)) {
            viewModel?.selectedSetting?.observe(viewLifecycleOwner,
                ObserverWrapper(ProviderSettingsCallback(this, 3), 11)
            )
        }
    }

    /**
     * Maps a setting id to the fragment shown in the landscape detail pane (moreContainer). Ids 2
     * and 9 and unknown ids give null, and then no transaction is made.
     */
    fun navigateToFragment(pos : Int) {
        val fragment: Fragment? = when (pos) {
            0 -> {
                // Encounters and security settings get is_from_more set, the same argument the
                // portrait navigation passes for ids 0 and 6.
                val args = QuestionnaireContent.bundleOf("is_from_more" to true)
                val encounterListFragment = EncounterListFragment()
                encounterListFragment.arguments = args
                encounterListFragment
            }
            3 -> ProfileFragment()
            4 -> CurrentAlertsFragment()
            5 -> NotificationSettingsFragment()
            6 -> {
                val args = QuestionnaireContent.bundleOf("is_from_more" to true)
                val securitySettingsFragment = SecuritySettingsFragment()
                securitySettingsFragment.arguments = args
                securitySettingsFragment
            }
            7 -> SupportFragment()
            8 -> AboutUsFragment()
            1 -> MenuQuestionResponseFragment()
            else -> null
        }
        if (fragment != null) {
            // replace keeps only one detail fragment in moreContainer, and with no back stack
            // entry, back does not return to the previous detail.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.moreContainer, fragment)
                .commit()
        }
    }

    companion object {
        fun onSettingClicked(fragment: ProviderSettingsFragment, position: Int, view: View?) {
            if (!fragment.resources.getBoolean(R.bool.portrait_only)) {
                // In landscape the list stays visible beside the detail pane, so the tapped row is
                // marked selected; position 0 is never marked selected here.
                if (fragment.viewModel?.adapter != null && position != 0) {
                    fragment.viewModel?.adapter?.selectedPosition = position
                    fragment.viewModel?.adapter?.notifyDataSetChanged()
                }
            }
            val provider1 = fragment.viewModel?.adapter?.settings?.takeIf { it.isNotEmpty() }
            // When the adapter's settings list is null or empty, item1 is null and no branch
            // matches, so the click does nothing; otherwise position must be within the list or
            // get throws.
            val item1 = provider1?.get(position) as ProviderSettings?
            if (item1?.id == 2) {
                var langLanguage: RecyclerView? = null
                val layout =
                    fragment.layoutInflater.inflate(R.layout.language_bottomsheet_design, null)
                val dialog = BottomSheetDialog(fragment.requireActivity())
                if (layout != null) {
                    langLanguage = layout.findViewById(R.id.rvLanguage);
                }
                val cancelText = layout?.findViewById<TextView>(R.id.tvCancel)

                if (cancelText != null) {
                // The cancel label gets " (Cancel)" appended only when the current language name
                // does not contain "English".
                cancelText.text = if (AppFlags.languageName.contains("English")) AppUtils.getLocalizedString(
                    fragment.requireActivity(), "cancel"
                ) else AppUtils.getLocalizedString(
                    fragment.requireActivity(), "cancel"
                ) + " (Cancel)"
                }
                dialog.setOnShowListener(BottomSheetExpandListener(8))
                langLanguage?.addOnItemTouchListener(
                    RecyclerItemTouchListener(fragment.requireActivity(), langLanguage,
                        LanguageSelectionListener(fragment, dialog, 0)
                    )
                )


                cancelText?.setOnClickListener(DismissBottomSheetListener(dialog, 0))


                langLanguage?.layoutManager= LinearLayoutManager(fragment.activity)
                // languages must be set before the language row is tapped; a null list throws here
                // and the sheet is never shown.
                val languageAdapter = LanguageAdapter(fragment.languages!!)
                langLanguage?.adapter = languageAdapter


                // The sheet's content is the inflated layout, so a null layout throws here rather
                // than showing an empty sheet.
                dialog.setContentView(layout!!)

                dialog.show()
            } else if (item1?.id == 3) {
                // Portrait uses the navigation graph from the tapped view; landscape swaps the
                // detail pane through navigateToFragment instead. The same split repeats for ids
                // 0, 1 and 3 to 8.
                if (fragment.resources.getBoolean(R.bool.portrait_only)){
                    view?.findNavController()?.navigate(R.id.navigation_settings_profile, null, AppUtils.getNavOptions())
                } else {
                    fragment.navigateToFragment(3)
                }
            } else if (item1?.id == 4) {
                if (fragment.resources.getBoolean(R.bool.portrait_only)){
                    view?.findNavController()?.navigate(R.id.navigation_allalerts, null, AppUtils.getNavOptions())
                } else {
                    fragment.navigateToFragment(4)
                }
            } else if (item1?.id == 0) {
                val args = QuestionnaireContent.bundleOf("is_from_more" to true)
                if (fragment.resources.getBoolean(R.bool.portrait_only)){
                    view?.findNavController()?.navigate(R.id.navigation_encounters, args, AppUtils.getNavOptions())
                } else {
                    fragment.navigateToFragment(0)
                }
            } else if (item1?.id == 5) {
                if (fragment.resources.getBoolean(R.bool.portrait_only)){
                    view?.findNavController()?.navigate(R.id.navigation_notificationsettings, null, AppUtils.getNavOptions())
                } else {
                    fragment.navigateToFragment(5)
                }
            } else if (item1?.id == 6) {
                val args = QuestionnaireContent.bundleOf("is_from_more" to true)
                if (fragment.resources.getBoolean(R.bool.portrait_only)){
                    view?.findNavController()?.navigate(R.id.navigation_security, args, AppUtils.getNavOptions())
                } else {
                    fragment.navigateToFragment(6)
                }
            } else if (item1?.id == 7) {
                if (fragment.resources.getBoolean(R.bool.portrait_only)){
                    view?.findNavController()?.navigate(R.id.navigation_support, null, AppUtils.getNavOptions())
                } else {
                    fragment.navigateToFragment(7)
                }
            } else if (item1?.id == 8) {
                if (fragment.resources.getBoolean(R.bool.portrait_only)) {
                    view?.findNavController()
                        ?.navigate(R.id.navigation_aboutus, null, AppUtils.getNavOptions())
                } else {
                    fragment.navigateToFragment(8)
                }
            } else if (item1?.id == 1) {
                if (fragment.resources.getBoolean(R.bool.portrait_only)) {
                    view?.findNavController()
                        ?.navigate(
                            R.id.navigation_menu_questionnaire,
                            null,
                            AppUtils.getNavOptions()
                        )
                } else {
                    fragment.navigateToFragment(1)
                }
            } else if (item1?.id == 9) {
                // Id 9 only disconnects the chat socket; no screen is opened from here.
                ChatSocketManager.disconnect(fragment.requireActivity(), true)
            }
        }

        /**
         * Sends the chosen language to the server for the current userId. langId must not be null;
         * a null langId throws, and the catch block only logs it.
         */
        fun updateLanguage(
            fragment: ProviderSettingsFragment,
            langId: Int?,
            langName: String
        ) {
            try {
                val settingsViewModel = fragment.viewModel
                // Without a view model no request is sent and nothing is added to disposables.
                val disposable = if (settingsViewModel != null) {
                    val request = UpdateLanguageRequest(
                        fragment.userId,
                        langId!!
                    )
                    val call = ApiClient.getClient(false).create(ApiService::class.java)
                        .updateLanguage(true, request)
                    ObservableWrapper(1, CallbackDispatcher(call, 25, settingsViewModel)).subscribe(
                        CallbackWrapper(SwitchCallback(
                            fragment, 7, langName), 1),
                        CallbackWrapper(ProviderSettingsCallback(fragment, 5), 2)
                    )
                } else {
                    null
                }
                if (disposable != null) {
                    // Tracking the subscription lets onDestroy dispose it, so a late response is
                    // not delivered to a destroyed fragment.
                    fragment.disposables.add(disposable)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.logException(e)
            }
        }

    }
}
