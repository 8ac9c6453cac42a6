/*
 * Builds a searchable list of timezones. onCreateView inflates the bottom-sheet binding and loads
 * the timezone strings from a string-array resource into the adapter. It then wires row touches,
 * an empty-text click and debounced search input to handlers that each receive this fragment. The
 * full list lives in timezones, and filteredList starts empty on each view creation. The search
 * subscription is kept in compositeDisposable, so onCreateView must run before onDestroyView
 * clears it.
 */
package com.d2d.mobile.screens.bottom_navigation.appointments.book.timezone;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.RowClickAndFileCallbacks;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import ui.timezone.TimezoneAdapter;
import app.binding.RowBinder;
import app.databinding.FragmentTimzoneBottomsheetBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import app.common.ActivityUiRunnable;
import app.common.AppFlags;
import app.common.AppUtils;
import app.common.MonitoringFragment;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.disposables.Disposable;

import app.ui.appointments.FunctionConsumer;
import io.reactivex.rxjava3.core.Observable;
import androidx.core.content.ContextCompat;
import com.jakewharton.rxbinding4.widget.RxTextView;
import app.recycler.RecyclerItemTouchListener;

import com.mdstelehealth.provider.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TimezoneFragment extends MonitoringFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Null until onCreateView assigns it, which is why every use below re-reads and null-checks
     * it.
     */
    public FragmentTimzoneBottomsheetBinding binding3;
    /**
     * Holds the complete timezone list from the resource array, in resource order. It is also
     * handed to the adapter as its items.
     */
    public List timezones;
    /**
     * Recreated as an empty list every time the view is built.
     */
    public ArrayList filteredList;
    public final TimezoneAdapter adapter = new TimezoneAdapter();
    /**
     * Collects the search subscription so it can be released together with the view.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int bindingId = FragmentTimzoneBottomsheetBinding.mNoId;
        Object mapper = DataBindingUtil.getDefaultComponent();
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding3 = (FragmentTimzoneBottomsheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_timzone_bottomsheet, container, false, DataBindingUtil.getDefaultComponent());
        FragmentTimzoneBottomsheetBinding searchListBinding6 = binding3;
        RecyclerView recyclerView = searchListBinding6 != null ? searchListBinding6.recyclerView : null;
        if (recyclerView != null) {
            // The list scrolls in a single column.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        FragmentActivity activity = getActivity();
        DividerItemDecoration recyclerViewDividerItem = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        Context context = requireContext();
        Drawable b = ContextCompat.getDrawable(context, R.drawable.rv_divider);
        // Throws here if the rv_divider drawable cannot be loaded, rather than passing null to
        // setDrawable.
        Intrinsics.checkNotNull(b);
        recyclerViewDividerItem.setDrawable(b);
        FragmentTimzoneBottomsheetBinding searchListBinding62 = binding3;
        if (searchListBinding62 != null) {
            RecyclerView recyclerView2 = searchListBinding62.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.addItemDecoration(recyclerViewDividerItem);
            }
        }
        String[] stringArray = requireActivity().getResources().getStringArray(R.array.timezoneArray);
        Intrinsics.checkNotNullExpressionValue(stringArray, "requireActivity().resour…ay(R.array.timezoneArray)");
        // The array is converted to a List so it can be assigned directly as the adapter's items.
        timezones = ArraysKt.toList(stringArray);
        filteredList = new ArrayList();
        FragmentTimzoneBottomsheetBinding searchListBinding63 = binding3;
        if (searchListBinding63 != null) {
            View view = searchListBinding63.emptyText;
            if (view != null) {
                // Tapping the empty-state text calls a handler that is given this fragment.
                view.setOnClickListener(new ActivityUiRunnable(3, this));
            }
        }
        FragmentTimzoneBottomsheetBinding searchListBinding64 = binding3;
        if (searchListBinding64 != null) {
            RecyclerView recyclerView3 = searchListBinding64.recyclerView;
            if (recyclerView3 != null) {
                FragmentActivity requireActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                FragmentTimzoneBottomsheetBinding searchListBinding65 = binding3;
                RecyclerView recyclerView4 = searchListBinding65 != null ? searchListBinding65.recyclerView : null;
                Intrinsics.checkNotNull(recyclerView4);
                // The touch listener needs both the activity and the recycler view it watches. The
                // callbacks receive this fragment to act on row taps.
                recyclerView3.addOnItemTouchListener(new RecyclerItemTouchListener(requireActivity, recyclerView4, new RowClickAndFileCallbacks(3, this)));
            }
        }
        FragmentTimzoneBottomsheetBinding searchListBinding66 = binding3;
        TextView textView = searchListBinding66 != null ? searchListBinding66.searchField : null;
        if (textView != null) {
            boolean flag = AppFlags.enabled;
            FragmentActivity requireActivity2 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
            textView.setHint(AppUtils.getLabel(requireActivity2, "search"));
        }
        FragmentTimzoneBottomsheetBinding searchListBinding67 = binding3;
        if (searchListBinding67 != null) {
            RecyclerView recyclerView5 = searchListBinding67.recyclerView;
            // recyclerView is re-read from the binding here, so the adapter is attached to
            // whatever view the binding currently holds.
            recyclerView = recyclerView5;
        } else {
            recyclerView = null;
        }
        TimezoneAdapter this_apply = adapter;
        if (recyclerView != null) {
            recyclerView.setAdapter(this_apply);
        }
        List timezones2 = timezones;
        Intrinsics.checkNotNull(timezones2);
        // The adapter starts with the full list. notifyDataSetChanged redraws every row, because
        // the items were replaced wholesale.
        this_apply.items = timezones2;
        this_apply.notifyDataSetChanged();
        FragmentTimzoneBottomsheetBinding searchListBinding68 = binding3;
        if (searchListBinding68 != null) {
            EditText searchField = searchListBinding68.searchField;
            if (searchField != null) {
                // Reacts to search text changes, debounced by 200 ms.
                Observable debounced = RxTextView.textChanges(searchField).skip(1).debounce(200L, TimeUnit.MILLISECONDS);
                Disposable subscribe = debounced.subscribe(new FunctionConsumer(new RowBinder(22, this), 2));
                CompositeDisposable compositeDisposable2 = compositeDisposable;
                Intrinsics.checkNotNullExpressionValue(compositeDisposable2, "compositeDisposable");
                // Registering the subscription here lets onDestroyView stop search callbacks once
                // the view is gone.
                compositeDisposable2.add(subscribe);
            }
        }
        ViewDataBinding searchListBinding69 = binding3;
        if (searchListBinding69 != null) {
            return searchListBinding69.getRoot();
        }
        // Reached only when the binding is null; the fragment then has no view.
        return null;
    }

    @Override
    public void onDestroyView() {
        // clear disposes the current subscriptions but keeps the container usable, so a later
        // onCreateView can add a new one.
        compositeDisposable.clear();
        super.onDestroyView();
    }
}
