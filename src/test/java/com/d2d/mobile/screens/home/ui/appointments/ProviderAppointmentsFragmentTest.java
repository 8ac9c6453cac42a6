/*
 * Robolectric tests that sign a provider in against a local BackendServer, book appointments
 * through the server's HTTP routes, and check the appointments tab. book dates an appointment a
 * number of days from today, so one appointment falls in the past and one in the future. shown
 * advances the main looper and draws the window until the chosen tab page's visible rows contain
 * an expected text. The second test books an appointment ten minutes ahead, follows its row's Chat
 * button into ChatDetailActivity and checks that a message sent as the patient appears. rowButton
 * returns null until its button is laid out and visible, so callers can poll it.
 */
package com.d2d.mobile.screens.home.ui.appointments;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;
import backend.ChatRoutes;
import com.d2d.mobile.screens.chat.ChatScreens;
import com.d2d.mobile.screens.chat.detail.ChatDetailActivity;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import com.mdstelehealth.provider.R;
import network.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import start.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The provider's appointments tab: upcoming appointments under Current, past ones under Completed. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProviderAppointmentsFragmentTest {

    /** Posts a JSON body to the backend stand-in (what another user's app sends); returns the status. */
    public static int post(String path, String json) throws Exception {
        // The base URL is read from the "api.base.url" system property on every call, so post
        // reaches whichever server that property names at that moment.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base.url") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the body and blocks until the reply arrives; only the status is
        // returned, and the response body is never read.
        return c.getResponseCode();
    }

    private static String book(int days, String reason) throws Exception {
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls across month and year ends: days = -2 gives the day before yesterday,
        // and days = 3 gives three days ahead.
        day.add(Calendar.DATE, days);
        // Locale.US keeps the digits ASCII and the format fixed, whatever the device's default
        // locale is.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
        // The result is the status followed directly by the date with no separator, for example
        // "200" then the date; the test ignores it.
        return post("appointments/book", "{\"date\":\"" + date + "\",\"selected_time\":{\"time\":\"10:00\"},\"patient_id\":1,\"description\":\"" + reason + "\"}") + date;
    }

    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        // A null or hidden view contributes "", and its descendants are skipped along with it.
        if (view == null || view.getVisibility() != View.VISIBLE) return "";
        // Each text is followed by " | ", so neighbouring texts cannot run together into a false
        // match for expected.
        if (view instanceof TextView) all.append(((TextView) view).getText()).append(" | ");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The list under view (the tab's page). */
    private static RecyclerView list(View view) {
        // Depth-first search: the first RecyclerView found in child order is returned, and null if
        // there is none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the list's rows, each row read where the screen put it (scrolled to); a row not on the screen adds nothing. */
    private static String shownRows(RecyclerView list) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            // shownRow brings row i onto the screen; a row whose global visible rectangle is empty
            // is not appended.
            View row = PatientScreens.shownRow(list, i);
            if (row != null && row.getGlobalVisibleRect(new Rect())) all.append(texts(row));
        }
        return all.toString();
    }

    /** The rows' texts of the tab shown (the Current tab's list or the Completed tab's) once they hold expected, or after 20 s. */
    private static String shown(ProviderHomeActivity home, Class<?> tab, String expected) throws InterruptedException {
        // This loop keeps its own 20-second deadline instead of using AppStart.LIMIT.
        long end = System.currentTimeMillis() + 20000;
        String texts = "";
        while (System.currentTimeMillis() < end && !texts.contains(expected)) {
            // the screen's clock runs on and the window draws its frames (the pager's page slides in as it draws)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(30));
            View screen = home.getWindow().getDecorView();
            // Drawing the decor view into a bitmap runs each view's draw pass, which steps the
            // pager's slide the way a real drawn frame would.
            screen.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            // The real-time sleep gives the server's replies time to arrive between polls.
            Thread.sleep(30);
            // The search descends three levels: the activity's fragments, their children (the nav
            // host's destination) and those children's pages, the pager's tabs.
            for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
                for (androidx.fragment.app.Fragment host : f.getChildFragmentManager().getFragments()) {
                    for (androidx.fragment.app.Fragment page : host.getChildFragmentManager().getFragments()) {
                        // Each matching page with a view overwrites texts, so when several match,
                        // the last one found in this pass is used.
                        if (tab.isInstance(page) && page.getView() != null) texts = shownRows(list(page.getView()));
                    }
                }
            }
        }
        return texts;
    }

    @Test
    public void upcomingAppointmentsAreCurrentAndPastOnesCompleted() throws Exception {
        BackendServer backend = new BackendServer();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            post("bookappointment/registeruser", "{\"first_name\":\"Grace\",\"last_name\":\"Hopper\",\"email_id\":\"grace@example.org\"}");
            book(-2, "Last visit");
            book(3, "Check-up");
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef");
            List<Activity> created = new ArrayList<>();
            // Every created activity is recorded, because signIn returns whatever screen is shown,
            // which may not be the home.
            RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
                public void onActivityCreated(Activity a, Bundle b) { created.add(a); }
                public void onActivityStarted(Activity a) { }
                public void onActivityResumed(Activity a) { }
                public void onActivityPaused(Activity a) { }
                public void onActivityStopped(Activity a) { }
                public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                public void onActivityDestroyed(Activity a) { }
            });
            Activity shown = AppStart.signIn(backend, "ada@example.org", "provider");
            AppStart.until(shown, current -> created.stream().anyMatch(a -> a instanceof ProviderHomeActivity));
            ProviderHomeActivity home = null;
            // If several homes were created, the last one in creation order is used.
            for (Activity a : created) if (a instanceof ProviderHomeActivity) home = (ProviderHomeActivity) a;
            home.getBinding().bottomNav.setSelectedItemId(R.id.navigation_appointments);
            // Idling runs the navigation queued by the selection, so the appointments destination
            // and its pager exist before findViewById.
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.viewPager);

            String current = shown(home, app.appointments2.AppointmentsFragment.class, "Check-up");
            assertTrue(current, current.contains("Check-up"));
            // Checks that the past appointment's reason stays off the Current page.
            assertFalse(current, current.contains("Last visit"));

            // the provider taps the Completed tab
            com.google.android.material.tabs.TabLayout tabs = home.findViewById(R.id.tabAppointments);
            PatientScreens.tapShown(tabs.getTabAt(1).view);
            // The tap is expected to change the pager's current item at once, even though the
            // slide itself finishes only during shown's drawing.
            assertEquals(1, pager.getCurrentItem());
            String completed = shown(home, appointments.AppointmentsCompletedFragment.class, "Last visit");
            assertTrue(completed, completed.contains("Last visit"));
            assertFalse(completed, completed.contains("Check-up"));
        } finally {
            backend.stop();
        }
    }

    /** An appointment with the provider starting now: the row's Chat, where it shows, opens the appointment's chat with its patient. */
    @Test
    public void anAppointmentStartingNowOpensItsChatFromItsRow() throws Exception {
        BackendServer backend = new BackendServer();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            ProviderHomeActivity home = ChatScreens.home(AppStart.signIn(backend, "ada@example.org", "provider"));
            ChatScreens.registerPatient("grace@example.org", "Grace", "Hopper");
            // Seconds and nanos are zeroed, so LocalTime.toString prints only hours and minutes;
            // ten minutes ahead makes the appointment start soon.
            java.time.LocalDateTime start = java.time.LocalDateTime.now().plusMinutes(10).withSecond(0).withNano(0);
            // provider_id and patient_id are the server's own user ids, looked up by email through
            // id.
            post("appointments/book", "{\"date\":\"" + start.toLocalDate() + "\",\"selected_time\":{\"time\":\"" + start.toLocalTime() + "\"},\"provider_id\":" + id(backend, "ada@example.org")
                    + ",\"patient_id\":" + id(backend, "grace@example.org") + ",\"description\":\"Sore throat\"}");
            PatientScreens.tapShown(home.findViewById(R.id.navigation_appointments));
            // The wait lasts until the first row's Chat button is both shown and has a height.
            AppStart.until(home, shown -> rowButton(home, R.id.llChat) != null);
            MoreScreens.tapScrolled(rowButton(home, R.id.llChat));
            Activity chat = AppStart.until(home, shown -> shown instanceof ChatDetailActivity);
            assertTrue("the chat with Grace", ChatScreens.texts(chat.getWindow().getDecorView()).contains("Grace"));
            // The room id comes from the "room" extra the chat screen was started with, so the
            // message is sent as Grace into that same room.
            String room = ((com.d2d.mobile.model.encounter.RoomWithMembersEncounters) chat.getIntent().getSerializableExtra("room")).getRoom().getId();
            ChatRoutes.of(backend).sendAs("grace@example.org", room, "On my way");
            assertTrue("Grace's answer", ChatScreens.runUntil(() -> ChatScreens.texts(chat.getWindow().getDecorView()).contains("On my way"), AppStart.LIMIT));
        } finally {
            backend.stop();
        }
    }

    private static Object id(BackendServer backend, String email) {
        // Takes the first user whose email_id matches; get() throws NoSuchElementException if no
        // user has that email.
        return backend.users().stream().filter(u -> email.equals(u.get("email_id"))).findFirst().get().get("id");
    }

    /** The Current tab's first row's button of this id (Chat, Encounter), once it shows in the row (null while it does not). */
    public static View rowButton(ProviderHomeActivity home, int id) {
        app.appointments2.AppointmentsFragment appointments = ChatScreens.fragment(home, app.appointments2.AppointmentsFragment.class);
        // A fragment with no view yet, or no list, leaves list null, so the method returns null
        // instead of throwing.
        RecyclerView list = appointments == null ? null : ChatScreens.list(appointments.getView());
        View row = list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0 ? null : PatientScreens.shownRow(list, 0);
        View button = row == null ? null : row.findViewById(id);
        // A button that is gone, hidden or not yet measured (height 0) counts as absent, so a tap
        // is never made on a button that is not visible.
        return button != null && button.isShown() && button.getHeight() > 0 ? button : null;
    }
}
