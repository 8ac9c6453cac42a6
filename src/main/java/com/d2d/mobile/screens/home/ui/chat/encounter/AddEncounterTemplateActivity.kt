/*
 * Lets the user write two rich-text fields, patient notes and subjective, in Aztec editors, then
 * either saves them as a new encounter template or writes them back onto an encounter. The mode
 * comes from the intent. With an "encounter_notes" extra, the title row is hidden, each note's
 * markdown is loaded as HTML into the matching editor, and the right-menu action reads "done".
 * Without it, the template chooser is hidden and the action reads "save". onClick converts both
 * editors' HTML through HtmlConverter and sends either a SaveEncounterTemplateRequest via
 * reigstration or a key-to-text map via updateEncounter. Progress and errors from
 * EncounterTemplateViewModel come back through ActivityCallback instances registered in onCreate.
 */
package com.d2d.mobile.screens.home.ui.chat.encounter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import app.appointments2.CallbackAdapter
import com.commonsware.cwac.anddown.AndDown
import com.d2d.mobile.AppApplication
import com.d2d.mobile.databinding.ActivityAddEncounterTemplateBinding
import com.d2d.mobile.model.encounter.TelraNo
import com.d2d.mobile.model.encounter.EncountersItem
import com.d2d.mobile.model.template.encounter.SaveEncounterTemplateRequest
import app.common.ActivityUiRunnable
import app.common.AppUtils
import app.common.ProviderBaseActivity
import app.logging.Logger2 as AppLog
import org.wordpress.aztec.Aztec as AztecHolder
import org.wordpress.aztec.IHistoryListener as HistoryListener
import org.wordpress.aztec.ITextFormat as TextFormat
import org.wordpress.aztec.toolbar.IAztecToolbarClickListener as ToolbarClickListener
import encounter.ActivityCallback
import app.encounter.EncounterTemplateViewModel
import app.factory.ViewModelFactory
import html.HtmlConverter
import org.wordpress.aztec.AztecText.OnImeBackListener as ImeBackListener
import launch.ActivityLaunchContract
import app.logging.Logger2
import app.format.ObserverCallback
import app.callbacks3.ResultDispatcher
import androidx.lifecycle.ViewModelProvider as ChatFragmentCallback

/**
 * Implements the Aztec toolbar, IME-back and history callbacks so that it can pass itself to
 * AztecHolder.with and the editor setters.
 */
