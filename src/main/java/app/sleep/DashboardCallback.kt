/*
 * Updates a sleep progress screen according to type. Type 0 takes an Int, where 0 marks a med
 * plan, redraws the fragment and has the detail view model fetch data for it; other types take a
 * dashboard card model. Generic card fields are written first, then sleep-specific text, icon and
 * tint overwrite several of them, so the order of the two blocks matters. Card updates happen only
 * while the activity is attached.
 */
package app.sleep

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Html
import androidx.core.content.ContextCompat
import app.common.AppUtils
import app.util.IdConverter
import com.d2d.mobile.model.DashboardDataModel
import com.mdstelehealth.provider.R

class DashboardCallback(
    private val type: Int,
    private val fragment: SleepProgressFragment
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val value = p1 as Int?
                try {
                    // Failures here, including a null value reaching the non-null assertion, are
                    // printed and swallowed, so the fetch below is still attempted.
                    fragment.hideLoading()
                    val isMedPlan = value == 0
                    fragment.resetViews()
                    fragment.showData(
                        isMedPlan,
                        value!!
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                if (fragment.detailViewModel != null) {
                    fragment.detailViewModel!!.fetchData(value!!)
                }
            }
            else -> (p1 as DashboardDataModel?)?.let {
                    if(fragment.activity!=null) {
                        fragment.binding.tvTitle.text =

                            AppUtils.getLabel(fragment.requireActivity(),
                                it!!.title)
                        fragment.binding.tvValue.text =
                            it.value1.trim()
                                .toString()
                        // Only the exact unit kg/m^2 becomes HTML with a superscript 2; other
                        // units are shown as they are.
                        if (!IdConverter.isBlank(it.unit) && it.unit.equals("kg/m^2")) {
                            fragment.binding.tvUnit.text =
                                    Html.fromHtml("kg/m<sup><small>2</small></sup>")
                        } else {
                            fragment.binding.tvUnit.text = (it.unit)
                        }
                        // The icon is found by drawable name at run time; an unknown name yields
                        // resource id 0.
                        fragment.binding.ivIcon.setImageResource(
                            fragment.requireActivity().resources.getIdentifier(
                                it.image_name,
                                "drawable",
                                fragment.requireActivity().packageName
                            )
                        )
                        // A missing timestamp clears the date instead of keeping an old one.
                        fragment.binding.tvLastUpdated.text =(
                                if(it.last_updated!=null)AppUtils.formatDateMonthDay(
                                    it.last_updated!!.toLong()) else null
                                )
                        // A five-character color such as #1A2B keeps its last four characters
                        // behind #00, giving #001A2B, which parseColor reads as #RRGGBB; the
                        // model's color is changed in place.
                        if (it.color.length.equals(5)) {
                            val color_code = it.color.substring(1, 5)
                            it.color = "#00" + color_code
                        }
                        fragment.binding.progressBar.progressTintList  = (ColorStateList.valueOf(
                                Color.parseColor(it.color)
                            ))

                        // Progress is capped at 100; lower values pass through unchanged.
                        fragment.binding.progressBar.progress =( if (it.progress > 100) 100 else it.progress)
                    }

                    if (fragment.activity == null) return@let

                    // Runs only while the activity is attached, so the generic card text above is
                    // always replaced with sleep-specific values.
                    fragment.binding.tvUnit.text =("")

                    // Percentage text is set only strictly between 0 and 100; at 0 or 100 the
                    // field keeps its previous text.
                    if (it!!.progress < 100 && it.progress > 0){
                        fragment.binding.tvProgress.text =( it.progress.toString() + "% "
                                + androidx.navigation.compose.VitalLabelsAndHelpers.s(
                            it.progress, fragment.requireActivity()))
                    }

                    // A blank value1 counts as zero minutes.
                    val value1String =
                            if (!IdConverter.isBlank(it.value1)) it.value1 else "0"
                    // value1 is read as minutes: 135 gives 2 hours and 15 minutes, shown with
                    // localized labels.
                    val hours = value1String.toInt() / 60
                    val minutes = value1String.toInt() % 60


                    fragment.binding.tvValue.text =(
                            hours.toString() + " " + AppUtils.getLabel(fragment.requireActivity(),"hours") + " " + minutes
                                    + " " + AppUtils.getLabel(fragment.requireActivity(),"minutes")
                            )
                    fragment.binding.tvUnit.text =("")
                    // The fixed sleep icon, its tint and the bar tint below replace the name-based
                    // icon and the parsed color above.
                    fragment.binding.ivIcon.setImageResource(
                        R.drawable.ic_sleep_asset
                    )
                    fragment.binding.ivIcon.setColorFilter(
                        ContextCompat.getColor(
                            fragment.requireActivity(),
                            R.color.sleep_color
                        ), PorterDuff.Mode.SRC_IN
                    )

                    fragment.binding.progressBar. progressTintList=(ColorStateList.valueOf(
                            ContextCompat.getColor(
                                fragment.requireActivity(),
                                R.color.sleep_color
                            ))
                        )

            }
        }
    }
}
