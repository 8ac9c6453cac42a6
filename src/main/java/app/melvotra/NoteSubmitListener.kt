package app.melvotra

/**
 * The screen that hosts the add-note page of an alert (AddMelvoTraFragment.listener): told once a
 * note was stored, with the note's id and text (null for a new comment), whether it was an edit, and
 * whether its lists should reload.
 */
interface NoteSubmitListener {
    fun onSubmit(noteId: Int?, note: String?, isEdit: Boolean, refresh: Boolean)
}
