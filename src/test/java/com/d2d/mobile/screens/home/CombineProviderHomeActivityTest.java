package com.d2d.mobile.screens.home;

import android.app.Activity;

import backend.BackendServer;
import backend.HomeRoutes;
import com.d2d.mobile.model.tenants.Customer;
import com.d2d.mobile.screens.home.ui.patient.PatientListFragment;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.todays_health_detail.HealthProgressDetailActivityTest;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A provider who works in several practices signs in (home opens on one of them, its patient list the patients of
 * the provider's practices, not another's; its waiting room warns that it is one practice's, with the way to
 * Everything); the practice drawer lists them and "Everything", which opens the combined home.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CombineProviderHomeActivityTest {
    @Test
    public void everythingFromThePracticeDrawerOpensTheCombinedHome() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            HomeRoutes.of(backend).addPractice("ada@example.org", "NORTH", "North Clinic");
            HomeRoutes.of(backend).addPractice("ada@example.org", "SOUTH", "South Clinic");
            HealthProgressDetailActivityTest.post(base + "bookappointment/registeruser", "{\"first_name\":\"Grace\",\"last_name\":\"Hopper\",\"email_id\":\"grace@example.org\",\"customer_code\":\"NORTH\"}");
            HealthProgressDetailActivityTest.post(base + "bookappointment/registeruser", "{\"first_name\":\"Alan\",\"last_name\":\"Turing\",\"email_id\":\"alan@example.org\",\"customer_code\":\"SOUTH\"}");
            // a patient of a practice the provider is not in
            HealthProgressDetailActivityTest.post(base + "bookappointment/registeruser", "{\"first_name\":\"Edsger\",\"last_name\":\"Dijkstra\",\"email_id\":\"edsger@example.org\",\"customer_code\":\"WEST\"}");
            ProviderHomeActivity home = (ProviderHomeActivity) AppStart.signIn(backend, "ada@example.org", "provider");
            // home's patient list: the patients of the provider's practices only
            PatientListFragment list = PatientScreens.patientList(home);
            AppStart.until(home, shown -> PatientScreens.names(list).size() >= 2);
            assertEquals(Set.of("Grace Hopper", "Alan Turing"), new HashSet<>(PatientScreens.names(list)));
            AppStart.until(home, shown -> names(home).contains("Everything"));
            List<String> practices = names(home);
            assertTrue(practices.toString(), practices.containsAll(List.of("North Clinic", "South Clinic", "Everything")));
            // home's waiting room is the one practice's: a warning says so, with the way to Everything
            PatientScreens.tapShown(home.findViewById(R.id.navigation_waiting));
            AppStart.until(home, shown -> home.findViewById(R.id.tvWarning) != null && home.findViewById(R.id.tvWarning).isShown());
            String warning = ((android.widget.TextView) home.findViewById(R.id.tvWarning)).getText().toString();
            assertTrue(warning, warning.startsWith("This is the waiting room of ") && warning.contains(" only. Go to Everything to see"));
            PatientScreens.tapShown(home.findViewById(R.id.navigation_patients));

            // the toolbar's menu icon opens the practice drawer; its Everything row is tapped where the drawer shows it
            PatientScreens.tapShown(navigationButton(home.getBinding().toolbar.toolbar));
            // the drawer slides in a step per drawn frame (DrawerLayout.computeScroll); Robolectric draws no frames, so
            // each wait steps the slide as drawing would
            androidx.drawerlayout.widget.DrawerLayout drawer = home.getBinding().rootDrawer;
            AppStart.until(home, screen -> {
                drawer.computeScroll();
                return drawer.isDrawerOpen(androidx.core.view.GravityCompat.START);
            });
            assertTrue("the practice drawer opens", drawer.isDrawerOpen(androidx.core.view.GravityCompat.START));
            PatientScreens.tapRow(home.getBinding().tenantList, practices.indexOf("Everything"));
            Activity shown = AppStart.until(home, screen -> screen instanceof CombineProviderHomeActivity);
            assertTrue(String.valueOf(shown), shown instanceof CombineProviderHomeActivity);
            // its patient list: the patients of both practices
            PatientListFragment patients = PatientScreens.patientList((CombineProviderHomeActivity) shown);
            AppStart.until(shown, screen -> PatientScreens.names(patients).size() == 2);
            assertEquals(Set.of("Grace Hopper", "Alan Turing"), new HashSet<>(PatientScreens.names(patients)));
        } finally {
            backend.stop();
        }
    }

    /** In the combined home, a practice picked while one whose name holds its name is picked lists that practice's patients only. */
    @Test
    public void aPracticePickedSwitchesFromOneWhoseNameHoldsIt() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            HomeRoutes.of(backend).addPractice("ada@example.org", "NORTH", "North Clinic");
            HomeRoutes.of(backend).addPractice("ada@example.org", "NORTHEAST", "North Clinic East");
            HealthProgressDetailActivityTest.post(base + "bookappointment/registeruser", "{\"first_name\":\"Grace\",\"last_name\":\"Hopper\",\"email_id\":\"grace@example.org\",\"customer_code\":\"NORTH\"}");
            HealthProgressDetailActivityTest.post(base + "bookappointment/registeruser", "{\"first_name\":\"Alan\",\"last_name\":\"Turing\",\"email_id\":\"alan@example.org\",\"customer_code\":\"NORTHEAST\"}");
            ProviderHomeActivity home = (ProviderHomeActivity) AppStart.signIn(backend, "ada@example.org", "provider");
            PatientListFragment list = PatientScreens.patientList(home);
            AppStart.until(home, shown -> PatientScreens.names(list).size() >= 2 && names(home).contains("Everything"));
            PatientScreens.tapShown(navigationButton(home.getBinding().toolbar.toolbar));
            androidx.drawerlayout.widget.DrawerLayout drawer = home.getBinding().rootDrawer;
            AppStart.until(home, screen -> {
                drawer.computeScroll();
                return drawer.isDrawerOpen(androidx.core.view.GravityCompat.START);
            });
            PatientScreens.tapRow(home.getBinding().tenantList, names(home).indexOf("Everything"));
            CombineProviderHomeActivity combined = (CombineProviderHomeActivity) AppStart.until(home, screen -> screen instanceof CombineProviderHomeActivity);
            PatientListFragment patients = PatientScreens.patientList(combined);
            AppStart.until(combined, screen -> PatientScreens.names(patients).size() == 2);

            pickPractice(patients, "North Clinic East");
            AppStart.until(combined, screen -> PatientScreens.names(patients).equals(List.of("Alan Turing")));
            assertEquals(List.of("Alan Turing"), PatientScreens.names(patients));
            pickPractice(patients, "North Clinic");
            AppStart.until(combined, screen -> PatientScreens.names(patients).equals(List.of("Grace Hopper")));
            assertEquals(List.of("Grace Hopper"), PatientScreens.names(patients));
        } finally {
            backend.stop();
        }
    }

    /** The filters button, the practice chip of this name, Done. */
    private static void pickPractice(PatientListFragment list, String practice) throws Exception {
        PatientScreens.tapShown(list.getBinding10().getSortLayout());
        android.app.Dialog filters = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView chips = filters.findViewById(R.id.rvPractices);
        AppStart.until(list.requireActivity(), screen -> PatientScreens.rows(chips).stream().anyMatch(row -> row.contains(practice)));
        List<List<String>> rows = PatientScreens.rows(chips);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(practice)) PatientScreens.tapRow(chips, i);
        }
        PatientScreens.tapShown(filters.findViewById(R.id.tvDone));
    }

    /** The toolbar's navigation button (the icon that opens the drawer). */
    private static android.view.View navigationButton(androidx.appcompat.widget.Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            android.view.View child = toolbar.getChildAt(i);
            if (child instanceof android.widget.ImageButton && ((android.widget.ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) return child;
        }
        throw new AssertionError("no navigation button on " + toolbar);
    }

    /** The practices the drawer lists, in its order. */
    private static List<String> names(ProviderHomeActivity home) {
        List<String> names = new ArrayList<>();
        List<?> customers = home.tenantViewModel.getItemList();
        for (int i = 0; customers != null && i < customers.size(); i++) names.add(((Customer) customers.get(i)).getCustomer_name());
        return names;
    }
}
