/*
 * Holds the chat room list screen's state as LiveData and observable fields, starts room loads on
 * a background thread, opens a tapped room, and publishes loaded rooms. loadRooms sets the
 * progress, empty and loading indicators on the calling thread before the loader thread starts, so
 * it must run on the main thread, as LiveData.setValue requires. publishRooms either runs a
 * ToggleRunner through the shared AppFlags.callbackHolder or sends a ChatRoom on
 * ApiEndpoint.chatListEvents.
 */
package app.chat2;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiEndpoint;
import app.callbacks3.ToggleRunner;
import app.chatlist.ChatListAdapter;
import app.chatlist.ChatListState;
import app.chatlist.RoomListLoader;
import app.common.AppFlags;
import kotlin.jvm.functions.Function0;
import app.mvi.StateViewModel;
import app.mvi.ViewState;
import kotlin.jvm.internal.Intrinsics;

import com.d2d.mobile.model.chat.ChatRoom;
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters;
import com.d2d.mobile.screens.chat.detail.ChatDetailActivity;
import com.d2d.mobile.screens.chatbot.ChatBotActivity;

import java.util.ArrayList;
import java.util.List;

public final class ChatListViewModel extends StateViewModel {
    public final ChatListState chatSource = new ChatListState();
    public String filterText;
    public final ChatListAdapter memberSource = new ChatListAdapter();
    public final ObservableBoolean isLoading = new ObservableBoolean();
    public final MutableLiveData progressVisibility = new MutableLiveData();
    public final int pageSize;
    public final MutableLiveData roomsState = new MutableLiveData();
    public List<RoomWithMembersEncounters> rooms = new ArrayList();
    public final MutableLiveData contentVisibility = new MutableLiveData();
    public final MutableLiveData messagesState = new MutableLiveData();
    /** The text of a failed load or action, shown as a toast (ClosedChatFragment). */
    public final MutableLiveData errorMessage = new MutableLiveData();
    public int pageNumber = 1;
    /**
     * Starts at 8 (View.GONE), so the empty view stays hidden until a load sets it.
     */
    public final MutableLiveData emptyVisibility = new MutableLiveData(Integer.valueOf(8));
    public int pageIndex;

    @Override
    public final ViewState getState() {
        return this.chatSource;
    }

    public ChatListViewModel() {
        this.pageSize = 10;
    }

    /**
     * Each set bit of mask forces one flag to false: 1 for reset, 2 for refreshing, 4 for
     * loadingMore. For example, mask 6 with all three flags true leaves only reset true, which
     * takes the last branch below and shows progress.
     */
    public static void loadRooms(ChatListViewModel viewModel, boolean reset, boolean refreshing, boolean loadingMore, int mask) {
        Integer visible = 0;
        if ((mask & 1) != 0) {
            reset = false;
        }
        if ((mask & 2) != 0) {
            refreshing = false;
        }
        if ((mask & 4) != 0) {
            loadingMore = false;
        }
        ObservableBoolean isLoading = viewModel.isLoading;
        MutableLiveData emptyVisibility = viewModel.emptyVisibility;
        MutableLiveData progressVisibility = viewModel.progressVisibility;
        // 0 and 8 match View.VISIBLE and View.GONE. Refreshing wins over loadingMore: it hides
        // both views and sets isLoading; loading more hides progress but shows the empty view; a
        // plain load shows only progress.
        Integer gone = 8;
        if (refreshing) {
            progressVisibility.setValue(gone);
            emptyVisibility.setValue(gone);
            isLoading.set(true);
        } else if (loadingMore) {
            progressVisibility.setValue(gone);
            emptyVisibility.setValue(visible);
            isLoading.set(false);
        } else {
            progressVisibility.setValue(visible);
            emptyVisibility.setValue(gone);
            isLoading.set(false);
        }
        // The loader gets reset and loadingMore only; refreshing affects just the indicators
        // above.
        new Thread(new RoomListLoader(reset, loadingMore, viewModel)).start();
    }

    /**
     * Reads the room at position from memberSource; a room type of "chatbot" opens ChatBotActivity
     * with fromChat true, and any other type, null included, opens ChatDetailActivity with the
     * whole room serialized under "room".
     */
    public static void openRoomAt(ChatListViewModel viewModel, FragmentActivity fragmentActivity, int position) {
        RoomWithMembersEncounters roomWithMembersEncounters = viewModel.memberSource.getRoomAt(position);
        Intent intent;
        Bundle bundle2 = new Bundle();
        if (Intrinsics.areEqual(roomWithMembersEncounters.getRoom().getRoomType(), "chatbot")) {
            intent = new Intent(fragmentActivity, ChatBotActivity.class);
            bundle2.putSerializable("fromChat", Boolean.TRUE);
            intent.putExtras(bundle2);
        } else {
            intent = new Intent(fragmentActivity, ChatDetailActivity.class);
            bundle2.putSerializable("room", roomWithMembersEncounters);
            intent.putExtras(bundle2);
        }
        fragmentActivity.startActivity(intent);
    }

    public final void publishRooms(ArrayList<RoomWithMembersEncounters> arrayList, boolean reset) {
        // With callbacks on, a ToggleRunner tagged 2 is stored in the app-wide holder, read back
        // and run as a no-argument function if non-null; arrayList is not used and nothing is
        // published on this path.
        if (ApiEndpoint.CALLBACK_ENABLED) {
            java.util.concurrent.atomic.AtomicReference<Object> callbackHolder = AppFlags.callbackHolder;
            callbackHolder.set(new ToggleRunner(this, reset, 2));
            Function0 noArgFunction = (Function0) callbackHolder.get();
            if (noArgFunction != null) {
                noArgFunction.invoke();
            }
            return;
        }
        // An empty list still publishes a ChatRoom, just without data or total set, so subscribers
        // always get an event.
        ChatRoom chatRoom = new ChatRoom();
        if (!arrayList.isEmpty()) {
            chatRoom.setData(arrayList);
            chatRoom.setTotal(arrayList.size());
        }
        ApiEndpoint.chatListEvents.publish(chatRoom);
    }
}
