/*
 * Shows an appointments list in a vertical RecyclerView with dividers and an empty-view
 * placeholder, bound to AppointmentsViewModel. onCreate reads the patient_id argument.
 * onCreateView builds the binding and ViewModel, hands that id to the ViewModel, observes
 * upcomingList, registers itself as the adapter's row listener and subscribes to three shared Rx
 * streams. onResume asks the ViewModel to reload each time the screen returns, and row taps come
 * back through onRowSelected. Subscriptions are kept in disposables and cleared in onDestroyView,
 * so each view creation starts from a fresh set.
 */
package app.appointments2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.appointments.AppointmentListAdapter;
import app.appointments.AppointmentsViewModel;
import app.chat.ChatSocketManager;
import app.common.AppUtils;
import app.common.MonitoringFragment;
import app.databinding.ListFragmentBinding3;

import app.format.ObserverCallback;
import app.recycler.RowSelectionListener;
import app.socket.AppConstants;
import androidx.lifecycle.ViewModelProvider;

import com.d2d.mobile.model.EmptyView;
import com.d2d.mobile.model.appointments.Appointment;
import com.d2d.mobile.screens.chat.encounter_notes.TelraNoActivity;
import com.mdstelehealth.provider.R;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public final class AppointmentsFragment extends MonitoringFragment implements RowSelectionListener {
    public ListFragmentBinding3 binding;

    public AppointmentsViewModel viewModel;

    /**
     * Read from the patient_id argument in onCreate and copied into the ViewModel in onCreateView;
     * stays null when no such argument was given.
     */
    public String patientId;

    /**
     * Holds the three stream subscriptions made in onCreateView; clear() in onDestroyView disposes
     * them but leaves the container usable, so the next onCreateView can add new ones.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    /**
     * Type 1 emits a timed socket event for the appointment and type 2 opens TelraNoActivity with
     * its encounter id; any other type does nothing. data must be an Appointment, or the cast
     * below throws ClassCastException.
     */
    @Override // app.recycler.RowSelectionListener
    public final void onRowSelected(int type, Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Appointment appointment = (Appointment) data;
        if (type == 1) {
            String description = appointment.getDescription();
            // A null or empty description is replaced by an empty string before the non-null check
            // below.
            if (description == null || description.length() == 0) {
                appointment.setDescription("");
            }
            String description2 = appointment.getDescription();
            Intrinsics.checkNotNull(description2);
            int id = appointment.getId();
            Integer patientId = appointment.getPatientId();
            // A null patient id throws here, so no event is emitted for an appointment without a
            // patient.
            Intrinsics.checkNotNull(patientId);
            ChatSocketManager.emitTimedEvent(id, patientId, description2);
        } else if (type == 2) {
            Intent intent = new Intent(requireActivity(), TelraNoActivity.class);
            intent.putExtra("appointmentEncounterId", appointment.getNodeEncounterId());
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getArguments is checked first because requireArguments throws when no arguments were
        // set.
        if (getArguments() != null && requireArguments().containsKey("patient_id")) {
            this.patientId = requireArguments().getString("patient_id");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        RecyclerView recyclerView;
        RecyclerView recyclerView2;
        LiveData appointmentsData;
        AppointmentListAdapter adapter;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = (ListFragmentBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.appointments_current_fragment, viewGroup, false, DataBindingUtil.getDefaultComponent());
        ListFragmentBinding3 binding1 = this.binding;
        if (!(binding1 == null || (recyclerView = binding1.recyclerView) == null)) {
            getActivity();
            // 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal, not reversed,
            // order.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        }
        FragmentActivity activity = getActivity();
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        Context requireContext = requireContext();
        Drawable divider = androidx.core.content.ContextCompat.getDrawable(requireContext, R.drawable.rv_divider);
        // A missing divider drawable throws here rather than leaving the decoration without one.
        Intrinsics.checkNotNull(divider);
        dividerDecoration.setDrawable(divider);
        ListFragmentBinding3 binding2 = this.binding;
        if (!(binding2 == null || (recyclerView2 = binding2.recyclerView) == null)) {
            recyclerView2.addItemDecoration(dividerDecoration);
        }
        ListFragmentBinding3 binding3 = this.binding;
        if (binding3 != null) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            String str = "no_records_found";
            binding3.setEmptyView(new EmptyView(R.drawable.ic_error_placeholder, AppUtils.getLabel(requireActivity, str)));
        }
        // ViewModelProvider(this) scopes the ViewModel to the fragment, so the same instance is
        // returned when the view is recreated and its patientId is reassigned each time.
        AppointmentsViewModel appointmentsViewModel = (AppointmentsViewModel) new ViewModelProvider(this).get(AppointmentsViewModel.class);
        this.viewModel = appointmentsViewModel;
        appointmentsViewModel.patientId = this.patientId;
        ListFragmentBinding3 binding4 = this.binding;
        if (binding4 != null) {
            binding4.setViewModel(appointmentsViewModel);
        }
        AppointmentsViewModel appointmentsViewModel2 = this.viewModel;
        if (!(appointmentsViewModel2 == null || (appointmentsData = appointmentsViewModel2.upcomingList) == null)) {
            // Observing with the view lifecycle owner removes the observer when the view is
            // destroyed, so recreating the view does not stack observers.
            appointmentsData.observe(getViewLifecycleOwner(), new ObserverCallback(new EncounterCallback(this, 3), 23));
        }
        AppointmentsViewModel appointmentsViewModel3 = this.viewModel;
        if (!(appointmentsViewModel3 == null || (adapter = appointmentsViewModel3.adapter) == null)) {
            // Makes row taps from the adapter arrive in onRowSelected.
            adapter.listener = this;
        }
        io.reactivex.rxjava3.core.Observable observable = AppConstants.encounterUpdates;
        // Each stream gets an EncounterCallback built with this fragment and its own index (0, 1,
        // 2), wrapped in a CallbackAdapter used as a Consumer.
        this.disposables.add(observable.subscribe(new CallbackAdapter(new EncounterCallback(this, 0), 28)));
        io.reactivex.rxjava3.core.Observable observable2 = AppConstants.messageUpdates;
        this.disposables.add(observable2.subscribe(new CallbackAdapter(new EncounterCallback(this, 1), 29)));
        io.reactivex.rxjava3.core.Observable observable3 = AppConstants.roomUpdates;
        this.disposables.add(observable3.subscribe(new CallbackAdapter(new EncounterCallback(this, 2), 0)));
        ListFragmentBinding3 binding5 = this.binding;
        // Returns null if the binding was not created, which leaves the fragment without a view.
        if (binding5 == null) {
            return null;
        }
        return binding5.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing here, not in onDestroy, stops stream callbacks once the view is gone;
        // onCreateView subscribes again on the next view.
        this.disposables.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Runs on every resume, including the first one after onCreateView, so the list
            // reloads whenever the screen comes back, with the current connectivity state passed
            // along.
            boolean isConnected = AppUtils.isNetworkAvailable(requireActivity());
            AppointmentsViewModel appointmentsViewModel2 = this.viewModel;
            if (appointmentsViewModel2 != null) {
                FragmentActivity requireActivity2 = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                appointmentsViewModel2.loadAppointments(true, isConnected, false, requireActivity2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
