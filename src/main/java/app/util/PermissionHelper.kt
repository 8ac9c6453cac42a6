package app.util

import android.app.Activity
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for one runtime permission the way the vitals screens do: a permission already granted is
 * reported as granted at once; when the system says a rationale should be shown, the rationale is
 * shown first and the request follows its OK button; otherwise the request goes out directly.
 * The answer comes back through the callback's onRequestPermissionsResult with requestCode.
 */
object PermissionHelper {
    @JvmStatic
    fun requestPermission(
        activity: Activity,
        permission: String,
        rationale: String,
        okLabel: String,
        callback: ActivityCompat.OnRequestPermissionsResultCallback,
        requestCode: Int
    ) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onRequestPermissionsResult(requestCode, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_GRANTED))
            return
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(okLabel) { dialog, _ ->
                    dialog.dismiss()
                    ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
                }
                .show()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        }
    }
}
