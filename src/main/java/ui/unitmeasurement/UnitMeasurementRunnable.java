/*
 * Does one of two unit-selection jobs for UnitMeasurementFragment, chosen by which constructor
 * built it. Mode 0 runs first and may work off the main thread. It finds the fragment entry with
 * the item's vital type and marks the child unit whose id matches the item's. It then posts a mode
 * 1 instance to the main looper. Mode 1 pushes the fragment's items into its adapter, refreshes
 * the fragment and, if a view model exists, subscribes to a request built from the item.
 */
package ui.unitmeasurement;

import com.d2d.mobile.model.unit_measurement.UnitMeasurementItem;
import com.d2d.mobile.screens.settings.unit_measurement.UnitMeasurementFragment;

import app.encounter3.ScreenActionHandler;
import io.reactivex.rxjava3.disposables.Disposable;

import android.os.Handler;
import android.os.Looper;

import health.progress.ProgressFunctionWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.core.Observable;

public final class UnitMeasurementRunnable implements Runnable
{
    // 0: mark the matching child unit as selected, 1: refresh the list and save the selection
    public final int mode;
    public final UnitMeasurementFragment fragment;
    public final UnitMeasurementItem item;
    
    /**
     * The two constructors differ only in parameter order: item first gives mode 0.
     */
    public UnitMeasurementRunnable(final UnitMeasurementItem unitMeasurementItem, final UnitMeasurementFragment unitMeasurementFragment) {
        this.mode = 0;
        this.item = unitMeasurementItem;
        this.fragment = unitMeasurementFragment;
    }
    
    /**
     * Fragment first gives mode 1, the main-thread refresh step.
     */
    public UnitMeasurementRunnable(final UnitMeasurementFragment unitMeasurementFragment, final UnitMeasurementItem unitMeasurementItem) {
        this.mode = 1;
        this.fragment = unitMeasurementFragment;
        this.item = unitMeasurementItem;
    }

    @Override
    public final void run() {
        final UnitMeasurementFragment fragment;
        final UnitMeasurementItem unitMeasurementItem;
        switch (this.mode) {
            case 1: {
                fragment = this.fragment;
                unitMeasurementItem = this.item;
                final UnitMeasurementAdapter2 dataSource = fragment.dataSource;
                // With no adapter the list is not pushed, but refresh still runs.
                if (dataSource != null) {
                    final ArrayList items = fragment.items;
                    Objects.requireNonNull(items);
                    dataSource.items = items;
                    dataSource.notifyDataSetChanged();
                }
                fragment.refresh();
                Disposable subscribe;
                if (fragment.viewModel != null) {
                    // The subscription is only made when the fragment has a view model.
                    final Observable observable = Observable.create(new ScreenActionHandler(18, unitMeasurementItem));
                    // The first wrapped callback takes emitted values and the second takes errors,
                    // per RxJava's two-consumer subscribe.
                    subscribe = observable.subscribe(new ProgressFunctionWrapper(new UnitMeasurementCallback(fragment, 3), 20), new ProgressFunctionWrapper(new UnitMeasurementCallback(fragment, 4), 21));
                }
                else {
                    subscribe = null;
                }
                if (subscribe != null) {
                    // Kept in the fragment's disposables so it can be disposed together with the
                    // fragment.
                    fragment.disposables.add(subscribe);
                    break;
                }
                break;
            }
            default: {
                fragment = this.fragment;
                unitMeasurementItem = this.item;
                final String itemVitalType = unitMeasurementItem.getVitalType();
                // Without a vital type there is nothing to match, so nothing is marked or
                // refreshed.
                if (itemVitalType == null || itemVitalType.length() == 0) {
                    return;
                }
                final ArrayList items2 = fragment.items;
                Objects.requireNonNull(items2);
                // Linear search for the first entry whose vital type equals the item's; index
                // stays -1 if none does.
                final Iterator iterator = items2.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    final String vitalType = ((UnitMeasurementItem)iterator.next()).getVitalType();
                    final String vitalType2 = unitMeasurementItem.getVitalType();
                    Objects.requireNonNull(vitalType2);
                    if (Objects.equals(vitalType, vitalType2)) {
                        break;
                    }
                    ++index;
                }
                if (index == -1) {
                    return;
                }
                final ArrayList items3 = fragment.items;
                Objects.requireNonNull(items3);
                // Only the first matching entry's children are updated.
                final List<UnitMeasurementItem> childUnitList = ((UnitMeasurementItem)items3.get(index)).getChildUnitList();
                if (childUnitList == null || childUnitList.isEmpty()) {
                    return;
                }
                // Each child is set, not only the match, so any earlier selection is cleared. For
                // example, with child ids [4, 5] and item id 5 the flags become [false, true].
                for (int size = childUnitList.size(), i = 0; i < size; ++i) {
                    final UnitMeasurementItem unitMeasurementItem2 = childUnitList.get(i);
                    final Integer value = childUnitList.get(i).getUnitId();
                    final Integer unitId = unitMeasurementItem.getUnitId();
                    // Throws if the item has no unit id, but only when there are children to
                    // compare.
                    Objects.requireNonNull(unitId);
                    final int intValue = unitId;
                    // A child with a null id is never selected.
                    unitMeasurementItem2.setSelected(value != null && value == intValue);
                }
                // Posts the refresh to the main looper, since it touches the adapter and views; it
                // runs only after a match with children.
                new Handler(Looper.getMainLooper()).post(new UnitMeasurementRunnable(fragment, unitMeasurementItem));
                break;
            }
        }
    }
}
