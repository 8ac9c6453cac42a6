/*
 * Shows a chat list for a patient, or a general one, as pager tabs with a monitoring empty-state
 * view. onViewCreated reads the fragment arguments, sets the toolbar title, and shows or hides the
 * tab container by the portrait_only resource. It then builds a ChatPagerAdapter on the child
 * fragment manager and observes connection and chat-status LiveData against the view lifecycle.
 * onResume switches monitoring on for a given patient: unconditionally when opened from the
 * patient list, otherwise according to a global flag. The static chatViewModel is set only on the
 * non-portrait path and cleared in onDestroyView, so every instance shares it.
 */
package com.d2d.mobile.screens.tab_chat;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import app.analytics.AnalyticsTracker;
import app.chat2.ChatPagerAdapter;
import app.chat2.LambdaObserver;
import app.chat2.TabChatHandler;
import app.chatlist.ChatListFragment;
import app.common.AppFlags;
import app.common.AppUtils;
import app.common.MonitoringFragment;
import app.dialogs.AppHelper;
import app.callbacks3.StringUtils;
import app.databinding.MonitoringBinding;
import app.databinding.TabsBaseBinding;
import app.logging.ErrorLogger;
import androidx.lifecycle.ViewModelProvider;
import app.socket.AppConstants;

import app.recycler.RetryListener;

import com.d2d.mobile.AppApplication;
import app.chat.ChatSocketManager;
import com.d2d.mobile.global.AppGlobals;
import com.d2d.mobile.screens.contact_provider.ContactProviderActivity;
import com.google.android.material.tabs.TabLayout;
import com.mdstelehealth.provider.R;

import kotlin.jvm.internal.Intrinsics;

public final class TabChatFragment extends MonitoringFragment {
    /**
     * Static; set each time a landscape layout is set up and cleared when the view is destroyed.
     */
    public static ChatListFragment chatViewModel;
    /**
     * Set in onCreateView. Every use below null-checks it before touching a view.
     */
    public TabsBaseBinding binding19;
    public ChatPagerAdapter pagerAdapter;
    /**
     * Read from the "patient_id" argument; null or empty turns off all patient-specific monitoring
     * and the monitoring display.
     */
    public String patientId;
    public String patientName;
    /**
     * Read from "isFromPatientList". It decides whether monitoring is forced on in onResume and
     * turned off in onDestroyView.
     */
    public boolean fromPatientList;
    public boolean hideContactPatient;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The analytics event is sent only when AppApplication.domainHelper is set.
        if (AppApplication.domainHelper != null) {
            AnalyticsTracker.validateEvent("Chat List Screen Viewed");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToParent is false because the fragment manager adds the returned root itself.
        TabsBaseBinding tabsBinding = (TabsBaseBinding) DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_tab_chat,
                container,
                false);

        this.binding19 = tabsBinding;
        return tabsBinding == null ? null : tabsBinding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        try {
            // Only the patient-list path disables monitoring here, matching the unconditional
            // enable in onResume.
            if (fromPatientList) {
                TabsBaseBinding binding = binding19;
                MonitoringFragment.enableDisableMonitoring(binding == null || binding.emptyState == null ? null : binding.emptyState.getRoot(), false);
            }
        } catch (Exception ex) {
            ErrorLogger.logError("onDestroyView error: ", ex, false);
        }

        // A static field holding an Activity would outlive the view, so both the activity
        // reference and the field are cleared.
        if (chatViewModel != null) {
            chatViewModel.activity = null;
            chatViewModel = null;
        }

