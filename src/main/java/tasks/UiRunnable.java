package tasks;

import androidx.fragment.app.FragmentActivity;

import app.callbacks2.ChatListViewModel;
import app.callbacks2.ClosedChatsFragment;
import app.chatlist.ChatListFragment;
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters;
import com.d2d.mobile.screens.home.ui.chat.ChatsFragment;
import com.mdstelehealth.provider.R;

/**
 * Work posted to the UI thread for a screen; [kind] says which. Kind 7: the closed-chats tab found
 * the room its "roomInfo" argument names and opens it, the same way a tap on a closed room does
 * (its own screen on portrait-only layouts, the shared chat list's detail pane otherwise).
 */
public final class UiRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public UiRunnable(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        if (kind != 7) {
            throw new IllegalStateException("UiRunnable: unknown kind " + kind);
        }
        ClosedChatsFragment fragment = (ClosedChatsFragment) owner;
        RoomWithMembersEncounters room = (RoomWithMembersEncounters) value;
        FragmentActivity activity = fragment.getActivity();
        // A room that no longer exists, or a fragment already gone, opens nothing.
        if (room == null || activity == null) {
            return;
        }
        if (fragment.getResources().getBoolean(R.bool.portrait_only)) {
            ChatListViewModel.openChatDetail(activity, room, fragment.activityLauncher);
            return;
        }
        ChatListFragment chatListFragment = ChatsFragment.chatViewModel;
        if (chatListFragment != null) {
            ChatListFragment.showChatDetail(chatListFragment, room, 0);
        }
    }
}
