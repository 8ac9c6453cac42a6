/*
 * Edits one encounter's note in a rich-text editor and submits it. The encounter and the note
 * arrive as fragment arguments in onCreate. onViewCreated sets up the toolbar, builds the Aztec
 * editor and loads the note's markdown into it as HTML. Every text change posts a validation
 * state, and render turns it into the enabled state of the toolbar's update action. Tapping that
 * action converts the editor's HTML back to markdown and hands it to the view model; when the view
 * model's notes value emits, the hosting activity finishes with RESULT_OK.
 */
package com.d2d.mobile.screens.chat.encounter_notes

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.mvi.BaseStateFragment
import com.commonsware.cwac.anddown.AndDown
import com.d2d.mobile.model.encounter.TelraNo
import com.d2d.mobile.model.encounter.EncountersItem
import com.mdstelehealth.provider.R
import app.common.AppUtils
import databinding.FragmentEncounterNotesBinding
import app.coroutine.bridge.LifecycleAwareLazy
import org.wordpress.aztec.Aztec as AztecHolder
import org.wordpress.aztec.AztecText
import org.wordpress.aztec.IHistoryListener
import org.wordpress.aztec.ITextFormat as TextFormat
import org.wordpress.aztec.toolbar.IAztecToolbarClickListener
import app.telrano.TelraNoState
import app.telrano.TelraNoViewModel
import html.HtmlConverter
import app.logging.Logger2
import viewmodel.ViewModelResolver
import common.setToolbarTitle
import common.setToolbarAction
import common.setToolbarActionEnabled
import common.showBackButton
import app.telrano.getEncounterNow

/**
 * Of the listener interfaces implemented here, only the click listener and afterTextChanged change
 * any state; the other callbacks log or do nothing.
 */
