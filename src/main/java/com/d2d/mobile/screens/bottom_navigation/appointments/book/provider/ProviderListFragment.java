/*
 * Shows a searchable provider list and passes the tapped provider to the host. onAttach takes the
 * host as a ValueConsumer, and onCreate reads the patient, service and location ids from the
 * arguments. onCreateView sets up the list, labels and empty view, creates ProviderListViewModel,
 * copies the ids into it, starts loading, and observes its loading and success states for the
 * view's lifetime. Search text feeds a debounced subscription held in compositeDisposable, which
 * onDestroyView clears. A tap reads the provider at that position from the view model's adapter
 * and sends it to listener.
 */
package com.d2d.mobile.screens.bottom_navigation.appointments.book.provider;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.common.AppUtils;
import app.common.MonitoringFragment;

import com.d2d.mobile.model.EmptyView;
import com.d2d.mobile.model.appointments.provider.ProvidersItem;
import com.mdstelehealth.provider.R;


import app.appointment.FunctionConsumer;

import app.providers.ProviderListAdapter;
import app.providers.ProviderListLambda;
import app.providers.ProviderListViewModel;

import java.util.List;
import java.util.concurrent.TimeUnit;


import app.providers.ProviderListAdapter;

import androidx.core.content.ContextCompat;

import app.databinding.FragmentProviderListBinding;

import io.reactivex.rxjava3.core.Observable;

import app.format.ObserverCallback;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import androidx.lifecycle.ViewModelProvider;

import app.recycler.RecyclerClickListener;
import app.recycler.RecyclerItemTouchListener;
import app.recycler.ValueConsumer;

import app.logging.Logger2;

public final class ProviderListFragment extends MonitoringFragment implements RecyclerClickListener {
    public static final int stable = 0;
    public FragmentProviderListBinding binding;
    public ProviderListAdapter adapter;
    public ValueConsumer listener;
    /**
     * Default to empty strings; each is replaced only when its argument key is present.
     */
    public String patientId="";
    public String serviceId="";
    public String locationId="";

