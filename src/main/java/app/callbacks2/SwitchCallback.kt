/*
 * Routes one result to a handler chosen by the integer code each SwitchCallback is built with. The
 * handlers cover chat rooms, notes, alerts, language, sign-up, food diary, ECG, consent and splash
 * screens. The untyped invoke(Any?) casts its argument and either handles it inline or forwards it
 * to a typed overload: list, throwable, applables, language, room page or encounter. Each overload
 * switches on the same code again. The two slots `object` and object2 carry whatever the chosen
 * branch needs, such as a view model, emitter, activity, Ref holder or id, and their types vary by
 * code. Some branches return an Observable for flatMap chaining and the rest return Unit.
 */
package app.callbacks2

import app.alerts.AlertsResultHandler
import app.alerts.AlertsViewModel as AllAlertsViewModel
import app.alerts.ApiResultLambda
import app.alerts.AssignedPatientsResultHandler as MyAlertsResultHandler
import app.alerts.AssignedPatientsViewModel as MyAlertsViewModel
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import api2.NoteApi
import app.signup.callbacks.ErrorConsumer
import app.signup.callbacks.ProviderSignUpCallback
import callbacks.SplashUiRunnable
import network.ApiClient
import com.d2d.mobile.base.model.update_language.UpdateLanguageResponse
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.model.SecuritySettings
import com.d2d.mobile.model.Validation
import com.d2d.mobile.model.alert.AllAlert
import com.d2d.mobile.model.alert.MyAlert
import com.d2d.mobile.model.chat.ChatRoom
import com.d2d.mobile.model.common.ApplablesResponse
import com.d2d.mobile.model.consent.ConsentItem
import com.d2d.mobile.model.consent.ConsentResponse
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters
import com.d2d.mobile.model.food_diary.DeleteResponse
import com.d2d.mobile.model.food_diary.SelectedFood
import com.d2d.mobile.model.getEcgData.EcgReadingResponse
import com.d2d.mobile.model.goals_data.GoalsDataResponse
import com.d2d.mobile.model.note.Note
import com.d2d.mobile.model.note.NoteResponse
import com.d2d.mobile.model.request.SignUpRequestModel
import com.d2d.mobile.model.unit_measurement.UnitMeasurementItem
import com.d2d.mobile.model.unit_measurement.UnitMeasurementResponse
import com.d2d.mobile.screens.home.ui.settings.ProviderSettingsFragment
import com.d2d.mobile.screens.login_otp.LoginOtpActivity
import com.d2d.mobile.screens.login_screen.LoginActivity
import com.d2d.mobile.screens.passcode.PasscodeActivity
import com.d2d.mobile.screens.jalbevan_nutrition.FoodEntryActivity
import com.d2d.mobile.screens.progress.ProgressFragment
import com.d2d.mobile.screens.signup.ProviderSignUpActivity
import com.d2d.mobile.screens.splash_screen.SplashActivity
import com.mdstelehealth.provider.R
import app.analytics.DataStoreTask as ConsentTask
import app.provider.CallbackWrapper as ConsumerAdapter
import com.d2d.mobile.database.AppDatabase as DatabaseProvider
import app.databinding.ProviderSignUpBinding as ActivityProviderSignUpBinding
import databinding.FragmentProgressBinding
import app.dialogs.AppHelper
import dispatch.DispatchCallable
import app.dispatch.DispatchTask
import app.logging.Logger2
import ecg.EcgCallable
import emitters.EmitterCallback
import food.ui.DismissDialogListener
import food.ui.FunctionConsumer
import app.logging.Logger2 as PrefHelper
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import api.PatientDataApi
import app.melvotra.FunctionWrapper
import app.ui.callbacks.MonitoringViewModel as NotesViewModel
import login.VitalsViewModel as HealthProgressViewModel
import app.home.TaskRunnable
import app.common.AppFlags
import app.common.AppUtils
import app.vitals.HealthProgressFragment as CgmFragment
import app.vitals.BloodSugarTask as CgmRunnable
import app.melvotra.DispatchRunnable
import app.provider.CallbackWrapper
import app.languages.InputDataItem as InputDataItem2
import app.callbacks2.ChatSearchViewModel as ChatRoomsViewModel
import app.callbacks2.ChatSearchViewModel as RoomListController
import app.callbacks2.ChatsViewModel as EncounterRoomsViewModel

