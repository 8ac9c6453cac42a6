/*
 * Robolectric test that signs in as a provider against a local backend and reaches the unit
 * settings through the More tab. It locates the "Unit measurement" row by binding each adapter
 * position off-screen and clicks it. It then picks kg for weight and checks that the choice is
 * posted and marked. After going back and reopening, the screen must show kg marked from the
 * backend's copy, and a direct GET confirms what was stored. The view helpers find visible texts
 * by exact match, climb to the clickable row, and pick out the row's ImageView as its mark.
 */
package com.d2d.mobile.screens.settings.unit_measurement;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.settings.ProviderSettingsFragment;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Unit measurement settings: the screen opens from its row on the More screen; the units the app ships
 * (unit_measurement.json, stored at sign-in) are listed by vital; a tapped unit is sent as the user's choice,
 * and the screen opened again shows it chosen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UnitMeasurementFragmentTest {
    @Test
    public void aChosenUnitIsSentAndShownChosenAgain() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        // Set before sign-in so every app request reaches the local server.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            ProviderHomeActivity shown = (ProviderHomeActivity) AppStart.signIn(backend, "ada@example.org", "provider");

            UnitMeasurementFragment units = open(shown);
            View root = units.requireView();
            // `find` matches only shown TextViews, so this also proves the Weight header is
            // visible.
            assertNotNull("no Weight header", find(root, "Weight"));
            View kg = row(find(root, "kg"));
            // Before the tap, kg is not chosen: its mark is GONE.
            assertEquals(View.GONE, tick(kg).getVisibility());
            kg.performClick();
            // Polls until both the POST is recorded and the kg row shows its mark. Views are
            // looked up again on each poll because the list may have been rebound with new row
            // views.
            AppStart.until(shown, current -> backend.requests().contains("POST /api/service/v1/patient/preferredunits")
                    && find(units.requireView(), "kg") != null && tick(row(find(units.requireView(), "kg"))).getVisibility() == View.VISIBLE);
            assertTrue(backend.requests().toString(), backend.requests().contains("POST /api/service/v1/patient/preferredunits"));
            assertEquals(View.VISIBLE, tick(row(find(units.requireView(), "kg"))).getVisibility());

            // back on More and opened again, the screen reads the choice back from the backend
            shown.navController.popBackStack();
            UnitMeasurementFragment again = open(shown);
            AppStart.until(shown, current -> find(again.requireView(), "kg") != null && tick(row(find(again.requireView(), "kg"))).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, tick(row(find(again.requireView(), "kg"))).getVisibility());
            // Only one weight unit may be marked, so lbs must stay hidden once kg is chosen.
            assertEquals(View.GONE, tick(row(find(again.requireView(), "lbs"))).getVisibility());
            // Reads the stored preferences straight from the backend, without the app, to confirm
            // the weight entry.
            String stored = get(base + "service/v1/patient/1/preferredunits");
            assertTrue(stored, stored.contains("\"weight\":\"kg\""));
        } finally {
            backend.stop();
        }
    }

    /** The position of the list row that shows this title (each row bound as the list binds it). */
    private static int rowTitled(RecyclerView list, String title) {
        // Each position is bound into a fresh holder outside the list, so rows not yet laid out
        // can still be searched. For example, a title at position 7 binds and discards positions 0
        // to 6. A null adapter or no match ends in the AssertionError.
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            if (contains(row.itemView, title)) return i;
        }
        throw new AssertionError("no row " + title);
    }

    private static boolean contains(View view, String text) {
        // `contentEquals` compares against the view's CharSequence, so styled text with the same
        // characters still matches; exact equality is required, not containment.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (contains(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Opens the units from their row on the More screen, as a user does. */
    private static UnitMeasurementFragment open(ProviderHomeActivity home) throws Exception {
        // Clicks the settings tab in the bottom navigation, as a user taps it.
        home.getBinding().bottomNav.findViewById(R.id.navigation_settings).performClick();
        Fragment host = home.getSupportFragmentManager().getPrimaryNavigationFragment();
        AppStart.until(home, current -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ProviderSettingsFragment);
        ProviderSettingsFragment more = (ProviderSettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView rows = more.getBinding().recycler;
        int position = rowTitled(rows, "Unit measurement");
        // Scrolling and then letting the layout run makes `findViewByPosition` return the laid-out
        // row; without it the view may be null.
        rows.scrollToPosition(position);
        AppStart.follow(home, 300);
        // The item click is invoked on the More fragment directly, with the row view and its
        // position.
        more.onItemClick(rows.getLayoutManager().findViewByPosition(position), position);
        AppStart.until(home, current -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof UnitMeasurementFragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shown), shown instanceof UnitMeasurementFragment);
        return (UnitMeasurementFragment) shown;
    }

    /**
     * Unlike the notification test's reader, this sends no Authorization header.
     */
    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The unit row (the clickable part) that holds this text. */
    private static View row(View text) {
        // A null text means `find` saw no visible row with that label, and this fails here with a
        // clear message.
        assertNotNull(text);
        View view = text;
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    /** The chosen-mark of a unit row. */
    private static ImageView tick(View row) {
        // Siblings of the row are searched first, then the row's own children. The first ImageView
        // in child order is taken as the mark.
        ViewGroup parent = (ViewGroup) row.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof ImageView) return (ImageView) parent.getChildAt(i);
        }
        for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
            if (((ViewGroup) row).getChildAt(i) instanceof ImageView) return (ImageView) ((ViewGroup) row).getChildAt(i);
        }
        throw new AssertionError("no mark in " + row);
    }

    private static View find(View view, String text) {
        // Depth-first in child order; the first visible TextView whose text equals the given
        // string is returned, else null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
