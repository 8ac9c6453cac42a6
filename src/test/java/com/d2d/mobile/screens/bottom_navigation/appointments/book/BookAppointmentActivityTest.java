/*
 * Tests booking an appointment through the app's booking steps against a local BackendServer. The
 * server's address goes into ApiClient.BASE_URL_PROPERTY before any screen opens, so the app's
 * requests reach it. Each test opens the booking screen from home's appointments tab and steps
 * through it with the shared BookingScreens helpers. It then checks the screens together with the
 * backend's request log or its stored appointments. Each test stops the backend in finally, so a
 * failed assertion leaves no server running for the next test.
 */
package com.d2d.mobile.screens.bottom_navigation.appointments.book;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.appointment.BookStepOneFragment;
import app.appointment.ReasonForVisitFragment;
import backend.BackendServer;
import com.d2d.mobile.screens.bottom_navigation.appointments.book.provider.ProviderActivity;
import com.d2d.mobile.screens.bottom_navigation.appointments.book.provider.ProviderListFragment;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.appointments.patient.AppointmentPatientListActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import network.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Locale;

import start.AppStart;

import static com.d2d.mobile.screens.bottom_navigation.appointments.book.BookingScreens.*;
import static com.d2d.mobile.screens.home.ui.settings.MoreScreens.tapScrolled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Booking an appointment for a patient through the booking steps (the provider books from home's appointments
 * tab, for a patient picked there: provider, location, service, time zone, day, time slot, reason), and the
 * errors the booking rests on: a location without services, a slot taken in between, a provider list that cannot load.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BookAppointmentActivityTest {

    @Test
    public void bookingStepByStepStoresTheAppointmentListedAndTheTakenSlotIsNoLongerOffered() throws Exception {
        BackendServer backend = new BackendServer();
        // The property is set before the first screen starts, since the app's API client reads the
        // base address from it.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            ProviderHomeActivity home = appointmentsTab(backend);
            BookAppointmentActivity booking = newAppointment(home);
            assertTrue(texts(booking.getBinding().patientCard).contains("Grace Hopper"));

            // the provider card opens the provider list; the one tapped comes back to the booking
            while (shadowOf(booking).getNextStartedActivityForResult() != null) { }
            // The empty loop above drains the queue of intents started for a result, so the one
            // read next is the intent this tap starts.
            tapScrolled(booking.getBinding().providerCard);
            // The intent is kept so the provider screen's answer can be handed back as the result
            // of this request.
            ShadowActivity.IntentForResult started = shadowOf(booking).getNextStartedActivityForResult();
            // Blocks until a provider screen exists, because the tap only queues its start.
            AppStart.until(booking, current -> last(ProviderActivity.class) != null);
            ProviderActivity providers = last(ProviderActivity.class);
            RecyclerView rows = find(providers.getWindow().getDecorView(), RecyclerView.class);
            // The rows arrive from the backend asynchronously, so the test waits for at least one
            // before tapping.
            waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
            tapRow(rows, 0);
            // Hands the tapped provider back to the booking screen as the result of the started
            // intent.
            returnResult(booking, started, providers);
            assertEquals("Ada Lovelace", booking.getBinding().providerNameText.getText().toString());
            // The first step's fragment is waited for, because it is not attached immediately
            // after the provider comes back.
            waitFor(() -> fragment(booking, BookStepOneFragment.class) != null);
            BookStepOneFragment one = fragment(booking, BookStepOneFragment.class);

            // Index 0 picks the first location and then the first service, which this backend
            // names Main clinic and Consultation.
            location(one, 0);
            service(one, 0);
            assertEquals("Main clinic", one.getBinding().tvLocation.getText().toString());
            assertEquals("Consultation", one.getBinding().tvServiceType.getText().toString());
            // The zone is chosen by its identifier, while the field shows a shorter label for it.
            timeZone(booking, one, "US/Eastern");
            assertEquals("Eastern", one.getBinding().tvTimezone.getText().toString());
            day(one, tomorrow());
            RecyclerView slots = slots(booking);
            // The first slot's text is saved before the tap so it can be compared later with the
            // listed appointment and the next booking's slots.
            String first = texts(PatientScreens.shownRow(slots, 0));
            tapRow(slots, 0);
            // Picking a slot advances the pager to page 2, the reason step.
            assertEquals(2, booking.getBinding().pager.getCurrentItem());
            confirm(booking, "Sore throat");
            // the booking's progress dialog shows first: wait for its answer, which closes the screen
            waitFor(booking::isFinishing);
            // This repeats the wait's condition so that a timed-out wait fails here.
            assertTrue(booking.isFinishing());
            // The request log shows the booking POST reached the server, not only that the screen
            // closed.
            assertTrue(backend.requests().contains("POST /api/appointments/book"));

            // the screens close back to home, whose current appointments list the new one
            returnResult(last(AppointmentPatientListActivity.class), bookingStart, booking);
            // Results go back in the order the screens opened: the booking's result to the patient
            // list that started it, then the list's result to home.
            returnResult(home, pickerStart, last(AppointmentPatientListActivity.class));
            // Home reloads its list after the results, so the test waits for the new row to
            // appear.
            waitFor(() -> shownRows(currentAppointments(home)).contains("Sore throat"));
            String listed = shownRows(currentAppointments(home));
            // listed joins the text of all rows, so reason, provider and zone are each searched in
            // it.
            assertTrue(listed, listed.contains("Sore throat") && listed.contains("Ada Lovelace") && listed.contains("US/Eastern"));
            // the row shows the booked slot's time range as the slot list showed it
            assertTrue(listed + " / " + first, listed.contains(first.replace(" | ", "")));

            // the next booking of that day no longer offers the slot
            BookAppointmentActivity again = newAppointment(home);
            BookStepOneFragment next = fragment(again, BookStepOneFragment.class);
            location(next, 0);
            service(next, 0);
            day(next, tomorrow());
            // The fresh slot list for the same day must not start with the booked slot, which the
            // backend now treats as taken.
            assertNotEquals(first, texts(PatientScreens.shownRow(slots(again), 0)));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aLocationWithoutServicesAndASlotTakenInBetweenShowTheirErrors() throws Exception {
        BackendServer backend = new BackendServer();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            BookAppointmentActivity booking = newAppointment(appointmentsTab(backend));
            BookStepOneFragment one = fragment(booking, BookStepOneFragment.class);

            // Index 1 is the location this backend offers without any service, which makes the app
            // show an error dialog.
            location(one, 1);
            waitFor(() -> dialogText().contains("No service is available"));
            assertTrue(dialogText(), dialogText().contains("No service is available"));
            // Dismissing it keeps it from being the latest dialog when later dialog text is read.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

            location(one, 0);
            service(one, 0);
            day(one, tomorrow());
            RecyclerView slots = slots(booking);
            tapRow(slots, 0);
            // someone else takes the slot before the provider confirms
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tomorrow().getTime());
            // Reads the time of the first slot, the one just tapped, from the adapter's data
            // rather than from its row text.
            String time = ((app.appointment.TimeSlotAdapter) slots.getAdapter()).timeSlots.get(0).getTime();
            // Books that same date and time directly on the backend, so the app's later confirm
            // collides with it; 200 shows this booking was accepted.
            assertEquals(200, post("appointments/book", "{\"date\":\"" + date + "\",\"selected_time\":{\"time\":\"" + time + "\"}}"));
            confirm(booking, "Follow-up");
            // confirm stops at the first dialog shown, which may be the booking's progress dialog: wait for the answer's
            waitFor(() -> dialogText().contains("This time slot is no longer free."));

            // On a conflict the booking screen stays open for another choice.
            assertFalse(booking.isFinishing());
            assertTrue(dialogText(), dialogText().contains("This time slot is no longer free."));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aSlotTappedAgainIsDeselectedAndCannotBeBooked() throws Exception {
        BackendServer backend = new BackendServer();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            BookAppointmentActivity booking = newAppointment(appointmentsTab(backend));
            BookStepOneFragment one = fragment(booking, BookStepOneFragment.class);
            location(one, 0);
            service(one, 0);
            day(one, tomorrow());
            tapRow(slots(booking), 0);
            // The first tap picks the slot and moves to the reason page.
            assertEquals(2, booking.getBinding().pager.getCurrentItem());
            // back on the slots, the slot picked is tapped again: it is deselected, and the booking stays there
            booking.onBackPressed();
            // After going back, tapping the same slot deselects it, and the pager stays on the
            // slots page.
            tapRow(slots(booking), 0);
            assertEquals(1, booking.getBinding().pager.getCurrentItem());
            // the reason step, swiped to, keeps Schedule appointment off with a reason typed
            booking.getBinding().pager.setCurrentItem(2);
            // The reason page is reached by swiping, bypassing the slot tap, so no slot is
            // selected when it shows.
            ReasonForVisitFragment three = fragment(booking, ReasonForVisitFragment.class);
            three.getBinding().edDescription.setText("Sore throat");
            // The button stays disabled despite the typed reason, because the booking has no slot.
            assertFalse(three.getBinding().btnSaveAndNext.isEnabled());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void bookingByServiceOffersTheServicesProvidersAndStoresTheAppointment() throws Exception {
        BackendServer backend = new BackendServer();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            BookAppointmentActivity booking = newAppointment(appointmentsTab(backend));
            // The by-service flow shows a service-provider row on step one, with the provider
            // chosen after the service.
            tapScrolled(booking.getBinding().byServiceButton);
            waitFor(() -> fragment(booking, BookStepOneFragment.class) != null);
            BookStepOneFragment one = fragment(booking, BookStepOneFragment.class);
            assertEquals(View.VISIBLE, one.getBinding().llServiceProvider.getVisibility());
            // the provider comes after the service: before one, the provider row is shown but off (a tap opens nothing)
            while (shadowOf(booking).getNextStartedActivityForResult() != null) { }
            assertFalse(one.getBinding().tvServiceProvider.isEnabled());
            tapScrolled(one.getBinding().tvServiceProvider);
            // No queued intent means the disabled row's tap started nothing.
            assertEquals(null, shadowOf(booking).getNextStartedActivityForResult());

            location(one, 0);
            service(one, 0);
            // the only provider who sees patients for it is chosen
            waitFor(() -> "Ada Lovelace".contentEquals(one.getBinding().tvServiceProvider.getText()));
            // With one provider for the service, the row is filled in without opening the list.
            assertEquals("Ada Lovelace", one.getBinding().tvServiceProvider.getText().toString());
            // and the provider row lists the service's providers
            while (shadowOf(booking).getNextStartedActivityForResult() != null) { }
            tapScrolled(one.getBinding().tvServiceProvider);
            ShadowActivity.IntentForResult started = shadowOf(booking).getNextStartedActivityForResult();
            // The provider list is opened for the chosen service, whose id travels as a string
            // extra.
            assertEquals("1", started.intent.getStringExtra("intent_service_id"));
            AppStart.until(booking, current -> last(ProviderActivity.class) != null);
            ProviderActivity providers = last(ProviderActivity.class);
            RecyclerView rows = find(providers.getWindow().getDecorView(), RecyclerView.class);
            waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
            assertTrue(shownRows(rows), shownRows(rows).contains("Ada Lovelace"));
            tapRow(rows, 0);
            returnResult(booking, started, providers);

            day(one, tomorrow());
            tapRow(slots(booking), 0);
            confirm(booking, "Booked by service");
            waitFor(booking::isFinishing);
            assertTrue(booking.isFinishing());
            // get returns the backend's stored appointments as text, so the ids and reason are
            // checked as JSON fragments.
            String stored = get("appointments");
            assertTrue(stored, stored.contains("\"service_id\":1") && stored.contains("\"provider_id\":2")
                    && stored.contains("\"location_id\":1") && stored.contains("Booked by service"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aServiceSeveralProvidersOfferIsBookedWithAnyProvider() throws Exception {
        BackendServer backend = new BackendServer();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            ProviderHomeActivity home = appointmentsTab(backend);
            // A second provider is registered so that the service has more than one provider to
            // offer.
            assertEquals(200, register("service/v1/provider/register", "Alan", "Turing", "alan@example.org"));
            BookAppointmentActivity booking = newAppointment(home);
            tapScrolled(booking.getBinding().byServiceButton);
            waitFor(() -> fragment(booking, BookStepOneFragment.class) != null);
            BookStepOneFragment one = fragment(booking, BookStepOneFragment.class);
            location(one, 0);
            service(one, 0);
            // the providers' answer ends the loading (the progress shown while they load)
            waitFor(() -> backend.requests().contains("GET /api/appointments/providers") && Integer.valueOf(8).equals(booking.viewModel.services.getValue()));
            // With several providers the row shows Any provider instead of a name.
            assertEquals("Any provider", one.getBinding().tvServiceProvider.getText().toString());

            day(one, tomorrow());
            tapRow(slots(booking), 0);
            confirm(booking, "Anyone free");
            waitFor(booking::isFinishing);
            String stored = get("appointments");
            // A booking with any provider stores no provider_id field at all.
            assertTrue(stored, stored.contains("Anyone free") && !stored.contains("\"provider_id\""));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aProviderListThatCannotLoadSaysSoAndClosesItsProgress() throws Exception {
        BackendServer backend = new BackendServer();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            BookAppointmentActivity booking = newAppointment(appointmentsTab(backend));
            // the network goes before the provider card is tapped: the provider list's request fails
            backend.stop();
            // The toast count is taken before the tap, so exactly one new toast can be asserted.
            int toasts = ShadowToast.shownToastCount();
            while (shadowOf(booking).getNextStartedActivityForResult() != null) { }
            tapScrolled(booking.getBinding().providerCard);
            AppStart.until(booking, current -> last(ProviderActivity.class) != null);
            ProviderActivity providers = last(ProviderActivity.class);
            // the load ends (its progress gone)
            waitFor(() -> fragment(providers, ProviderListFragment.class) != null
                    && Integer.valueOf(View.GONE).equals(fragment(providers, ProviderListFragment.class).viewModel.successState.getValue()));
            ProviderListFragment list = fragment(providers, ProviderListFragment.class);
            // GONE in successState means the list's progress is hidden, and the adapter holds no
            // rows.
            assertEquals(Integer.valueOf(View.GONE), list.viewModel.successState.getValue());
            assertEquals(0, list.viewModel.adapter.getItemCount());
            // the screen is not held under the progress dialog, and it says the list could not be loaded
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // A dialog still showing over the provider screen would leave it stuck under the
                // progress.
                assertFalse(dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() == providers);
            }
            // Exactly one toast is added by the failed load.
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
        } finally {
            backend.stop();
        }
    }
}
