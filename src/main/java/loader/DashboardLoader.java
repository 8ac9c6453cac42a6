package loader;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.core.Metrics;
import app.database.dao.DashboardDaoImpl;

import com.d2d.mobile.database.AppDatabase;
import com.d2d.mobile.model.DashboardDataModel;
import com.mdstelehealth.provider.R;

import metrics.MetricCatalog;

/**
 * Writes the dashboard card of an activity vital that has no stored reading yet (2 flights, 3 sleep,
 * 4 steps): the card shows no progress and a zero value until a reading arrives; and the food diary's
 * card (5: type 23, which ProgressFragment.onValue opens the diary for; its row draws the diary's
 * calories). Reads and writes the database, so it runs on a thread of its own.
 */
public final class DashboardLoader implements Runnable {
    public final Context context;
    public final int kind;

    public DashboardLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        String title;
        String image;
        int type;
        int index;
        int colorRes;
        switch (kind) {
            case 2: title = "flights"; image = "ic_stairs"; type = 1; index = 1; colorRes = R.color.flight_color; break;
            case 3: title = "sleep"; image = "ic_sleep"; type = 2; index = 6; colorRes = R.color.sleep_color; break;
            case 4: title = "steps"; image = "ic_step"; type = 0; index = 0; colorRes = R.color.flight_color; break;
            case 5: title = "food_diary"; image = "ic_food_diary"; type = 23; index = 16; colorRes = R.color.bsugar_chart_color; break;
            default: throw new IllegalArgumentException("no empty card for kind " + kind);
        }
        MetricCatalog catalog = Metrics.catalog;
        String color = "#" + Integer.toHexString(ContextCompat.getColor(context, colorRes) & 0xffffff);
        DashboardDataModel card = new DashboardDataModel(color, image, Long.valueOf(System.currentTimeMillis()), title, type, "",
                "0", "", type, 0, MetricCatalog.getNetworkMode(index), MetricCatalog.joinOptionLabels(index), 0, false,
                catalog.getMetricName(index), false, null, null);
        ((DashboardDaoImpl) AppDatabase.getInstance().dashboardDao()).insert(card);
    }
}
