/*
 * Deferred work for ClosedChatsFragment, run when posted to a handler. Mode 0, posted by onRetry
 * after 500 ms, refetches the rooms. Other modes show the first room in the shared chat list and
 * mark it selected.
 */
package app.callbacks2;

import app.chatlist.ChatListFragment;
import com.d2d.mobile.screens.home.ui.chat.ChatsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentTask implements Runnable {


   public final ClosedChatsFragment owner;

   // 0 reloads the rooms, any other value opens the first room
   public final int mode;

  public FragmentTask( ClosedChatsFragment owner, int mode) {
     this.mode = mode;
     this.owner = owner;
  }

   @Override
   public final void run() {
      int mode = this.mode;
      ClosedChatsFragment fragment;
      int position;
      switch (mode) {
         case 0:
            fragment = this.owner;
            position = ClosedChatsFragment.defaultPosition;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ChatListViewModel.fetchRooms(fragment.getViewModel(), false, false, false, 7);
            break;
         default:
            fragment = this.owner;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ChatsFragment.Companion.getClass();
            ChatListFragment chatList = ChatsFragment.chatViewModel;
            // Needs both a shared ChatListFragment and a rooms adapter; if either is missing, the
            // detail step is skipped.
            if (chatList != null && fragment.getViewModel().roomsAdapter != null) {
               ChatListFragment.showChatDetail(chatList, fragment.getViewModel().roomsAdapter.roomAt(0), 0);
            }

            position = ClosedChatsFragment.defaultPosition;
            if (fragment.getViewModel().roomsAdapter != null) {
               // Selecting index 0 and notifying rebinds the rows against the new selection.
               fragment.getViewModel().roomsAdapter.selectedPosition = 0;
               fragment.getViewModel().roomsAdapter.notifyDataSetChanged();
            }
      }

   }
}
