package com.d2d.mobile.screens.home.ui.questionnaire.menu;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.AccountRoutes;
import app.logging.Logger2;
import backend.BackendServer;
import com.d2d.mobile.database.AppDatabase;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.questionnaire.QuestionResponseActivity;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The questionnaire report (More, Questionnaire) lists the responses the patients gave, each with its
 * patient's name, ten a page (scrolled to its end, the next page is added, each response listed once), and keeps
 * them on the device with that name; a row tapped opens the response's questions and answers; a typed search asks
 * the report again; the search's and the date range's close buttons clear them.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MenuQuestionResponseFragmentTest {
    @Test
    public void responsesAreListedPageByPageAndStoredAndOneOpensItsAnswers() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            ProviderHomeActivity home = (ProviderHomeActivity) AppStart.signIn(backend, "ada@example.org", "provider");
            PatientScreens.registerPatient(base, "Grace", "Hopper", "grace@example.org");
            // twelve responses: two pages of the report
            TreeSet<String> forms = new TreeSet<>();
            for (int i = 1; i <= 12; i++) {
                AccountRoutes.of(backend).addPatientForm("grace@example.org", "Sleep check " + i, 7, 10, "Hours slept on night " + i + "?", i + " hours");
                forms.add("Questionnaire: Sleep check " + i);
            }

            PatientScreens.openMoreRow(home, "Questionnaire");
            AppStart.until(home, current -> report(home.getSupportFragmentManager()) != null
                    && report(home.getSupportFragmentManager()).getBinding().recyclerView.getChildCount() > 0);
            RecyclerView list = report(home.getSupportFragmentManager()).getBinding().recyclerView;
            assertTrue(texts(list).toString(), texts(list).contains("Patient: Grace Hopper") && texts(list).contains("Questionnaire: Sleep check 1"));

            // scrolled to its end as a user does, the report adds the second page: each response once
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            AppStart.until(home, current -> list.getAdapter().getItemCount() > 10);
            List<String> listed = new ArrayList<>();
            for (String text : texts(list)) if (text.startsWith("Questionnaire: ")) listed.add(text);
            assertEquals(new ArrayList<>(forms), new ArrayList<>(new TreeSet<>(listed)));
            assertEquals(listed.toString(), 12, listed.size());

            try (Cursor stored = AppDatabase.getInstance().getOpenHelper().getReadableDatabase()
                    .query("SELECT patientName, patientFormName FROM questionnaire_response")) {
                assertTrue(stored.moveToFirst());
                assertEquals("Grace Hopper", stored.getString(0));
                assertEquals("Sleep check 1", stored.getString(1));
            }

            // the last row, where the screen put it, tapped: the response's questions and answers
            list.smoothScrollToPosition(11);
            AppStart.until(home, current -> list.getLayoutManager().findViewByPosition(11) != null);
            View row = list.getLayoutManager().findViewByPosition(11);
            assertTrue("the row is on the screen", row.isShown() && row.getHeight() > 0 && row.getBottom() <= list.getHeight());
            PatientScreens.tapRow(list, 11);
            Activity detail = AppStart.until(home, current -> current instanceof QuestionResponseActivity
                    && AppStart.shows(current.getWindow().getDecorView(), "Hours slept on night 12?"));
            assertTrue(AppStart.shows(detail.getWindow().getDecorView(), "Hours slept on night 12?"));
            assertTrue(AppStart.shows(detail.getWindow().getDecorView(), "12 hours"));
            detail.finish();

            // a search typed in the field runs once the text settles: no response holds "diet"
            EditText search = report(home.getSupportFragmentManager()).getBinding().searchEdit;
            MoreScreens.tapScrolled(search);
            search.setText("diet");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AppStart.until(home, current -> !texts(list).contains("Patient: Grace Hopper"));
            assertFalse(texts(list).toString(), texts(list).contains("Patient: Grace Hopper"));

            // the search's close button empties the field: the responses are listed again
            MenuQuestionResponseFragment shown = report(home.getSupportFragmentManager());
            MoreScreens.tapScrolled(shown.getBinding().closeSearch);
            assertEquals("", search.getText().toString());
            AppStart.until(home, current -> texts(list).contains("Patient: Grace Hopper"));
            assertTrue(texts(list).toString(), texts(list).contains("Patient: Grace Hopper"));
            // the date range (today, at first) is dropped by its close button
            assertTrue(AppStart.shows(shown.requireView(), "Today"));
            MoreScreens.tapScrolled(shown.getBinding().imageView);
            assertFalse(AppStart.shows(shown.requireView(), "Today"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aPopulationsCloseButtonDropsOnlyThatPopulation() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            ProviderHomeActivity home = (ProviderHomeActivity) AppStart.signIn(backend, "ada@example.org", "provider");
            // three populations chosen earlier: "North" is a part of "Northeast", and its id 1 a part of 12
            Logger2.putString("pref_que_filter_population_id", "North,South,Northeast");
            Logger2.putString("pref_que_filter_population_id2", "1,3,12");
            PatientScreens.openMoreRow(home, "Questionnaire");
            AppStart.until(home, current -> report(home.getSupportFragmentManager()) != null
                    && report(home.getSupportFragmentManager()).getBinding().searchLayout.getChildCount() == 3);
            LinearLayout chips = report(home.getSupportFragmentManager()).getBinding().searchLayout;
            FrameLayout north = (FrameLayout) chips.getChildAt(0);
            assertEquals("North", ((TextView) north.getChildAt(0)).getText().toString());
            MoreScreens.tapScrolled(north.getChildAt(1));
            assertEquals("South,Northeast", Logger2.getString("pref_que_filter_population_id", ""));
            assertEquals("3,12", Logger2.getString("pref_que_filter_population_id2", ""));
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

    /** The texts the list's rows bind, in list order. */
    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (List<String> row : PatientScreens.rows(list)) texts.addAll(row);
        return texts;
    }
}
