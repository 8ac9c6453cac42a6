/*
 * Adapts a list of chat rooms, each bundled with its members and encounter, into rows of a
 * RecyclerView. onCreateViewHolder inflates a row binding and records the parent's Context, which
 * onBindViewHolder later reads for labels and colours. onBindViewHolder fills the holder's
 * CallItem with a patient, name, status, photo and complaint, and subscribes it to a database
 * query for the room. It then sets the row's sections: waiting status, elapsed chat timer,
 * practice name, text colour and selection tint. When a row leaves the window, the CallItem's
 * query subscription is disposed.
 */
package app.chatlist;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.database.AppDatabase;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.logging.Logger2;

import app.common.AppFlags;
import app.common.AppUtils;

import app.util.IdConverter;

import com.d2d.mobile.customui.RelativeTimeTextView;
import com.d2d.mobile.model.BaseUserModel;
import com.d2d.mobile.model.chat.Practice;
import com.d2d.mobile.model.encounter.EncountersItem;
import com.d2d.mobile.model.encounter.MembersItem;
import com.d2d.mobile.model.encounter.Room;
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters;
import com.mdstelehealth.provider.R;

import app.callbacks3.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.ui.appointments.FunctionConsumer;

import app.databinding.ItemTimerBinding;


import app.format.DateFormats;


import io.reactivex.rxjava3.disposables.Disposable;


import androidx.core.view.ViewCompat;

import app.query.ChatQuery;

import app.binding.RowBinder;

public final class ChatListAdapter extends RecyclerView.Adapter<ChatMemberAdapter> {

    /**
     * Set in onCreateViewHolder from the parent view and dereferenced with requireNonNull during
     * binding, so binding before any holder is created would throw.
     */
    @Nullable
    public Context context;

    /**
     * Backing data; getItemCount treats null and empty the same, reporting zero rows.
     */
    @Nullable
    public ArrayList<RoomWithMembersEncounters> roomsList;
    /**
     * When true and the list is non-empty, getItemCount reports a single row whatever the list
     * size.
     */
    public boolean showEmptyRow;
    /**
     * Index of the highlighted row, or -1 for no selection; onBindViewHolder reads it to choose
     * the row's background tint.
     */
    public int selectedPosition = -1;

    /**
     * Never throws: a null list or an index outside the list lands in the catch block and yields a
     * fresh, empty RoomWithMembersEncounters instead.
     */
    public final RoomWithMembersEncounters getRoomAt(int position) {
        try {
            ArrayList<RoomWithMembersEncounters> arrayList = roomsList;
            Objects.requireNonNull(arrayList);
            RoomWithMembersEncounters roomWithMembersEncounters = arrayList.get(position);
            return roomWithMembersEncounters;
        } catch (Exception e) {
            return new RoomWithMembersEncounters();
        }
    }

    /**
     * Returns null only when the list is null or empty; for a non-empty list an out-of-range index
     * still throws from ArrayList.get.
     */
    @Nullable
    public final RoomWithMembersEncounters findRoomAt(int position) {
        RoomWithMembersEncounters roomWithMembersEncounters = null;
        Collection collection = roomsList;
        if (!(collection == null || collection.isEmpty())) {
            ArrayList<RoomWithMembersEncounters> arrayList = roomsList;
            Objects.requireNonNull(arrayList);
            roomWithMembersEncounters = arrayList.get(position);
        }
        return roomWithMembersEncounters;
    }

