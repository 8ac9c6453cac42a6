/*
 * Works like the list updater, but each branch fixes its own unit instead of taking one from the
 * constructor, and it publishes to one of four view model holders chosen by type. After the
 * optional date filter, each item gets a numeric code and a unit, and the mapped list replaces the
 * holder's value. Branches 1 and 3 resolve their unit through AppUtils.getLabel, while branches 0
 * and 2 write a literal directly.
 */
package app.vitals

import app.common.AppUtils
import com.d2d.mobile.model.VitalDataCommonItem

internal class VitalsUnitUpdater(
    private val range: Int,
    private val viewModel: DashboardViewModel,
    private val type: Int
) : (List<VitalDataCommonItem>) -> Unit {
    override fun invoke(data: List<VitalDataCommonItem>) {
        // A range of 0 keeps every item; any other range filters by creation date.
        // Items are updated in place with their vital type and unit label.
        when (type) {
            0 -> {
                if (range != 0) {
                    val filtered = data.filter { AppUtils.isDateAfterOffset(range, it.createdAt!!) }
                    // ecgData items get code 5 and the literal percent sign, with no label lookup.
                    viewModel.ecgData.value = filtered.map { it.apply { this.type = 5; this.unit = "%" } }
                } else {
                    viewModel.ecgData.value = data.map { it.apply { this.type = 5; this.unit = "%" } }
                }
            }

            1 -> {
                if (range != 0) {
                    val filtered = data.filter { AppUtils.isDateAfterOffset(range, it.createdAt!!) }
                    viewModel.rpmStatus.value = filtered.map {
                        // rpmStatus items get code 2 and whatever AppUtils.getLabel returns for
                        // the key minutes.
                        it.apply { this.type = 2; this.unit = AppUtils.getLabel(viewModel.getApplication(), "minutes") }
                    }
                } else {
                    viewModel.rpmStatus.value = data.map {
                        it.apply { this.type = 2; this.unit = AppUtils.getLabel(viewModel.getApplication(), "minutes") }
                    }
                }
            }

            2 -> {
                if (range != 0) {
                    val filtered = data.filter { AppUtils.isDateAfterOffset(range, it.createdAt!!) }
                    // Case 2 writes code 1 and a fixed literal to loading, and here too the items
                    // are changed in place.
                    viewModel.loading.value = filtered.map { it.apply { this.type = 1; this.unit = "" } }
                } else {
                    viewModel.loading.value = data.map { it.apply { this.type = 1; this.unit = "" } }
                }
            }

            else -> {
                // Every other type, negatives included, goes to error with code 0 and the label
                // resolved for steps.
                if (range != 0) {
                    val filtered = data.filter { AppUtils.isDateAfterOffset(range, it.createdAt!!) }
                    viewModel.error.value = filtered.map {
                        it.apply { this.type = 0; this.unit = AppUtils.getLabel(viewModel.getApplication(), "steps") }
                    }
                } else {
                    viewModel.error.value = data.map {
                        it.apply { this.type = 0; this.unit = AppUtils.getLabel(viewModel.getApplication(), "steps") }
                    }
                }
            }
        }
    }
}
