/*
 * Shows one patient's notes list and an add-note dialog with a rich-text editor, a category picker
 * and a template picker. onCreateView builds the list binding and view model and fetches notes for
 * the "patient_id" argument. onViewCreated sets the title and makes the host's add button open the
 * add-note dialog. Adapter picks come back through onResult: a category pick reloads that
 * category's templates, and a template pick fills the editor with the template's markdown
 * converted to HTML. The dialogs and callbacks share selectedCategoryId, selectedTemplateId and
 * the view fields bound on each inflation, and Rx subscriptions in disposables are cleared in
 * onDestroyView.
 */
package com.d2d.mobile.screens.home.ui.notes

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.logging.Logger2 as AppLogger

import app.common.AppUtils
import app.common.MonitoringFragment

import app.home.ViewModelCallback

import melvotra.ResultListener

import app.recycler.RecyclerClickListener

import chat.BottomSheetExpandListener

import app.databinding.EmptyRefreshBindingBase

import app.socket.AppConstants

import app.ui.callbacks.MonitoringViewModel

import com.commonsware.cwac.anddown.AndDown
import com.d2d.mobile.customui.ProgressCircula
import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton
import com.d2d.mobile.global.BaseActivity
import com.d2d.mobile.global.DialogClickListener
import com.d2d.mobile.model.EmptyView
import com.d2d.mobile.model.note.Note
import com.d2d.mobile.model.note.NoteCategoryResponse
import com.d2d.mobile.model.note.NoteTemplateResponse
import com.d2d.mobile.screens.home.CombineProviderHomeActivity
import com.d2d.mobile.screens.home.ProviderHomeActivity
import com.mdstelehealth.provider.R

import org.wordpress.aztec.AztecText
import org.wordpress.aztec.source.SourceViewEditText
import org.wordpress.aztec.toolbar.AztecToolbar

/**
 * Serves as listener for the adapters, the editor, the toolbar and the history. viewModel is only
 * set in onCreateView, so every other entry point sees null before that.
 */
