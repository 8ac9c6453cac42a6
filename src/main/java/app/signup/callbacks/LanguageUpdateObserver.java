/*
 * Sends an update-language API call each time an Observable created from it is subscribed, and
 * relays the response to that subscriber's emitter. It builds an UpdateLanguageRequest from the
 * two stored ints and gets ServiceApi from ApiClient's Retrofit instance. The call runs on the io
 * scheduler and its results arrive on the Android main thread. Success and error each go to an
 * ApiResponseHandler holding the emitter, wrapped as Consumers by FunctionAdapter, and the
 * subscription joins the presenter's CompositeDisposable.
 */
package app.signup.callbacks;

import com.d2d.mobile.base.model.UpdateLanguageRequest;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import ui.unitmeasurement.ApiResponseHandler;

import network.api.ServiceApi;

import io.reactivex.rxjava3.core.Observable;
import app.common.AppUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiClient;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlinx.coroutines.Dispatchers;

public final class LanguageUpdateObserver implements ObservableOnSubscribe {

    public final int firstValue;

    public final int secondValue;

    /**
     * Typed as Object, but the constructor only accepts a ConfigManager, so the cast in subscribe
     * always succeeds.
     */
    public final Object presenter;

    public LanguageUpdateObserver(int firstValue, int secondValue, ConfigManager configPresenter) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.presenter = configPresenter;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ConfigManager this$0 = (ConfigManager) this.presenter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        UpdateLanguageRequest updateLanguageRequest = new UpdateLanguageRequest(this.firstValue, this.secondValue);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // subscribeOn runs the network call on the io scheduler, and observeOn moves both handlers
        // onto the main thread.
        Observable request = ((ServiceApi) ApiClient.getRetrofit(false).create(ServiceApi.class)).updateLanguage(true, updateLanguageRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ApiResponseHandler successHandler = new ApiResponseHandler(4, emitter);
        FunctionAdapter successConsumer = new FunctionAdapter(successHandler, 6);
        ApiResponseHandler errorHandler = new ApiResponseHandler(5, emitter);
        // Kinds 6 and 7 only pick FunctionAdapter cases, which all just invoke the handler; the
        // two paths differ by the ApiResponseHandler kinds 4 and 5.
        Disposable disposable = request.subscribe(successConsumer, new FunctionAdapter(errorHandler, 7));
        CompositeDisposable mDisposable = this$0.compositeDisposable;
        Intrinsics.checkNotNullExpressionValue(mDisposable, "compositeDisposable");
        // Disposing or clearing the presenter's CompositeDisposable also disposes this request,
        // ending delivery to the emitter.
        mDisposable.add(disposable);
    }
}
