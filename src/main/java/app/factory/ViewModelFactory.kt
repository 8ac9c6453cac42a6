/*
 * Builds ViewModel instances for a ViewModelProvider. It tests the requested class against a fixed
 * series of types and constructs the first one that matches. Only the types whose constructors
 * take them receive the stored context, param or patientId. Types that need the app database get
 * it from ChatSocketManager, not through constructor arguments. In the mask constructor, a clear
 * bit requires a non-null argument: defaults = 2 with param null and patientId "p7" yields param
 * "" and patientId "p7", while defaults = 0 with a null param throws IllegalArgumentException with
 * the message "param".
 */
package app.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.ChatSocketManager
import app.database.dao.SettingsDao
import app.chatlist.ChatListViewModel
import app.callbacks2.ChatsViewModel
import app.callbacks2.ChatListViewModel as broadcastChatListViewModel
import app.chat2.ChatListViewModel as chatLisViewModel
import app.encounter.EncounterSearchViewModel
import app.encounter.EncounterTemplateViewModel
import app.encounter2.EncounterViewModel as EncounterViewModel2
import app.encounter3.EncounterViewModel
import app.telrano.TelraNoViewModel
import health.progress.HomeHeaderState
import app.health2.DashboardViewModel
import app.health2.HealthDataViewModel
import app.home.HomeViewModel
import app.location.LocationsViewModel
import app.patientlist.PatientListViewModel1
import app.patients.PatientListViewModel
import app.patients.PatientListViewModel2
import app.patients.PatientViewModel
import app.profile.ProfileValidationViewModel
import app.provider.SettingsViewModel
import app.providers.ProviderListViewModel
import app.questionnaire.QuestionResponseViewModel
import app.questionnaire3.QuestionnaireViewModel
import app.tenants.TenantsViewModel
import app.ui.appointments.AppointmentsViewModel
import app.vitalsdashboard.VitalsDashboardViewModel
import app.waiting.WaitingListViewModel
import app.chat2.ChatRoomStateViewModel
import app.chat2.ChatRoomViewModel
import chat.ChatDetailViewModel
import chattemplate.RecordsViewModel
import domain.DomainViewModel
import login.VitalsViewModel
import notifications.settings.NotificationSettingsViewModel
import notifications.settings.SoundSheetViewModel
import ui.unitmeasurement.UnitMeasurementViewModel

/**
 * Factory creating the application's ViewModel instances by class.
 *
 * @property context Optional context passed to the ViewModels that need one.
 * @property param Value passed to [HealthDataViewModel].
 * @property patientId Patient identifier passed to the ViewModels that need one.
 */
