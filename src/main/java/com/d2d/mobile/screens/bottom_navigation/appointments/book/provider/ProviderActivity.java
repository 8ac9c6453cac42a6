/*
 * Hosts the provider-list navigation graph and handles the provider the user picks. onCreate sets
 * the view, toolbar and title, records whether the extras hold "intent_is_from_book_appointment",
 * and starts the graph with the intent extras. onValue wraps the chosen ProvidersItem in an intent
 * for BookAppointmentActivity. When the screen came from booking, that intent is returned as the
 * result; otherwise booking is launched through providerPickerLauncher, whose result goes to a
 * ResultDispatcher.
 */
package com.d2d.mobile.screens.bottom_navigation.appointments.book.provider;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import app.common.AppUtils;
import app.common.ProviderBaseActivity;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.appointments.provider.ProvidersItem;
import com.d2d.mobile.screens.bottom_navigation.appointments.book.BookAppointmentActivity;
import com.mdstelehealth.provider.R;



import app.callbacks3.ResultDispatcher;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.navigation.NavController;

import app.analytics.AnalyticsTracker;

import app.recycler.ValueConsumer;

public final class ProviderActivity extends ProviderBaseActivity implements ValueConsumer {
    public boolean fromBookAppointment;
    public NavController navController;
    public final ActivityResultLauncher providerPickerLauncher;

    public ProviderActivity() {
        // Activity result launchers must be registered before the activity is started, so
        // registration happens in the constructor.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ResultDispatcher(2, this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026)\n            }\n        }");
        this.providerPickerLauncher = registerForActivityResult;
    }

    @Override
    public final void onValue(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // data must be a ProvidersItem, or the cast throws ClassCastException.
        ProvidersItem providersItem = (ProvidersItem) data;
        Intent intent = new Intent(this, BookAppointmentActivity.class);
        intent.putExtra("intent_provider", providersItem);
        if (this.fromBookAppointment) {
            // -1 is Activity.RESULT_OK. The calling booking screen gets the chosen provider and
            // this screen closes.
            setResult(-1, intent);
            finish();
            return;
        }
        this.providerPickerLauncher.launch(intent, null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_profile);
        if (AppApplication.domainHelper != null) {
            AnalyticsTracker.validateEvent("Book An Appointment Provider List Screen Viewed");
        }
        setToolbar();
        displayBack();
        setTitleText(0, AppUtils.getLabel(this, "providers"));
        // The nav host is found in the layout set above, so this call must come after
        // setContentView.
        this.navController = androidx.navigation.Navigation.findNavController(this, R.id.nav_host_fragment);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            boolean z = true;
            // Only the presence of the key matters; its value is never read. Without the key,
            // fromBookAppointment stays false.
            if (getIntent().getExtras() == null || !extras.containsKey("intent_is_from_book_appointment")) {
                z = false;
            }
            if (z) {
                this.fromBookAppointment = true;
            }
            NavController navController = this.navController;
            if (navController != null) {
                // The intent extras become the start destination's arguments, which carries ids
                // such as the patient id into the graph.
                navController.setGraph(R.xml.provider_navigation, getIntent().getExtras());
                return;
            }
            return;
        }
        NavController navController2 = this.navController;
        if (navController2 != null) {
            // With no extras, the graph starts with no arguments.
            navController2.setGraph(R.xml.provider_navigation);
        }
    }
}
