package com.d2d.mobile.screens.home.ui.settings.profile;

import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import backend.BackendServer;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/** More, Profile: the names, phone and a gender picked are saved (the backend holds them). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileFragmentTest {
    @Test
    public void profileIsSaved() throws Exception {
        BackendServer backend = new BackendServer();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            ProviderHomeActivity home = (ProviderHomeActivity) AppStart.signIn(backend, "ada@example.org", "provider");
            PatientScreens.openMoreRow(home, "Profile");
            Fragment host = home.getSupportFragmentManager().getPrimaryNavigationFragment();
            AppStart.until(home, shown -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ProfileFragment);

            ProfileFragment profile = (ProfileFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            profile.getBinding13().firstNameInput.setText("Augusta");
            profile.getBinding13().lastNameInput.setText("King");
            profile.getBinding13().edPhone.setText("5551234");
            ((RadioButton) home.findViewById(R.id.btnFemale)).performClick();
            profile.getBinding13().btnSave.performClick();
            AppStart.until(home, shown -> "King".equals(user(backend).get("last_name")));
            Map<String, Object> user = user(backend);
            assertEquals("Augusta 5551234 female", user.get("first_name") + " " + user.get("phone1") + " " + user.get("gender"));
        } finally {
            backend.stop();
        }
    }

    private static Map<String, Object> user(BackendServer backend) {
        return backend.users().stream().filter(u -> "ada@example.org".equals(u.get("email_id"))).findFirst().get();
    }
}
