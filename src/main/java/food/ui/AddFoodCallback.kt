/*
 * Dispatches values from AddFoodActivity's asynchronous sources to matching handlers. The
 * constructor's caseId fixes which source an instance serves, and with it how the argument is
 * cast. Cases 0 and 1 finish an add request, 2 and 4 drive the progress indicator from SDK status
 * codes, and 3 updates the shared meal-type count. Case 5 reacts to the camera permission request,
 * and every other id treats the argument as search text. Each handler is an extension on
 * AddFoodActivity, so it reads and writes the activity's binding and fields directly.
 */
package food.ui

import ai.jalbevan.passiosdk.passiofood.JalbevanSDK
import android.view.View
import app.background.ClickDispatcher
import app.callbacks2.DialogDismissListener
import app.common.AppUtils
import app.dialogs.AppHelper
import app.logging.Logger2
import app.home.callbacks.PermissionResult
import com.d2d.mobile.model.food_diary.AddJalbevanResponse
import com.d2d.mobile.screens.jalbevan_nutrition.AddFoodActivity
import com.d2d.mobile.screens.jalbevan_nutrition.FoodEntryActivity

class AddFoodCallback(private val activity: AddFoodActivity, private val caseId: Int) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        return when (caseId) {
            0 -> activity.addJalbevanDataSuccess(p1 as AddJalbevanResponse)
            1 -> activity.addJalbevanRequestError(p1 as Throwable)
            2 -> activity.onStepChanged(p1 as Int?)
            3 -> activity.onMaxMealChange(p1 as Int?)
            4 -> activity.onJalbevanStateChanged(p1 as Int?)
            5 -> activity.onPermissionResult(p1 as PermissionResult)
            else -> activity.onSearchChange(p1 as CharSequence?)
        }
    }

    private fun AddFoodActivity.addJalbevanDataSuccess(resultHolder: AddJalbevanResponse) {
        try {
            hideProgress()
            binding.recognizerFood.root.visibility = View.VISIBLE
        } catch (e: Exception) {
            Logger2.logError("addJalbevanData error: ", e, false)
        }
    }

    private fun AddFoodActivity.addJalbevanRequestError(throwable: Throwable) {
        try {
            hideProgress()
            AppHelper.showAlertDialog(
                this,
                "",
                throwable.toString(),
                AppUtils.getLabel(this, "ok"), DialogDismissListener(29)
            )
            // guideShown is cleared only after the alert is shown; if hideProgress or the alert
            // throws, it keeps its earlier value.
            guideShown = false
        } catch (e: Exception) {
            Logger2.logError("addJalbevanData error: ", e, false)
        }
    }

    private fun AddFoodActivity.onMaxMealChange(it: Int?) {
        if (it != null) {
            // maxMealTypes is a static field on FoodEntryActivity, so the count is shared beyond
            // this activity. setMealLabel runs after the write so it reads the new value.
            FoodEntryActivity.maxMealTypes = it
            setMealLabel()
        }
    }

    private fun AddFoodActivity.onPermissionResult(it: PermissionResult) {
        if (it.allGranted) {
            // The camera frame replaces the placeholder layout before the camera and scan start.
            // On denial, a snackbar offers an action routed through ClickDispatcher.
            binding.layoutCamera.visibility = View.GONE
            binding.frameView.visibility = View.VISIBLE
            JalbevanSDK.getInstance().startCamera(this, 0, 1, false)
            startScan()
        } else {
            AppUtils.showSnackbarWithAction(
                this,
                AppUtils.getLabel(this, "camera_permission"),
                AppUtils.getLabel(this, "ok"),
                ClickDispatcher(this, 22, "camera_permission")
            )
        }
    }

    private fun AddFoodActivity.onSearchChange(it: CharSequence?) {
        Logger2.log("SEARCH:$it", false)
        // Searching starts at two characters: "a" is ignored and "ap" calls searchFood(false).
        // Null text is still logged, as SEARCH:null.
        if (it != null && it.toString().length > 1) {
            searchFood(false)
        }
    }

    private fun AddFoodActivity.onStepChanged(it: Int?) {
        if (it != null) {
            // Status 1 shows progress, 0 hides it and reports an init error, and 2 only hides it.
            // Null or any other code changes nothing.
            if (it == 1) {
                showProgress(true)
            } else if (it == 0) {
                hideProgress()
                AppUtils.showJalbevanInitError(this)
            } else if (it == 2) {
                hideProgress()
            }
        }
    }

    private fun AddFoodActivity.onJalbevanStateChanged(it: Int?) {
        // Unlike onStepChanged, only 0 shows progress here, with the false flag; null or any other
        // value hides it.
        if (it == null || it != 0) {
            Logger2.log("STEP3", false)
            hideProgress()
        } else {
            Logger2.log("STEP2", false)
            showProgress(false)
        }
    }
}
