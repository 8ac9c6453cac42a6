/*
 * Handles clicks on the question response fragment, with one listener class serving several
 * controls. Kind 0 opens the questionnaire bottom sheet outside selection mode. Kind 1 opens the
 * selected questions. Any other kind dismisses the bottom sheet. Kind 1 reads the static selection
 * list in QuestionResponseViewModel, so it sees selections made through any instance.
 */
package app.questionnaire;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import app.callbacks2.DialogDismissListener;
import app.common.AppFlags;
import app.common.AppUtils;
import app.dialogs.AppHelper;
import app.logging.Logger2;

import com.d2d.mobile.screens.home.ui.questionnaire.QuestionResponseActivity;
import com.d2d.mobile.screens.home.ui.questionnaire.QuestionResponseFragment;
import com.mdstelehealth.provider.R;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionResponseClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;
    public final QuestionResponseFragment fragment;

    public QuestionResponseClickListener(QuestionResponseFragment questionResponseFragment, int kind) {
        this.kind = kind;
        this.fragment = questionResponseFragment;
    }

    @Override
    public final void onClick(View view) {
        QuestionResponseFragment questionResponseFragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    int defaultPosition = QuestionResponseFragment.defaultPosition;
                    Intrinsics.checkNotNullParameter(questionResponseFragment, "this$0");
                    // Clears selection mode before showing the sheet, the reverse of what kind 1
                    // does when portrait_only is false.
                    questionResponseFragment.isSelectionMode = false;
                    questionResponseFragment.showQuestionnaireBottomSheet();
                }
                break;
            case 1:
                {
                    int defaultPosition = QuestionResponseFragment.defaultPosition;
                    Intrinsics.checkNotNullParameter(questionResponseFragment, "this$0");
                    // With an empty selection, this shows an alert with the no_records_found label
                    // and an ok button instead of opening anything.
                    if (!QuestionResponseViewModel.selectedQuestions.isEmpty()) {
                        try {
                            // When the portrait_only resource is true, the questions open in a
                            // separate QuestionResponseActivity. Otherwise the same fragment shows
                            // them in its bottom sheet with selection mode on.
                            if (questionResponseFragment.getResources().getBoolean(R.bool.portrait_only)) {
                                Intent intent = new Intent(questionResponseFragment.requireActivity(), QuestionResponseActivity.class);
                                // The activity receives a provider-list flag and the patient's id
                                // and name. Starting it through refreshLauncher routes its result
                                // back to the fragment's registered callback.
                                intent.putExtra("is_provider_questions_list", true);
                                intent.putExtra("patient_id", questionResponseFragment.patientId);
                                intent.putExtra("patient_name", questionResponseFragment.patientName);
                                questionResponseFragment.refreshLauncher.launch(intent);
                            } else {
                                questionResponseFragment.isSelectionMode = true;
                                questionResponseFragment.showQuestionnaireBottomSheet();
                            }
                        } catch (Exception e) {
                            // Any failure in either branch is logged with this message, and the
                            // click then has no other effect.
                            Logger2.logException("redirectQuestionDetailFragment error: ", e, false);
                        }
                    } else {
                        // Each of the three requireActivity calls is checked non-null, and
                        // requireActivity throws if the fragment is not attached.
                        FragmentActivity requireActivity = questionResponseFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        boolean flag = AppFlags.enabled;
                        FragmentActivity labelActivity = questionResponseFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(labelActivity, "requireActivity()");
                        String label = AppUtils.getLabel(labelActivity, "no_records_found");
                        FragmentActivity buttonActivity = questionResponseFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(buttonActivity, "requireActivity()");
                        AppHelper.showAlertDialog(requireActivity, null, label, AppUtils.getLabel(buttonActivity, "ok"), new DialogDismissListener(12));
                    }
                }
                break;
            default:
                {
                    int defaultPosition = QuestionResponseFragment.defaultPosition;
                    Intrinsics.checkNotNullParameter(questionResponseFragment, "this$0");
                    // A click when no dialog is set does nothing.
                    AppCompatDialog dialog = questionResponseFragment.bottomSheetDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                break;
        }
    }
}
