/*
 * Routes the result of an add-food request back into AddDetailFoodActivity. The constructor's
 * caseId picks the branch, so each instance handles a success value or an error value. Case 0
 * casts the argument to AddJalbevanResponse, hides progress and returns to food entry. Any other
 * id casts it to Throwable and shows its text in an alert.
 */
package food.ui

import app.callbacks2.DialogDismissListener
import app.common.AppUtils
import app.dialogs.AppHelper
import app.logging.Logger2
import com.d2d.mobile.model.food_diary.AddJalbevanResponse
import com.d2d.mobile.screens.jalbevan_nutrition.AddDetailFoodActivity

class AddDetailFoodCallback(private val activity: AddDetailFoodActivity, private val caseId: Int) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // A caseId that does not match the argument's type throws ClassCastException here, outside
        // the handlers' try blocks.
        return when (caseId) {
            0 -> activity.addJalbevanDataSuccess(p1 as AddJalbevanResponse)
            else -> activity.addJalbevanRequestError(p1 as Throwable)
        }
    }

    private fun AddDetailFoodActivity.addJalbevanDataSuccess(resultHolder: AddJalbevanResponse) {
        try {
            hideProgress()
            AddDetailFoodActivity.returnToFoodEntry(this)
        } catch (e: Exception) {
            Logger2.logError("addJalbevanData error: ", e, false)
        }
    }

    private fun AddDetailFoodActivity.addJalbevanRequestError(throwable: Throwable) {
        try {
            hideProgress()
            // The alert has an empty title and the throwable's toString as its message. Exceptions
            // from hiding progress or showing the alert are logged and go no further.
            AppHelper.showAlertDialog(
                this,
                "",
                throwable.toString(),
                AppUtils.getLabel(this, "ok"), DialogDismissListener(28)
            )
        } catch (e: Exception) {
            Logger2.logError("addJalbevanData error: ", e, false)
        }
    }
}
