/*
 * Feeds the other-chats RecyclerView from a list of RoomWithMembersEncounters supplied through
 * setItems. Each bind rebuilds the row's ActivityItem from the room: labels, the first patient and
 * first provider members with their derived names and photos, the parsed update date and the
 * encounter complaint. It then starts a database chat query for the room whose listener works
 * against that same item, replacing any earlier subscription. The item is pushed into the data
 * binding, and the message and name views are tagged with the position and room id and given click
 * listeners. The selected row is tinted grey. Detaching a row disposes its query subscription.
 */
package app.callbacks2;

import com.d2d.mobile.database.AppDatabase;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.melvotra.ChatActionListener;
import app.callbacks3.StringUtils;
import app.chat.ChatSocketManager;
import app.common.AppFlags;
import app.common.AppUtils;
import androidx.core.content.ContextCompat;
import app.databinding.ChatItemBinding;
import app.format.DateFormats;
import app.dispatch.ViewUtils;
import app.format.DateFormats;
import app.listeners.QueryListener;
import app.query.ChatQuery;
import io.reactivex.rxjava3.disposables.Disposable;
import app.binding.RowBinder;
import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.BaseUserModel;
import com.d2d.mobile.model.encounter.EncountersItem;
import com.d2d.mobile.model.encounter.MembersItem;
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters;
import com.mdstelehealth.provider.R;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

public final class OtherChatsAdapter extends RecyclerView.Adapter {
    /**
     * Receiver of row actions; the fragment sets itself here in onCreateView.
     */
    public ChatActionListener listener;
    /**
     * Raw list of RoomWithMembersEncounters, null until setItems is first called.
     */
    public List rooms;
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created. It is used only for the background colours.
     */
    public Context context;
    /**
     * Index of the highlighted row. While it is -1, bind leaves every row's background untouched.
     */
    public int selectedPosition = -1;

