/*
 * Tests home's patient list against a BackendServer started fresh for each test. Patients are
 * registered, the provider signs in, and the list is driven through the fragment's binding: the
 * search box's editor action, the sort dialog, the order icon, and the filters dialog with its
 * population chips. Results are read back as the shown names through awaitNames, which polls until
 * its predicate holds and then returns the names. One test measures on-screen rectangles to check
 * that the controls stack without overlap.
 */
package com.d2d.mobile.screens.home.ui.patient;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.HomeRoutes;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.mdstelehealth.provider.R;
import network.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.awaitNames;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.names;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.patientList;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.registerPatient;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.shownRow;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.signIn;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.tapRow;
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.tapShown;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The home's patient list: the search box's text and the sort the provider picks reach the patient
 * list request, and the list shows the patients the backend found, in the order it sorted them.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PatientListFragmentTest {
    private BackendServer backend;
    private String base;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer();
        base = backend.start();
        // Set before sign-in, so the app's requests reach this backend.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void searchListsOnlyThePatientsWhoseNameMatches() throws Exception {
        registerPatient(base, "Grace", "Hopper", "grace@example.org");
        registerPatient(base, "Alan", "Turing", "alan@example.org");
        ProviderHomeActivity home = signIn(backend);
        PatientListFragment list = patientList(home);

        EditText search = list.getBinding10().getSearchInput();
        search.setText("tur");
        // The search runs on the editor action, as the keyboard's search key would send it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Collections.singletonList("Alan Turing"), awaitNames(home, list, n -> n.equals(Collections.singletonList("Alan Turing"))));

        // an emptied search box lists everyone again
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The predicate waits only for Grace to return; the equality then checks the whole list in
        // the default order, Alan before Grace.
        assertEquals(Arrays.asList("Alan Turing", "Grace Hopper"), awaitNames(home, list, n -> n.contains("Grace Hopper")));
    }

    @Test
    public void aSearchWithNoMatchSaysNoRecordsFound() throws Exception {
        registerPatient(base, "Grace", "Hopper", "grace@example.org");
        ProviderHomeActivity home = signIn(backend);
        PatientListFragment list = patientList(home);
        EditText search = list.getBinding10().getSearchInput();
        search.setText("zzz");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // List::isEmpty keeps waiting until no names remain.
        assertEquals(Collections.emptyList(), awaitNames(home, list, List::isEmpty));
        assertTrue(PatientScreens.texts(list.requireView()).toString(), PatientScreens.texts(list.requireView()).contains("No records found"));
    }

    @Test
    public void sortByPatientNameAndTheOrderArrowReorderTheList() throws Exception {
        registerPatient(base, "Barbara", "Liskov", "barbara@example.org");
        registerPatient(base, "Grace", "Hopper", "grace@example.org");
        registerPatient(base, "Alan", "Turing", "alan@example.org");
        ProviderHomeActivity home = signIn(backend);
        PatientListFragment list = patientList(home);
        // at first the newest patient comes first (date created, descending)
        assertEquals(Arrays.asList("Alan Turing", "Grace Hopper", "Barbara Liskov"), names(list));

        tapShown(list.getBinding10().sortLabel);
        // The sort options open as the latest dialog.
        Dialog sort = ShadowDialog.getLatestDialog();
        TextView byName = sort.findViewById(R.id.tvPatientName);
        assertEquals("Patient name", byName.getText().toString());
        tapShown(byName);
        List<String> names = awaitNames(home, list, n -> n.get(0).equals("Grace Hopper"));
        // The expected order follows surnames ascending: Hopper, Liskov, Turing.
        assertEquals(Arrays.asList("Grace Hopper", "Barbara Liskov", "Alan Turing"), names);
        // The sort label takes the picked option's text.
        assertEquals("Patient name", list.getBinding10().sortLabel.getText().toString());

        tapShown(list.getBinding10().getSortOrderIcon());
        // The order arrow reverses it to Turing, Liskov, Hopper.
        assertEquals(Arrays.asList("Alan Turing", "Barbara Liskov", "Grace Hopper"), awaitNames(home, list, n -> n.get(0).equals("Alan Turing")));
    }

    /**
     * Home on the default window, signed in from the launcher, once the list loaded: the search field, the sort, the
     * filters button, a population chip (picked in the filters), the first patient's row and Create patient each show
     * on the screen, one under the other; the loading placeholder and spinner no longer show.
     */
    @Test
    public void homeShowsSearchSortFiltersRowsAndCreatePatient() throws Exception {
        registerPatient(base, "Grace", "Hopper", "grace@example.org");
        // Grace joins a Cardiac population before sign-in, so the filters list it.
        HomeRoutes.of(backend).addToPopulation("grace@example.org", HomeRoutes.of(backend).addPopulation("Cardiac"));
        ProviderHomeActivity home = signIn(backend);
        PatientListFragment list = patientList(home);
        awaitNames(home, list, n -> n.contains("Grace Hopper"));
        databinding.FragmentPatientListBinding screen = list.getBinding10();
        RecyclerView rows = screen.getVitalsRecycleView();

        // the filters button opens the filters; the population picked shows as a chip on home
        tapShown(screen.getSortLayout());
        // The filters open as the latest dialog.
        Dialog filters = ShadowDialog.getLatestDialog();
        RecyclerView chips = filters.findViewById(R.id.rvPopulation);
        // The chips load after the dialog opens, so chip 0 must show before it is tapped.
        awaitShown(home, () -> shownRow(chips, 0));
        tapRow(chips, 0);
        tapShown(filters.findViewById(R.id.tvDone));
        // Waits for the chip to be added to home's layout and for the filtered list's first row to
        // show, so both can be measured.
        start.AppStart.until(home, current -> screen.getPopulationFilterLayout().getChildCount() > 0 && shownRow(rows, 0) != null);
        View chip = screen.getPopulationFilterLayout().getChildAt(0);
        assertEquals("Cardiac", ((TextView) chip).getText().toString());

        // Each shown call asserts visibility and returns the view's global visible rectangle; the
        // sort order icon is only checked, not placed.
        Rect search = shown(screen.getSearchInput());
        Rect sort = shown(screen.sortLabel);
        shown(screen.getSortOrderIcon());
        Rect filterButton = shown(screen.getSortLayout());
        Rect population = shown(chip);
        Rect firstRow = shown(shownRow(rows, 0));
        Rect create = shown(screen.getCreatePatientButton());
        // one under the other, none over another
        assertTrue(search + " above " + sort, search.bottom <= sort.top);
        assertTrue(sort + " above " + population, sort.bottom <= population.top && filterButton.bottom <= population.top);
        assertTrue(population + " above " + firstRow, population.bottom <= firstRow.top);
        assertTrue(firstRow + " above " + create, firstRow.bottom <= create.top);
        assertFalse("the loading placeholder shows", screen.getShimmerLayout().getView().isShown());
        assertFalse("the loading spinner shows", screen.getData().progressCircle.isShown());
    }

    /** The row that showed a patient's birth date, given by a search to a patient without one, shows none. */
    @Test
    public void aRowShowsNoBirthDateForAPatientWithoutOne() throws Exception {
        registerPatient(base, "Alan", "Turing", "alan@example.org");
        // Only Grace gets a birth date; registered second, she comes first under the newest-first
        // order.
        registerPatient(base, "Grace", "Hopper", "grace@example.org", "1980-01-05");
        ProviderHomeActivity home = signIn(backend);
        PatientListFragment list = patientList(home);
        RecyclerView rows = list.getBinding10().getVitalsRecycleView();
        assertEquals(Arrays.asList("Grace Hopper", "Alan Turing"), awaitNames(home, list, n -> n.size() == 2));
        List<String> first = PatientScreens.texts(shownRow(rows, 0));
        // The birth date 1980-01-05 shows as "Jan 05, 1980" at the start of one of the row's
        // texts.
        assertTrue(first.toString(), first.stream().anyMatch(text -> text.startsWith("Jan 05, 1980")));

        EditText search = list.getBinding10().getSearchInput();
        search.setText("tur");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Collections.singletonList("Alan Turing"), awaitNames(home, list, n -> n.equals(Collections.singletonList("Alan Turing"))));
        // The row at position 0 that showed Grace's date now shows Alan, and none of its texts may
        // still hold her year.
        List<String> alan = PatientScreens.texts(shownRow(rows, 0));
        assertFalse(alan.toString(), alan.stream().anyMatch(text -> text.contains("1980")));
    }

    /** A population picked while one whose name holds its name is picked switches the filter to it. */
    @Test
    public void aPopulationPickedSwitchesFromOneWhoseNameHoldsIt() throws Exception {
        registerPatient(base, "Grace", "Hopper", "grace@example.org");
        registerPatient(base, "Alan", "Turing", "alan@example.org");
        HomeRoutes routes = HomeRoutes.of(backend);
        // Alan's population, Cardiac Rehab, holds Grace's population's name, Cardiac; chip 0 is
        // Cardiac Rehab and chip 1 is Cardiac, as the results below expect.
        routes.addToPopulation("alan@example.org", routes.addPopulation("Cardiac Rehab"));
        routes.addToPopulation("grace@example.org", routes.addPopulation("Cardiac"));
        ProviderHomeActivity home = signIn(backend);
        PatientListFragment list = patientList(home);
        awaitNames(home, list, n -> n.contains("Grace Hopper"));

        pickPopulation(home, list, 0);
        assertEquals(Collections.singletonList("Alan Turing"), awaitNames(home, list, n -> n.equals(Collections.singletonList("Alan Turing"))));
        // The second pick must replace the first filter, leaving only Grace rather than both
        // patients.
        pickPopulation(home, list, 1);
        assertEquals(Collections.singletonList("Grace Hopper"), awaitNames(home, list, n -> n.equals(Collections.singletonList("Grace Hopper"))));
    }

    /** The filters button, the population chip at this position, Done. */
    private static void pickPopulation(ProviderHomeActivity home, PatientListFragment list, int position) throws Exception {
        // Returns after Done without waiting; callers wait for the filtered list themselves.
        tapShown(list.getBinding10().getSortLayout());
        Dialog filters = ShadowDialog.getLatestDialog();
        RecyclerView chips = filters.findViewById(R.id.rvPopulation);
        awaitShown(home, () -> shownRow(chips, position));
        tapRow(chips, position);
        tapShown(filters.findViewById(R.id.tvDone));
    }

    /** The part of view on the screen (fails if none). */
    private static Rect shown(View view) {
        Rect rect = new Rect();
        // getGlobalVisibleRect fills rect and returns false when no part shows; a zero width or
        // height also fails, so a collapsed view does not pass, and a null view fails before any
        // call on it.
        assertTrue(view + " on the screen", view != null && view.isShown() && view.getGlobalVisibleRect(rect) && rect.height() > 0 && rect.width() > 0);
        return rect;
    }

    private static void awaitShown(ProviderHomeActivity home, java.util.function.Supplier<View> view) throws Exception {
        // Polls until the supplier gives a view, so a shownRow that returns null keeps it waiting.
        start.AppStart.until(home, current -> view.get() != null);
    }
}
