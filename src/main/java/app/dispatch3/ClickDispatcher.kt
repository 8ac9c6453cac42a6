/*
 * Acts as a single one-argument callback whose `kind` decides what it does with the argument it
 * receives. `target` and `flag` are fixed at construction, and each branch casts `target` to the
 * type that branch expects. Depending on `kind`, it does one of these: sets a Compose content
 * description, answers a camera permission result by launching photo or video capture, hands login
 * data to the UI thread, filters dashboard vitals into a `ProgressViewModel`, stores a VOIP token,
 * or delegates to `updateLoadingState`. `updateLoadingState` switches on the same `kind` again to
 * toggle loading and visibility values on one of several view models. A `kind` that does not match
 * the target's real type fails with `ClassCastException` when invoked.
 */
package app.dispatch3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import app.melvotra.PatientStatusViewModel
import app.appointments.AppointmentsViewModel
import app.common.AppUtils
import app.dashboard.DashboardViewModel
import app.dispatch.DispatchRunnable
import app.encounter.EncounterTemplateViewModel
import app.home.callbacks.PermissionResult
import app.logging.Logger2
import app.patients.PatientListViewModel2
import app.providers.ProviderListViewModel
import app.questionnaire.QuestionResponseViewModel
import app.questionnaire3.QuestionnaireViewModel
import app.socket.CallState
import app.ui.callbacks.MonitoringViewModel
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.model.DashboardDataModel
import com.d2d.mobile.model.user_login.LoginData
import com.d2d.mobile.model.video_call.VoipTokenResponse
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment
import com.d2d.mobile.screens.splash_screen.SplashActivity
import health.progress.ProgressViewModel
import io.sentry.Sentry
import io.sentry.SentryLevel
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import java.io.File
import java.io.IOException

/**
 * `target` is cast to a different type per `kind`, and `flag` picks between two variants of each
 * branch, such as photo versus video capture for kind 4, or which list and LiveData receive
 * dashboard items for kind 14.
 */
