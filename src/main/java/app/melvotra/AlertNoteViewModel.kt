package app.melvotra

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.AlertApi
import api2.NoteApi
import app.ui.callbacks.NoteTemplateAdapter
import com.d2d.mobile.model.alert.AddCommentAlertRequest
import com.d2d.mobile.model.note.NoteTemplateRequest
import com.d2d.mobile.model.note.SaveNoteTemplateRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import network.ApiClient

/**
 * The requests of an alert's add-note page (AddMelvoTraFragment): note categories, the templates of a
 * category, the alert's reading history and earlier comments, and the two writes, a comment on the
 * alert (AddCommentAlertRequest) and a new note template (SaveNoteTemplateRequest). Every request runs
 * on the io scheduler and answers on the main thread; the subscriptions end with the view model.
 */
class AlertNoteViewModel : ViewModel() {
    @JvmField val disposables = CompositeDisposable()
    /** The template rows of the chosen category. */
    @JvmField val templateAdapter = NoteTemplateAdapter()
    /** The templates last loaded, unfiltered (the search narrows the adapter's rows from these). */
    @JvmField val templateList = ArrayList<Any?>()
    /** True while the templates of a category are being loaded. */
    @JvmField val isSearching = MutableLiveData<Boolean>()

    private fun <T : Any> run(source: Observable<T>, onSuccess: (Any?) -> Unit, onError: (Throwable) -> Unit) {
        disposables.add(
            source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSuccess(it) }, { onError(it) })
        )
    }

    /** Sends a write: a comment on the alert or a note template to save. */
    fun execute(request: Any, onSuccess: (Any?) -> Unit, onError: (Throwable) -> Unit) {
        when (request) {
            is AddCommentAlertRequest ->
                run(ApiClient.getRetrofit().create(AlertApi::class.java).addAlertComment(request), onSuccess, onError)
            is SaveNoteTemplateRequest ->
                run(ApiClient.getRetrofit().create(NoteApi::class.java).saveNoteTemplate(request), onSuccess, onError)
            else -> throw IllegalArgumentException("no note request " + request.javaClass.name)
        }
    }

    fun loadCategories(onSuccess: (Any?) -> Unit, onError: (Throwable) -> Unit) =
        run(ApiClient.getRetrofit().create(AlertApi::class.java).getNoteCategories(), onSuccess, onError)

    fun loadTemplates(categoryId: Int, onSuccess: (Any?) -> Unit, onError: (Throwable) -> Unit) {
        isSearching.value = true
        run(ApiClient.getRetrofit().create(NoteApi::class.java).getNoteTemplates(NoteTemplateRequest(categoryId)),
            { isSearching.value = false; onSuccess(it) },
            { isSearching.value = false; onError(it) })
    }

    fun loadReadings(patientId: String, type: String, onSuccess: (Any?) -> Unit, onError: (Throwable) -> Unit) =
        run(ApiClient.getRetrofit().create(AlertApi::class.java).getHistoricalReadings(patientId, type), onSuccess, onError)

    fun loadComments(alertId: Int, onSuccess: (Any?) -> Unit, onError: (Throwable) -> Unit) =
        run(ApiClient.getRetrofit().create(AlertApi::class.java).getAlertComments(alertId), onSuccess, onError)

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
