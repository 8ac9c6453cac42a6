/*
 * Keeps the chat bot's action list for a Compose screen and works with the shared socket manager
 * in AppConstants. updateHistory and addToHistory both upsert by id: they replace the first entry
 * with the same id, or else append. Both then use previousAction to turn off the revert option on
 * the entry the newest one follows, and updateHistory can also step back or stop the bot instead.
 * loadHistory asks for history only while the list is empty, and sendAction emits a save.
 * updateHistory posts updateSignal and sendAction posts submitSignal, and the static methods act
 * on ChatBotActivity's shared fields.
 */
package app.chatbot3;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import app.chat.ChatSocketManager;
import app.chatbot4.QuestionnaireRequest;
import app.compose.lambdas.SingleLiveEvent;
import app.logging.Logger2;
import app.socket.AppConstants;
import app.socket.ChatBotEventTask;
import kotlin.collections.CollectionsKt;

import com.d2d.mobile.model.chatbot.ChatBotAction;
import com.d2d.mobile.screens.chatbot.ChatBotActivity;

import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.ListIterator;

/**
 * history is the only list of actions; historyView points at the same SnapshotStateList, so changes
 * through either name show in both.
 */
public final class ChatBotViewModel extends ViewModel {
    /**
     * The entry that came before the latest change. Only setPreviousAction sets it and nothing
     * clears it, so it keeps an older value when the list is empty or when addToHistory appends.
     */
    public ChatBotAction previousAction;

    public final MutableState enabledState;

    public final MutableState runningState;

    public final SnapshotStateList history = new SnapshotStateList();
    public final SnapshotStateList historyView = this.history;
    public final SingleLiveEvent updateSignal = new SingleLiveEvent();
    public final SingleLiveEvent submitSignal = new SingleLiveEvent();
    public final SingleLiveEvent restartSignal = new SingleLiveEvent();
    /**
     * These are the shared event objects from AppConstants, not new instances, so every
     * ChatBotViewModel observes the same start and stop events.
     */
    public final SingleLiveEvent chatBotStartEvent = AppConstants.CHAT_BOT_START_EVENT;
    public final SingleLiveEvent chatBotStopEvent = AppConstants.CHAT_BOT_STOP_EVENT;

    public ChatBotViewModel() {
        Boolean bool = Boolean.FALSE;
        // Both flags start false and use structural equality, so writing an equal value does not
        // count as a change for Compose readers.
        this.enabledState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.runningState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Logs the activity's current event and patient id, stores the flag on ChatBotActivity, then
     * asks the shared socket manager to start the bot with the same flag.
     */
    public static void setChatBotActive(boolean isActive) {
        Logger2.logMessage("CHATBOT RUN ARGS22:" + ChatBotActivity.event + " " + ChatBotActivity.patientId, false);
        ChatBotActivity.flag = isActive;
        ChatSocketManager chatSocketManager = AppConstants.chatSocketManager;
        chatSocketManager.startChatBot(isActive);
    }

    /**
     * Runs ChatBotEventTask with mode 0 on a new thread and returns at once. Only failures while
     * creating or starting the thread are logged here, not errors raised inside the task.
     */
    public static void stopChatBot() {
        ChatSocketManager chatSocketManager = AppConstants.chatSocketManager;
        try {
            new Thread(new ChatBotEventTask(0)).start();
        } catch (Exception e) {
            Logger2.logError("stopChatBot error: ", e, false);
        }
    }

    /**
     * z selects the step-back path. z2 skips every list change and calls stopChatBot instead.
     */
    public final void updateHistory(ChatBotAction chatBotAction, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(chatBotAction, "chatBotAction");
        if (!z2) {
            SnapshotStateList actions = this.history;
            ListIterator it = actions.listIterator();
            int i = 0;
            int c = -1;
            while (true) {
                ListIterator listIterator = it;
                if (!listIterator.hasNext()) {
                    break;
                } else if (Intrinsics.areEqual(((ChatBotAction) listIterator.next()).getId(), chatBotAction.getId())) {
                    c = i;
                    break;
                } else {
                    i++;
                }
            }
            // Stepping back removes two entries: the guarded removal drops the last one, then a
            // second guarded remove drops another. With fewer than two entries only what exists is
            // removed.
            if (z) {
                SnapshotStateList history = this.history;
                Intrinsics.checkNotNullParameter(history, "<this>");
                if (!history.isEmpty()) {
                    history.remove(CollectionsKt.getLastIndex(history));
                }
                if (!this.history.isEmpty()) {
                    this.history.remove(this.historyView.size() - 1);
                }
                if (!this.history.isEmpty()) {
                    // Re-upserts the new last entry through addToHistory, which recomputes its
                    // showRevert. Example: [A,B,C] loses C and B, then A is replaced in place at
                    // index 0.
                    addToHistory((ChatBotAction) this.history.get(this.history.size() - 1));
                }
            } else {
                // Captures the current last entry before the new action goes in, so previousAction
                // is the entry it follows. On an empty list previousAction keeps its old value.
                setPreviousAction(actions.size() - 1);
                // Replacing keeps the entry's position, and only a new id grows the list.
                if (c == -1) {
                    actions.add(chatBotAction);
                } else {
                    actions.set(c, chatBotAction);
                }
                // Questionnaire actions leave the earlier entry alone. For other types, if the
                // earlier entry showed revert, the first entry with its id gets showRevert false.
                // Example: with [A,B] and B showing revert, adding a non-questionnaire action C
                // gives [A,B,C] and hides B's revert.
                if (previousAction != null && !Intrinsics.areEqual(chatBotAction.getChatBotType(), "questionnaire")) {
                    ChatBotAction chatBotAction2 = previousAction;
                    Object obj = null;
                    if (Intrinsics.areEqual(chatBotAction2 != null ? chatBotAction2.getShowRevert() : null, Boolean.TRUE)) {
                        ListIterator it2 = actions.listIterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            Object next = it2.next();
                            ChatBotAction current = previousAction;
                            if (Intrinsics.areEqual(((ChatBotAction) next).getId(), current != null ? current.getId() : null)) {
                                obj = next;
                                break;
                            }
                        }
                        ChatBotAction chatBotAction3 = (ChatBotAction) obj;
                        if (chatBotAction3 != null) {
                            chatBotAction3.setShowRevert(Boolean.FALSE);
                        }
                    }
                }
            }
        } else {
            stopChatBot();
        }
        // Posted on every path, including stop and step back.
        this.updateSignal.postValue(Boolean.TRUE);
    }

