/*
 * Holds the chat room list state as LiveData and observable fields, starts room loads on a
 * background thread, opens rooms, and shows published room lists. loadRooms sets the indicators on
 * the calling thread, then hands reset and loadingMore to RoomListLoader; publishRooms either runs
 * a ToggleRunner tagged 1 through AppFlags.callbackHolder or sends a ChatRoom on
 * ApiEndpoint.chatRoomEvents. handleRoom merges a received ChatRoom into rooms on the UI thread,
 * and memberSource gets a copy of rooms each time.
 */
package app.chat2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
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

public final class ChatRoomViewModel extends StateViewModel {
    public final ChatListState chatSource = new ChatListState();
    public String filterText;
    public final ChatListAdapter memberSource = new ChatListAdapter();
    public final MutableLiveData messagesState = new MutableLiveData();
    public final ObservableBoolean isLoading = new ObservableBoolean();
    public final MutableLiveData progressVisibility = new MutableLiveData();
    public final int pageSize;
    public final MutableLiveData roomsState = new MutableLiveData();
    public List<RoomWithMembersEncounters> rooms = new ArrayList();
    /**
     * Content starts at 0 (View.VISIBLE) while the empty view starts at 8 (View.GONE).
     */
    public final MutableLiveData contentVisibility = new MutableLiveData(Integer.valueOf(0));
    public int pageNumber = 1;
    public final MutableLiveData emptyVisibility = new MutableLiveData(Integer.valueOf(8));
    public int pageIndex;
    public final MutableLiveData errorState = new MutableLiveData();

    @Override
    public final ViewState getState() {
        return this.chatSource;
    }

    public ChatRoomViewModel() {
        this.pageSize = 10;
    }

    /**
     * Mask bits 1, 2 and 4 force reset, refreshing and loadingMore to false; with mask 1 and
     * refreshing true, progress and empty views are hidden and isLoading turns on.
     * LiveData.setValue requires the main thread, so call this there.
     */
    public static void loadRooms(ChatRoomViewModel viewModel, boolean reset, boolean refreshing, boolean loadingMore, int mask) {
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
        // The load runs on a new thread, so this method returns as soon as the indicators are set.
        new Thread(new RoomListLoader(viewModel, reset, loadingMore)).start();
    }

    public final void openRoom(Context context, RoomWithMembersEncounters roomWithMembersEncounters, boolean fromNotification) {
        Intent intent;
        Intrinsics.checkNotNullParameter(roomWithMembersEncounters, "roomWithMembersEncounters");
        Bundle bundle2 = new Bundle();
        if (fromNotification) {
            // Added before the room-type check, so whichever activity opens receives the
            // notificationType extra.
            bundle2.putString("notificationType", "9");
        }
        // areEqual accepts a null room type, which then falls through to ChatDetailActivity.
        if (Intrinsics.areEqual(roomWithMembersEncounters.getRoom().getRoomType(), "chatbot")) {
            intent = new Intent(context, ChatBotActivity.class);
            bundle2.putSerializable("fromChat", Boolean.TRUE);
            intent.putExtras(bundle2);
        } else {
            intent = new Intent(context, ChatDetailActivity.class);
            bundle2.putSerializable("room", roomWithMembersEncounters);
            intent.putExtras(bundle2);
        }
        context.startActivity(intent);
    }

    /** Shows a room list published for this list (more: a further page, added to the rooms shown). */
    public final void handleRoom(android.app.Activity activity, com.d2d.mobile.model.chat.ChatRoom chatRoom, boolean more) {
        // A ChatRoom with no data, as publishRooms sends for an empty list, is handled as an empty
        // page.
        List<RoomWithMembersEncounters> listed = chatRoom.getData() == null ? new ArrayList<>() : chatRoom.getData();
        // All list and LiveData changes run on the UI thread, since setValue and adapter
        // notifications must happen there.
        activity.runOnUiThread(() -> {
            // A first page or refresh replaces the list; a further page appends, e.g. 10 rooms
            // shown plus a page of 10 gives 20.
            if (!more) rooms.clear();
            rooms.addAll(listed);
            memberSource.context = activity;
            // The adapter gets its own copy, so later changes to rooms do not reach it until the
            // next call.
            memberSource.roomsList = new ArrayList<>(rooms);
            memberSource.notifyDataSetChanged();
            isLoading.set(false);
            progressVisibility.setValue(View.GONE);
            emptyVisibility.setValue(View.GONE);
            // The messages view shows (0) only when no rooms are listed and is hidden (8)
            // otherwise.
            messagesState.setValue(rooms.isEmpty() ? 0 : 8);
            contentVisibility.setValue(1);
        });
    }

    public final void publishRooms(ArrayList<RoomWithMembersEncounters> arrayList, boolean reset) {
        // With callbacks on, the room list is not published; a ToggleRunner tagged 1 goes into the
        // shared holder and is run from there if the holder is non-null.
        if (ApiEndpoint.CALLBACK_ENABLED) {
            java.util.concurrent.atomic.AtomicReference<Object> callbackHolder = AppFlags.callbackHolder;
            callbackHolder.set(new ToggleRunner(this, reset, 1));
            Function0 noArgFunction = (Function0) callbackHolder.get();
            if (noArgFunction != null) {
                noArgFunction.invoke();
            }
            return;
        }
        ChatRoom chatRoom = new ChatRoom();
        if (!arrayList.isEmpty()) {
            chatRoom.setData(arrayList);
            chatRoom.setTotal(arrayList.size());
        }
        ApiEndpoint.chatRoomEvents.publish(chatRoom);
    }
}
