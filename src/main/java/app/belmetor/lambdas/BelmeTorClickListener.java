/*
 * Handles three click actions for BelmeTorActivity, chosen by index: picking a birth date,
 * submitting it for verification, and going back. The date flow uses two listeners. Case 0 opens a
 * DatePickerDialog whose PickerListener(0, ...) writes the chosen day into activity.calendar and
 * shows it in edBirthdate. Case 1 later reads that same calendar, not the field's text, to build
 * the request. Verification runs as an RxJava Observable whose subscription is added to
 * activity.compositeDisposable, with results passed to BelmeTorCallback instances 0 (success) and
 * 1 (error).
 */
package app.belmetor.lambdas;

import android.app.DatePickerDialog;
import android.view.View;

import app.common.AppFlags;
import app.common.AppUtils;
import app.common.DialogAction;
import app.encounter4.FunctionCallback;
import app.dialogs.AppHelper;
import app.format.DateFormats;
import app.logging.Logger2;

import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.d2d.mobile.screens.dob_verify.BelmeTorActivity;

import holders.ResultHolder;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * One listener class serves several BelmeTorActivity buttons. index 0 opens the date picker, 1
 * verifies, and any other value goes back.
 */
public final class BelmeTorClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so one instance always runs the same branch of onClick.
     */
    public final int index;
    /**
     * The screen every branch acts on; it is not checked for null until a branch runs.
     */
    public final BelmeTorActivity activity;

    public BelmeTorClickListener(BelmeTorActivity belmeTorActivity, int i) {
        this.index = i;
        this.activity = belmeTorActivity;
    }

    @Override
    public final void onClick(View view) {
       BelmeTorActivity activity = this.activity;
        switch (this.index) {
            case 0:
                int defaultIndex = BelmeTorActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Calendar calendar = activity.calendar;
                // The dialog opens on the day already held in activity.calendar, so reopening it
                // shows the previous pick; Calendar.MONTH is zero-based, which is also what
                // DatePickerDialog expects.
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        activity,
                        new PickerListener(0, activity),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                );
                // Caps the picker at the current moment so no future birth date can be chosen.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;
            case 1:
                int defaultIndex2 = BelmeTorActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean enabled = AppFlags.enabled;
                // Without a network the request is never built; the else branch shows a
                // no-internet dialog instead.
                if (AppUtils.isNetworkAvailable(activity)) {
                    CharSequence text = activity.getBinding().edBirthdate.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "binding.edBirthdate.text");
                    // An empty field means no date has been picked yet; the error is shown on the
                    // field, and no progress or request is started.
                    if (text.length() <= 0) {
                        activity.getBinding().edBirthdate.setError(AppUtils.getLabel(activity, "empty_birthday"));
                        return;
                    }

                    // The request date comes from activity.calendar in ISO form. For example,
                    // picking 5 March 1990 (picker month 2) gives "1990-03-05".
                    String format = DateFormats.formatEpochMillis(
                            activity.calendar.getTime().getTime(),
                            "yyyy-MM-dd"
                    );

                    String userId = AppFlags.userId;
                    try {
                      CircularProgressButton btn = activity.getBinding().btnVerify;
                        Intrinsics.checkNotNullExpressionValue(btn, "binding.btnVerify");

                        // Progress starts before the request is built; within this method only the
                        // catch block stops it.
                        AppUtils.startButtonProgress(activity, btn);
                        BelmeTorViewModel model = (BelmeTorViewModel) activity.viewModel.getValue();
                        model.getClass();
                        Intrinsics.checkNotNullParameter(format, "dob");
                        Intrinsics.checkNotNullParameter(userId, "userId");
                        // ResultHolder is built with 5, userId, the formatted date and the model,
                        // and serves as the Observable's subscribe logic; with Observable.create
                        // nothing runs until subscribe is called below.
                        ResultHolder resultHolder = new ResultHolder(5, userId, format, model);
                        Observable single = Observable.create(resultHolder);
                      BelmeTorCallback callback = new BelmeTorCallback(activity, 0);
                        FunctionCallback onSuccess = new FunctionCallback(callback, 5);
                      BelmeTorCallback errorCallback = new BelmeTorCallback(activity, 1);
                        FunctionCallback onError = new FunctionCallback(errorCallback, 6);
                        // Errors emitted by the Observable go to onError, not to the catch block,
                        // which only sees exceptions thrown while reading the binding or
                        // ViewModel, building the stream or subscribing.
                        Disposable disposable = single.subscribe(onSuccess, onError);
                        CompositeDisposable compositeDisposable = activity.compositeDisposable;
                        Intrinsics.checkNotNullExpressionValue(compositeDisposable, "compositeDisposable");
                        // Adding the disposable ties the request to activity.compositeDisposable,
                        // so disposing that container cancels it.
                        compositeDisposable.add(disposable);
                    } catch (Exception e) {
                        boolean enabledOnError = AppFlags.enabled;
                      CircularProgressButton btn = activity.getBinding().btnVerify;
                        Intrinsics.checkNotNullExpressionValue(btn, "binding.btnVerify");
                        AppUtils.stopButtonProgress(activity, btn);
                        Logger2.logError("BelmeTorActivity", "verifyDobApi error: " + e);
                    }
                } else {
                    AppHelper.showNoInternetDialog(activity, new DialogAction(20));
                }
                break;
            default:
                int defaultIndex3 = BelmeTorActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any index other than 0 and 1 behaves like the system back button.
                activity.onBackPressed();
                break;
        }
    }
}
