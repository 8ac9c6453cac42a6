package com.d2d.mobile.screens.home.ui.questionnaire.menu;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.AccountRoutes;
import backend.BackendServer;
import com.d2d.mobile.database.AppDatabase;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The questionnaire report (More, Questionnaire) lists the responses the patients gave, each with its
 * patient's name, and keeps them on the device with that name; a typed search asks the report again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MenuQuestionResponseFragmentTest {
    @Test
    public void responsesAreListedAndStoredWithThePatientsName() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            ProviderHomeActivity home = (ProviderHomeActivity) AppStart.signIn(backend, "ada@example.org", "provider");
            HttpURLConnection register = (HttpURLConnection) new URL(base + "bookappointment/registeruser").openConnection();
            register.setDoOutput(true);
            register.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = register.getOutputStream()) {
                out.write("{\"first_name\":\"Grace\",\"last_name\":\"Hopper\",\"email_id\":\"grace@example.org\"}".getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, register.getResponseCode());
            AccountRoutes.of(backend).addPatientForm("grace@example.org", "Sleep check", 7, 10, "How did you sleep?", "Well");

            // More, then its Questionnaire row
            home.getBinding().bottomNav.setSelectedItemId(R.id.navigation_settings);
            AppStart.until(home, current -> firstList(home.findViewById(R.id.nav_host_fragment)) != null
                    && PatientScreens.rows(firstList(home.findViewById(R.id.nav_host_fragment))).contains(List.of("Questionnaire")));
            RecyclerView more = firstList(home.findViewById(R.id.nav_host_fragment));
            PatientScreens.tapRow(more, PatientScreens.rows(more).indexOf(List.of("Questionnaire")));
            AppStart.until(home, current -> report(home.getSupportFragmentManager()) != null
                    && !PatientScreens.rows(report(home.getSupportFragmentManager()).getBinding().recyclerView).isEmpty());
            // the report's list laid out with its rows (its scroll listener is told of the rows shown)
            PatientScreens.layOut(report(home.getSupportFragmentManager()).getBinding().recyclerView);
            List<String> texts = rows(home.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains("Patient: Grace Hopper"));
            assertTrue(texts.toString(), texts.contains("Questionnaire: Sleep check"));

            try (Cursor stored = AppDatabase.getInstance().getOpenHelper().getReadableDatabase()
                    .query("SELECT patientName, patientFormName FROM questionnaire_response")) {
                assertTrue(stored.moveToFirst());
                assertEquals("Grace Hopper", stored.getString(0));
                assertEquals("Sleep check", stored.getString(1));
            }

            // a search typed in the field runs once the text settles: no response holds "diet"
            EditText search = report(home.getSupportFragmentManager()).getBinding().searchEdit;
            search.setText("diet");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AppStart.until(home, current -> !rows(home.getWindow().getDecorView()).contains("Patient: Grace Hopper"));
            texts = rows(home.getWindow().getDecorView());
            assertFalse(texts.toString(), texts.contains("Patient: Grace Hopper"));
        } finally {
            backend.stop();
        }
    }

    private static MenuQuestionResponseFragment report(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof MenuQuestionResponseFragment) return (MenuQuestionResponseFragment) fragment;
            MenuQuestionResponseFragment inner = report(fragment.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /** The first list shown under view. */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView && view.isShown()) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = firstList(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    /** The texts the rows of the shown lists bind, in list order. */
    private static List<String> rows(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            RecyclerView.Adapter adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(row, i);
                collect(row.itemView, texts);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(rows(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static void collect(View view, List<String> all) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) all.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), all);
        }
    }
}
