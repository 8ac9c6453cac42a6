/*
 * Handles the result of a file picker started for a custom form field on the sign-up screen. The
 * returned Intent is resolved to a file path, and the file name is shown in the field's label
 * view. The file's Base64 content, name and path are then stored as a JSON object in the
 * activity's customFields map under the field's id. The target field is the activity's inputData,
 * which FormElementClickListener sets before requesting permission. Any exception is logged and
 * swallowed.
 */
package app.signup.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.common.AppFlags;
import app.common.AppUtils;
import app.logging.ErrorLogger;
import com.d2d.mobile.model.custom_form.CustomFormResponse;
import com.d2d.mobile.screens.signup.SignupActivity;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;
import app.util2.GalleryPathResolver;

import java.io.File;

public final class FilePickResultCallback implements ActivityResultCallback {
    public final SignupActivity activity;
    public  FilePickResultCallback(SignupActivity signupActivity) {
        this.activity = signupActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                try {
                    SignupActivity signupActivity = this.activity;
                    CustomFormResponse.InputData inputData = signupActivity.inputData;
                    // With no field recorded there is nowhere to put the file, so the result is
                    // dropped.
                    if (inputData != null) {
                        String resolvePath = GalleryPathResolver.getFilePath(signupActivity, data);
                        boolean isPathEmpty = true;
                        // A null or empty path counts as a failed resolve and nothing is changed.
                        if (resolvePath != null && resolvePath.length() != 0) {
                            isPathEmpty = false;
                        }
                        if (!isPathEmpty) {
                            View root = signupActivity.getBinding().root;
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            Integer id = inputData.getId();
                            Intrinsics.checkNotNull(id);
                            // the file name label sits at the element's id + 1000
                            TextView textView = (TextView) root.findViewById(id.intValue() + 1000);
                            // For example, element id 12 looks up view 1012. If that view is
                            // absent, nothing is shown or stored.
                            if (textView != null) {
                                File imageFile = new File(resolvePath);
                                String fileName = imageFile.getName();
                                textView.setText(fileName);
                                boolean flag = AppFlags.flag;
                                Intrinsics.checkNotNullExpressionValue(resolvePath, "filepath");
                                String encoded = AppUtils.encodeFileToBase64(resolvePath);
                                // An empty encoding still leaves the name in the label but stores
                                // no entry, so the field's customFields value stays as it was.
                                if (encoded.length() > 0) {
                                    JsonObject fileObject = new JsonObject();
                                    fileObject.addProperty("file_name", fileName);
                                    fileObject.addProperty("file_path", resolvePath);
                                    fileObject.addProperty("original_file_name", fileName);
                                    fileObject.addProperty("file_string", encoded);
                                    // Keyed by the id as a string, so picking again for the same
                                    // field replaces the earlier object. file_name and
                                    // original_file_name carry the same name.
                                    signupActivity.customFields.put(inputData.getId().toString(), fileObject);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Errors from path resolving, encoding or view lookup end here without
                    // reaching the caller.
                    ErrorLogger.logException("pickFileResult error: ", e, "SignupActivity");
                }
            }
        }
    }
}
