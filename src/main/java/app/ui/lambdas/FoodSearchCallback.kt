package app.ui.lambdas

import com.d2d.mobile.screens.jalbevan_nutrition.AddFoodActivity
import food.ui.PostListViewModel
import food.ui.VisibilityRunnable

/**
 * Receives the food SDK's text-search results (pairs of food id and display name) for the add-food
 * screen: the results list shows them, and the loading state the search showed is hidden again.
 */
class FoodSearchCallback(
    private val viewModel: PostListViewModel,
    private val showLoading: Boolean,
    private val activity: AddFoodActivity,
) : Function1<Any?, Unit> {

    override fun invoke(results: Any?) {
        val found = ArrayList<Any?>((results as List<*>?) ?: emptyList<Any?>())
        activity.runOnUiThread {
            val adapter = viewModel.postRepository
            adapter.items = found
            adapter.notifyDataSetChanged()
            if (showLoading) {
                VisibilityRunnable(viewModel, 1).run()
            }
        }
    }
}
