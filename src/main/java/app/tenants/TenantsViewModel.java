package app.tenants;

import app.alerts.ApiResultLambda;

import androidx.lifecycle.ViewModel;

import app.common.ValueSupplier;

import app.profile.FunctionConsumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.common.AppUtils;
import app.dispatch.ActionTask;
import com.d2d.mobile.model.tenants.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Owns the tenant adapter and starts loading customers as soon as it is created.
 */
public final class TenantsViewModel extends ViewModel {
    public final TenantListAdapter adapter = new TenantListAdapter();
    public Disposable disposable;
    /** The customer tapped last in the tenant sheet. */
    public Customer selectedItem;

    /** The customers the sheet shows, in row order. */
    @SuppressWarnings("unchecked")
    public final List<Customer> getItemList() {
        return (List<Customer>) this.adapter.customers;
    }

    /**
     * Switches the session to the selected customer: its code becomes the current customer code
     * (on a worker thread), the previous customer's stored templates are cleared, and the list is
     * loaded again for the new session.
     */
    public final void fetchTokenSystemRolesTokenData() {
        Customer customer = this.selectedItem;
        if (customer == null || customer.getUnique_code() == null) {
            return;
        }
        AppUtils.runOnNewThread(customer.getUnique_code());
        new Thread(new ActionTask(13)).start();
        updateCustomers();
    }

    public TenantsViewModel() {
        loadCustomers();
    }

    public final void loadCustomers() {
        // Fetches on the IO scheduler, maps the result, then delivers it and any error on the main
        // thread; the subscription is kept so onCleared can cancel it, and an earlier one still
        // running is disposed first.
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.disposable = Observable.fromCallable(new ValueSupplier(20)).flatMap(new FunctionConsumer(ApiResultLambda.customersMapper, 9)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FunctionConsumer((Function1<Object, Unit>) this::showCustomers, 10), new FunctionConsumer(ApiResultLambda.loadCustomersErrorHandler, 11));
    }

    /** Puts the loaded customers in the list the adapter shows. */
    public final Unit showCustomers(Object customers) {
        this.adapter.customers = new ArrayList((List) customers);
        this.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    /** Reloads the customer list, after the signed-in user's customers changed. */
    public final void updateCustomers() {
        Disposable previous = this.disposable;
        if (previous != null) {
            previous.dispose();
        }
        loadCustomers();
    }

    @Override // ViewModel
    public final void onCleared() {
        super.onCleared();
        Disposable disposable = this.disposable;
        // The field is null only if loadCustomers threw before assigning it.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
