/*
 * Callback that ignores the list it receives and forwards the stored configuration response to the
 * emitter; both mode branches emit the same value.
 */
package app.home

import io.reactivex.rxjava3.core.ObservableEmitter

import com.d2d.mobile.model.get_mobile_configuration.GetMobileConfigurationsResponse

class ConfigResponseHandler(
    val emitter: ObservableEmitter<Any>,
    val response: GetMobileConfigurationsResponse,
    val mode: Int
) : (List<*>) -> Unit {

    override fun invoke(list: List<*>) {
        when (mode) {
            0 -> emitter.onNext(response)
            else -> emitter.onNext(response)
        }
    }
}
