/*
 * Applies alert and note history results to a PatientStatusViewModel's adapters and reports to a
 * stored emitter. Kind picks the path: 0 handles a CommonResponse, 1 fills alertCategoryData from
 * alert readings, and 3 fills noteHistoryAdapter from note history. Kind 2, or any kind above 3,
 * treats the value as a Throwable. For kinds 1 and 3, a response with error set empties the
 * adapter and sends nothing to the emitter.
 */
package app.melvotra

import io.reactivex.rxjava3.core.ObservableEmitter

import com.d2d.mobile.model.alert.AlertHistoryReadingResponse
import com.d2d.mobile.model.alert.CommonResponse
import com.d2d.mobile.model.note.NoteHistoryResponse
class HistoryResponseHandler : (Any?) -> Unit {

    val kind: Int
    val presenter: PatientStatusViewModel
    val callback: ObservableEmitter<Any>

    /**
     * Both constructors set the same three fields and differ only in parameter order.
     */
    constructor(presenter: PatientStatusViewModel, callback: ObservableEmitter<Any>, kind: Int) {
        this.kind = kind
        this.presenter = presenter
        this.callback = callback
    }

    constructor(callback: ObservableEmitter<Any>, presenter: PatientStatusViewModel, kind: Int) {
        this.kind = kind
        this.callback = callback
        this.presenter = presenter
    }

    /**
     * Signals the emitter first, then empties the adapter for the kind: alertCategoryData for 2,
     * and noteHistoryAdapter for any other kind.
     */
    fun invoke(error: Throwable) {
        when (this.kind) {
            2 -> {
                (this.callback as ObservableEmitter<Any>).onError(error)
                val adapterData = this.presenter.alertCategoryData
                adapterData.items = ArrayList<Any?>()
                adapterData.notifyDataSetChanged()
            }
            else -> {
                (this.callback as ObservableEmitter<Any>).onError(error)
                val adapterData = this.presenter.noteHistoryAdapter
                adapterData.items = ArrayList<Any?>()
                adapterData.notifyDataSetChanged()
            }
        }
    }

    override fun invoke(response: Any?) {
        when (this.kind) {
            // With no error, the view model reloads alerts and nothing is emitted here; with error
            // set, the emitter receives true.
            0 -> {
                if (!(response as CommonResponse).error) {
                    this.presenter.refreshAlerts()
                } else {
                    (this.callback as ObservableEmitter<Any>).onNext(true)
                }
            }
            1 -> {
                val response = response as AlertHistoryReadingResponse
                if (!response.error) {
                    val set = response.inputData.readings
                    // Null and empty readings both clear the adapter, while three readings become
                    // its three items. Either way, the whole response is then emitted with onNext.
                    val empty = set == null || set.isEmpty()
                    val adapterData = this.presenter.alertCategoryData
                    if (!empty) {
                        val readings = response.inputData.readings
                        adapterData.items = readings
                        adapterData.notifyDataSetChanged()
                    } else {
                        adapterData.items = ArrayList<Any?>()
                        adapterData.notifyDataSetChanged()
                    }
                    (this.callback as ObservableEmitter<Any>).onNext(response)
                } else {
                    // An error response clears the adapter but leaves the emitter untouched.
                    val adapterData = this.presenter.alertCategoryData
                    adapterData.items = ArrayList<Any?>()
                    adapterData.notifyDataSetChanged()
                }
            }
            2 -> invoke(response as Throwable)
            // Follows the same pattern as kind 1, using inputData and noteHistoryAdapter.
            3 -> {
                val response = response as NoteHistoryResponse
                if (!response.error) {
                    val inputData = response.inputData
                    val empty = inputData == null || inputData.isEmpty()
                    val adapterData = this.presenter.noteHistoryAdapter
                    if (!empty) {
                        val inputData = response.inputData
                        adapterData.items = inputData
                        adapterData.notifyDataSetChanged()
                    } else {
                        adapterData.items = ArrayList<Any?>()
                        adapterData.notifyDataSetChanged()
                    }
                    (this.callback as ObservableEmitter<Any>).onNext(response)
                } else {
                    val adapterData = this.presenter.noteHistoryAdapter
                    adapterData.items = ArrayList<Any?>()
                    adapterData.notifyDataSetChanged()
                }
            }
            else -> invoke(response as Throwable)
        }
    }
}
