/*
 * Routes each button press from an alert dialog to screen-specific work, chosen by a numeric
 * action code given at construction. Each branch casts the stored target to the one screen,
 * fragment or value that code expects, usually dismisses the dialog, then calls into that target:
 * navigation, logout, data resets, socket events, permission requests or a rich-text link removal.
 * The action code and the target must be paired correctly by whoever builds the listener.
 */
package com.d2d.mobile.global

import app.melvotra.AddMelvoTraFragment
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.preference.PreferenceManager
import app.socket.AppConstants
import app.chat.ChatSocketManager
import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsActivity
import com.d2d.mobile.screens.bottom_navigation.more.support.SupportFragment
import com.d2d.mobile.screens.change_password.ChangePasswordActivity
import com.d2d.mobile.screens.chat.encounter_notes.encounter_notes_list.TelraNoListFragment
import com.d2d.mobile.screens.crash.CrashActivity
import com.d2d.mobile.screens.dob_verify.BelmeTorActivity
import com.d2d.mobile.screens.home.CombineProviderHomeActivity
import com.d2d.mobile.screens.home.ProviderHomeActivity
import com.d2d.mobile.screens.home.ui.settings.profile.ProfileFragment
import com.d2d.mobile.screens.progress.ProgressFragment
import com.d2d.mobile.screens.splash_screen.SplashActivity
import com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity
import com.mdstelehealth.provider.R
import app.common.AppFlags
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.wordpress.aztec.AztecText
import app.common.AppUtils
import app.logging.Logger2

/**
 * Because `target` is untyped and cast with `as` in every branch, an action code paired with the
 * wrong target type throws ClassCastException at click time instead of when the listener is built.
 */
