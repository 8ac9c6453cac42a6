package launch

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts an activity for a result and hands back the whole ActivityResult (result code and data) as a
 * plain value, the form the app's result dispatchers (ResultDispatcher) take.
 */
class ActivityLaunchContract : ActivityResultContract<Intent, Any?>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = ActivityResult(resultCode, intent)
}
