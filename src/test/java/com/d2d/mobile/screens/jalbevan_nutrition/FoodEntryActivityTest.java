package com.d2d.mobile.screens.jalbevan_nutrition;

import android.content.Intent;
import android.os.Looper;

import app.common.AppUtils;
import backend.BackendServer;
import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivityTest;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The food diary of a day shows the meals the backend holds for the patient, each under its meal. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FoodEntryActivityTest {

    /** Logs a food as the diary's add step sends it (multipart form). */
    static void logFood(String base, String patientId, String day, String name, int meal, String calories) throws Exception {
        String boundary = "health-test-boundary";
        StringBuilder body = new StringBuilder();
        String[][] parts = {{"patientId", patientId}, {"display_time", day}, {"jalbevanID", "F1"},
                {"jalbevanName", name}, {"selected_meal", String.valueOf(meal)}, {"totalCalories", calories}, {"caloriesUnit", "kcal"}};
        for (String[] part : parts) {
            body.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(part[0])
                    .append("\"\r\n\r\n").append(part[1]).append("\r\n");
        }
        body.append("--").append(boundary).append("--\r\n");
        HttpURLConnection post = (HttpURLConnection) new URL(base + "api/doctodoor/service/v1/patients/fooddiary").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
    }

    @Test
    public void theDayShowsTheLoggedMealsOfThePatient() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            AppStart.signIn(backend, "ada@example.org", "provider");
            String patientId = AddVitalDetailActivityTest.registerPatient(base, "bob@example.org");
            String today = AppUtils.getCurrentDate();
            logFood(base, patientId, today, "Porridge", 1, "250");
            logFood(base, patientId, today, "Apple", 3, "95");

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodEntryActivity.class);
            intent.putExtra("patient_id", patientId);
            intent.putExtra("progress_type", 23);
            FoodEntryActivity diary = Robolectric.buildActivity(FoodEntryActivity.class, intent).setup().get();
            AppStart.follow(diary, 2000);
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(backend.requests().toString(), backend.requests().contains("GET /api/api/doctodoor/service/v1/patients/" + patientId + "/fooddiary/" + today));
            assertEquals(1, diary.viewModel.breakfastAdapter.getItemCount());
            assertEquals(1, diary.viewModel.lunchAdapter.getItemCount());
            assertEquals(0, diary.viewModel.dinnerAdapter.getItemCount());
            assertTrue(diary.getBinding().totalCalories.getText().toString(), diary.getBinding().totalCalories.getText().toString().contains("345"));
        } finally {
            backend.stop();
        }
    }
}
