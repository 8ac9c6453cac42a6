/*
 * Maps a CommonResponse onto the emitter and MonitoringViewModel: a success reloads the view
 * model, and a failure emits true.
 */
package app.ui.callbacks

import com.d2d.mobile.model.alert.CommonResponse

class ResponseHandler(
    private val target: MonitoringViewModel,
    private val callback: io.reactivex.rxjava3.core.ObservableEmitter<Any>,
    private val caseId: Int
) : kotlin.jvm.functions.Function1<Any?, kotlin.Unit> {
    override fun invoke(p1: Any?) = when (caseId) {
        0 -> handleResponse(p1 as CommonResponse)
        else -> handleResponse(p1 as CommonResponse)
    }

    /**
     * With caseId 0 a success also emits false after the reload, so the subscriber sees either
     * outcome; any other caseId emits nothing on success.
     */
    fun handleResponse(p1: CommonResponse) {
        when (caseId) {
            0 -> {
                if (!p1.error) {
                    target.reload()
                    callback.onNext(false)
                } else {
                    callback.onNext(true)
                }
            }

            else -> {
                if (!p1.error) {
                    target.reload()
                } else {
                    callback.onNext(true)
                }
            }
        }
    }

}
