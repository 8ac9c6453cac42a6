package com.d2d.mobile.screens.bottom_navigation.appointments.book;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.appointment.BookStepOneFragment;
import backend.BackendServer;
import com.d2d.mobile.screens.bottom_navigation.appointments.book.provider.ProviderActivity;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import network.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import start.AppStart;

import static com.d2d.mobile.screens.bottom_navigation.appointments.book.BookingScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The errors the booking of an appointment for a patient rests on (the provider books from home's appointments
 * tab, for a patient picked there): a location without services, a slot taken in between.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BookAppointmentActivityTest {

    @Test
    public void aLocationWithoutServicesAndASlotTakenInBetweenShowTheirErrors() throws Exception {
        BackendServer backend = new BackendServer();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            BookAppointmentActivity booking = newAppointment(appointmentsTab(backend));
            BookStepOneFragment one = fragment(booking, BookStepOneFragment.class);

            location(one, 1);
            waitFor(() -> dialogText().contains("No service is available"));
            assertTrue(dialogText(), dialogText().contains("No service is available"));
            org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

            location(one, 0);
            service(one, 0);
            day(one, tomorrow());
            RecyclerView slots = slots(booking);
            tapRow(slots, 0);
            // someone else takes the slot before the provider confirms
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tomorrow().getTime());
            String time = ((app.appointment.TimeSlotAdapter) slots.getAdapter()).timeSlots.get(0).getTime();
            assertEquals(200, post("appointments/book", "{\"date\":\"" + date + "\",\"selected_time\":{\"time\":\"" + time + "\"}}"));
            confirm(booking, "Follow-up");
            // confirm stops at the first dialog shown, which may be the booking's progress dialog: wait for the answer's
            waitFor(() -> dialogText().contains("This time slot is no longer free."));

            assertFalse(booking.isFinishing());
            assertTrue(dialogText(), dialogText().contains("This time slot is no longer free."));
        } finally {
            backend.stop();
        }
    }
}
