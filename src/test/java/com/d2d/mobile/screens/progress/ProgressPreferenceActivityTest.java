package com.d2d.mobile.screens.progress;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.d2d.mobile.database.AppDatabase;
import com.d2d.mobile.model.DashboardDataModel;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/**
 * Health progress preferences: the vitals on the dashboard are listed in the upper list, the others
 * in the lower one; dragging a dashboard row reorders the dashboard, and the order is kept.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProgressPreferenceActivityTest {
    @Test
    public void dashboardVitalsAboveTheOthersAndADraggedRowKeepsItsPlace() throws Exception {
        BackendServer backend = new BackendServer();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            AppStart.launch(1000);
            Thread store = new Thread(() -> AppDatabase.getInstance().getDashboardDao().insertAll(Arrays.asList(
                    row("steps", 1, 0, true), row("flights", 2, 1, true), row("sleep", 3, -1, false), row("weight", 4, -1, false))));
            store.start();
            store.join();

            ProgressPreferenceActivity screen = Robolectric.buildActivity(ProgressPreferenceActivity.class).setup().get();
            AppStart.follow(screen, 1500);
            RecyclerView onDashboard = screen.binding.recyclerPrimary;
            assertEquals(Arrays.asList("steps", "flights"), titles(onDashboard));
            assertEquals(Arrays.asList("sleep", "weight"), titles(screen.binding.recyclerSecondary));
            assertEquals(View.VISIBLE, screen.binding.container.getVisibility());

            // a long press on "flights", then the finger moves it above "steps" and lets go
            laidOut(onDashboard);
            View flights = onDashboard.getChildAt(1);
            View steps = onDashboard.getChildAt(0);
            float x = flights.getWidth() / 2f;
            float y = flights.getTop() + flights.getHeight() / 2f;
            long down = SystemClock.uptimeMillis();
            onDashboard.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
            float to = steps.getTop();
            for (int i = 1; i <= 10; i++) {
                if (onDashboard.isLayoutRequested()) laidOut(onDashboard);
                onDashboard.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + (to - y) * i / 10f, 0));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            onDashboard.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
            AppStart.follow(screen, 1000);
            assertEquals(Arrays.asList("flights", "steps"), titles(onDashboard));

            // the new order is stored: the screen opened again lists the dashboard in it
            ProgressPreferenceActivity again = Robolectric.buildActivity(ProgressPreferenceActivity.class).setup().get();
            AppStart.follow(again, 1500);
            assertEquals(Arrays.asList("flights", "steps"), titles(again.binding.recyclerPrimary));
        } finally {
            backend.stop();
        }
    }

    private static void laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static DashboardDataModel row(String title, int order, int rowOrder, boolean added) {
        return new DashboardDataModel("", "", 0L, title, 1, "", "", "", order, 0, 0, "", rowOrder, added, title, false, null, false);
    }

    /** The vital names the rows show (each row's count text holds its title), each row as its adapter binds it. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView count = holder instanceof health.progress.ProgressAddedViewHolder
                    ? ((health.progress.ProgressAddedViewHolder) holder).binding.tvCount
                    : ((health.progress.ProgressOrderViewHolder) holder).binding.tvCount;
            titles.add(count.getText().toString().toLowerCase(java.util.Locale.ROOT));
        }
        return titles;
    }
}
