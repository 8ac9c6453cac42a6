/*
 * Shows one row per encounter: status line, update time, reason for visit, patient name, a nested
 * chip list of provider names and an optional practice name. EncounterTask replaces items and
 * calls notifyDataSetChanged, and onBindViewHolder rebuilds every view of the row from the item at
 * that position. Colours and labels are read through the context captured in onCreateViewHolder,
 * so binding relies on a holder having been created first, which RecyclerView always does. Each
 * branch sets visibility both ways, because a recycled holder still carries the previous row's
 * state.
 */
package app.encounter2;

import kotlin.jvm.internal.Intrinsics;
import app.format.DateFormats;

import app.background.ClickDispatcher;
import app.common.AppUtils;
import app.databinding.HomeSectionBinding;
import app.logging.Logger2;
import time.DateFormatter;
import app.recycler.RowSelectionListener;
import app.util.IdConverter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.d2d.mobile.model.chat.Practice;
import com.d2d.mobile.model.encounter.EncountersItem;
import com.d2d.mobile.model.encounter.MembersItem;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class EncounterListAdapter extends RecyclerView.Adapter {
    /**
     * Taken from the parent in onCreateViewHolder; binding asserts it is non-null before each use.
     */
    public Context context;
    public RowSelectionListener listener;
    /**
     * Null and empty both count as no rows.
     */
    public ArrayList<EncountersItem> items;

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList<EncountersItem> items = this.items;
        if (items == null || items.isEmpty()) {
            return 0;
        }
        ArrayList<EncountersItem> currentItems = this.items;
        Intrinsics.checkNotNull(currentItems);
        return currentItems.size();
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        HomeSectionBinding binding = (HomeSectionBinding) Logger2.inflateBinding(viewGroup, "parent", R.layout.encounter_list_row, viewGroup, false, "inflate(\n            lay…, parent, false\n        )");
        // Overwritten on every create; all holders share the parent's context, so the last one
        // kept is as good as any.
        this.context = viewGroup.getContext();
        return new EncounterViewHolder(binding);
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        EncountersItem encountersItem;
        EncounterViewHolder encounterViewHolder = (EncounterViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(encounterViewHolder, "holder");
        ArrayList<EncountersItem> arrayList = this.items;
        if (arrayList != null) {
            // With items null the row still binds, and every null check below falls to its empty
            // branch.
            encountersItem = arrayList.get(i);
        } else {
            encountersItem = null;
        }
        HomeSectionBinding binding = encounterViewHolder.binding;
        // The bound item, or null, rides on the same container that gets the click listener below.
        binding.container.setTag(encountersItem);
        Integer status = 0;
        if (encountersItem != null) {
            status = encountersItem.getStatus();
        }
        // Only status 1 counts as active; null, 0, 2 or any other value takes the closed branch,
        // e.g. status 2 shows a red title made of the closed label, a space and the formatted
        // close date.
        boolean isActive = status != null && status.intValue() == 1;
        if (isActive) {
            binding.titleView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.titleView.getContext(), R.color.chat_active_color));
            Context context = this.context;
            Intrinsics.checkNotNull(context);
            binding.titleView.setText(AppUtils.getLabel(context, "chat_status_active"));
            Intrinsics.checkNotNull(this.context);
            binding.countView.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.color_black));
        } else {
            binding.titleView.setTextColor(androidx.core.content.ContextCompat.getColor(binding.titleView.getContext(), R.color.color_red));
            StringBuilder sb = new StringBuilder();
            Intrinsics.checkNotNull(this.context);
            sb.append(AppUtils.getLabel(this.context, "chat_status_closed"));
            sb.append(" ");
            String closeDateText = "";
            String closeDate;
            // With no close date the text ends after the closed label and a space.
            if (encountersItem != null && (closeDate = encountersItem.getCloseDate()) != null) {
                closeDateText = DateFormats.formatDate(closeDate);
            }
            sb.append(closeDateText);
            binding.titleView.setText(sb.toString());
            Intrinsics.checkNotNull(this.context);
            binding.countView.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.color_grey));
        }
        // A null or empty update time hides the subtitle instead of showing blank text.
        if ((encountersItem == null ? null : encountersItem.getUpdatedAt()) == null || Intrinsics.areEqual(encountersItem.getUpdatedAt(), "")) {
            binding.subtitleView.setVisibility(View.GONE);
        } else {
            binding.subtitleView.setVisibility(View.VISIBLE);
            String updatedAt = encountersItem.getUpdatedAt();
            Intrinsics.checkNotNull(updatedAt);
            binding.subtitleView.setText(DateFormats.formatDate(updatedAt));
        }
        // The complaint is replaced by "N/A" whenever IdConverter.isNullOrEmpty is true for it.
        String complaint = "N/A";
        if (!IdConverter.isNullOrEmpty(encountersItem == null ? null : encountersItem.getComplaint())) {
            Intrinsics.checkNotNull(encountersItem);
            complaint = encountersItem.getComplaint();
        }
        Intrinsics.checkNotNull(this.context);
        String reasonLabel = AppUtils.getLabel(this.context, "reason_for_visit").concat(": ");
        // Label and complaint go into one spannable, built with the black and grey colours, so the
        // two parts can be coloured differently.
        SpannableStringBuilder reasonText = AppUtils.buildColoredText(androidx.core.content.ContextCompat.getColor(this.context, R.color.color_black), reasonLabel, complaint, androidx.core.content.ContextCompat.getColor(this.context, R.color.color_grey));
        binding.priceView.setText(reasonText);
        // A new dispatcher is attached on each bind, so the listener always carries this holder's
        // current binding.
        binding.container.setOnClickListener(new ClickDispatcher(this, 4, binding));
        Collection collection = encountersItem == null ? null : (Collection) encountersItem.getMembers();
        // With no members, both the provider list and the patient name are hidden.
        if (collection == null || collection.isEmpty()) {
            encounterViewHolder.binding.recyclerView.setVisibility(View.GONE);
            encounterViewHolder.binding.dateView.setVisibility(View.GONE);
        } else {
            Intrinsics.checkNotNull(encountersItem);
            List list = (List) encountersItem.getMembers();
            Intrinsics.checkNotNull(list);
            String patientName = null;
            try {
                // The loop stops at the first member whose user type is "patient"; later patients
                // are never looked at.
                ArrayList units = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
                Iterator it = ((Iterable) list).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    MembersItem membersItem = (MembersItem) it.next();
                    if (Intrinsics.areEqual(membersItem == null ? null : membersItem.getUserType(), "patient")) {
                        if (!(membersItem == null || membersItem.getNameWithTitle() == null)) {
                            if (!Intrinsics.areEqual(membersItem.getNameWithTitle(), "")) {
                                // Name with title wins over full name; e.g. title "Dr. A" and full
                                // name "A" yields "Dr. A".
                                patientName = membersItem.getNameWithTitle();
                                break;
                            }
                        }
                        if (membersItem != null && membersItem.getFullName() != null) {
                            if (!Intrinsics.areEqual(membersItem.getFullName(), "")) {
                                patientName = membersItem.getFullName();
                                break;
                            }
                        }
                        // A patient with neither name gives "", which hides the patient line just
                        // as having no patient does.
                        patientName = "";
                        break;
                    }
                    units.add(kotlin.Unit.INSTANCE);
                }
            } catch (Exception e) {
                // Any failure while scanning leaves the name null, so the patient line is hidden.
                Logger2.logError("getPatientNameFromList error: ", e, false);
                patientName = null;
            }
            if (patientName == null || Intrinsics.areEqual(patientName, "")) {
                encounterViewHolder.binding.dateView.setVisibility(View.GONE);
            } else {
                encounterViewHolder.binding.dateView.setVisibility(View.VISIBLE);
                encounterViewHolder.binding.dateView.setText(patientName);
            }
            // Every provider member adds one name, again preferring the name with title; providers
            // with no name are logged and skipped.
            ArrayList providerNames = new ArrayList();
            List memberList = (List) encountersItem.getMembers();
            Intrinsics.checkNotNull(memberList);
            ArrayList providerUnits = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) memberList, 10));
            Iterator memberIterator = ((Iterable) memberList).iterator();
            while (memberIterator.hasNext()) {
                MembersItem member = (MembersItem) memberIterator.next();
                if (Intrinsics.areEqual(member.getUserType(), "provider")) {
                    if (member.getNameWithTitle() != null && !Intrinsics.areEqual(member.getNameWithTitle(), "")) {
                        providerNames.add(member.getNameWithTitle());
                    } else if (member.getFullName() != null && !Intrinsics.areEqual(member.getFullName(), "")) {
                        providerNames.add(member.getFullName());
                    } else {
                        Logger2.log("Member name is empty in encounter", false);
                    }
                }
                providerUnits.add(kotlin.Unit.INSTANCE);
            }
            // When no provider has a usable name, the chip list is hidden even though members
            // exist.
            if (providerNames.isEmpty()) {
                encounterViewHolder.binding.recyclerView.setVisibility(View.GONE);
            } else {
                // A fresh layout manager and adapter are made on each bind, so nothing from a
                // recycled row's chips survives.
                encounterViewHolder.binding.recyclerView.setLayoutManager(new FlexboxLayoutManager(this.context));
                // Stops the inner list from taking scroll gestures from the outer list.
                encounterViewHolder.binding.recyclerView.setNestedScrollingEnabled(false);
                MemberListAdapter memberListAdapter = new MemberListAdapter();
                encounterViewHolder.binding.recyclerView.setAdapter(memberListAdapter);
                encounterViewHolder.binding.recyclerView.setVisibility(View.VISIBLE);
                // The row's status goes to the chip adapter, so chip colours follow the active or
                // closed state.
                Integer memberStatus = encountersItem.getStatus();
                memberListAdapter.names = providerNames;
                memberListAdapter.status = memberStatus;
                memberListAdapter.notifyDataSetChanged();
            }
        }
        Intrinsics.checkNotNull(this.context);
        // The practice label is set on every row, even when its container is hidden below.
        String practiceLabel = AppUtils.getLabel(this.context, "practice").concat(": ");
        encounterViewHolder.binding.statusView.setText(practiceLabel);
        boolean showPractice = AppUtils.isPracticeEnabled();
        View view = encounterViewHolder.binding.relativeContainer;
        // The practice container shows only when the practice feature is enabled and the item has
        // a practice; otherwise binding ends here.
        if (!showPractice || (encountersItem == null ? null : encountersItem.getPractice()) == null) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        String customerName = null;
        Practice practice;
        if (encountersItem != null && (practice = encountersItem.getPractice()) != null) {
            customerName = practice.getCustomer_name();
        }
        // A practice with no customer name shows blank text.
        if (customerName == null) {
            customerName = "";
        }
        encounterViewHolder.binding.noteView.setText(customerName);
    }
}