class ClickDispatcher(
    val target: Any?,
    val flag: Boolean,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * Same as the primary constructor with the first two arguments in the other order, so callers
     * can pass `flag` first; the resulting object is identical.
     */
    constructor(flag: Boolean, target: Any?, kind: Int) : this(target, flag, kind)

    override fun invoke(p1: Any?) {
        // Kinds 0 and 1 are handled here; every other kind falls through to the nested `when`
        // below.
        when (kind) {
            0 -> {
                checkNotNull(p1)
                // The receiver is always null on this path, so it always fails
                throw NullPointerException("\$this\$inspectable")
            }

            // Kind 1 is a semantics block. `p1` must be a `SemanticsPropertyReceiver`, and the
            // description is set only when `flag` is true; with `flag` false the node gets no
            // content description and `target` is never read.
            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                if (flag) {
                    val description = target as String
                    receiver.contentDescription = description
                }
            }

            else -> {

                // Kinds 4, 14 and 16 have their own code, and kinds 3, 5 to 13 and 15 go through
                // `updateLoadingState`. Any other kind, including 2, negatives and values above
                // 16, is treated as a VOIP token response.
                when (kind) {
                    4 -> {
                        // `p1` must be a `PermissionResult`. When permission is denied, only a
                        // localized toast is shown and nothing is launched.
                        if ((p1 as PermissionResult).granted) {
                            val fragment = target as ChatDetailFragment
                            // `flag` true launches still-photo capture into a fresh file from
                            // `AppUtils.createImageFile`. `flag` false launches video capture into
                            // a fixed `myVideo.mp4` in the storage directory, so every recording
                            // reuses that path.
                            if (flag) {
                                try {
                                    val intent = Intent("android.media.action.IMAGE_CAPTURE")
                                    // `resolveActivity` returns null when no installed app handles
                                    // the capture action; in that case nothing happens and no
                                    // image file is created.
                                    if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                                        try {
                                            val file = AppUtils.createImageFile()
                                            // `photoPath` is recorded before the URI is built, so
                                            // it is already set even if `getUriForFile` or
                                            // `launch` throws afterwards.
                                            fragment.photoPath = file.absolutePath
                                            // The authority is the package name plus `.provider`.
                                            // It must match a `FileProvider` declared in the
                                            // manifest with a path covering this file; otherwise
                                            // `getUriForFile` throws `IllegalArgumentException`,
                                            // which the outer handler catches.
                                            val uriForFile: Uri = FileProvider.getUriForFile(fragment.requireActivity(), fragment.requireActivity().packageName + ".provider", file)
                                            // `output` is the `MediaStore` extra that tells the
                                            // camera app to write the full image to this content
                                            // URI rather than return a thumbnail.
                                            intent.putExtra("output", uriForFile)
                                            fragment.cameraLauncher.launch(intent)
                                        } catch (n: IOException) {
                                            // Only `IOException` from file creation is caught here
                                            // and logged; any other failure reaches the outer
                                            // catch, which reports to Sentry and logs.
                                            Logger2.log("error :  $n", false)
                                        }
                                    }
                                } catch (e: Exception) {
                                    val msg: String? = e.message
                                    // A Sentry message is sent only when the exception carries a
                                    // message, while `logException` runs in both cases.
                                    if (msg != null) {
                                        Sentry.captureMessage("cameraIntent : $msg", SentryLevel.ERROR)
                                    }
                                    AppUtils.logException(e)
                                }
                            } else {
                                try {
                                    // Unlike the photo path, the file object is built and
                                    // `videoPath` is set before `resolveActivity`, so `videoPath`
                                    // changes even when no camera app is found.
                                    val file = File(AppUtils.getStorageDirectory().absolutePath + "/myVideo.mp4")
                                    fragment.videoPath = file.path
                                    val intent = Intent("android.media.action.VIDEO_CAPTURE")
                                    if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                                        val videoURI = FileProvider.getUriForFile(fragment.requireActivity(), fragment.requireActivity().packageName + ".provider", file)
                                        intent.putExtra("output", videoURI)
                                        fragment.videoLauncher.launch(intent)
                                    }
                                } catch (e: Exception) {
                                    AppUtils.logException(e)
                                }
                            }
                        } else {
                            (target as ChatDetailFragment).requireActivity().let { AppUtils.showToast(it, AppUtils.getLabel(it, "camera_permission")) }
                        }
                    }

                    3, 5, 6, 7, 9, 10, 11, 12, 13, 15 -> {
                        // These kinds share one handler because `updateLoadingState` switches on
                        // the same `kind` value again; kind 15 lands in its `else` branch.
                        updateLoadingState()
                    }

                    // Kind 8 behaves exactly like the group above and reaches the
                    // `EncounterTemplateViewModel` case of `updateLoadingState`.
                    8 -> {
                        updateLoadingState()
                    }

                    16 -> {
                        // The login data goes to a `DispatchRunnable` with kind 7, run through
                        // `runOnUiThread` of the `SplashActivity`. The runnable's work therefore
                        // happens on the main thread whichever thread invokes this callback.
                        val loginData = p1 as LoginData
                        (target as SplashActivity).runOnUiThread(
                            DispatchRunnable(loginData, target as Activity, flag, 7)
                        )
                    }

                    14 -> {
                        // Removals cast this list to `ArrayList`, so filtering happens in place
                        // and the caller's list object is changed.
                        val dashboardResult = p1 as List<DashboardDataModel>
                        try {
                            val length =
                                Logger2.getIntPreference(-2, "pref_binah_patient")
                            val length2 = dashboardResult.size
                            // Walk backwards so a removal does not shift the items still to be checked
                            for (m in length2 - 1 downTo 0) {
                                // Example: with the preference at 1, respiration items stay and
                                // stress items are removed. At 0 or the default -2, both are
                                // removed, and at 2 or more neither is. Items whose subtype is
                                // `cgm` are dropped in every case.
                                if (length < 2) {
                                    // `contains` with `ignoreCase` false is case-sensitive and
                                    // matches the word anywhere in `vitalSubType`, while the `cgm`
                                    // check below must match the whole string exactly.
                                    if (dashboardResult[m].vitalSubType.contains("respiration", false) && length < 1) {
                                        (dashboardResult as ArrayList<DashboardDataModel>).removeAt(m)
                                        // `continue` is needed because after removal index `m`
                                        // holds the next, already checked item, and the later
                                        // checks would wrongly test it.
                                        continue
                                    }
                                    if (dashboardResult[m].vitalSubType.contains("stress", false)) {
                                        (dashboardResult as ArrayList<DashboardDataModel>).removeAt(m)
                                        continue
                                    }
                                }
                                if (dashboardResult[m].vitalSubType == "cgm") {
                                    (dashboardResult as ArrayList<DashboardDataModel>).removeAt(m)
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception stops filtering partway; items removed so far stay
                            // removed, and the list as it then stands is still delivered below.
                            Logger2.log("loadDashBoardData result error: $e", false)
                        }
                        // `flag` true appends to `dashboardAddedItems` and posts the count to
                        // `errorState`, while `flag` false appends to `dashboardItems` and posts
                        // it to `loadingState`. `postValue` lets this run off the main thread.
                        if (flag) {
                            val progressViewModel = target as ProgressViewModel
                            progressViewModel.dashboardAddedItems.addAll(dashboardResult)
                            progressViewModel.errorState.postValue(dashboardResult.size)
                        } else {
                            val progressViewModel = target as ProgressViewModel
                            progressViewModel.dashboardItems.addAll(dashboardResult)
                            progressViewModel.loadingState.postValue(dashboardResult.size)
                        }
                    }

                    else -> {
                        val videoTokenResponse = p1 as VoipTokenResponse
                        // A response without a token stores null, replacing any earlier access
                        // token.
                        CallState.accessToken = videoTokenResponse.voipToken?.voipToken
                        // The log records only whether a token was received, never the token text.
                        val msg = "retrieveAccessTokenFromServer: ${videoTokenResponse.voipToken?.voipToken != null}"
                        Logger2.log(msg, false)
                        if (flag) {
                            // Only with `flag` true does it connect, using the room id held in
                            // `AppGlobals`.
                            CallState.videoViewModel.connectToRoom(AppGlobals.roomId)
                        }
                    }
                }
            }

        }
    }

    // Shows or hides the loading views of the view model selected by kind
    fun updateLoadingState() {
        // Each case casts `target` to its own view model. LiveData `setValue` must be called on
        // the main thread, so this method must run there.
        when (kind) {
            3 -> {
                val hvm = target as ProviderListViewModel
                val isLoading = hvm.isLoading
                if (flag) {
                    hvm.successState.setValue(View.GONE)
                    isLoading.set(true)
                } else {
                    hvm.successState.setValue(View.VISIBLE)
                    isLoading.set(false)
                }
                // These resets happen whatever the value of `flag`.
                hvm.columns.setValue(View.GONE)
                hvm.loadingState.setValue(null)
            }

            5 -> {
                val vm = target as PatientStatusViewModel
                val isLoading = vm.isLoading
                if (flag) {
                    vm.visibilityLiveData.setValue(View.GONE)
                    isLoading.set(true)
                } else {
                    vm.visibilityLiveData.setValue(View.VISIBLE)
                    isLoading.set(false)
                }
                vm.statusLiveData.setValue(null)
            }

            6 -> {
                val ovm = target as AppointmentsViewModel
                val isEmpty = ovm.emptyMessage
                if (flag) {
                    ovm.loading.setValue(View.GONE)
                    isEmpty.set(true)
                } else {
                    ovm.loading.setValue(View.VISIBLE)
                    isEmpty.set(false)
                }
                ovm.upcomingList.setValue(null)
            }

            7 -> {
                val dvm = target as DashboardViewModel
                val isRefreshing = dvm.isRefreshing
                if (flag) {
                    dvm.error.setValue(View.GONE)
                    dvm.columnSpan.setValue(View.GONE)
                    isRefreshing.set(true)
                } else {
                    // With `flag` false the shown view depends on `page`: page 1 shows `error` and
                    // hides `columnSpan`, and page 2 or later does the reverse.
                    if (dvm.page == 1) {
                        dvm.error.setValue(View.VISIBLE)
                        dvm.columnSpan.setValue(View.GONE)
                    } else {
                        dvm.error.setValue(View.GONE)
                        dvm.columnSpan.setValue(View.VISIBLE)
                    }
                    isRefreshing.set(false)
                }
                dvm.patients.setValue(null)
            }

            // Kind 8 delegates entirely to the view model, passing `flag` unchanged.
            8 -> {
                (target as EncounterTemplateViewModel).setLoadingState(flag)
            }

            9 -> {
                val mvm = target as MonitoringViewModel
                val isLoading = mvm.emptyState
                if (flag) {
                    mvm.progressVisibility.setValue(View.GONE)
                    isLoading.set(true)
                } else {
                    mvm.progressVisibility.setValue(View.VISIBLE)
                    isLoading.set(false)
                }
                mvm.errorLiveData.setValue(null)
            }

            10 -> {
                val vm = target as PatientListViewModel2
                val loading = vm.refreshing
                if (flag) {
                    // Unlike most cases, `flag` true makes `loadingVisibility` VISIBLE rather than
                    // GONE.
                    vm.loadingVisibility.setValue(View.VISIBLE)
                    vm.errorVisibility.setValue(View.GONE)
                    loading.set(true)
                } else {
                    // With `flag` false, page 1 keeps `loadingVisibility` shown while later pages
                    // hide it; `errorVisibility` is shown either way.
                    if (vm.pageNumber == 1) {
                        vm.loadingVisibility.setValue(View.VISIBLE)
                    } else {
                        vm.loadingVisibility.setValue(View.GONE)
                    }
                    vm.errorVisibility.setValue(View.VISIBLE)
                    loading.set(false)
                }
                vm.emptyState.setValue(null)
            }

            11 -> {
                // This is a fully qualified name for a different `ProviderListViewModel` from the
                // imported one used by kind 3.
                val vm = target as patients.ProviderListViewModel
                val loading = vm.isLoading
                if (flag) {
                    // No LiveData is reset to null in this case, unlike kinds 3, 5, 6, 7, 9, 10
                    // and 13.
                    vm.errorLiveData.setValue(View.GONE)
                    loading.set(true)
                } else {
                    vm.errorLiveData.setValue(View.VISIBLE)
                    loading.set(false)
                }
            }

            12 -> {
                val vm = target as QuestionResponseViewModel
                val loading = vm.isLoading
                if (flag) {
                    // `flag` true only sets `isLoading` and leaves the `loading` LiveData
                    // unchanged; `flag` false also sets it to VISIBLE.
                    loading.set(true)
                } else {
                    vm.loading.setValue(View.VISIBLE)
                    loading.set(false)
                }
            }

            13 -> {
                val vm = target as QuestionnaireViewModel
                val loading = vm.isLoading
                if (flag) {
                    vm.messageText.setValue(View.VISIBLE)
                    vm.progressVisibility.setValue(View.GONE)
                    loading.set(true)
                } else {
                    // The same page rule as kind 7 applies: with `flag` false, page 1 shows
                    // `messageText` and hides progress, and other pages do the reverse. `flag`
                    // true always gives the page 1 layout.
                    if (vm.page == 1) {
                        vm.messageText.setValue(View.VISIBLE)
                        vm.progressVisibility.setValue(View.GONE)
                    } else {
                        vm.messageText.setValue(View.GONE)
                        vm.progressVisibility.setValue(View.VISIBLE)
                    }
                    loading.set(false)
                }
                vm.loadingState.setValue(null)
            }

            else -> {
                // Reached by kind 15 and by any other unlisted kind passed directly to this
                // method; in either case `target` must hold a `CustomerListViewModel`.
                val vm = target as customers.CustomerListViewModel
                val loading = vm.isLoading
                if (flag) {
                    loading.set(true)
                    vm.errorLiveData.setValue(View.GONE)
                } else {
                    loading.set(false)
                    vm.errorLiveData.setValue(View.VISIBLE)
                }
            }
        }
    }

}
