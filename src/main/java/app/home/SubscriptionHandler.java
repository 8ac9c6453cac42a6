/*
 * Emitter-backed source that, on each subscription, fires one Retrofit request chosen by type. It
 * passes the outcome to the subscriber's emitter through a ResponseDispatcher for results and a
 * ResponseCallback for errors. Every request is subscribed on the io scheduler.
 */
package app.home;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.ObservableEmitter;

import io.reactivex.rxjava3.core.Observable;

import app.analytics.CompletionLogger;
import network.api.ServiceApi;
import network.ApiClient;
import app.support.ResponseCallback;

/**
 * Emitter source for one of three start-up requests chosen by type (0 vital units, 1 vital
 * validations, any other the mobile configuration), each stored before it is emitted; results and errors both go to
 * the same emitter.
 */
public final class SubscriptionHandler implements ObservableOnSubscribe {
  public final int type;

  public final HomeViewModel host;

  public SubscriptionHandler(HomeViewModel host, int type) {
    this.type = type;
    this.host = host;
  }

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    switch (type) {
      case 0: {
        // A new ServiceApi and request are created on each subscribe call, so every resubscription
        // issues a fresh request.
        Observable observable = ((ServiceApi) ApiClient.getRetrofit(false).create(ServiceApi.class)).getVitalUnits().subscribeOn(Schedulers.io());
        // The dispatcher mode picks which response is stored: 1 vital units, 2 validations, 0 configuration.
        ResponseDispatcher handler = new ResponseDispatcher(host, emitter, 1);
        FunctionConsumer consumer = new FunctionConsumer(handler, 5);
        ResponseCallback errorHandler = new ResponseCallback(19, emitter);
        // The inner subscription's Disposable is neither kept nor linked to the emitter, so
        // disposing the outer subscriber does not affect this request.
        observable.subscribe(consumer, new FunctionConsumer(errorHandler, 6), new CompletionLogger(22));
        break;
      }
      case 1: {
        Observable observable = ((ServiceApi) ApiClient.getRetrofit(false).create(ServiceApi.class)).getVitalValidation().subscribeOn(Schedulers.io());
        ResponseDispatcher handler = new ResponseDispatcher(host, emitter, 2);
        FunctionConsumer consumer = new FunctionConsumer(handler, 3);
        ResponseCallback errorHandler = new ResponseCallback(21, emitter);
        observable.subscribe(consumer, new FunctionConsumer(errorHandler, 4), new CompletionLogger(21));
        break;
      }
      default: {
        // Only this branch moves delivery to the Android main thread; the other two deliver on an
        // io thread, so their handlers run off the main thread.
        Observable observable = ((ServiceApi) ApiClient.getRetrofit(false).create(ServiceApi.class)).getAppConfigurations().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ResponseDispatcher handler = new ResponseDispatcher(host, emitter, 0);
        FunctionConsumer consumer = new FunctionConsumer(handler, 11);
        ResponseCallback errorHandler = new ResponseCallback(16, emitter);
        observable.subscribe(consumer, new FunctionConsumer(errorHandler, 12), new CompletionLogger(25));
        break;
      }
    }
  }
}
