package com.d2d.mobile.screens.home.ui.settings.profile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;

import androidx.fragment.app.Fragment;

import backend.BackendServer;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientScreens;
import com.d2d.mobile.screens.home.ui.settings.MoreScreens;
import com.mdstelehealth.provider.R;
import network.ApiClient;
import start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.time.Duration;
import java.util.Base64;
import java.util.Map;
import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * More, Profile: a birth date less than 21 years ago is refused with its reason; the names, phone, a gender and a
 * birth date picked are saved (the backend holds them, the screen confirms it); opened
 * again, the form shows the phone, title and birth date in their fields, and a changed phone is saved, twice. The
 * photo, tapped, offers a camera photo or the gallery, whose choice opens the image picker; the photo picked there
 * shows as the avatar and, saved, reaches the backend.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileFragmentTest {
    private final BackendServer backend = new BackendServer();

    @Test
    public void profileIsSavedAndSavedAgain() throws Exception {
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            ProviderHomeActivity home = (ProviderHomeActivity) AppStart.signIn(backend, "ada@example.org", "provider");
            // the provider's title, as the practice set it
            user().put("provider_title", "MD");
            ProfileFragment profile = open(home);
            profile.getBinding13().firstNameInput.setText("Augusta");
            profile.getBinding13().lastNameInput.setText("King");
            profile.getBinding13().phoneInput.setText("5551234");
            MoreScreens.tapScrolled(home.findViewById(R.id.btnFemale));
            // a birth date less than 21 years ago is refused, saying why
            pickBirthDate(home, profile, 2015, 0, 1, "Jan 01, 2015");
            MoreScreens.tapScrolled(profile.getBinding13().btnSave);
            AppStart.until(home, shown -> AppStart.dialogShows("You must be at least 21 years old"));
            assertTrue(AppStart.dialogShows("You must be at least 21 years old"));
            AppStart.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
            pickBirthDate(home, profile, 1980, 4, 17, "May 17, 1980");
            save(home, profile, 1);
            assertEquals("Augusta 5551234 female 1980-05-17", saved("first_name", "phone1", "gender", "birth_date"));

            home.getOnBackPressedDispatcher().onBackPressed();
            ProfileFragment reopened = open(home);
            AppStart.until(home, shown -> reopened.getBinding13().phoneInput.getText().toString().equals("5551234"));
            assertEquals("5551234 MD May 17, 1980", reopened.getBinding13().phoneInput.getText() + " "
                    + reopened.getBinding13().providerTitleInput.getText() + " " + reopened.getBinding13().birthDateText.getText());
            reopened.getBinding13().phoneInput.setText("5559876");
            save(home, reopened, 2);
            assertEquals("5559876 1980-05-17", saved("phone1", "birth_date"));
            save(home, reopened, 3);
            assertEquals("5559876 1980-05-17", saved("phone1", "birth_date"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void thePhotoTappedOffersItsSourcesAndAGalleryPhotoIsShownAndSaved() throws Exception {
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.start());
        try {
            ProviderHomeActivity home = (ProviderHomeActivity) AppStart.signIn(backend, "ada@example.org", "provider");
            ProfileFragment profile = open(home);
            MoreScreens.tapScrolled(profile.getBinding13().avatarImage);
            AppStart.until(home, shown -> AppStart.dialogShows("Choose from gallery"));
            AlertDialog sources = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(AppStart.shows(sources.getWindow().getDecorView(), "Take photo"));
            while (shadowOf(home).getNextStartedActivityForResult() != null) { }
            PatientScreens.tapShown(sources.getListView().getChildAt(1));
            // the picker is asked for once the photo permission is answered (granted at sign-in)
            ShadowActivity.IntentForResult picker = null;
            for (long end = System.currentTimeMillis() + AppStart.LIMIT; picker == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                picker = shadowOf(home).getNextStartedActivityForResult();
            }
            assertEquals(Intent.ACTION_OPEN_DOCUMENT + " image/*", picker.intent.getAction() + " " + picker.intent.getType());
            // the gallery (the device's picker, not the app's screen) answers with a photo on the device's shared storage,
            // named as its documents provider names it
            assertEquals(picker.intent, shadowOf(home).getNextStartedActivity());
            File photo = new File(Environment.getExternalStorageDirectory(), "Pictures/avatar.png");
            photo.getParentFile().mkdirs();
            ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", photo);
            ProviderInfo storage = new ProviderInfo();
            storage.packageName = "com.android.externalstorage";
            storage.name = "com.android.externalstorage.ExternalStorageProvider";
            storage.authority = "com.android.externalstorage.documents";
            shadowOf(home.getPackageManager()).addOrUpdateProvider(storage);
            shadowOf(home.getPackageManager()).addIntentFilterForProvider(new ComponentName(storage.packageName, storage.name), new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
            Uri picked = DocumentsContract.buildDocumentUri(storage.authority, "primary:Pictures/avatar.png");
            shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
            // the profile shows it (a bitmap of the picked file, cropped round, in place of the placeholder)
            AppStart.until(home, shown -> profile.getBinding13().avatarImage.getDrawable() instanceof BitmapDrawable);
            assertTrue(profile.getBinding13().avatarImage.getDrawable() instanceof BitmapDrawable);
            assertEquals(photo.getPath(), profile.pendingImageUrl);
            // saved (a gender is asked for), the photo reaches the backend: the picked image, as the app sent it
            MoreScreens.tapScrolled(home.findViewById(R.id.btnFemale));
            save(home, profile, 1);
            String kept = (String) user().get("photo");
            BufferedImage sent = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(kept.substring(kept.indexOf(',') + 1))));
            assertEquals("60x40", sent.getWidth() + "x" + sent.getHeight());
        } finally {
            backend.stop();
        }
    }

    /** Opens More's Profile; returns the form once it shows the profile. */
    private static ProfileFragment open(ProviderHomeActivity home) throws Exception {
        PatientScreens.openMoreRow(home, "Profile");
        Fragment host = home.getSupportFragmentManager().getPrimaryNavigationFragment();
        AppStart.until(home, shown -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ProfileFragment
                && "ada@example.org".contentEquals(((ProfileFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding13().emailInput.getText()));
        return (ProfileFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Picks this birth date (month from 0) in the form's date picker; waits until the form shows it as shown. */
    private static void pickBirthDate(ProviderHomeActivity home, ProfileFragment profile, int year, int month, int day, String shown) throws Exception {
        MoreScreens.tapScrolled(profile.getBinding13().birthDateText);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        MoreScreens.tapScrolled(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        AppStart.until(home, current -> profile.getBinding13().birthDateText.getText().toString().equals(shown));
    }

    /** Taps Save and waits for the backend's answer (the saves so far: saves), its confirmation, then taps its dialog's OK. */
    private void save(ProviderHomeActivity home, ProfileFragment profile, int saves) throws Exception {
        MoreScreens.tapScrolled(profile.getBinding13().btnSave);
        AppStart.until(home, shown -> backend.requests().stream().filter("POST /api/users/update"::equals).count() == saves && AppStart.dialogShows("OK"));
        assertTrue(AppStart.dialogShows("Profile updated"));
        AppStart.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
    }

    /** The backend's values of these fields of the provider, space-separated. */
    private String saved(String... fields) {
        StringBuilder values = new StringBuilder();
        for (String field : fields) values.append(values.length() == 0 ? "" : " ").append(user().get(field));
        return values.toString();
    }

    private Map<String, Object> user() {
        return backend.users().stream().filter(u -> "ada@example.org".equals(u.get("email_id"))).findFirst().get();
    }
}