class AddEncounterTemplateActivity : ProviderBaseActivity(),
    ToolbarClickListener,
    ImeBackListener,
    HistoryListener,
    View.OnTouchListener,
    View.OnClickListener {
    /**
     * Stays null if view model setup in onCreate throws, so every use checks it first.
     */
    private var viewModel: EncounterTemplateViewModel? = null
    /**
     * When non-null, onClick takes the update path before checking any intent extra.
     */
    var encounterItem: EncountersItem? = null

    /**
     * Both editors are built in onCreate and stay null if that setup throws.
     */
    var notesEditor: AztecHolder? = null
    var subjectiveEditor: AztecHolder? = null

    /**
     * Not synchronized because it is used only on the main thread; the first access is
     * setContentView in onCreate.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAddEncounterTemplateBinding.inflate(layoutInflater)
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    val resultLauncher =
        registerForActivityResult(ActivityLaunchContract(), ResultDispatcher(10, this))


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Only reads the toolbar property; the value is discarded.
        toolbar
        displayBack()
        setTitleText(0, AppUtils.getLabel(this, "add_new_template"))

        try {
            binding.formattingToolbarNotes.G0 = true
            // Ties the visual editor, its HTML source view and its formatting toolbar together,
            // with this activity as the toolbar click listener.
            notesEditor = AztecHolder.with(
                binding.aztecNotes,
                binding.sourceNotes,
                binding.formattingToolbarNotes, this
            )

            notesEditor?.setHistoryListener(this)
            notesEditor?.setOnImeBackListener(this)
            notesEditor?.setOnTouchListener(this)

            binding.formattingToolbarSubjective.G0 = true
            subjectiveEditor = AztecHolder.with(
                binding.aztecSubjective,
                binding.sourceSubjective,
                binding.formattingToolbarSubjective, this
            )

            subjectiveEditor?.setHistoryListener(this)
            subjectiveEditor?.setOnImeBackListener(this)
            subjectiveEditor?.setOnTouchListener(this)
        } catch (e: Exception) {
            Logger2.logError("init aztec error: ", e, false)
        }

        try {
            // ChatFragmentCallback is the ViewModelProvider alias; the view model it returns
            // outlives configuration changes of this activity.
            viewModel = ChatFragmentCallback(
                this,
                ViewModelFactory(this)
            )[EncounterTemplateViewModel::class.java]
            // Progress updates go to ActivityCallback index 0 and error messages to index 1, both
            // observed only while this activity's lifecycle is active.
            viewModel?.progressState?.observe(
                this,
                ObserverCallback(ActivityCallback(this, 0), 28)
            )
            viewModel?.errorMessage?.observe(
                this,
                ObserverCallback(ActivityCallback(this, 1), 28)
            )
        } catch (e: Exception) {
            Logger2.logError("init observe error: ", e, false)
        }

        // The chooser is clickable only in notes mode, because it is hidden further down when
        // "encounter_notes" is absent.
        binding.chooseTemplate.setOnClickListener(
            ActivityUiRunnable(
                13, this
            )
        )

        setRightMenuEnabled(true)
        // Registers this activity as the right-menu click target, so pressing it runs onClick.
        setRightMenu(
            if (intent.hasExtra("encounter_notes")) AppUtils.getLabel(
                this,
                "done"
            ) else AppUtils.getLabel(this, "save"), this
        )


        try {
            binding.labelChooseTemplate.text = AppUtils.getLabel(this, "choose_template")
            binding.labelTitle.text = AppUtils.getLabel(this, "title")
            binding.labelSubjective.text = AppUtils.getLabel(this, "subjective")
            binding.labelPatientNotes.text = AppUtils.getLabel(this, "patient_notes")

            if (intent.hasExtra("encounter_notes")) {
                try {
                    if (intent.hasExtra("title")) {
                        // If "title" is present but null, the !! throws and the inner catch skips
                        // loading the notes as well.
                        setTitleText(0, intent.getStringExtra("title")!!)
                    }

                    binding.titleLayout.visibility = View.GONE
                    binding.titleInput.visibility = View.GONE

                    // Only entries keyed "patientNotes" or "presumptiveDiagnosis" are loaded; any
                    // other key is ignored.
                    for (notes in intent.getSerializableExtra("encounter_notes") as ArrayList<TelraNo>) {
                        if (notes.key == "patientNotes") {
                            // Stored notes are markdown, so "**x**" becomes <strong>x</strong>
                            // HTML before being set in the editor.
                            val htmlOut = AndDown()
                                .markdownToHtml(notes.notes)
                            notesEditor?.visualEditor?.fromHtml(htmlOut, true)
                        }
                        if (notes.key == "presumptiveDiagnosis") {
                            val htmlOut = AndDown()
                                .markdownToHtml(notes.notes)
                            subjectiveEditor?.visualEditor?.fromHtml(htmlOut, true)
                        }
                    }
                } catch (e: Exception) {
                    AppLog.logMessage("setTextLabel error: $e", false)
                }
            } else
                binding.chooseTemplate.visibility = View.GONE
        } catch (e: Exception) {
            Logger2.logError("setTextLabel error: ", e, false)
        }
    }

    /**
     * The Disposable returned by subscribe below is not kept.
     */
    @SuppressLint("CheckResult")
    override fun onClick(v: View?) {
        // Order of paths: a set encounterItem first, then notes mode, which sends nothing without
        // a "room_encounter" extra, then saving a new template.
        try {
            if (encounterItem != null)
                updateEncounter(encounterItem)
            else if (intent.hasExtra("encounter_notes")) {
                if (intent.hasExtra("room_encounter")) {
                    updateEncounter(intent.getSerializableExtra("room_encounter") as EncountersItem?)
                }

            } else {
                // An empty title sets the field error and sends nothing; a title of only spaces is
                // not empty and passes.
                if (binding.titleInput.text.toString().isNotEmpty()) {
                    try {
                        val title = binding.titleInput.text.toString()

                        // Each editor's HTML is trimmed before HtmlConverter converts it, both
                        // here and in updateEncounter.
                        val toHtml = HtmlConverter()
                        val desc = toHtml.convert(
                            binding.aztecNotes.toHtml(
                                binding.aztecNotes.text,
                                false
                            ).trim()
                        )
                        val diagnosisDescription = toHtml.convert(
                            binding.aztecSubjective.toHtml(
                                binding.aztecSubjective.text,
                                false
                            ).trim()
                        )

                        // Only the title and the two converted texts are filled in; the other
                        // positions receive null or empty strings as shown.
                        val requestData = SaveEncounterTemplateRequest(
                            null,
                            title, "", desc, "", "", diagnosisDescription
                        )
                        showProgress(false)

                        if (viewModel != null) {
                            // Success goes to ActivityCallback index 2 and failure to index 3.
                            viewModel?.reigstration(requestData)?.subscribe(
                                CallbackAdapter(
                                    ActivityCallback(this, 2),
                                    25
                                ),
                                CallbackAdapter(ActivityCallback(this, 3), 26)
                            )
                        }
                    } catch (e: Exception) {
                        AppLog.logMessage("onClick error: $e", false)
                        AppUtils.logException(e)
                    }
                } else
                    binding.titleInput.error = AppUtils.getLabel(AppApplication.instance, "empty")
            }
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }


    /**
     * This callback and the other toolbar, history and IME callbacks below only log an event; none
     * of them changes editor content.
     */
    override fun onToolbarHeadingButtonClicked() {
        AppLog.logEvent("onToolbarHeadingButtonClicked", false)
    }

    override fun onToolbarExpandButtonClicked() {
        AppLog.logEvent("onToolbarExpandButtonClicked", false)
    }

    override fun onToolbarCollapseButtonClicked() {
        AppLog.logEvent("onToolbarCollapseButtonClicked", false)
    }

    override fun onToolbarListButtonClicked() {
        AppLog.logEvent("onToolbarListButtonClicked", false)
    }

    override fun onToolbarMediaButtonClicked() {
        // Ignore
    }

    override fun onRedo() {
        AppLog.logEvent("onRedo", false)
    }

    override fun onToolbarHtmlButtonClicked() {
        AppLog.logEvent("onToolbarHtmlButtonClicked", false)
    }

    override fun onImeBack() {
        AppLog.logEvent("onImeBack", false)
    }

    override fun onRedoEnabled() {
        AppLog.logEvent("onRedoEnabled", false)
    }

    override fun onUndo() {
        AppLog.logEvent("onUndo", false)
    }

    override fun onUndoEnabled() {
        AppLog.logEvent("onUndoEnabled", false)
    }

    override fun onToolbarFormatButtonClicked(format: TextFormat) {
        AppLog.logEvent("onToolbarFormatButtonClicked", false)
    }

    /**
     * Returning false leaves the touch unconsumed, so the editor's own touch handling still runs.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        //Do nothing by default
        return false
    }

    // for edit case
    private fun updateEncounter(encounterItem: EncountersItem?) {
        // The id comes from the intent's "room_encounter" extra, not from the parameter. If that
        // extra is missing, the !! throws and the catch logs it, so nothing is sent.
        try {
            // LinkedHashMap keeps insertion order, so patientNotes comes before
            // presumptiveDiagnosis in the map sent.
            val arrList = LinkedHashMap<String, String>()
            val toHtml = HtmlConverter()

            val desc = toHtml.convert(
                binding.aztecNotes.toHtml(
                    binding.aztecNotes.text,
                    false
                ).trim()
            )
            val diagnosisDescription = toHtml.convert(
                binding.aztecSubjective.toHtml(
                    binding.aztecSubjective.text,
                    false
                ).trim()
            )

            // With a null parameter the HTML is still converted, but no update is sent.
            if (encounterItem != null) {
                arrList["patientNotes"] = desc
                arrList["presumptiveDiagnosis"] = diagnosisDescription

                if (viewModel != null)
                    viewModel?.updateEncounter(
                        (intent.getSerializableExtra("room_encounter") as EncountersItem?)!!.id,
                        arrList
                    )
            }
        } catch (e: Exception) {
            Logger2.logError("editCall error: ", e, false)
            AppUtils.logException(e)
        }
    }

    companion object {
        const val NO_ACTION = 0
    }
}
