package mappers;

import app.health.rx.HealthViewModel;
import com.d2d.mobile.model.tenants.CustomersResponse;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import network.ApiClient;
import network.api.ServiceApi;

/** Requests the sign-up screens make through a view model's scope. */
public final class ObservableMapper {
    private ObservableMapper() {
    }

    /**
     * The practices a new user can sign up with (customers/all), as a list of Customer rows (empty
     * when the response has none), delivered on the main thread; the view model's disposables end it.
     */
    public static Observable<List> toObservable(HealthViewModel viewModel) {
        return Observable.create(emitter -> viewModel.disposables.add(
                ApiClient.getRetrofit().create(ServiceApi.class).getAllCustomers()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            List customers = ((CustomersResponse) response).getInputData();
                            emitter.onNext(customers != null ? new ArrayList(customers) : new ArrayList());
                        }, emitter::tryOnError)));
    }
}
