package common;

import android.content.DialogInterface;
import android.content.Intent;

import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsFragment;
import com.d2d.mobile.screens.two_fa.TwoFaActivity;

/**
 * "Verify" of the security settings' confirm dialog for an unverified 2FA channel: opens the code
 * screen in verify mode (isFromVerify 1 = email, 0 = SMS, as the screen's texts and the settings'
 * result step read it; isSms is the switch the user turned on), which requests the code on open. It
 * opens through the settings' third launcher, whose result step (SecuritySettingsResultCallback's
 * last branch) turns the verified channel on.
 */
public final class ChatMessageQueryParams implements DialogInterface.OnClickListener {
    public final SecuritySettingsFragment fragment;
    public final boolean isSms;

    public ChatMessageQueryParams(SecuritySettingsFragment fragment, boolean isSms) {
        this.fragment = fragment;
        this.isSms = isSms;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(fragment.requireActivity(), TwoFaActivity.class);
        intent.putExtra("isFromVerify", isSms ? 0 : 1);
        fragment.changePasscodeLauncher.launch(intent);
    }
}
