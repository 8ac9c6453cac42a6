package app.provider;

import android.content.Context;

import androidx.lifecycle.s0_2;

import app.background.tasks.MultiTaskCallable;
import app.callbacks2.DispatchLambda;
import app.database.dao.SettingsDao;
import app.home.ViewModelCallback;
import app.screen.ScreenViewModel;

import cr.y_2;

import qq.m_2;

import jr.a_2;

/**
 * View model for provider settings; it starts loading as soon as it is built.
 */
public final class SettingsViewModel extends ScreenViewModel {
    public final SettingsDao settingsDao;
    public final ProviderSettingsAdapter helper;
    public final s0_2 store;

    public SettingsViewModel(Context context, SettingsDao settingsDao) {
        super();
        a_2.n(settingsDao, "settingsDao");
        this.settingsDao = settingsDao;
        this.helper = new ProviderSettingsAdapter(context);
        this.store = new s0_2();
        // Called last so that the DAO, helper and store are set before the task can use them.
        loadSettings();
    }

    /**
     * Builds the work on lr.e_2.c and delivers results on rq.c_2.a(); the subscription is added to
     * disposables so clearing the view model cancels it.
     */
    public final void loadSettings() {
        MultiTaskCallable task = new MultiTaskCallable(6, this);
        m_2 observable = new y_2(task);
        ViewModelCallback callback = ViewModelCallback.INSTANCE;
        m_2 mapped = observable.f(new CallbackWrapper(callback, 5))
                .t(lr.e_2.c)
                .n(rq.c_2.a());
        sq.c_2 subscription = mapped.p(
                new CallbackWrapper(new DispatchLambda(3, this), 6),
                new CallbackWrapper(ViewModelCallback.ERROR_HANDLER, 7)
        );
        disposables.a(subscription);
    }
}
