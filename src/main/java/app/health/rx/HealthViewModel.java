package app.health.rx;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.encounter3.ScreenActionHandler;

import kotlin.jvm.internal.Intrinsics;

import app.languages.GetLanguagesResponse;

import io.reactivex.rxjava3.core.Observable;

import requests.RequestWrapper;

import java.util.HashMap;

/**
 * Holds language data, loading state and every request subscription started through ApiSubscriber.
 */
public final class HealthViewModel extends ViewModel {

    public HashMap cache;

    public GetLanguagesResponse currentLanguage;

    /**
     * Collects the subscriptions ApiSubscriber starts, so they can all be disposed of together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData languages = new MutableLiveData();

    public final MutableLiveData loading = new MutableLiveData();

    public static Observable observeActivity(Activity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        // The Activity is checked for null here and not again later.
        return Observable.create(new ScreenActionHandler(23, act));
    }

    public final Observable loadLanguage(String languageCode) {
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        // The request is deferred, so nothing is sent until the observable is subscribed.
        Observable observable = Observable.create(new RequestWrapper(languageCode, 5, this));
        Intrinsics.checkNotNullExpressionValue(observable, "create { emitter ->\n    \u2026belsDisposable)\n        }");
        return observable;
    }

    public final Observable loadConfiguration() {
        // Step 2 fetches the configuration; every subscription sends a new request.
        Observable observable = Observable.create(new ApiSubscriber(this, 2));
        Intrinsics.checkNotNullExpressionValue(observable, "create { emitter ->\n    \u2026tionDisposable)\n        }");
        return observable;
    }

    public final Observable loadSites() {
        // Step 3 fetches sites, with the client flag depending on isSpecialCustomer.
        Observable observable = Observable.create(new ApiSubscriber(this, 3));
        Intrinsics.checkNotNullExpressionValue(observable, "create { emitter ->\n    \u2026siteDisposable)\n        }");
        return observable;
    }
}
