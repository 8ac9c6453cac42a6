/*
 * Handles clicks on the notes screen, where the actionId fixed at construction selects one action
 * on the shared NotesFragment. The actions open or reset the rich-text editor, toggle the title
 * field, save a note and close the category and template dialogs. Saving reads the editor as HTML,
 * can also post it as a template, then posts the note through the fragment's view model, and
 * NotesResultHandler applies the outcome. Fragment fields such as selectedCategoryId,
 * selectedTemplateId and templateText carry state between these actions.
 */
package app.ui.callbacks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.d2d.mobile.model.note.AddNoteRequest
import com.d2d.mobile.model.note.SaveNoteTemplateRequest
import com.d2d.mobile.screens.home.ui.notes.NotesFragment
import com.mdstelehealth.provider.R
import app.logging.Logger2
import common.RequestCallable
import app.health2.FunctionAdapter as CallbackConsumer
import com.d2d.mobile.AppApplication
import requests.RequestSource
import tasks.NoOpCallback
import app.common.AppUtils.getStringResourceByName
import app.common.AppUtils.logException
import app.common.AppUtils.startButtonProgress

class NotesClickListener(private val fragment: NotesFragment, private val actionId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val b1 = fragment
        when (actionId) {
            0 -> {
                /**
                 * Open the note editor and attach the formatting toolbar to it
                 */
                try {
                    // The bottom sheet opens first; the editor, source editor and toolbar must
                    // then be non-null, and a missing one throws into the catch, which logs it.
                    b1.openAddNoteBottomSheet()
                    val m = b1.formattingToolbar
                    m?.G0 = true
                    val l = b1.noteEditor!!
                    val n3 = b1.sourceEditor!!
                    val m1 = b1.formattingToolbar!!
                    // Aztec ties the visual editor, source editor and toolbar together, and the
                    // fragment acts as history, IME-back and touch listener; the result is kept in
                    // editorHolder.
                    val b = org.wordpress.aztec.Aztec.with(l, n3, m1, b1)
                    b.setHistoryListener(b1)
                    b.setOnImeBackListener(b1)
                    b.setOnTouchListener(b1)
                    b1.editorHolder = b
                } catch (e1: Exception) {
                    Logger2.logError("displayLogout error: ", e1, false)
                }
            }

            1 -> {
                /**
                 * Reset the note editor
                 */
                try {
                    // Clears the title, template label and editor text and re-enables the
                    // save-as-template checkbox before the toolbar expand handler runs.
                    b1.addNoteTitle?.visibility = View.GONE
                    b1.templateText?.text = ""
                    b1.noteEditor?.setText("")
                    b1.noteEditor?.isFocusableInTouchMode = true
                    b1.saveTemplateCheckBox?.isEnabled = true
                    b1.saveTemplateCheckBox?.alpha = 1.0f // Full opacity
                    b1.onToolbarExpandButtonClicked()
                } catch (e: Exception) {
                    e.printStackTrace()
                    logException(e)
                }
            }

            2 -> {
                /**
                 * Toggle the note title field
                 */
                try {
                    // Only a visible title is hidden; a gone or invisible title is shown, and a
                    // null field makes both assignments do nothing.
                    if (b1.addNoteTitle != null && b1.addNoteTitle?.visibility == View.VISIBLE)
                        b1.addNoteTitle?.visibility = View.GONE
                    else b1.addNoteTitle?.visibility = View.VISIBLE

                } catch (e: Exception) {
                    e.printStackTrace()
                    logException(e)
                }
            }

            3 -> {
                /**
                 * Save the note, and also as a template when that is checked
                 */
                val context = b1.requireActivity()
                // sourceEditor is read outside the try, so a null here throws instead of being
                // logged; its window token is needed to hide the keyboard.
                val n3 = b1.sourceEditor!!
                try {
                    val imm =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(n3.windowToken, 0)
                } catch (e1: Exception) {
                    Logger2.logError("hideKeyboardFrom error: ", e1, false)
                }
                val l = b1.noteEditor
                // An empty HTML body puts the "empty" string error on the editor, and nothing is
                // saved.
                val s2 = l?.toHtml(l.text!!, false)
                if (s2?.isEmpty() == true) {
                    b1.noteEditor?.run {
                        error = getStringResourceByName(AppApplication.instance, "empty")
                    }
                } else {
                    if ((b1.saveTemplateCheckBox?.isChecked == true)) {
                        try {
                            // The id is cleared before it is read, so both the template request
                            // and the note request below carry a null template id.
                            b1.selectedTemplateId = null
                            val s1 = b1.templateText?.text.toString()
                            val list = ArrayList<Int>()
                            // The template is linked to the one currently selected category.
                            list.add(b1.selectedCategoryId)
                            val z0 = b1.selectedTemplateId
                            val request = SaveNoteTemplateRequest(z0, s1, s2!!, list)
                            if (b1.viewModel != null) {
                                // Only failures of the template request are reported
                                io.reactivex.rxjava3.core.Observable.create(RequestSource(request, 1)).subscribe(
                                    CallbackConsumer(NoOpCallback.INSTANCE, 20),
                                    CallbackConsumer(NotesResultHandler(b1, 5), 21)
                                )
                            }
                        } catch (e: Exception) {
                            logException(e)
                        }
                    }

                    // The progress started here is stopped by NotesResultHandler cases 6 and 7; a
                    // missing patient_id argument throws.
                    startButtonProgress(b1.requireActivity(), b1.saveButton!!)
                    val patientId = b1.arguments?.getString("patient_id")!!
                    val y0 = b1.selectedCategoryId
                    val z0 = b1.selectedTemplateId
                    val request2 = AddNoteRequest(patientId, s2!!, y0, z0)
                    val viewModel = b1.viewModel
                    if (viewModel != null) {
                        // Success goes to NotesResultHandler case 6 and errors to case 7; nothing
                        // is posted when the view model is null.
                        io.reactivex.rxjava3.core.Observable.create(RequestCallable(request2, 22, viewModel)).subscribe(
                            CallbackConsumer(NotesResultHandler(b1, 6), 22),
                            CallbackConsumer(NotesResultHandler(b1, 7), 23)
                        )
                    }
                }
            }

            4 -> {
                /**
                 * Dismiss category dialog
                 */
                b1.categoryDialog?.dismiss()
            }

            5 -> {
                /**
                 * Use the text entered in the dialog as the template title
                 */
                val s1 = b1.dialogBuilder?.findViewById<EditText>(R.id.edDomain)?.text.toString()
                // The text typed into the dialog's edDomain field becomes the template label.
                b1.templateText?.text = s1
                b1.noteEditor?.isFocusableInTouchMode = true
                b1.dialogBuilder?.dismiss()

            }

            else -> {
                /**
                 * Uncheck saving as template and close the dialog
                 */
                b1.saveTemplateCheckBox?.isChecked = false
                // Any other actionId cancels the save-as-template choice by unchecking the box
                // before closing the dialog.
                b1.dialogBuilder?.dismiss()
            }
        }
    }
}
