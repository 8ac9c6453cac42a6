package background

import android.os.Looper
import android.widget.Toast
import app.core4.CrashHandler
import com.mdstelehealth.provider.R

/**
 * A thread that runs one job picked by kind for its owner. Kind 2: the crash handler's notice,
 * a toast shown from a thread of its own (the crashing thread cannot show it), on a Looper
 * prepared for it.
 */
class TaskThread(private val kind: Int, private val owner: Any?) : Thread() {
    override fun run() {
        when (kind) {
            2 -> {
                val handler = owner as CrashHandler
                Looper.prepare()
                Toast.makeText(handler.context, R.string.crash_notice, Toast.LENGTH_LONG).show()
                Looper.loop()
            }
            else -> throw IllegalArgumentException("TaskThread kind $kind")
        }
    }
}
