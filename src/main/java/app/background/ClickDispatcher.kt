/*
 * A single click listener serves many screens: each instance captures an owner, an integer type
 * and an argument, and onClick casts owner and arg to the classes that type's branch expects
 * before running it. Most branches read the tag stored on a row binding's view and pass it to the
 * owning adapter's listener with a fixed integer code. Other branches open the app settings screen
 * with error reporting, validate the signup form, pick a login domain, navigate to patient detail,
 * submit an alert comment, or switch the call audio route through the shared CallState object. The
 * instance keeps no state beyond its three fields, so the call site must pair each type with
 * matching owner and arg classes: a mismatch fails with ClassCastException when clicked.
 */
package app.background

import app.melvotra.AddMelvoTraFragment
import melvotra.AlertStatusAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.navigation.findNavController
import audio.device.AudioItemAdapter
import audio.device.AudioItemViewHolder
import app.ui.callbacks.AdapterData
import app.ui.callbacks.AlertsAdapter
import app.ui.callbacks.NoteTemplateAdapter
import chat.ChatMessageAdapter
import app.chat.ChatSocketManager
import chattemplate.ChatTemplateAdapter
import com.d2d.mobile.model.alert.AddCommentAlertRequest
import com.d2d.mobile.model.alert.Alert
import com.d2d.mobile.model.chat.ChatMessage
import com.d2d.mobile.model.chat.ChatMessageWithUsers
import com.d2d.mobile.model.encounter.CptResponse
import com.d2d.mobile.model.encounter.IcdResponse
import com.d2d.mobile.model.encounter.SuggestionsResponse
import com.d2d.mobile.model.food_diary.SelectedFood
import com.d2d.mobile.model.note.AlertStatusResponse
import com.d2d.mobile.model.note.Note
import com.d2d.mobile.model.note.NoteCategoryResponse
import com.d2d.mobile.model.note.NoteTemplateResponse
import com.d2d.mobile.model.note.SaveNoteTemplateRequest
import com.d2d.mobile.model.population.PopulationResponse
import com.d2d.mobile.model.template.ChatTemplateResponse
import com.d2d.mobile.model.tenants.Customer
import com.d2d.mobile.model.unit_measurement.UnitMeasurementItem
import com.d2d.mobile.screens.ImageActivity
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment
import com.d2d.mobile.screens.home.ui.alerts.AlertsFragment
import com.d2d.mobile.screens.home.ui.settings.profile.ProfileFragment
import com.d2d.mobile.screens.login_screen.LoginActivity
import com.d2d.mobile.screens.jalbevan_nutrition.AddFoodActivity
import com.d2d.mobile.screens.patient_signup.PatientSignupActivity
import com.d2d.mobile.screens.progress.ProgressFragment
import com.d2d.mobile.screens.settings.unit_measurement.UnitMeasurementFragment
import com.mdstelehealth.provider.R
import app.common.AppUtils
import domain.DomainViewModel
import androidx.core.app.ActivityOptionsCompat
import app.databinding.AbstractBinding
import app.databinding.AbstractLinearTextBinding
import app.databinding.AbstractLinearTwoTextBinding
import app.databinding.ContactItemBinding
import app.databinding.FoodSelectedRowBinding
import app.databinding.HomeSectionBinding
import app.databinding.IconTextBinding
import app.databinding.PatientSignupBinding
import app.databinding.SummaryBindingBase
import app.databinding.NotesListRowBinding
import app.databinding.TitleMessageLayoutBinding
import app.databinding.WarningBinding
import app.encounter.CptAdapter
import app.encounter.IcdAdapter
import app.dialogs.AppHelper
import app.encounter4.SuggestionAdapter
import app.encounter2.EncounterListAdapter
import food.ui.FoodSearchAdapter2
import food.ui.SelectedFoodAdapter
import food.ui.SelectedFoodAdapter2
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlin.jvm.internal.Ref
import app.sleep.ReadOnlyViewHolder
import app.logging.ErrorLogger
import app.model.ParticipantEvent
import app.patients.CustomerAdapter
import app.patients.PopulationAdapter
import app.questionnaire3.PopulationAdapter as PopulationListAdapter
import app.questionnaire.ProviderFilterAdapter
import app.recycler.UnitMeasurementSelectListener
import app.socket.AudioRoute
import app.socket.CallState
import socket.VideoCallController
import ui.unitmeasurement.UnitMeasurementRunnable

/**
 * Because owner and arg are typed Any?, the compiler cannot check them; a branch's first casts are
 * where a wrong pairing fails.
 */
