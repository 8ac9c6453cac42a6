/*
 * Binds patient rows in a RecyclerView. The adapter holds the patient list it was given, a click
 * receiver and an optional selected position. onCreateViewHolder inflates the patient_list_row
 * layout into a ProfileBinding and saves the parent's context. onBindViewHolder then uses that
 * context for colours and labels, fills the holder's PatientViewModel and binding from the patient
 * at that position, and attaches ItemClickListeners that report the position back through
 * itemClickListener.
 */
package app.patients;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppFlags;
import app.common.AppUtils;
import app.core.FeatureFlags;
import app.databinding.ProfileBinding;
import app.dates.DateUtils;
import app.logging.Logger2;
import app.recycler.RecyclerClickListener;
import app.text.Texts;

import com.d2d.mobile.model.Patient;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import l4.ContextColors;
import app.format.DateFormats;

public final class PatientListAdapter extends RecyclerView.Adapter {

    /**
     * Set only in onCreateViewHolder; onBindViewHolder checks it as non-null, so binding relies on
     * a holder having been created first.
     */
    public Context context;

    public ArrayList<Patient> patientList;

    /**
     * Read on every click by ItemClickListener; while null, clicks on rows do nothing.
     */
    public RecyclerClickListener itemClickListener;

    /**
     * -1 means no row is selected; in that case onBindViewHolder leaves row backgrounds unchanged.
     */
    public int selectedPosition = -1;

    /**
     * Returns null when the list is null or empty. Otherwise it calls ArrayList.get, which throws
     * IndexOutOfBoundsException for a position outside the list.
     */
    public final Patient getPatient(int position) {
        Collection<Patient> collection = this.patientList;
        Patient patient;
        if (!(collection == null || collection.isEmpty())) {
            ArrayList<Patient> arrayList = this.patientList;
            Intrinsics.checkNotNull(arrayList);
            patient = arrayList.get(position);
        } else {
            patient = null;
        }
        return patient;
    }

