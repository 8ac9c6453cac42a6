/*
 * Runs a deferred step for the chatbot screen, chosen by the action given at construction. Action
 * 0 reloads the history when the activity's view model reports the chatbot as running. Otherwise
 * it logs the static event and patient id and marks the chatbot active. Every other action
 * finishes the activity.
 */
package app.chatbot2;

import app.chatbot3.ChatBotViewModel;

import com.d2d.mobile.screens.chatbot.ChatBotActivity;

import app.logging.Logger2;

public final class ChatBotRunnable implements Runnable {
    // Selects which of the two actions this runnable performs.
    public final int action;
    public final ChatBotActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        int selectedAction = this.action;
        ChatBotActivity chatBotActivity = this.activity;
        switch (selectedAction) {
            case 0:
                {
                    ChatBotViewModel chatBotViewModel = chatBotActivity.viewModel;
                    // With no view model, control falls through to the logging step, and
                    // activation is then skipped because the same field is still null.
                    if (chatBotViewModel != null && chatBotViewModel.isRunning()) {
                        ChatBotViewModel chatBotViewModel2 = chatBotActivity.viewModel;
                        if (chatBotViewModel2 != null) {
                            chatBotViewModel2.loadHistory();
                            return;
                        }
                        return;
                    }
                    Logger2.log("CHATBOT RUN ARGS44:" + ChatBotActivity.event + " " + ChatBotActivity.patientId, false);
                    if (chatBotActivity.viewModel != null) {
                        ChatBotViewModel.setChatBotActive(true);
                        return;
                    }
                    return;
                }
            default:
                // -1 equals Activity.RESULT_OK, so the caller receives a success result.
                chatBotActivity.setResult(-1);
                chatBotActivity.finish();
                return;
        }
    }

    public ChatBotRunnable(ChatBotActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
