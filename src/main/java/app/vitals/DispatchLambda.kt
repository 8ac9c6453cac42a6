package app.vitals

import com.d2d.mobile.model.DashboardDataModel

/**
 * Callback shared by the dashboard requests; [type] selects how the received value is handled.
 */
class DispatchLambda(private val viewModel: DashboardViewModel, private val type: Int) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (type) {
            // Any other value here throws a ClassCastException, so type 21 must only be used for
            // the dashboard data callback.
            21 -> viewModel.result.value = o as DashboardDataModel
            // Odd types are failure callbacks; a non-Throwable value throws a ClassCastException
            // before the overload below runs.
            1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 22, 24, 26, 28 -> invoke(o as Throwable)
            // 0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 23, 25, 27 and any other type
            else -> dispatchPrimary()
        }
    }

    private fun dispatchPrimary() {
        viewModel.hideProgress()
    }

    fun invoke(e: Throwable) {
        viewModel.showProgress()
    }
}