    /**
     * Keeps the given list object itself, so later changes to it show in the adapter, then redraws
     * all rows. Any exception is passed to Logger2.logError.
     */
    public final void updatePatientList(ArrayList<Patient> patients) {
        try {
            this.patientList = patients;
            notifyDataSetChanged();
        } catch (Exception e) {
            Logger2.logError("updatePatientList error: ", e, false);
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView shows nothing until
        // updatePatientList is called.
        Collection<Patient> collection = this.patientList;
        int count = 0;
        if (!(collection == null || collection.isEmpty())) {
            ArrayList<Patient> arrayList = this.patientList;
            Intrinsics.checkNotNull(arrayList);
            count = arrayList.size();
        }
        return count;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PatientViewHolder holder = (PatientViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ArrayList<Patient> list = this.patientList;
        Intrinsics.checkNotNull(list);
        Patient patient = list.get(position);
        Intrinsics.checkNotNullExpressionValue(patient, "patientList!![position]");
        // The holder's view model is reused across binds; setPatient swaps the patient before the
        // binding gets the view model.
        PatientViewModel viewModel = holder.viewModel;
        viewModel.setPatient(patient);
        ProfileBinding binding = holder.binding;
        binding.setViewModel(viewModel);
        // Both action buttons are shown or both hidden, depending on the feature flag.
        boolean actionsEnabled = FeatureFlags.isActionsEnabled();
        View secondaryAction = binding.secondaryAction;
        View primaryAction = binding.primaryAction;
        if (actionsEnabled) {
            primaryAction.setVisibility(View.VISIBLE);
            secondaryAction.setVisibility(View.VISIBLE);
        } else {
            primaryAction.setVisibility(View.GONE);
            secondaryAction.setVisibility(View.GONE);
        }
        View lnVitalDetailMain = binding.lnVitalDetailMain;
        Intrinsics.checkNotNullExpressionValue(lnVitalDetailMain, "lnVitalDetailMain");
        // highlight the selected row
        try {
            int selected = this.selectedPosition;
            if (selected != -1) {
                if (position == selected) {
                    Context ctx = this.context;
                    Intrinsics.checkNotNull(ctx);
                    Object lock = ContextColors.lock;
                    lnVitalDetailMain.setBackgroundColor(ContextCompat.getColor(ctx, R.color.color_transparent_grey));
                } else {
                    Context ctx = this.context;
                    Intrinsics.checkNotNull(ctx);
                    Object lock = ContextColors.lock;
                    lnVitalDetailMain.setBackgroundColor(ContextCompat.getColor(ctx, R.color.color_white));
                }
            }
        } catch (Exception e) {
            Logger2.logError("setSelectedBackground error: ", e, false);
        }
        boolean refreshPending = AppFlags.refreshPending;
        Context context2 = this.context;
        Intrinsics.checkNotNull(context2);
        String createdText = AppUtils.getLabel(context2, "created").concat(":");
        binding.createdLabel.setText(createdText);
        Context context3 = this.context;
        Intrinsics.checkNotNull(context3);
        String totalLabel = AppUtils.getLabel(context3, "total");
        DateUtils dateUtils = DateFormats.dateUtils;
        // The total label is followed by " - " and DateUtils.formatNow with pattern MMM.
        String totalText = Texts.concat(totalLabel, " - ", DateUtils.formatNow("MMM"));
        binding.totalLabel.setText(totalText);
        Context context4 = this.context;
        Intrinsics.checkNotNull(context4);
        String scoreText = AppUtils.getLabel(context4, "score");
        binding.scoreLabel.setText(scoreText);
        // Three listeners are created on each bind, one per clickable view (types 0, 1 and 2), all
        // carrying this position.
        primaryAction.setOnClickListener(new ItemClickListener(this, position, 0));
        secondaryAction.setOnClickListener(new ItemClickListener(this, position, 1));
        lnVitalDetailMain.setOnClickListener(new ItemClickListener(this, position, 2));
        ArrayList<Patient> list1 = this.patientList;
        Intrinsics.checkNotNull(list1);
        String birthDate = list1.get(position).getBirthDate();
        // With no birth date the text is cleared, so a recycled row shows nothing.
        if (!(birthDate == null || birthDate.length() == 0)) {
            ArrayList<Patient> list2 = this.patientList;
            Intrinsics.checkNotNull(list2);
            String birthDate1 = list2.get(position).getBirthDate();
            Intrinsics.checkNotNull(birthDate1);
            Date date = DateUtils.parseDate(birthDate1);
            ArrayList<Patient> list3 = this.patientList;
            Intrinsics.checkNotNull(list3);
            String birthDate2 = list3.get(position).getBirthDate();
            Intrinsics.checkNotNull(birthDate2);
            // The text is the formatted date, then the age and the "years" label in brackets; with
            // that label text as "years", 1990-01-02 for a 34-year-old shows "Jan 02, 1990 (34
            // years)".
            String formattedBirthDate = DateUtils.formatDate(birthDate2, "MMM dd, yyyy");
            int age = DateUtils.getAge(date);
            Context context5 = this.context;
            Intrinsics.checkNotNull(context5);
            String birthText = formattedBirthDate + " (" + age + " " + AppUtils.getLabel(context5, "years") + ")";
            binding.birthDateText.setText(birthText);
        } else {
            binding.birthDateText.setText("");
        }
        Context context6 = this.context;
        Intrinsics.checkNotNull(context6);
        String practiceText = AppUtils.getLabel(context6, "practice").concat(": ");
        binding.practiceLabel.setText(practiceText);
        boolean practiceVisible = AppUtils.isPracticeVisible();
        View practiceLayout = binding.practiceLayout;
        View noPracticeView = binding.noPracticeView;
        TextView practiceName = binding.practiceName;
        // When practices are shown, the practice name is the patient's customer name, or empty
        // when that is null. When they are hidden, the placeholder view replaces the practice
        // layout and the name is cleared.
        if (practiceVisible) {
            noPracticeView.setVisibility(View.GONE);
            practiceLayout.setVisibility(View.VISIBLE);
            ArrayList<Patient> list2 = this.patientList;
            Intrinsics.checkNotNull(list2);
            if (list2.get(position).getCustomerName() != null) {
                ArrayList<Patient> list3 = this.patientList;
                Intrinsics.checkNotNull(list3);
                practiceName.setText(list3.get(position).getCustomerName());
            } else {
                practiceName.setText("");
            }
        } else {
            noPracticeView.setVisibility(View.VISIBLE);
            practiceName.setText("");
            practiceLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProfileBinding profileBinding = (ProfileBinding) Logger2.inflate(parent, "parent", R.layout.patient_list_row, parent, false,
                "inflate(\n            Lay…          false\n        )");
        // The context is taken from the parent on each call, so it follows the RecyclerView the
        // rows are attached to.
        this.context = parent.getContext();
        return new PatientViewHolder(profileBinding);
    }
}
