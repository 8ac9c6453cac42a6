/*
 * Deferred refetch steps for MyChatFragment's room list, chosen by mode. Modes 0 and 1 rerun the
 * search with the current text, taking the filter from AppFlags.filterChecked or the checkbox
 * respectively, and mode 1 first goes back to page 1. Mode 2 loads rooms only when none are held
 * or a roomInfo argument is present. Other modes open the first room unless a redirect is pending,
 * then reset the fragment's index to 0.
 */
package app.callbacks2;

import app.chatlist.ChatListFragment;
import app.common.AppFlags;

import com.d2d.mobile.screens.home.ui.chat.ChatsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SearchRunnable implements Runnable {


    public final MyChatFragment owner;

    public final int mode;

    public SearchRunnable(MyChatFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        MyChatFragment fragment;
        KProperty[] properties;
        switch (mode) {
            case 0:
                fragment = this.owner;
                properties = MyChatFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ChatSearchViewModel.fetchRooms(fragment.getViewModel(), false, false, false, AppFlags.filterChecked,
                        fragment.getBinding18().searchInput.getText().toString(), 7);
                return;
            case 1:
                fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().setCurrentPage(1);
                ChatSearchViewModel.fetchRooms(fragment.getViewModel(), true, false, false,
                        fragment.getBinding18().filterCheckBox.isChecked(),
                        fragment.getBinding18().searchInput.getText().toString(), 6);
                return;
            case 2:
                fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.getViewModel().rooms.isEmpty()) {
                    // The first load passes null in place of search text.
                    ChatSearchViewModel.fetchRooms(fragment.getViewModel(), false, false, false, false, null, 31);
                } else if (MyChatFragment.hasRoomInfoArgument(fragment)) {
                    ChatSearchViewModel.fetchRooms(fragment.getViewModel(), true, false, false, false,
                            fragment.getBinding18().searchInput.getText().toString(), 14);
                }
                return;
            default:
                fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ChatsFragment.Companion.getClass();
                ChatListFragment chatList = ChatsFragment.chatViewModel;
                Boolean pendingRedirect;
                if (chatList != null) {
                    pendingRedirect = chatList.pendingRedirect;
                } else {
                    pendingRedirect = null;
                }

                // Requires ChatsFragment.chatViewModel to be set with a non-null pendingRedirect;
                // otherwise checkNotNull throws before the index is reset.
                Intrinsics.checkNotNull(pendingRedirect);
                if (!pendingRedirect) {
                    chatList = ChatsFragment.chatViewModel;
                    if (chatList != null) {
                        ChatListFragment.showChatDetail(chatList, fragment.getViewModel().roomsAdapter.roomAt(0), 0);
                    }
                }

                properties = MyChatFragment.delegatedProperties;
                // The index is reset to 0 whether or not room 0 was opened.
                fragment.setIndex(0);
                return;
        }
    }
}
