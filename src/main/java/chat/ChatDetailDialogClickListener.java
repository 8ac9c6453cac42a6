/*
 * Handles button clicks for two dialogs of the chat detail screen, chosen by the kind given at
 * construction. Kind 0 closes the fragment's conversation in the database and then dismisses. Any
 * other kind dismisses and then asks the fragment to pick an image, according to the item clicked.
 * Failures go to Sentry when they carry a message and are always passed to AppUtils.logException.
 */
package chat;

import android.content.DialogInterface;

import com.d2d.mobile.screens.chat.detail.ChatDetailFragment;

import app.common.AppUtils;

import io.sentry.Sentry;
import io.sentry.SentryLevel;

import storage.DatabaseHelper;

public final class ChatDetailDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ChatDetailFragment fragment;

    public ChatDetailDialogClickListener(ChatDetailFragment chatDetailFragment, int i) {
        this.kind = i;
        this.fragment = chatDetailFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                try {
                    // The inner catch keeps a failed closeConversation from skipping the dismiss
                    // below; the outer catch covers the dismiss and the logging.
                    try {
                        DatabaseHelper.closeConversation(this.fragment.roomId);
                    } catch (Exception e) {
                        String message = e.getMessage();
                        if (message != null) {
                            Sentry.captureMessage("closeConversation : ".concat(message), SentryLevel.ERROR);
                        }
                        AppUtils.logException(e);
                    }
                    dialogInterface.dismiss();
                } catch (Exception e) {
                    String message = e.getMessage();
                    if (message != null) {
                        Sentry.captureMessage("onPositiveClickListener : ".concat(message), SentryLevel.ERROR);
                    }
                    AppUtils.logException(e);
                }
                return;
            default:
                try {
                    // Dismissed before picking, so a failing pickImage still leaves the dialog
                    // closed; item indexes other than 0 and 1 only dismiss.
                    dialogInterface.dismiss();
                    // 0 and 1 are the two image source choices of the dialog
                    if (i != 0) {
                        if (i == 1) {
                            this.fragment.pickImage(false);
                        }
                    } else {
                        this.fragment.pickImage(true);
                    }
                } catch (Exception e) {
                    String message = e.getMessage();
                    if (message != null) {
                        Sentry.captureMessage("selectImage : ".concat(message), SentryLevel.ERROR);
                    }
                    AppUtils.logException(e);
                }
                return;
        }
    }
}
