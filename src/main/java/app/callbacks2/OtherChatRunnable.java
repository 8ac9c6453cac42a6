/*
 * Opens one chat room's detail from the other-chats list as a deferred task. The mode field, fixed
 * by which constructor is used, picks the route. Mode 0 fetches the fragment's view model and
 * hands the room and host activity to ChatsViewModel.openChatDetail. Mode 1 either launches
 * ChatDetailActivity through the fragment's takeOverLauncher on portrait-only devices, or shows
 * the room in the shared ChatListFragment held by ChatsFragment and scrolls that list to its
 * selection.
 */
package app.callbacks2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.chatlist.ChatListFragment;
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters;
import com.d2d.mobile.screens.chat.detail.ChatDetailActivity;
import com.d2d.mobile.screens.home.ui.chat.ChatsFragment;
import com.mdstelehealth.provider.R;

public final class OtherChatRunnable implements Runnable {
    public final RoomWithMembersEncounters room;
    public final OtherChatsFragment fragment;
    public final int mode;

    /**
     * Argument order alone selects the behaviour: putting the room first gives mode 1, the
     * launcher or shared-list route.
     */
    public OtherChatRunnable(RoomWithMembersEncounters p1, OtherChatsFragment p2) {
        this.mode = 1;
        this.room = p1;
        this.fragment = p2;
    }

    /**
     * Putting the fragment first gives mode 0, the plain open route.
     */
    public OtherChatRunnable(OtherChatsFragment p1, RoomWithMembersEncounters p2) {
        this.mode = 0;
        this.fragment = p1;
        this.room = p2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        RoomWithMembersEncounters room = this.room;
        OtherChatsFragment otherChatsFragment = this.fragment;
        switch (i) {
            case 0:
                // makes sure the view model exists before opening the chat
                otherChatsFragment.getViewModel();
                FragmentActivity requireActivity = otherChatsFragment.requireActivity();
                ChatsViewModel.openChatDetail(requireActivity, room);
                return;
            default:
                // In mode 1 a null room does nothing, while mode 0 passes the room on without a
                // check.
                if (room != null) {
                    // The portrait_only resource flag chooses between a separate detail screen and
                    // the shared list. The extras carry the room under "room" and the integer 2
                    // under "other_chat_room".
                    if (otherChatsFragment.getResources().getBoolean(R.bool.portrait_only)) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("room", room);
                        bundle.putSerializable("other_chat_room", 2);
                        Intent intent = new Intent(otherChatsFragment.getContext(), ChatDetailActivity.class);
                        intent.putExtras(bundle);
                        // Launching through the registered launcher sends the activity's result to
                        // the callback that the fragment's constructor registered.
                        otherChatsFragment.takeOverLauncher.launch(intent, null);
                        return;
                    }
                    // ChatsFragment.chatViewModel is a static field that is read and null-checked
                    // before each use, so a missing list skips that step rather than failing.
                    ChatListFragment chatListFragment = ChatsFragment.chatViewModel;
                    if (chatListFragment != null) {
                        // The 2 passed here matches the other_chat_room value used on the portrait
                        // route.
                        ChatListFragment.showChatDetail(chatListFragment, room, 2);
                    }
                    ChatListFragment chatListFragment2 = ChatsFragment.chatViewModel;
                    if (chatListFragment2 != null) {
                        chatListFragment2.scrollToSelection();
                    }
                }
                return;
        }
    }
}
