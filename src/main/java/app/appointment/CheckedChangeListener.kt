/*
 * Reacts to checked changes on several screens, with [kind] fixing both the target type and the
 * action. Kind 0 records the calendar opt-in in the view model's loading flag, which
 * AppointmentObserver reads after a successful save, and asks for calendar permissions when they
 * are missing. Kinds 1 and 2 open a template-name dialog only when the button becomes checked, and
 * store the dialog on the fragment. Kind 3 keeps a notification switch on, and any other kind
 * throws.
 */
package app.appointment

import android.content.pm.PackageManager
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.melvotra.AddMelvoTraFragment
import app.melvotra.DialogClickListener
import app.common.AppUtils
import app.dialogs.AppHelper
import app.logging.Logger2
import app.ui.callbacks.NotesClickListener
import app.util.PermissionRequester
import com.d2d.mobile.screens.home.ui.notes.NotesFragment
import com.d2d.mobile.screens.settings.notification_settings.NotificationSettingsFragment

/**
 * Checked-change listener shared by several screens.
 *
 * @property kind selects which handler runs.
 * @property target the bound target.
 */
class CheckedChangeListener(
    val kind: Int,
    val target: Any,
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Dispatches on kind: 0 ReasonForVisitFragment, 1 AddMelvoTraFragment, 2 NotesFragment, 3
     * NotificationSettingsFragment, any other value a Chip. The target cast throws
     * ClassCastException if kind and target do not match.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val fragment = target as ReasonForVisitFragment
                if (isChecked) {
                    fragment.viewModel?.let { viewModel ->
                        viewModel.loading = true
                        val context = fragment.requireActivity()

                        val message: String = AppUtils.getLabel(context, "calendar_permission")
                        val okLabel: String = AppUtils.getLabel(context, "ok")

                        PermissionRequester.rationaleEnabled = true
                        // Both permissions are needed: READ for the calendar lookup in
                        // AppointmentObserver and WRITE for the inserts.
                        val isGranted = ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED

                        if (!isGranted) {
                            // True after an earlier denial that did not block further prompts, so
                            // the request is shown again.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(context, android.Manifest.permission.WRITE_CALENDAR)) {
                                if (PermissionRequester.rationaleEnabled) {
                                    PermissionRequester.requestCalendarPermission(fragment)
                                } else {
                                    Logger2.logEvent("onPermissionPreviouslyDenied", false)
                                }
                            } else {
                                // If Logger2 reports that WRITE_CALENDAR was already requested,
                                // the mark is reset to false before requesting again. Otherwise
                                // the request is made directly.
                                if (Logger2.isPermissionRequested(android.Manifest.permission.WRITE_CALENDAR, true)) {
                                    Logger2.markPermissionRequested(android.Manifest.permission.WRITE_CALENDAR, false)
                                    if (PermissionRequester.rationaleEnabled) {
                                        PermissionRequester.requestCalendarPermission(fragment)
                                    } else {
                                        Logger2.logEvent("onNeedPermission", false)
                                    }
                                } else {
                                    PermissionRequester.requestCalendarPermission(fragment)
                                }
                            }
                        } else {
                            // Permission granted
                            Logger2.logEvent("onPermissionGranted", false)
                        }
                    }
                } else {
                    // Turning the switch off clears the opt-in, so a later save writes no calendar
                    // event.
                    fragment.viewModel?.loading = false
                }
            }
            1 -> {
                val fragment = target as AddMelvoTraFragment
                // Only checking opens the dialog, and unchecking does nothing.
                if (!isChecked) return
                // Throws if the fragment is not attached to an activity.
                val activity = fragment.activity as AppCompatActivity

                val placeholder = AppUtils.getLabel(activity, "input_template_name")
                val primaryLabel = AppUtils.getLabel(activity, "save")
                val cancelText = AppUtils.getLabel(activity, "cancel")

                // The dialog opens with empty input, and both button listeners are bound to the
                // fragment with kinds 4 and 5.
                val dialog = AppHelper.showDomainUpdateDialog(
                    activity,
                    placeholder,
                    "",
                    primaryLabel,
                    cancelText,
                    DialogClickListener(fragment, 4),
                    DialogClickListener(fragment, 5)
                )

                // Kept on the fragment so its listeners can reach the dialog later.
                fragment.templateNameDialog = dialog
            }
            2 -> {
                val fragment = target as NotesFragment
                if (!isChecked) return
                val activity = fragment.activity as AppCompatActivity

                val placeholder = AppUtils.getLabel(activity, "input_template_name")
                val primaryLabel = AppUtils.getLabel(activity, "save")
                val cancelText = AppUtils.getLabel(activity, "cancel")

                // Same dialog as kind 1, with the NotesClickListener kinds 5 and 6 bound to the
                // notes fragment.
                val dialog = AppHelper.showDomainUpdateDialog(
                    activity,
                    placeholder,
                    "",
                    primaryLabel,
                    cancelText,
                    NotesClickListener(fragment, 5),
                    NotesClickListener(fragment, 6)
                )
                // Stored on the fragment for later access by its listeners.
                fragment.dialogBuilder = dialog
            }
            3 -> {
                val fragment = target as NotificationSettingsFragment
                // Unchecking turns switchSix back on, so it cannot stay off; the resulting checked
                // event does nothing here.
                if (!isChecked) {
                    fragment.binding.switchSix.isChecked = true
                }
            }
            else -> {
                // The decompiler merged Material's own Chip listener (its checkable group) into this
                // class under the other kinds; that library code is kept in
                // CheckedChangeListenerMergedMembers.kt (left out), Material's Chip does it itself.
                throw IllegalArgumentException("no checked-change handler for kind $kind")
            }
        }
    }
}
