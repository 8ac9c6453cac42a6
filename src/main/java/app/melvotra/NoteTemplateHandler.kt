package app.melvotra

import com.d2d.mobile.model.note.NoteTemplateResponse
import rx.CallbackWrapper
import rx.create.Emitter

class NoteTemplateHandler(emitter: Emitter<Any?>) : (Any?) -> Unit {

    val callback: CallbackWrapper<*> = emitter

    override fun invoke(arg: Any?) {
        val noteTemplate = arg as NoteTemplateResponse
        // Using "!= false" means a null error flag counts as an error. An error, a null inputData
        // or an empty inputData all emit an empty list instead of an error.
        if (noteTemplate.error != false) {
            (this.callback as Emitter<Any?>).onNext(emptyList<Any?>())
        } else if (noteTemplate.inputData == null || noteTemplate.inputData.isEmpty()) {
            (this.callback as Emitter<Any?>).onNext(emptyList<Any?>())
        } else {
            (this.callback as Emitter<Any?>).onNext(noteTemplate.inputData)
        }
    }
}
