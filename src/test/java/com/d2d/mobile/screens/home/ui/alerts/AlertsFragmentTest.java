package com.d2d.mobile.screens.home.ui.alerts;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import alerts.AllAlertsFragment;
import app.melvotra.AddMelvoTraFragment;
import backend.BackendServer;
import backend.HomeRoutes;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import start.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A patient's alert, opened from home's current alerts: its status pages (New, Acknowledged, Resolved), where a
 * comment moves the alert to the page's status, and a chosen page shows the alert's comments.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AlertsFragmentTest {
    private BackendServer backend;
    private String base;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer();
        base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aCommentMovesTheAlertToAcknowledgedThenResolved() throws Exception {
        PatientScreens.registerPatient(base, "Grace", "Hopper", "grace@example.org");
        HomeRoutes.of(backend).addAlert("grace@example.org", "high", "blood_pressure", "Blood pressure 182/110");
        ProviderHomeActivity home = (ProviderHomeActivity) AppStart.signIn(backend, "ada@example.org", "provider");
        home.findViewById(R.id.ivLogout).performClick();
        AppStart.until(home, screen -> {
            AllAlertsFragment current = find(shown(home).getChildFragmentManager(), AllAlertsFragment.class, -1);
            return current != null && current.binding.recycler.getAdapter() != null && current.binding.recycler.getAdapter().getItemCount() > 0;
        });
        // the patient is not one of Ada's own: the alert is on the All patients page, its tab tapped first
        AllAlertsFragment all = (AllAlertsFragment) shown(home).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AllAlertsFragment && ((AllAlertsFragment) f).binding.recycler.getAdapter() != null
                        && ((AllAlertsFragment) f).binding.recycler.getAdapter().getItemCount() > 0).findFirst().get();
        TabLayout pages = shown(home).requireView().findViewById(R.id.tabAppointments);
        showPage(home, pages, shown(home).requireView().findViewById(R.id.viewPager), 1);
        AppStart.until(home, screen -> all.binding.recycler.getGlobalVisibleRect(new Rect()));
        PatientScreens.tapRow(all.binding.recycler, 0);
        AppStart.until(home, screen -> shown(home) instanceof AlertsFragment);
        AlertsFragment alerts = (AlertsFragment) shown(home);

        comment(home, alerts, 1, "Called the patient");
        assertEquals(2, alert().get("alert_status"));
        comment(home, alerts, 2, "Back to normal");
        assertEquals(3, alert().get("alert_status"));
        // the resolved page, chosen again, shows the patient's closed alert and both comments
        showPage(home, alerts.getBinding().tabAppointments, alerts.getBinding().viewPager, 0);
        showPage(home, alerts.getBinding().tabAppointments, alerts.getBinding().viewPager, 2);
        AddMelvoTraFragment resolved = find(alerts.getChildFragmentManager(), AddMelvoTraFragment.class, 3);
        AppStart.until(home, screen -> resolved.historyRecyclerView.getAdapter() != null
                && resolved.noteHistoryRecyclerView.getAdapter() != null && resolved.noteHistoryRecyclerView.getAdapter().getItemCount() == 2);
        List<List<String>> shown = PatientScreens.rows(resolved.noteHistoryRecyclerView);
        // each comment reads as typed (its writer and time, then its words)
        assertTrue(shown.toString(), shown.get(0).get(0).endsWith("\nCalled the patient") && shown.get(1).get(0).endsWith("\nBack to normal"));
        assertTrue(PatientScreens.rows(resolved.historyRecyclerView).toString().contains("Blood pressure 182/110"));
        assertTrue(backend.requests().toString(), backend.requests().contains("GET /api/patients/" + alert().get("user_id") + "/historicalreadings/closed"));
    }

    /** Chooses the status page at position, writes text under the first note category and submits it (then OK). */
    private static void comment(ProviderHomeActivity home, AlertsFragment alerts, int position, String text) throws Exception {
        showPage(home, alerts.getBinding().tabAppointments, alerts.getBinding().viewPager, position);
        AppStart.until(home, shown -> {
            AddMelvoTraFragment current = find(alerts.getChildFragmentManager(), AddMelvoTraFragment.class, position + 1);
            return current != null && current.categoryView != null;
        });
        AddMelvoTraFragment page = find(alerts.getChildFragmentManager(), AddMelvoTraFragment.class, position + 1);
        MoreScreens.tapScrolled(page.categoryView);
        AppStart.until(home, shown -> page.categoryDialog != null);
        ListView categories = page.categoryDialog.getListView();
        shadowOf(Looper.getMainLooper()).idle();
        String first = ((android.widget.TextView) categories.getChildAt(0)).getText().toString();
        PatientScreens.tapShown(categories.getChildAt(0));
        // a list runs a tapped row's click once the row has shown pressed (a delayed step): the wait lets it run
        AppStart.until(home, shown -> !page.categoryDialog.isShowing());
        assertEquals("the tapped category is the page's", first, page.categoryView.getText().toString());
        page.contentEditor.setText(text);
        MoreScreens.tapScrolled(page.submitButton);
        AppStart.until(home, shown -> ShadowDialog.getLatestDialog() != page.categoryDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the tab at position where the screen put it and waits until its page has slid onto the screen. The pages
     * slide a step per drawn frame (ViewPager.computeScroll); Robolectric draws no frames, so each wait steps the
     * slide as drawing would.
     */
    private static void showPage(ProviderHomeActivity home, TabLayout tabs, ViewPager pager, int position) throws Exception {
        PatientScreens.tapShown(tabs.getTabAt(position).view);
        assertEquals("the tap on tab " + position + " chose it", position, tabs.getSelectedTabPosition());
        AppStart.until(home, screen -> {
            pager.computeScroll();
            return pager.getScrollX() == position * pager.getWidth();
        });
        assertEquals("page " + position + " slid onto the screen", position * pager.getWidth(), pager.getScrollX());
    }

    private Map<String, Object> alert() {
        return HomeRoutes.of(backend).alerts().get(0);
    }

    /** The first fragment of this type under fm (a status page: the one of this status id, or any for -1). */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type, int status) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && (status < 0 || f.requireArguments().getInt("status") == status)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type, status);
            if (inner != null) return inner;
        }
        return null;
    }

    static Fragment shown(ProviderHomeActivity home) {
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
