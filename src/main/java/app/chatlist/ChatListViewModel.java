/*
 * View model for the chat list that owns the list's adapter and a tabState live value, and offers
 * one fixed ChatListState as its state. The constructor registers an EmptyStateObservers, built
 * with kind 4 and this model, as a data observer on the adapter.
 */
package app.chatlist;

import com.d2d.mobile.database.AppDatabase;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;


import app.mvi.StateViewModel;
import app.mvi.ViewState;

import com.d2d.mobile.AppApplication;

import java.util.ArrayList;

public final class ChatListViewModel extends StateViewModel {
    public final ChatListState chatListState;
    public final ChatListAdapter adapter = new ChatListAdapter();
    public final MutableLiveData tabState;

    public ChatListViewModel() {
        this.chatListState = new ChatListState();
        new ObservableBoolean();
        new MutableLiveData();
        new MutableLiveData();
        this.tabState = new MutableLiveData();
        new MutableLiveData(Integer.valueOf(0));
        new MutableLiveData(Integer.valueOf(8));
        new MutableLiveData();
        new ArrayList<>();
        AppApplication application = AppApplication.instance;
        AppDatabase.getInstance().roomEncounterDao();
        this.adapter.registerAdapterDataObserver(new androidx.viewpager2.adapter.EmptyStateObservers(4, this));
    }

    @Override
    public final ViewState getState() {
        // Returns the same object every time; BaseStateFragment renders it when the state live
        // data holds no value yet.
        return this.chatListState;
    }
}
