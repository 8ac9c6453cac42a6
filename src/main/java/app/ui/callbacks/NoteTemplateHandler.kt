/*
 * Turns each NoteTemplateResponse into exactly one onNext on the emitter: its inputData when error
 * is false and the data is non-empty, otherwise an empty list.
 */
package app.ui.callbacks

import com.d2d.mobile.model.note.NoteTemplateResponse

class NoteTemplateHandler(private val callback: io.reactivex.rxjava3.core.ObservableEmitter<Any>) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val d1 = (p1 as NoteTemplateResponse).error == false
        if (d1) {
            val inputData = p1.inputData
            if (inputData != null && inputData.isNotEmpty()) {
                callback.onNext(inputData)
            } else {
                callback.onNext(listOf<Any>())
            }
        } else {
            callback.onNext(listOf<Any>())
        }
    }


}