    /**
     * Starts ChatBotEventTask with mode 1 on a new thread only while the list is empty, so a call
     * made after history has arrived does nothing.
     */
    public final void loadHistory() {
        if (this.historyView.isEmpty()) {
            ChatSocketManager chatSocketManager = AppConstants.chatSocketManager;
            try {
                new Thread(new ChatBotEventTask(1)).start();
            } catch (Exception e) {
                Logger2.logError("startChatBotHistory error: ", e, false);
            }
        }
    }

    public final void sendAction(ChatBotAction chatBotAction) {
        Intrinsics.checkNotNullParameter(chatBotAction, "chatBotAction");
        boolean z = true;
        // z ends up true when patientId is empty. The id is copied into the selected option only
        // when it is non-empty and an option is present; otherwise the action is sent as it is.
        if (ChatBotActivity.patientId.length() != 0) {
            z = false;
        }
        if (!z && chatBotAction.getSelectedOption() != null) {
            QuestionnaireRequest selectedOption = chatBotAction.getSelectedOption();
            if (selectedOption != null) {
                selectedOption.setUserId(ChatBotActivity.patientId);
            }
        }
        ChatSocketManager chatSocketManager = AppConstants.chatSocketManager;
        // Emits through the static emitChatBotSave and then posts submitSignal. The local history
        // is not changed here.
        ChatSocketManager.emitChatBotSave(chatBotAction);
        this.submitSignal.postValue(Boolean.TRUE);
    }

    /**
     * Ignores an empty list or an index at or past the end, leaving previousAction as it was.
     * Callers must pass an index of at least 0; inside this class they pass either size-1 on a
     * non-empty list or c-1 with c greater than 0.
     */
    public final void setPreviousAction(int i) {
        SnapshotStateList actions = this.history;
        if (!actions.isEmpty() && i < actions.size()) {
            this.previousAction = (ChatBotAction) this.history.get(i);
        }
    }

    public final boolean isRunning() {
        return ((Boolean) this.runningState.getValue()).booleanValue();
    }

    /**
     * Upserts like updateHistory, but first resets showRevert on the incoming action: true only
     * for type "questionnaire", false otherwise.
     */
    public final void addToHistory(ChatBotAction chatBotAction) {
        Intrinsics.checkNotNullParameter(chatBotAction, "chatBotAction");
        SnapshotStateList actions = this.history;
        ListIterator it = actions.listIterator();
        int i = 0;
        int c = -1;
        while (true) {
            ListIterator listIterator = it;
            if (!listIterator.hasNext()) {
                break;
            } else if (Intrinsics.areEqual(((ChatBotAction) listIterator.next()).getId(), chatBotAction.getId())) {
                c = i;
                break;
            } else {
                i++;
            }
        }
        chatBotAction.setShowRevert(Boolean.valueOf(Intrinsics.areEqual(chatBotAction.getChatBotType(), "questionnaire")));
        if (c == -1) {
            actions.add(chatBotAction);
        } else {
            actions.set(c, chatBotAction);
        }
        // Only a replacement at index 1 or later points previousAction at the entry before it. An
        // append, or a replacement at index 0, keeps the older previousAction. Example: replacing
        // at index 2 of [A,B,C] sets previousAction to B, and B's showRevert then becomes false.
        if (c > 0) {
            setPreviousAction(c - 1);
        }
        // Unlike updateHistory, this hides the earlier entry's revert without checking its current
        // value or the new action's type.
        if (this.previousAction != null) {
            ListIterator it2 = actions.listIterator();
            Object obj = null;
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next = it2.next();
                ChatBotAction current = this.previousAction;
                if (Intrinsics.areEqual(((ChatBotAction) next).getId(), current != null ? current.getId() : null)) {
                    obj = next;
                    break;
                }
            }
            ChatBotAction chatBotAction2 = (ChatBotAction) obj;
            if (chatBotAction2 != null) {
                chatBotAction2.setShowRevert(Boolean.FALSE);
            }
        }
    }
}
