/*
 * Robolectric tests that sign a provider in against a local BackendServer and drive the provider
 * home screen. Each test seeds patients, populations, provider assignments or alerts through HTTP
 * or HomeRoutes, signs in, and then reads back what the patient list or the alerts destination
 * shows. The rows and collect helpers read the texts that list rows show by binding each adapter
 * position into a fresh view holder, so rows that are not laid out still count. A @Before/@After
 * pair starts a new server for each test and stops it afterwards, so tests share no backend data.
 */
package com.d2d.mobile.screens.home;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;
import backend.HomeRoutes;
import com.d2d.mobile.screens.home.ui.patient.PatientListFragment;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import start.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The provider's home: the patient list shows the patients registered with the backend, filtered as
 * the provider asks; creating a patient opens the sign-up; the toolbar's alert icon opens the current alerts.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProviderHomeActivityTest {
    /**
     * Replaced before every test; registerPatient appends route paths such as
     * "bookappointment/registeruser" directly to base.
     */
    private BackendServer backend;
    private String base;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer();
        base = backend.start();
        // Set before any sign-in, so the app's ApiClient sends its requests to this test's server.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
    }

    @After
    public void stopBackend() {
        // JUnit runs @After even when the test fails, so the server is stopped on every path.
        backend.stop();
    }

    @Test
    public void myPatientsFilterShowsOnlyThePatientsAssignedToTheProvider() throws Exception {
        // Registered before sign-in, so the patient list's first load can already include both
        // patients.
        registerPatient("Grace", "Hopper", "grace@example.org");
        registerPatient("Alan", "Turing", "alan@example.org");
        // addPopulation's result is passed straight to addToPopulation, so each patient joins a
        // newly made population: Grace joins Cardiac and Alan joins Diabetes.
        HomeRoutes.of(backend).addToPopulation("grace@example.org", HomeRoutes.of(backend).addPopulation("Cardiac"));
        HomeRoutes.of(backend).addToPopulation("alan@example.org", HomeRoutes.of(backend).addPopulation("Diabetes"));
        ProviderHomeActivity home = signIn();
        // Only Alan is assigned to the signed-in provider, so the My patients filter is expected
        // to keep Alan and drop Grace.
        HomeRoutes.of(backend).assignProvider("alan@example.org", "ada@example.org");
        PatientListFragment list = patientList(home);

        // The sort layout opens the filters dialog; ShadowDialog.getLatestDialog returns the most
        // recently shown dialog, which is that one.
        list.getBinding10().getSortLayout().performClick();
        android.app.Dialog filters = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView myPatients = filters.findViewById(R.id.tvMyPatients);
        assertEquals("My patients", myPatients.getText().toString());
        myPatients.performClick();
        filters.findViewById(R.id.tvDone).performClick();

        // The wait ends only once Alan shows and Grace is gone, so the assertions below check the
        // filtered list and not the list as it was before filtering.
        List<String> texts = awaitRows(home, list, t -> t.contains("Alan Turing") && !t.contains("Grace Hopper"));
        assertTrue(texts.toString(), texts.contains("Alan Turing"));
        assertFalse(texts.toString(), texts.contains("Grace Hopper"));
        assertEquals(View.VISIBLE, list.getBinding10().getMyPatientFilterText().getVisibility());

        // the filter's populations show as chips: all patients of the one picked
        list.getBinding10().getSortLayout().performClick();
        // The reopened dialog is a new dialog, so it is fetched again instead of reusing filters.
        android.app.Dialog again = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView chips = again.findViewById(R.id.rvPopulation);
        // The wait checks only that both chips are present; the exact-list assertion then also
        // fixes their order, with Cardiac at position 0.
        AppStart.until(home, current -> rows(chips).containsAll(List.of("Cardiac", "Diabetes")));
        assertEquals(List.of("Cardiac", "Diabetes"), rows(chips));
        // All patients widens the list beyond Alan, and tapping chip 0 (Cardiac) then narrows it
        // to Grace, Cardiac's only member.
        again.findViewById(R.id.tvAllPatients).performClick();
        // findViewByPosition returns null for a chip that is not laid out, and the click would
        // then throw.
        chips.getLayoutManager().findViewByPosition(0).performClick();
        again.findViewById(R.id.tvDone).performClick();
        texts = awaitRows(home, list, t -> t.contains("Grace Hopper") && !t.contains("Alan Turing"));
        assertTrue(texts.toString(), texts.contains("Grace Hopper"));
        assertFalse(texts.toString(), texts.contains("Alan Turing"));
    }

    @Test
    public void createPatientOutsideTheCombinedPracticeOpensPatientSignUp() throws Exception {
        // The patient list's host is this home, not the combined one: its cast to the combined home
        // fails on attach by design (logged), and creating a patient opens the sign-up screen.
        ProviderHomeActivity home = signIn();
        PatientListFragment list = patientList(home);
        list.getBinding10().getCreatePatientButton().performClick();
        // getNextStartedActivity returns the intent the home asked to start, so the check needs no
        // launch of the sign-up screen.
        android.content.Intent started = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(com.d2d.mobile.screens.patient_signup.PatientSignupActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void alertIconOpensTheCurrentAlerts() throws Exception {
        registerPatient("Grace", "Hopper", "grace@example.org");
        HomeRoutes.of(backend).addAlert("grace@example.org", "high", "blood_pressure", "Blood pressure 182/110");
        ProviderHomeActivity home = signIn();

        // The alert icon is found by the id ivLogout, and the test relies on that id.
        ImageView alertIcon = home.findViewById(R.id.ivLogout);
        assertEquals(View.VISIBLE, alertIcon.getVisibility());
        assertNotNull(alertIcon.getDrawable());
        alertIcon.performClick();
        // The wait searches every list under the window for the alert text; only after that does
        // the test check that navigation reached the all-alerts destination.
        AppStart.until(home, current -> rows(home.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("Blood pressure 182/110")));
        assertEquals(R.id.navigation_allalerts, home.navController.getCurrentDestination().getId());
        List<String> texts = rows(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Blood pressure 182/110")));
    }

    /** The list's rows once they show what test wants (or after AppStart.LIMIT). */
    private static List<String> awaitRows(ProviderHomeActivity home, PatientListFragment list, java.util.function.Predicate<List<String>> test) throws Exception {
        // until's predicate result is not returned, so the rows are read again; if the limit
        // passes first, the unmatched rows come back and the caller's assertions print them.
        AppStart.until(home, current -> test.test(rows(list.getBinding10().getVitalsRecycleView())));
        return rows(list.getBinding10().getVitalsRecycleView());
    }

    private ProviderHomeActivity signIn() throws Exception {
        Activity shown = AppStart.signIn(backend, "ada@example.org", "provider");
        assertTrue(String.valueOf(shown), shown instanceof ProviderHomeActivity);
        // The cast requires AppStart.follow to return the home activity again.
        return (ProviderHomeActivity) AppStart.follow(shown, 1500);
    }

    private static PatientListFragment patientList(FragmentActivity home) {
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment of the nav host is the destination on screen; the cast
        // holds only while that destination is the patient list.
        return (PatientListFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void registerPatient(String first, String last, String email) throws Exception {
        HttpURLConnection register = (HttpURLConnection) new URL(base + "bookappointment/registeruser").openConnection();
        register.setDoOutput(true);
        register.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = register.getOutputStream()) {
            // The values are concatenated into the JSON unescaped, so names and emails must not
            // contain quotes or backslashes.
            out.write(("{\"first_name\":\"" + first + "\",\"last_name\":\"" + last + "\",\"email_id\":\"" + email + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and waits for the reply; any status other than 200
        // fails the test during setup.
        assertEquals(200, register.getResponseCode());
    }

    /** The texts the rows of the lists under view show, each row as its adapter binds it, in list order. */
    static List<String> rows(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view adds nothing, and neither do any of its descendants.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                // Every position is bound into a new, unattached view holder, so rows scrolled off
                // the screen are read too; for example, a list of 5 patients yields the texts of
                // all 5 rows.
                androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(row, i);
                androidx.databinding.ViewDataBinding binding = androidx.databinding.DataBindingUtil.getBinding(row.itemView);
                // Data-bound rows set their texts only when pending bindings execute, so running
                // them here puts the texts in place before collect reads them.
                if (binding != null) binding.executePendingBindings();
                collect(row.itemView, texts);
            }
        } else if (view instanceof ViewGroup) {
            // Other groups are searched recursively for nested lists; text views outside any list
            // are never collected by rows.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(rows(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The texts the user sees under view, in screen order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty text views are skipped; texts are added depth-first, each parent before its
        // children in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
