/*
 * Handles a row selection on the chatbot screen, ignoring which row and item were chosen; the
 * action given at construction picks the response. Action 0 asks the user to confirm through a
 * two-button dialog, and every other action leaves the screen through the activity's back
 * handling.
 */
package app.chatbot2;

import com.d2d.mobile.screens.chatbot.ChatBotActivity;

import app.common.AppFlags;
import app.common.AppUtils;
import app.common.DialogAction;

import app.dialogs.AppHelper;

import app.recycler.RowSelectionListener;

public final class ChatBotDataListener implements RowSelectionListener {
    // Selects which of the two actions this listener performs.
    public final int action;
    public final ChatBotActivity activity;

    @Override // app.recycler.RowSelectionListener
    public final void onRowSelected(int i, Object obj) {
        int selectedAction = this.action;
        ChatBotActivity chatBotActivity = this.activity;
        switch (selectedAction) {
            case 0:
                {
                    boolean flagsEnabled = AppFlags.enabled;
                    // The dialog text and both button captions are labels looked up by the keys
                    // "chatbot_skip", "skip" and "cancel". The ChatBotDialogListener of action 0
                    // stops the chatbot, and the other listener is a DialogAction of kind 18.
                    AppHelper.showTwoButtonDialog(chatBotActivity, null, AppUtils.getLabel(chatBotActivity, "chatbot_skip"), AppUtils.getLabel(chatBotActivity, "skip"), AppUtils.getLabel(chatBotActivity, "cancel"), new ChatBotDialogListener(chatBotActivity, 0), new DialogAction(18));
                    return;
                }
            // Any value other than 0, not just 1, takes this branch.
            default:
                chatBotActivity.finishOnBack();
                return;
        }
    }

    public ChatBotDataListener(ChatBotActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