    /**
     * Holds the search-text subscription made in onCreateView, so onDestroyView can cancel it.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public ProviderListViewModel viewModel;

    @Override
    public final void onItemClick(View view, final int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            ProviderListViewModel mModel = this.viewModel;
            if (mModel != null) {
                ProviderListAdapter adapter2 = mModel.adapter;
                if (adapter2 != null) {
                    // The position from the touch listener indexes the view model adapter's
                    // providers. A null list or an out-of-range position throws, and the catch
                    // below logs it, so the tap is ignored.
                    List list = adapter2.providers;
                    Intrinsics.checkNotNull(list);
                    ProvidersItem item = (ProvidersItem) list.get(position);
                    if (item != null) {
                        ValueConsumer consumer = this.listener;
                        if (consumer != null) {
                            consumer.onValue(item);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logException(e);
        }
    }


    @Override
    public final void onItemLongClick(int position) {
        Logger2.log("onItemLongClick", false);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            // The host must implement ValueConsumer, as ProviderActivity does; otherwise the cast
            // fails and the error is rethrown with the host's class name.
            this.listener = (ValueConsumer) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(((Activity) context).getLocalClassName() + " must implement OnButtonClickListener");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // getString with a default returns "" when the key maps to null, so these ids hold ""
            // rather than null.
            if (getArguments() != null) {
                if (requireArguments().containsKey("patient_id")) {
                    this.patientId = requireArguments().getString("patient_id", "");
                }
                if (requireArguments().containsKey("intent_service_id")) {
                    this.serviceId = requireArguments().getString("intent_service_id", "");
                }
                if (requireArguments().containsKey("intent_location_id")) {
                    this.locationId = requireArguments().getString("intent_location_id", "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is inflated without attaching to the container; the fragment returns its root
        // at the end.
        this.binding = (FragmentProviderListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_provider_list, viewGroup, false, null);
        FragmentProviderListBinding listBinding = this.binding;
        RecyclerView recyclerView = listBinding != null ? listBinding.recycler : null;
        if (recyclerView != null) {
            // A vertical list.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        FragmentProviderListBinding listBinding2 = this.binding;
        if (listBinding2 != null) {
            RecyclerView recyclerView2 = listBinding2.recycler;
            if (recyclerView2 != null) {
                FragmentActivity requireActivity2 = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                FragmentProviderListBinding listBinding3 = this.binding;
                RecyclerView recyclerView3 = listBinding3 != null ? listBinding3.recycler : null;
                Intrinsics.checkNotNull(recyclerView3);
                // This fragment is the click listener, so taps reach onItemClick and long presses
                // reach onItemLongClick.
                recyclerView2.addOnItemTouchListener(new RecyclerItemTouchListener(requireActivity2, recyclerView3, this));
            }
        }
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(requireContext(), R.drawable.rv_divider);
        Intrinsics.checkNotNull(divider);
        // The rv_divider drawable replaces the default divider; checkNotNull throws if the
        // resource cannot be loaded.
        decoration.setDrawable(divider);
        FragmentProviderListBinding listBinding4 = this.binding;
        if (listBinding4 != null) {
            RecyclerView recyclerView4 = listBinding4.recycler;
            if (recyclerView4 != null) {
                recyclerView4.addItemDecoration(decoration);
            }
        }
        FragmentProviderListBinding listBinding5 = this.binding;
        TextView searchView = listBinding5 != null ? listBinding5.searchInput : null;
        if (searchView != null) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            searchView.setHint(AppUtils.getLabel(activity, "search"));
        }
        FragmentProviderListBinding listBinding6 = this.binding;
        if (listBinding6 != null) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            listBinding6.setEmptyView(new EmptyView(R.drawable.ic_error_placeholder, AppUtils.getLabel(activity, "no_records_found")));
        }
        FragmentProviderListBinding listBinding7 = this.binding;
        TextView textView2 = listBinding7 != null ? listBinding7.countLabel : null;
        if (textView2 != null) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            textView2.setText(AppUtils.getLabel(activity, "assigned_provider_info"));
        }
        ProviderListViewModel providerListViewModel = (ProviderListViewModel) new ViewModelProvider(this).get(ProviderListViewModel.class);
        this.viewModel = providerListViewModel;
        // The ids default to "" and getString never returns null here, so these checks always pass
        // and the view model gets the values from onCreate.
        if (this.patientId != null) {
            providerListViewModel.patientId = this.patientId;
        }
        if (this.serviceId != null) {
            providerListViewModel.serviceId = this.serviceId;
        }
        if (this.locationId != null) {
            providerListViewModel.locationId = this.locationId;
        }
        try {
            // Loading starts before the observers attach. LiveData gives a new active observer its
            // latest value, so a state set meanwhile is still seen.
            providerListViewModel.loadProviders(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ProviderListViewModel mViewModel = this.viewModel;
        if (mViewModel != null) {
            LiveData loadingState = mViewModel.loadingState;
            if (loadingState != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                // Observing with the view lifecycle owner stops updates at onDestroyView, so the
                // callback never touches a destroyed view.
                loadingState.observe(viewLifecycleOwner, new ObserverCallback(new ProviderListLambda(this, 1), 8));
            }
        }
        FragmentProviderListBinding listBinding8 = this.binding;
        if (listBinding8 != null) {
            listBinding8.setListViewModel(this.viewModel);
        }
        ProviderListViewModel mViewModel2 = this.viewModel;
        if (mViewModel2 != null) {
            LiveData resultState = mViewModel2.successState;
            if (resultState != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                resultState.observe(viewLifecycleOwner, new ObserverCallback(new ProviderListLambda(this, 2), 8));
            }
        }
        FragmentProviderListBinding listBinding9 = this.binding;
        if (listBinding9 != null) {
            EditText editText = listBinding9.searchInput;
            if (editText != null) {
                // Search text changes, debounced by 200 ms
                Observable debounced = com.jakewharton.rxbinding4.widget.RxTextView.textChanges(editText).skip(1).debounce(200L, TimeUnit.MILLISECONDS);
                Disposable disposable = debounced.subscribe(new FunctionConsumer(new ProviderListLambda(this, 0), 16));
                CompositeDisposable disposables = this.compositeDisposable;
                Intrinsics.checkNotNullExpressionValue(disposables, "compositeDisposable");
                // Kept here so the subscription is disposed with the view instead of leaking the
                // fragment.
                disposables.add(disposable);
            }
        }
        ViewDataBinding rootBinding = this.binding;
        return rootBinding != null ? rootBinding.getRoot() : null;
    }

    @Override
    public final void onDestroyView() {
        // clear disposes the subscriptions but leaves the container usable, so a later
        // onCreateView can add a new search subscription.
        this.compositeDisposable.clear();
        super.onDestroyView();
    }
}