class ClickDispatcher(
    @JvmField val owner: Any?,   // first captured value: adapter, fragment, activity or item
    @JvmField val type: Int, // which handler to run
    @JvmField val arg: Any?  // second captured value: binding, holder, view or other data from the call site
) : View.OnClickListener {

    /**
     * The clicked view v is used only by branch 24, as the shared-element source; every other
     * branch works from owner and arg alone.
     */
    override fun onClick(v: View) {
           when (type) {

            28 -> {
                // The nullable cast lets a null owner through, but a non-null owner that is not a
                // UnitMeasurementFragment fails at the cast on the next lines.
                val listener = owner as UnitMeasurementSelectListener?
                val item = arg as UnitMeasurementItem
                if (listener != null) {
                    with(listener as UnitMeasurementFragment) {
                        // The runnable runs on a new background thread, and only when the
                        // fragment's items list has entries; with a null or empty list the click
                        // does nothing.
                        if (!items.isNullOrEmpty()) {
                            val runnable: Runnable = UnitMeasurementRunnable(item, this)
                            Thread(runnable).start()
                        }
                    }
                }
            }

            27 -> {
                // The second cast repeats the first and changes nothing; arg supplies the label
                // that prefixes any error report.
                val adapter = owner as ProgressFragment
                val message = arg as String
                adapter as ProgressFragment
                try {
                    // On failure, Sentry gets "label: exception message" only when the exception
                    // has a message, while logException runs in every case.
                    AppUtils.openAppSettings(adapter.requireActivity())
                } catch (exc: Exception) {
                    exc.message?.let {
                        Sentry.captureMessage(
                            String.format("%s: %s", message, it),
                            SentryLevel.ERROR
                        )
                    }
                    AppUtils.logException(exc)
                }
            }

            26 -> {
                val adapter = owner as PatientSignupActivity
                val b = arg as PatientSignupBinding

                adapter as PatientSignupActivity
                val root: LinearLayout = adapter.binding.root
                // The keyboard is hidden before validation so the outcome is not covered by the
                // soft keyboard.
                AppUtils.hideKeyboardForView(root)
                val viewModel = adapter.secondaryBinding
                val firstName = b.edFirstName.text.toString()
                val lastName = b.edLastName.text.toString()
                // Checks run in order and emit exactly one event per click: first name empty gives
                // empty_first_name, else last name empty gives empty_last_name, else
                // correct_credential with field 0. For example, first "Ana" and last "" emits
                // empty_last_name on lastNameField.
                val isFirstNameEmpty = firstName.isEmpty()
                val event = viewModel.eventBus
                if (isFirstNameEmpty)
                    event.onNext(viewModel.buildValidation(viewModel.firstNameField, "empty_first_name"))
                else if (lastName.isEmpty())
                    event.onNext(viewModel.buildValidation(viewModel.lastNameField, "empty_last_name"))
                else event.onNext(viewModel.buildValidation(0, "correct_credential"))
            }

            25 -> {
                val adapter = owner as SelectedFoodAdapter2
                val b = arg as FoodSelectedRowBinding
                adapter as SelectedFoodAdapter2
                // The null check and the safe call both guard the listener; code 1 tells it the
                // tag came from a selected food row.
                if (adapter.listener != null) {
                    adapter.listener?.onRowSelected(1,
                        b.relativeData.tag)
                }
            }

            24 -> {
                val food = owner as SelectedFood
                val foodAdapter = arg as SelectedFoodAdapter
                // Nothing happens for a food with no path. The image address is destination, a
                // slash, then path, so destination "media" and path "a.jpg" give "media/a.jpg".
                if (!food.path.isNullOrEmpty()) {
                    run {
                        // The transition needs the adapter's context to be an Activity and v to
                        // carry a transition name; the !! throws if it has none.
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            foodAdapter.context as Activity, v,
                            ViewCompat.getTransitionName(v)!!)
                        val imageUrl =  food.destination + "/" + food.path
                        val intent = Intent(foodAdapter.context, ImageActivity::class.java)
                        intent.putExtra("image_url", imageUrl)
                        intent.putExtra("transition_name",
                            ViewCompat.getTransitionName(v)!!)
                        foodAdapter.context?.startActivity(intent, options.toBundle())
                    }
                }
            }

            23 -> {
                val adapter = owner as FoodSearchAdapter2
                val b = arg as ContactItemBinding
                adapter as FoodSearchAdapter2
                if (adapter.listener != null) {
                    // Code 2 marks the tag as coming from a food search row.
                    adapter.listener?.onRowSelected(2, b.containerLayout.tag)
                }
            }

            22 -> { // to open app settings
                val activity = owner as AddFoodActivity
                val message = arg as String
                try {
                    // Same pattern as branch 27, with the activity itself as context.
                    AppUtils.openAppSettings(activity)
                } catch (error: Exception) {
                    error.message?.let { // Sentry
                        Sentry.captureMessage(
                            String.format("%s: %s", message, it), SentryLevel.ERROR
                        )
                    }
                    AppUtils.logException(error)
                }
            }

            21 -> {

                // The dialog sits in a Ref holder so it can be read here after the call site
                // assigns it; a missing dialog or field gives null, which toString turns into the
                // text "null".
                val domainDialog = owner as Ref.ObjectRef<*>
                val lActivity = arg as LoginActivity
                val domain = (domainDialog.element as AlertDialog?)?.findViewById<EditText>(R.id.edDomain)?.text.toString()
                // the entered text is accepted only when exactly one domain matches it
                val dynamicDomain = (lActivity.appConfigLazy.value as DomainViewModel).domains.singleOrNull {
                    // A name matches ignoring case, while a url must match exactly.
                    it.name.equals(domain, true) || it.url == domain
                }
                (domainDialog.element as AlertDialog?)?.dismiss()
                if (dynamicDomain != null) { lActivity.onValue(dynamicDomain) }
                else {
                    AppHelper.showMessageDialog(lActivity, AppUtils.getLabel(lActivity, "error"), AppUtils.getLabel(lActivity, "valid_domain_error"))
                }
            }

            20 ->{
                val fragment = owner as ProfileFragment
                val message = arg as String
                fragment as ProfileFragment
                try {
                    // Same settings-with-reporting pattern as branch 27, using the profile
                    // fragment's activity.
                    AppUtils.openAppSettings(fragment.requireActivity())
                } catch (exc: Exception) {
                    exc.message?.let {
                        Sentry.captureMessage(
                            String.format("%s: %s", message, it),
                            SentryLevel.ERROR
                        )
                    }
                    AppUtils.logException(exc)
                }
            }

            19 -> {
                val adapter =  owner as PopulationListAdapter
                val b =  arg as AbstractLinearTextBinding
                adapter as PopulationListAdapter
                // The row tag must hold a PopulationResponse.InputData or the cast throws; code 2
                // is sent with it.
                if( adapter.rowSelectionListener != null) { adapter.rowSelectionListener?.onRowSelected(2, b.clText.tag as PopulationResponse.InputData) }
            }
            18 -> {
                val adapter = owner as ProviderFilterAdapter
                val b = arg as AbstractBinding
                (adapter as ProviderFilterAdapter).listener?.onRowSelected(1, (b as AbstractBinding).container.tag)
            }

            17 ->{
                val adapter = owner as CustomerAdapter
                val b = arg as AbstractLinearTextBinding
                (adapter as CustomerAdapter).callback?.onRowSelected(4, (b as AbstractLinearTextBinding).clText.tag as Customer)
            }
            16 -> {
                val adapter =  owner as PopulationAdapter
                val b =  arg as AbstractLinearTextBinding
                (adapter as PopulationAdapter).callback?.onRowSelected(2, (b as AbstractLinearTextBinding).clText.tag as PopulationResponse.InputData)
            }
            15 -> {

                val noteTemplateAdapter = owner as NoteTemplateAdapter
                val titleMessageLayoutBinding = arg as TitleMessageLayoutBinding
                (noteTemplateAdapter as NoteTemplateAdapter).listener?.onResult(4, (titleMessageLayoutBinding as TitleMessageLayoutBinding).container.tag as NoteTemplateResponse.InputData)
            }
            14 -> {
                val adapterData = owner as AdapterData
                val swipeItem4 = arg as NotesListRowBinding
                (adapterData as AdapterData).listener?.onResult(1, (swipeItem4 as NotesListRowBinding).actionRight.tag as Note)
            }

            13 -> {
                val alertsAdapter = owner as AlertsAdapter
                val item = arg as WarningBinding
                // Code 2 with the category data held in the message view's tag.
                alertsAdapter.listener?.onResult(2, (item as WarningBinding).messageView.tag as NoteCategoryResponse.InputData)
            }

            12 ->
            {
                val adapter =  owner as ChatTemplateAdapter
                val b =  arg as AbstractLinearTwoTextBinding
                (adapter as ChatTemplateAdapter).listener?.onItemSelected(
                    1, (b as AbstractLinearTwoTextBinding).clText.tag as ChatTemplateResponse.InputData)
            }

            11 -> {
                val icdAdapter = owner as IcdAdapter
                val item = arg as IconTextBinding
                // Unlike the row branches, onValue takes no code, only the ICD data from the
                // container tag.
                icdAdapter.callback?.onValue((item as IconTextBinding).container.tag as IcdResponse.InputData)
            }

            10 -> {

                val cptAdapter = owner as CptAdapter
                val item = arg as IconTextBinding
                // Mirrors branch 11 for CPT data.
                cptAdapter.callback?.onValue((item as IconTextBinding).container.tag as CptResponse.InputData)
            }

            9 -> {

                val fragment = owner as AlertsFragment
                val view = arg as View
                fragment as AlertsFragment
                val data = Bundle()
                // The patient id is copied from the fragment's own arguments, so a missing
                // argument passes null to the detail screen.
                data.putString("patient_id", fragment.arguments?.getString("patient_id") )
                data.putBoolean("alerts", true)
                val nav = (view as View).findNavController()
                // Navigation goes through the controller found from the clicked view passed as
                // arg, with slide transitions.
                nav.navigate(R.id.navigation_patient_detail, data, AppUtils.getSlideTransitionOptions())
                // The flag is set only after navigate returns.
                fragment.isDirectAccess = true
            }

            8 -> {

                val fragment = owner as AddMelvoTraFragment
                val item = arg as Alert
                fragment as AddMelvoTraFragment
                val context: Context = fragment.requireActivity()
                // The source editor must be non-null here; its window token is used to dismiss the
                // keyboard, and a failure there is only logged.
                val focusedView = fragment.sourceEditor!!
                try {
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(focusedView.windowToken, 0)
                } catch (e: Exception) {
                    ErrorLogger.log("hideKeyboardFrom error: ", e, false)
                }
                // The comment body is the content editor's text as HTML; a missing editor or empty
                // HTML sets the "empty" error and sends nothing.
                val state = fragment.contentEditor?.let { it.toHtml(it.text, false) }
                if (state == null || state.isEmpty()) {
                    fragment.contentEditor?.error = AppUtils.getLabel(
                        ChatSocketManager.getAppInstance(), "empty")
                } else {
                    // When the save-template box is checked, templateId is cleared first, so both
                    // the template request and the comment request below carry a null template id.
                    if (fragment.saveTemplateCheckBox?.isChecked == true) {
                        try {
                            fragment.templateId = null
                            val request = SaveNoteTemplateRequest(
                                fragment.templateId,
                                fragment.templateTextView?.text.toString(),
                                state,
                                arrayListOf(fragment.categoryId)
                            )
                            (fragment as AddMelvoTraFragment).noteViewModel?.execute(
                                request,
                                { },
                                { error -> fragment.templateSaveComplete(error) }
                            )
                        } catch (ex: Exception) {
                            AppUtils.logException(ex)
                        }
                    }
                    // The submit button must exist; its progress starts before the comment request
                    // is sent and runs even if the template save threw.
                    AppUtils.startButtonProgress(
                        (fragment as AddMelvoTraFragment).requireActivity(),
                        fragment.submitButton!!
                    )
                    // The alert id must be non-null; success and error both go to commentAdded.
                    val requestAdd = AddCommentAlertRequest(
                        item.id!!,
                        state,
                        fragment.categoryId,
                        fragment.statusId,
                        fragment.templateId
                    )
                    (fragment as AddMelvoTraFragment).noteViewModel?.execute(
                        requestAdd,
                        { result -> fragment.commentAdded(result) },
                        { error -> fragment.commentAdded(error) }
                    )
                }
            }

            7 ->
            {
                val adapter =  owner as AlertStatusAdapter
                val b =  arg as WarningBinding
                (adapter as AlertStatusAdapter).listener?.onRowSelected(3, (b as WarningBinding).messageView.tag as AlertStatusResponse.InputData)
            }

            6 ->
            {
                val adapter =  owner as SuggestionAdapter
                val b =  arg as SummaryBindingBase
                (adapter as SuggestionAdapter).listener?.onRowSelected(1, (b as SummaryBindingBase).subtitle.tag as SuggestionsResponse.InputData)
            }

            4 -> {

                val encounterListAdapter = owner as EncounterListAdapter
                val layout = arg as HomeSectionBinding
                (encounterListAdapter as EncounterListAdapter).listener?.onRowSelected(
                    1, (layout as HomeSectionBinding).lnTelraNo.tag
                )
            }

            3 -> {
                val fragment = owner as ChatDetailFragment
                val message = arg as String
                fragment as ChatDetailFragment
                try {
                    // Same pattern as branch 27, using the chat detail fragment's activity.
                    AppUtils.openAppSettings(fragment.requireActivity())
                } catch (exc: Exception) {
                    exc.message?.let {
                        Sentry.captureMessage(
                            String.format("%s: %s", message, it),
                            SentryLevel.ERROR
                        )
                    }
                    AppUtils.logException(exc)
                }
            }

            2 -> {
                val message = owner as ChatMessageWithUsers
                val adapter = arg as ChatMessageAdapter
                val chatMessage: ChatMessage? = message.chatMessage
                // This local type shadows the dispatcher's type field inside the branch.
                val type: String? = chatMessage?.callLog?.type
                    // Only a call-log entry whose type equals the waiting-for-participant event is
                    // forwarded, with code 5 and the whole message; any other message, or one
                    // without a call log, does nothing.
                    if (type == ParticipantEvent.WAITING_FOR_PARTICIPANT.type) {
                        adapter.itemListener?.onRowSelected(5, message)
                }
            }

            1 -> {
                val data = owner as AudioItemAdapter
                val holder = arg as AudioItemViewHolder
                // The whole route change runs only while the adapter has a listener.
                data.listener?.let {
                    val position = holder.adapterPosition
                    val item = data.items[holder.adapterPosition]
                    // The selected route is stored as the holder's adapter position, which the
                    // branches below compare with AudioRoute ordinals.
                    CallState.selectedRoute = position
                    // Any active Bluetooth routing is torn down first, so each selection starts
                    // with isBluetoothOn false.
                    if (CallState.isBluetoothOn) {
                        if (io.sentry.hints.ConstraintTables.isBluetoothConnected()) {
                            CallState.audioManager?.stopBluetoothSco()
                            CallState.audioManager?.isBluetoothScoOn = false
                        }
                        CallState.isBluetoothOn = false
                    }
                    // Phone turns the speakerphone off and shows the plain volume icon; the !!
                    // requires CallState.activity whenever the button exists.
                    if (position == AudioRoute.Phone.ordinal) {
                        VideoCallController.setSpeakerphone(false)
                        if (CallState.switchMicrophoneButton != null) CallState.switchMicrophoneButton?.setImageDrawable(
                            ContextCompat.getDrawable(CallState.activity!!, R.drawable.ic_volume)
                        )
                    } else if (position == AudioRoute.Headset.ordinal) {
                        // Headset applies only when a Bluetooth device is connected or a wired
                        // headset is plugged in; otherwise the route is left as set by the
                        // teardown above.
                        if (io.sentry.hints.ConstraintTables.isBluetoothConnected() || CallState.activity != null &&
                            (CallState.activity!!.getSystemService(Context.AUDIO_SERVICE)
                                    as AudioManager).isWiredHeadsetOn) {

                            // Since the teardown above cleared the flag, this check always passes.
                            // With only a wired headset, the speakerphone goes off and the flag
                            // turns true, but no SCO link starts.
                            if (!CallState.isBluetoothOn) {
                                VideoCallController.setSpeakerphone(false)
                                if (CallState.switchMicrophoneButton != null) CallState.switchMicrophoneButton?.setImageDrawable(
                                    ContextCompat.getDrawable(CallState.activity!!, R.drawable.ic_volume_headset)
                                )
                                CallState.isBluetoothOn = true
                                if (io.sentry.hints.ConstraintTables.isBluetoothConnected()) {
                                    CallState.audioManager?.startBluetoothSco()
                                    CallState.audioManager?.isBluetoothScoOn = true
                                }
                            }
                        }
                    }

                    else {
                        // Any other position, such as the speaker route, enables the speakerphone
                        // and shows the speaker icon.
                        VideoCallController.setSpeakerphone(true)
                        if (CallState.switchMicrophoneButton != null) CallState.switchMicrophoneButton?.setImageDrawable(
                           ContextCompat.getDrawable(CallState.activity!!, R.drawable.ic_volume_speaker)
                        )
                    }
                    // The route popup is dismissed if showing and always cleared, so a later
                    // selection cannot reuse it.
                    if (CallState.audioOutputPopup != null) {
                        if (CallState.audioOutputPopup?.isShowing!!) {
                            CallState.audioOutputPopup?.dismiss()
                        }
                        CallState.audioOutputPopup = null
                    }
                }
            }

            else -> throw IllegalArgumentException("ClickDispatcher: no click type $type")
        }
    }
}
