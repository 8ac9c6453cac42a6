/*
 * Runs one of many UI follow-ups chosen by an integer mode, casting the untyped view to the screen
 * or view model that mode expects. A mismatched mode and view throws ClassCastException. Most
 * branches hide loading, empty or content indicators by setting View.GONE on a visibility holder
 * and clearing a loading flag. List branches either diff an old list against a new one and
 * dispatch the changes to the recycler adapter, or replace the adapter's items and redraw
 * everything. A few modes only log, and every mode not listed, including negative ones, falls to
 * the country code branch.
 */
package app.ui.events

import app.melvotra.AddMelvoTraFragment
import app.melvotra.PatientStatusViewModel
import android.view.View
import app.ui.appointments.AppointmentsViewModel
import app.appointments.AppointmentsViewModel as BookingAppointmentsViewModel
import app.callbacks2.ChatListViewModel
import app.callbacks2.ChatSearchViewModel
import app.callbacks2.ChatsViewModel
import com.d2d.mobile.model.questionnaire.ProviderQuestionnaireResponse
import com.d2d.mobile.model.questionnaire.QuestionnaireResponse
import com.d2d.mobile.screens.bottom_navigation.appointments.book.provider.ProviderListFragment
import com.d2d.mobile.screens.bottom_navigation.appointments.book.timezone.TimezoneFragment
import com.d2d.mobile.screens.home.ui.chat.template.ChatTemplateActivity
import com.d2d.mobile.screens.home.ui.notes.NotesFragment
import com.d2d.mobile.screens.home.ui.patient.patient_provider.PatientsProviderListFragment
import com.d2d.mobile.screens.home.ui.questionnaire.QuestionResponseFragment
import com.d2d.mobile.screens.home.ui.questionnaire.QuestionsListFragment
import com.d2d.mobile.screens.signup.CountryCodeActivity
import app.dashboard.DashboardViewModel
import app.core4.ListDiffCallback
import app.telrano.TelraNoViewModel
import io.reactivex.rxjava3.functions.Action
import app.home.HomeViewModel
import app.location.LocationsViewModel
import app.logging.Logger2
import app.ui.callbacks.MonitoringViewModel
import app.patients.PatientListViewModel
import app.patients.PatientListViewModel2 as PatientProviderViewModel
import app.providers.ProviderListViewModel
import app.questionnaire.QuestionResponseViewModel
import app.questionnaire3.QuestionnaireViewModel
import patients.ProviderListViewModel as RecordsViewModel
import app.provider.SettingsViewModel
import notifications.settings.SoundSheetViewModel as SoundBottomSheetViewModel
import app.common.ItemCallback
import androidx.recyclerview.widget.DiffUtil

/**
 * Action run when a request finishes; [mode] selects the screen or view model
 * held in [view] and what gets refreshed or hidden there.
 */
class LocationErrorHandler(@JvmField val mode: Int, @JvmField val view: Any?) : Action {

