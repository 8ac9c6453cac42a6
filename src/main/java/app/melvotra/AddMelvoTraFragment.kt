/*
 * Lets a provider write and submit a comment for one alert status, with the alert's history shown
 * below the editor. onViewCreated reads the page arguments, wires every view, and ends by loading
 * the history. Choosing a category arrives as onResult(2), which stores categoryId and calls
 * loadNoteTemplates. That fills the view model's templateList, and showMatchingTemplates filters
 * the list into the shared template adapter, whose listener is this fragment. A chosen template
 * (onResult 4) fills the editor and locks the save-as-template box. The submit button goes through
 * ClickDispatcher, and commentAdded, templateSaveComplete and handleError take the answers and
 * stop the button's progress.
 */
package app.melvotra

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.background.ClickDispatcher
import app.common.AppUtils
import app.dialogs.AppHelper
import app.logging.Logger2
import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton
import com.d2d.mobile.global.DialogActionListener
import com.d2d.mobile.model.alert.Alert
import com.d2d.mobile.model.alert.AlertHistoryReadingResponse
import com.d2d.mobile.model.alert.CommonResponse
import com.d2d.mobile.model.note.NoteCategoryResponse
import com.d2d.mobile.model.note.NoteHistoryResponse
import com.d2d.mobile.model.note.NoteTemplateResponse
import com.mdstelehealth.provider.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.sentry.hints.ConstraintTables
import melvotra.ResultListener
import org.wordpress.aztec.AztecText
import org.wordpress.aztec.source.SourceViewEditText

/**
 * One status page of an alert (StatusPagerAdapter builds one per status, with the arguments
 * "patientid", "alertid", "status", "statusName" and "statusType"): the provider picks a note
 * category, may start from one of its templates (searchable by title), writes the note, may save it
 * as a new template, and submits it as the alert's comment with that status (ClickDispatcher type 8).
 * Below, the patient's alert readings of this status's type and the alert's earlier comments.
 */
