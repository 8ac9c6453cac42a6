package app.callbacks2;

import androidx.databinding.BaseObservable;

import com.d2d.mobile.model.encounter.MembersItem;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Date;

/**
 * The state one row of the other chats list shows (OtherChatsAdapter fills it on bind, the row
 * binding reads it): the patient and provider of the room with their names and photos, the labels,
 * the last update and the complaint, and the subscription that loads the row's unread count.
 */
public final class ActivityItem extends BaseObservable {
    public String chatViewLabel;
    public String takeOverLabel;
    public String patientLabel;
    public String providerLabel;
    public MembersItem patient;
    public MembersItem provider;
    public Date updatedDate;
    public String patientPhoto;
    public String patientName;
    public String providerPhoto;
    public String providerName;
    public String complaint;
    public Disposable subscription;
    /** The room's unread message count, as the subscription last delivered it. */
    public int unreadCount;
}
