package common;

import android.content.DialogInterface;
import android.content.Intent;

import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsFragment;
import com.d2d.mobile.screens.two_fa.TwoFaActivity;

/**
 * "Verify" of the security settings' confirm dialog for an unverified 2FA channel: opens the code
 * screen in verify mode (isFromVerify 1 = email, 2 = SMS; isSms is the switch the user turned on),
 * which requests the code on open.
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
        intent.putExtra("isFromVerify", isSms ? 2 : 1);
        fragment.startActivity(intent);
    }
}
