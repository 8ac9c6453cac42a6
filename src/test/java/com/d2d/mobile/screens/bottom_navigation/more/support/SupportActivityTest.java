package com.d2d.mobile.screens.bottom_navigation.more.support;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import backend.BackendServer;
import com.d2d.mobile.screens.bottom_navigation.more.support.feedback.ReportIssueActivity;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Support: the tech-support form refuses a missing title on its field, a filled one reaches the backend and
 * its answer is shown; the report-issue screen opens with its texts.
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
            AppStart.signIn(backend, "ada@example.org", "provider");
            SupportActivity screen = Robolectric.buildActivity(SupportActivity.class).setup().get();
            AppStart.until(screen, current -> find(screen.getSupportFragmentManager()) != null);
            SupportFragment support = find(screen.getSupportFragmentManager());
            support.getBinding().btnSendEmailTech.performClick();
            assertEquals(View.VISIBLE, support.getBinding().emailFormLayout.getVisibility());
            support.getBinding().etName.setText("Ada Lovelace");
            support.getBinding().etEmail.setText("ada@example.org");
            support.getBinding().etPhone.setText("5551234");
            support.getBinding().btnSend.performClick();
            AppStart.follow(screen, 500);
            assertEquals("Please enter title", String.valueOf(support.getBinding().etTitle.getError()));
            assertTrue(!backend.requests().contains("POST /api/support/send/supportemail"));

            support.getBinding().etTitle.setText("Cannot upload");
            support.getBinding().etDescription.setText("The upload fails");
            support.getBinding().btnSend.performClick();
            AppStart.until(screen, current -> AppStart.dialogShows("Your message was sent to support."));
            assertTrue(backend.requests().contains("POST /api/support/send/supportemail"));
            assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Your message was sent to support."));

            ReportIssueActivity report = Robolectric.buildActivity(ReportIssueActivity.class).setup().get();
            AppStart.follow(report, 1000);
            assertEquals("Report issue", report.getBinding().labelOne.getText().toString());
        } finally {
            backend.stop();
        }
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