    @Override
    public int getItemCount() {
        int size;
        Collection collection = roomsList;
        // Example: a list of 5 rooms gives 5, or 1 if showEmptyRow is set; a null or empty list
        // gives 0 either way.
        size = (collection == null || collection.isEmpty()) ? 0 : this.showEmptyRow ? 1 : roomsList.size();
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull ChatMemberAdapter chatMemberAdapter, int position) {
        ArrayList<RoomWithMembersEncounters> arrayList = roomsList;
        Objects.requireNonNull(arrayList);
        RoomWithMembersEncounters roomWithMembersEncounters = arrayList.get(position);
        CallItem callItem = chatMemberAdapter.clickHandler;

        // The first member whose user type is "patient", or null
        MembersItem patient = null;
        // The scan stops at the first match, so with several patient members only the earliest in
        // list order becomes the row's member.
        Iterator<MembersItem> iterator = roomWithMembersEncounters.getMembers().iterator();
        while (iterator.hasNext()) {
            MembersItem candidate = iterator.next();
            if (Objects.equals(candidate.getUserType(), "patient")) {
                patient = candidate;
                break;
            }
        }
        callItem.member = patient;

        String updatedAt = roomWithMembersEncounters.getRoom().getUpdatedAt();
        callItem.updatedTime = updatedAt != null ? DateFormats.parseDate(updatedAt) : null;
        Integer active = roomWithMembersEncounters.getRoom().isActive();
        // A null isActive counts as active; only an explicit 0 marks the room closed.
        if (active == null || active.intValue() != 0) {
            callItem.status = AppUtils.getLabel(AppApplication.instance.getApplicationContext(), "chat_status_active");
            callItem.active = true;
        } else {
            String updatedAt2 = roomWithMembersEncounters.getRoom().getUpdatedAt();
            String closedAt = null;
            if (updatedAt2 != null) {
                closedAt = DateFormats.formatTodayOrDate(updatedAt2);
            }
            callItem.status = StringUtils.concat(AppUtils.getLabel(AppApplication.instance.getApplicationContext(), "chat_status_closed"), " ", closedAt);
            callItem.status = AppUtils.getLabel(AppApplication.instance.getApplicationContext(), "chat_status_closed_without_notes");
            callItem.active = false;
        }

        // The display name falls back in order: name with title, then first and last name when a
        // last name exists, then the first name alone.
        BaseUserModel member = callItem.member;
        if (member != null) {
            String photo = member.getPhoto();
            if (photo != null && photo.length() != 0) {
                String memberPhoto = member.getPhoto();
                Objects.requireNonNull(memberPhoto);
                callItem.photo = memberPhoto;
            }
            MembersItem membersItem = callItem.member;
            String nameWithTitle = membersItem.getNameWithTitle();
            String name;
            if (nameWithTitle != null && nameWithTitle.length() != 0) {
                name = nameWithTitle;
            } else {
                String lastName = membersItem.getLastName();
                if (lastName != null && lastName.length() != 0) {
                    name = StringUtils.concat(membersItem.getFirstName(), " ", membersItem.getLastName());
                } else {
                    name = "" + membersItem.getFirstName();
                }
            }
            callItem.name = name;
        } else if (Objects.equals(roomWithMembersEncounters.getRoom().getRoomType(), "chatbot")) {
            String string = AppApplication.instance.getApplicationContext().getString(R.string.app_name);
            callItem.photo = string;
            callItem.name = Logger2.concat(AppApplication.instance.getApplicationContext().getString(R.string.app_name), " AI");
        } else {
            callItem.photo = "";
            callItem.name = AppUtils.getLabel(AppApplication.instance.getApplicationContext(), "waiting_for_provider");
        }

        if (roomWithMembersEncounters.getEncounter() != null) {
            String complaint;
            // An encounter with an empty complaint shows the "na" label; a room without an
            // encounter leaves the complaint null.
            if (roomWithMembersEncounters.getEncounter().getComplaint().length() == 0) {
                complaint = AppUtils.getLabel(AppApplication.instance.getApplicationContext(), "na");
            } else {
                complaint = roomWithMembersEncounters.getEncounter().getComplaint();
            }
            callItem.complaint = complaint;
        } else {
            callItem.complaint = null;
        }

        // Each bind opens a live query for this room and the current user; results reach the
        // CallItem through the RowBinder wrapped in a FunctionConsumer.
        ChatQuery chatQuery = AppDatabase.getInstance().chatDao().observeRoom(roomWithMembersEncounters.getRoom().getId(), AppFlags.userId);
        RowBinder rowBinder = new RowBinder(24, callItem);
        // Holders are recycled, so the subscription left by the previous room bound to this
        // CallItem is disposed first; otherwise its updates would keep arriving at the reused
        // item.
        if (callItem.handle != null) {
            callItem.handle.dispose();
        }
        callItem.handle = (Disposable) chatQuery.subscribe(new FunctionConsumer(rowBinder, 23));

        ItemTimerBinding itemTimerBinding = chatMemberAdapter.itemBinding;
        // executePendingBindings applies the data-bound values at once, before the direct view
        // changes below set visibility and text on the same views.
        itemTimerBinding.setItem(callItem);
        itemTimerBinding.executePendingBindings();
        itemTimerBinding.closedIcon.setVisibility(View.GONE);
        itemTimerBinding.unreadBadge.setVisibility(View.GONE);
        Context context = this.context;
        Objects.requireNonNull(context);
        itemTimerBinding.nameLabel.setText(AppUtils.getLabel(context, "patient").concat(": "));

        ArrayList<RoomWithMembersEncounters> arrayList2 = roomsList;
        Objects.requireNonNull(arrayList2);
        Room room = arrayList2.get(position).getRoom();
        final View layoutLeft = itemTimerBinding.layoutLeft;
        // The left section is shown only when the room exists, its encounter type contains
        // "encounters_requests", an encounter is attached and that encounter has a managedBy
        // value; every other case hides it.
        if (room != null) {
            ArrayList<RoomWithMembersEncounters> arrayList3 = roomsList;
            Objects.requireNonNull(arrayList3);
            if (arrayList3.get(position).getRoom().getEncounterType() != null) {
                ArrayList<RoomWithMembersEncounters> arrayList4 = roomsList;
                Objects.requireNonNull(arrayList4);
                if (kotlin.text.StringsKt.contains(arrayList4.get(position).getRoom().getEncounterType(), "encounters_requests", false)) {
                    ArrayList<RoomWithMembersEncounters> arrayList5 = roomsList;
                    Objects.requireNonNull(arrayList5);
                    if (arrayList5.get(position).getEncounter() != null) {
                        ArrayList<RoomWithMembersEncounters> arrayList6 = roomsList;
                        Objects.requireNonNull(arrayList6);
                        EncountersItem encounter = arrayList6.get(position).getEncounter();
                        if ((encounter != null ? encounter.getManagedBy() : null) != null) {
                            Context context2 = this.context;
                            Objects.requireNonNull(context2);
                            itemTimerBinding.statusLabel.setText(AppUtils.getLabel(context2, "waiting_for_provider"));
                            layoutLeft.setVisibility(View.VISIBLE);
                        } else {
                            layoutLeft.setVisibility(View.GONE);
                        }
                    } else {
                        layoutLeft.setVisibility(View.GONE);
                    }
                } else {
                    layoutLeft.setVisibility(View.GONE);
                }
            } else {
                layoutLeft.setVisibility(View.GONE);
            }
        } else {
            layoutLeft.setVisibility(View.GONE);
        }

        ArrayList<RoomWithMembersEncounters> arrayList7 = roomsList;
        Objects.requireNonNull(arrayList7);
        Integer isActive = arrayList7.get(position).getRoom().isActive();
        final TextView timerLabel = itemTimerBinding.timerLabel;
        // The timer section appears only for rooms whose isActive is exactly 0; active rooms hide
        // it.
        if (isActive == null || isActive.intValue() != 0) {
            timerLabel.setVisibility(View.GONE);
        } else {
            ArrayList<RoomWithMembersEncounters> arrayList8 = roomsList;
            Objects.requireNonNull(arrayList8);
            EncountersItem encounter2 = arrayList8.get(position).getEncounter();
            Float chatMinutes;
            // A room without an encounter counts as zero minutes; an encounter whose chat minutes
            // are null also ends up as zero, through the null check when converting.
            if (encounter2 != null) {
                ArrayList<RoomWithMembersEncounters> arrayList9 = roomsList;
                Objects.requireNonNull(arrayList9);
                EncountersItem encounter3 = arrayList9.get(position).getEncounter();
                chatMinutes = encounter3 != null ? encounter3.getChatMinutes() : null;
            } else {
                chatMinutes = 0.0F;
            }
            final Chronometer chronometer = itemTimerBinding.timer;
            try {
                // Minutes are turned into milliseconds: 1.5 minutes gives 1.5 × 60 × 1000 = 90000
                // ms, so the base is set 90 seconds before now.
                float elapsedMillis = chatMinutes != null ? 1000 * (chatMinutes.floatValue() * 60) : 0.0F;
                chronometer.setBase(SystemClock.elapsedRealtime() - (long) elapsedMillis);
                timerLabel.setVisibility(View.VISIBLE);
                // The chronometer's own text is split on colons: "MM:SS" gives two parts,
                // "H:MM:SS" gives three.
                List<String> parts = kotlin.text.StringsKt.split(chronometer.getText(), new String[]{":"}, false, 0);
                // With hours present, zero trailing fields are dropped: "1:05:00" shows "1h 05m"
                // and "1:00:00" shows "1h". Without hours, "01:30" shows "01m 30s" and "00:45"
                // shows "45s".
                if (parts.size() > 2) {
                    if (IdConverter.parseInt(parts.get(2)) > 0) {
                        timerLabel.setText(parts.get(0) + "h " + parts.get(1) + "m " + parts.get(2) + 's');
                    } else if (IdConverter.parseInt(parts.get(1)) > 0) {
                        timerLabel.setText(parts.get(0) + "h " + parts.get(1) + 'm');
                    } else {
                        timerLabel.setText(parts.get(0) + 'h');
                    }
                } else if (IdConverter.parseInt(parts.get(0)) > 0) {
                    timerLabel.setText(parts.get(0) + "m " + parts.get(1) + 's');
                } else if (IdConverter.parseInt(parts.get(1)) > 0) {
                    timerLabel.setText(parts.get(1) + 's');
                }
            } catch (Exception e) {
                AppUtils.logError(e);
            }
        }

        Context context3 = this.context;
        Objects.requireNonNull(context3);
        itemTimerBinding.practiceLabel.setText(AppUtils.getLabel(context3, "practice").concat(": "));
        boolean showPractice = AppUtils.shouldShowPractice();
        final View layoutRight = itemTimerBinding.layoutRight;
        final TextView practiceName = itemTimerBinding.practiceName;
        // The practice section shows only when the app-wide practice setting allows it and the
        // room has a practice; in both hidden cases the name is cleared so a recycled row keeps no
        // stale text.
        if (!showPractice) {
            practiceName.setText("");
            layoutRight.setVisibility(View.GONE);
        } else {
            ArrayList<RoomWithMembersEncounters> arrayList10 = roomsList;
            Objects.requireNonNull(arrayList10);
            if (arrayList10.get(position).getRoom().getPractice() != null) {
                layoutRight.setVisibility(View.VISIBLE);
                ArrayList<RoomWithMembersEncounters> arrayList11 = roomsList;
                Objects.requireNonNull(arrayList11);
                Practice practice = arrayList11.get(position).getRoom().getPractice();
                String customerName = practice != null ? practice.getCustomer_name() : null;
                Objects.requireNonNull(customerName);
                practiceName.setText(customerName);
            } else {
                practiceName.setText("");
                layoutRight.setVisibility(View.GONE);
            }
        }

        ArrayList<RoomWithMembersEncounters> arrayList12 = roomsList;
        Objects.requireNonNull(arrayList12);
        final boolean isChatbot = Objects.equals(arrayList12.get(position).getRoom().getRoomType(), "chatbot");
        RelativeTimeTextView relativeTimeTextView = itemTimerBinding.timeText;
        // Chatbot rows draw the relative time in white, other rows in grey text colour.
        if (isChatbot) {
            Context context4 = relativeTimeTextView.getContext();
            relativeTimeTextView.setTextColor(androidx.core.content.ContextCompat.getColor(context4, R.color.color_white));
        } else {
            Context context5 = relativeTimeTextView.getContext();
            relativeTimeTextView.setTextColor(androidx.core.content.ContextCompat.getColor(context5, R.color.color_grey_text));
        }

        final LinearLayout linearLayout3 = itemTimerBinding.container;
        ArrayList<RoomWithMembersEncounters> arrayList13 = roomsList;
        Objects.requireNonNull(arrayList13);
        String roomType3 = arrayList13.get(position).getRoom().getRoomType();
        try {
            // Chatbot rows always get the primary colour at alpha 120 of 255, whether or not a row
            // is selected. Otherwise the selected position gets grey at alpha 120 and every other
            // row gets white, which also resets recycled rows.
            if (this.selectedPosition != -1) {
                if (Objects.equals(roomType3, "chatbot")) {
                    Context context6 = this.context;
                    Objects.requireNonNull(context6);
                    ColorStateList primaryTint = androidx.core.content.ContextCompat.getColorStateList(context6, R.color.colorPrimary);
                    ViewCompat.setBackgroundTintList(linearLayout3, primaryTint != null ? primaryTint.withAlpha(120) : null);
                } else if (position == this.selectedPosition) {
                    Context context7 = this.context;
                    Objects.requireNonNull(context7);
                    ColorStateList greyTint = androidx.core.content.ContextCompat.getColorStateList(context7, R.color.color_grey);
                    ViewCompat.setBackgroundTintList(linearLayout3, greyTint != null ? greyTint.withAlpha(120) : null);
                } else {
                    Context context8 = this.context;
                    Objects.requireNonNull(context8);
                    ViewCompat.setBackgroundTintList(linearLayout3, androidx.core.content.ContextCompat.getColorStateList(context8, R.color.color_white));
                }
            } else if (Objects.equals(roomType3, "chatbot")) {
                Context context9 = this.context;
                Objects.requireNonNull(context9);
                ColorStateList primaryTint = androidx.core.content.ContextCompat.getColorStateList(context9, R.color.colorPrimary);
                ViewCompat.setBackgroundTintList(linearLayout3, primaryTint != null ? primaryTint.withAlpha(120) : null);
            } else {
                Context context10 = this.context;
                Objects.requireNonNull(context10);
                ViewCompat.setBackgroundTintList(linearLayout3, androidx.core.content.ContextCompat.getColorStateList(context10, R.color.color_white));
            }
        } catch (Exception e) {
            Logger2.log("setSelectedBackground error: ", e, false);
        }
    }

