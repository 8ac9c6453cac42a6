/*
 * Runnables that add a chat message to ChatDetailFragment's message list; which constructor is
 * used sets the kind (fragment first gives 0, message first gives 1). Kind 0 clears the message
 * input, appends the message through the adapter and scrolls to the bottom. Kind 1 also links any
 * media to a file of the same name in the app storage directory, starts a TaskRunner thread for
 * that media and hides the soft keyboard. If the message's client id is queued in unsentMessages,
 * kind 1 also removes it and calls sendUnsentMessages. Failures inside the try blocks are reported
 * to Sentry and AppUtils.logException instead of being thrown.
 */
package chat;

import android.app.Activity;
import android.view.Window;

import kotlin.reflect.KProperty;
import app.common.AppFlags;
import app.common.AppUtils;
import app.logging.Logger2;
import app.tasks2.TaskRunner;

import com.d2d.mobile.model.chat.ChatMedia;
import com.d2d.mobile.model.chat.ChatMessage;
import com.d2d.mobile.model.chat.ChatMessageWithUsers;
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment;

import io.sentry.Sentry;
import io.sentry.SentryLevel;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.HashMap;

public final class MessageUpdateTask implements Runnable {
    public final ChatDetailFragment fragment;
    public final ChatMessageWithUsers messageWithUsers;
    /**
     * 0 or 1, set only by which constructor runs.
     */
    public final int switching_field;

    public MessageUpdateTask(ChatDetailFragment chatDetailFragment, ChatMessageWithUsers chatMessageWithUsers) {
        this.switching_field = 0;
        this.fragment = chatDetailFragment;
        this.messageWithUsers = chatMessageWithUsers;
    }

    public MessageUpdateTask(ChatMessageWithUsers chatMessageWithUsers, ChatDetailFragment chatDetailFragment) {
        this.switching_field = 1;
        this.messageWithUsers = chatMessageWithUsers;
        this.fragment = chatDetailFragment;
    }

    @Override
    public final void run() {
        Exception e;
        int i = this.switching_field;
        String str = null;
        ChatMessageWithUsers chatMessageWithUsers = this.messageWithUsers;
        ChatDetailFragment chatDetailFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(chatDetailFragment, "this$0");
                // These checks sit outside the try, so a null fragment or message throws out of
                // run instead of being reported.
                Intrinsics.checkNotNullParameter(chatMessageWithUsers, "$chatWithObj");
                try {
                    chatDetailFragment.getBinding3().messageInput.setText("");
                    ChatMessageAdapter chatMessageAdapter = chatDetailFragment.messageAdapter;
                    if (chatMessageAdapter != null) {
                        // With no adapter yet, the message is not added, but the input is still
                        // cleared and the scroll still runs.
                        chatMessageAdapter.addMessage(chatMessageWithUsers, chatDetailFragment.currentUserId);
                    }
                    chatDetailFragment.scrollViewToBottomMain();
                    return;
                } catch (Exception e2) {
                    Logger2.log(e2.toString(), false);
                    String message = e2.getMessage();
                    if (message != null) {
                        Sentry.captureMessage("sendImage 1 : " + message, SentryLevel.ERROR);
                    }
                    boolean debug = AppFlags.isDebugModeOn;
                    AppUtils.logException(e2);
                    return;
                }
            default:
                // Only the fragment is checked up front; the message may be null in this kind.
                Intrinsics.checkNotNullParameter(chatDetailFragment, "this$0");
                try {
                    if ((chatMessageWithUsers != null ? chatMessageWithUsers.getMedia() : null) != null) {
                        boolean debug = AppFlags.isDebugModeOn;
                        StringBuilder sb = new StringBuilder();
                        // The candidate local copy is the storage directory, a separator and the
                        // media's original name; for media named scan.jpg that is
                        // <storage>/scan.jpg, and a null name yields <storage>/null.
                        sb.append(AppUtils.getStorageDirectory().getPath());
                        sb.append(File.separator);
                        ChatMedia media = chatMessageWithUsers.getMedia();
                        sb.append(media != null ? media.getOriginalName() : null);
                        String sb2 = sb.toString();
                        boolean z = false;
                        try {
                            // An error while checking the file is logged and treated as the file
                            // being absent.
                            if (new File(sb2).exists()) {
                                z = true;
                            }
                        } catch (Exception e3) {
                            Logger2.log("checkFileExist error: " + e3, false);
                        }
                        // localPath is set only when the file exists; otherwise the media keeps
                        // its current localPath.
                        if (z) {
                            ChatMedia media2 = chatMessageWithUsers.getMedia();
                            if (media2 != null) {
                                media2.setLocalPath(sb2);
                            }
                        }
                        ChatMedia media3 = chatMessageWithUsers.getMedia();
                        Intrinsics.checkNotNull(media3);
                        // The thread starts for every message that has media, whether or not a
                        // local file was found, and run does not wait for it.
                        new Thread(new TaskRunner(19, media3)).start();
                    }
                    ChatMessageAdapter chatMessageAdapter2 = chatDetailFragment.messageAdapter;
                    if (chatMessageAdapter2 != null) {
                        // A null message reaches this check only when it had no media; the check
                        // then throws and the shared report below handles it.
                        Intrinsics.checkNotNullExpressionValue(chatMessageWithUsers, "chatMsgObj");
                        chatMessageAdapter2.addMessage(chatMessageWithUsers, chatDetailFragment.currentUserId);
                    }
                    chatDetailFragment.scrollViewToBottomMain();
                    try {
                        Activity activity = chatDetailFragment.getActivity();
                        if (activity != null) {
                            Window window = activity.getWindow();
                            if (window != null) {
                                // Mode 2 is SOFT_INPUT_STATE_HIDDEN. A failure here is only
                                // logged, so the unsent check below still runs.
                                window.setSoftInputMode(2);
                            }
                        }
                    } catch (Exception e4) {
                        Logger2.log(e4.toString(), false);
                    }
                    if (chatMessageWithUsers != null) {
                        ChatMessage chatMessage = chatMessageWithUsers.getChatMessage();
                        if (chatMessage != null) {
                            str = chatMessage.getChatMsgClientId();
                        }
                    }
                    HashMap unsent = chatDetailFragment.unsentMessages;
                    try {
                        // The queue is touched only when it is non-empty and the client id is
                        // non-empty and present as a key; in that case the entry is removed first
                        // and sendUnsentMessages is called afterwards.
                        if (!unsent.isEmpty()) {
                            boolean blank = str == null || str.length() == 0;
                            if (!blank && unsent.containsKey(str)) {
                                unsent.remove(str);
                                ChatDetailFragment.sendUnsentMessages(chatDetailFragment);
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (Exception e5) {
                        e = e5;
                    }
                } catch (Exception e6) {
                    e = e6;
                }
                // Both catch blocks of kind 1 end up here; an exception without a message skips
                // Sentry but still goes to logException.
                String message2 = e.getMessage();
                if (message2 != null) {
                    Sentry.captureMessage("updateMessage : " + message2, SentryLevel.ERROR);
                }
                boolean debugMode = AppFlags.isDebugModeOn;
                AppUtils.logException(e);
                return;
        }
    }
}
