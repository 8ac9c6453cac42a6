/*
 * A dialog button listener for the waiting screen, with its action chosen by mode. Mode 0 tells
 * the socket manager that the encounter at the fragment's selectedPosition has ended. Any other
 * mode navigates to the patients destination with a slide transition. Both modes dismiss the
 * dialog first.
 */
package app.waiting;

import android.content.DialogInterface;
import android.view.View;

import app.chat.ChatSocketManager;
import app.common.AppFlags;
import app.common.AppUtils;
import androidx.navigation.Navigation;
import app.socket.AppConstants;

import com.d2d.mobile.model.encounter.EncountersItem;
import com.d2d.mobile.screens.home.ui.waiting.WaitingFragment;
import com.mdstelehealth.provider.R;

import io.sentry.Sentry;
import io.sentry.SentryLevel;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

public final class WaitingDialogListener implements DialogInterface.OnClickListener {
    public final WaitingFragment fragment;
    public final int mode;

    public WaitingDialogListener(WaitingFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        int i2 = this.mode;
        WaitingFragment fragment = this.fragment;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    dialog.dismiss();
                    try {
                        // The lookup and the emit share one try, so a bad selectedPosition or a
                        // failing emit is reported as "closeConversation : " plus the exception
                        // message.
                        String id = ((EncountersItem) fragment.encounters.get(fragment.selectedPosition)).getId();
                        ChatSocketManager chatSocketManager = AppConstants.chatSocketManager;
                        ChatSocketManager.emitEncounterEnded(id);
                        return;
                    } catch (Exception e) {
                        String message = e.getMessage();
                        if (message != null) {
                            // Sentry is given a message only when the exception has one;
                            // AppUtils.logException runs either way.
                            Sentry.captureMessage("closeConversation : ".concat(message), SentryLevel.ERROR);
                        }
                        boolean z = AppFlags.enabled;
                        AppUtils.logException(e);
                        return;
                    }
                } catch (Exception e2) {
                    String message2 = e2.getMessage();
                    if (message2 != null) {
                        Sentry.captureMessage("onPositiveClickListener : ".concat(message2), SentryLevel.ERROR);
                    }
                    boolean z2 = AppFlags.enabled;
                    AppUtils.logException(e2);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                View root = fragment.getBinding().getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                // The NavController is found from the binding's root view, so the fragment's view
                // must still exist when the button is pressed.
                NavController navController = Navigation.findNavController(root);
                boolean z = AppFlags.enabled;
                navController.navigate(R.id.navigation_patients, null, AppUtils.getSlideTransitionOptions());
                return;
        }
    }
}
