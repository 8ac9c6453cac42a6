/*
 * Lists customers and, on a tap, opens the signup screen for the chosen customer, storing that
 * customer's unique code first when it is non-empty. The view model owns the adapter and its item
 * list. onCreate feeds LiveData updates into that adapter, puts the view model on the binding, and
 * registers this activity as the adapter's click handler. onItemClick then reads the tapped
 * position back from the same adapter list. onResume reloads the title label on each return to the
 * screen.
 */
package com.d2d.mobile.screens.signup.customers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.common.ActivityUiRunnable;
import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;


import app.databinding.ActivityAllCustomersBinding;
import app.databinding.PatientListBinding;

import app.logging.Logger2;
import bindings.BindingInitializer;


import app.format.ObserverCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.recycler.RecyclerClickListener;

import com.d2d.mobile.model.tenants.Customer;
import com.d2d.mobile.screens.signup.SignupActivity;

import customers.CustomerAdapter;
import customers.CustomerListViewModel;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AllCustomersActivity extends ProviderBaseActivity implements RecyclerClickListener {

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must not race between
     * threads. The binding is created on the first getBinding() call.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInitializer(this, 27));
    /**
     * The view model is fetched on first getValue() and is scoped to this activity, so it outlives
     * configuration changes.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(CustomerListViewModel.class));

    @Override
    public final void onItemClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The position indexes the adapter's current items. A null list fails the check below, and
        // an out-of-range position makes get throw.
        List customers = ((CustomerListViewModel) viewModel.getValue()).customerAdapter.items;
        Intrinsics.checkNotNull(customers);
        Customer customer = (Customer) customers.get(position);
        Intent intent = new Intent(this, SignupActivity.class);
        // Passing the Customer as an extra compiles only because it matches one of Intent's
        // Parcelable or Serializable overloads.
        intent.putExtra("customer", customer);
        String unique_code = customer.getUnique_code();
        // The code is saved only when it is non-null and non-empty: "" or null skips the save,
        // while "ab" is saved. The signup screen starts either way.
        if ((unique_code == null || unique_code.length() == 0 ? 1 : 0) == 0) {
            boolean flag = AppFlags.flag;
            AppUtils.saveCustomerCode(unique_code);
        }
        startActivity(intent);
    }

    @Override
    public final void onItemLongClick(int position) {
        // A long press only logs the position and opens nothing.
        Logger2.logMessage("onItemLongClick: " + position, false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Window features must be requested before content is added, so this stays ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(getBinding().getRoot());

        // The LiveData observer is attached only when the binding already holds a view model at
        // this point.
        CustomerListViewModel listViewModel = getBinding().viewModel;
        if (listViewModel != null) {
            LiveData customersLiveData = listViewModel.customersLiveData;
            if (customersLiveData != null) {
                // New customers replace the list the adapter shows.
                Function1<Object, Unit> dispatchLambda = customers -> {
                    CustomerAdapter adapter = listViewModel.customerAdapter;
                    adapter.items = (List) customers;
                    adapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                };
                // This activity is the lifecycle owner, so updates stop when it is destroyed.
                customersLiveData.observe(this, new ObserverCallback(dispatchLambda, 26));
            }
        }

        PatientListBinding patientListBinding = getBinding();
        CustomerListViewModel customerListViewModel = (CustomerListViewModel) viewModel.getValue();

        // Assign the view model, mark it dirty, notify the change and request a rebind
        ActivityAllCustomersBinding listScreenBinding = (ActivityAllCustomersBinding) patientListBinding;
        listScreenBinding.viewModel = customerListViewModel;
        synchronized (listScreenBinding) {
            listScreenBinding.mDirtyFlags |= 0x10L;
        }
        listScreenBinding.notifyPropertyChanged(11);
        listScreenBinding.requestRebind();
        // getBinding() returns the same cached instance here as above.
        getBinding().emptyImage.setOnClickListener(new ActivityUiRunnable(29, this));
        CustomerAdapter customerAdapter = ((CustomerListViewModel) viewModel.getValue()).customerAdapter;
        // Registers this activity, a RecyclerClickListener, as the adapter's click handler.
        customerAdapter.clickHandler = this;
    }

    @Override
    public final void onResume() {
        super.onResume();
        TextView textView14 = getBinding().titleText;
        boolean flag = AppFlags.flag;
        // The title is read again on every resume rather than once in onCreate.
        textView14.setText(AppUtils.getLabel(this, "select_practice"));
    }

    /**
     * The first call creates the binding through the lazy initializer; later calls return the same
     * object.
     */
    public final PatientListBinding getBinding() {
        return (PatientListBinding) binding.getValue();
    }
}
