/*
 * Passes note templates from a NoteTemplateResponse to the stored emitter, always through onNext.
 */
package app.melvotra

import io.reactivex.rxjava3.core.ObservableEmitter

import com.d2d.mobile.model.note.NoteTemplateResponse
class NoteTemplateHandler(emitter: ObservableEmitter<Any>) : (Any?) -> Unit {

    val callback: ObservableEmitter<Any> = emitter

    override fun invoke(arg: Any?) {
        val noteTemplate = arg as NoteTemplateResponse
        // An error value other than false, or a null or empty inputData, emits an empty list, so
        // this handler never calls onError.
        if (noteTemplate.error != false) {
            (this.callback as ObservableEmitter<Any>).onNext(emptyList<Any?>())
        } else if (noteTemplate.inputData == null || noteTemplate.inputData.isEmpty()) {
            (this.callback as ObservableEmitter<Any>).onNext(emptyList<Any?>())
        } else {
            (this.callback as ObservableEmitter<Any>).onNext(noteTemplate.inputData)
        }
    }
}
