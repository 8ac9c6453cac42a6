/*
 * Applies the result of a launched activity or a permission request to a screen, with kind
 * choosing the branch and the cast of target. Kind 0 hands the raw result to a function held in a
 * Compose State. Kind 1 answers pending permission subjects. Every other kind casts the input to
 * ActivityResult and goes through handleResult. Most handleResult branches act only on RESULT_OK,
 * but kinds 4 and 13 act on any result code.
 */
package app.callbacks3

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.callbacks2.ClosedChatsFragment
import app.callbacks2.MyChatFragment
import app.callbacks2.OtherChatsFragment
import app.appointments.AppointmentsPagerAdapter
import com.commonsware.cwac.anddown.AndDown
import com.d2d.mobile.model.encounter.EncountersItem
import com.d2d.mobile.screens.bottom_navigation.appointments.book.provider.ProviderActivity
import com.d2d.mobile.screens.change_password.ChangePasswordActivity
import com.d2d.mobile.screens.chat.encounter_notes.encounter_list.EncounterListFragment
import com.d2d.mobile.screens.home.ui.appointments.ProviderAppointmentsFragment
import com.d2d.mobile.screens.home.ui.appointments.patient.AppointmentPatientListActivity
import com.d2d.mobile.screens.home.ui.chat.encounter.AddEncounterTemplateActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.callbacks2.ChatListViewModel
import app.callbacks2.ChatSearchViewModel
import app.databinding.ProviderSignUpBinding
import app.encounter.EncounterTemplateViewModel
import app.factory.ViewModelFactory
import com.d2d.mobile.screens.home.ui.patient.PatientListFragment
import com.d2d.mobile.screens.home.ui.questionnaire.QuestionResponseFragment
import com.d2d.mobile.screens.home.ui.questionnaire.QuestionsListFragment
import com.d2d.mobile.screens.signup.ProviderSignUpActivity
import com.d2d.mobile.screens.signup.SignupActivity
import app.common.AppFlags
import app.common.AppUtils
import app.home.callbacks.PermissionResult
import permissions.RxPermissionsFragment
import androidx.compose.runtime.State
import io.reactivex.rxjava3.subjects.PublishSubject
import app.logging.Logger2
import vitals.HealthProgressFragment

/**
 * Activity result callback shared by several screens; [kind] selects how the result is applied to [target].
 */
class ResultDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(input: Any?) {
        when (kind) {
            // The State is read at delivery time, so whichever function it holds then receives the
            // input; a value that is not a one-argument function fails the cast.
            0 -> ((target as State<*>).value as (Any?) -> Any?).invoke(input)

            1 -> {
                // The input maps each requested permission to whether it was granted. Both arrays
                // below are filled in the map's iteration order, so index i refers to the same
                // permission throughout.
                val permissions = input as Map<String, Boolean>
                val shouldShowRequestPermissionRationaleList = ArrayList<Int>()
                val openSettingsList = BooleanArray(permissions.size)
                val fragment = target as RxPermissionsFragment
                // openSettingsList stores the rationale answer for each permission, and the int
                // list stores 0 for granted and 1 for denied; for example, {CAMERA=true,
                // READ_CONTACTS=false} gives [0, 1].
                for ((i, entry) in permissions.entries.withIndex()) {
                    openSettingsList[i] =
                            fragment.shouldShowRequestPermissionRationale(entry.key)

                    val result = entry.value
                    if (result) {
                        shouldShowRequestPermissionRationaleList.add(0)
                    } else {
                        shouldShowRequestPermissionRationaleList.add(1)
                    }
                }

                val finalShouldShowRequestPermissionRationaleIntList =
                    shouldShowRequestPermissionRationaleList.toIntArray()
                // The keys are read again with elementAt, which follows the same iteration order
                // as entries above, so index i still matches both arrays.
                for (i in 0 until permissions.size) {
                    Logger2.log("onRequestPermissionsResult: ${permissions.keys.elementAt(i)}", false)
                    val subject: PublishSubject<PermissionResult>? = fragment.subjects[permissions.keys.elementAt(i)]
                    if (subject == null) {
                        Logger2.log(
                            "RxPermissions." +
                                    "onRequestPermissionsResult invoked but didn't find the corresponding permission request.",
                            false
                        )
                        // The first permission with no pending subject ends the loop, so
                        // permissions after it in the map get no result emitted.
                        break
                    }

                    // The subject is removed before emitting, so a second result for the same
                    // permission finds no subject and is only logged.
                    fragment.subjects.remove(permissions.keys.elementAt(i))

                    // The second argument is true only when the int list holds 0, that is, when
                    // the permission was granted; the subject then emits once and completes.
                    subject.onNext(
                        PermissionResult(
                            permissions.keys.elementAt(i),
                            (finalShouldShowRequestPermissionRationaleIntList.get(i) == 0),
                            openSettingsList.get(i)
                        )
                    )
                    subject.onComplete()
                }
            }

            else -> handleResult(input as ActivityResult)
        }
    }

    /**
     * Handles every kind other than 0 and 1; if it is called directly with kind 0 or 1, it falls
     * to the else branch like any unlisted kind.
     */
    fun handleResult(result: ActivityResult) {
        when (kind) {
            // On success, the result is passed back to the activity that launched this screen and
            // the screen closes; any other result code leaves it open. Kind 6 does the same for
            // the patient list screen.
            2 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val activity = target as ProviderActivity
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }

            3 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    (target as ChangePasswordActivity).navigateToSecuritySettings()
                }
            }

            // Runs for any result code and refetches encounters with both flags false.
            4 -> {
                val fragment = target as EncounterListFragment
                fragment.viewModel?.fetchEncounters(fragment.requireActivity(), false, false)
            }

            // A new adapter built for the fragment's current patientId replaces the one on the
            // view pager.
            5 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val fragment = target as ProviderAppointmentsFragment
                    val appointmentsPagerAdapter = AppointmentsPagerAdapter(
                        fragment.requireActivity(),
                        fragment.childFragmentManager,
                        fragment.patientId
                    )
                    fragment.binding.viewPager.adapter = appointmentsPagerAdapter
                }
            }

            6 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val activity = target as AppointmentPatientListActivity
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }

            7 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // The refresh runs only when the extras hold a non-empty room_id; the id only
                    // gates the fetchRooms call, which is made with true.
                    result.data?.extras?.takeIf { bundle -> bundle.containsKey("room_id") }
                        ?.getString("room_id")
                        ?.takeIf(String::isNotEmpty)
                        ?.let { roomId ->
                            (target as ClosedChatsFragment).getViewModel().let { ChatListViewModel.fetchRooms(it, true) }
                        }
                }
            }

            8 -> {
                if (result.resultCode != Activity.RESULT_OK) return
                val fragment = target as MyChatFragment
                // When chat is available, rooms are refetched with the current search text
                // whatever the extras hold; otherwise only a non-empty room_id triggers a refetch
                // with true.
                if (AppFlags.isChatAvailable) ChatSearchViewModel.fetchRooms(
                    fragment.viewModel, false,
                    AppFlags.isChatAvailable,
                    searchText = fragment.binding.searchInput.text.toString()
                ) else result.data?.extras?.takeIf { bundle -> bundle.containsKey("room_id") }
                    ?.getString("room_id")?.takeIf(String::isNotEmpty)
                    ?.let { roomId ->
                        ChatSearchViewModel.fetchRooms(fragment.viewModel, true)
                    }
            }

            9 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // containsKey is checked first because getInt returns 0 for a missing key, and
                    // only a stored value of 2 reloads the rooms.
                    if (result.data?.extras?.containsKey("other_chat_room") == true && result.data?.extras?.getInt(
                            "other_chat_room"
                        ) == 2
                    ) {
                        (target as OtherChatsFragment).viewModel.loadRooms(false)
                    }
                }
            }

            10 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { dataIntent ->
                        if (dataIntent.hasExtra("template_data")) {
                            val activity = target as AddEncounterTemplateActivity
                            activity.binding.labelChooseTemplate.text =
                                AppUtils.getLabel(activity, "choose_template")
                            val encountersItem = dataIntent.getSerializableExtra("template_data")
                                    as EncountersItem
                            val encounterTitle = dataIntent.getStringExtra("title")
                            activity.binding.labelChooseTemplate.text = encounterTitle

                            activity.encounterItem = encountersItem
                            // One parser converts both markdown fields: patient notes go to the
                            // notes editor and the presumptive diagnosis goes to the subjective
                            // editor, each skipped when the field or the editor is null.
                            val parser = AndDown()
                            activity.encounterItem?.let { encounter ->
                                encounter.patientNotes?.let { patientNotes ->
                                    val html = parser.markdownToHtml(
                                        patientNotes,
                                        0,
                                        0
                                    )
                                    activity.notesEditor?.visualEditor?.fromHtml(
                                        html,
                                        true
                                    )
                                }
                            }
                            activity.encounterItem?.let { encounter ->
                                encounter.presumptiveDiagnosis?.let { presumptiveDiagnosis ->
                                    val html = parser.markdownToHtml(
                                        presumptiveDiagnosis,
                                        0,
                                        0
                                    )
                                    activity.subjectiveEditor?.visualEditor?.fromHtml(
                                        html,
                                        true
                                    )
                                }
                            }
                        }
                    }
                }
            }

            11 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // ViewModelProvider returns the view model already stored in this owner's
                    // store when one exists, so the refresh reaches that instance rather than a
                    // new one.
                    ViewModelProvider(target as ViewModelStoreOwner, ViewModelFactory()).get(EncounterTemplateViewModel::class.java).refreshTemplates()
                }
            }

            12 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // Both sort preferences are written as 1 before the label, the icon and the
                    // patient list are refreshed.
                    Logger2.putInt(1, "pref_patient_sort")
                    Logger2.putInt(1, "pref_patient_sort_order")

                    (target as PatientListFragment).run {
                        updateSortLabel()
                        updateSortOrderIcon()
                        getViewModel().resetPatients()
                    }
                }
            }

            13 -> {
                // Runs for any result code: when the binding and title exist, the title is reset
                // to the "all" label, and items reload with both flags true.
                val fragment = target as QuestionResponseFragment
                fragment.binding14?.titleText?.let { filterText ->
                    filterText.text = AppUtils.getLabel(fragment.requireActivity(), "all")
                }
                fragment.viewModel?.loadItems(true, true)
            }

            14 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached; the catch prints the stack trace and drops the result.
                    try {
                        (target as QuestionsListFragment).requireActivity().finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            15 -> {
                if (result.resultCode == Activity.RESULT_OK && result.data?.hasExtra(
                        "intent_country_code"
                    ) == true
                ) {
                    // The country code picked on the launched screen is shown on the country code
                    // button; kind 16 does the same for the signup text field.
                    val intentCountryCode =
                        result.data?.getStringExtra("intent_country_code")
                    ((target as ProviderSignUpActivity).binding.value as ProviderSignUpBinding).countryCodeButton.setText(intentCountryCode)
                }
            }

            16 -> {
                if (result.resultCode == Activity.RESULT_OK && result.data?.hasExtra(
                        "intent_country_code"
                    ) == true
                ) {
                    val intentCountryCode =
                        result.data?.getStringExtra("intent_country_code")
                    (target as SignupActivity).binding.txtCountryCode.setText(intentCountryCode)
                }
            }

            else -> {
                // Any kind not listed above, including values over 16, reaches this branch. On
                // success, the vitals reload and visibility follows the toggle's current checked
                // state.
                if (result.resultCode == Activity.RESULT_OK) {
                    (target as HealthProgressFragment).run {
                        reloadVitalsForType()
                        updateVisibility(binding.toggle.isChecked)
                    }
                }
            }
        }
    }
}
