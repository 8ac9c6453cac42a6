/*
 * Hands the attributes found for a scanned image to AddFoodActivity, paired with the bitmap fixed
 * at construction so the activity can show both; a null lookup result shows nothing.
 */
package food.ui

import android.graphics.Bitmap
import com.d2d.mobile.screens.jalbevan_nutrition.AddFoodActivity
import food.JalbevanAttributes

class AddFoodBitmapCallback(
    private val activity: AddFoodActivity,
    private val bitmap: Bitmap,
    private val caseId: Int
) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) = activity.showLookupResult(p1 as JalbevanAttributes?)

    private fun AddFoodActivity.showLookupResult(jalbevanAttributres: JalbevanAttributes?) {
        if (jalbevanAttributres != null) {
            showResult(jalbevanAttributres, bitmap)
        }
    }
}
