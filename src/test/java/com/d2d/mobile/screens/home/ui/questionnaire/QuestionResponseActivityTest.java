package com.d2d.mobile.screens.home.ui.questionnaire;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import backend.AccountRoutes;
import backend.BackendServer;
import backend.ChatRoutes;
import backend.QuestionnaireRoutes;
import com.d2d.mobile.model.PatientsDetailsOptionsItem;
import com.d2d.mobile.model.questionnaire.Action;
import com.d2d.mobile.screens.chatbot.BotScreens;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientDetailFragment;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import com.d2d.mobile.screens.questions.QuestionsAnswerActivity;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A patient's questionnaire responses, opened from the patient's details, titled with the patient's name: the
 * responses the patient gave are listed, one tapped opens its questions and answers; "Answer a questionnaire" lists
 * the practice's questionnaires, and the one picked opens its answer screen, where its first question comes over the
 * socket; an answer tapped brings the next, the last the run's end; the answers are filed under the patient, among whose
 * responses the run is then listed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class QuestionResponseActivityTest {
    @Test
    public void responsesListedAndAQuestionnairePickedToAnswer() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            PatientScreens.registerPatient(base, "Grace", "Hopper", "grace@example.org");
            AccountRoutes.of(backend).addPatientForm("grace@example.org", "Sleep check", 7, 10, "How did you sleep?", "Well");
            QuestionnaireRoutes.of(backend).addQuestionnaire("Mood check", List.of("Good", "Low"), "How is your mood?", "Did you eat well?");
            ProviderHomeActivity home = PatientScreens.signIn(backend);
            PatientDetailFragment details = PatientScreens.openPatient(home, PatientScreens.patientList(home), "Grace Hopper");
            openResponses(details);
            Activity responses = AppStart.until(home, current -> current instanceof QuestionResponseActivity && !rows(current).isEmpty());
            List<String> texts = PatientScreens.texts(responses.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains("Grace Hopper Questionnaire responses"));
            assertTrue(rows(responses).toString(), rows(responses).get(0).contains("Name: Sleep check"));
            assertFalse(texts.toString(), texts.contains("No records found"));
            // a response tapped where the screen put it: its questions and answers
            PatientScreens.tapRow(lists(responses.getWindow().getDecorView()), 0);
            AppStart.until(responses, current -> AppStart.shows(responses.getWindow().getDecorView(), "How did you sleep?"));
            assertTrue(AppStart.shows(responses.getWindow().getDecorView(), "How did you sleep?"));
            assertTrue(AppStart.shows(responses.getWindow().getDecorView(), "Well"));

            MoreScreens.tapScrolled(responses.findViewById(R.id.efbAnswerAQuestionnarie));
            Activity questionnaires = AppStart.until(responses, current -> current != responses && !rows(current).isEmpty());
            assertEquals(List.of(List.of("Mood check")), rows(questionnaires));
            RecyclerView list = lists(questionnaires.getWindow().getDecorView());
            AppStart.until(questionnaires, current -> list.getChildCount() > 0);
            View row = list.getLayoutManager().findViewByPosition(0);
            assertTrue("the row is on the screen", row.isShown() && row.getHeight() > 0 && row.getBottom() <= list.getHeight());
            PatientScreens.tapRow(list, 0);
            QuestionsAnswerActivity answer = (QuestionsAnswerActivity) AppStart.until(questionnaires, current -> current instanceof QuestionsAnswerActivity
                    && !((QuestionsAnswerActivity) current).getViewModel().getActionList().isEmpty());
            Action asked = answer.getViewModel().getActionList().get(0);
            assertEquals("How is your mood?", asked.getQuestionnaire().getTitle());
            assertTrue(ChatRoutes.of(backend).socket().events().contains("questionnaire-run {\"enabled\":true,\"code\":1}"));

            // an answer tapped brings the next question; the last one answered, the run's end
            assertTrue(BotScreens.tap(answer, "Good"));
            AppStart.until(answer, current -> BotScreens.shows(answer, "Did you eat well?"));
            assertTrue(BotScreens.shows(answer, "Did you eat well?"));
            assertTrue(BotScreens.tap(answer, "Low"));
            AppStart.until(answer, current -> "Completed".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("Completed", ShadowToast.getTextOfLatestToast());
            // the run's answers are filed under the patient, not the provider who ran it
            assertEquals(2, QuestionnaireRoutes.of(backend).answers(userId(backend, "grace@example.org"), 1).size());
            assertTrue(QuestionnaireRoutes.of(backend).answers(userId(backend, "ada@example.org"), 1).isEmpty());

            // back on the patient's details, the responses opened again list the one just given
            for (Activity open : List.of(answer, questionnaires, responses)) ((androidx.activity.ComponentActivity) open).getOnBackPressedDispatcher().onBackPressed();
            openResponses(details);
            Activity again = AppStart.until(home, current -> current instanceof QuestionResponseActivity && current != responses && rows(current).size() == 2);
            assertTrue(rows(again).toString(), rows(again).size() == 2 && rows(again).get(1).contains("Name: Mood check"));
        } finally {
            backend.stop();
        }
    }

    /** Taps the patient details' row of the questionnaire responses where the screen put it. */
    private static void openResponses(PatientDetailFragment details) {
        for (int i = 0; i < details.items.size(); i++) {
            if (((PatientsDetailsOptionsItem) details.items.get(i)).getId() == 1) PatientScreens.tapRow(details.binding12.recyclerView, i);
        }
    }

    private static Object userId(BackendServer backend, String email) {
        return backend.users().stream().filter(user -> email.equals(user.get("email_id"))).findFirst().get().get("id");
    }

    /** The rows of the screen's list, each row's texts. */
    private static List<List<String>> rows(Activity shown) {
        RecyclerView list = lists(shown.getWindow().getDecorView());
        return list == null ? List.of() : PatientScreens.rows(list);
    }

    /** The first list shown under view. */
    private static RecyclerView lists(View view) {
        if (view instanceof RecyclerView && view.isShown()) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = lists(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }
}
