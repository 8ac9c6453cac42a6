/*
 * Runs one of the chat detail fragment's deferred jobs, chosen by the action code fixed at
 * construction, so the fragment can hand the same Runnable type to handlers, threads and
 * runOnUiThread. Most jobs touch the fragment's views or view model: scrolling the list to its
 * last message, hiding the status view, swapping the offline and main layouts, showing the
 * oversize alert or reloading messages. Others read or write the database: collecting the room's
 * unsent messages into the fragment's map keyed by client id, and deleting the room's rows inside
 * a transaction. Closing a chat chains two tasks: action 8 posts action 9 a second later to leave
 * the screen.
 */
package chat;

import com.d2d.mobile.database.AppDatabase;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.d2d.mobile.global.AppGlobals;
import com.d2d.mobile.model.chat.ChatMessage;
import com.d2d.mobile.model.chat.ChatMessageWithUsers;
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment;

import app.common.AppUtils;
import app.common.DialogAction;

import dao.ChatRoomDaoImpl;

import app.dialogs.AppHelper;

import io.sentry.Sentry;
import io.sentry.SentryLevel;

import app.logging.Logger2;

import app.socket.AppConstants;


import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ChatDetailTask implements Runnable {
    /**
     * Codes 0 to 13 each have a branch; any other value takes the default, which may request
     * video-call permission.
     */
    public final int action;
    public final ChatDetailFragment fragment;

    @Override
    public final void run() {
        int i = this.action;

        ChatDetailFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                baseFragment.displayCall();
                return;
            case 1:
                try {
                    // Nothing happens before the adapter exists or while it is empty.
                    if (baseFragment.messageAdapter != null) {
                        Integer itemCount = baseFragment.messageAdapter.getItemCount();
                        if (itemCount.intValue() > 0) {
                            // The last index is the count minus one, so 12 items scroll to
                            // position 11; the count check above keeps it from being -1.
                            baseFragment.getBinding3().chatList.smoothScrollToPosition(baseFragment.messageAdapter.getItemCount() - 1);
                            return;
                        }
                    }
                    return;
                } catch (Exception e) {
                    AppUtils.logException(e);
                    return;
                }
            case 2:
                FragmentActivity activity = baseFragment.requireActivity();
                // The text comes from label keys rather than resources; this is the dialog
                // ImageSendTask posts when a file is over its size limit.
                String label = AppUtils.getLabel(baseFragment.requireActivity(), "video_max_size_validation");
                FragmentActivity activity2 = baseFragment.requireActivity();
                AppHelper.showAlertDialog(activity, null, label, AppUtils.getLabel(activity2, "ok"), new DialogAction(13));
                return;
            case 3:
                try {
                    String str = baseFragment.roomId;
                    // Reads the room's unsent messages from the database on the current thread.
                    // Rows with no message or no client id are skipped, and the rest are stored in
                    // the fragment's unsentMessages keyed by client id.
                    ArrayList j = AppDatabase.getInstance().chatDao().getUnsentMessages(str);
                    if (!j.isEmpty()) {
                        Iterator it = j.iterator();
                        while (it.hasNext()) {
                            ChatMessageWithUsers chatMessageWithUsers = (ChatMessageWithUsers) it.next();
                            ChatMessage chatMessage = chatMessageWithUsers.getChatMessage();
                            if (chatMessage != null) {
                                String chatMsgClientId = chatMessage.getChatMsgClientId();
                                if (chatMsgClientId != null) {
                                    baseFragment.unsentMessages.put(chatMsgClientId, chatMessageWithUsers);
                                }
                            }
                        }
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    String message = e2.getMessage();
                    if (message != null) {
                        Sentry.captureMessage("getUnsentMessages: ".concat(message), SentryLevel.ERROR);
                    }
                    AppUtils.logException(e2);
                    Logger2.writeLog("getUnsentMessages error: " + e2, false);
                    // Failures are reported three ways: to Sentry when there is a message, to the
                    // exception logger, and to the log file.
                    return;
                }
            case 4:
                try {
                    if (baseFragment.messageAdapter != null) {
                        Integer itemCount2 = baseFragment.messageAdapter.getItemCount();
                        if (itemCount2.intValue() > 0) {
                            // Jumps without animation, unlike action 1, and then tells the
                            // fragment it has reached the bottom.
                            baseFragment.getBinding3().chatList.scrollToPosition(baseFragment.messageAdapter.getItemCount() - 1);
                            baseFragment.onScrolledToBottom();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e3) {
                    String message2 = e3.getMessage();
                    if (message2 != null) {
                        Sentry.captureMessage("scrollViewToBottom : ".concat(message2), SentryLevel.ERROR);
                    }
                    AppUtils.logException(e3);
                    return;
                }
            case 5:
                // Skips the view change while the fragment is not yet created or is already
                // destroyed, when its view may not exist.
                if (baseFragment.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || baseFragment.getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
                    return;
                }
                baseFragment.getBinding3().statusView.setVisibility(View.GONE);
                return;
            case 6:
                try {
                    // Runs only while the fragment has a view. The view model, room id and elapsed
                    // time go to a new background thread, so the calling thread does not wait.
                    if (baseFragment.getView() != null) {
                        ChatDetailViewModel viewModel = baseFragment.getViewModel();
                        String str2 = baseFragment.roomId;
                        long j2 = baseFragment.elapsedTime;
                        new Thread(new androidx.camera.core.impl.FutureAndMessageTasks(viewModel, str2, j2, 1)).start();
                        return;
                    }
                    return;
                } catch (Exception e4) {
                    String message3 = e4.getMessage();
                    if (message3 != null) {
                        Sentry.captureMessage("recentChatMessages : ".concat(message3), SentryLevel.ERROR);
                    }
                    AppUtils.logException(e4);
                    return;
                }
            case 7:
                try {
                    if (baseFragment.getView() != null) {
                        // fetchMessages itself loads on a new thread and returns at once.
                        baseFragment.getViewModel().fetchMessages(baseFragment.roomId);
                        return;
                    }
                    return;
                } catch (Exception e5) {
                    String message4 = e5.getMessage();
                    if (message4 != null) {
                        Sentry.captureMessage("getChatMessages : ".concat(message4), SentryLevel.ERROR);
                    }
                    AppUtils.logException(e5);
                    return;
                }
            case 8:
                try {
                    baseFragment.setClosedChat();
                    // The back press waits 1000 ms on the main looper after the room is marked
                    // closed, and runs through action 9.
                    new Handler(Looper.getMainLooper()).postDelayed(new ChatDetailTask(baseFragment, 9), 1000L);
                    return;
                } catch (Exception e6) {
                    String message5 = e6.getMessage();
                    if (message5 != null) {
                        Sentry.captureMessage("setClosedChat : ".concat(message5), SentryLevel.ERROR);
                    }
                    AppUtils.logException(e6);
                    return;
                }
            case 9:
                // getActivity is used rather than requireActivity, so a fragment detached during
                // the delay is skipped instead of throwing.
                FragmentActivity hostActivity = baseFragment.getActivity();
                if (hostActivity != null) {
                    hostActivity.onBackPressed();
                }
                return;
            case 10:
                baseFragment.setMonitoringView();
                baseFragment.setHeaderData();
                // Header and monitoring views are set up for every room; only a non-empty room id
                // loads the stored room and marks it delivered.
                if (baseFragment.roomId.length() > 0) {
                    baseFragment.getRoomFromDatabase();
                    baseFragment.getViewModel().markDelivered(baseFragment.roomId);
                }
                baseFragment.displayTelraNo(baseFragment);
                baseFragment.checkForClosedChat();
                return;
            case 11:
                // A new DAO is built on the shared database instance for this one delete.
                ChatRoomDaoImpl chatRoomDao = new ChatRoomDaoImpl(AppDatabase.getInstance());
                String roomId = baseFragment.roomId;
                w5.c0_2 database = chatRoomDao.database;
                database.b();
                u.e_2 deleteStatement = chatRoomDao.deleteByRoomStatement;
                b6.i_2 statement = deleteStatement.c();
                // A null room id is bound as SQL NULL at the statement's first parameter.
                if (roomId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, roomId);
                }
                // Run the room's delete statement inside a transaction
                database.c();
                try {
                    statement.executeUpdateDelete();
                    database.r();
                } finally {
                    database.m();
                    deleteStatement.n(statement);
                }
                return;
            case 12:
                try {
                    // Shows the offline layout; action 13 hides it again when the socket connects.
                    ChatDetailFragment.setOfflineLayout(baseFragment, true);
                    return;
                } catch (Exception e7) {
                    String message6 = e7.getMessage();
                    if (message6 != null) {
                        Sentry.captureMessage("OfflineLayout : ".concat(message6), SentryLevel.ERROR);
                    }
                    AppUtils.logException(e7);
                    return;
                }
            case 13:
                try {
                    ChatDetailFragment.showMainLayout(baseFragment);
                    ChatDetailFragment.setOfflineLayout(baseFragment, false);
                    // The review event name is put in the shared set of tracked events at most
                    // once.
                    HashSet hashSet = AppConstants.trackedEvents;
                    if (!hashSet.contains("Reviewed Chat Conversation")) {
                        hashSet.add("Reviewed Chat Conversation");
                    }
                    String str3 = baseFragment.patientId;
                    // The patient is refreshed only when its id is known.
                    if (str3 != null) {
                        baseFragment.refreshPatient(str3);
                        return;
                    }
                    return;
                } catch (Exception e8) {
                    String message7 = e8.getMessage();
                    if (message7 != null) {
                        Sentry.captureMessage("onSocketConnected : ".concat(message7), SentryLevel.ERROR);
                    }
                    AppUtils.logException(e8);
                    return;
                }
            default:
                // The permission is requested only while AppGlobals.isReady is false.
                if (AppGlobals.isReady) {
                    return;
                }
                baseFragment.requestVideoCallPermission();
                return;
        }
    }

    public ChatDetailTask(ChatDetailFragment baseFragment, int i) {
        this.action = i;
        this.fragment = baseFragment;
    }
}
