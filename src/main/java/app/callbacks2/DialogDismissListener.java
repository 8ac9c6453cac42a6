/*
 * Handles a dialog button press, with the constructor's kind choosing the reaction. Most kinds
 * only dismiss the dialog. Kinds 5, 7, 10, 11 and 13 also post an empty string to
 * AppConstants.dialogResult, kind 18 reports a failed dismiss instead of letting it propagate, and
 * kind 2 leaves the dialog untouched. Kinds without a case, such as 29 or a negative value, fall
 * to the default and just dismiss.
 */
package app.callbacks2;

import android.content.DialogInterface;

import app.common.AppFlags;
import app.common.AppUtils;
import app.socket.AppConstants;

import com.d2d.mobile.screens.home.ui.chat.encounter.SearchCodeActivity;
import com.d2d.mobile.screens.home.ui.notes.NotesFragment;
import com.d2d.mobile.screens.home.ui.questionnaire.QuestionResponseFragment;
import com.d2d.mobile.screens.home.ui.questionnaire.menu.MenuQuestionResponseFragment;
import com.d2d.mobile.screens.home.ui.waiting.WaitingFragment;
import com.d2d.mobile.screens.login_otp.LoginOtpActivity;
import com.d2d.mobile.screens.login_screen.LoginActivity;
import com.d2d.mobile.screens.otp.OtpActivity;
import com.d2d.mobile.screens.jalbevan_nutrition.AddDetailFoodActivity;
import com.d2d.mobile.screens.jalbevan_nutrition.AddFoodActivity;

import io.sentry.Sentry;
import io.sentry.SentryLevel;

import kotlin.reflect.KProperty;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    // selects which screen's dialog this listener serves
    public final int kind;

    /**
     * Any int is accepted; values outside 0 to 28 behave like a plain dismiss.
     */
    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {

        switch (kind) {

            case 0: {
                di.dismiss();
                return;
            }
            case 1: {
                int mode = SearchCodeActivity.defaultMode;
                di.dismiss();
                return;
            }
            // Kind 2 leaves the switch without touching the dialog.
            case 2:
                break;
            case 3: {
                int position = NotesFragment.defaultPosition;
                di.dismiss();
                break;
            }
            case 4:
                di.dismiss();
                return;
            case 5:
                di.dismiss();
                // postValue may be called off the main thread. Observers of dialogResult receive
                // the value on the main thread, and only the latest of several quick posts is
                // delivered.
                AppConstants.dialogResult.postValue("");
                return;
            case 6:
                di.dismiss();
                return;
            case 7:
                di.dismiss();
                AppConstants.dialogResult.postValue("");
                return;
            case 8:
                di.dismiss();
                return;
            case 9:
                di.dismiss();
                return;
            case 10:
                di.dismiss();
                AppConstants.dialogResult.postValue("");
                return;
            case 11:
                di.dismiss();
                AppConstants.dialogResult.postValue("");
                return;
            case 12: {
                int position = QuestionResponseFragment.defaultPosition;
                di.dismiss();
                return;
            }
            case 13:
                di.dismiss();
                AppConstants.dialogResult.postValue("");
                return;
            case 14: {
                KProperty[] properties = MenuQuestionResponseFragment.delegatedProperties;
                di.dismiss();
                return;
            }
            case 15:
                di.dismiss();
                return;
            case 16:
                di.dismiss();
                return;
            case 17:
                di.dismiss();
                return;
            case 18: {
                KProperty[] properties = WaitingFragment.delegatedProperties;

                // Only kind 18 guards dismiss: a failure is reported and logged rather than thrown
                // to the click dispatcher.
                try {
                   di.dismiss();
                } catch (Exception exception) {
                   String message = exception.getMessage();
                   // Sentry gets an ERROR-level message only when the exception has a message;
                   // AppUtils.logException records it either way.
                   if (message != null) {
                      Sentry.captureMessage("onNegativeClickListener : " + message, SentryLevel.ERROR);
                   }

                   boolean initialized = AppFlags.initialized;
                   AppUtils.logException(exception);
                }
                return ;
            }
            // Kinds 19 to 21 share one body that only dismisses.
            case 19:
            case 20:
            case 21: {
                KProperty[] properties = WaitingFragment.delegatedProperties;
                di.dismiss();
                return;
            }
            case 22: {
                int flag = LoginOtpActivity.DEFAULT_FLAG;
                di.dismiss();
                return;
            }

            case 23: {
                int flag = LoginOtpActivity.DEFAULT_FLAG;
                di.dismiss();
                return;
            }
            case 24: {
                int mode = LoginActivity.DEFAULT_MODE;
                di.dismiss();
                return;
            }
            case 25: {
                int mode = LoginActivity.DEFAULT_MODE;
                di.dismiss();
                return;
            }
            case 26: {
                int flags = OtpActivity.DEFAULT_FLAGS;
                di.dismiss();
                return;
            }
            case 27: {
                int flags = OtpActivity.DEFAULT_FLAGS;
                di.dismiss();
                return;
            }
            case 28: {
                int index = AddDetailFoodActivity.initialIndex;
                di.dismiss();
                return;
            }

            // Fallback for any unlisted kind.
            default: {
                di.dismiss();
                return;
            }
                }
    }
}
