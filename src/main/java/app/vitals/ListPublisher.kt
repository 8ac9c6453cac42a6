package app.vitals

import app.vitals.DashboardViewModel as VitalsViewModel

/**
 *   Publishes the received list into [VitalsViewModel.msStatus].
 */
class ListPublisher(
    val viewModel: VitalsViewModel,
) : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        // The list is stored as received, with no copy and no filtering.
        viewModel.msStatus.value = list
    }
}
