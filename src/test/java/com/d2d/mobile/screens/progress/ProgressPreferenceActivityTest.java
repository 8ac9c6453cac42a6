package com.d2d.mobile.screens.progress;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.patient.PatientVitalsActivity;
import com.mdstelehealth.provider.R;
import dashboard.reorder.DashboardReorderCallback;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.shownRow;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Health progress preferences, opened from the preference icon of a patient's progress (the vitals
 * screen): a tapped inactive vital goes on the dashboard, a dragged row takes its new place, and the
 * order is kept when the preferences are opened again; back on it, the progress screen lists the vitals on
 * the dashboard in that order.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProgressPreferenceActivityTest {
    @Test
    public void openedFromTheProgressHeaderAddedVitalsKeepTheirDraggedOrder() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            Activity vitals = PatientScreens.openVitals(backend, base, "Grace", "Hopper", "grace@example.org");
            assertTrue(String.valueOf(vitals), vitals instanceof PatientVitalsActivity);

            ProgressPreferenceActivity screen = openPreferences(vitals);
            assertEquals("Health progress preferences", title(screen));
            assertEquals(new ArrayList<>(), titles(screen.binding.recyclerPrimary));
            // the inactive vitals: a tap puts one on the dashboard, last
            tapRow(screen.binding.recyclerSecondary, titles(screen.binding.recyclerSecondary).indexOf("weight"));
            tapRow(screen.binding.recyclerSecondary, titles(screen.binding.recyclerSecondary).indexOf("sleep"));
            tapRow(screen.binding.recyclerSecondary, titles(screen.binding.recyclerSecondary).indexOf("steps"));
            assertEquals(Arrays.asList("weight", "sleep", "steps"), titles(screen.binding.recyclerPrimary));
            assertTrue(!titles(screen.binding.recyclerSecondary).contains("weight"));
            assertEquals(View.VISIBLE, screen.binding.container.getVisibility());

            // drag steps (third) to the top: both rows where the screen put them
            RecyclerView onDashboard = screen.binding.recyclerPrimary;
            RecyclerView.ViewHolder third = shownHolder(onDashboard, 2);
            RecyclerView.ViewHolder first = shownHolder(onDashboard, 0);
            assertTrue("the third row still shown", shown(third.itemView));
            new DashboardReorderCallback(screen.adapter, screen).onMove(onDashboard, third, first);
            assertEquals(Arrays.asList("steps", "weight", "sleep"), titles(onDashboard));

            // back on the progress screen, it lists the vitals in the order kept, as the preferences opened again do
            back(screen, vitals);
            assertProgress(vitals, Arrays.asList("steps", "weight", "sleep"));
            ProgressPreferenceActivity again = openPreferences(vitals);
            assertTrue(again != screen);
            assertEquals(Arrays.asList("steps", "weight", "sleep"), titles(again.binding.recyclerPrimary));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aRowSwipedOffLeavesTheDashboardAndStaysOff() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            Activity vitals = PatientScreens.openVitals(backend, base, "Grace", "Hopper", "grace@example.org");
            ProgressPreferenceActivity screen = openPreferences(vitals);
            tapRow(screen.binding.recyclerSecondary, titles(screen.binding.recyclerSecondary).indexOf("weight"));
            tapRow(screen.binding.recyclerSecondary, titles(screen.binding.recyclerSecondary).indexOf("sleep"));

            RecyclerView onDashboard = screen.binding.recyclerPrimary;
            new DashboardReorderCallback(screen.adapter, screen).onSwiped(shownHolder(onDashboard, 0), androidx.recyclerview.widget.ItemTouchHelper.LEFT);
            assertEquals(Arrays.asList("sleep"), titles(onDashboard));
            // the swiped row heads the inactive list
            assertEquals("weight", titles(screen.binding.recyclerSecondary).get(0));

            back(screen, vitals);
            assertProgress(vitals, Arrays.asList("sleep"));
            assertEquals(Arrays.asList("sleep"), titles(openPreferences(vitals).binding.recyclerPrimary));
        } finally {
            backend.stop();
        }
    }

    /** The holder of the row at position where the screen put it (the list scrolled to it); fails if the row does not show. */
    private static RecyclerView.ViewHolder shownHolder(RecyclerView list, int position) {
        View row = shownRow(list, position);
        assertTrue("row " + position + " on the screen", row != null && shown(row));
        return list.getChildViewHolder(row);
    }

    /** Whether part of view is on the screen. */
    private static boolean shown(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** Leaves the preferences as back does: the progress screen gets their result. */
    private static void back(ProgressPreferenceActivity screen, Activity vitals) throws Exception {
        screen.finish();
        org.robolectric.Shadows.shadowOf(vitals).receiveResult(screen.getIntent(), Activity.RESULT_CANCELED, null);
        AppStart.follow(vitals, 1000);
    }

    /** Waits for the progress screen to list these vitals (or the limit to pass), then checks that it does. */
    private static void assertProgress(Activity vitals, List<String> expected) throws Exception {
        ProgressFragment progress = (ProgressFragment) ((PatientVitalsActivity) vitals).getSupportFragmentManager().findFragmentById(R.id.vitalsProgressFragment);
        AppStart.until(vitals, shown -> expected.equals(progressTitles(progress)));
        assertEquals(expected, progressTitles(progress));
    }

    private static List<String> progressTitles(ProgressFragment progress) {
        List<String> titles = new ArrayList<>();
        List<com.d2d.mobile.model.DashboardDataModel> rows = progress.viewModel.adapter.getItems();
        for (int i = 0; rows != null && i < rows.size(); i++) titles.add(rows.get(i).getTitle());
        return titles;
    }

    /** Taps the progress header's preference icon; returns the screen it opens. */
    private static ProgressPreferenceActivity openPreferences(Activity vitals) throws Exception {
        vitals.findViewById(R.id.ivPreference).performClick();
        // the screen, then its lists' loads from the stored preferences
        Activity shown = AppStart.follow(AppStart.until(vitals, ProgressPreferenceActivity.class), 1500);
        assertTrue(String.valueOf(shown), shown instanceof ProgressPreferenceActivity);
        return (ProgressPreferenceActivity) shown;
    }

    private static String title(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        return texts.contains("Health progress preferences") ? "Health progress preferences" : texts.toString();
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The vital names the rows show (each row's count text holds its title), each row as its adapter binds it. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView count = holder instanceof health.progress.ProgressAddedViewHolder
                    ? ((health.progress.ProgressAddedViewHolder) holder).binding.tvCount
                    : ((health.progress.ProgressOrderViewHolder) holder).binding.tvCount;
            titles.add(count.getText().toString().toLowerCase(java.util.Locale.ROOT));
        }
        return titles;
    }
}
