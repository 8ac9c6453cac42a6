/*
 * Deferred action that opens a chat room screen on behalf of AppointmentsFragment when run. The
 * constructor's argument order picks the behavior. (fragment, room) sets kind 0 and starts
 * ChatDetailActivity flagged as coming from chats. (room, fragment) sets kind 1 and either starts
 * ChatDetailActivity or, when the portrait_only resource is false, shows the room in the
 * ChatListFragment held by ChatsFragment.chatViewModel.
 */
package app.appointments2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.chatlist.ChatListFragment;

import com.d2d.mobile.model.encounter.RoomWithMembersEncounters;
import com.d2d.mobile.screens.chat.detail.ChatDetailActivity;
import com.d2d.mobile.screens.home.ui.chat.ChatsFragment;
import com.mdstelehealth.provider.R;

import kotlin.jvm.internal.Intrinsics;

public final class RoomOpenRunnable implements Runnable {
    public final int kind;
    public final AppointmentsFragment fragment;
    public final RoomWithMembersEncounters room;

    public RoomOpenRunnable(AppointmentsFragment appointmentsFragment, RoomWithMembersEncounters roomWithMembersEncounters) {
        this.kind = 0;
        this.fragment = appointmentsFragment;
        this.room = roomWithMembersEncounters;
    }

    public RoomOpenRunnable(RoomWithMembersEncounters roomWithMembersEncounters, AppointmentsFragment appointmentsFragment) {
        this.kind = 1;
        this.room = roomWithMembersEncounters;
        this.fragment = appointmentsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 delegates to openChatDetail, which does nothing while the fragment has no
                // ViewModel.
                RoomOpenRunnable.openChatDetail(this.fragment, this.room);
                return;
            default:
                AppointmentsFragment appointmentsFragment = this.fragment;
                RoomWithMembersEncounters roomWithMembersEncounters = this.room;
                Intrinsics.checkNotNullParameter(appointmentsFragment, "this$0");
                // A null room makes kind 1 a no-op, whereas kind 0 throws in openChatDetail for a
                // null room.
                if (roomWithMembersEncounters != null) {
                    // When portrait_only is true, a separate ChatDetailActivity is started.
                    // Otherwise the room is shown through the static ChatListFragment, and that
                    // step is skipped when the field is null.
                    if (appointmentsFragment.getResources().getBoolean(R.bool.portrait_only)) {
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(appointmentsFragment.getContext(), ChatDetailActivity.class);
                        bundle.putSerializable("room", roomWithMembersEncounters);
                        intent.putExtras(bundle);
                        appointmentsFragment.startActivity(intent);
                        return;
                    }
                    ChatListFragment chatListFragment = ChatsFragment.chatViewModel;
                    if (chatListFragment != null) {
                        ChatListFragment.showChatDetail(chatListFragment, roomWithMembersEncounters, 0);
                    }
                    // The field is read again rather than reused, so scrollToSelection runs only
                    // if it is still non-null at this point.
                    ChatListFragment chatListFragment2 = ChatsFragment.chatViewModel;
                    if (chatListFragment2 != null) {
                        chatListFragment2.scrollToSelection();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public static final void openChatDetail(AppointmentsFragment appointmentsFragment, RoomWithMembersEncounters roomWithMembersEncounters) {
        Intrinsics.checkNotNullParameter(appointmentsFragment, "this$0");
        if (appointmentsFragment.viewModel != null) {
            Context requireActivity = appointmentsFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            Intrinsics.checkNotNullExpressionValue(roomWithMembersEncounters, "roomMemberWithEncounters");
            Bundle bundle = new Bundle();
            // The intent_is_from_chats flag is set only on this kind 0 path, not on kind 1's
            // portrait path.
            bundle.putBoolean("intent_is_from_chats", true);
            bundle.putSerializable("room", roomWithMembersEncounters);
            Intent intent = new Intent(requireActivity, ChatDetailActivity.class);
            intent.putExtras(bundle);
            requireActivity.startActivity(intent);
        }
    }
}
