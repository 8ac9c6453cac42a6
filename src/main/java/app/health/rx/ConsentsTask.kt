package app.health.rx

import android.app.Activity
import com.d2d.mobile.model.consents.ConsentsResponse
import io.reactivex.rxjava3.core.Emitter

/**
 * Counts, off the main thread, the mandatory consents the user has not signed yet and hands the
 * count to the getConsentCount emitter (the sign-in screens open the consents screen when it is
 * above 0).
 */
class ConsentsTask(
    val kind: Int,
    val response: ConsentsResponse,
    val activity: Activity,
    val callback: Emitter<Any>
) : Runnable {
    override fun run() {
        val unsigned = response.inputData?.unsigned ?: emptyList()
        callback.onNext(unsigned.count { it.mandatory })
    }
}
