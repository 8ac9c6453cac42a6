package com.d2d.mobile.screens.bottom_navigation.more.support;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.logging.Logger2;
import backend.AccountRoutes;
import backend.BackendServer;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import com.mdstelehealth.provider.R;
import com.d2d.mobile.screens.bottom_navigation.more.support.feedback.ReportIssueActivity;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import io.sentry.android.core.SentryAndroid;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Support: the practice's support contacts show; the tech-support form, filled with the user's name and email, refuses a missing title on its field, a
 * filled one reaches the backend (each field under its own name) and its answer is shown; the report-issue screen
 * opens with its texts.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SupportActivityTest {
    @Test
    public void techSupportMailIsSent() throws Exception {
        BackendServer backend = new BackendServer();
        String base = backend.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, base);
        try {
            ProviderHomeActivity screen = (ProviderHomeActivity) AppStart.signIn(backend, "ada@example.org", "provider");
            PatientScreens.openMoreRow(screen, "Support");
            AppStart.until(screen, current -> find(screen.getSupportFragmentManager()) != null);
            SupportFragment support = find(screen.getSupportFragmentManager());
            // the practice's support contacts show once loaded; Tech support's email form names its address
            AppStart.until(screen, current -> support.getBinding().emailLayout.getVisibility() == View.VISIBLE);
            MoreScreens.tapScrolled(support.getBinding().btnSendEmailTech);
            assertEquals(View.VISIBLE, support.getBinding().emailFormLayout.getVisibility());
            assertEquals("techsupport@example.org", support.getBinding().tvSupportEmail.getText().toString());
            // the form comes filled with the signed-in user's name and email
            assertEquals("Ada Lovelace", support.getBinding().etName.getText().toString());
            assertEquals("ada@example.org", support.getBinding().etEmail.getText().toString());
            support.getBinding().etPhone.setText("5551234");
            MoreScreens.tapScrolled(support.getBinding().btnSend);
            AppStart.follow(screen, 500);
            assertEquals("Please enter title", String.valueOf(support.getBinding().etTitle.getError()));
            assertTrue(!backend.requests().contains("POST /api/support/send/supportemail"));

            support.getBinding().etTitle.setText("Cannot upload");
            support.getBinding().etDescription.setText("The upload fails");
            MoreScreens.tapScrolled(support.getBinding().btnSend);
            AppStart.until(screen, current -> AppStart.dialogShows("Your message was sent to support."));
            assertTrue(backend.requests().contains("POST /api/support/send/supportemail"));
            assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Your message was sent to support."));
            Map<String, Object> mail = AccountRoutes.of(backend).supportEmails().get(0);
            assertEquals("Ada Lovelace ada@example.org 5551234 Cannot upload The upload fails tech",
                    mail.get("name") + " " + mail.get("email") + " " + mail.get("phone") + " " + mail.get("title") + " " + mail.get("message") + " " + mail.get("type"));

            ReportIssueActivity report = Robolectric.buildActivity(ReportIssueActivity.class).setup().get();
            AppStart.follow(report, 1000);
            assertEquals("Report issue", report.getBinding().labelOne.getText().toString());
        } finally {
            backend.stop();
        }
    }

    /** Support's Report issue sends the report (its text) to crash reporting, and a log file with it once there is one. */
    @Test
    public void aReportIsSentFromSupport() throws Exception {
        BackendServer backend = new BackendServer();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            ProviderHomeActivity home = (ProviderHomeActivity) AppStart.signIn(backend, "ada@example.org", "provider");
            PatientScreens.openMoreRow(home, "Support");
            AppStart.until(home, shown -> find(home.getSupportFragmentManager()) != null);

            assertEquals("Issue Reported By User []", report(home));
            // a device session's log line makes a log file: the next report sends it, once
            Logger2.log("Peripheral Connected", true);
            String logFile = new File(Logger2.getString("log_file_path", "")).getName();
            assertTrue(logFile, logFile.endsWith(".txt"));
            assertEquals("Issue Reported By User [" + logFile + "]", report(home));
        } finally {
            backend.stop();
        }
    }

    /** Taps Support's Report issue and waits for the report to be sent; returns the report crash reporting received (message and files), other messages aside. */
    private static String report(ProviderHomeActivity home) throws Exception {
        int before = SentryAndroid.received().size();
        MoreScreens.tapScrolled(find(home.getSupportFragmentManager()).getBinding().btnReport);
        ReportIssueActivity report = (ReportIssueActivity) AppStart.until(home, shown -> shown instanceof ReportIssueActivity);
        AppStart.until(report, shown -> report.getBinding().labelThree.getVisibility() == View.VISIBLE);
        MoreScreens.tapScrolled(report.getBinding().buttonSecond);
        // the report is sent from a thread of its own
        List<Map<String, Object>> reports = new java.util.ArrayList<>();
        AppStart.until(report, shown -> {
            SentryAndroid.received().stream().skip(before).filter(r -> String.valueOf(r.get("message")).startsWith("Issue Reported By User")).forEach(reports::add);
            return !reports.isEmpty();
        });
        return reports.isEmpty() ? "no report received" : reports.get(0).get("message") + " " + reports.get(0).get("attachments");
    }

    private static SupportFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof SupportFragment) return (SupportFragment) fragment;
            SupportFragment inner = find(fragment.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    private static List<String> texts(Dialog dialog) {
        List<String> all = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), all);
        return all;
    }

    private static void collect(View view, List<String> all) {
        if (view instanceof TextView) all.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), all);
        }
    }
}
