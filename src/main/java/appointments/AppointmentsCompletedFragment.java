/*
 * Shows the completed appointments for the patient id given in the fragment arguments, if any, as
 * a divided list, and reacts to taps on its rows. onCreate reads the patient id. onCreateView
 * copies it into a fragment-scoped AppointmentsViewModel, observes that view model's completedList
 * and makes this fragment the listener of its adapter. onResume then asks the view model to load
 * appointments. Row selections come back through onRowSelected, which either emits a chat socket
 * event or opens TelraNoActivity, depending on the status code.
 */
package appointments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appointments.AppointmentListAdapter;
import app.appointments.AppointmentsViewModel;
import app.chat.ChatSocketManager;
import app.common.AppUtils;
import app.common.MonitoringFragment;
import app.databinding.MessageListBinding;
import app.format.ObserverCallback;
import app.recycler.RowSelectionListener;
import app.binding.RowBinder;

import com.d2d.mobile.model.EmptyView;
import com.d2d.mobile.model.appointments.Appointment;
import com.d2d.mobile.screens.chat.encounter_notes.TelraNoActivity;
import com.mdstelehealth.provider.R;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentsCompletedFragment extends MonitoringFragment implements RowSelectionListener {
    /**
     * Null until onCreateView inflates the layout; every use below checks it for null first.
     */
    public MessageListBinding binding;

    /**
     * Cleared, not disposed, in onDestroyView, so the same container stays usable if the view is
     * created again.
     */
    public final CompositeDisposable disposables;
    /**
     * Read from the "patient_id" argument in onCreate. It stays null when that argument is absent
     * and is handed to the view model as is.
     */
    public String patientId;
    /**
     * Set in onCreateView; onResume skips loading while it is still null.
     */
    public AppointmentsViewModel viewModel;

    public AppointmentsCompletedFragment() {
        this.disposables = new CompositeDisposable();
    }

    @Override
    public final void onRowSelected(int status, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "data");
        Appointment appointment = (Appointment) obj;
        if (status != 1) {
            if (status == 2) {
                Intent intent = new Intent(requireActivity(), TelraNoActivity.class);
                // The opened activity receives the encounter id under the "appointmentEncounterId"
                // extra.
                intent.putExtra("appointmentEncounterId", appointment.getNodeEncounterId());
                startActivity(intent);
                return;
            }
            return;
        }
        // Description and patient id must both be non-null; checkNotNull throws before the event
        // is emitted if either one is missing.
        String description = appointment.getDescription();
        Intrinsics.checkNotNull(description);
        int id = appointment.getId();
        Integer patientId = appointment.getPatientId();
        Intrinsics.checkNotNull(patientId);
        ChatSocketManager.emitTimedEvent(id, patientId, description);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getArguments is checked first because requireArguments throws IllegalStateException when
        // the fragment has no arguments.
        if (getArguments() != null && requireArguments().containsKey("patient_id")) {
            this.patientId = requireArguments().getString("patient_id");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container, since the fragment manager attaches the
        // returned root view itself.
        this.binding = (MessageListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.appointments_completed_fragment, viewGroup, false, null);
        RecyclerView recyclerView;
        MessageListBinding messageListBinding = this.binding;
        if (messageListBinding != null) {
            recyclerView = messageListBinding.recyclerView;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        FragmentActivity activity = getActivity();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        // checkNotNull throws if the divider drawable resolves to null, so no decoration is added
        // without a drawable.
        Drawable divider = ContextCompat.getDrawable(requireContext(), R.drawable.rv_divider);
        Intrinsics.checkNotNull(divider);
        dividerItemDecoration.setDrawable(divider);
        MessageListBinding messageListBinding2 = this.binding;
        if (messageListBinding2 != null) {
            RecyclerView dividedList = messageListBinding2.recyclerView;
            if (dividedList != null) {
                dividedList.addItemDecoration(dividerItemDecoration);
            }
        }
        MessageListBinding messageListBinding3 = this.binding;
        if (messageListBinding3 != null) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // Pairs the placeholder image with the localized "no_records_found" label for the
            // empty-list state.
            messageListBinding3.setEmptyView(new EmptyView(R.drawable.ic_error_placeholder, AppUtils.getLabel(requireActivity, "no_records_found")));
        }
        // Scoped to this fragment, so a recreated view gets the same view model instance for as
        // long as the fragment lives.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        AppointmentsViewModel appointmentsViewModel = (AppointmentsViewModel) viewModelProvider.get(AppointmentsViewModel.class);
        this.viewModel = appointmentsViewModel;
        // The patient id has to be copied here, because onResume calls loadAppointments after
        // onCreateView in the fragment lifecycle.
        appointmentsViewModel.patientId = this.patientId;
        MessageListBinding messageListBinding4 = this.binding;
        if (messageListBinding4 != null) {
            messageListBinding4.setViewModel(appointmentsViewModel);
        }
        AppointmentsViewModel appointmentsViewModel2 = this.viewModel;
        if (appointmentsViewModel2 != null) {
            LiveData completedList = appointmentsViewModel2.completedList;
            if (completedList != null) {
                // Using the view lifecycle removes the observer when the view is destroyed, so a
                // recreated view does not stack a second observer on the same LiveData.
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                RowBinder rowBinder = new RowBinder(26, this);
                completedList.observe(viewLifecycleOwner, new ObserverCallback(rowBinder, 22));
            }
        }
        AppointmentsViewModel appointmentsViewModel3 = this.viewModel;
        if (appointmentsViewModel3 != null) {
            AppointmentListAdapter appointmentListAdapter = appointmentsViewModel3.adapter;
            if (appointmentListAdapter != null) {
                // Routes the adapter's row selections to onRowSelected above.
                appointmentListAdapter.listener = this;
            }
        }
        MessageListBinding messageListBinding5 = this.binding;
        return messageListBinding5 != null ? messageListBinding5.getRoot() : null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.disposables.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            AppointmentsViewModel appointmentsViewModel = this.viewModel;
            if (appointmentsViewModel != null) {
                FragmentActivity requireActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // Runs on every resume, so coming back from TelraNoActivity reloads the list. Any
                // exception is caught and printed, so a failed load does not crash the screen.
                appointmentsViewModel.loadAppointments(false, false, false, requireActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