/**
 * Implements a one-argument function so it can be passed where a lambda is expected. A code paired
 * with slot values of the wrong types fails with ClassCastException at the branch's first cast, so
 * each construction must supply `object` and object2 of the types that code's branch casts to.
 */
class SwitchCallback(val `object`: Any?, val function: Int, val object2: Any?) : (Any?) -> Any? {
    /**
     * Secondary constructor for callers holding a string context: it reorders its arguments so the
     * string lands in object2 and the code in function, e.g. SwitchCallback(list, id, 5) gives
     * `object` = list, object2 = id.
     */
    constructor(target: Any?, str: String?, function: Int) : this(
        target,
        function,
        str
    )

    /**
     * Returns the branch value for codes 1, 4, 5, 6 and 17 and Unit for every other code. The cast
     * on each forwarding line selects a typed overload; without it the call would resolve back to
     * this method and recurse.
     */
    override fun invoke(t: Any?): Any? {
        when (function) {
            // Codes 0 and 3 both replace one room in place; replaceEncounter picks the view model
            // by the code.
            0 -> replaceEncounter(t as RoomWithMembersEncounters?)
            1 -> return toRoomPage(t as ChatRoom)
            2 -> invoke(t as Throwable?)
            3 -> replaceEncounter(t as RoomWithMembersEncounters?)
            4 -> return toRoomPage(t as ChatRoom)
            5 -> {
                // Code 5: refreshes the locally stored notes for the id in object2 from a network
                // response, then supplies the list the stream continues with.
                val response = t as NoteResponse
                val noteDao = DatabaseProvider.getInstance().patientMedRecordDao()
                val id = object2 as String?
                // remove the stored notes for this id before the fetched ones are saved
                val database = noteDao.database
                database.assertNotSuspendingTransaction()
                val deleteStatement = noteDao.deleteStatement
                val statement = deleteStatement.acquire()
                // A null id is bound as SQL NULL rather than as a string.
                if (id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, id)
                }
                // The delete runs in its own transaction, and the statement is handed back with
                // release in finally even when the update throws.
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                    deleteStatement.release(statement)
                }
                // The delete has already happened whether or not the response has records. An
                // empty response therefore leaves no stored notes for the id, and the stream
                // continues with the fallback list held in `object`.
                return if (!response.inputData?.medRecords.isNullOrEmpty()) {
                    val notes = ArrayList<Note>()
                    // map is used only for its side effect: each note gets created_at converted
                    // from its UTC timestamp when one is present and is collected for the insert;
                    // the list map returns is discarded.
                    response.inputData!!.medRecords!!.map { note ->
                        if (!note.created_at_utc.isNullOrEmpty()) {
                            note.created_at = AppUtils.convertUtcToLocalDisplay(note.created_at_utc!!)
                        }
                        notes.add(note)
                    }
                    val db1 = DatabaseProvider.getInstance().patientMedRecordDao()
                    val database1 = db1.database
                    database1.assertNotSuspendingTransaction()
                    // Insertion is a second, separate transaction, so a failure here leaves the
                    // earlier delete committed.
                    database1.beginTransaction()
                    try {
                        db1.insertionAdapter.insert(notes)
                        database1.setTransactionSuccessful()
                    } finally {
                        database1.endTransaction()
                    }
                    // Emits the response's own list, whose Note objects are the same ones that
                    // were given local created_at values above.
                    io.reactivex.rxjava3.core.Observable.just(response.inputData!!.medRecords!!)
                } else {
                    // With no fetched records the list passed in as `object` is emitted instead;
                    // when reached from code 6 that is the empty local list.
                    io.reactivex.rxjava3.core.Observable.just(`object` as List<*>)
                }
            }
            6 -> {
                // Code 6: t is the locally available note list; a non-empty list is emitted as is
                // and no network call is made.
                val list = t as List<*>
                var result: Any? = null
                if (list.isEmpty()) {
                    // Only an empty local list triggers a fetch by the recordId of the view model
                    // in `object`; a null recordId throws at the !!.
                    val noteApi: NoteApi? = ApiClient.getRetrofit(false).create(NoteApi::class.java)
                    if (noteApi != null) {
                        val notes = noteApi.getMedRecords((`object` as NotesViewModel).recordId!!)
                        if (notes != null) {
                            // Builds a code-5 callback through the secondary constructor, holding
                            // the empty list as fallback and the id from object2, and hands it to
                            // FunctionWrapper for the flatMap.
                            val d = SwitchCallback(list, object2 as String?, 5)
                            result = notes.flatMap(FunctionWrapper(d, 11) as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.ObservableSource<Any>>)
                        }
                    }
                } else {
                    result = io.reactivex.rxjava3.core.Observable.just(list)
                }
                // Null when the API or the call could not be created, so the caller must handle a
                // null source.
                return result
            }
            7 -> {
                // Code 7: only a response whose error flag is false starts the background
                // DispatchTask; a null flag throws at the !!.
                val response = t as UpdateLanguageResponse
                if (!response.error!!) Thread(
                    DispatchTask(
                        23,
                        `object` as ProviderSettingsFragment,
                        object2 as String?,
                        response
                    )
                ).start()
            }
            8 -> invoke(t as List<*>?)
            // Codes 2, 9 and 12 end in the throwable overload. Codes 8, 10, 11, 13, 27, 28 and any
            // unlisted code end in the list overload.
            9 -> invoke(t as Throwable?)
            10 -> invoke(t as List<*>?)
            11 -> invoke(t as List<*>?)
            12 -> invoke(t as Throwable?)
            13 -> invoke(t as List<*>?)
            // Codes 14 and 25 share onApplables, and codes 15 and 23 share onLanguageResult.
            14 -> onApplables(t as ApplablesResponse?)
            15 -> onLanguageResult(t as InputDataItem2)
            16 -> {
                // Code 16: after a delete call, hides progress and shows the server message in an
                // OK dialog if there is one. It then removes the food in object2 from the activity
                // and starts a background thread for the same item.
                val response = t as DeleteResponse
                // Any exception in these steps, a failed cast included, is caught and logged, and
                // the steps after the failing one are skipped.
                try {
                    (`object` as FoodEntryActivity).hideProgress()
                    val message = response.message
                    if (message != null) {
                        AppHelper.showAlertDialog(
                            `object` as FoodEntryActivity,
                            "",
                            message,
                            AppUtils.getLabel(
                                `object` as FoodEntryActivity,
                                "ok"
                            ),
                            DismissDialogListener(0)
                        )
                    }
                    FoodEntryActivity.removeFood(`object` as FoodEntryActivity, object2 as SelectedFood?)
                    Thread(DispatchRunnable(11, object2 as SelectedFood?)).start()
                } catch (exp: Exception) {
                    Logger2.logError("deleteData error: ", exp, false)
                }
            }
            17 -> {
                var result: Any? = null
                // Code 17 ignores t. It requests the food diary with the default time zone id,
                // object2 and `object`, using getRetrofit(true) unlike the notes fetch, and maps
                // the reply through ApiResultLambda.jalbevanMapper wrapped by FunctionConsumer.
                val urlApi: PatientDataApi? = ApiClient.getRetrofit(true).create(PatientDataApi::class.java)
                if (urlApi != null) {
                    val jalbevanResponse = urlApi.getFoodDiary(
                        true, TimeZone.getDefault().id,
                        object2 as String?, `object` as String?
                    )
                    if (jalbevanResponse != null) {
                        result = jalbevanResponse.flatMap(FunctionConsumer(ApiResultLambda.jalbevanMapper, 19) as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.ObservableSource<Any>>)
                    }
                }
                // Null when the API or the call is unavailable.
                return result
            }
            18 -> {
                // Code 18: t is a loaded image; a null drawable leaves the view untouched.
                val drawable = t as Drawable?
                if (drawable != null) {
                    val imager = `object` as ImageView
                    // The image is applied only while the view's tag still equals the key in
                    // object2, so a view retagged for other content since the load began keeps its
                    // current image.
                    if (imager.tag == object2 as String?) {
                        imager.setImageDrawable(drawable)
                    }
                }
            }
            19 -> {
                // Code 19: t is a View visibility constant applied to the loader.
                val visibility = t as Int
                val binding = `object` as FragmentProgressBinding
                binding.loaderView.visibility = visibility
                // PrefHelper is an import alias of Logger2, and the first-run flag is read and
                // written through it. When the loader becomes visible on a first run, the
                // coach-mark label is looked up from the activity.
                if (visibility == View.VISIBLE && PrefHelper.getBoolean(
                        "is_first",
                        true
                    )
                ) AppUtils.getLabel(
                    (object2 as ProgressFragment).requireActivity(),
                    "health_progress_coach_mark"
                )
                val fragment = object2 as ProgressFragment
                // The item-count check runs only when the portrait_only resource is false. With
                // items, the first-run flag is cleared; with none, the list is hidden and the
                // empty view shown. A null helper or adapter throws at the !!.
                if (!fragment.resources.getBoolean(R.bool.portrait_only)) {
                    if (fragment.progressHelper?.adapter?.itemCount!! > 0) {
                        PrefHelper.putBoolean(
                            "is_first",
                            false
                        )
                    } else {
                        ProgressFragment.setListVisible(fragment, false)
                        binding.emptyView.visibility = View.VISIBLE
                    }
                }
            }
            20 -> {
                // Code 20: a response whose error is exactly false starts the background unit
                // update for the item in object2; null or true skips it. The response is emitted
                // to the emitter in `object` either way.
                val response = t as UnitMeasurementResponse
                if (response.error == false) Thread(
                    DispatchRunnable(
                        13,
                        object2 as UnitMeasurementItem?
                    )
                ).start()
                (`object` as io.reactivex.rxjava3.core.ObservableEmitter<Any?>).onNext(response)
            }
            21 -> {
                // Code 21: t is a sign-up validation result; its resourceId is matched against the
                // view model's field ids, and the message becomes that input's error.
                val validation = t as Validation
                val id = validation.resourceId
                val activity = `object` as ProviderSignUpActivity
                val fields = object2 as ActivityProviderSignUpBinding
                if (id == activity.viewModel.firstNameField)
                    fields.firstNameInput.error = validation.message
                else if (id == activity.viewModel.lastNameField)
                    fields.lastNameInput.error = validation.message
                else if (id == activity.viewModel.emailPhoneField || id == activity.viewModel.emailField)
                    fields.emailInput.error = validation.message
                else if (id == activity.viewModel.countryCodeField)
                    fields.countryCodeButton.error = validation.message
                else if (id == activity.viewModel.phoneLengthField)
                    fields.phoneInput.error = validation.message
                else if (id == activity.viewModel.passwordField || id == activity.viewModel.passwordLengthField)
                    fields.passwordInput.error = validation.message
                else if (id == activity.viewModel.signupCodeField) fields.signupCodeInput.error =
                    validation.message else {
                    // An id that matches no field falls through to submitting the form; without
                    // network only the no-internet dialog is shown.
                    if (AppUtils.isNetworkAvailable(activity)) try {
                        AppUtils.startButtonProgress(
                            activity,
                            fields.btnSignup
                        )
                        // The country code is the first space-separated token of the button text,
                        // e.g. "+44 UK" gives "+44". Gender, birthdate, customer code and custom
                        // fields are sent as null.
                        val code = fields.countryCodeButton.text.split(" ")
                        val model = SignUpRequestModel()
                        model.gender = null
                        model.birthdate = null
                        model.customerCode = null
                        model.customFields = null
                        model.firstName = fields.firstNameInput.text.toString()
                        model.lastName = fields.lastNameInput.text.toString()
                        model.emailId = fields.emailInput.text.toString()
                        model.countryCodePhone1 = if (code.isNotEmpty()) code[0] else ""
                        model.phone1 = fields.phoneInput.text.toString()
                        model.password = fields.passwordInput.text.toString()
                        model.signUpCode = fields.signupCodeInput.text.toString()

                        // The subscription is kept in activity.disposables; success and error go
                        // to ProviderSignUpCallback codes 5 and 6, each wrapped in ErrorConsumer.
                        activity.disposables.add(
                            activity.viewModel.signUp(
                                "", model, 3, true
                            ).subscribe(
                                ErrorConsumer(
                                    ProviderSignUpCallback(
                                        activity,
                                        5
                                    ), 1
                                ),
                                ErrorConsumer(ProviderSignUpCallback(activity, 6), 2)
                            )
                        )
                    } catch (e: Exception) {
                        // If building or subscribing throws, the button progress started above is
                        // stopped and the exception is logged twice.
                        AppUtils.stopButtonProgress(activity, fields.btnSignup)
                        AppUtils.logException(e)
                        PrefHelper.logError("ProviderSignUpActivity", "userSignup error: $e")
                    } else AppHelper.showNoInternetDialog(activity, DismissDialogListener(3))
                }
            }
            22 -> {
                // Code 22: non-null consent items are handed to a background ConsentTask. The
                // emitter in object2 always receives a list, which is empty when consent is null.
                val response = t as ConsentResponse
                if (response.consent != null) Thread(
                    ConsentTask(3, response.consent)
                ).start()
                (object2 as io.reactivex.rxjava3.core.ObservableEmitter<Any?>).onNext(response.consent as ArrayList<ConsentItem>? ?: ArrayList<ConsentItem>())
            }
            23 -> onLanguageResult(t as InputDataItem2)
            24 -> {
                val settings = t as SecuritySettings?
                val activity = object2 as SplashActivity
                (`object` as androidx.lifecycle.LiveData<*>).removeObservers(activity)
                // The passcode screen opens only if the settings exist, the app is locked, the
                // setting's status is on and a passcode is stored. In every other case user data
                // is loaded directly.
                if (settings != null && AppGlobals.isLocked && settings.status && PrefHelper.getString(
                        "passcode",
                        ""
                    ).length > 0
                ) {
                    activity.startActivity(
                        Intent(
                            activity,
                            PasscodeActivity::class.java
                        ).putExtra("no_back", true)
                    )
                } else activity.loadUserData(false)
            }
            25 -> onApplables(t as ApplablesResponse?)
            26 -> {
                // Code 26: a non-null ECG response is processed by EcgCallable in a new Observable
                // whose results and errors reach the emitter in object2 through EmitterCallback
                // codes 21 and 22. A null response emits false at once.
                val response = t as EcgReadingResponse?
                if (response != null) {
                    val emitter = object2 as io.reactivex.rxjava3.core.ObservableEmitter<*>
                    io.reactivex.rxjava3.core.Observable.create(
                        EcgCallable(27, response)
                    ).subscribe(
                        ConsumerAdapter(
                            EmitterCallback(21, emitter), 23
                        ), ConsumerAdapter(EmitterCallback(22, emitter), 24)
                    )
                } else (object2 as io.reactivex.rxjava3.core.ObservableEmitter<Any?>).onNext(false)
            }
            27 -> invoke(t as List<*>?)
            28 -> invoke(t as List<*>?)
            else -> invoke(t as List<*>?)
        }
        return Unit
    }

    /**
     * Handles list results and codes that ignore their argument. Any code not listed posts the
     * size of the ArrayList in object2, not of the argument, to loadingState, and only when the
     * argument is non-empty.
     */
    fun invoke(list: List<*>?) {
        when (function) {
            // Code 8: the Ref.BooleanRef in `object` decides whether the list is shown as is or
            // first passed through ObservableFromTask. A null list throws on the direct path.
            8 -> if ((`object` as Ref.BooleanRef).element) {
                AllAlertsViewModel.showAlerts(object2 as AllAlertsViewModel, list!! as List<AllAlert>)
            } else {
                val viewModel = object2 as AllAlertsViewModel
                ObservableFromTask(viewModel, list as List<AllAlert>)
            }

            10 -> {
                // Code 10 appends the new page to the accumulated mutable list in `object` and
                // shows the whole accumulation, e.g. 20 held plus 10 new shows 30.
                val alerts = `object` as MutableList<AllAlert>
                alerts.addAll(list!! as List<AllAlert>)
                AllAlertsViewModel.showAlerts(object2 as AllAlertsViewModel, alerts)
            }
            // Code 11 mirrors code 8 for MyAlert lists, using DispatchCallable code 27 and
            // MyAlertsResultHandler 0 and 1.
            11 -> if ((`object` as Ref.BooleanRef).element) {
                MyAlertsViewModel.showAlerts(object2 as MyAlertsViewModel, list!! as List<MyAlert>)
            } else {
                val viewModel = object2 as MyAlertsViewModel
                io.reactivex.rxjava3.core.Observable.create(

                    DispatchCallable(
                        viewModel,
                        27,
                        list as List<MyAlert>
                    )
                ).subscribe(
                    CallbackWrapper(MyAlertsResultHandler(0, viewModel), 25),
                    CallbackWrapper(
                        MyAlertsResultHandler(1, viewModel),
                        26
                    )
                )
            }

            13 -> {
                // Code 13 mirrors code 10 for MyAlert lists.
                val alerts = `object` as MutableList<MyAlert>
                alerts.addAll(list!! as List<MyAlert>)
                MyAlertsViewModel.showAlerts(object2 as MyAlertsViewModel, alerts)
            }
            // Code 27 ignores the list and posts CgmRunnable with the string in object2 to the UI
            // thread. requireActivity throws when the fragment is detached; that is caught and
            // logged with the fragment tag.
            27 -> try {
                (`object` as CgmFragment).requireActivity().runOnUiThread(
                    CgmRunnable(
                        `object` as CgmFragment,
                        object2 as String?,
                        1
                    )
                )
            } catch (exp: Exception) {
                Logger2.logError("cgmAPI error: " + (`object` as CgmFragment).tag, exp.message, false)
            }
            // Code 28 ignores the list and emits the goals response held in object2.
            28 -> {
                (`object` as io.reactivex.rxjava3.core.ObservableEmitter<Any?>).onNext(object2 as GoalsDataResponse?)
            }
            else -> if (!list.isNullOrEmpty()) (`object` as HealthProgressViewModel).loadingState.postValue(
                (object2 as ArrayList<*>).size
            )
        }
    }

    /**
     * Runs DispatchCallable code 26 over the alerts in a new Observable. Its results go to
     * AlertsResultHandler 0 and its errors to handler 1, each wrapped in CallbackWrapper.
     */
    private fun ObservableFromTask(viewModel: AllAlertsViewModel, alerts: List<AllAlert>) {
        io.reactivex.rxjava3.core.Observable.create(

            DispatchCallable(viewModel, 26, alerts)
        ).subscribe(
            CallbackWrapper(
                AlertsResultHandler(0, viewModel),
                15
            ),
            CallbackWrapper(
                AlertsResultHandler(1, viewModel),
                16
            )
        )
    }

    /**
     * Flat-map step for paged room requests. An empty or null page falls back to the rooms in
     * object2; otherwise the view model's pageIndex is set from the total and the page is emitted.
     * Code 1 uses ChatSearchViewModel and other codes ChatsViewModel, under their import aliases.
     */
    fun toRoomPage(roomData: ChatRoom): io.reactivex.rxjava3.core.ObservableSource<*> {
        when (function) {
            1 -> {
                return if (roomData.data.isNullOrEmpty()) {
                    io.reactivex.rxjava3.core.Observable.just(object2 as List<RoomWithMembersEncounters>)
                } else {
                    val viewModel = `object` as ChatRoomsViewModel
                    // number of pages of 10, counting a partial last page
                    viewModel.pageIndex =
                        if (roomData.total % 10 < 10 && roomData.total % 10 > 0) roomData.total / 10 + 1 else roomData.total / 10
                    io.reactivex.rxjava3.core.Observable.just(roomData.data!!)
                }
            }
            else -> {
                if (roomData.data.isNullOrEmpty()) {
                    return io.reactivex.rxjava3.core.Observable.just(object2 as List<RoomWithMembersEncounters>)
                } else {
                    val viewModel = `object` as EncounterRoomsViewModel
                    // Same count as above: total 25 gives 25 / 10 + 1 = 3, total 20 gives 2, total
                    // 0 gives 0.
                    viewModel.pageIndex =
                        if (roomData.total % 10 < 10 && roomData.total % 10 > 0) roomData.total / 10 + 1 else roomData.total / 10
                    return io.reactivex.rxjava3.core.Observable.just(roomData.data!!)
                }
            }
        }
    }

    /**
     * Error path for list screens: hides content, stops the loading indicator and, when the Ref in
     * object2 holds a non-empty cached list, shows that list instead. Code 2 serves chat rooms, 9
     * all alerts, and any other code, such as 12, MyAlert lists.
     */
    fun invoke(throwable: Throwable?) {
        when (function) {
            2 -> {
                val viewModel = `object` as ChatRoomsViewModel
                // A null throwable throws at the !!.
                val message = throwable!!.message
                viewModel.listVisibility.value = View.GONE
                viewModel.emptyVisibility.value = View.GONE
                viewModel.isLoading.set(false)
                // A throwable without a message shows an empty error text.
                viewModel.errorMessage.value = message ?: ""
                val cached = object2 as Ref.ObjectRef<List<RoomWithMembersEncounters>?>
                if (!cached.element.isNullOrEmpty()) ChatRoomsViewModel.applyRooms(
                    viewModel,
                    cached.element!!
                )
            }
            9 -> {
                val viewModel = `object` as AllAlertsViewModel
                viewModel.contentVisibility.value = View.GONE
                viewModel.toolbarVisibility.value = View.GONE
                viewModel.refreshing.set(false)
                val cached = object2 as Ref.ObjectRef<List<AllAlert>?>
                if (!cached.element.isNullOrEmpty()) AllAlertsViewModel.showAlerts(
                    viewModel,
                    cached.element!!
                )
            }
            else -> {
                val viewModel = `object` as MyAlertsViewModel
                viewModel.contentVisibility.value = View.GONE
                viewModel.toolbarVisibility.value = View.GONE
                viewModel.refreshing.set(false)
                val cached = object2 as Ref.ObjectRef<List<MyAlert>?>
                if (!cached.element.isNullOrEmpty()) MyAlertsViewModel.showAlerts(
                    viewModel,
                    cached.element!!
                )
            }
        }
    }

    /**
     * Code 14 marks applables as loaded on the OTP activity and posts a DispatchTask to its UI
     * thread with the response and the string in object2. Other codes, such as 25, emit the
     * response to the emitter in `object`.
     */
    fun onApplables(response: ApplablesResponse?) {
        when (function) {
            14 -> {
                val activity = `object` as LoginOtpActivity
                activity.isApplablesLoaded = true
                activity.runOnUiThread(
                    DispatchTask(
                        26,
                        response,
                        activity,
                        object2 as String?
                    )
                )
            }
            else -> (`object` as io.reactivex.rxjava3.core.ObservableEmitter<Any?>).onNext(response)
        }
    }

    /**
     * Shared language handler: a non-empty response name replaces the value in the Ref in
     * `object`, otherwise the current value is kept, and a non-null id is copied to
     * AppFlags.languageId.
     */
    fun onLanguageResult(response: InputDataItem2) {
        when (function) {
            15 -> {
                val language = `object` as Ref.ObjectRef<String>
                val activity = object2 as LoginActivity
                if (!response.name.isNullOrEmpty()) language.element =
                    response.name.toString()
                // On login, the preference is written and the locale reapplied only when the
                // chosen language differs from the stored one, e.g. stored "en" and chosen "fr";
                // equal values skip both.
                if (PrefHelper.getString("pref_language_updated", "") != language.element) {
                    PrefHelper.putString(
                        "pref_language_updated",
                        language.element
                    )
                    AppUtils.setAppLocale(
                        activity,
                        language.element
                    )
                }
                if (response.id != null) AppFlags.languageId = (response.id.toString())
                activity.runOnUiThread(
                    TaskRunnable(
                        language,
                        17,
                        activity
                    )
                )
            }
            else -> {
                // Other codes, such as 23, serve the splash screen. A null id makes it load the
                // language from its config instead, and the next step runs on its UI thread
                // through SplashUiRunnable.
                val language = `object` as Ref.ObjectRef<String>
                if (!response.name.isNullOrEmpty()) language.element =
                    response.name.toString()
                if (response.id != null) AppFlags.languageId = response.id.toString()
                else (object2 as SplashActivity).loadLanguageFromConfig()
                (object2 as SplashActivity).runOnUiThread(
                    SplashUiRunnable(
                        language,
                        3,
                        object2 as SplashActivity
                    )
                )
            }
        }
    }

    /**
     * Replaces the room whose id equals object2 in both the view model's rooms and its adapter's
     * list at the same index, then redraws that row. A null response or an unknown id changes
     * nothing. ChatRoomsViewModel and RoomListController are both imported aliases of
     * ChatSearchViewModel, so codes 0 and 3 act on the same type.
     */
    fun replaceEncounter(response: RoomWithMembersEncounters?) {
        response?.let {
            val index = when (function) {
                3 -> (`object` as ChatRoomsViewModel).rooms.indexOfFirst { it.room.id == object2 as String? }
                else ->
                    (`object` as RoomListController).rooms.indexOfFirst { it.room.id == object2 as String? }
            }
            if (index != -1) {
                when (function) {
                    3 -> (`object` as ChatRoomsViewModel).rooms.set(index, response)
                    else -> (`object` as RoomListController).rooms.set(index, response)
                }
                val adapter = when (function) {
                    3 -> (`object` as ChatRoomsViewModel).adapter
                    else -> (`object` as RoomListController).adapter
                }
                // Expects the adapter list to be index-aligned with rooms; a null roomsList throws
                // at the !!.
                adapter.roomsList!!.set(index, response)
                adapter.notifyItemChanged(index)
            }
        }
    }
}
