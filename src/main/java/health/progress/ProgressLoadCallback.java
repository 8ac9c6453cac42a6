package health.progress;

import android.util.Log;

import com.d2d.mobile.model.DashboardDataModel;

import io.reactivex.rxjava3.functions.Action;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The steps of HomeHeaderState's dashboard load (ProgressLoadCoroutine), by mode: 0 when the load
 * starts (loading on), 1 with the rows read (shown by the adapter), 2 with a failure (logged, the
 * rows already shown stay), 3 when the load ends either way (loading off).
 */
public final class ProgressLoadCallback implements Function1<Object, Unit>, Action {
    public final HomeHeaderState owner;
    public final int mode;

    public ProgressLoadCallback(HomeHeaderState owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (mode) {
            case 0:
                owner.loading.setValue(Boolean.TRUE);
                break;
            case 1:
                owner.showItems((List<DashboardDataModel>) value);
                break;
            case 2:
                Log.e("HomeHeaderState", "dashboard load error: " + value, (Throwable) value);
                break;
            default:
                run();
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        owner.loading.setValue(Boolean.FALSE);
    }
}
