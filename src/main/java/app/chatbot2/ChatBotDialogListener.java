/*
 * Reacts to a button in a chatbot dialog, ignoring which button index was clicked; the action
 * given at construction picks the response. Action 0 stops the chatbot through the view model's
 * static call, and every other action dismisses the dialog and finishes the activity.
 */
package app.chatbot2;

import android.content.DialogInterface;

import app.chatbot3.ChatBotViewModel;

import com.d2d.mobile.screens.chatbot.ChatBotActivity;

import java.util.Objects;

public final class ChatBotDialogListener implements DialogInterface.OnClickListener {
    // Selects which of the two actions this listener performs.
    public final int action;
    public final ChatBotActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int selectedAction = this.action;
        ChatBotActivity chatBotActivity = this.activity;
        switch (selectedAction) {
            case 0:
                // Throws NullPointerException when the activity has no view model yet, so the
                // chatbot is only stopped once one exists, even though the stop call itself is
                // static.
                Objects.requireNonNull(chatBotActivity.viewModel);
                ChatBotViewModel.stopChatBot();
                return;
            default:
                dialogInterface.dismiss();
                chatBotActivity.finish();
                return;
        }
    }

    public ChatBotDialogListener(ChatBotActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
