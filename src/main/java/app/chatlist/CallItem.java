package app.chatlist;

import androidx.databinding.BaseObservable;

import com.d2d.mobile.model.encounter.MembersItem;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Date;

/**
 * The state one row of the chat list shows (ChatListAdapter fills it on bind, the row binding
 * reads it): the member the chat is with, its name and photo, whether the chat is active and its
 * status text, the last update, the complaint, and the subscription that loads the row's unread
 * count.
 */
public final class CallItem extends BaseObservable {
    public MembersItem member;
    public Date updatedTime;
    public String status;
    public boolean active;
    public String photo;
    public String name;
    public String complaint;
    public Disposable handle;
    // The unread count the row shows beside the name, and its visibility (the row bindings read both).
    public String unreadCount;
    public int unreadVisibility = 8;
}
