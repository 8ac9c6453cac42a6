/*
 * Holds the host activity and tab layout for a chat list, and opens a room's detail screen over
 * it. showChatDetail puts the room into a Bundle, adds a nonzero other-room number, attaches the
 * Bundle to a new ChatDetailFragment and adds that fragment to the moreContainer view through the
 * activity's fragment manager. openRoom is the instance entry point. scrollToSelection schedules a
 * TaskRunner on the main thread. Both paths log failures instead of throwing them.
 */
package app.chatlist;

import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import app.logging.Logger2;

import app.tasks2.TaskRunner;

import com.d2d.mobile.model.encounter.RoomWithMembersEncounters;
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment;
import com.google.android.material.tabs.TabLayout;
import com.mdstelehealth.provider.R;

import java.util.Objects;

public final class ChatListFragment extends ViewModel {
    /**
     * Must be set before a room is opened: a null activity fails requireNonNull, and the catch
     * block logs the failure instead of showing the detail.
     */
    public FragmentActivity activity;
    public boolean pendingRedirect;
    public TabLayout tabLayout;

    /**
     * A null room returns without doing anything.
     */
    public static void showChatDetail(ChatListFragment chatListFragment, RoomWithMembersEncounters roomWithMembersEncounters, int otherChatRoom) {
        if (roomWithMembersEncounters != null) {
            try {
                Bundle bundle = new Bundle();
                bundle.putSerializable("room", roomWithMembersEncounters);
                // Room info is always empty here, so it is never added
                String roomInfo = "";
                boolean isEmpty = roomInfo.length() == 0;
                if (!isEmpty) {
                    bundle.putSerializable("roomInfo", roomInfo);
                }
                // Zero means there is no other room, so the key is left out; for example, 5 is
                // stored as Integer 5 under "other_chat_room".
                if (otherChatRoom != 0) {
                    bundle.putSerializable("other_chat_room", Integer.valueOf(otherChatRoom));
                }
                ChatDetailFragment chatDetailFragment = new ChatDetailFragment();
                chatDetailFragment.setArguments(bundle);
                FragmentActivity hostActivity = chatListFragment.activity;
                Objects.requireNonNull(hostActivity);
                FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // The fragment is added, not replaced, so the detail stacks over whatever already
                // sits in moreContainer; this transaction records no back-stack entry.
                transaction.add(R.id.moreContainer, chatDetailFragment, null);
                transaction.commit();
            } catch (Exception e) {
                Logger2.logError("redirectTabFragment1 error: ", e, false);
            }
        }
    }

    /** Opens the room in this list's detail pane (showChatDetail). */
    public final void openRoom(RoomWithMembersEncounters room, int otherChatRoom) {
        showChatDetail(this, room, otherChatRoom);
    }

    public final void scrollToSelection() {
        try {
            // The Handler is bound to the main Looper, so the task runs on the UI thread even when
            // this is called from another thread; the delay of 1500 is in milliseconds.
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(17, this), 1500L);
        } catch (Exception e) {
            Logger2.logError("setSelection error: ", e, false);
        }
    }
}
