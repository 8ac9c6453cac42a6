/*
 * Receives a list of vital items and publishes it to one of nine view model holders, chosen by the
 * type code given at construction. Each branch may first drop items by creation date. It then
 * stamps every kept item with a fixed numeric type and a unit string, and assigns the mapped list
 * to the holder's value. Most branches pass the stored unit through AppUtils.getLabel with the
 * view model's application, while branches 2, 4 and 5 copy it unchanged. Every case repeats the
 * same filtered and unfiltered arms, so changing one mapping means editing both of them.
 */
package app.vitals

import app.common.AppUtils
import com.d2d.mobile.model.VitalDataCommonItem

/**
 * type picks the destination holder and the item code, unit is the string either resolved by
 * AppUtils.getLabel or copied as is, and range is handed unchanged to AppUtils.isDateAfterOffset.
 */
internal class VitalsListUpdater(
    private val range: Int,
    private val viewModel: DashboardViewModel,
    private val unit: String,
    private val type: Int
) : (List<VitalDataCommonItem>) -> Unit {
    /**
     * Any type outside 0 to 7, negatives included, falls into the else branch and writes to
     * selectedDate with item code 17.
     */
    override fun invoke(data: List<VitalDataCommonItem>) {
        // A range of 0 keeps every item; any other range filters by creation date.
        // Items are updated in place with their vital type and unit label.
        when (type) {
            0 -> {
                if (range != 0) {
                    // createdAt is force-unwrapped, so a single item with a null creation date
                    // throws a NullPointerException here; with range 0 the date is never read and
                    // such items pass through.
                    val filtered = data.filter { AppUtils.isDateAfterOffset(range, it.createdAt!!) }
                    viewModel.alerts.value = filtered.map {
                        it.apply { this.type = 15; this.unit = AppUtils.getLabel(viewModel.getApplication(), this@VitalsListUpdater.unit) }
                    }
                } else {
                    viewModel.alerts.value = data.map {
                        it.apply { this.type = 15; this.unit = AppUtils.getLabel(viewModel.getApplication(), this@VitalsListUpdater.unit) }
                    }
                }
            }

            // Example: with type 1, range 0 and three items in, msData gets those three items,
            // each with type 4 and the label returned for unit.
            1 -> {
                if (range != 0) {
                    val filtered = data.filter { AppUtils.isDateAfterOffset(range, it.createdAt!!) }

                    viewModel.msData.value = filtered.map {
                        it.apply { this.type = 4; this.unit = AppUtils.getLabel(viewModel.getApplication(), this@VitalsListUpdater.unit) }
                    }
                } else {
                    viewModel.msData.value = data.map {
                        it.apply { this.type = 4; this.unit = AppUtils.getLabel(viewModel.getApplication(), this@VitalsListUpdater.unit) }
                    }
                }
            }

            2 -> {
                if (range != 0) {
                    val filtered = data.filter { AppUtils.isDateAfterOffset(range, it.createdAt!!) }
                    viewModel.filterOptions.value = filtered.map {
                        // Unlike the label-resolving branches, filterOptions receives the unit
                        // string exactly as passed to the constructor, with no AppUtils.getLabel
                        // lookup.
                        it.apply { this.type = 20; this.unit = this@VitalsListUpdater.unit }
                    }
                } else {
                    viewModel.filterOptions.value = data.map {
                        it.apply { this.type = 20; this.unit = this@VitalsListUpdater.unit }
                    }
                }
            }

            // Because items are changed in place, running another updater over the same objects
            // afterwards replaces the type 13 and unit set here.
            3 -> {
                if (range != 0) {
                    val filtered = data.filter { AppUtils.isDateAfterOffset(range, it.createdAt!!) }
                    viewModel.heartRate.value = filtered.map {
                        it.apply { this.type = 13; this.unit = AppUtils.getLabel(viewModel.getApplication(), this@VitalsListUpdater.unit) }
                    }
                } else {
                    viewModel.heartRate.value = data.map {
                        it.apply { this.type = 13; this.unit = AppUtils.getLabel(viewModel.getApplication(), this@VitalsListUpdater.unit) }
                    }
                }
            }

            4 -> {
                if (range != 0) {
                    val filtered = data.filter { AppUtils.isDateAfterOffset(range, it.createdAt!!) }
                    viewModel.selectedPatient.value =
                        filtered.map {
                            // selectedPatient, like filterOptions and chartData, gets the raw
                            // unit; the item code here is 19.
                            it.apply { this.type = 19; this.unit = this@VitalsListUpdater.unit }
                        }
                } else {
                    viewModel.selectedPatient.value =
                        data.map {
                            it.apply { this.type = 19; this.unit = this@VitalsListUpdater.unit }
                        }
                }
            }

            5 -> {
                if (range != 0) {
                    val filtered = data.filter { AppUtils.isDateAfterOffset(range, it.createdAt!!) }
                    viewModel.chartData.value = filtered.map {
                        it.apply { this.type = 18; this.unit = this@VitalsListUpdater.unit }
                    }
                } else {
                    viewModel.chartData.value = data.map {
                        it.apply { this.type = 18; this.unit = this@VitalsListUpdater.unit }
                    }
                }
            }

            // summary items get code 8 and a resolved label; getLabel runs once per item, each
            // time with the view model's application.
            6 -> {
                if (range != 0) {
                    val filtered = data.filter { AppUtils.isDateAfterOffset(range, it.createdAt!!) }
                    viewModel.summary.value = filtered.map {
                        it.apply { this.type = 8; this.unit = AppUtils.getLabel(viewModel.getApplication(), this@VitalsListUpdater.unit) }
                    }
                } else {
                    viewModel.summary.value = data.map {
                        it.apply { this.type = 8; this.unit = AppUtils.getLabel(viewModel.getApplication(), this@VitalsListUpdater.unit) }
                    }
                }
            }

            7 -> {
                if (range != 0) {
                    val filtered = data.filter { AppUtils.isDateAfterOffset(range, it.createdAt!!) }

                    // If no creation date passes the check, the filtered list is empty and that
                    // empty list still replaces the trend value.
                    viewModel.trend.value = filtered.map {
                        it.apply { this.type = 16; this.unit = AppUtils.getLabel(viewModel.getApplication(), this@VitalsListUpdater.unit) }
                    }
                } else {
                    viewModel.trend.value = data.map {
                        it.apply { this.type = 16; this.unit = AppUtils.getLabel(viewModel.getApplication(), this@VitalsListUpdater.unit) }
                    }
                }
            }

            else -> {
                if (range != 0) {
                    val filtered = data.filter { AppUtils.isDateAfterOffset(range, it.createdAt!!) }
                    viewModel.selectedDate.value = filtered.map {
                        it.apply { this.type = 17; this.unit = AppUtils.getLabel(viewModel.getApplication(), this@VitalsListUpdater.unit) }
                    }
                } else {
                    // With range 0 the output has the same size and order as the input, since map
                    // keeps one entry per item.
                    viewModel.selectedDate.value = data.map {
                        it.apply { this.type = 17; this.unit = AppUtils.getLabel(viewModel.getApplication(), this@VitalsListUpdater.unit) }
                    }
                }
            }
        }
    }
}
