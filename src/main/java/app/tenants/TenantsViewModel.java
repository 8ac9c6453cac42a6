package app.tenants;

import app.alerts.ApiResultLambda;

import androidx.lifecycle.ViewModel;

import app.callbacks2.DispatchLambda;

import app.common.ValueSupplier;

import app.profile.FunctionConsumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Owns the tenant adapter and starts loading customers as soon as it is created.
 */
public final class TenantsViewModel extends ViewModel {
    public final TenantListAdapter adapter = new TenantListAdapter();
    public Disposable disposable;

    public TenantsViewModel() {
        loadCustomers();
    }

    public final void loadCustomers() {
        // Fetches on the IO scheduler, maps the result, then delivers it and any error on the main
        // thread; the subscription is kept so onCleared can cancel it.
        this.disposable = Observable.fromCallable(new ValueSupplier(20)).map(new FunctionConsumer(ApiResultLambda.customersMapper, 9)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FunctionConsumer(new DispatchLambda(6, this), 10), new FunctionConsumer(ApiResultLambda.loadCustomersErrorHandler, 11));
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
