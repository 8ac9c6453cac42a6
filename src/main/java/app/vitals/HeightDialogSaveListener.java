/*
 * Saves a height entered in a bottom-sheet dialog on the add-vital screen. On click it reads
 * centimetres directly when the centimetre tab is visible, or converts feet and inches to
 * centimetres otherwise, and stores the result on the activity. It then sends the height as a
 * profile update in centimetres for the global user id. A HeightUpdateTask wraps the response with
 * the vitals view model, and AddVitalLambda kinds 6 and 7 receive its success and error. The
 * dialog is dismissed right after subscribing.
 */
package app.vitals;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;
import kotlinx.coroutines.Dispatchers;
import network.ApiClient;
import com.d2d.mobile.model.profile.ProfileRequest;
import com.d2d.mobile.model.user_login.LoginResponse;
import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity;
import app.common.AppFlags;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import login.HeightUpdateTask;
import login.VitalsViewModel;
import io.reactivex.rxjava3.core.Observable;
import network.api.ServiceApi;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.util.IdConverter;
import wrappers.ObservableWrapper;

/**
 * Holds the dialog's views and the activity, captured when the listener is created, so onClick can
 * read the entered values.
 */
public final class HeightDialogSaveListener implements View.OnClickListener {

    public final AddVitalDetailActivity activity;

    /**
     * Its visibility decides the unit: visible means centimetres, anything else means feet and
     * inches.
     */
    public final LinearLayout linearCmTab;

    public final EditText edEnterCmValue;

    public final EditText edEnterInValue;

    public final EditText edEnterFtValue;

    public final BottomSheetDialog mBottomSheetAddDialog;

    public HeightDialogSaveListener(AddVitalDetailActivity activity, LinearLayout linearCmTab, EditText edEnterCmValue, EditText edEnterInValue, EditText edEnterFtValue, BottomSheetDialog mBottomSheetAddDialog) {
        this.activity = activity;
        this.linearCmTab = linearCmTab;
        this.edEnterCmValue = edEnterCmValue;
        this.edEnterInValue = edEnterInValue;
        this.edEnterFtValue = edEnterFtValue;
        this.mBottomSheetAddDialog = mBottomSheetAddDialog;
    }

    @Override
    public final void onClick(View v) {
        int i = AddVitalDetailActivity.DEFAULT_VALUE;
        AddVitalDetailActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LinearLayout linearCmTab = this.linearCmTab;
        Intrinsics.checkNotNullParameter(linearCmTab, "$linearCmTab");
        EditText edEnterCmValue = this.edEnterCmValue;
        Intrinsics.checkNotNullParameter(edEnterCmValue, "$edEnterCmValue");
        EditText edEnterInValue = this.edEnterInValue;
        Intrinsics.checkNotNullParameter(edEnterInValue, "$edEnterInValue");
        EditText edEnterFtValue = this.edEnterFtValue;
        Intrinsics.checkNotNullParameter(edEnterFtValue, "$edEnterFtValue");
        AppCompatDialog mBottomSheetAddDialog = this.mBottomSheetAddDialog;
        Intrinsics.checkNotNullParameter(mBottomSheetAddDialog, "$mBottomSheetAddDialog");
        this$0.showProgress(false);
        if (linearCmTab.getVisibility() == View.VISIBLE) {
            this$0.heightCm = IdConverter.toFloatValue(edEnterCmValue.getText().toString());
        } else {
            // Inches are optional; feet plus inches are converted to centimetres.
            float inchesAsFeet = edEnterInValue.getText().toString().length() == 0 ? 0.0f
                    : IdConverter.toFloatValue(edEnterInValue.getText().toString()) / 12;
            // Example: 5 ft and 6 in give 5 + 6/12 = 5.5 ft, and 5.5 × 30.48 = 167.64 cm. An empty
            // inches field adds 0.
            this$0.heightCm = 30.48f * (IdConverter.toFloatValue(edEnterFtValue.getText().toString()) + inchesAsFeet);
        }
        VitalsViewModel vitalsViewModel = this$0.vitalCarePlanViewModel;
        Observable<LoginResponse> response = null;
        // The view model check throws before any request is built.
        if(vitalsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vitalCarePlanViewModel");
            throw null;
        }
        Integer id = IdConverter.toIntegerValue(AppFlags.userId);
        float f = this$0.heightCm;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // If the service is null, the response stays null and checkNotNull below throws, so no
        // update is subscribed and the dialog stays open.
        ServiceApi apiService = ApiClient.getRetrofit(false
                ).create(ServiceApi.class);
        if (apiService != null) {
            // The request carries only the user id, the height and the unit "cm" among its named
            // values; the remaining object fields are null.
            response = apiService.updateProfile(new ProfileRequest(
                    null, null, null,
                    null, null,
                    id, null,
                    Float.valueOf(f), "cm",
                    null, 607,
                    null
            ));
        }

        Intrinsics.checkNotNull(response);
        // HeightUpdateTask gets the response, the view model and the height; ObservableWrapper
        // kind 1 turns it into the observable subscribed below.
        HeightUpdateTask updateTask = new HeightUpdateTask(response, vitalsViewModel, f);
        Observable updateObservable = new ObservableWrapper(1, updateTask);
        AddVitalLambda onSuccess = new AddVitalLambda(this$0, 6);
        ForwardingConsumer successAdapter = new ForwardingConsumer(onSuccess, 9);
        AddVitalLambda onError = new AddVitalLambda(this$0, 7);
        updateObservable.subscribe(successAdapter, new ForwardingConsumer(onError, 10));

        // Dismissal does not wait for the update; the result is reported only through the two
        // lambdas.
        mBottomSheetAddDialog.dismiss();
    }
}
