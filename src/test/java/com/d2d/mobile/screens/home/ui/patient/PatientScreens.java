package com.d2d.mobile.screens.home.ui.patient;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.ProviderSettingsAdapter;
import backend.BackendServer;
import com.d2d.mobile.model.ProviderSettings;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.settings.ProviderSettingsFragment;
import com.mdstelehealth.provider.R;
import start.AppStart;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the patient screens' tests share: patients registered with the stand-in, the home's patient list, rows and taps. */
public final class PatientScreens {
    private PatientScreens() {
    }

    public static void registerPatient(String base, String first, String last, String email) throws Exception {
        registerPatient(base, first, last, email, "");
    }

    /** A patient registered with this birth date (yyyy-MM-dd; none when empty). */
    public static void registerPatient(String base, String first, String last, String email, String birthDate) throws Exception {
        HttpURLConnection register = (HttpURLConnection) new URL(base + "bookappointment/registeruser").openConnection();
        register.setDoOutput(true);
        register.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = register.getOutputStream()) {
            out.write(("{\"first_name\":\"" + first + "\",\"last_name\":\"" + last + "\",\"email_id\":\"" + email + "\",\"birth_date\":\"" + birthDate + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, register.getResponseCode());
    }

    public static ProviderHomeActivity signIn(BackendServer backend) throws Exception {
        Activity shown = AppStart.signIn(backend, "ada@example.org", "provider");
        assertTrue(String.valueOf(shown), shown instanceof ProviderHomeActivity);
        return (ProviderHomeActivity) AppStart.follow(shown, 1500);
    }

    public static PatientListFragment patientList(FragmentActivity home) {
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (PatientListFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The patients' names the list's rows show, in list order, once test accepts them (or after AppStart.LIMIT). */
    static List<String> awaitNames(Activity home, PatientListFragment list, Predicate<List<String>> test) throws Exception {
        AppStart.until(home, current -> test.test(names(list)));
        return names(list);
    }

    /**
     * Registers the patient, signs in, opens the patient's details from home's patient list and taps its
     * vitals row; returns the screen shown then (the patient's progress, PatientVitalsActivity).
     */
    public static Activity openVitals(BackendServer backend, String base, String first, String last, String email) throws Exception {
        registerPatient(base, first, last, email);
        return openVitals(backend, first + " " + last);
    }

    /** Signs in, opens the details of the patient of this name (registered before) from home's patient list and taps its vitals row. */
    public static Activity openVitals(BackendServer backend, String name) throws Exception {
        ProviderHomeActivity home = signIn(backend);
        PatientDetailFragment details = openPatient(home, patientList(home), name);
        for (int i = 0; i < details.items.size(); i++) {
            if (((com.d2d.mobile.model.PatientsDetailsOptionsItem) details.items.get(i)).getId() == 0) tapRow(details.binding12.recyclerView, i);
        }
        // the screen, then its loads
        return AppStart.follow(AppStart.until(home, current -> current != home), 1500);
    }

    /** Taps the row of the patient list that shows name (the row opens the patient's details); returns the details screen. */
    public static PatientDetailFragment openPatient(ProviderHomeActivity home, PatientListFragment list, String name) throws Exception {
        AppStart.until(home, current -> names(list).contains(name));
        int position = names(list).indexOf(name);
        assertTrue(name + " not in " + names(list), position >= 0);
        tapShown(shownRow(list.getBinding10().getVitalsRecycleView(), position));
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        AppStart.until(home, current -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PatientDetailFragment);
        return (PatientDetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** When the last tap ended (event time). */
    private static long lastTap;

    /** Opens More from home's bottom bar and taps its row of this title (scrolled to), as a provider does. */
    public static void openMoreRow(ProviderHomeActivity home, String title) throws Exception {
        home.getBinding().bottomNav.setSelectedItemId(R.id.navigation_settings);
        Fragment host = home.getSupportFragmentManager().getPrimaryNavigationFragment();
        AppStart.until(home, shown -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ProviderSettingsFragment);
        ProviderSettingsFragment more = (ProviderSettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView rows = more.getBinding().recycler;
        int row = 0;
        while (!title.equals(((ProviderSettings) ((ProviderSettingsAdapter) rows.getAdapter()).settings.get(row)).getTitle())) row++;
        tapRow(rows, row);
    }

    /** Taps the button (by its id) of the patient list's row at position, scrolled to, as a provider does. */
    public static void tapRowButton(RecyclerView rows, int position, int button) {
        tapShown(shownRow(rows, position).findViewById(button));
    }

    /** Taps the row at position of a list as a finger does, where the screen put it (the list scrolled to it). */
    public static void tapRow(RecyclerView list, int position) {
        View row = shownRow(list, position);
        assertTrue("row " + position + " on the screen", row != null);
        tapShown(row);
    }

    /** The row at position where the screen put it: the list scrolled to it, the window laid out (null if none shows). */
    public static View shownRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps view as a finger does, at the middle of its part on the screen (a view on top of it takes the tap). */
    public static void tapShown(View view) {
        Rect shown = new Rect();
        assertTrue(view + " on the screen", view.getGlobalVisibleRect(shown));
        View screen = view.getRootView();
        // a finger's taps are a second apart (two taps in quick succession are a double tap)
        long now = Math.max(SystemClock.uptimeMillis(), lastTap + 1000);
        lastTap = now + 50;
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The name (the row's first text) of each row of the patient list, each row as its adapter binds it. */
    public static List<String> names(PatientListFragment list) {
        List<String> names = new ArrayList<>();
        for (List<String> row : rows(list.getBinding10().getVitalsRecycleView())) names.add(row.get(0));
        return names;
    }

    /** Each row's texts, each row as the list's adapter binds it. */
    public static List<List<String>> rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            androidx.databinding.ViewDataBinding binding = androidx.databinding.DataBindingUtil.getBinding(row.itemView);
            if (binding != null) binding.executePendingBindings();
            rows.add(texts(row.itemView));
        }
        return rows;
    }

    /** The texts the user sees under view, in screen order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