class ViewModelFactory @JvmOverloads constructor(
    private val context: Context? = null,
    private val param: String = "",
    private val patientId: String = ""
) : ViewModelProvider.Factory {

    /**
     * The Java form of the defaults: bit 2 of [defaults] leaves [param] at its default and bit 4
     * [patientId] (SleepProgressActivity passes 6 with both null).
     */
    constructor(context: Context?, param: String?, patientId: String?, defaults: Int) : this(
        context,
        if (defaults and 2 != 0) "" else requireNotNull(param) { "param" },
        if (defaults and 4 != 0) "" else requireNotNull(patientId) { "patientId" }
    )

    /**
     * Instantiates and returns the requested [ViewModel] class instance.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // isAssignableFrom is true when the requested class is the listed type or one of its
        // supertypes. Branches are therefore tried top to bottom and the first match wins. A
        // request for a shared superclass gets whichever listed subtype comes first, so reordering
        // branches can change which instance is returned.
        modelClass.isAssignableFrom(PatientListViewModel2::class.java) ->
            PatientListViewModel2() as T

        modelClass.isAssignableFrom(PatientListViewModel::class.java) ->
            PatientListViewModel() as T

        // PatientViewModel gets the application object from ChatSocketManager rather than the
        // stored context, so it is built even when context is null.
        modelClass.isAssignableFrom(PatientViewModel::class.java) -> {
            val app = ChatSocketManager.getAppInstance()
            PatientViewModel(app) as T
        }

        // Branches wrapped in context?.let construct their ViewModel only when a context was given
        // to this factory.
        modelClass.isAssignableFrom(HomeViewModel::class.java) ->
            context?.let { HomeViewModel(it) } as T

        // A new SettingsDao is created on each call, wrapping the app database from
        // ChatSocketManager.
        modelClass.isAssignableFrom(SettingsViewModel::class.java) -> {
            context?.let {
                val dao = SettingsDao(ChatSocketManager.getAppDatabase())
                SettingsViewModel(it, dao)
            } as T
        }

        modelClass.isAssignableFrom(ChatListViewModel::class.java) ->
            ChatListViewModel() as T

        // chatLisViewModel, broadcastChatListViewModel and ChatListViewModel are three classes
        // from different packages that share a simple name. Each branch builds its own type.
        modelClass.isAssignableFrom(chatLisViewModel::class.java) ->
            chatLisViewModel() as T

        modelClass.isAssignableFrom(broadcastChatListViewModel::class.java) ->
            broadcastChatListViewModel() as T

        modelClass.isAssignableFrom(ChatsViewModel::class.java) ->
            ChatsViewModel() as T

        // This type is written fully qualified, so it needs no import.
        modelClass.isAssignableFrom(app.callbacks2.ChatSearchViewModel::class.java) ->
            app.callbacks2.ChatSearchViewModel() as T

        // This EncounterViewModel is the app.encounter3 type. The app.encounter2 type is matched
        // further down as EncounterViewModel2.
        modelClass.isAssignableFrom(EncounterViewModel::class.java) ->
            EncounterViewModel() as T

        modelClass.isAssignableFrom(TelraNoViewModel::class.java) ->
            TelraNoViewModel() as T

        modelClass.isAssignableFrom(ChatDetailViewModel::class.java) ->
            ChatDetailViewModel() as T

        modelClass.isAssignableFrom(WaitingListViewModel::class.java) ->
            WaitingListViewModel() as T

        modelClass.isAssignableFrom(NotificationSettingsViewModel::class.java) ->
            NotificationSettingsViewModel() as T

        modelClass.isAssignableFrom(SoundSheetViewModel::class.java) ->
            SoundSheetViewModel() as T

        // param goes only to HealthDataViewModel. When the caller left it at its default, it is
        // the empty string.
        modelClass.isAssignableFrom(HealthDataViewModel::class.java) ->
            context?.let { HealthDataViewModel(it, param) } as T

        // HomeHeaderState and VitalsDashboardViewModel each take dashboardDaoImpl from the shared
        // app database. Only HomeHeaderState also receives patientId.
        modelClass.isAssignableFrom(HomeHeaderState::class.java) -> {
            context?.let {
                val vitalsDao = ChatSocketManager.getAppDatabase().dashboardDaoImpl()
                HomeHeaderState(vitalsDao, it, patientId)
            } as T
        }

        modelClass.isAssignableFrom(VitalsDashboardViewModel::class.java) -> {
            context?.let {
                val vitalsDao2 = ChatSocketManager.getAppDatabase().dashboardDaoImpl()
                VitalsDashboardViewModel(vitalsDao2, it)
            } as T
        }

        modelClass.isAssignableFrom(DashboardViewModel::class.java) ->
            DashboardViewModel() as T

        modelClass.isAssignableFrom(DomainViewModel::class.java) ->
            DomainViewModel() as T

        modelClass.isAssignableFrom(ProfileValidationViewModel::class.java) ->
            ProfileValidationViewModel() as T

        modelClass.isAssignableFrom(EncounterViewModel2::class.java) ->
            EncounterViewModel2() as T

        modelClass.isAssignableFrom(TenantsViewModel::class.java) ->
            TenantsViewModel() as T

        modelClass.isAssignableFrom(PatientListViewModel1::class.java) ->
            PatientListViewModel1() as T

        // VitalsViewModel takes no arguments, yet it is still built only when context is non-null.
        modelClass.isAssignableFrom(VitalsViewModel::class.java) ->
            context?.let { VitalsViewModel() } as T

        modelClass.isAssignableFrom(RecordsViewModel::class.java) ->
            RecordsViewModel() as T

        modelClass.isAssignableFrom(EncounterTemplateViewModel::class.java) ->
            EncounterTemplateViewModel() as T

        modelClass.isAssignableFrom(LocationsViewModel::class.java) ->
            LocationsViewModel() as T

        modelClass.isAssignableFrom(AppointmentsViewModel::class.java) ->
            AppointmentsViewModel() as T

        modelClass.isAssignableFrom(ProviderListViewModel::class.java) ->
            ProviderListViewModel() as T

        modelClass.isAssignableFrom(EncounterSearchViewModel::class.java) ->
            EncounterSearchViewModel() as T

        // QuestionResponseViewModel receives patientId, which is the empty string unless the
        // caller supplied one.
        modelClass.isAssignableFrom(QuestionResponseViewModel::class.java) ->
            context?.let { QuestionResponseViewModel(it, patientId) } as T

        modelClass.isAssignableFrom(UnitMeasurementViewModel::class.java) ->
            UnitMeasurementViewModel() as T

        modelClass.isAssignableFrom(ChatRoomViewModel::class.java) ->
            ChatRoomViewModel() as T

        modelClass.isAssignableFrom(ChatRoomStateViewModel::class.java) ->
            ChatRoomStateViewModel() as T

        // A class that matches none of the branches falls through to the IllegalArgumentException
        // below.
        modelClass.isAssignableFrom(QuestionnaireViewModel::class.java) ->
            QuestionnaireViewModel() as T

        else -> throw IllegalArgumentException("Unknown ViewModel class")
    }
}
