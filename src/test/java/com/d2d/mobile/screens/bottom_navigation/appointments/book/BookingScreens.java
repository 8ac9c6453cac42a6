package com.d2d.mobile.screens.bottom_navigation.appointments.book;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import android.app.Dialog;
import android.widget.CompoundButton;

import app.appointment.BookStepOneFragment;
import app.appointment.ReasonForVisitFragment;
import app.appointment.TimeSlotFragment;
import app.location.ProviderPickerDialog;
import app.ui.appointments.AppointmentsFragment;
import backend.BackendServer;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.appointments.patient.AppointmentPatientListActivity;
import com.mdstelehealth.provider.R;
import org.robolectric.shadows.ShadowDialog;
import start.AppStart;

import java.util.Calendar;

import static com.d2d.mobile.screens.home.ui.settings.MoreScreens.tapScrolled;
import static org.robolectric.Shadows.shadowOf;

/** What the appointment tests do as a user does: taps on rows and views, waits for the screens, registers users. */
final class BookingScreens {
    /** Every activity created since watch() (the home stays beneath the screens started on top of it). */
    static final List<Activity> created = new ArrayList<>();

    private BookingScreens() {
    }

    static void watch() {
        // A device has an id before any app starts (as AppStart.launch sets it).
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef");
        created.clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { created.add(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
    }

    static <T extends Activity> T last(Class<T> type) {
        T found = null;
        for (Activity a : created) if (type.isInstance(a)) found = type.cast(a);
        return found;
    }

    /** Registers a user with the backend stand-in as the app's registration does (patient or provider path). */
    static int register(String path, String first, String last, String email) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base.url") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"first_name\":\"" + first + "\",\"last_name\":\"" + last + "\",\"email_id\":\"" + email + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        return c.getResponseCode();
    }

    /** Posts a JSON body to the backend stand-in (what another user's app sends); returns the status. */
    static int post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base.url") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return c.getResponseCode();
    }

    /** What the backend stand-in answers to a GET of path (what the app would read there). */
    static String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base.url") + path).openConnection();
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Lets the main thread run until done holds (the stand-in answers on other threads), for up to AppStart.LIMIT. */
    static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + AppStart.LIMIT;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (root == null) return null;
        if (type.isInstance(root) && root.getVisibility() == View.VISIBLE) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static TextView findText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String texts(View root) {
        StringBuilder all = new StringBuilder();
        collect(root, all);
        return all.toString();
    }