    @Override
    public final int getItemCount() {
        Collection collection = rooms;
        // A null list and an empty list both count as zero rows.
        return (collection == null || collection.isEmpty()) ? 0 : rooms.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OtherChatViewHolder holder = (OtherChatViewHolder)viewHolder;

        RoomWithMembersEncounters roomWithMembersEncounters = (RoomWithMembersEncounters)rooms.get(position);

        ActivityItem activityItem = holder.rowState;

        activityItem.chatViewLabel = AppUtils.getLabel(AppApplication.instance.getApplicationContext(), "chat_view");
        activityItem.takeOverLabel = AppUtils.getLabel(AppApplication.instance.getApplicationContext(), "take_over");

        activityItem.patientLabel = AppUtils.getLabel(AppApplication.instance.getApplicationContext(), "patient");

        activityItem.providerLabel = AppUtils.getLabel(AppApplication.instance.getApplicationContext(), "provider");


        // Reset before the search so a recycled item never keeps the previous room's member. The
        // first member whose user type equals "patient" wins.
        activityItem.patient = null;
        for (MembersItem membersItem: (Iterable<MembersItem>)roomWithMembersEncounters.getMembers()) {
            if (Objects.equals(membersItem.getUserType(), "patient")) {
                activityItem.patient = membersItem;
                break;
            }
        }

        // The same reset-and-first-match rule applies for "provider".
        activityItem.provider = null;
        for (MembersItem membersItem2 : (Iterable<MembersItem>)roomWithMembersEncounters.getMembers()) {
            if (Objects.equals(membersItem2.getUserType(), "provider")) {
                activityItem.provider = membersItem2;
                break;
            }
        }


        String updatedAt = roomWithMembersEncounters.getRoom().getUpdatedAt();

        // A room without an updated-at string gets a null date instead of a parse attempt.
        activityItem.updatedDate = updatedAt != null ? DateFormats.parseDate(updatedAt) : null;
        if (Objects.equals(roomWithMembersEncounters.getRoom().isActive(), 0)) {
            String updatedAt1 = roomWithMembersEncounters.getRoom().getUpdatedAt();
            if (updatedAt1 != null) {
                DateFormats.formatDate(updatedAt1);
            }


            AppApplication instance5 = ChatSocketManager.getAppInstance();
            Context applicationContext = instance5.getApplicationContext();

            AppUtils.getLabel(applicationContext, "chat_status_closed");
            AppApplication instance7 = ChatSocketManager.getAppInstance();
            Context applicationContext2 = instance7.getApplicationContext();


            AppUtils.getLabel(applicationContext2, "chat_status_closed_without_notes");
        } else {
            AppApplication instance9 = ChatSocketManager.getAppInstance();
            Context applicationContext3 = instance9.getApplicationContext();

            AppUtils.getLabel(applicationContext3, "chat_status_active");
        }
        // The patient name passes first name, a space and last name to StringUtils.join when a
        // last name exists, and otherwise uses the first name alone. Because both the photo and
        // the first-name-only case go through string conversion, a null value there becomes the
        // text "null".
        if (activityItem.patient != null) {
            activityItem.patientPhoto = String.valueOf(activityItem.patient.getPhoto());
            BaseUserModel baseUserModel = activityItem.patient;


            if (baseUserModel.getLastName() != null) {

                baseUserModel = activityItem.patient;

                String firstName = baseUserModel.getFirstName();

                baseUserModel = activityItem.patient;

                String lastName = baseUserModel.getLastName();

                activityItem.patientName = StringUtils.join(firstName, " ", lastName);

            } else {
                String join = "" + activityItem.patient.getFirstName();
                activityItem.patientName = join;
            }
        } else {
            // With no patient, the photo is empty and the name is the waiting_for_patient label.
            activityItem.patientPhoto = "";

            String str = AppUtils.getLabel(AppApplication.instance.getApplicationContext(), "waiting_for_patient");
            activityItem.patientName = str;
        }


        // The provider name prefers a non-empty name-with-title. Next it joins first name, a space
        // and last name when the last name is non-empty, and finally it falls back to the first
        // name alone. For example, an empty title with last name "Park" takes the join branch.
        if (activityItem.provider != null) {
            activityItem.providerPhoto = String.valueOf(activityItem.provider.getPhoto());

            MembersItem membersItem2 = activityItem.provider;
            String nameWithTitle = membersItem2.getNameWithTitle();
            String providerName;

            if (nameWithTitle != null && nameWithTitle.length() != 0) {
                membersItem2 = activityItem.provider;
                providerName = membersItem2.getNameWithTitle();
            } else {
                BaseUserModel baseUserModel = activityItem.provider;
                String lastName = baseUserModel.getLastName();

                if (lastName != null && lastName.length() != 0) {
                    BaseUserModel baseUserModel1 = activityItem.provider;
                    String str2 = baseUserModel1.getFirstName();

                    BaseUserModel provider1 = activityItem.provider;
                    String lastN = provider1.getLastName();

                    providerName = StringUtils.join(str2, " ", lastN);
                } else {
                    BaseUserModel baseUserModel1 = activityItem.provider;
                    providerName = baseUserModel1.getFirstName();
                }
            }
            activityItem.providerName = providerName;
        } else {
            activityItem.providerPhoto = "";

            String str = AppUtils.getLabel(AppApplication.instance.getApplicationContext(), "waiting_for_provider");

            activityItem.providerName = str;
        }
        // The complaint is cleared explicitly when the room has no encounter, so a recycled row
        // does not show the previous room's complaint.
        if (roomWithMembersEncounters.getEncounter() != null) {
            EncountersItem encountersItem = roomWithMembersEncounters.getEncounter();
            activityItem.complaint = encountersItem.getComplaint();
        } else {
            activityItem.complaint = null;
        }

        // The query is built for this room's id and the current AppFlags.userId.
        String id = roomWithMembersEncounters.getRoom().getId();
        ChatQuery chatQuery = AppDatabase.getInstance().chatQueryBuilder().buildQuery(id, AppFlags.userId);
        // Disposing the earlier subscription first keeps one live query per row item. Without it,
        // a rebound row would keep listening for the room it showed before.
        if (activityItem.subscription != null) {
            activityItem.subscription.dispose();
        }
        // The listener chain is built around this row's ActivityItem, so query results are
        // delivered against the item that started the query.
        RowBinder rowBinder = new RowBinder(27, activityItem);
        activityItem.subscription = (Disposable) chatQuery.execute(new QueryListener(rowBinder, 9));

        ChatItemBinding chatListRowBinding = holder.binding;
        // executePendingBindings applies the new item at once, before the tags and listeners
        // below, instead of on the next frame.
        chatListRowBinding.setChatMessage(activityItem);
        chatListRowBinding.executePendingBindings();
        View messageText = chatListRowBinding.messageText;
        // The message view carries the adapter position and the name view the room id. Each
        // ChatRowClickListener gets the binding and a mode of 0 or 1 to tell the two clicks apart.
        messageText.setTag(position);
        String roomId = ((RoomWithMembersEncounters)rooms.get(position)).getRoom().getId();
        View nameText = chatListRowBinding.nameText;
        nameText.setTag(roomId);

        messageText.setOnClickListener(new ChatRowClickListener(this, chatListRowBinding, 0));
        nameText.setOnClickListener(new ChatRowClickListener(this, chatListRowBinding, 1));
        View linear = chatListRowBinding.linear;

        // Colour lookups run inside a try, so any exception while colouring is logged and the bind
        // still completes.
        try {
            if (selectedPosition != -1) {
                if (position == selectedPosition) {
                    Context context = this.context;
                    linear.setBackgroundColor(ContextCompat.getColor(context,  R.color.color_transparent_grey));
                } else {
                    Context context2 = this.context;
                    linear.setBackgroundColor(ContextCompat.getColor(context2, R.color.color_white));
                }
            }

        } catch (Exception e) {
            ViewUtils.logError("setSelectedBackground error: ", e, false);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates other_chat_list_row without attaching it to the parent; RecyclerView attaches
        // the row itself.
        ChatItemBinding binding = (ChatItemBinding)ViewUtils.inflateBinding(parent, "parent", R.layout.other_chat_list_row, parent, false, "inflate(\n            Lay\u2026          false\n        )");

        // Stored for the colour lookups in onBindViewHolder; each new holder overwrites it.
        this.context = parent.getContext();

        return new OtherChatViewHolder(binding);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {

        OtherChatViewHolder holder = (OtherChatViewHolder)viewHolder;

        super.onViewDetachedFromWindow(holder);

        // The item is read back from the binding's chatMessage, which onBindViewHolder set. A row
        // that was never bound has none and is skipped.
        ActivityItem rowState = holder.binding.chatMessage;

        if (rowState != null) {
            Disposable cancellable = rowState.subscription;

            // After onBindViewHolder a bound item always has a subscription, so the else branch
            // throws only if that order is broken.
            if (cancellable != null) {
                cancellable.dispose();
            } else {
                throw new UninitializedPropertyAccessException("lateinit property subscription has not been initialized");
            }
        }

    }

    /** Replaces the rows with a loaded page of rooms and redraws the list. */
    public final void setItems(List items) {
        this.rooms = items;
        // Redrawing every row also restarts each visible row's query, because each rebind disposes
        // and replaces the subscription.
        notifyDataSetChanged();
    }
}