        resetActivity();
        super.onDestroyView();
    }

    /** Asks the socket for the patient's chat rooms again (first page); the room list acks refill the tabs. */
    public final void loadRooms(String patientId) {
        ChatSocketManager.emitPatientRoomListing(patientId, 0, 1, 0);
    }

    @Override
    public final void onResume() {
        super.onResume();

        String patientId = this.patientId;

        // Monitoring is touched only for a non-empty patient id.
        if (!(patientId == null || patientId.length() == 0)) {
            TabsBaseBinding binding = binding19;
            View view = binding != null && binding.emptyState != null ? binding.emptyState.getRoot() : null;
            String patientIdValue = this.patientId;
            Intrinsics.checkNotNull(patientIdValue);

            // The order differs between the branches: from the patient list, the patient is set
            // and monitoring is then forced on; otherwise the global flag decides enable/disable
            // before the patient is set.
            if (fromPatientList) {
                setPatientMonitoring(view, patientIdValue);
                MonitoringFragment.enableDisableMonitoring(view, true);
            } else {
                Object flag = AppGlobals.flagLiveData.getValue();
                // The global flag must already hold a value; a null value throws
                // NullPointerException here.
                Intrinsics.checkNotNull(flag);

                MonitoringFragment.enableDisableMonitoring(view, (Boolean) flag);
                setPatientMonitoring(view, patientIdValue);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Each key is read only if present. A missing key leaves the field at its current
            // value (false or null on first creation).
            if (arguments.containsKey("isFromPatientList")) {
                this.fromPatientList = arguments.getBoolean("isFromPatientList");
            }
            if (arguments.containsKey("patient_id")) {
                this.patientId = arguments.getString("patient_id");
            }

            // Unlike the other fields, hideContactPatient is reset to false whenever its key is
            // absent.
            boolean value = false;
            if (arguments.containsKey("hide_contact_patient")) {
                value = arguments.getBoolean("hide_contact_patient");
            }

            this.hideContactPatient = value;
            if (arguments.containsKey("patient_name")) {
                this.patientName = arguments.getString("patient_name");
            }
        }

        boolean isEmptyPatientId = (patientId == null) || patientId.length() == 0;

        if (!isEmptyPatientId) {
            // Only a fragment with a patient asks the activity to show monitoring.
            showMonitoringInActivity(null);
        }

        refreshActivity();

        FragmentActivity activity = getActivity();
        if (activity != null) {
            boolean flag = AppFlags.flag;
            String chatsLabel = AppUtils.getLabel(activity, "chats");
            String name = this.patientName;

            // With a patient name, the title is that name and the chats label joined with a space
            // by StringUtils.join. Without a name, it is the label alone.
            MonitoringFragment
                    .setToolbarTitle(
                                    this,
                                name != null ? StringUtils.join(name, " ", chatsLabel) :
                                            chatsLabel,
                            null,
                            2,
                            2
                    );
        }

        try {
            Resources resources = getResources();
            int innerId = R.bool.portrait_only;
            // When true, the divider and tab container are hidden. When false, they are shown and
            // the shared chatViewModel is set up.
            boolean isPortrait = resources.getBoolean(innerId);

            if (isPortrait) {
                TabsBaseBinding binding = binding19;
                View view2 = binding == null ? null : binding.tabDivider;

                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }

                TabsBaseBinding binding18 = binding19;
                View view3 = binding18 == null ? null : binding18.tabContainer;

                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
            } else {
                TabsBaseBinding binding = binding19;
                View view2 = binding == null ? null : binding.tabDivider;

                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }

                TabsBaseBinding binding18 = binding19;
                View view3 = binding18 == null ? null : binding18.tabContainer;

                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                }

                // ViewModelProvider(this) scopes the instance to this fragment, and the same
                // object is stored in the static field.
                ChatListFragment chatListFragment = chatViewModel = (ChatListFragment) new ViewModelProvider(this).get(ChatListFragment.class);
                TabsBaseBinding binding15 = binding19;

                // A missing tab container throws here; the catch below logs it and setup carries
                // on.
                Intrinsics.checkNotNull(binding15 != null ? binding15.tabContainer : null);
                FragmentActivity requireActivityOne = requireActivity();

                Intrinsics.checkNotNullExpressionValue(requireActivityOne, "requireActivity()");

                chatListFragment.activity = requireActivityOne;
            }
        } catch (Exception ex) {
            // Any failure in the orientation block is logged, and the rest of onViewCreated still
            // runs.
            ErrorLogger.logError("setView error: ", ex, false);
        }

        // Whatever the orientation, the footer is shown and the tab strip and its separator are
        // hidden.
        TabsBaseBinding binding = this.binding19;
        View tabFooterView = binding == null ? null : binding.tabFooter;
        if (tabFooterView != null) {
            tabFooterView.setVisibility(View.VISIBLE);
        }

        TabsBaseBinding binding15 = this.binding19;
        View tabLayoutView = binding15 == null ? null : binding15.tabLayout;

        if (tabLayoutView != null) {
            tabLayoutView.setVisibility(View.GONE);
        }

        TabsBaseBinding binding16 = this.binding19;
        View tabSeparatorView = binding16 == null ? null : binding16.tabSeparator;

        if (tabSeparatorView != null) {
            tabSeparatorView.setVisibility(View.GONE);
        }

        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        Bundle arguments1 = getArguments();
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // The adapter receives this fragment's arguments and the child fragment manager, so the
        // pages are nested inside this fragment.
        pagerAdapter =
                new ChatPagerAdapter(
                        requireActivity,
                        arguments1,
                        childFragmentManager
                );

        TabsBaseBinding binding2 = binding19;
        ViewPager viewPagerA = binding2 == null ? null : binding2.viewPager;

        if (viewPagerA != null) {
            viewPagerA.setAdapter(pagerAdapter);
        }

        TabsBaseBinding binding3 = binding19;
        TabLayout tabLayoutA = binding3 == null ? null : binding3.tabLayout;

        // The view pager is taken from the same binding, and it may itself be null.
        if (tabLayoutA != null) {
            ViewPager pager = binding3.viewPager;

            tabLayoutA.setupWithViewPager(pager);
        }

        TabsBaseBinding binding4 = binding19;
        ViewPager viewPagerB = binding4 == null ? null : binding4.viewPager;
        if (viewPagerB != null) {
            // A tab that comes into view reloads its list (its fragment's retry).
            final ViewPager tabsPager = viewPagerB;
            viewPagerB.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    Object page = pagerAdapter.instantiateItem(tabsPager, position);
                    // Only pages that implement RetryListener are refreshed; other page objects
                    // are ignored.
                    if (page instanceof RetryListener) {
                        ((RetryListener) page).onRetry();
                    }
                }
            });
        }

        TabsBaseBinding binding6 = binding19;
        MonitoringBinding emptyState = binding6 == null ? null : binding6.emptyState;
        View emptyImageMonitoringFLayout =
                emptyState == null ? null : emptyState.root;

        if (emptyImageMonitoringFLayout != null) {
            // The monitoring empty-state view starts visible.
            emptyImageMonitoringFLayout.setVisibility(View.VISIBLE);
        }

        LiveData liveDataK = AppConstants.connectedState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        TabChatHandler handlerK = new TabChatHandler(this, 0);

        // Both observers use the view lifecycle owner, so they are removed in onDestroyView and
        // not stacked when the view is recreated.
        liveDataK.observe(viewLifecycleOwner, new LambdaObserver(handlerK, 0));
        LiveData liveDataL = AppConstants.chatStatusUpdates;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        TabChatHandler handlerL = new TabChatHandler(this, 1);

        liveDataL.observe(viewLifecycleOwner1, new LambdaObserver(handlerL, 0));
    }

    /**
     * The add button, shown while the patient has no active conversation: asks first, then opens
     * the contact screen for this patient (the same extras as the patient list's contact chat).
     */
    public final void displayAddDialog() {
        // requireActivity() throws if the fragment is not attached when the button is pressed.
        FragmentActivity activity = requireActivity();
        AppHelper.showTwoButtonDialog(activity, AppUtils.getLabel(activity, "contact_patient"),
                AppUtils.getLabel(activity, "start_chat_confirmation_message"), AppUtils.getLabel(activity, "chat"),
                AppUtils.getLabel(activity, "cancel"), (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(activity, ContactProviderActivity.class);
                    // The patient id and name are read when Chat is tapped, not when the dialog is
                    // built.
                    intent.putExtra("patient_id", this.patientId);
                    intent.putExtra("patient_name", this.patientName);
                    intent.putExtra("intent_is_from_chats", true);
                    intent.putExtra("encounter_mode", "call");
                    activity.startActivity(intent);
                }, (dialog, which) -> dialog.dismiss());
    }
}
