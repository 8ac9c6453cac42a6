/*
 * Background job for the home view model, run as a Runnable and switched on type. Type 0
 * subscribes to the notification settings request, sending the response and any error to separate
 * handlers and keeping the subscription in the host's disposables. Any other type reads the stored
 * login data, sets the global user id, then calls the host's fetchFcmToken and loadUserProfile
 * with that id. Exceptions in either branch are reported to Sentry when they carry a message and
 * to the app's exception logger, and are not propagated.
 */
package app.home;
import app.logging.Logger2;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observable;

import app.analytics.CompletionLogger;
import network.api.ServiceApi;

import com.d2d.mobile.model.notification.NotificationSettingsResponse;
import com.d2d.mobile.model.user_login.LoginData;

import app.common.AppFlags;
import app.common.AppUtils;
import app.home.callbacks.ResponseHandler;
import com.d2d.mobile.database.AppDatabase;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import network.ApiClient;

public final class HomeDataLoader implements Runnable {
  public final int type;

  public final HomeViewModel host;

  public HomeDataLoader(HomeViewModel host, int type) {
    this.type = type;
    this.host = host;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0: {
        try {
          // Stays null when the service or the observable is null, and then nothing is added to
          // the host.
          Disposable disposable = null;
          ServiceApi api = (ServiceApi) ApiClient.getRetrofit(true).create(ServiceApi.class);
          if (api != null) {
            Observable<NotificationSettingsResponse> observable = api.getNotificationSettings();
            if (observable != null) {
              NotificationSettingsHandler handler = new NotificationSettingsHandler(host, 0);
              FunctionConsumer consumer = new FunctionConsumer(handler, 13);
              disposable = observable.subscribe(consumer, new FunctionConsumer(ResponseHandler.notificationSettingsErrorLogger, 14), new CompletionLogger(26));
            }
          }
          if (disposable != null) {
            host.disposables.add(disposable);
          }
        } catch (Exception e) {
          // The Sentry report needs a non-null message, but logException and printStackTrace run
          // in every case.
          String message = e.getMessage();
          if (message != null) {
            Sentry.captureMessage("getNotificationHomeViewModel : ".concat(message), SentryLevel.ERROR);
          }
          AppUtils.logException(e);
          e.printStackTrace();
        }
        break;
      }
      default: {
        try {
          LoginData data = AppDatabase.getInstance().loginDao().getLoginData();
          // With no login data this stores an empty id (as before sign-in), and loadUserProfile
          // sends no request for it.
          AppFlags.userId = data != null ? String.valueOf(data.getId()) : "";
          host.fetchFcmToken();
          host.loadUserProfile(AppFlags.userId);
        } catch (Exception e) {
          // Unlike type 0, this branch also writes the exception text through Logger2 before the
          // Sentry report.
          Logger2.log(e.toString(), false);
          String message = e.getMessage();
          if (message != null) {
            Sentry.captureMessage("userDataHomeViewModel : ".concat(message), SentryLevel.ERROR);
          }
          AppUtils.logException(e);
          e.printStackTrace();
        }
        break;
      }
    }
  }
}
