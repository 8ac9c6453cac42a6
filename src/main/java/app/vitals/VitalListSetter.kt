/*
 * Turns a freshly delivered list of vital readings into the list published for one section of the
 * view model. invoke is the only entry point: it picks a target by kind, optionally narrows the
 * list by date, then stamps and publishes. The unit comes from unitHolder as it is when invoke
 * runs, not when the setter is built, so the holder must be filled before the list is delivered;
 * VitalsLoader.call fills a holder of the same type before returning its rows. The items
 * themselves are changed in place and then published in a fresh list.
 */
package app.vitals

import app.common.AppUtils
import com.d2d.mobile.model.VitalDataCommonItem
import kotlin.jvm.internal.Ref
import app.vitals.DashboardViewModel as VitalsViewModel

/**
 *   Stamps each item with the vital type code and the unit from [unitHolder] and publishes the
 *   list to the LiveData chosen by [kind]. A non-zero [flag] first keeps only the items accepted
 *   by [AppUtils.isDateAfterOffset].
 */
class VitalListSetter(
    val flag: Int,
    val kind: Int,
    val viewModel: VitalsViewModel,
    val unitHolder: Ref.ObjectRef<String?>,
) : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        // Kinds 0 to 4 each own one LiveData and one type code; every other kind, negatives
        // included, falls through to otherData with type code 3.
        when (kind) {
            0 -> {
                val type = 7
                // Any non-zero flag, negative included, turns on the date filter, and the flag
                // itself is passed as the offset to isDateAfterOffset.
                if (flag != 0) {
                    val kept = ArrayList<VitalDataCommonItem>()
                    // The cast is unchecked, so an element of another type fails with
                    // ClassCastException only when the loop reaches it.
                    for (element in list as Iterable<VitalDataCommonItem>) {
                        // createdAt must be non-null for every element on this path; a null one
                        // throws before anything is published, leaving bsData unchanged.
                        if (AppUtils.isDateAfterOffset(flag, element.createdAt!!)) {
                            kept.add(element)
                        }
                    }
                    val bsData2 = viewModel.bsData
                    // Presized to the filtered count. Example: 5 items of which 2 pass the date
                    // check give a 2-element list, and the 3 rejected items keep their previous
                    // type and unit because they are never stamped.
                    val wrapped = ArrayList<VitalDataCommonItem>(kept.size)
                    for (element in kept) {
                        element.type = type
                        // Every kept item gets the same unit string; if the holder is still null,
                        // null is written over any unit the item had.
                        element.unit = unitHolder.element
                        wrapped.add(element)
                    }
                    // An empty input, or a filter that keeps nothing, still publishes an empty
                    // list, which replaces the previous value for observers.
                    bsData2.value = wrapped
                } else {
                    // Without the filter every element is stamped and published, so the output has
                    // the input's size and order, and items with a null createdAt pass through.
                    val bsData = viewModel.bsData
                    val rows = ArrayList<VitalDataCommonItem>(list.size)
                    for (obj in list as Iterable<VitalDataCommonItem>) {
                        // Stamping writes into the caller's objects, so anyone still holding the
                        // input list sees the new type and unit.
                        obj.type = type
                        obj.unit = unitHolder.element
                        rows.add(obj)
                    }
                    bsData.value = rows
                }
            }

            1 -> {
                // Kind 1 repeats the kind 0 steps with type code 22 and hrData as the target.
                val type = 22
                if (flag != 0) {
                    val kept = ArrayList<VitalDataCommonItem>()
                    for (element in list as Iterable<VitalDataCommonItem>) {
                        if (AppUtils.isDateAfterOffset(flag, element.createdAt!!)) {
                            kept.add(element)
                        }
                    }
                    val hrData2 = viewModel.hrData
                    val wrapped = ArrayList<VitalDataCommonItem>(kept.size)
                    for (element in kept) {
                        element.type = type
                        element.unit = unitHolder.element
                        wrapped.add(element)
                    }
                    hrData2.value = wrapped
                } else {
                    val hrData = viewModel.hrData
                    val rows = ArrayList<VitalDataCommonItem>(list.size)
                    for (obj in list as Iterable<VitalDataCommonItem>) {
                        obj.type = type
                        obj.unit = unitHolder.element
                        rows.add(obj)
                    }
                    hrData.value = rows
                }
            }

            2 -> {
                // Kind 2: type code 10, published to weightData.
                val type = 10
                if (flag != 0) {
                    val kept = ArrayList<VitalDataCommonItem>()
                    for (element in list as Iterable<VitalDataCommonItem>) {
                        if (AppUtils.isDateAfterOffset(flag, element.createdAt!!)) {
                            kept.add(element)
                        }
                    }
                    val weightData2 = viewModel.weightData
                    val wrapped = ArrayList<VitalDataCommonItem>(kept.size)
                    for (element in kept) {
                        element.type = type
                        element.unit = unitHolder.element
                        wrapped.add(element)
                    }
                    weightData2.value = wrapped
                } else {
                    val weightData = viewModel.weightData
                    val rows = ArrayList<VitalDataCommonItem>(list.size)
                    for (obj in list as Iterable<VitalDataCommonItem>) {
                        obj.type = type
                        obj.unit = unitHolder.element
                        rows.add(obj)
                    }
                    weightData.value = rows
                }
            }

            3 -> {
                // Kind 3: type code 11, published to temperatureData.
                val type = 11
                if (flag != 0) {
                    val kept = ArrayList<VitalDataCommonItem>()
                    for (element in list as Iterable<VitalDataCommonItem>) {
                        if (AppUtils.isDateAfterOffset(flag, element.createdAt!!)) {
                            kept.add(element)
                        }
                    }
                    val temperatureData2 = viewModel.temperatureData
                    val wrapped = ArrayList<VitalDataCommonItem>(kept.size)
                    for (element in kept) {
                        element.type = type
                        element.unit = unitHolder.element
                        wrapped.add(element)
                    }
                    temperatureData2.value = wrapped
                } else {
                    val temperatureData = viewModel.temperatureData
                    val rows = ArrayList<VitalDataCommonItem>(list.size)
                    for (obj in list as Iterable<VitalDataCommonItem>) {
                        obj.type = type
                        obj.unit = unitHolder.element
                        rows.add(obj)
                    }
                    temperatureData.value = rows
                }
            }

            4 -> {
                // Kind 4: type code 6, published to bpData.
                val type = 6
                if (flag != 0) {
                    val kept = ArrayList<VitalDataCommonItem>()
                    for (element in list as Iterable<VitalDataCommonItem>) {
                        if (AppUtils.isDateAfterOffset(flag, element.createdAt!!)) {
                            kept.add(element)
                        }
                    }
                    val bpData2 = viewModel.bpData
                    val wrapped = ArrayList<VitalDataCommonItem>(kept.size)
                    for (element in kept) {
                        element.type = type
                        element.unit = unitHolder.element
                        wrapped.add(element)
                    }
                    bpData2.value = wrapped
                } else {
                    val bpData = viewModel.bpData
                    val rows = ArrayList<VitalDataCommonItem>(list.size)
                    for (obj in list as Iterable<VitalDataCommonItem>) {
                        obj.type = type
                        obj.unit = unitHolder.element
                        rows.add(obj)
                    }
                    bpData.value = rows
                }
            }

            else -> {
                // Fallback for every kind outside 0 to 4: type code 3 and otherData, with the same
                // filter and stamping rules.
                val type = 3
                if (flag != 0) {
                    val kept = ArrayList<VitalDataCommonItem>()
                    for (element in list as Iterable<VitalDataCommonItem>) {
                        if (AppUtils.isDateAfterOffset(flag, element.createdAt!!)) {
                            kept.add(element)
                        }
                    }
                    val otherData = viewModel.otherData
                    val wrapped = ArrayList<VitalDataCommonItem>(kept.size)
                    for (element in kept) {
                        element.type = type
                        element.unit = unitHolder.element
                        wrapped.add(element)
                    }
                    // Assigning value replaces whatever the view model held, so a later call with
                    // a different flag overwrites this list rather than merging with it.
                    otherData.value = wrapped
                } else {
                    val otherData2 = viewModel.otherData
                    val rows = ArrayList<VitalDataCommonItem>(list.size)
                    for (obj in list as Iterable<VitalDataCommonItem>) {
                        obj.type = type
                        obj.unit = unitHolder.element
                        rows.add(obj)
                    }
                    // Neither path sorts or removes duplicates, so a repeated item in the input
                    // appears twice in the published list.
                    otherData2.value = rows
                }
            }
        }
    }
}
