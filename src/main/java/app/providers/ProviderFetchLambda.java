package app.providers;

import android.view.View;

import app.logging.Logger2;

import com.d2d.mobile.model.appointments.provider.ProviderResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import network.ApiClient;
import network.api.ServiceApi;

/**
 * The provider list load's steps by kind: 0 requests the providers of the booking (its service and
 * location) and gives the response (the list stream takes its first item); 1 shows the providers the response holds; 2 shows the
 * failure.
 */
public final class ProviderFetchLambda implements Function1<Object, Object> {
    public final ProviderListViewModel viewModel;
    public final int kind;

    public ProviderFetchLambda(ProviderListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ProviderListViewModel vm = this.viewModel;
        switch (kind) {
            case 0: {
                ServiceApi api = (ServiceApi) ApiClient.getRetrofit(false).create(ServiceApi.class);
                // no provider is named: the list is every provider of the service at the location
                return api.fetchProviders(null, vm.serviceId, vm.locationId);
            }
            case 1: {
                ProviderResponse response = (ProviderResponse) value;
                List providers = response.getProviders() != null ? response.getProviders() : new ArrayList();
                vm.allItems.clear();
                vm.allItems.addAll(providers);
                vm.pendingItems.clear();
                vm.pendingItems.addAll(providers);
                vm.adapter.providers = new ArrayList(providers);
                vm.adapter.notifyDataSetChanged();
                vm.successState.setValue(providers.isEmpty() ? View.VISIBLE : View.GONE);
                vm.errorState.setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable error = (Throwable) value;
                Logger2.logError("ProviderListViewModel", "loadProviders error: " + error.getMessage());
                vm.loadingState.setValue(error.getMessage());
                vm.successState.setValue(View.VISIBLE);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("no provider list step for kind " + kind);
        }
    }
}
