/*
 * Routes a consents response: a successful one is handed to a consents task on a new thread, and
 * any other one emits -1 to the emitter.
 */
package app.health.rx

import io.reactivex.rxjava3.core.Emitter

import io.reactivex.rxjava3.core.ObservableEmitter

import android.app.Activity
import com.d2d.mobile.model.consents.ConsentsResponse

class ConsentsResponseHandler(
    val activity: Activity,
    emitter: ObservableEmitter<Any>
) : (Any?) -> Unit {
    val callback: Emitter<Any> = emitter

    override fun invoke(p1: Any?) {
        val consentsResponse = p1 as ConsentsResponse
        // Any error value other than false, including null, takes the -1 path.
        if (consentsResponse.error == false) {
            Thread(ConsentsTask(0, consentsResponse, activity, callback)).start()
        } else (callback as ObservableEmitter<Any>).onNext(-1)
    }
}
