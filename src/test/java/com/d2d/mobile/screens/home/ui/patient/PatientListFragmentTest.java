package com.d2d.mobile.screens.home.ui.patient;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;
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
import static com.d2d.mobile.screens.home.ui.patient.PatientScreens.signIn;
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
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Collections.singletonList("Alan Turing"), awaitNames(home, list, n -> !n.contains("Grace Hopper")));

        // an emptied search box lists everyone again
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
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

        list.getBinding10().sortLabel.performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        TextView byName = sort.findViewById(R.id.tvPatientName);
        assertEquals("Patient name", byName.getText().toString());
        byName.performClick();
        List<String> names = awaitNames(home, list, n -> n.get(0).equals("Grace Hopper"));
        assertEquals(Arrays.asList("Grace Hopper", "Barbara Liskov", "Alan Turing"), names);
        assertEquals("Patient name", list.getBinding10().sortLabel.getText().toString());

        list.getBinding10().getSortOrderIcon().performClick();
        assertEquals(Arrays.asList("Alan Turing", "Barbara Liskov", "Grace Hopper"), awaitNames(home, list, n -> n.get(0).equals("Alan Turing")));
    }
}
