package com.d2d.mobile.screens.home.ui.patient;

import android.app.Activity;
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
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** What the patient screens' tests share: patients registered with the stand-in, the home's patient list, rows and taps. */
public final class PatientScreens {
    private PatientScreens() {
    }

    public static void registerPatient(String base, String first, String last, String email) throws Exception {
        HttpURLConnection register = (HttpURLConnection) new URL(base + "bookappointment/registeruser").openConnection();
        register.setDoOutput(true);
        register.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = register.getOutputStream()) {
            out.write(("{\"first_name\":\"" + first + "\",\"last_name\":\"" + last + "\",\"email_id\":\"" + email + "\"}").getBytes(StandardCharsets.UTF_8));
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
        ProviderHomeActivity home = signIn(backend);
        PatientDetailFragment details = openPatient(home, patientList(home), first + " " + last);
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
        RecyclerView rows = list.getBinding10().getVitalsRecycleView();
        layOut(rows);
        rows.getLayoutManager().findViewByPosition(position).performClick();
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        AppStart.until(home, current -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PatientDetailFragment);
        return (PatientDetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** When the last tap ended (event time). */
    private static long lastTap;

    /** Taps the row at position of a list as a finger does (its touch listener sees a down and an up on the row). */
    /** Opens More from home's bottom bar and taps its row of this title (scrolled to), as a provider does. */
    public static void openMoreRow(ProviderHomeActivity home, String title) throws Exception {
        home.getBinding().bottomNav.setSelectedItemId(R.id.navigation_settings);
        Fragment host = home.getSupportFragmentManager().getPrimaryNavigationFragment();
        AppStart.until(home, shown -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ProviderSettingsFragment);
        ProviderSettingsFragment more = (ProviderSettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView rows = more.getBinding().recycler;
        int row = 0;
        while (!title.equals(((ProviderSettings) ((ProviderSettingsAdapter) rows.getAdapter()).settings.get(row)).getTitle())) row++;
        rows.scrollToPosition(row);
        layOut(rows);
        more.onItemClick(rows.getLayoutManager().findViewByPosition(row), row);
    }

    /** Taps the button (by its id) of the patient list's row at position, scrolled to, as a provider does. */
    public static void tapRowButton(RecyclerView rows, int position, int button) {
        rows.scrollToPosition(position);
        layOut(rows);
        rows.getLayoutManager().findViewByPosition(position).findViewById(button).performClick();
    }

    public static void tapRow(RecyclerView list, int position) {
        layOut(list);
        if (list.getLayoutManager().findViewByPosition(position) == null) {
            list.scrollToPosition(position);
            layOut(list);
        }
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // a finger's taps are a second apart (two taps in quick succession are a double tap)
        long now = Math.max(android.os.SystemClock.uptimeMillis(), lastTap + 1000);
        lastTap = now + 50;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    public static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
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
