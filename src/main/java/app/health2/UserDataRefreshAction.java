/*
 * On each subscription, requests the goals data for userId through Retrofit on an io thread. The
 * result, the error and the completion are then handed to handlers on the main thread, and the
 * result and error handlers also receive the subscriber's emitter.
 */
package app.health2;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.ObservableEmitter;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observable;

import network.ApiClient;
import api.PatientDataApi;
import app.common.AppUtils;

public final class UserDataRefreshAction implements ObservableOnSubscribe {
    public final int userId;
    public final HealthDataViewModel viewModel;

    public UserDataRefreshAction(int userId, HealthDataViewModel viewModel) {
        this.userId = userId;
        this.viewModel = viewModel;
    }

    /**
     * Ignores both arguments, refreshes the dashboard and returns TRUE.
     */
    public final Boolean combineResults(Object first, Object second) {
        HealthDataViewModel viewModel = this.viewModel;
        viewModel.refreshDashboard();
        return Boolean.TRUE;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        HealthDataViewModel viewModel = this.viewModel;
        // Reading the field makes sure the API client class is initialized.
        kotlinx.coroutines.CoroutineDispatcher dispatcher = ApiClient.dispatcher;
        // The request is sent only when it is subscribed below, so each subscription to this
        // source issues a new request.
        Observable request = ((PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class)).getGoalsData(this.userId, true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ConsumerAdapter resultConsumer = new ConsumerAdapter(new FetchErrorHandler(7, viewModel, emitter), 25);
        ConsumerAdapter errorConsumer = new ConsumerAdapter(new FetchErrorHandler(emitter, viewModel), 26);
        Disposable d = request.subscribe(resultConsumer, errorConsumer, new ActionAdapter(viewModel, 19));
        // The request's disposable goes into the view model's composite rather than to the
        // emitter, so it lives until those disposables are disposed.
        viewModel.disposables.add(d);
    }

    /**
     * Sets the same fields as the other constructor, with the arguments in the opposite order.
     */
    public UserDataRefreshAction(HealthDataViewModel viewModel, int userId) {
        this.viewModel = viewModel;
        this.userId = userId;
    }
}
