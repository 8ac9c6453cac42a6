/*
 * Turns a tap on an appointment row's chat or encounter button into a call on the adapter's
 * RowSelectionListener, passing an action code and the appointment bound to that row. Kind 0
 * reports code 1, and every other kind reports code 2.
 */
package app.appointments;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.d2d.mobile.model.appointments.Appointment;

import app.recycler.RowSelectionListener;

public final class AppointmentClickListener implements View.OnClickListener {
    // 0: chat button, otherwise encounter button
    public final int kind;
    public final AppointmentListAdapter adapter;
    public final Appointment appointmentItem;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Appointment appointment = this.appointmentItem;
        AppointmentListAdapter adapter = this.adapter;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(appointment, "$appointmentItem");
                    // The listener is read from the adapter at tap time, not when this object is
                    // built, so a listener set after the row was bound still gets the event; when
                    // it is null the tap is dropped.
                    RowSelectionListener listener = adapter.listener;
                    if (listener != null) {
                        listener.onRowSelected(1, appointment);
                    }
                    return;
                }
            // Kind 1, which the adapter uses for the encounter button, lands here.
            default:
                {
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(appointment, "$appointmentItem");
                    RowSelectionListener listener = adapter.listener;
                    if (listener != null) {
                        listener.onRowSelected(2, appointment);
                    }
                    return;
                }
        }
    }

    public AppointmentClickListener(AppointmentListAdapter adapter, Appointment appointment, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.appointmentItem = appointment;
    }
}