class AddMelvoTraFragment : Fragment(), ResultListener, app.recycler.RetryListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField var patientId: String? = null
    /**
     * This stays 0 when the "alertid" argument is missing, and submit and the comment history then
     * use 0.
     */
    @JvmField var alertId: Int = 0
    @JvmField var statusId: Int = 0
    @JvmField var statusName: String? = null
    @JvmField var statusType: String? = null
    /**
     * Set only by onResult(2). It is 0 until a category is chosen.
     */
    @JvmField var categoryId: Int = 0
    /** The template the note started from; null for a note written from scratch. */
    @JvmField var templateId: Int? = null

    @JvmField var noteCategoryView: TextView? = null
    @JvmField var categoryView: TextView? = null
    @JvmField var templateTextView: TextView? = null
    @JvmField var templateSearchLayout: View? = null
    @JvmField var searchEditText: EditText? = null
    @JvmField var noResultsView: View? = null
    @JvmField var searchProgressView: View? = null
    @JvmField var templateRecyclerView: RecyclerView? = null
    @JvmField var contentEditor: AztecText? = null
    @JvmField var sourceEditor: SourceViewEditText? = null
    @JvmField var saveTemplateCheckBox: CheckBox? = null
    @JvmField var submitButton: CircularProgressButton? = null
    @JvmField var saveButton: CircularProgressButton? = null
    @JvmField var contentView: View? = null
    @JvmField var loadingView: View? = null
    @JvmField var headingView: View? = null
    @JvmField var historyRecyclerView: RecyclerView? = null
    @JvmField var noteHistoryHeadingView: View? = null
    @JvmField var noteHistoryRecyclerView: RecyclerView? = null
    @JvmField var statusDialog: AlertDialog? = null
    @JvmField var templateNameDialog: AlertDialog? = null
    @JvmField var categoryDialog: AlertDialog? = null
    @JvmField var progressDialog: Dialog? = null
    /**
     * Cleared, not disposed, in onDestroyView, so the same container can take new subscriptions if
     * the view is created again.
     */
    @JvmField val templateDisposables = CompositeDisposable()
    /**
     * Set in onViewCreated. Until then, every loader here returns early.
     */
    @JvmField var noteViewModel: AlertNoteViewModel? = null

    /** Told when the comment was stored (DialogActionListener 8, the success dialog's OK). */
    @JvmField var listener: NoteSubmitListener? = null
    @JvmField var noteId: Int? = null
    /**
     * The editor's HTML at the moment the success answer arrived. It is set only by commentAdded.
     */
    @JvmField var note: String? = null

    /**
     * attachToRoot is false because the fragment manager adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.add_alert_note_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments may be absent. A missing int key reads as 0, and a missing string reads as
        // null.
        val args = arguments
        patientId = args?.getString("patientid")
        alertId = args?.getInt("alertid") ?: 0
        statusId = args?.getInt("status") ?: 0
        statusName = args?.getString("statusName")
        statusType = args?.getString("statusType")
        // The view model is scoped to this fragment, so each status page keeps its own template
        // list and adapter across a view rebuild.
        noteViewModel = ViewModelProvider(this).get(AlertNoteViewModel::class.java)
        val ctx = requireActivity()

        contentView = view.findViewById(R.id.contentLayout)
        view.findViewById<TextView>(R.id.txtAlertStatus)?.text = statusName
        view.findViewById<TextView>(R.id.txtNoteCategory)?.text = AppUtils.getLabel(ctx, "note_category")
        categoryView = view.findViewById(R.id.txtCategory)
        // The screen's tasks (TaskRunnable 4/5) know the category field under both names.
        noteCategoryView = categoryView
        categoryView?.hint = AppUtils.getLabel(ctx, "select_category")
        categoryView?.setOnClickListener { showCategoryDialog() }
        view.findViewById<TextView>(R.id.txtTemplateTitle)?.text = AppUtils.getLabel(ctx, "template")
        templateTextView = view.findViewById(R.id.txtTemplate)
        templateTextView?.hint = AppUtils.getLabel(ctx, "select_template")
        templateSearchLayout = view.findViewById(R.id.linearTemplateSearch)
        // Tapping the template field shows or hides the search panel. It does nothing until that
        // panel has been found.
        templateTextView?.setOnClickListener {
            val search = templateSearchLayout ?: return@setOnClickListener
            search.visibility = if (search.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        searchEditText = view.findViewById(R.id.edSearch)
        searchEditText?.hint = AppUtils.getLabel(ctx, "search")
        searchEditText?.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Every edit refilters the templates already loaded. No request is made while typing.
        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = showMatchingTemplates(s?.toString().orEmpty())
        })
        searchProgressView = view.findViewById(R.id.progressTemplates)
        // The same progress view is reachable under both names.
        loadingView = searchProgressView
        noResultsView = view.findViewById(R.id.txtEmpty)
        (noResultsView as TextView?)?.text = AppUtils.getLabel(ctx, "no_data_found")
        templateRecyclerView = view.findViewById(R.id.rvTemplate)
        templateRecyclerView?.layoutManager = LinearLayoutManager(ctx)
        // The adapter lives in the view model and outlives this view, so its listener is pointed
        // at the current fragment each time.
        val templates = noteViewModel!!.templateAdapter
        templates.listener = this
        templateRecyclerView?.adapter = templates

        view.findViewById<TextView>(R.id.txtHeadingComment)?.text = AppUtils.getLabel(ctx, "note")
        contentEditor = view.findViewById(R.id.aztec)
        sourceEditor = view.findViewById(R.id.source)
        saveTemplateCheckBox = view.findViewById(R.id.chSaveTemplate)
        saveTemplateCheckBox?.text = AppUtils.getLabel(ctx, "save_as_template")
        saveTemplateCheckBox?.setOnCheckedChangeListener { _, checked -> if (checked) askTemplateName() }
        submitButton = view.findViewById(R.id.btnSave)
        saveButton = submitButton
        submitButton?.text = AppUtils.getLabel(ctx, "submit")
        // The dispatcher gets an Alert carrying only the id, read now, after the arguments were
        // applied.
        submitButton?.setOnClickListener(ClickDispatcher(this, 8, Alert(id = alertId)))

        headingView = view.findViewById(R.id.txtAlertHistory)
        (headingView as TextView?)?.text = AppUtils.getLabel(ctx, "alert_history")
        historyRecyclerView = view.findViewById(R.id.rvAlertHistory)
        historyRecyclerView?.layoutManager = LinearLayoutManager(ctx)
        noteHistoryHeadingView = view.findViewById(R.id.txtNoteHistory)
        (noteHistoryHeadingView as TextView?)?.text = AppUtils.getLabel(ctx, "note_history")
        noteHistoryRecyclerView = view.findViewById(R.id.rvNoteHistory)
        noteHistoryRecyclerView?.layoutManager = LinearLayoutManager(ctx)
        // The history loads last, once every list and heading it touches has been found.
        loadHistory()
    }

    /** A chosen status page (PageSelectListener) loads its history again. */
    override fun onRetry() = loadHistory()

    /** The patient's alert readings of this status type and the alert's earlier comments. */
    private fun loadHistory() {
        val vm = noteViewModel ?: return
        val patient = patientId
        val type = statusType
        // Readings need both the patient and the status type. If either is missing, that section
        // is left as laid out.
        if (patient != null && type != null) {
            vm.loadReadings(patient, type, { result ->
                val response = result as AlertHistoryReadingResponse
                // Each reading becomes one row: its date, two spaces, its value, one space, its
                // unit.
                historyRecyclerView?.adapter = LinesAdapter(response.inputData.readings.map { it.date + "  " + it.data + " " + it.unit })
                AlertHistoryVisibilityHandler(this).invoke(response)
            }, {
                // On failure, the heading and the list are both hidden, not left empty.
                headingView?.visibility = View.GONE
                historyRecyclerView?.visibility = View.GONE
            })
        }
        // Comments depend only on alertId, so they load even when the readings are skipped.
        vm.loadComments(alertId, { result ->
            val response = result as NoteHistoryResponse
            // Each comment becomes two lines: author and creation time joined by ", ", then the
            // note text.
            noteHistoryRecyclerView?.adapter = LinesAdapter(response.inputData.map { it.created_by + ", " + it.created_at + "\n" + it.record })
            NoteHistoryVisibilityHandler(this).invoke(response)
        }, {
            noteHistoryHeadingView?.visibility = View.GONE
            noteHistoryRecyclerView?.visibility = View.GONE
        })
    }

    /** The note categories to choose from, in a list dialog; the chosen one comes back as result 2. */
    fun showCategoryDialog() {
        val vm = noteViewModel ?: return
        // Categories are requested again each time the picker opens, so a later change on the
        // server shows up.
        vm.loadCategories({ result ->
            val categories = (result as NoteCategoryResponse).inputData.orEmpty()
            // The answer can arrive after the fragment has left its activity, and requireActivity
            // would then throw.
            if (!isAdded) return@loadCategories
            categoryDialog = AlertDialog.Builder(requireActivity())
                .setTitle(AppUtils.getLabel(requireActivity(), "select_category"))
                .setItems(categories.map { it.title }.toTypedArray()) { dialog, which ->
                    dialog.dismiss()
                    // which indexes the same categories list the labels came from, so label and
                    // item match.
                    onResult(2, categories[which])
                }
                .show()
        }, { handleError(it) })
    }

    fun showCategoryBottomSheet() = showCategoryDialog()

    /** The templates of the category, shown in the template list (all of them until a search narrows it). */
    fun loadNoteTemplates(categoryId: Int) {
        val vm = noteViewModel ?: return
        searchProgressView?.visibility = View.VISIBLE
        vm.loadTemplates(categoryId, { result ->
            searchProgressView?.visibility = View.GONE
            // The previous category's templates are replaced, not appended to.
            vm.templateList.clear()
            vm.templateList.addAll((result as NoteTemplateResponse).inputData.orEmpty())
            // The current search text is applied again, so a filter typed earlier still holds
            // after the category changes.
            showMatchingTemplates(searchEditText?.text?.toString().orEmpty())
        }, {
            searchProgressView?.visibility = View.GONE
            handleError(it)
        })
    }

    fun showMatchingTemplates(text: String) {
        val vm = noteViewModel ?: return
        // Rows of any other type are skipped. A template with a null title matches only while the
        // search is empty. The text "bp" matches a title "Post-BP Note", ignoring case.
        val matching = vm.templateList.filterIsInstance<NoteTemplateResponse.InputData>()
            .filter { text.isEmpty() || it.title?.contains(text, ignoreCase = true) == true }
        vm.templateAdapter.mData = matching
        vm.templateAdapter.notifyDataSetChanged()
        // The "no data" text appears only when the filtered list is empty, including when the
        // category has no templates.
        noResultsView?.visibility = if (matching.isEmpty()) View.VISIBLE else View.GONE
    }

    /** 2: a note category was chosen; 4: a note template was chosen. */
    override fun onResult(code: Int, result: Any?) {
        when (code) {
            2 -> {
                val category = result as NoteCategoryResponse.InputData
                categoryView?.text = category.title
                categoryId = category.id
                // A new category drops any chosen template and clears its label, and the
                // save-as-template box becomes usable again.
                templateId = null
                templateTextView?.text = ""
                saveTemplateCheckBox?.isEnabled = true
                saveTemplateCheckBox?.alpha = 1f
                loadNoteTemplates(categoryId)
            }
            4 -> {
                val template = result as NoteTemplateResponse.InputData
                templateId = template.id
                templateTextView?.text = template.title
                // A template with no description leaves the editor empty.
                contentEditor?.fromHtml(template.description ?: "", false)
                templateSearchLayout?.visibility = View.GONE
                // A note taken from a template is not saved as a template again.
                saveTemplateCheckBox?.isChecked = false
                // The box is disabled and dimmed until another category is chosen.
                saveTemplateCheckBox?.isEnabled = false
                saveTemplateCheckBox?.alpha = 0.5f
            }
        }
    }

    /** Saving the note as a template asks for the template's name first; cancelling unticks the box. */
    private fun askTemplateName() {
        val ctx = requireActivity()
        val input = EditText(ctx)
        input.hint = AppUtils.getLabel(ctx, "template_name")
        templateNameDialog = AlertDialog.Builder(ctx)
            .setTitle(AppUtils.getLabel(ctx, "save_as_template"))
            .setView(input)
            .setPositiveButton(AppUtils.getLabel(ctx, "ok")) { dialog, _ ->
                templateTextView?.text = input.text.toString()
                dialog.dismiss()
            }
            .setNegativeButton(AppUtils.getLabel(ctx, "cancel")) { dialog, _ ->
                saveTemplateCheckBox?.isChecked = false
                dialog.dismiss()
            }
            .setOnCancelListener { saveTemplateCheckBox?.isChecked = false }
            .show()
    }

    /** The answer to the comment (a CommonResponse) or its failure. */
    fun commentAdded(result: Any?) {
        val button = submitButton
        // The button's spinner stops before the result is looked at, so it stops on failure as
        // well.
        if (button != null && isAdded) AppUtils.stopButtonProgress(requireActivity(), button)
        if (result is Throwable) {
            handleError(result)
            return
        }
        // Only dialogs follow from here, and they need an attached activity.
        if (!isAdded) return
        val ctx = requireActivity()
        // Only a CommonResponse whose error flag is false counts as stored. Any other value gets
        // the generic message below.
        if (result is CommonResponse && !result.error) {
            note = contentEditor?.toHtml()
            AppHelper.showAlertDialog(ctx, null, AppUtils.getLabel(ctx, "addnote_success"), AppUtils.getLabel(ctx, "ok"), DialogActionListener(8, this))
        } else {
            AppHelper.showMessageDialog(ctx, null, AppUtils.getLabel(ctx, "something_went_wrong"))
        }
    }

    /** A template that could not be saved is reported; the comment itself goes on. */
    fun templateSaveComplete(result: Any?) {
        if (result is Throwable) {
            // A template failure is only logged and toasted. The button and the comment's flow are
            // left alone.
            Logger2.logError("saveNoteTemplate error: ", result, false)
            if (isAdded) AppUtils.showToast(requireActivity(), AppUtils.getLabel(requireActivity(), "template_not_saved"))
        }
    }

    fun handleError(error: Throwable) {
        // The error is logged even when the fragment is no longer attached.
        Logger2.logError("AddMelvoTraFragment error: ", error, false)
        if (!isAdded) return
        val button = submitButton
        if (button != null) AppUtils.stopButtonProgress(requireActivity(), button)
        // The dialog text comes from ConstraintTables.getErrorMessage for this error.
        AppHelper.showMessageDialog(requireActivity(), null, ConstraintTables.getErrorMessage(error, requireActivity()))
    }

    override fun onDestroyView() {
        // This drops any pending template calls, so their answers cannot touch views that are
        // going away.
        templateDisposables.clear()
        // The dialogs are dismissed so none outlives the view it was shown over.
        categoryDialog?.dismiss()
        templateNameDialog?.dismiss()
        statusDialog?.dismiss()
        super.onDestroyView()
    }

    /** History rows: one line of text each. */
    private class LinesAdapter(private val lines: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = TextView(parent.context)
            // These padding values are pixels, not dp.
            view.setPadding(0, 8, 0, 8)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = lines[position]
        }

        /**
         * The row count is fixed by the list given when the adapter was built. A new list means a
         * new adapter, as loadHistory does.
         */
        override fun getItemCount() = lines.size
    }
}