    private static void collect(View view, StringBuilder all) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) all.append(((TextView) view).getText()).append(" | ");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), all);
        }
    }

    /** Taps the row at position of a list where the screen put it (scrolled to; fails if it is not on the screen). */
    static void tapRow(RecyclerView list, int position) {
        PatientScreens.tapRow(list, position);
    }

    /** The texts of list's rows, each row read where the screen put it (the list scrolled to it); a row not on the screen adds nothing. */
    static String shownRows(RecyclerView list) {
        if (list == null) return "";
        StringBuilder all = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = PatientScreens.shownRow(list, i);
            if (row != null && row.getGlobalVisibleRect(new Rect())) all.append(texts(row));
        }
        return all.toString();
    }

    /** The fragment of type whose view is shown (the pager's pages are made again when the provider changes). */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            for (Fragment child : f.getChildFragmentManager().getFragments()) if (type.isInstance(child)) return type.cast(child);
        }
        return null;
    }

    /** The list of home's Current appointments tab (a page of the appointments tab's pager). */
    static RecyclerView currentAppointments(FragmentActivity home) {
        app.appointments2.AppointmentsFragment tab = shown(home.getSupportFragmentManager(), app.appointments2.AppointmentsFragment.class);
        return tab == null ? null : tab.binding.recyclerView;
    }

    /** The fragment of type with a view, at any depth under fragments. */
    static <T extends Fragment> T shown(androidx.fragment.app.FragmentManager fragments, Class<T> type) {
        for (Fragment f : fragments.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            T inner = shown(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The child fragment of type last added to parent (a sheet shown again is a new one). */
    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        T found = null;
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) found = type.cast(f);
        return found;
    }

    /** Hands the result a screen started for its caller back to it, as the system does when the screen finishes. */
    static void returnResult(Activity caller, ShadowActivity.IntentForResult started, Activity screen) {
        shadowOf(caller).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- the booking, step by step, as the provider does it for a patient ----

    static ShadowActivity.IntentForResult pickerStart;
    static ShadowActivity.IntentForResult bookingStart;

    /** Registers a patient, signs the provider in and opens the appointments tab of home. */
    static ProviderHomeActivity appointmentsTab(BackendServer backend) throws Exception {
        watch();
        if (register("bookappointment/registeruser", "Grace", "Hopper", "grace@example.org") != 200) throw new AssertionError("patient not registered");
        Activity shown = AppStart.signIn(backend, "ada@example.org", "provider");
        AppStart.until(shown, current -> last(ProviderHomeActivity.class) != null);
        ProviderHomeActivity home = last(ProviderHomeActivity.class);
        home.getBinding().bottomNav.setSelectedItemId(R.id.navigation_appointments);
        waitFor(() -> home.findViewById(R.id.efbAddAppointment) != null);
        return home;
    }

    /** New appointment on the appointments tab, then the (only) patient in the picker: the booking screen. */
    static BookAppointmentActivity newAppointment(ProviderHomeActivity home) throws Exception {
        while (shadowOf(home).getNextStartedActivityForResult() != null) { }
        tapScrolled(home.findViewById(R.id.efbAddAppointment));
        pickerStart = shadowOf(home).getNextStartedActivityForResult();
        AppStart.until(home, current -> last(AppointmentPatientListActivity.class) != null);
        AppointmentPatientListActivity picker = last(AppointmentPatientListActivity.class);
        RecyclerView patients = find(picker.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> patients.getAdapter() != null && patients.getAdapter().getItemCount() > 0);
        tapRow(patients, 0);
        bookingStart = shadowOf(picker).getNextStartedActivityForResult();
        AppStart.until(picker, current -> last(BookAppointmentActivity.class) != null);
        return last(BookAppointmentActivity.class);
    }

    /** Taps the location row at index; the services of that location are offered next. */
    static void location(BookStepOneFragment one, int index) throws Exception {
        tapScrolled(one.getBinding().tvLocation);
        waitFor(() -> child(one, ProviderPickerDialog.class) != null && child(one, ProviderPickerDialog.class).getViewModel().adapter.getItemCount() > index);
        tapRow(find(child(one, ProviderPickerDialog.class).requireView(), RecyclerView.class), index);
    }

    /** Waits for the service sheet's rows and taps the one at index. */
    static void service(BookStepOneFragment one, int index) throws Exception {
        waitFor(() -> {
            AppointmentsFragment sheet = child(one, AppointmentsFragment.class);
            RecyclerView rows = sheet == null || sheet.getView() == null ? null : find(sheet.requireView(), RecyclerView.class);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > index;
        });
        tapRow(find(child(one, AppointmentsFragment.class).requireView(), RecyclerView.class), index);
    }

    /** Opens the time zone screen, taps the zone named zone and returns to the booking. */
    static void timeZone(BookAppointmentActivity booking, BookStepOneFragment one, String zone) throws Exception {
        while (shadowOf(booking).getNextStartedActivityForResult() != null) { }
        tapScrolled(one.getBinding().tvTimezone);
        ShadowActivity.IntentForResult started = shadowOf(booking).getNextStartedActivityForResult();
        Activity zones = AppStart.until(booking, current -> current != booking);
        RecyclerView rows = find(zones.getWindow().getDecorView(), RecyclerView.class);
        List<?> items = ((ui.timezone.TimezoneAdapter) rows.getAdapter()).items;
        tapRow(rows, items.indexOf(zone));
        returnResult(booking, started, zones);
    }

    /** Taps the day on the month calendar (moving a page forward when it is next month). */
    static void day(BookStepOneFragment one, Calendar day) throws Exception {
        // the service picked has reached the booking (a day tapped before it asks for a service instead)
        waitFor(() -> one.getViewModel() != null && one.getViewModel().selectedService.getValue() != null);
        ViewGroup calendar = one.getBinding().cvAppointmentDate;
        if (day.get(Calendar.MONTH) != one.getBinding().cvAppointmentDate.getCurrentPageDate().get(Calendar.MONTH)) {
            tapScrolled(((ViewGroup) calendar.getChildAt(0)).getChildAt(2));
        }
        // the calendar draws its days anew when the month's slot counts arrive: the day is found again, and
        // tapped where it shows now, until the calendar has it picked
        String date = String.valueOf(day.get(Calendar.DAY_OF_MONTH));
        waitFor(() -> {
            Calendar picked = one.getBinding().cvAppointmentDate.getFirstSelectedDate();
            if (picked != null && picked.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) return true;
            View cell = findText(calendar, date);
            cell.requestRectangleOnScreen(new Rect(0, 0, cell.getWidth(), cell.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            cell = findText(calendar, date);
            if (cell.isAttachedToWindow() && cell.getWidth() > 0) PatientScreens.tapShown(cell);
            return false;
        });
    }

    /** The time slot list of the second step once it has rows and the step's page shows its first row. */
    static RecyclerView slots(BookAppointmentActivity booking) throws Exception {
        // the step's fragment shown now (the pager's pages are made again when the provider changes)
        RecyclerView[] shown = {null};
        waitFor(() -> {
            TimeSlotFragment two = fragment(booking, TimeSlotFragment.class);
            RecyclerView rows = two == null ? null : find(two.requireView(), RecyclerView.class);
            if (rows == null || rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0) return false;
            // the pager slides to the step's page as the clock runs on
            View first = PatientScreens.shownRow(rows, 0);
            shown[0] = rows;
            return first != null && first.getGlobalVisibleRect(new Rect());
        });
        return shown[0];
    }

    /** Types the reason for visit and taps Schedule appointment. */
    static void confirm(BookAppointmentActivity booking, String reason) throws Exception {
        ReasonForVisitFragment three = fragment(booking, ReasonForVisitFragment.class);
        three.getBinding().edDescription.setText(reason);
        tapScrolled(three.getBinding().btnSaveAndNext);
        waitFor(() -> booking.isFinishing() || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
    }

    static Calendar tomorrow() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        return day;
    }
}
