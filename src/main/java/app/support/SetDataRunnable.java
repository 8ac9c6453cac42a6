/*
 * Loads the support screen's contact values from the app database and shows them in the fragment's
 * views, in two steps chosen by mode. Mode 0 reads four mobile configuration values into fields of
 * the fragment, then posts a new instance with mode 1 to the UI thread. Mode 1 shows or hides
 * layouts based on those fields and sets the tech e-mail text. The fragment's fields are the state
 * the two steps share, so mode 1 must run after mode 0 has filled them. Errors in either step are
 * logged and swallowed.
 */
package app.support;


import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.d2d.mobile.AppApplication;
import com.d2d.mobile.screens.bottom_navigation.more.support.SupportFragment;

import com.d2d.mobile.database.AppDatabase;

import app.logging.Logger2;

public final class SetDataRunnable implements Runnable {
    public final SupportFragment fragment;
    /**
     * 0 loads from the database; any other value updates the views.
     */
    public final int mode;

    public SetDataRunnable(SupportFragment supportFragment, int i) {
        this.mode = i;
        this.fragment = supportFragment;
    }

    @Override
    public final void run() {
        int i = this.mode;
        SupportFragment supportFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(supportFragment, "this$0");
                try {
                    AppApplication appApplication = AppApplication.instance;
                    String str = "general_email";
                    supportFragment.generalEmail = AppDatabase.getInstance().mobileConfigurationDao().getValue(str);
                    supportFragment.phoneNumber = AppDatabase.getInstance().mobileConfigurationDao().getValue("general_phone");
                    supportFragment.emailAddress = AppDatabase.getInstance().mobileConfigurationDao().getValue("general_others");
                    supportFragment.techEmail = AppDatabase.getInstance().mobileConfigurationDao().getValue("tech_email");
                    // View updates are posted through runOnUiThread. requireActivity throws if the
                    // fragment is detached, and the catch below absorbs that.
                    supportFragment.requireActivity().runOnUiThread(new SetDataRunnable(supportFragment, 1));
                    return;
                } catch (Exception e) {
                    // On failure, fields assigned before the exception keep their new values and
                    // the views are not updated.
                    Logger2.log("setData error: ", e.getMessage(), false);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(supportFragment, "this$0");
                try {
                    String str2 = supportFragment.emailAddress;
                    if (str2 == null || str2.length() == 0) {
                        // Each contact row is hidden when its value is null or empty and made
                        // visible otherwise, so the state left by an earlier run is always
                        // overwritten.
                        supportFragment.getBinding().othersLayout.setVisibility(View.GONE);
                    } else {
                        supportFragment.getBinding().othersLayout.setVisibility(View.VISIBLE);
                        supportFragment.getBinding().othersText.setText(supportFragment.emailAddress);
                    }
                    String str3 = supportFragment.phoneNumber;
                    if (str3 == null || str3.length() == 0) {
                        supportFragment.getBinding().phoneLayout.setVisibility(View.GONE);
                    } else {
                        supportFragment.getBinding().phoneLayout.setVisibility(View.VISIBLE);
                    }
                    String str4 = supportFragment.generalEmail;
                    if (str4 == null || str4.length() == 0) {
                        supportFragment.getBinding().emailLayout.setVisibility(View.GONE);
                    } else {
                        supportFragment.getBinding().emailLayout.setVisibility(View.VISIBLE);
                    }
                    // The general section is hidden only when the others value, phone and general
                    // e-mail are all null or empty; nothing here makes it visible again.
                    String str5 = supportFragment.emailAddress;
                    if (str5 == null || str5.length() == 0) {
                        String str6 = supportFragment.phoneNumber;
                        if (str6 == null || str6.length() == 0) {
                            String str7 = supportFragment.generalEmail;
                            if (str7 == null || str7.length() == 0) {
                                supportFragment.getBinding().generalLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                    supportFragment.getBinding().techEmailText.setText(supportFragment.techEmail);
                    return;
                } catch (Exception e2) {
                    Logger2.log("setData error: ", e2.getMessage(), false);
                    return;
                }
        }
    }
}
