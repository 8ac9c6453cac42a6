package com.d2d.mobile.screens.jalbevan_nutrition;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.common.AppUtils;
import backend.BackendServer;
import com.mdstelehealth.provider.R;
import com.d2d.mobile.screens.ImageActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.patient.PatientVitalsActivity;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivityTest;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The food diary of a day shows the meals the backend holds for the patient, each under its meal. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FoodEntryActivityTest {

    /** Logs a food as the diary's add step sends it (multipart form); more: further fields, name then value. */
    static void logFood(String base, String patientId, String day, String name, int meal, String calories, String... more) throws Exception {
        String boundary = "health-test-boundary";
        StringBuilder body = new StringBuilder();
        String[] parts = {"patientId", patientId, "display_time", day, "jalbevanID", "F1",
                "jalbevanName", name, "selected_meal", String.valueOf(meal), "totalCalories", calories, "caloriesUnit", "kcal"};
        String[] all = java.util.Arrays.copyOf(parts, parts.length + more.length);
        System.arraycopy(more, 0, all, parts.length, more.length);
        for (int i = 0; i < all.length; i += 2) {
            body.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(all[i])
                    .append("\"\r\n\r\n").append(all[i + 1]).append("\r\n");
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
            AppStart.until(diary, current -> diary.viewModel.lunchAdapter.getItemCount() > 0);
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

    /**
     * Two foods logged for one meal: the meal's list shows a row for each, one under the other (a
     * food's row wraps its content; it took the whole list's height, so the second food had no row).
     */
    @Test
    public void eachFoodOfAMealHasItsOwnRow() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            AppStart.signIn(backend, "ada@example.org", "provider");
            String patientId = AddVitalDetailActivityTest.registerPatient(base, "bob@example.org");
            String today = AppUtils.getCurrentDate();
            logFood(base, patientId, today, "Porridge", 1, "250");
            logFood(base, patientId, today, "Toast", 1, "120");

            FoodEntryActivity diary = openDiary(patientId);
            AppStart.until(diary, current -> diary.getBinding().breakfastList.getChildCount() > 1);
            shadowOf(Looper.getMainLooper()).idle();

            androidx.recyclerview.widget.RecyclerView breakfast = diary.getBinding().breakfastList;
            assertEquals(2, breakfast.getChildCount());
            View first = breakfast.getLayoutManager().findViewByPosition(0);
            View second = breakfast.getLayoutManager().findViewByPosition(1);
            assertNotNull(second);
            assertEquals("Porridge", ((TextView) first.findViewById(R.id.txtData)).getText().toString());
            assertEquals("Toast", ((TextView) second.findViewById(R.id.txtData)).getText().toString());
            assertEquals(first.getBottom(), second.getTop());
            assertTrue(first.getHeight() + " of " + breakfast.getHeight(), 2 * first.getHeight() <= breakfast.getHeight());
        } finally {
            backend.stop();
        }
    }

    /**
     * The diary's job from the screens: a logged food's row, tapped where it shows, opens its detail with what was logged, each
     * under its label; the add screen searches the typed food through the food SDK, which finds nothing
     * while it is unlicensed (its licence check stays), so nothing is logged.
     */
    @Test
    public void aLoggedFoodOpensItsDetailAndTheAddScreenSearchesTheTypedFood() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            AppStart.signIn(backend, "ada@example.org", "provider");
            String patientId = AddVitalDetailActivityTest.registerPatient(base, "bob@example.org");
            String today = AppUtils.getCurrentDate();
            logFood(base, patientId, today, "Porridge", 1, "250", "selectedNumberOfServing", "1.5",
                    "selectedServingName", "bowl", "totalWeight", "300 g", "totalCarbs", "45 g");

            FoodEntryActivity diary = openDiary(patientId);
            AppStart.until(diary, current -> diary.getBinding().breakfastList.getChildCount() > 0);
            shadowOf(Looper.getMainLooper()).idle();
            View row = diary.getBinding().breakfastList.getLayoutManager().findViewByPosition(0);
            assertEquals("Porridge", ((TextView) row.findViewById(R.id.txtData)).getText().toString());
            MoreScreens.tapScrolled(row.findViewById(R.id.relativeData));
            AddDetailFoodActivity detail = (AddDetailFoodActivity) AppStart.until(diary, AddDetailFoodActivity.class);
            assertEquals("250.0 kcal", detail.getBinding().caloriesValue.getText().toString());
            assertEquals("1.5", detail.getBinding().servingsCountValue.getText().toString());
            assertEquals("Carbs", detail.getBinding().carbsLabel.getText().toString());
            assertEquals("45 g", detail.getBinding().carbsValue.getText().toString());
            assertEquals("Number of servings", detail.getBinding().servingsCountLabel.getText().toString());

            Intent add = new Intent(RuntimeEnvironment.getApplication(), AddFoodActivity.class);
            add.putExtra("patient_id", patientId);
            add.putExtra("display_time", today);
            AddFoodActivity search = Robolectric.buildActivity(AddFoodActivity.class, add).setup().get();
            search.getBinding().searchInput.setText("porridge");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, search.getBinding().resultsList.getAdapter().getItemCount());
            // the SDK stays unlicensed: its search answers nothing, and no progress is left showing
            assertTrue(!ai.jalbevan.passiosdk.passiofood.JalbevanSDK.Companion.getInstance().isSDKReady());
            assertTrue(search.getProgressDialog() == null || !search.getProgressDialog().isShowing());
            assertEquals("By text", search.getBinding().textRadio.getText().toString());
            assertEquals(1, backend.requests().stream().filter(request -> request.startsWith("POST") && request.contains("fooddiary")).count());
        } finally {
            backend.stop();
        }
    }

    /**
     * A logged food with an image (the diary's entry names the folder and the file the image is in): the
     * day's row shows it, and tapping it where it shows opens the viewer, which loads the image and shows it; an image
     * that cannot be loaded (its file is gone) leaves the viewer's placeholder, its spinner hidden.
     */
    @Test
    public void aLoggedFoodsImageOpensInTheViewer() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            AppStart.signIn(backend, "ada@example.org", "provider");
            String patientId = AddVitalDetailActivityTest.registerPatient(base, "bob@example.org");
            String today = AppUtils.getCurrentDate();
            File folder = java.nio.file.Files.createTempDirectory("food-images").toFile();
            java.awt.image.BufferedImage png = new java.awt.image.BufferedImage(6, 4, java.awt.image.BufferedImage.TYPE_INT_RGB);
            javax.imageio.ImageIO.write(png, "png", new File(folder, "porridge.png"));
            logFood(base, patientId, today, "Porridge", 1, "250", "destination", folder.getPath(), "path", "porridge.png");
            logFood(base, patientId, today, "Apple", 3, "95", "destination", folder.getPath(), "path", "apple.png");

            FoodEntryActivity diary = openDiary(patientId);
            AppStart.until(diary, current -> diary.getBinding().lunchList.getChildCount() > 0);
            View row = diary.getBinding().breakfastList.getLayoutManager().findViewByPosition(0);
            View lunch = diary.getBinding().lunchList.getLayoutManager().findViewByPosition(0);
            MoreScreens.tapScrolled(row.findViewById(R.id.img));
            ImageActivity viewer = (ImageActivity) AppStart.until(diary, current -> current instanceof ImageActivity
                    && ((ImageActivity) current).getBinding().progressBar.getVisibility() == View.GONE);

            assertEquals(new File(folder, "porridge.png").getPath(), viewer.getIntent().getStringExtra("image_url"));
            assertEquals("F1", viewer.getBinding().txtThumb.getTransitionName());
            assertEquals(View.GONE, viewer.getBinding().progressBar.getVisibility());
            android.graphics.drawable.Drawable shown = viewer.getBinding().imageView.getDrawable();
            assertNotNull(shown);
            assertEquals(6, shown.getIntrinsicWidth());

            MoreScreens.tapScrolled(lunch.findViewById(R.id.img));
            ImageActivity missing = (ImageActivity) AppStart.until(diary, current -> current instanceof ImageActivity && current != viewer
                    && ((ImageActivity) current).getBinding().progressBar.getVisibility() == View.GONE);
            assertEquals(new File(folder, "apple.png").getPath(), missing.getIntent().getStringExtra("image_url"));
            assertEquals(View.GONE, missing.getBinding().progressBar.getVisibility());
            assertEquals(R.drawable.ic_image_place_holder, shadowOf(missing.getBinding().imageView.getDrawable()).getCreatedFromResId());
        } finally {
            backend.stop();
        }
    }
    /**
     * The diary opens from the patient's vitals (the toolbar's add, then the sheet's food diary row, ProgressFragment.onValue
     * type 23). Opening it sets up the food SDK (AppUtils.initSdk, with the key the app keeps for it: none): the
     * SDK's key and licence check refuse the configure, so the SDK stays not ready and the diary shows the
     * code's refusal, the not-initialised dialog with Retry and Back; Back leaves the diary.
     */
    @Test
    public void theDiaryOpensFromThePatientsVitalsAndShowsTheFoodSdksRefusal() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            PatientVitalsActivity vitals = (PatientVitalsActivity) PatientScreens.openVitals(backend, base, "Bob", "Patient", "bob@example.org");
            FoodEntryActivity diary = AddVitalDetailActivityTest.logVital(vitals, 23);
            assertEquals(vitals.patientId, diary.getIntent().getStringExtra("patient_id"));
            AppStart.until(diary, current -> alertOf(diary) != null);
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(!ai.jalbevan.passiosdk.passiofood.JalbevanSDK.Companion.getInstance().isSDKReady());
            androidx.appcompat.app.AlertDialog refusal = alertOf(diary);
            assertNotNull("no dialog shows", refusal);
            assertEquals("The food diary could not be started. Try again?",
                    ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
            assertEquals("Retry", refusal.getButton(android.content.DialogInterface.BUTTON_POSITIVE).getText().toString());
            assertTrue(diary.getProgressDialog() == null || !diary.getProgressDialog().isShowing());
            PatientScreens.tapShown(refusal.getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(diary.isFinishing());
        } finally {
            backend.stop();
        }
    }

    /**
     * The diary's add button opens the add screen for the patient's day; with the food SDK refused (no key:
     * its check stays in force) two typed foods find nothing, and the scan starts the camera with the SDK's
     * scanner (its recognizer, the camera's frame listener) handed the screen's listener, not ready: no food
     * is logged.
     */
    @Test
    public void theAddButtonsSearchAndScanMeetTheSdksRefusal() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            AppStart.signIn(backend, "ada@example.org", "provider");
            String patientId = AddVitalDetailActivityTest.registerPatient(base, "bob@example.org");
            FoodEntryActivity diary = openDiary(patientId);
            assertEquals("Add", diary.getBinding().addButton.getText().toString());
            MoreScreens.tapScrolled(diary.getBinding().addButton);
            AddFoodActivity add = (AddFoodActivity) AppStart.until(diary, AddFoodActivity.class);
            assertEquals(patientId, add.patientId);
            for (String food : new String[] {"porridge", "apple"}) {
                add.getBinding().searchInput.setText(food);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                assertEquals(food, 0, add.getBinding().resultsList.getAdapter().getItemCount());
            }
            MoreScreens.tapScrolled(add.getBinding().scanRadio);
            AppStart.until(add, current -> add.getBinding().frameView.getVisibility() == View.VISIBLE);
            app.food.FoodScanner scanner = ((app.camera4.JalbevanSdkImpl) ai.jalbevan.passiosdk.passiofood.JalbevanSDK.Companion.getInstance()).cameraState.getScanner();
            assertNotNull("no scanner", scanner);
            assertTrue(scanner.detectionListener.get() == add.detectionListener);
            assertTrue(!scanner.ready.get() && !ai.jalbevan.passiosdk.passiofood.JalbevanSDK.Companion.getInstance().isSDKReady());
            assertTrue(AppStart.dialogShows("The food diary could not be started. Try again?"));
            assertEquals(0, backend.requests().stream().filter(request -> request.startsWith("POST") && request.contains("fooddiary")).count());
        } finally {
            backend.stop();
        }
    }

    /** The alert the screen shows (the diaries earlier tests left open watch the same set-up step and show theirs too); null while none shows. */
    private static androidx.appcompat.app.AlertDialog alertOf(android.app.Activity screen) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.content.Context context = dialog.getContext();
            while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            if (context == screen && dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing()) return (androidx.appcompat.app.AlertDialog) dialog;
        }
        return null;
    }

    /** The patient's food diary, opened as the patient's screens open it (the patient's id). */
    private static FoodEntryActivity openDiary(String patientId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodEntryActivity.class);
        intent.putExtra("patient_id", patientId);
        return Robolectric.buildActivity(FoodEntryActivity.class, intent).setup().get();
    }
}
