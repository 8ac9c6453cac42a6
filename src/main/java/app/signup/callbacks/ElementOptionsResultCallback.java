/*
 * Applies the result of an option-picking screen to a custom form element on the sign-up screen.
 * The result must be OK and carry an updated element. That element replaces the entry with the
 * same id in the activity's formElements list. The FlexboxLayout inside the element's container
 * view is then rebuilt to show one text view per checked option, or a placeholder with the
 * element's type name when none is checked. Any missing piece, such as no list, no extra, no
 * matching id, no container or no flexbox, ends the call silently.
 */
package app.signup.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.widgets.CustomFormViews;

import com.d2d.mobile.model.custom_form.CustomFormResponse;
import com.d2d.mobile.screens.signup.SignupActivity;
import com.google.android.flexbox.FlexboxLayout;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;

public final class ElementOptionsResultCallback implements ActivityResultCallback {
    public final SignupActivity activity;
    public  ElementOptionsResultCallback(SignupActivity signupActivity) {
        this.activity = signupActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // -1 is Activity.RESULT_OK, so a cancelled or failed pick changes nothing.
        if (activityResult.getResultCode() != -1) {
            return;
        }
        SignupActivity signupActivity = this.activity;
        List<CustomFormResponse.InputData> elements = signupActivity.formElements;
        if (elements != null && !elements.isEmpty()) {
            Intent data = activityResult.getData();
            if (data == null || !data.hasExtra("intent_custom_form_element")) {
                return;
            }
            CustomFormResponse.InputData updatedElement = (CustomFormResponse.InputData) data.getSerializableExtra("intent_custom_form_element");
            if (updatedElement == null) {
                return;
            }
            List<CustomFormResponse.InputData> list = signupActivity.formElements;
            Intrinsics.checkNotNull(list);
            // Linear search for the first element whose id equals the returned one, and
            // Intrinsics.areEqual treats two null ids as equal. For example, ids [4, 9, 12] with
            // returned id 9 give index 1. When nothing matches, index ends as -1 and the update is
            // skipped.
            Iterator<CustomFormResponse.InputData> it = list.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                } else if (Intrinsics.areEqual(it.next().getId(), updatedElement.getId())) {
                    break;
                } else {
                    index++;
                }
            }

            if (index != -1) {
                List<CustomFormResponse.InputData> list2 = signupActivity.formElements;
                Intrinsics.checkNotNull(list2);
                // Replacing the entry keeps later reads of formElements in step with what the
                // flexbox shows.
                list2.set(index, updatedElement);
                View root = signupActivity.getBinding().root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                Integer id = updatedElement.getId();
                // The container is looked up by the element id itself, so a null id throws here.
                Intrinsics.checkNotNull(id);
                RelativeLayout root2 = (RelativeLayout) root.findViewById(id.intValue());
                FlexboxLayout flexboxLayout = null;
                if (root2 != null) {
                    int partsCount = root2.getChildCount();
                    // Only the first FlexboxLayout child is used, and later ones are ignored.
                    for (int i2 = 0; i2 < partsCount; i2++) {
                        View part = root2.getChildAt(i2);
                        if (part instanceof FlexboxLayout) {
                            flexboxLayout = (FlexboxLayout) part;
                            break;
                        }
                    }
                }
                if (flexboxLayout != null) {
                    // The flexbox is cleared before the option list is checked. An element whose
                    // list is null or empty therefore ends with an empty flexbox and no
                    // placeholder.
                    flexboxLayout.removeAllViews();
                    List<CustomFormResponse.InputData.ElementOption> list3 = updatedElement.getElementOptionList();
                    if (list3 == null || list3.isEmpty()) {
                        return;
                    }
                    List<CustomFormResponse.InputData.ElementOption> options = updatedElement.getElementOptionList();
                    Intrinsics.checkNotNull(options);
                    boolean hasCheckedOption = false;
                    // Options A (checked), B and C (checked) add two views, A then C.
                    // hasCheckedOption is set only when a view was actually created.
                    for (CustomFormResponse.InputData.ElementOption elementOption : options) {
                        if (elementOption.isChecked()) {
                            TextView selectedTv;
                            String value = elementOption.getValue();
                            Intrinsics.checkNotNull(value);
                            selectedTv = CustomFormViews.createFlexboxTextView(signupActivity, value);
                            if (selectedTv != null) {
                                flexboxLayout.addView(selectedTv);
                                hasCheckedOption = true;
                            }
                        }
                    }
                    // With no checked option, or with no view created for one, the element's type
                    // name is shown as a placeholder.
                    if (!hasCheckedOption) {
                        String label = updatedElement.getElementTypeName();
                        Intrinsics.checkNotNull(label);
                        flexboxLayout.addView(CustomFormViews.createPlaceholderTextView(signupActivity, label));
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        return;
    }
}
