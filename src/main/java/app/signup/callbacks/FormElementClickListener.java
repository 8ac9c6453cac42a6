/*
 * Click handler for custom form elements on the sign-up screen, with behaviour chosen by a mode
 * fixed at construction. Modes 0 and 1 open ElementOptionListActivity, passing the element under
 * the same extra key that ElementOptionsResultCallback reads back, but only when the element has
 * options. Any other mode first checks the element through CustomFormViews.isFlexboxFilled. If
 * that passes, the element is recorded as the activity's inputData and the permission needed to
 * pick a file is requested. Otherwise a toast naming the field is shown.
 */
package app.signup.callbacks;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import app.common.AppFlags;
import app.common.AppUtils;
import app.logging.ErrorLogger;
import app.home.callbacks.PermissionHelper;
import app.ui.widgets.CustomFormViews;

import com.d2d.mobile.model.custom_form.CustomFormResponse;
import com.d2d.mobile.screens.signup.SignupActivity;
import com.d2d.mobile.screens.signup.custom_form.ElementOptionListActivity;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.Arrays;
import java.util.List;

public final class FormElementClickListener implements View.OnClickListener {
    /**
     * 0 and 1 behave the same, and every other value takes the file-pick path.
     */
    public final int mode;
    public final CustomFormResponse.InputData formElement;
    public final SignupActivity activity;

    public FormElementClickListener(CustomFormResponse.InputData inputData, SignupActivity signupActivity, int i2) {
        this.mode = i2;
        this.formElement = inputData;
        this.activity = signupActivity;
    }
    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        int i2 = 0;
        Disposable disposable = null;
        SignupActivity activity = this.activity;
        CustomFormResponse.InputData formElement = this.formElement;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(formElement, "$formElementItem");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                List<CustomFormResponse.InputData.ElementOption> elementOptionList = formElement.getElementOptionList();
                // An element without options has nothing to pick from, so the click does nothing.
                if (elementOptionList == null || elementOptionList.isEmpty()) {
                    return;
                }
                Intent optionIntent = new Intent(activity, ElementOptionListActivity.class);
                optionIntent.putExtra("intent_custom_form_element", formElement);
                activity.elementOptionsLauncher.launch(optionIntent, null);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(formElement, "$formElementItem");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                List<CustomFormResponse.InputData.ElementOption> elementOptionList2 = formElement.getElementOptionList();
                if (elementOptionList2 == null || elementOptionList2.isEmpty()) {
                    return;
                }
                Intent optionIntent2 = new Intent(activity, ElementOptionListActivity.class);
                optionIntent2.putExtra("intent_custom_form_element", formElement);
                activity.elementOptionsLauncher.launch(optionIntent2, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(formElement, "$formElementItem");
                int i3 = SignupActivity.$stable;
                LinearLayout root = activity.getBinding().root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                if (CustomFormViews.isFlexboxFilled(activity, root, formElement.getId())) {
                    // Recorded before the permission request so the later file-pick result knows
                    // which field to fill.
                    activity.inputData = formElement;
                    try {
                        String[] permissions;
                        // API 33 and later ask for the media-images permission, and older versions
                        // ask for external storage write access.
                        if (Build.VERSION.SDK_INT >= 33) {
                            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                        } else {
                            permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
                        }
                        PermissionHelper permissionHelper = activity.permissionHelper;
                        // With no helper, nothing is requested and no disposable is kept.
                        if (permissionHelper != null) {
                            Observable data = permissionHelper.requestPermissions((String[]) Arrays.copyOf(permissions, permissions.length));
                            // The permission result goes to SignupCallback with mode 4, wrapped in
                            // ErrorConsumer with mode 17.
                            disposable = data.subscribe(new ErrorConsumer(new SignupCallback(activity, 4), 17));
                        }
                        if (disposable != null) {
                            CompositeDisposable compositeDisposable = activity.compositeDisposable;
                            Intrinsics.checkNotNullExpressionValue(compositeDisposable, "compositeDisposable");
                            // Kept in the activity's composite so it is disposed along with the
                            // activity's other subscriptions.
                            compositeDisposable.add(disposable);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        boolean flag = AppFlags.flag;
                        // A failure while requesting permission is only logged. inputData stays
                        // set to this element.
                        ErrorLogger.logError(e, "requestFilePickerPermission error: ", e, "SignupActivity");
                        return;
                    }
                }
                // A label "ID Card" gives "ID Card " followed by the text of the
                // custom_field_error label.
                String formattedString = String.format("%s %s", Arrays.copyOf(new Object[]{formElement.getLabel(),
                        AppUtils.getLabel(activity, "custom_field_error")}, 2));
                Intrinsics.checkNotNullExpressionValue(formattedString, "format(format, *args)");
                AppUtils.showToast(activity, formattedString);
                return;
        }
    }

    /**
     * Always selects mode 2, the file-pick path. Note that its argument order differs from the
     * three-argument constructor.
     */
    public  FormElementClickListener(SignupActivity signupActivity, CustomFormResponse.InputData inputData) {
        this.mode = 2;
        this.activity = signupActivity;
        this.formElement = inputData;
    }
}
