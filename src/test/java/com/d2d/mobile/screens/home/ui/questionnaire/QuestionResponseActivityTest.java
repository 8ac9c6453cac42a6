package com.d2d.mobile.screens.home.ui.questionnaire;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** A patient's questionnaire responses screen opens under its app bar, titled with the patient's name. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class QuestionResponseActivityTest {
    @Test
    public void responsesScreenOpensForThePatient() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            AppStart.signIn(backend, "ada@example.org", "provider");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionResponseActivity.class)
                    .putExtra("patient_id", "2").putExtra("patient_name", "Ada");
            QuestionResponseActivity screen = Robolectric.buildActivity(QuestionResponseActivity.class, intent).setup().get();
            AppStart.until(screen, current -> AppStart.shows(screen.getWindow().getDecorView(), "Ada Questionnaire responses"));
            List<String> texts = new ArrayList<>();
            collect(screen.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("Ada Questionnaire responses"));
        } finally {
            backend.stop();
        }
    }

    private static void collect(View view, List<String> all) {
        if (view instanceof TextView && view.isShown()) all.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), all);
        }
    }
}
