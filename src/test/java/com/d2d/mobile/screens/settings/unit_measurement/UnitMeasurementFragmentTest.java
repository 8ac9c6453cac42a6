package com.d2d.mobile.screens.settings.unit_measurement;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;
import com.d2d.mobile.screens.login_otp.LoginOtpActivity;
import com.d2d.mobile.screens.login_screen.LoginActivity;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Unit measurement settings: the units the app ships (unit_measurement.json, stored at sign-in) are listed
 * by vital; a tapped unit is sent as the user's choice, and the screen opened again shows it chosen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UnitMeasurementFragmentTest {
    @Test
    public void aChosenUnitIsSentAndShownChosenAgain() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            HttpURLConnection register = (HttpURLConnection) new URL(base + "service/v1/provider/register").openConnection();
            register.setDoOutput(true);
            register.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = register.getOutputStream()) {
                out.write("{\"first_name\":\"Ada\",\"email_id\":\"ada@example.org\",\"password\":\"Secret123\"}".getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, register.getResponseCode());
            LoginOtpActivity start = (LoginOtpActivity) AppStart.launch(2000);
            start.getBinding().input.setText("ada@example.org");
            start.getBinding().tvUsePasswordToLogin.performClick();
            LoginActivity login = (LoginActivity) AppStart.follow(start, 2000);
            login.getBinding().etPassword.setText("Secret123");
            login.getBinding().btnLogin.performClick();
            FragmentActivity shown = (FragmentActivity) AppStart.follow(login, 3000);

            UnitMeasurementFragment units = open(shown);
            View root = units.requireView();
            assertNotNull("no Weight header", find(root, "Weight"));
            assertNotNull(find(root, "Blood sugar"));
            View kg = row(find(root, "kg"));
            assertEquals(View.GONE, tick(kg).getVisibility());
            kg.performClick();
            AppStart.follow(shown, 1500);
            assertTrue(backend.requests().toString(), backend.requests().contains("POST /api/service/v1/patient/preferredunits"));
            assertEquals(View.VISIBLE, tick(row(find(units.requireView(), "kg"))).getVisibility());

            // opened again, the screen reads the choice back from the backend
            shown.getSupportFragmentManager().beginTransaction().remove(units).commitNow();
            UnitMeasurementFragment again = open(shown);
            assertEquals(View.VISIBLE, tick(row(find(again.requireView(), "kg"))).getVisibility());
            assertEquals(View.GONE, tick(row(find(again.requireView(), "lbs"))).getVisibility());
            String stored = get(base + "service/v1/patient/1/preferredunits");
            assertTrue(stored, stored.contains("\"weight\":\"kg\""));
        } finally {
            backend.stop();
        }
    }

    private static UnitMeasurementFragment open(FragmentActivity host) throws Exception {
        UnitMeasurementFragment units = new UnitMeasurementFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, units).commitNow();
        AppStart.follow(host, 1500);
        return units;
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The unit row (the clickable part) that holds this text. */
    private static View row(View text) {
        assertNotNull(text);
        View view = text;
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    /** The chosen-mark of a unit row. */
    private static ImageView tick(View row) {
        ViewGroup parent = (ViewGroup) row.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof ImageView) return (ImageView) parent.getChildAt(i);
        }
        for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
            if (((ViewGroup) row).getChildAt(i) instanceof ImageView) return (ImageView) ((ViewGroup) row).getChildAt(i);
        }
        throw new AssertionError("no mark in " + row);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
