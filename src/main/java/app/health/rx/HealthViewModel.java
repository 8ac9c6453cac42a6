package app.health.rx;

import android.app.Activity;

import androidx.lifecycle.p1_2;

import androidx.lifecycle.s0_2;

import app.encounter3.ScreenActionHandler;

import kotlin.jvm.internal.Intrinsics;

import app.languages.GetLanguagesResponse;

import qq.m_2;

import requests.RequestWrapper;

import java.util.HashMap;

/**
 * Holds language data, loading state and every request subscription started through ApiSubscriber.
 */
public final class HealthViewModel extends p1_2 {

    public HashMap cache;

    public GetLanguagesResponse currentLanguage;

    /**
     * Collects the subscriptions ApiSubscriber starts, so they can all be disposed of together.
     */
    public final sq.b_2 disposables = new sq.b_2(0);

    public final s0_2 languages = new s0_2();

    public final s0_2 loading = new s0_2();

    public static m_2 observeActivity(Activity act) {
        Intrinsics.n(act, "act");
        // The Activity is checked for null here and not again later.
        return new on.b_2(1, new ScreenActionHandler(23, act));
    }

    public final m_2 loadLanguage(String languageCode) {
        Intrinsics.n(languageCode, "languageCode");
        // The request is deferred, so nothing is sent until the observable is subscribed.
        m_2 observable = m_2.g(new RequestWrapper(languageCode, 5, this));
        Intrinsics.m(observable, "create { emitter ->\n    \u2026belsDisposable)\n        }");
        return observable;
    }

    public final m_2 loadConfiguration() {
        // Step 2 fetches the configuration; every subscription sends a new request.
        m_2 observable = m_2.g(new ApiSubscriber(this, 2));
        Intrinsics.m(observable, "create { emitter ->\n    \u2026tionDisposable)\n        }");
        return observable;
    }

    public final m_2 loadSites() {
        // Step 3 fetches sites, with the client flag depending on isSpecialCustomer.
        m_2 observable = m_2.g(new ApiSubscriber(this, 3));
        Intrinsics.m(observable, "create { emitter ->\n    \u2026siteDisposable)\n        }");
        return observable;
    }
}
