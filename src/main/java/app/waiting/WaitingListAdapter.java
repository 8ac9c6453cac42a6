/*
 * Turns a list of waiting-room encounters into swipeable rows for a RecyclerView. updateRooms
 * swaps in the list, getItemCount sizes it, onCreateViewHolder inflates the row layout into a
 * WaitingViewHolder, and onBindViewHolder reads the EncountersItem at a position and writes
 * header, empty-view, manager, provider, appointment and patient values into that holder's
 * WaitingRowViewModel. The bind then hands the row model to the data binding, fills fixed labels
 * from AppUtils, and attaches click listeners that carry the row position and an action code.
 * updateRooms notifies nothing, so the caller must signal the change after it.
 */
package app.waiting;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatSocketManager;
import app.common.AppUtils;
import app.core.FeatureFlags;
import app.databinding.SwipeListItemBinding;
import app.format.DateFormats;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import app.recycler.RowSelectionListener;

import com.d2d.mobile.model.BaseUserModel;
import com.d2d.mobile.model.encounter.EncountersItem;
import com.d2d.mobile.model.encounter.MembersItem;
import com.d2d.mobile.model.encounter.WaitingRoomAppointmentItem;
import com.mdstelehealth.provider.R;

import app.callbacks3.StringUtils;

import com.d2d.mobile.AppApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class WaitingListAdapter extends RecyclerView.Adapter {
    public RowSelectionListener callbacks;
    /**
     * Raw list whose elements are cast to EncountersItem on bind, so any other element type fails
     * there with a ClassCastException; null counts as no rows.
     */
    public List items;

    /** Shows the given encounters (the waiting list's rows); the caller notifies the change. */
    public final void updateRooms(List encounters) {
        // Keeps the caller's list object itself, so later edits to that list reach the adapter
        // without another call.
        this.items = encounters;
    }

    @Override
    public final int getItemCount() {
        Collection items = (Collection) this.items;
        int count = 0;
        // A null list and an empty list both give zero rows, so onBindViewHolder is never asked
        // for a position in them.
        if (items != null && !items.isEmpty()) {
            count = this.items.size();
        }
        return count;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates WaitingViewHolder instances.
        WaitingViewHolder viewHolder = (WaitingViewHolder) holder;
        EncountersItem waitingRoomEncounter = (EncountersItem) this.items.get(position);
        // The holder's row model is reused by every bind of that holder, so the steps below
        // overwrite its values from the item at this position.
        WaitingRowViewModel row = viewHolder.itemHelper;

        // Objects.equals against TRUE treats a null isHeader as not a header; a header with a null
        // or empty title also gets a null title.
        if (Objects.equals(waitingRoomEncounter.isHeader(), Boolean.TRUE)) {
            String headerTitle = waitingRoomEncounter.getHeaderTitle();
            if (headerTitle != null && headerTitle.length() != 0) {
                row.headerTitle.setValue(waitingRoomEncounter.getHeaderTitle());
            } else {
                row.headerTitle.setValue(null);
            }
        } else {
            row.headerTitle.setValue(null);
        }

        // The empty view shows only when the
        // flag is TRUE and the title is non-empty.
        if (Objects.equals(waitingRoomEncounter.isShowEmptyView(), Boolean.TRUE)) {
            String emptyViewTitle = waitingRoomEncounter.getEmptyViewTitle();
            if (emptyViewTitle != null && emptyViewTitle.length() != 0) {
                row.emptyViewVisibility.setValue(View.VISIBLE);
                row.emptyViewTitle.setValue(waitingRoomEncounter.getEmptyViewTitle());
            } else {
                row.emptyViewVisibility.setValue(View.GONE);
                row.emptyViewTitle.setValue(null);
            }
        } else {
            row.emptyViewVisibility.setValue(View.GONE);
            row.emptyViewTitle.setValue(null);
        }

        // The header section shows only when isHeader is null, not FALSE, and the empty view was
        // just set to 8, which is View.GONE. Example: isHeader null with showEmptyView FALSE gives
        // VISIBLE, while isHeader FALSE or TRUE gives GONE.
        Integer emptyViewVisibility;
        if (waitingRoomEncounter.isHeader() == null
                && (emptyViewVisibility = row.emptyViewVisibility.getValue()) != null
                && emptyViewVisibility.intValue() == 8) {
            row.headerVisibility.setValue(View.VISIBLE);
        } else {
            row.headerVisibility.setValue(View.GONE);
        }

        String mode = waitingRoomEncounter.getMode();
        // Matches on a case-sensitive substring of mode. When managedBy is null, the name is
        // cleared.
        if (mode != null && kotlin.text.StringsKt.contains(waitingRoomEncounter.getMode(), "managedBy", false)) {
            row.managedByVisibility.setValue(View.VISIBLE);
            if (waitingRoomEncounter.getManagedBy() != null) {
                // The manager's name is stored in the row model first because the provider filter
                // below reads it back from there.
                row.managedByName.setValue("" + waitingRoomEncounter.getManagedBy().getNameWithTitle());
            } else {
                row.managedByName.setValue("");
            }
        } else {
            row.managedByVisibility.setValue(View.GONE);
            // An empty string, not null, so the provider filter below sees no manager and keeps
            // every provider.
            row.managedByName.setValue("");
        }

        Collection<MembersItem> members = waitingRoomEncounter.getMembers();
        if (members != null && !members.isEmpty()) {
            // Providers other than the one already shown as the manager
            ArrayList<MembersItem> otherProviders = new ArrayList<>();
            for (MembersItem member : waitingRoomEncounter.getMembers()) {
                boolean include;
                // Only members whose userType is exactly "provider" and who have a name are
                // candidates; a null userType never matches.
                if (kotlin.text.StringsKt.equals(member.getUserType(), "provider", false) && member.getNameWithTitle() != null) {
                    String managedByName = row.managedByName.getValue();
                    // Only a non-empty managed-by name takes this branch.
                    if (managedByName != null && managedByName.length() != 0) {
                        String nameWithTitle = member.getNameWithTitle();
                        // The value was just checked non-null on the same thread, so
                        // requireNonNull does not throw here.
                        String currentManager = Objects.requireNonNull(row.managedByName.getValue());
                        // A provider is dropped when its name contains the manager's name.
                        // Example: manager "Dr. A" drops "Dr. A, MD" and keeps "Dr. B".
                        include = !kotlin.text.StringsKt.contains(nameWithTitle, currentManager, false);
                    } else {
                        include = true;
                    }
                } else {
                    include = false;
                }
                if (include) {
                    otherProviders.add(member);
                }
            }
            ArrayList<String> providerNames = new ArrayList<>(otherProviders.size());
            for (MembersItem member : otherProviders) {
                providerNames.add(member.getNameWithTitle());
            }
            // If every provider was filtered out as the manager, the manager's name is shown only
            // when exactly one provider exists. Otherwise providerNames is cleared.
            if (!providerNames.isEmpty()) {
                // Names are joined with ", " in member order, for example "Dr. B, Dr. C".
                row.providerNames.setValue(TextUtils.join(", ", providerNames));
            } else {
                ArrayList<MembersItem> providers = new ArrayList<>();
                for (MembersItem member : waitingRoomEncounter.getMembers()) {
                    if (kotlin.text.StringsKt.equals(member.getUserType(), "provider", false) && member.getNameWithTitle() != null) {
                        providers.add(member);
                    }
                }
                ArrayList<String> allProviderNames = new ArrayList<>(providers.size());
                for (MembersItem member : providers) {
                    allProviderNames.add(member.getNameWithTitle());
                }
                // size() == 1 alone decides this. Example: one provider equal to the manager shows
                // that name, while two providers that both match the manager give an empty string.
                if (!allProviderNames.isEmpty() && allProviderNames.size() == 1) {
                    row.providerNames.setValue(TextUtils.join(", ", allProviderNames));
                } else {
                    row.providerNames.setValue("");
                }
            }
        } else {
            row.providerNames.setValue("");
        }

        // With an appointment, the fields come from the appointment; without one, they come from
        // the encounter's own complaint and createdAt.
        WaitingRoomAppointmentItem appointment = waitingRoomEncounter.getAppointment();
        if (appointment != null) {
            row.appointmentVisibility.setValue(View.VISIBLE);
            Context applicationContext = ChatSocketManager.getAppInstance().getApplicationContext();
            row.providerLabel.setValue(AppUtils.getLabel(applicationContext, "provider").concat(":"));
            String location = waitingRoomEncounter.getAppointment().getLocation();
            // Null or empty appointment fields are cleared.
            if (location != null && location.length() != 0) {
                row.location.setValue(waitingRoomEncounter.getAppointment().getLocation());
            } else {
                row.location.setValue("");
            }
            String service = waitingRoomEncounter.getAppointment().getService();
            if (service != null && service.length() != 0) {
                row.service.setValue(waitingRoomEncounter.getAppointment().getService());
            } else {
                row.service.setValue("");
            }
            String complaint = waitingRoomEncounter.getAppointment().getComplaint();
            if (complaint != null && complaint.length() != 0) {
                row.complaint.setValue(waitingRoomEncounter.getAppointment().getComplaint());
            } else {
                row.complaint.setValue("");
            }
            String startDate = waitingRoomEncounter.getAppointment().getStartDate();
            String startTime;
            // An empty start date leaves row.startDate unchanged and gives an empty start time.
            if (startDate != null && startDate.length() != 0) {
                row.startDate.setValue(DateFormats.convertDate(waitingRoomEncounter.getAppointment().getStartDate(), "EEE, MMM dd, yyyy"));
                startTime = DateFormats.convertDate(waitingRoomEncounter.getAppointment().getStartDate(), "hh:mm a");
            } else {
                startTime = "";
            }
            String endDate = waitingRoomEncounter.getAppointment().getEndDate();
            String endTime;
            if (endDate != null && endDate.length() != 0) {
                endTime = DateFormats.convertDate(waitingRoomEncounter.getAppointment().getEndDate(), "hh:mm a");
            } else {
                endTime = "";
            }
            // A missing date leaves its side empty, so with neither date the text is " - ".
            row.appointmentTime.setValue(startTime + " - " + endTime);
        } else {
            row.appointmentVisibility.setValue(View.GONE);
            Context applicationContext = ChatSocketManager.getAppInstance().getApplicationContext();
            row.providerLabel.setValue(AppUtils.getLabel(applicationContext, "waiting_assigned_provider").concat(":"));
            // Location and service are not written in this branch, so they keep whatever the row
            // model already held.
            if (waitingRoomEncounter.getComplaint() != null) {
                row.complaint.setValue(waitingRoomEncounter.getComplaint());
            } else {
                row.complaint.setValue("");
            }
            String createdAt = waitingRoomEncounter.getCreatedAt();
            // Date and time both come from createdAt; when it is null or empty, startDate and
            // appointmentTime keep their earlier values.
            if (createdAt != null && createdAt.length() != 0) {
                String createdDate = Objects.requireNonNull(waitingRoomEncounter.getCreatedAt());
                row.startDate.setValue(DateFormats.convertDate(createdDate, "EEE, MMM dd, yyyy"));
                String createdTime = Objects.requireNonNull(waitingRoomEncounter.getCreatedAt());
                row.appointmentTime.setValue(DateFormats.convertDate(createdTime, "hh:mm a"));
            }
        }

        Collection<MembersItem> patientMembers = waitingRoomEncounter.getMembers();
        if (patientMembers != null && !patientMembers.isEmpty()) {
            MembersItem patient = null;
            // Takes the first member whose userType equals "patient" exactly, case-sensitive; with
            // none, the photo and name are left as they were.
            for (MembersItem member : waitingRoomEncounter.getMembers()) {
                if (Objects.equals(member.getUserType(), "patient")) {
                    patient = member;
                    break;
                }
            }
            BaseUserModel model = patient;
            if (model != null) {
                String photo = model.getPhoto();
                // A null photo keeps the previous photo value.
                if (photo != null) {
                    row.photo.setValue(photo);
                }
                String lastName = model.getLastName();
                // A null or empty last name shows the first name alone. Example: "A" and "B" give
                // "A B", while "A" and "" give "A".
                row.patientName.setValue(lastName != null && lastName.length() != 0
                        ? model.getFirstName() + " " + model.getLastName() : model.getFirstName());
            }
        }

        SwipeListItemBinding binding = viewHolder.binding;
        // Hands the filled row model to the layout, which reads its values through data binding.
        binding.setSettings(row);
        if (FeatureFlags.isEnabled()) {
            binding.endRelative.setVisibility(View.VISIBLE);
        } else {
            binding.endRelative.setVisibility(View.VISIBLE);
        }

        // Each label is looked up by key through AppUtils, and most get a trailing colon appended.
        binding.titleText.setText(AppUtils.getLabel(AppApplication.instance.getApplicationContext(), "chat"));
        Context locationContext = ChatSocketManager.getAppInstance().getApplicationContext();
        binding.subtitleText.setText(AppUtils.getLabel(locationContext, "location").concat(":"));
        Context serviceContext = ChatSocketManager.getAppInstance().getApplicationContext();
        binding.labelTwo.setText(AppUtils.getLabel(serviceContext, "service").concat(":"));
        Context requestedByContext = ChatSocketManager.getAppInstance().getApplicationContext();
        binding.actionThree.setText(AppUtils.getLabel(requestedByContext, "waiting_requested_by_provider").concat(":"));
        Context reasonContext = ChatSocketManager.getAppInstance().getApplicationContext();
        binding.actionOne.setText(AppUtils.getLabel(reasonContext, "reason_for_visit").concat(":"));
        // Each bind creates new listeners that capture this position and this adapter; 0, 1 and 2
        // tell the action, delete and content areas apart.
        binding.actionContainer.setOnClickListener(new ActionClickListener(binding, this, position, 0));
        binding.deleteContainer.setOnClickListener(new ActionClickListener(binding, this, position, 1));
        binding.swipeContent.setOnClickListener(new ActionClickListener(binding, this, position, 2));
        Context practiceContext = ChatSocketManager.getAppInstance().getApplicationContext();
        binding.timeText.setText(AppUtils.getLabel(practiceContext, "practice").concat(": "));
        // The practice row shows only in everything mode with a practice present. A practice with
        // no customer name shows blank text.
        if (AppUtils.isEverythingMode() && waitingRoomEncounter.getPractice() != null) {
            binding.startRelative.setVisibility(View.VISIBLE);
            String customerName = waitingRoomEncounter.getPractice().getCustomer_name();
            binding.statusText.setText(customerName != null ? customerName : "");
        } else {
            binding.startRelative.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        SwipeListItemBinding binding = (SwipeListItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.waiting_list_row, parent, false);
        return new WaitingViewHolder(binding);
    }
}
