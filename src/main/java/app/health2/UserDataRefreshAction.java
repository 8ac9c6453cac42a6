package app.health2;

import api.ApiClient;
import api.PatientDataApi;
import util.AppUtils;

/**
 * Refreshes a user's goals data from the API and forwards results and errors to the given emitter.
 */
public final class UserDataRefreshAction implements qq.o_2 {
    public final int userId;
    public final HealthDataViewModel viewModel;

    public UserDataRefreshAction(int userId, HealthDataViewModel viewModel) {
        this.userId = userId;
        this.viewModel = viewModel;
    }

    /**
     * Both arguments are ignored; any combined result just triggers a dashboard refresh.
     */
    public final Boolean combineResults(Object first, Object second) {
        HealthDataViewModel viewModel = this.viewModel;
        viewModel.refreshDashboard();
        return Boolean.TRUE;
    }

    @Override
    public final void d(zq.a_2 emitter) {
        HealthDataViewModel viewModel = this.viewModel;
        // Reading the field makes sure the API client class is initialized.
        gu.b0_2 dispatcher = ApiClient.dispatcher;
        // Request runs on the background scheduler and is observed on the main thread.
        qq.m_2 request = ((PatientDataApi) AppUtils.createApiService(false, false, 6).l(PatientDataApi.class)).getGoalsData(this.userId, true).t(lr.e_2.c).n(rq.c_2.a());
        ConsumerAdapter resultConsumer = new ConsumerAdapter(new FetchErrorHandler(7, viewModel, emitter), 25);
        ConsumerAdapter errorConsumer = new ConsumerAdapter(new FetchErrorHandler(emitter, viewModel), 26);
        sq.c_2 d = request.q(resultConsumer, errorConsumer, new ActionAdapter(viewModel, 19));
        // Tracked by the view model so the request is cancelled with it.
        viewModel.disposables.a(d);
    }

    /**
     * Same fields as the other constructor with parameters swapped.
     */
    public UserDataRefreshAction(HealthDataViewModel viewModel, int userId) {
        this.viewModel = viewModel;
        this.userId = userId;
    }
}