@SuppressLint("CheckResult")
class NotesFragment : MonitoringFragment(), RecyclerClickListener, ResultListener,
    org.wordpress.aztec.IHistoryListener, org.wordpress.aztec.toolbar.IAztecToolbarClickListener, AztecText.OnImeBackListener,
    View.OnTouchListener {

    /**
     * Assigned in onCreateView; onResume reads its recycler root for the monitoring calls.
     */
    var binding: EmptyRefreshBindingBase? = null
    /**
     * Created with ViewModelProvider(this), so it is scoped to this fragment and shared by the
     * list, both dialogs and the template adapter.
     */
    var viewModel: MonitoringViewModel? = null
    var editorHolder: org.wordpress.aztec.Aztec? = null
    /**
     * Holds whichever dialog layout was inflated last. Both the add-note and category dialogs
     * overwrite it, and each one's view lookups run right after its own inflation.
     */
    private var bottomSheetView: View? = null
    var addNoteDialog: Dialog? = null
    var dialogBuilder: androidx.appcompat.app.AlertDialog? = null
    var categoryDialog: com.google.android.material.bottomsheet.BottomSheetDialog? = null
    var noteEditor: AztecText? = null
    var formattingToolbar: AztecToolbar? = null
    var sourceEditor: SourceViewEditText? = null
    var addNoteTitle: TextView? = null
    var emptyText: TextView? = null
    var categoryText: TextView? = null
    var templateText: TextView? = null
    private var noteCategoryLabel: TextView? = null
    var templateTitleLabel: TextView? = null
    private var headingCommentText: TextView? = null
    private var templateArrow: ImageView? = null
    private var categoryArrow: ImageView? = null
    var saveButton: CircularProgressButton? = null
    private var categoryLayout: ConstraintLayout? = null
    private var templateLayout: ConstraintLayout? = null
    var searchEdit: EditText? = null
    private var templateSearchLayout: LinearLayout? = null
    private var templateRecycler: RecyclerView? = null
    /**
     * 0 means no category is chosen. The template and save checks also treat -1 as no category.
     */
    var selectedCategoryId: Int = 0
    var progressView: ProgressCircula? = null
    /**
     * Null until a template is picked, and set back to null whenever a new category is picked.
     */
    var selectedTemplateId: Int? = null
    var saveTemplateCheckBox: CheckBox? = null
    /**
     * Holds the category and template subscriptions, so onDestroyView can drop them together.
     */
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    val pendingDisposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    companion object {
        const val NO_VALUE = 0
        /** The class-init marker its dialog callbacks read (the notes list's first position). */
        @JvmField
        var defaultPosition = 0
    }

    // 1: delete a note, 2: note category chosen, 4: note template chosen
    override fun onResult(code: Int, result: Any?) {
        try {
            // Each branch casts result to the type its code implies. A wrong type throws
            // ClassCastException, which the outer catch logs.
            when (code) {
                // Asks for confirmation. Yes passes the note, code 3 and this fragment to
                // DialogClickListener; Cancel only cancels the dialog.
                1 -> {
                    val note = result as Note
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setMessage(AppUtils.getLabel(requireActivity(), "delete_confirmation_msg"))
                        .setTitle(resources.getString(R.string.app_name))
                    builder.setCancelable(true)
                        .setPositiveButton(activity?.let { AppUtils.getLabel(it, "yes") },
                            DialogClickListener(note, 3, this))
                        .setNegativeButton(activity?.let { AppUtils.getLabel(it, "cancel") }) { dialog, _ -> dialog.cancel() }
                    val alert = builder.create()
                    alert.show()
                }
                2 -> {
                    val category = result as NoteCategoryResponse.InputData
                    // The pick is applied only once the add-note dialog has bound categoryText. It
                    // clears the chosen template because templates belong to a category, then
                    // reloads that category's templates.
                    categoryText?.let {
                        it.text = category.title
                        selectedCategoryId = category.id
                        selectedTemplateId = null
                        loadTemplatesForCategory(selectedCategoryId)
                    }
                    // Runs whether or not the pick was applied, so the category dialog always
                    // closes after a pick.
                    if (categoryDialog?.isShowing == true) {
                        categoryDialog?.dismiss()
                    }
                }
                4 -> {
                    val template = result as NoteTemplateResponse.InputData
                    // Closes the template list once a template is chosen.
                    templateSearchLayout?.visibility = View.GONE
                    // The checkbox is unchecked before the new template id is set, so the
                    // checkbox listener still sees the previous id when it runs.
                    // Unchecking here in code leaves isPressed false, so the listener takes its
                    // removal branch with that previous template id.
                    saveTemplateCheckBox?.isChecked = false
                    selectedTemplateId = template.id
                    templateText?.text = template.title
                    val obj = AndDown()
                    // The markdown is turned into HTML before the editor loads it; for example
                    // "**Plan**" becomes a paragraph with a strong element. A null description
                    // throws here, the editor is left unchanged and the outer catch logs it.
                    val htmlDesc = obj.markdownToHtml(template.description!!)
                    editorHolder?.visualEditor?.fromHtml(htmlDesc, true)
                    // Re-enables the checkbox that the save-as-template branch disabled and faded
                    // to 0.8.
                    saveTemplateCheckBox?.isEnabled = true
                    saveTemplateCheckBox?.alpha = 1.0f
                    noteEditor?.isFocusableInTouchMode = true
                }
            }

        } catch (e: Exception) {
            // Every failure in any branch ends here, logged without being rethrown.
            AppLogger.logError("onButtonClick error: $e", false)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun openAddNoteBottomSheet() {
        try {
            // Each open inflates a new layout and a new Dialog, then rebinds every view field to
            // it. References from an earlier dialog are replaced.
            bottomSheetView =
                layoutInflater.inflate(R.layout.addnote_bottomsheet_design, null)
            addNoteDialog = Dialog(activity as AppCompatActivity, R.style.DialogStyle)
            addNoteDialog!!.setContentView(bottomSheetView!!)
            saveButton = bottomSheetView?.findViewById(R.id.btnSave)
            noteEditor = bottomSheetView?.findViewById(R.id.aztec)
            sourceEditor = bottomSheetView?.findViewById(R.id.source)
            formattingToolbar = bottomSheetView?.findViewById(R.id.formatting_toolbar)
            searchEdit = bottomSheetView?.findViewById(R.id.edSearch)
            addNoteTitle = bottomSheetView?.findViewById(R.id.txtTitle)
            categoryText = bottomSheetView?.findViewById(R.id.txtCategory)
            noteCategoryLabel = bottomSheetView?.findViewById(R.id.txtNoteCategory)
            templateTitleLabel = bottomSheetView?.findViewById(R.id.txtTemplateTitle)
            templateText = bottomSheetView?.findViewById(R.id.txtTemplate)
            headingCommentText = bottomSheetView?.findViewById(R.id.txtHeadingComment)
            categoryLayout = bottomSheetView?.findViewById(R.id.relativeNoteCategory)
            templateLayout = bottomSheetView?.findViewById(R.id.relativeTemplate)
            templateSearchLayout = bottomSheetView?.findViewById(R.id.linearTemplateSearch)
            emptyText = bottomSheetView?.findViewById(R.id.txtEmpty)
            templateRecycler = bottomSheetView?.findViewById(R.id.rvTemplate)
            progressView = bottomSheetView?.findViewById(R.id.progress)
            templateArrow = bottomSheetView?.findViewById(R.id.imgGoTemplate)
            categoryArrow = bottomSheetView?.findViewById(R.id.imgGoCategory)
            // The arrow drawable follows layout direction: right-to-left layouts get
            // ic_left_arrow.
            if (!AppUtils.isRtlLayout(requireActivity())) {
                categoryArrow?.setImageResource(2131231417)
                templateArrow?.setImageResource(2131231417)
            } else {
                categoryArrow?.setImageResource(R.drawable.ic_left_arrow)
                templateArrow?.setImageResource(R.drawable.ic_left_arrow)
            }

            saveTemplateCheckBox = bottomSheetView?.findViewById(R.id.chSaveTemplate)

            // Texts come from AppUtils.getLabel keys rather than string resources.
            emptyText?.text = AppUtils.getLabel(requireActivity(), "no_records_found")
            saveButton?.text = AppUtils.getLabel(requireActivity(), "submit")
            saveTemplateCheckBox?.text = AppUtils.getLabel(requireActivity(), "save_as_template")
            noteEditor?.hint = AppUtils.getLabel(requireActivity(), "type_here")
            searchEdit?.hint = AppUtils.getLabel(requireActivity(), "search")
            addNoteTitle?.text = AppUtils.getLabel(requireActivity(), "add_note")
            noteCategoryLabel?.text = AppUtils.getLabel(requireActivity(), "note_category") + " :"
            templateTitleLabel?.text = AppUtils.getLabel(requireActivity(), "templates") + " :"
            headingCommentText?.text = AppUtils.getLabel(requireActivity(), "note")

            templateRecycler?.layoutManager = LinearLayoutManager(activity)
            // The template adapter lives on the view model, so templates loaded for the chosen
            // category stay in it between openings of the list.
            templateRecycler?.adapter = viewModel?.templateAdapter
            // The loader is observed with the fragment view as lifecycle owner, replacing any
            // observer left from an earlier sheet.
            viewModel?.loader?.removeObservers(viewLifecycleOwner)
            viewModel?.loader?.observe(viewLifecycleOwner) {
                progressView?.visibility = if (it == true) View.VISIBLE else View.GONE
            }
            // Checking the box disables it and saves the current editor text as a template under
            // the chosen category. An uncheck while the box reports not pressed, such as the one
            // in onResult code 4, removes the template with the id still held. An uncheck while
            // pressed does nothing.
            saveTemplateCheckBox?.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    saveTemplateCheckBox?.isEnabled = false
                    saveTemplateCheckBox?.alpha = 0.8f
                    viewModel?.saveNoteTemplate(selectedCategoryId, noteEditor?.text.toString())
                } else if (saveTemplateCheckBox?.isPressed == false) {
                    viewModel?.removeNoteTemplateToService(selectedTemplateId.toString())
                }
            }
            categoryLayout?.setOnClickListener {
                openCategoryBottomSheet()
            }
            templateLayout?.setOnClickListener {
                // The template list opens only after a real category is chosen, because templates
                // are fetched per category.
                if (selectedCategoryId != 0 && selectedCategoryId != -1) {
                    templateSearchLayout?.visibility = View.VISIBLE
                    searchEdit?.setText("")
                    // Templates are fetched here only when the adapter is empty, for example after
                    // a failed load. Otherwise the list loaded on the category pick is reused.
                    if (templateRecycler?.adapter?.itemCount == 0) {
                        loadTemplatesForCategory(selectedCategoryId)
                    }
                }
            }
            saveButton?.setOnClickListener {
                // Needs non-blank text and a chosen category; the template id may be null. For
                // example, text "   " trims to "" and nothing is sent.
                if (!noteEditor?.text?.toString()?.trim().isNullOrEmpty() && selectedCategoryId != 0 && selectedCategoryId != -1) {
                    viewModel?.addNote(
                        selectedCategoryId,
                        selectedTemplateId,
                        noteEditor?.text.toString()
                    )
                    // The keyboard is hidden only when a note is actually submitted.
                    AppUtils.hideSoftKeyboard(requireActivity())
                }
            }
            try {
                // Requests the category list on a new thread. Success does nothing here, and
                // errors go to ViewModelCallback's handler. The category dialog subscribes again
                // when it opens.
                Thread {
                    viewModel?.getNoteCategoryList()?.subscribe({ }, ViewModelCallback.onErrorCallback())
                }.start()
            } catch (e: Exception) {
                AppLogger.logError("category error: $e", false)
            }
            addNoteDialog?.show()

        } catch (ex: Exception) {
            AppLogger.logError("openAddNoteBottomSheet error: $ex", false)
            AppUtils.logException(ex)
        }
    }

    override fun onToolbarExpandButtonClicked() {
        AppLogger.logDebug("onToolbarExpandButtonClicked", false)
    }

    override fun onToolbarHeadingButtonClicked() {
        AppLogger.logDebug("onToolbarHeadingButtonClicked", false)
    }

    override fun onToolbarListButtonClicked() {
        AppLogger.logDebug("onToolbarListButtonClicked", false)
    }

    /**
     * Switches between the visual and HTML source editors only when the editor holds no pending
     * media. Otherwise it shows a toast and keeps the current mode.
     */
    override fun onToolbarHtmlButtonClicked() {
        // Media the editor holds but has not sent yet (its image spans).
        val hasMedia = editorHolder?.visualEditor?.hasPendingMedia()
        if (hasMedia == true) {
            AppUtils.showToast(requireActivity(), getString(R.string.media_upload_dialog_message))
        } else {
            editorHolder?.toolbar?.toggleEditorMode()
        }
    }

    override fun onToolbarFormatButtonClicked(format: org.wordpress.aztec.ITextFormat) {
        AppLogger.logDebug("onToolbarFormatButtonClicked", false)
    }

    override fun onToolbarCollapseButtonClicked() {
        AppLogger.logDebug("onToolbarCollapseButtonClicked", false)
    }

    override fun onToolbarMediaButtonClicked() {}

    override fun onUndoEnabled() {
        AppLogger.logDebug("onUndoEnabled", false)
    }

    override fun onRedoEnabled() {
        AppLogger.logDebug("onRedoEnabled", false)
    }

    /**
     * Returning false leaves every touch unconsumed, so normal view handling still runs.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return false
    }

    override fun onRedo() {
        AppLogger.logDebug("onRedo", false)
    }

    override fun onUndo() {
        AppLogger.logDebug("onUndo", false)
    }

    override fun onImeBack() {
        AppLogger.logDebug("onImeBack", false)
    }

    override fun onItemLongClick(pos: Int) {
        AppLogger.logDebug("onItemLongClick", false)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun openCategoryBottomSheet() {
        // Builds a new bottom-sheet dialog on every open.
        bottomSheetView =
            layoutInflater.inflate(R.layout.note_category_bottomsheet, null)
        categoryDialog = com.google.android.material.bottomsheet.BottomSheetDialog(activity as AppCompatActivity, R.style.DialogStyle)
        val cancelBtn = bottomSheetView?.findViewById<TextView>(R.id.tvCancel)
        val categoryRecycler = bottomSheetView?.findViewById<RecyclerView>(R.id.rvCategory)
        cancelBtn?.text = AppUtils.getLabel(requireActivity(), "cancel")
        categoryRecycler?.layoutManager =
            LinearLayoutManager(activity)
        val dividerItemDecoration =
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.rv_divider)!!)
        categoryRecycler?.addItemDecoration(dividerItemDecoration)
        // The adapter's listener is set to this fragment so item taps arrive as onResult code 2.
        // The adapter is attached to the recycler only after the data arrives.
        viewModel?.getNoteCategoryList()?.subscribe(
            { response ->
                viewModel?.categoryAdapter?.listener = this
                viewModel?.categoryAdapter?.setData(response)
                categoryRecycler?.adapter = viewModel?.categoryAdapter
            },
            ViewModelCallback.onErrorCallback()
        )?.let { disposables.add(it) }

        cancelBtn?.setOnClickListener {
            categoryDialog?.dismiss()
        }
        // Set before show, so the listener runs when the dialog appears.
        categoryDialog?.setOnShowListener(BottomSheetExpandListener())
        categoryDialog?.setContentView(bottomSheetView!!)
        categoryDialog?.show()
    }

    override fun onItemClick(view: View, pos: Int) {
        AppLogger.logDebug("onItemClick", false)
    }

    /**
     * Turns the loader on before the request and off on success or error. The observer in
     * openAddNoteBottomSheet maps the loader to the progress view.
     */
    fun loadTemplatesForCategory(categoryId: Int) {
        viewModel?.setLoader(true)
        viewModel?.getNoteTemplatesByCategory(categoryId)?.subscribe({ response ->
            viewModel?.setLoader(false)
            // The response replaces the template adapter's data, so the list then shows only this
            // category's templates.
            viewModel?.templateAdapter?.setData(response)
        }, {
            viewModel?.setLoader(false)
        })?.let { disposables.add(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the held subscriptions but leaves the container usable for the next
        // view, unlike dispose().
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Monitoring state is applied again on every resume. The !! calls require isMonitoringOn
        // to have a value and a "patient_id" argument; if either is missing, they throw.
        enableDisableMonitoring(
            binding?.recyclerBinding?.root,
            BaseActivity.isMonitoringOn.value!!
        )
        setPatientMonitoring(binding?.recyclerBinding?.root, arguments?.getString("patient_id")!!)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The patient name is prepended when the arguments hold it. For example, a name "X" and a
        // label "Notes" give "X Notes"; otherwise the title is just the label.
        val title = if (arguments != null && (arguments as Bundle).containsKey("patient_name"))
            arguments?.getString("patient_name") + " " + AppUtils.getLabel(requireActivity(),
                "notes") else AppUtils.getLabel(requireActivity(),
            "notes")
        setupToolbar(title)
        showMonitoringInActivity(null)
        // Only the two host activities named here get the add button; any other host shows none.
        if (activity is ProviderHomeActivity) {
            (activity as ProviderHomeActivity).showAddButton()
        } else if (activity is CombineProviderHomeActivity) {
            (activity as CombineProviderHomeActivity).showAddButton()
        }
        // The host's add button opens the add-note dialog through this listener.
        setActivityListener(View.OnClickListener { openAddNoteBottomSheet() })
        // A non-empty case id replaces the patient id, which the next refreshNotes fetch then
        // uses. Null or empty values are ignored.
        AppConstants.CASE_ID_BG.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) viewModel?.patientId = it
        }
        // Empty or null group ids are ignored; others are handed to the view model.
        AppConstants.ESCALATE_CALL_PROVIDER.observe(viewLifecycleOwner) { groupSid ->
            if (!groupSid.isNullOrEmpty()) {
                viewModel?.dispatchCallEscalation(groupSid)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding, list layout and divider are set up before the view model, so the list is
        // ready when the view model is bound at listModel.
        binding = EmptyRefreshBindingBase.inflate(inflater, container, false)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
        val dividerItemDecoration =
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.rv_divider)!!)
        binding?.recyclerView?.addItemDecoration(dividerItemDecoration)
        // The view model is created here, before onViewCreated and the dialogs use it.
        viewModel = ViewModelProvider(this)[MonitoringViewModel::class.java]
        // The "patient_id" argument is required: fetchNotes reads it through !! and throws if it
        // is missing.
        viewModel?.patientId = arguments?.getString("patient_id")
        viewModel?.fetchNotes(
            viewModel?.patientId!!,
            true,
            false
        )
        binding?.listModel = viewModel
        binding?.emptyView = EmptyView(
            R.drawable.ic_error_placeholder,
            AppUtils.getLabel(requireActivity(), "no_records_found")
        )
        // The no-notes view follows the visibility the notes adapter's observer (EmptyStateObservers kind 13) posts.
        viewModel?.notesLiveData?.observe(viewLifecycleOwner) { binding?.emptyViewBinding?.root?.visibility = it as Int }
        // Only a true value triggers a refetch, and it uses the current patient id, which may have
        // been replaced from CASE_ID_BG.
        viewModel?.refreshNotes?.observe(viewLifecycleOwner) {
            if (it == true) {
                viewModel?.patientId?.let { id -> viewModel?.fetchNotes(id, true, false) }
            }
        }
        // The notes and template adapters report their picks to this fragment. The category
        // adapter's listener is set when the category dialog loads.
        viewModel?.notesAdapter?.listener = this
        viewModel?.templateAdapter?.listener = this
        return binding?.root
    }
}
