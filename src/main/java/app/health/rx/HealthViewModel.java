package app.health.rx;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.encounter3.ScreenActionHandler;

import kotlin.jvm.internal.Intrinsics;

import app.languages.GetLanguagesResponse;

import io.reactivex.rxjava3.core.Observable;

import app.camera5.RequestWrapper;

import java.util.HashMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import network.ApiClient;
import network.api.ServiceApi;

import app.common.ActivityResultHandler;
import app.home.ListDispatcher;
import app.logging.Logger2;
import app.patients.DataLoadTask;
import com.d2d.mobile.model.get_mobile_configuration.GetMobileConfigurationsResponse;
import java.util.ArrayList;
import state.ConfigurationState;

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

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }

    public final MutableLiveData languages = new MutableLiveData();

    public final MutableLiveData loading = new MutableLiveData();

    /** The request state and the last error the sign-in and splash screens observe. */
    public final MutableLiveData statusLiveData = new MutableLiveData();

    public final MutableLiveData errorLiveData = new MutableLiveData();
    /** The practices (Customer list) the sign-up screen offers when the user switches practice. */
    public final MutableLiveData labelsLiveData = new MutableLiveData();

    /** The applable items of the last initial-data response (kept before they are stored). */
    public HashMap<String, String> applables;
    /** The languages list loaded by callLanguages (step 0), kept for the stored-language step. */
    public app.languages.GetLanguagesResponse languageResponse;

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

    /** The mobile configuration request the sign-up screen makes after signing in (loadConfiguration). */
    public final Observable callMobileConfiguration() {
        return loadConfiguration();
    }

    /** The provider's access levels (loadSites), as the sign-up screen fetches them after signing up (ProviderSignUpCallback 3 stores them). */
    public final Observable callAppLabels() {
        return loadSites();
    }

    /** The languages the server offers (step 0, the initial data); stored, then emitted. */
    public final Observable callLanguages() {
        return Observable.create(new ApiSubscriber(this, 0));
    }

    /** The stored language row of languageId, read on a background thread. */
    public final Observable cachedLanguages(int languageId) {
        return Observable.create(emitter -> new Thread(new LanguageEmitterTask(languageId, emitter, 0)).start());
    }

    /** The language (and so its code) stored under languageId. */
    public final Observable getLanguageCode(int languageId) {
        return cachedLanguages(languageId);
    }

    /** The user's access levels (which tabs and actions a provider may use), on the main thread. */
    public final Observable fetchProviderPermissions() {
        return ApiClient.getRetrofit().create(ServiceApi.class).getAccessLevels()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The vital units (step 4) and the vital validations (step 5); each stored, then reported. */
    public final Observable loadVitalUnits() {
        return Observable.create(new ApiSubscriber(this, 4));
    }

    public final Observable loadVitalValidations() {
        return Observable.create(new ApiSubscriber(this, 5));
    }

    public final Observable loadSites() {
        // Step 3 fetches sites, with the client flag depending on isSpecialCustomer.
        Observable observable = Observable.create(new ApiSubscriber(this, 3));
        Intrinsics.checkNotNullExpressionValue(observable, "create { emitter ->\n    \u2026siteDisposable)\n        }");
        return observable;
    }

    /** The app labels in the language the user last chose (loadLanguage of the stored language code). */
    public final Observable fetchLabels(Activity activity) {
        return loadLanguage(Logger2.getString("pref_language_updated", "en"));
    }

    /** The consents the signed-in user still has to accept (-1 when the request reports an error). */
    public final Observable getConsentCount(Activity act) {
        return observeActivity(act);
    }

    /** A stored configuration value read as a number (the splash reads "default_language_id"); an empty value emits nothing. */
    public final Observable<Integer> readLanguageDataSync(String key) {
        return Observable.create(emitter -> new Thread(new DataLoadTask(0, emitter, key)).start())
                .filter(value -> !value.toString().trim().isEmpty())
                .map(value -> Integer.valueOf(value.toString().trim()));
    }

    /** Stores the loaded configuration (mode 0 of the configuration store), then marks it loaded. */
    public final void saveMobileConfiguration(Object response) {
        GetMobileConfigurationsResponse configuration = (GetMobileConfigurationsResponse) response;
        ArrayList items = configuration != null && configuration.getInputData() != null
                ? new ArrayList(configuration.getInputData()) : new ArrayList();
        disposables.add(Observable.create(new ListDispatcher(items, 0)).subscribe(
                stored -> ConfigurationState.markLoaded(),
                error -> Logger2.log("saveMobileConfiguration error: " + error, false)));
    }

    /** The customer code a notification opened the app with becomes the current one (off the main thread). */
    public final void updateCustomerCode(String customerCode) {
        new Thread(new ActivityResultHandler(customerCode, 0)).start();
    }

    /**
     * Stores the device's sounds in the sounds table, off the main thread: its notification sounds,
     * and its ringtones as the waiting-room sounds. INSERT OR IGNORE keeps rows already stored.
     */
    public final void soundObjects() {
        new Thread(() -> {
            try {
                androidx.sqlite.db.SupportSQLiteDatabase db = com.d2d.mobile.database.AppDatabase.getInstance().getOpenHelper().getWritableDatabase();
                int[] types = {android.media.RingtoneManager.TYPE_NOTIFICATION, android.media.RingtoneManager.TYPE_RINGTONE};
                int id = 1;
                for (int type : types) {
                    android.media.RingtoneManager manager = new android.media.RingtoneManager(com.d2d.mobile.AppApplication.instance);
                    manager.setType(type);
                    android.database.Cursor cursor = manager.getCursor();
                    while (cursor != null && cursor.moveToNext()) {
                        db.execSQL("INSERT OR IGNORE INTO `sounds` (`id`,`fileName`,`file`,`isWaitingSound`) VALUES (?,?,?,?)",
                                new Object[]{id++, cursor.getString(android.media.RingtoneManager.TITLE_COLUMN_INDEX),
                                        String.valueOf(manager.getRingtoneUri(cursor.getPosition())),
                                        type == android.media.RingtoneManager.TYPE_RINGTONE ? 1 : 0});
                    }
                }
            } catch (Exception e) {
                Logger2.log("soundObjects error: " + e, false);
            }
        }).start();
    }

    /** Reports the app launch to analytics (the splash screen sends it once per start). */
    public final Observable<Boolean> sendEventBroadcast() {
        return Observable.fromCallable(() -> {
            app.analytics.AnalyticsTracker.pushEvent("App Launched", new HashMap());
            return Boolean.TRUE;
        }).subscribeOn(Schedulers.io());
    }

    /** The signed-in user's stored row (its id routes the splash screen; null id when none is stored), read off the main thread. */
    public final Observable<com.d2d.mobile.model.user_login.LoginData> readCachedUserData() {
        return Observable.fromCallable(() -> {
            com.d2d.mobile.model.user_login.LoginData user = new com.d2d.mobile.model.user_login.LoginData();
            try (android.database.Cursor cursor = com.d2d.mobile.database.AppDatabase.getInstance().query("SELECT `id` FROM `user_login` LIMIT 1", null)) {
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    user.setId(cursor.getInt(0));
                }
            }
            return user;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
