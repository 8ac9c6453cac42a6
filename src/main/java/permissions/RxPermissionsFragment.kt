package permissions

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.callbacks3.ResultDispatcher
import app.home.callbacks.PermissionResult
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The headless fragment that asks for runtime permissions on behalf of a PermissionHelper: one
 * pending subject per permission asked for, answered (ResultDispatcher kind 1) when the system's
 * permission dialog returns its map of results.
 */
class RxPermissionsFragment : Fragment() {
    @JvmField
    val subjects = HashMap<String, PublishSubject<PermissionResult>>()

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ResultDispatcher(1, this) as ActivityResultCallback<Map<String, Boolean>>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept across configuration changes, so pending requests still find their subjects.
        retainInstance = true
    }

    companion object {
        const val TAG = "RxPermissions"
    }
}
