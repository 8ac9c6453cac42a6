package app.melvotra

import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.callbacks.NoteTemplateAdapter
import com.d2d.mobile.model.note.NoteTemplateResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** The template rows the adapter shows (its data list), as the alert note screen's steps set them. */
@Suppress("UNCHECKED_CAST")
var NoteTemplateAdapter.items: List<Any?>
    get() = mData.orEmpty()
    set(value) {
        mData = value.filterIsInstance<NoteTemplateResponse.InputData>()
    }

/** The subscriptions of the alert note screen's template searches (disposed with its others). */
val AddMelvoTraFragment.compositeDisposable: CompositeDisposable
    get() = templateDisposables

/** The alert note screen's views its steps show or hide: emptyBinding is the no-results text. */
class AddNoteViews(val emptyBinding: ViewBinding?)

/** The note screen's view parts (null before its view exists). */
val AddMelvoTraFragment.alertsBinding: AddNoteViews?
    get() {
        val empty: View = noResultsView ?: return null
        return AddNoteViews(ViewBinding { empty })
    }