    /**
     * An RxJava Action takes no arguments, so every input comes from the fields of view; nothing
     * is caught, so any cast or !! failure reaches whoever runs the action.
     */
    override fun run() {
        when (mode) {
            0 -> {
                // The cast only checks the type, so a wrong view fails here before anything is
                // logged.
                view as ItemCallback
                Logger2.showDebugMessage("onRetrievePostListStart", false)
            }
            1 -> {
                view as LocationsViewModel
                Logger2.showDebugMessage("onRetrievePostListFinish", false)
            }
            2 -> {
                val fragment = view as ProviderListFragment
                // The diff is taken before pendingItems is cleared, with pendingItems as old and
                // allItems as new; e.g. old [a, b] and new [b, c] yield one removal and one
                // insertion. A null view model or list throws on !!.
                val d2 = ListDiffCallback(fragment.viewModel?.pendingItems!!, fragment.viewModel?.allItems!!)
                val result = DiffUtil.calculateDiff(d2)
                // Clearing then refilling leaves pendingItems holding the new contents, so the
                // next diff starts from what is now shown.
                fragment.viewModel?.pendingItems?.clear()
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    viewModel.pendingItems?.addAll(viewModel.allItems!!)
                }
                // Dispatch comes last, so the row-level notifications reach the adapter after
                // pendingItems already matches allItems.
                result.dispatchUpdatesTo(fragment.binding?.recycler?.adapter!!)
            }
            3 -> {
                val vm = view as ProviderListViewModel
                vm.successState.value = View.GONE
                vm.isLoading.set(false)
            }
            4 -> {
                view as AppointmentsViewModel
                Logger2.showDebugMessage("onRetrievePostListFinish", false)
            }
            5 -> {
                val fragment = view as TimezoneFragment
                // Throws NullPointerException if filteredList has not been built yet.
                val filteredList = fragment.filteredList!!
                val adapter = fragment.adapter
                adapter.items = filteredList
                // Redraws every row without animation, unlike the diff-based branches.
                adapter.notifyDataSetChanged()
            }
            6 -> {
                val vm = view as TelraNoViewModel
                // Publishes a fresh TelraNoState built with false rather than changing the
                // existing one.
                vm.validationResult.value = app.telrano.TelraNoState(false)
            }
            7 -> {
                val fragment = view as AddMelvoTraFragment
                val viewModel = fragment.noteViewModel
                // A missing view model or adapter makes this branch do nothing.
                if (viewModel != null) {
                    val adapter = viewModel.templateAdapter
                    if (adapter != null) {
                        // The cast is unchecked because of generic erasure, so a wrong element
                        // type fails only when the adapter reads an item.
                        adapter.mData = viewModel.templateList as List<com.d2d.mobile.model.note.NoteTemplateResponse.InputData>
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            8 -> {
                val vm = view as PatientStatusViewModel
                vm.statusLiveData.value = View.GONE
                vm.isLoading.set(false)
            }
            9 -> {
                val vm = view as BookingAppointmentsViewModel
                vm.loading.value = View.GONE
                // Both the loading indicator and the empty flag are turned off.
                vm.emptyMessage.set(false)
            }
            10 -> {
                val vm = view as DashboardViewModel
                vm.loading.value = View.GONE
                // Hides the error view as well as the loading view, so neither stays on screen.
                vm.error.value = View.GONE
            }
            11 -> {
                val vm = view as ChatListViewModel
                vm.listVisibility.value = View.GONE
                vm.emptyVisibility.value = View.GONE
                vm.isLoading.set(false)
            }
            12 -> {
                val vm = view as ChatSearchViewModel
                vm.listVisibility.value = View.GONE
                vm.emptyVisibility.value = View.GONE
                vm.isLoading.set(false)
            }
            13 -> {
                val vm = view as ChatsViewModel
                vm.errorVisibility.value = View.GONE
                vm.loadingVisibility.value = View.GONE
                // Clearing refreshing stops the pull-to-refresh indicator state along with the
                // other views.
                vm.refreshing.set(false)
            }
            14 -> {
                val activity = view as ChatTemplateActivity
                // Same diff pattern as mode 2, with notes as the old list and filteredRecords as
                // the new one; notes is replaced only after the diff is taken.
                val d2 = ListDiffCallback(activity.viewModel?.notes!!, activity.viewModel?.filteredRecords!!)
                val result = DiffUtil.calculateDiff(d2)
                activity.viewModel?.notes?.clear()
                val viewModel = activity.viewModel
                if (viewModel != null) {
                    viewModel.notes?.addAll(viewModel.filteredRecords!!)
                }
                result.dispatchUpdatesTo(activity.binding?.recyclerView?.adapter!!)
            }
            15 -> {
                val fragment = view as NotesFragment
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    val adapter = viewModel.templateAdapter
                    if (adapter != null) {
                        // Unlike mode 7, the adapter here is fed pendingItems, and a null
                        // pendingItems throws on !!.
                        adapter.mData = viewModel.pendingItems!! as List<com.d2d.mobile.model.note.NoteTemplateResponse.InputData>
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            16 -> {
                val vm = view as MonitoringViewModel
                vm.progressVisibility.value = View.GONE
                vm.emptyState.set(false)
            }
            17 -> {
                val vm = view as PatientListViewModel
                vm.loading.value = View.GONE
            }
            18 -> {
                val vm = view as PatientProviderViewModel
                vm.loadingVisibility.value = View.GONE
            }
            19 -> {
                val fragment = view as PatientsProviderListFragment
                // These properties are used without null checks; otherProviders is the old list
                // and providerList the new one.
                val d2 = ListDiffCallback(
                    fragment.viewModel.otherProviders,
                    fragment.viewModel.providerList
                )
                val result = DiffUtil.calculateDiff(d2)
                // otherProviders is rebuilt only after the diff, so the diff still sees the old
                // rows.
                fragment.viewModel.otherProviders.clear()
                fragment.viewModel.otherProviders.addAll(fragment.viewModel.providerList)
                result.dispatchUpdatesTo(
                    fragment.binding.recyclerView.adapter!!
                )
            }
            20 -> {
                val vm = view as RecordsViewModel
                vm.providersLiveData.value = View.GONE
                vm.isLoading.set(false)
            }
            21 -> {
                val fragment = view as QuestionResponseFragment
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    // Questions come from a static value on QuestionResponseViewModel, not from
                    // this fragment's view model, whose null check only gates reaching the
                    // adapter.
                    val questions = QuestionResponseViewModel.questions as ArrayList<QuestionnaireResponse.InputData>
                    val adapter = viewModel.adapter
                    adapter.items = questions
                    adapter.notifyDataSetChanged()
                }
            }
            22 -> {
                val vm = view as QuestionResponseViewModel
                vm.loading.value = View.GONE
            }
            23 -> {
                val fragment = view as QuestionsListFragment
                // Also read from the static selectedQuestions on QuestionResponseViewModel, cast
                // without checking element types.
                val providerQuestions =
                    QuestionResponseViewModel.selectedQuestions as ArrayList<ProviderQuestionnaireResponse.InputData>
                val adapter = fragment.questionsAdapter
                adapter.items = providerQuestions
                adapter.notifyDataSetChanged()
            }
            24 -> {
                val vm = view as QuestionnaireViewModel
                vm.messageText.value = View.GONE
                vm.isLoading.set(false)
                // Content is hidden together with the message and the loading flag.
                vm.contentVisibility.value = View.GONE
            }
            25 -> {
                val vm = view as HomeViewModel
                vm.liveData.value = View.GONE
            }
            26 -> (view as SettingsViewModel).liveData.value = View.GONE
            27 -> {
                view as SoundBottomSheetViewModel
                // Uses showDebugToast, while the other logging modes use showDebugMessage.
                Logger2.showDebugToast("SoundBottomSheetViewModel: onRetrievePostListFinish", false)
            }
            else -> {
                // Reached for every mode outside 0 to 27; searchResults must already be non-null
                // or !! throws.
                val activity = view as CountryCodeActivity
                val searchResults = activity.searchResults!!
                val adapter = activity.adapter
                adapter.items = searchResults
                adapter.notifyDataSetChanged()
            }
        }
    }
}
