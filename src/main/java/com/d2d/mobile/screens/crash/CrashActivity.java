/*
 * Shows a modal dialog after a crash. onCreate marks the screen visible, reads the stored email
 * and phone preferences, and builds a non-cancelable alert with the app name, a localized crash
 * message and an OK button. onDestroy clears the static flag again.
 */
package com.d2d.mobile.screens.crash;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;

import app.logging.Logger2;

import com.d2d.mobile.global.DialogActionListener;
import com.mdstelehealth.provider.R;

public final class CrashActivity extends ProviderBaseActivity {
   // True while this screen is alive.
   public static boolean crashVisible;
   public String userEmail = "";
   public String userPhone = "";

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_splash);

      crashVisible = true;
      // Each preference is read twice, and the field keeps its empty default unless a non-empty
      // value comes back.
      if (Logger2.getPreference("user_email", "").length() > 0) {
         this.userEmail = Logger2.getPreference("user_email", "");
      }

      if (Logger2.getPreference("user_phone", "").length() > 0) {
         this.userPhone = Logger2.getPreference("user_phone", "");
      }

      String appName = this.getString(R.string.app_name);
      boolean flag = AppFlags.flag;
      String message = AppUtils.getLabel(this, "illegal_state_crash_msg");
      String okLabel = AppUtils.getLabel(this, "ok");
      DialogActionListener okListener = new DialogActionListener(5, this);

      try {
         AlertDialog dialog = new AlertDialog.Builder(this).create();
         Window window = dialog.getWindow();
         window.getAttributes().windowAnimations = R.style.DialogAnimation;
         boolean titleEmpty;
         // A null or empty app name makes the title read the same string resource again.
         if (appName != null && appName.length() != 0) {
            titleEmpty = false;
         } else {
            titleEmpty = true;
         }

         if (titleEmpty) {
            dialog.setTitle(this.getString(R.string.app_name));
         } else {
            dialog.setTitle(appName);
         }

         if (!(message.length() == 0)) {
            dialog.setMessage(message);
         }

         // The button is added only when its label is non-empty; -1 is
         // DialogInterface.BUTTON_POSITIVE.
         if (!(okLabel.length() == 0)) {
            dialog.setButton(-1, okLabel, okListener);
         }

         dialog.setCancelable(false);
         dialog.show();
      } catch (Exception e) {
         boolean errorFlag = AppFlags.flag;
         AppUtils.logException(e);
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      crashVisible = false;
   }
}