class DialogActionListener(val action: Int, val target: Any) :
    DialogInterface.OnClickListener {


    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            // Opens the system location settings with request code 111, so the result comes back
            // through the activity's onActivityResult under that code.
            0 -> {
                val context = target as Context
                dialog.dismiss()
                (context as Activity).startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    111
                )
            }
            1 -> {
                val activity = target as SecuritySettingsActivity
                dialog.dismiss()
                activity.startActivity(Intent(activity, ProviderHomeActivity::class.java))
                // finishAffinity closes this activity and those below it in the task, so the new
                // home screen is left with nothing to go back to.
                activity.finishAffinity()
            }
            2 -> {
                val fragment = target as SupportFragment
                dialog.dismiss()
                fragment.logoutUser(false)
            }
            3 -> {
                val activity = target as ChangePasswordActivity
                dialog.dismiss()
                // Loading is switched on before subscribing, and both the success and error
                // callbacks post the reset to the UI thread. The disposable goes into the
                // activity's composite so it can be disposed with the activity.
                try {
                    activity.setLoading(true)
                    val observable = app.health.rx.HealthViewModel.observeActivity(activity)
                    val disposable = observable.subscribe(
                        { count -> activity.runOnUiThread { activity.setLoading(false) }; activity.onConsentCountLoaded(count) },
                        { error -> activity.runOnUiThread { activity.setLoading(false) }; activity.onConsentCountError(error) }
                    )
                    activity.compositeDisposable.add(disposable)
                } catch (e: Exception) {
                    Logger2.logError("ChangePasswordActivity", "getConsentCount error: $e")
                    activity.runOnUiThread { activity.setLoading(false) }
                }
            }
            4 -> {
                val fragment = target as TelraNoListFragment
                dialog.dismiss()
                try {
                    ChatSocketManager.emitEncounterEnded(fragment.encounterId)
                } catch (e: Exception) {
                    // Sentry only gets a message when the exception has one, while
                    // AppFlags.logException is called in every case.
                    val message = e.message
                    if (message != null) {
                        Sentry.captureMessage("closeConversation: $message", SentryLevel.ERROR)
                    }
                    AppFlags.logException(e)
                }
            }
            5 -> {
                val activity = target as CrashActivity
                dialog.dismiss()
                // Clears all default shared preferences and deletes the local database, whose name
                // is the lowercased app name plus "_db"; an app name of "Foo" gives "foo_db". The
                // email and phone are written through Logger2 after the clear.
                if (activity.packageName != null) {
                    Logger2.log("packageName " + activity.packageName, false)
                    val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
                    preferences.edit().clear().commit()
                    val databaseName = activity.getString(R.string.app_name).lowercase(Locale.ROOT)
                    activity.deleteDatabase(databaseName + "_db")
                    Logger2.putString("user_email", activity.userEmail)
                    Logger2.putString("user_phone", activity.userPhone)
                    val intent = Intent(activity, SplashActivity::class.java)
                    // NEW_TASK | CLEAR_TOP | CLEAR_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(intent)
                    activity.finishAffinity()
                }
            }
            6 -> {
                val activity: Activity = target as BelmeTorActivity
                dialog.dismiss()
                // RESULT_OK is set before finish so the calling screen receives it.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            7 -> {
                val activity = target as CombineProviderHomeActivity
                dialog.dismiss()
                // The refresh flag is set before recreate, so the recreated activity can already
                // read it.
                AppFlags.shouldRefresh = true
                activity.recreate()
            }
            8 -> {
                val fragment = target as AddMelvoTraFragment
                dialog.dismiss()
                // If the fragment has no listener, the safe call skips submission and the dialog
                // just closes.
                fragment.listener?.onSubmit(fragment.noteId, fragment.note, false, true)
            }
            9 -> {
                // roomId is a captured variable shared with the creating scope
                val roomId = target as Ref.ObjectRef<*>
                // The element is read when the button is pressed, not when the listener was built,
                // so later changes are seen. It must be a non-null String; an empty one skips the
                // takeover request, and the dialog is dismissed either way.
                if ((roomId.element as CharSequence).isNotEmpty()) {
                    AppConstants.chatSocketManager.requestTakeOver(roomId.element as String)
                }
                dialog.dismiss()
            }
            10 -> {
                target as ProfileFragment
                // `which` is the chosen list item: 0 is camera, 1 is gallery, 2 is cancel. Any
                // other index leaves the dialog open and does nothing.
                when (which) {
                    0 -> {
                        dialog.dismiss()
                        // From API 33 (TIRAMISU) on, only the camera permission is requested;
                        // older versions also request write access to external storage.
                        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            arrayOf(Manifest.permission.CAMERA)
                        } else {
                            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                        // With no permission helper, nothing is requested and nothing happens
                        // after the dialog closes. The subscription is not stored anywhere.
                        target.permissionHelper?.requestPermissions(*permissions)?.subscribe { isGranted ->
                            if (isGranted) {
                                target.dispatchTakePictureIntent()
                            }
                        }
                    }
                    1 -> {
                        dialog.dismiss()
                        // Gallery access needs READ_MEDIA_IMAGES from API 33 on, and write access
                        // to external storage below that.
                        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) android.Manifest.permission.READ_MEDIA_IMAGES else android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

                        target.permissionHelper?.requestPermission(permission)?.subscribe { isGranted ->
                            if (isGranted) {
                                //call Photo Pick Intent
                                target.dispatchPickPictureIntent()
                            }
                        }
                    }
                    2 -> {
                        dialog.dismiss()
                    }
                }
            }
            11 -> {
                target as ProgressFragment
                dialog.dismiss()
                val viewIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // Unlike action 0, the result comes back through the fragment's registered
                // launcher, not a request code.
                target.settingsLauncher.launch(viewIntent, null)
            }
            12 -> {
                val activity = target as SplashActivity
                dialog.dismiss()
                // The stored "is_login" flag, which defaults to false, decides between home and
                // login. The global dialog flag is reset only after the navigation call.
                if (Logger2.getBoolean("is_login", false)) {
                    activity.openHome(false)
                } else {
                    activity.openLogin()
                }
                AppGlobals.isDialogShowing = false
            }
            13 -> {
                target as AddBluetoothDetailActivity
                dialog.dismiss()
                // When not opened from the device list, setting the tag to "1" and simulating a
                // click reopens the device type picker. Otherwise the activity closes with
                // RESULT_OK, and for device type index 7 a session status carrying the handler's
                // lastName is posted first.
                if (!target.isFromDevices) {
                    target.binding.actvDeviceType.tag = "1"
                    target.binding.actvDeviceType.performClick()
                } else {
                    if (target.deviceTypeIndex == 7) {
                        target.bleScanner?.postSessionStatus(
                            target.notifyHandler?.lastName
                        )
                    }
                    target.setResult(Activity.RESULT_OK)
                    target.finish()
                }
            }
            else -> {
                (target as AztecText).removeLink()
            }
        }
    }

}
