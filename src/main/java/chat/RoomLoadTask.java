/*
 * Loads one piece of chat room data from AppDatabase and posts it into the matching field of
 * ChatDetailViewModel, with the action chosen at construction deciding which. Action 0 fetches the
 * room, 1 the room's messages with their users, and any other value the last read message for the
 * current user's member id. Errors are caught, so nothing is posted when a query fails.
 */
package chat;

import app.common.AppFlags;
import app.common.AppUtils;

import io.sentry.Sentry;
import io.sentry.SentryLevel;

import com.d2d.mobile.database.AppDatabase;

public final class RoomLoadTask implements Runnable {
    public final int action;
    public final String roomId;
    public final ChatDetailViewModel viewModel;

    public RoomLoadTask(ChatDetailViewModel chatDetailViewModel, String str, int i) {
        this.action = i;
        this.viewModel = chatDetailViewModel;
        this.roomId = str;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                try {
                    this.viewModel.roomData.postValue(AppDatabase.getInstance().roomEncounterDao().getRoom(this.roomId));
                } catch (Exception e) {
                    String message = e.getMessage();
                    if (message != null) {
                        Sentry.captureMessage("getRoom : ".concat(message), SentryLevel.ERROR);
                    }
                    AppUtils.logException(e);
                    e.printStackTrace();
                }
                return;
            case 1:
                try {
                    this.viewModel.messages.postValue(AppDatabase.getInstance().chatDao().getMessagesWithUsersByRoom(this.roomId));
                } catch (Exception e) {
                    // Failures here are printed and sent to Sentry when they carry a message, but
                    // not passed to AppUtils.logException.
                    e.printStackTrace();
                    String message = e.getMessage();
                    if (message != null) {
                        Sentry.captureMessage("getChatMessagesModel : ".concat(message), SentryLevel.ERROR);
                    }
                }
                return;
            default:
                try {
                    // The current user's member id is looked up first, because the last-read query
                    // needs both the room and that member.
                    String userId = AppDatabase.getInstance().roomEncounterDao().getMemberId(AppFlags.currentUserKey);
                    this.viewModel.recentMessages.postValue(AppDatabase.getInstance().chatDao().getLastReadMessage(this.roomId, userId));
                } catch (Exception e) {
                    String message = e.getMessage();
                    if (message != null) {
                        Sentry.captureMessage("getLastChatMessageModel : ".concat(message), SentryLevel.ERROR);
                    }
                    e.printStackTrace();
                }
                return;
        }
    }
}