    @Override
    @NonNull
    public ChatMemberAdapter onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The binding is inflated into the parent without attaching it, leaving attachment to
        // RecyclerView.
        ItemTimerBinding inflate = (ItemTimerBinding) Logger2.inflate(viewGroup, "parent", R.layout.chat_list_row, viewGroup, false, "inflate(\n            Lay…          false\n        )");
        // Each new holder overwrites the stored Context with its parent's; all holders of one
        // adapter share the same parent, so the value stays the same.
        this.context = viewGroup.getContext();
        return new ChatMemberAdapter(inflate);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ChatMemberAdapter chatMemberAdapter) {
        super.onViewDetachedFromWindow(chatMemberAdapter);
        // mItem is set by setItem in onBindViewHolder, and a bound CallItem always has a
        // subscription handle, so disposing here ends the room query while the row is off screen.
        // A later bind opens a new subscription.
        CallItem callItem = chatMemberAdapter.itemBinding.mItem;
        if (callItem != null) {
            Disposable requestHandle = callItem.handle;
            Objects.requireNonNull(requestHandle);
            requestHandle.dispose();
        }
    }

    /** The room row at position of the list. */
    public final RoomWithMembersEncounters itemAt(int position) {
        // Unlike getRoomAt, this throws for a null list or an out-of-range index.
        return roomsList.get(position);
    }

    /** The room row at position, as the chat detail panel opens it. */
    public final RoomWithMembersEncounters roomAt(int position) {
        // Identical to itemAt; exists only as a separate name for the same lookup.
        return itemAt(position);
    }
}
