package com.d2d.mobile.screens.progress;

import android.view.View;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Health progress preferences: the vitals on the dashboard are listed in the upper list, the others in the lower one. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProgressPreferenceActivityTest {
    @Test
    public void dashboardVitalsAboveTheOthersBelow() throws Exception {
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

        } finally {
            backend.stop();
        }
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
