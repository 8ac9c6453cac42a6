package app.support;

import api.SupportApi;
import com.d2d.mobile.model.support.SendSupportEmailRequest;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiClient;
import android.content.Context;
import android.util.Patterns;

import androidx.lifecycle.ViewModel;

import app.common.AppUtils;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.Validation;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Holds a helper and a disposable container that is cleared with the model.
 */
public final class SupportViewModel extends ViewModel {
    public final PublishSubject<Object> helper;
    public final int third = 3;
    public final int fourth = 4;
    public final int fifth = 5;
    public final int sixth = 6;
    public final int first = 1;
    public final int second = 2;
    public final CompositeDisposable disposables;
    /** The same disposables, under the name the shared request dispatcher uses. */
    public final CompositeDisposable compositeDisposable;

    /**
     * The request that sends this support e-mail, run when subscribed; the answer (SupportResponse)
     * or the failure goes to the subscriber, and the request ends with this view model.
     */
    public final ObservableOnSubscribe<Object> sendSupportEmail(SendSupportEmailRequest request) {
        return emitter -> this.disposables.add(ApiClient.getRetrofit(false).create(SupportApi.class)
                .sendSupportEmail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(emitter::onNext, emitter::tryOnError));
    }

    public SupportViewModel() {
        this.helper = PublishSubject.create();
        this.disposables = new CompositeDisposable();
        this.compositeDisposable = this.disposables;
    }

    /**
     * Checks the support email form and publishes one Validation on helper: the code of the first
     * field that fails (first name, second email, third phone, fourth title, fifth description)
     * with its message, or code 0 when every field is valid (the screen then sends the email).
     */
    public final void validate(String name, String email, String phone, String title, String description) {
        Context context = AppApplication.instance;
        if (name == null || name.trim().isEmpty()) {
            helper.onNext(new Validation(first, AppUtils.getLabel(context, "please_enter_name")));
        } else if (email == null || email.trim().isEmpty()) {
            helper.onNext(new Validation(second, AppUtils.getLabel(context, "please_enter_email")));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            helper.onNext(new Validation(second, AppUtils.getLabel(context, "please_enter_valid_email")));
        } else if (phone == null || phone.trim().isEmpty()) {
            helper.onNext(new Validation(third, AppUtils.getLabel(context, "please_enter_phone")));
        } else if (title == null || title.trim().isEmpty()) {
            helper.onNext(new Validation(fourth, AppUtils.getLabel(context, "please_enter_title")));
        } else if (description == null || description.trim().isEmpty()) {
            helper.onNext(new Validation(fifth, AppUtils.getLabel(context, "please_enter_description")));
        } else {
            helper.onNext(new Validation(0, ""));
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Stops any subscriptions still held when the ViewModel is destroyed.
        this.disposables.dispose();
    }
}
