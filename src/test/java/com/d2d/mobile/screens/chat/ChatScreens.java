package com.d2d.mobile.screens.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mdstelehealth.provider.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import start.AppStart;

import org.robolectric.Robolectric;

/** What the chat screens' tests do on the way: register the other side of a chat, reach home's chat tab, wait. */
public final class ChatScreens {
    private ChatScreens() {
    }

    /** Registers a patient with the backend stand-in, as the patient's own sign-up does. */
    public static void registerPatient(String email, String firstName, String lastName) throws Exception {
        register("bookappointment/registeruser", email, firstName, lastName);
    }

    private static void register(String path, String email, String firstName, String lastName) throws Exception {
        HttpURLConnection register = (HttpURLConnection) new URL(System.getProperty("api.base.url") + path).openConnection();
        register.setDoOutput(true);
        register.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = register.getOutputStream()) {
            out.write(("{\"first_name\":\"" + firstName + "\",\"last_name\":\"" + lastName + "\",\"email_id\":\"" + email + "\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        if (register.getResponseCode() != 200) throw new IllegalStateException("registration refused: " + register.getResponseCode());
    }

    /** The home screen sign-in ended on. */
    public static ProviderHomeActivity home(Activity shown) {
        if (shown instanceof ProviderHomeActivity) return (ProviderHomeActivity) shown;
        return Robolectric.buildActivity(ProviderHomeActivity.class).setup().get();
    }

    /** Taps home's Chats item; returns the fragment of the chat tab's page the given type is. */
    public static <T extends Fragment> T openChatTab(ProviderHomeActivity home, Class<T> page) throws Exception {
        BottomNavigationView nav = home.findViewById(R.id.bottomNavView);
        nav.setSelectedItemId(R.id.navigation_chat);
        Fragment[] found = new Fragment[1];
        waitFor(() -> (found[0] = find(home, page)) != null);
        return page.cast(found[0]);
    }

    /**
     * Taps the chat screen's tab at this position where its tab strip shows it; the pager slides to the tab's page
     * (a step per frame drawn: Robolectric draws none, so each wait steps the slide as drawing would).
     */
    public static void tapChatTab(ProviderHomeActivity home, int position) throws InterruptedException {
        com.google.android.material.tabs.TabLayout tabs = home.findViewById(R.id.tabChats);
        androidx.viewpager.widget.ViewPager pager = home.findViewById(R.id.viewPager);
        com.d2d.mobile.screens.home.ui.patient.PatientScreens.tapShown(tabs.getTabAt(position).view);
        boolean slid = waitFor(() -> {
            pager.computeScroll();
            return pager.getScrollX() == position * pager.getWidth();
        });
        if (!slid) throw new AssertionError("the chat tabs' page " + position + " does not show");
    }

    /** Taps the list's row at this position as a finger does (down and up on it; the lists take taps through their touch listeners). */
    public static void tapRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        android.view.View row = list.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Swipes up on the view as a finger does (down at three quarters of its height, moved up to a quarter, lifted), then lets the screen run. */
    public static void swipeUp(android.view.View view) throws InterruptedException {
        float x = view.getWidth() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, view.getHeight() * 3 / 4f, 0));
        for (int step = 1; step <= 10; step++) {
            float y = view.getHeight() * (3 / 4f - step / 20f);
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + step * 20, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 220, android.view.MotionEvent.ACTION_UP, x, view.getHeight() / 4f, 0));
        waitFor(() -> false, 300);
    }

    /** The first list (RecyclerView) in the view, itself included; null when there is none. */
    public static androidx.recyclerview.widget.RecyclerView list(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView inside = list(group.getChildAt(i));
                if (inside != null) return inside;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds or AppStart.LIMIT passes; returns whether it holds. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return waitFor(condition, AppStart.LIMIT);
    }

    /** Runs the main looper until the condition holds (or the time is up); returns whether it holds. */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // the main looper's clock moves on too, so the screens' delayed steps run
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(50);
        }
    }

    /** Registers a provider with the backend stand-in, as a provider's sign-up does. */
    public static void registerProvider(String email, String firstName, String lastName) throws Exception {
        register("service/v1/provider/register", email, firstName, lastName);
    }

    /**
     * Runs the main looper a task at a time until the condition holds (or the time is up). For screens that draw
     * frame after frame (the chat detail's list scrolls to its end on every layout, which asks for the next one):
     * each frame moves the looper's clock on, so idling "until nothing is due" never ends there.
     */
    public static boolean runUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        org.robolectric.shadows.ShadowPausedLooper looper = (org.robolectric.shadows.ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            if (looper.getNextScheduledTaskTime().toMillis() > 0) {
                looper.runOneTask();
            } else {
                Thread.sleep(20);
            }
        }
        return true;
    }

    /** Starts the activity the app started last (after a tap), created and shown as the system would. */
    public static <T extends Activity> T startNext(Activity from, Class<T> type) {
        android.content.Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Opens my chats' first room as a provider does: home's chat tab, then the room's row. */
    public static com.d2d.mobile.screens.chat.detail.ChatDetailActivity openChat(ProviderHomeActivity home) throws Exception {
        app.callbacks2.MyChatFragment mine = openChatTab(home, app.callbacks2.MyChatFragment.class);
        if (!waitFor(() -> mine.getViewModel().adapter.getItemCount() > 0)) throw new AssertionError("my chats list no room");
        com.d2d.mobile.screens.home.ui.patient.PatientScreens.tapRow(list(mine.getView()), 0);
        runUntil(() -> false, 200);
        return startNext(home, com.d2d.mobile.screens.chat.detail.ChatDetailActivity.class);
    }

    /** Opens the encounter notes of my chats' first room as a provider does: the chat, then its reason for visit's info icon. */
    public static com.d2d.mobile.screens.chat.encounter_notes.TelraNoActivity openEncounterNotes(ProviderHomeActivity home) throws Exception {
        return openEncounterNotesOf(openChat(home));
    }

    /** Opens the encounter notes of this open chat as a provider does: its reason for visit's info icon. */
    public static com.d2d.mobile.screens.chat.encounter_notes.TelraNoActivity openEncounterNotesOf(Activity detail) throws Exception {
        android.view.View info = detail.findViewById(R.id.imgReasonInfo);
        if (!runUntil(info::hasOnClickListeners, AppStart.LIMIT)) throw new AssertionError("the chat shows no encounter");
        com.d2d.mobile.screens.home.ui.patient.PatientScreens.tapShown(info);
        return startNext(detail, com.d2d.mobile.screens.chat.encounter_notes.TelraNoActivity.class);
    }

    /** The texts of the view and the views inside it, joined by newlines. */
    public static String texts(android.view.View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof android.widget.TextView) all.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) all.append(texts(group.getChildAt(i)));
        }
        return all.toString();
    }

    /** The row of the list that shows this text (null when none does). */
    public static android.view.View rowShowing(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** The fragment of this type the activity shows (at any depth), or null. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        Fragment found = find(activity, type);
        return found == null ? null : type.cast(found);
    }

    private static Fragment find(FragmentActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            Fragment inside = find(fragment, type);
            if (inside != null) return inside;
        }
        return null;
    }

    private static Fragment find(Fragment fragment, Class<?> type) {
        if (type.isInstance(fragment) && fragment.getView() != null) return fragment;
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            Fragment inside = find(child, type);
            if (inside != null) return inside;
        }
        return null;
    }
}
