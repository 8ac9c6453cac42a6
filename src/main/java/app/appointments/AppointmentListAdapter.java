/*
 * Displays a list of appointments in a RecyclerView. onCreateViewHolder inflates the row binding
 * and stores the parent's Context, which onBindViewHolder needs for every label and format string.
 * Each bind refills the holder's AppointmentItemData from the appointment, then derives the time
 * range, the timezone line, the visibility of the chat, encounter and price views, and the reason
 * and provider texts. Button taps go through AppointmentClickListener to the listener field,
 * which, like appointments and fallbackTimezone, is set from outside.
 */
package app.appointments;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AppointmentBaseBinding;

import com.d2d.mobile.model.appointments.Appointment;
import com.mdstelehealth.provider.R;

import app.common.AppFlags;
import app.common.AppUtils;

import app.core.FeatureFlags;

import app.logging.Logger2;

import app.recycler.RowSelectionListener;

import app.callbacks3.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class AppointmentListAdapter extends RecyclerView.Adapter {
    /**
     * Set only in onCreateViewHolder; each bind calls checkNotNull on it, so a bind before any
     * holder has been created throws.
     */
    public Context context;
    /**
     * May be null; getItemCount treats null the same as an empty list.
     */
    public List appointments;
    public RowSelectionListener listener;
    /**
     * Zone name shown on rows whose appointment has no provider timezone.
     */
    public String fallbackTimezone = "";

    /** The time zone appointments are shown in when they carry none (fallbackTimezone). */
    public final String getTimezone() {
        return fallbackTimezone;
    }

    /**
     * Only rows bound afterwards show the new zone; nothing here asks the RecyclerView to rebind.
     */
    public final void setTimezone(String timezone) {
        fallbackTimezone = timezone;
    }

    @Override
    public final int getItemCount() {
        Collection list = (Collection) appointments;
        int count = 0;
        // The ternary yields 0 only for a non-null, non-empty list, so null and empty both give a
        // count of 0.
        if ((list != null && !list.isEmpty() ? 0 : 1) == 0) {
            List items = appointments;
            Intrinsics.checkNotNull(items);
            count = items.size();
        }
        return count;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AppointmentViewHolder holder = (AppointmentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        List items = appointments;
        Intrinsics.checkNotNull(items);
        Appointment appointment = (Appointment) items.get(position);
        Intrinsics.checkNotNullParameter(appointment, "appointment");
        AppointmentBaseBinding binding = holder.binding;
        // The holder's AppointmentItemData is reused when the row is recycled, so it is rebound
        // from this appointment on every call before it is handed to the binding.
        binding.setAppointment(appointment);
        AppointmentItemData itemData = holder.rowData;
        itemData.bindAppointment(appointment);
        binding.setItem(itemData);
        boolean chatEnabled = FeatureFlags.isEnabled();
        View chatButton = binding.chatButton;
        // Every path through the try block below that runs to its end sets the chat visibility
        // again, so this flag-based value remains only when that block throws first, for example
        // on a null status type or datetime.
        if (chatEnabled) {
            chatButton.setVisibility(View.VISIBLE);
        } else {
            chatButton.setVisibility(View.GONE);
        }
        String endTime = "";
        String startTime;
        // An empty start or end time stays empty instead of going through AppUtils.formatTime.
        if (itemData.startTimeText.length() > 0) {
            startTime = AppUtils.formatTime(itemData.startTimeText);
        } else {
            startTime = "";
        }
        if (itemData.endTimeText.length() > 0) {
            endTime = AppUtils.formatTime(itemData.endTimeText);
        }
        String time = StringUtils.concat(startTime, " - ", endTime);
        binding.slotTimeText.setText(time);
        String provider_timezone = appointment.getProvider_timezone();
        TextView timezoneText = binding.timezoneText;
        // A non-empty provider timezone is shown; otherwise fallbackTimezone fills the same
        // format, with the localized "timezone" label as the first argument in both cases.
        if (provider_timezone != null && provider_timezone.length() != 0) {
            Context context = this.context;
            Intrinsics.checkNotNull(context);
            String format = context.getString(R.string.timezone_format);
            Intrinsics.checkNotNullExpressionValue(format, "context!!.getString(R.string.timezone_format)");
            Object[] args = new Object[2];
            boolean flag = AppFlags.enabled;
            Context labelContext = this.context;
            Intrinsics.checkNotNull(labelContext);
            args[0] = AppUtils.getLabel(labelContext, "timezone");
            args[1] = appointment.getProvider_timezone();
            String text = String.format(format, Arrays.copyOf(args, 2));
            Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
            timezoneText.setText(text);
        } else {
            Context context = this.context;
            Intrinsics.checkNotNull(context);
            String format = context.getString(R.string.timezone_format);
            Intrinsics.checkNotNullExpressionValue(format, "context!!.getString(R.string.timezone_format)");
            Object[] args = new Object[2];
            boolean flag = AppFlags.enabled;
            Context labelContext = this.context;
            Intrinsics.checkNotNull(labelContext);
            args[0] = AppUtils.getLabel(labelContext, "timezone");
            args[1] = this.fallbackTimezone;
            String text = String.format(format, Arrays.copyOf(args, 2));
            Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
            timezoneText.setText(text);
        }
        try {
            String status_type = appointment.getStatus_type();
            Intrinsics.checkNotNull(status_type);
            // The match is case-sensitive: a status containing "cancelled" hides chat, but
            // "Cancelled" does not contain "cancel" and goes on to the time checks.
            if (!kotlin.text.StringsKt.contains(status_type, "cancel", false)) {
                String datetime = appointment.getDatetime();
                Intrinsics.checkNotNull(datetime);
                Date appointmentDate = AppUtils.parseDateTime(datetime);
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", app.format.DateFormats.getDefaultLocale());
                // Formatting the current time and parsing it back drops the milliseconds, so the
                // comparison below works to the second.
                Date currentDate = dateFormat.parse(dateFormat.format(new Date()));
                Intrinsics.checkNotNull(currentDate);
                // Only an appointment at or after the current second can show chat; an earlier one
                // hides it.
                if (appointmentDate.compareTo(currentDate) >= 0) {
                    boolean flag = AppFlags.enabled;
                    // The start is rebuilt from the converted dateText and startTimeText; if
                    // parseDateTimeToMillis cannot read that text, the catch below hides chat.
                    String startDateTime = itemData.dateText + " " + itemData.startTimeText;
                    Intrinsics.checkNotNullParameter(startDateTime, "time");
                    boolean withinTimeRange;
                    // Chat is offered only within half an hour of the start time
                    try {
                        long appointmentTimeMillis = AppUtils.parseDateTimeToMillis(startDateTime);
                        // Seconds are truncated before the division into hours, and the value is
                        // negative for a future start: 20 minutes ahead gives -1200 / 3600, about
                        // -0.33, inside the window, while 45 minutes ahead gives -0.75 and hides
                        // chat.
                        double diffHours = (double) ((Calendar.getInstance().getTime().getTime() - appointmentTimeMillis) / 1000) / 3600;
                        withinTimeRange = diffHours <= 0.5 && diffHours >= -0.5;
                    } catch (Exception e) {
                        AppUtils.logException(e);
                        withinTimeRange = false;
                    }
                    if (withinTimeRange) {
                        chatButton.setVisibility(View.VISIBLE);
                    } else {
                        chatButton.setVisibility(View.GONE);
                    }
                } else {
                    chatButton.setVisibility(View.GONE);
                }
            } else {
                chatButton.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // A failure anywhere in the check is logged and leaves the chat visibility set before
            // the try block.
            Logger2.logException("ProviderAppointmentListAdapter onBindViewHolder error: ", ex, false);
        }
        boolean flag = AppFlags.enabled;
        Context chatContext = this.context;
        Intrinsics.checkNotNull(chatContext);
        String labelChat = AppUtils.getLabel(chatContext, "chat");
        binding.chatLabel.setText(labelChat);
        Context encounterContext = this.context;
        Intrinsics.checkNotNull(encounterContext);
        String labelEncounter = AppUtils.getLabel(encounterContext, "encounter");
        binding.encounterLabel.setText(labelEncounter);
        Integer nodeEncounterId = appointment.getNodeEncounterId();
        View encounterButton = binding.encounterButton;
        // The encounter button appears only when the appointment has a node encounter id.
        if (nodeEncounterId != null) {
            encounterButton.setVisibility(View.VISIBLE);
        } else {
            encounterButton.setVisibility(View.GONE);
        }
        // New listeners are attached on every bind so a recycled row reports its current
        // appointment; kind 0 sends action 1 and kind 1 sends action 2.
        chatButton.setOnClickListener(new AppointmentClickListener(this, appointment, 0));
        encounterButton.setOnClickListener(new AppointmentClickListener(this, appointment, 1));
        Appointment.AppointmentPayment appointment_payment = appointment.getAppointment_payment();
        View paymentView = binding.priceText;
        // The price view shows only for a payment whose net price is above zero; a missing payment
        // or a zero or negative price hides it.
        if (appointment_payment != null && appointment.getAppointment_payment().getNet_price() > 0.0f) {
            paymentView.setVisibility(View.VISIBLE);
        } else {
            paymentView.setVisibility(View.GONE);
        }
        Context reasonContext = this.context;
        Intrinsics.checkNotNull(reasonContext);
        String labelReason = AppUtils.getLabel(reasonContext, "reason_for_visit").concat(":  ");
        binding.reasonLabel.setText(labelReason);
        String description = appointment.getDescription();
        String descriptionText;
        // A null or empty description shows the localized "na" label instead.
        if (description == null || description.length() == 0) {
            Context naContext = this.context;
            Intrinsics.checkNotNull(naContext);
            descriptionText = AppUtils.getLabel(naContext, "na");
        } else {
            descriptionText = appointment.getDescription();
        }
        binding.descriptionText.setText(descriptionText);
        TextView providerLabel = binding.providerLabel;
        // Each provider view is filled only when the binding holds it; a null view is skipped.
        if (providerLabel != null) {
            Context providerContext = this.context;
            Intrinsics.checkNotNull(providerContext);
            providerLabel.setText(AppUtils.getLabel(providerContext, "provider").concat(":  "));
        }
        TextView providerText = binding.providerText;
        if (providerText != null) {
            String provider = appointment.getProvider();
            String providerName;
            if (provider == null || provider.length() == 0) {
                Context naContext = this.context;
                Intrinsics.checkNotNull(naContext);
                providerName = AppUtils.getLabel(naContext, "na");
            } else {
                providerName = appointment.getProvider();
            }
            providerText.setText(providerName);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppointmentBaseBinding binding = (AppointmentBaseBinding) Logger2.inflateBinding(parent, "parent", R.layout.appointments_list_row, parent, false,
                "inflate(\n            Lay\u2026          false\n        )");
        // Overwritten on each holder creation; onBindViewHolder relies on at least one creation
        // having run first.
        this.context = parent.getContext();
        return new AppointmentViewHolder(binding);
    }
}
