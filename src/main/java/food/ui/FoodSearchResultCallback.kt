/*
 * Applies the results of the view model's Rx pipelines to PostListViewModel. A subscription start
 * resets the error text and publishes loadingState 0. Each meal list replaces the items of that
 * meal's adapter. Errors go to the view model's static error handler and are then logged. The list
 * casts are unchecked, so an element of another type fails only when it is later read as
 * SelectedFood.
 */
package food.ui

import app.common.AppUtils
import io.reactivex.rxjava3.disposables.Disposable
import com.d2d.mobile.model.food_diary.SelectedFood

/**
 * caseId 0 is subscription start, 1 and any value above 7 are errors, 2 to 7 route each meal's
 * list to its adapter (6 breakfast, 7 morning snack, 2 lunch, 3 afternoon snack, 4 dinner, 5 evening snack).
 */
class FoodSearchResultCallback(private val viewModel: PostListViewModel, private val caseId: Int) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        return when (caseId) {
            0 -> viewModel.onShowProgress(p1 as Disposable)
            1 -> viewModel.onError(p1 as Throwable)
            2 -> viewModel.onLunchList(p1 as List<SelectedFood>)
            3 -> viewModel.onAfternoonSnackList(p1 as List<SelectedFood>)
            4 -> viewModel.onDinnerList(p1 as List<SelectedFood>)
            5 -> viewModel.onEveningSnackList(p1 as List<SelectedFood>)
            6 -> viewModel.onBreakfastList(p1 as List<SelectedFood>)
            7 -> viewModel.onMorningSnackList(p1 as List<SelectedFood>)
            else -> viewModel.onError(p1 as Throwable)
        }
    }

    private fun PostListViewModel.onShowProgress(disposable: Disposable) {
        errorMessage.value = ""
        loadingState.value = 0
    }

    private fun PostListViewModel.onBreakfastList(postBeans: List<SelectedFood>) {
        breakfastAdapter.setItems(postBeans)
    }

    private fun PostListViewModel.onLunchList(postBeans: List<SelectedFood>) {
        lunchAdapter.setItems(postBeans)
    }

    private fun PostListViewModel.onDinnerList(postBeans: List<SelectedFood>) {
        dinnerAdapter.setItems(postBeans)
    }

    private fun PostListViewModel.onAfternoonSnackList(postBeans: List<SelectedFood>) {
        afternoonSnackAdapter.setItems(postBeans)
    }

    private fun PostListViewModel.onMorningSnackList(postBeans: List<SelectedFood>) {
        morningSnackAdapter.setItems(postBeans)
    }

    private fun PostListViewModel.onEveningSnackList(postBeans: List<SelectedFood>) {
        eveningSnackAdapter.setItems(postBeans)
    }

    private fun PostListViewModel.onError(throwable: Throwable) {
        // The static handler receives this view model explicitly. The throwable is logged only
        // after that handler returns, so an exception thrown there skips the log.
        PostListViewModel.onRetrievePostListError(this, throwable)
        AppUtils.logThrowable(throwable)
    }
}
