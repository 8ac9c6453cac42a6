/*
 * Updates one dashboard tile on the fragment's binding from an observed value, with the tile
 * chosen by `kind`. `invoke(Any?)` casts the value and sends it on. A tile model goes to `update`,
 * where each branch first calls `bindDashboardData` and then overrides the goal text, value text,
 * icon or progress for its kind. A list goes to the list `invoke`, which hands it to the
 * fragment's adapter. Null values are ignored, except that kind 20 still sets its icon and tint.
 */
package app.vitals

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import androidx.navigation.compose.VitalLabelsAndHelpers
import app.common.AppUtils
import app.util.DailyGoals
import app.util.IdConverter
import com.d2d.mobile.global.VitalDataUtils
import com.d2d.mobile.model.DashboardDataModel
import com.mdstelehealth.provider.R
import kotlin.jvm.internal.Lambda

internal class DashboardUpdateLambda(
    private val fragment: HealthProgressFragment,
    private val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        // Odd kinds (plus 14) observe a single tile model, the rest observe a list.
        when (kind) {
            // The kinds listed here are cast to a model; the cast throws ClassCastException if the
            // value has another type.
            1, 3, 5, 7, 9, 11, 14, 16, 18, 20, 22, 23, 25, 27 -> update(value as DashboardDataModel?)

            else -> invoke(value as List<*>?)
        }
    }

    /**
     * Most branches are wrapped in `value?.let`, so a null model leaves the tile untouched.
     */
    fun update(value: DashboardDataModel?) {
        when (kind) {
            // These kinds keep what `bindDashboardData` set and only clear the goal line.
            1, 3, 5, 9, 16, 23 -> {
                value?.let { model ->
                    fragment.bindDashboardData(model)
                    fragment.binding.goalText.text = ""
                }
            }

            7 -> {
                value?.let { model ->
                    fragment.bindDashboardData(model)

                    // An empty `value1` falls back to "0"; any other non-integer text makes
                    // `toInt` throw NumberFormatException.
                    val bodyTemp = if (IdConverter.isEmpty(model.value1)) "0" else model.value1

                    fragment.binding.valueText.text = VitalLabelsAndHelpers.k(bodyTemp.toInt(), fragment.requireActivity())

                    fragment.binding.goalText.text = ""
                }
            }

            11 -> {
                value?.let { model ->
                    fragment.bindDashboardData(model)
                    val bodyTemp = if (IdConverter.isEmpty(model.value1)) "0" else model.value1

                    fragment.binding.goalText.text =
                        VitalLabelsAndHelpers.p(fragment.requireActivity(), bodyTemp.toFloat())
                }
            }

            14 -> {
                value?.let { model ->
                    fragment.bindDashboardData(model)
                    val bodyTemp = if (IdConverter.isEmpty(model.value1)) "0" else model.value1

                    fragment.binding.goalText.text =
                        VitalLabelsAndHelpers.r(fragment.requireActivity(), bodyTemp.toFloat())
                }
            }

            18 -> {
                value?.let { model ->
                    fragment.bindDashboardData(model)
                    fragment.binding.secondaryText.text = ""
                    // A progress of 100 or more is treated as 0, so the percent line is written
                    // only for 1..99; otherwise goalText keeps what `bindDashboardData` set.
                    val progress = if (model.progress >= 100) 0 else model.progress
                    if (progress > 0) {
                        fragment.binding.goalText.text =
                            "$progress% " + VitalLabelsAndHelpers.s(model.progress, fragment.requireActivity())
                    }

                    val bodyTemp = if (IdConverter.isEmpty(model.value1)) "0" else model.value1

                    // `value1` is a count of minutes split into hours and remainder, e.g. 135
                    // gives 2 hours and 15 minutes.
                    val hours = bodyTemp.toInt() / 60
                    val timeStr =
                        "$hours ${AppUtils.getLabel(context = fragment.requireActivity(), key = "hours")} " + "${bodyTemp.toInt() % 60} ${AppUtils.getLabel(context = fragment.requireActivity(), key = "minutes")}"

                    fragment.binding.valueText.text = timeStr
                    fragment.binding.secondaryText.text = ""
                    fragment.binding.tileIcon.run {
                        setImageResource(R.drawable.ic_sleep)
                        // SRC_IN replaces the drawable's own colours with `sleep_color` and keeps
                        // its shape.
                        setColorFilter(
                            ContextCompat.getColor(fragment.requireActivity(), R.color.sleep_color),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    fragment.binding.tileProgress.progressTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.sleep_color)
                    )
                }
            }

            20 -> {
                value?.let { model ->
                    fragment.bindDashboardData(model)
                    fragment.binding.secondaryText.text = ""
                    val bodyTemp = if (IdConverter.isEmpty(model.value1)) "0" else model.value1

                    // Remaining flights are clamped at 0; once none remain the goal line shows
                    // the "goal_achieved" label without a count.
                    var dataToGo = DailyGoals.flightsGoal - bodyTemp.toInt()
                    dataToGo = if (dataToGo < 0) 0 else dataToGo

                    run {
                        // With a goal of 10, a value of 4 gives "6 " plus the flight_to_go label,
                        // and a value of 12 gives only the goal_achieved label.
                        val glucoseString = (if (dataToGo > 0) "$dataToGo " else "") +
                            (if (bodyTemp.toInt() >= DailyGoals.flightsGoal) {
                                AppUtils.getLabel(fragment.requireActivity(), "goal_achieved")
                            } else {
                                AppUtils.getLabel(fragment.requireActivity(), "flight_to_go")
                            })

                        fragment.binding.goalText.text = glucoseString
                    }

                    // Integer percent of the goal, e.g. 4 of 10 gives 40. A value above the goal
                    // gives more than 100, which the ProgressBar clamps to its max. A goal of 0
                    // throws ArithmeticException.
                    val percent = (bodyTemp.toInt() * 100) / DailyGoals.flightsGoal
                    fragment.binding.tileProgress.progress = percent
                }

                // This block sits outside the `let`, so the flight icon and tint are applied even
                // when the model is null.
                fragment.binding.tileIcon.run {
                    setImageResource(R.drawable.ic_flight)
                    setColorFilter(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.flight_color),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                fragment.binding.tileProgress.progressTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(fragment.requireActivity(), R.color.flight_color)
                )
            }

            22 -> {
                value?.let { model ->
                    fragment.bindDashboardData(model)
                    val bodyTemp = if (IdConverter.isEmpty(model.value1)) "0" else model.value1

                    // Same clamp as flights: once the step goal is met, the goal line shows the
                    // "goal_achieved" label without a count.
                    var dataToGo = DailyGoals.stepsGoal - bodyTemp.toInt()
                    dataToGo = if (dataToGo < 0) 0 else dataToGo

                    run {
                        val glucoseString = (if (dataToGo > 0) "$dataToGo " else "") +

                            (if (bodyTemp.toInt() >= DailyGoals.stepsGoal) {
                                AppUtils.getLabel(fragment.requireActivity(), "goal_achieved")
                            } else {
                                AppUtils.getLabel(fragment.requireActivity(), "steps_to_go")
                            })

                        fragment.binding.goalText.text = glucoseString
                    }

                    // Same integer percent as flights, e.g. 2500 of 10000 steps gives 25.
                    val percent = (bodyTemp.toInt() * 100) / DailyGoals.stepsGoal
                    fragment.binding.tileProgress.progress = percent
                }
            }

            25 -> {
                value?.let { model ->
                    fragment.bindDashboardData(model)
                    // An empty converted string falls back to 0f; other text must parse as a
                    // float.
                    val converted = VitalDataUtils.getConvertedValue(model, fragment.unitSystem, 2)
                    val number = if (converted.isNotEmpty()) converted.toFloat() else "0".toFloat()

                    fragment.binding.goalText.text = VitalLabelsAndHelpers.t(fragment.requireActivity(), number)
                }
            }

            else -> {
                // Of the model kinds, only 27 reaches this branch.
                value?.let { model ->
                    fragment.bindDashboardData(model)
                    val progress = if (model.progress >= 100) 0 else model.progress
                    if (progress > 0) {
                        // Inside this guard `model.progress` is below 100, so the lbs_to_go label
                        // is picked. For example, progress 40 gives "40 " plus that label.
                        fragment.binding.goalText.text = "$progress " +
                            (if (model.progress >= 100) {
                                AppUtils.getLabel(fragment.requireActivity(), "goal_achieved")
                            } else {
                                AppUtils.getLabel(fragment.requireActivity(), "lbs_to_go")
                            })
                    }
                }
            }
        }
    }

    /**
     * A null list is ignored. A null adapter means the items are dropped without error.
     */
    fun invoke(value: List<*>?) {
        when (kind) {
            8 -> {
                value?.let {
                    // For kind 8 the fragment is told the list loaded before the adapter receives
                    // the items.
                    fragment.onListLoaded()
                    fragment.adapter?.setItems(it)
                }
            }

            else -> {
                value?.let {
                    fragment.adapter?.setItems(it)
                }
            }
        }
    }
}
