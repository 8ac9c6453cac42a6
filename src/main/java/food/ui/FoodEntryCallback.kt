/*
 * Routes values from FoodEntryActivity's data sources to handlers, with the constructor's caseId
 * choosing the handler. Cases 3 to 9 each write a calorie figure into a fixed TextView, one per
 * meal plus the day total. Case 1 reloads the diary from the database, 2 and the default drive the
 * progress indicator, and 0 reports a delete failure.
 */
package food.ui

import android.widget.TextView
import app.common.AppUtils
import app.dialogs.AppHelper
import app.logging.Logger2
import com.d2d.mobile.screens.jalbevan_nutrition.FoodEntryActivity

class FoodEntryCallback(private val activity: FoodEntryActivity, private val caseId: Int) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        return when (caseId) {
            0 -> activity.deleteDataError(p1 as Throwable)
            1 -> activity.onFoodSearchSuccess(p1 as String?)
            2 -> activity.onStepChanged(p1 as Int?)
            3 -> activity.showCalories(p1 as Double?, activity.binding.breakfastCalories)
            4 -> activity.showCalories(p1 as Double?, activity.binding.morningSnackCalories)
            5 -> activity.showCalories(p1 as Double?, activity.binding.lunchCalories)
            6 -> activity.showCalories(p1 as Double?, activity.binding.afternoonSnackCalories)
            7 -> activity.showCalories(p1 as Double?, activity.binding.eveningSnackCalories)
            8 -> activity.showCalories(p1 as Double?, activity.binding.dinnerCalories)
            9 -> activity.showCalories(p1 as Double?, activity.binding.totalCalories)
            else -> activity.onProgressChanged(p1 as Int?)
        }
    }

    private fun FoodEntryActivity.showCalories(calories: Double?, textView: TextView) {
        // A null value leaves the view's earlier text in place. Otherwise the text is joined from
        // the value, a space and the localized cal label.
        if (calories != null) {
            Logger2.setJoinedText(calories, " ", AppUtils.getLabel(this, "cal"), textView)
        }
    }

    private fun FoodEntryActivity.onFoodSearchSuccess(date: String?) {
        // Any non-null value triggers a reload keyed by the activity's patientId and displayTime,
        // not by the passed string.
        if (date != null) {
            viewModel?.loadJalbevanFromDb(patientId, displayTime)
        }
    }

    private fun FoodEntryActivity.onStepChanged(it: Int?) {
        if (it != null) {
            // Uses the same status mapping as AddFoodCallback: 1 shows progress, 0 hides it and
            // shows the init error, and 2 only hides it.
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

    private fun FoodEntryActivity.onProgressChanged(it: Int?) {
        // Only 0 shows progress, and it passes false where status 1 passes true; null or nonzero
        // hides progress.
        if (it == null || it != 0) {
            hideProgress()
        } else {
            showProgress(false)
        }
    }

    private fun FoodEntryActivity.deleteDataError(throwable: Throwable) {
        try {
            hideProgress()
            AppHelper.showAlertDialog(
                this,
                "",
                throwable.toString(),
                AppUtils.getLabel(this, "ok"), DismissDialogListener(0)
            )
        } catch (e: Exception) {
            Logger2.logError("deleteData error: ", e, false)
        }
    }
}