class TelraNoFragment : BaseStateFragment<TelraNoState, TelraNoViewModel>(),
    View.OnClickListener, TextWatcher, IAztecToolbarClickListener, IHistoryListener, AztecText.OnImeBackListener,
    View.OnTouchListener {
    private val binding: FragmentEncounterNotesBinding by app.binding.viewBinding(this, FragmentEncounterNotesBinding::bind)
    /**
     * The delegate resolves the view model on first access, so it is not looked up until
     * getViewModel is first called.
     */
    private val viewModelDelegate: Lazy<TelraNoViewModel> =
        LifecycleAwareLazy(this) { ViewModelResolver(this).get(TelraNoViewModel::class.java) } as Lazy<TelraNoViewModel>
    /**
     * Built in onViewCreated and still null if editor setup throws, which is why it is only
     * reached through safe calls.
     */
    private var editor: AztecHolder? = null
    /**
     * Both are read from the fragment arguments in onCreate and stay null when their key is
     * absent; if either is null, onClick sends nothing.
     */
    private var telraNo: TelraNo? = null
    private var encounter: EncountersItem? = null

    override fun getViewModel(): TelraNoViewModel {
        return viewModelDelegate.value
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_encounter_notes, container, false)
    }

    /**
     * Runs before onViewCreated, so the title and the notes are already in place when the view is
     * set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            if (containsKey("room_encounter")) {
                encounter = get("room_encounter") as EncountersItem?
            }
            if (containsKey("encounter_notes")) {
                telraNo = get("encounter_notes") as TelraNo?
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        telraNo?.title?.let { setToolbarTitle(it) }
        // Registers this fragment as the action's listener, so tapping update runs onClick.
        setToolbarAction(null, AppUtils.getLabel(requireActivity(), "update"), this)
        setActivityClickListener(this) { requireActivity().onBackPressed() }
        showBackButton()
        // Any exception while building the editor or loading the note is logged and swallowed, so
        // the observers below are still registered and the screen stays open.
        try {
            binding.formattingToolbar.G0 = true
            editor = AztecHolder.with(
                binding.aztecTxt, binding.sourceTxt, binding.formattingToolbar, this
            ).apply {
                setOnImeBackListener(this@TelraNoFragment)
                setOnTouchListener(this@TelraNoFragment)
                setHistoryListener(this@TelraNoFragment)
            }
            binding.aztecTxt.hint = AppUtils.getLabel(requireActivity(), "update")
            binding.aztecTxt.addTextChangedListener(this@TelraNoFragment)
            // Notes are held as markdown and turned into HTML for the visual editor here; onClick
            // converts the editor's HTML back to markdown before saving.
            telraNo?.notes?.let {
                val andDown = AndDown()
                val mHtmlString = andDown.markdownToHtml(it, 0, 0)
                editor?.visualEditor?.fromHtml(mHtmlString, true)
            }
        } catch (e: Exception) {
           Logger2.logError(e.toString(), false)
        }
        // render enables the update action only while the latest state reports valid text.
        viewModel.validationResult.observe(viewLifecycleOwner) { render(it) }
        // Any emission counts as a finished save: the emitted value is ignored and the hosting
        // activity closes with RESULT_OK.
        viewModel.notes.observe(viewLifecycleOwner) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    override fun onClick(v: View?) {
        // Without both an encounter id and a note key, the tap is ignored and no request is made.
        encounter?.id?.let { encounterId ->
            telraNo?.key?.let { key ->
                val binding4: FragmentEncounterNotesBinding = binding
                val converter = HtmlConverter()
                // Trimming first drops surrounding whitespace before the HTML-to-markdown
                // conversion.
                val markdown = converter.convert(binding4.aztecTxt.toPlainHtml().trim())
                // The request carries one entry: the note's key mapped to the converted markdown.
                val notes: MutableMap<String, String> = mutableMapOf()
                notes[key] = markdown
                // The outcome comes back through the notes observer set up in onViewCreated, which
                // closes the screen.
                viewModel.getEncounterNow(encounterId = encounterId, notes = notes)
                AppUtils.hideKeyboard(requireActivity())
            }
        }
    }

    /**
     * Called from the validationResult observer; the update action is usable only while
     * isValidated is true.
     */
    override fun render(telraNoState: TelraNoState) {
        setToolbarActionEnabled(null, telraNoState.isValidated)
    }

    override fun afterTextChanged(s: Editable?) {
        // A note counts as valid once the editor holds any non-blank HTML
        val setValue = TelraNoState(
            binding.aztecTxt.toPlainHtml().trim().length > 0
        )
        // Runs after every change to the editor text and replaces the previous state, so clearing
        // a note disables the update action again.
        viewModel.validationResult.setValue(setValue)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Only logs; validation waits for afterTextChanged so it sees the finished text.
        Logger2.log("beforeTextChanged", false)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        Logger2.log("onTextChanged", false)
    }

    /**
     * Returning false leaves the touch unconsumed, so the editor still handles it normally.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = false

    override fun onToolbarFormatButtonClicked(format: TextFormat) {
        // The toolbar, history and IME callbacks from here down only log; this fragment takes no
        // action on them.
        Logger2.log("onToolbarFormatButtonClicked", false)
    }

    override fun onToolbarHeadingButtonClicked() {
        Logger2.log("onToolbarHeadingButtonClicked", false)
    }

    override fun onToolbarHtmlButtonClicked() {
        Logger2.log("onToolbarHtmlButtonClicked", false)
    }

    override fun onToolbarListButtonClicked() {
        Logger2.log("onToolbarListButtonClicked", false)
    }

    override fun onToolbarExpandButtonClicked() {
        Logger2.log("onToolbarExpandButtonClicked", false)
    }

    override fun onToolbarCollapseButtonClicked() {
        Logger2.log("onToolbarCollapseButtonClicked", false)
    }

    override fun onRedoEnabled() {
        Logger2.log("onRedoEnabled", false)
    }

    override fun onUndoEnabled() {
        Logger2.log("onUndoEnabled", false)
    }

    override fun onImeBack() {
        Logger2.log("onImeBack", false)
    }

    override fun onUndo() {
        Logger2.log("onUndo", false)
    }

    override fun onRedo() {
        Logger2.log("onRedo", false)
    }

    override fun onToolbarMediaButtonClicked() {
        Logger2.log("onToolbarMediaButtonClicked", false)
    }

    fun onEditorEmpty() {

    }
}
