/*
 * Fills a four-page ViewPager walkthrough: each page is inflated from one layout and given a step
 * image plus title and description texts fetched by key through AppUtils.getLabel. The inflated
 * view itself is the page key, so instantiateItem returns it, isViewFromObject compares against it
 * and destroyItem removes it.
 */
package app.walkthrough

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import app.common.AppUtils

import com.d2d.mobile.screens.walk_through.WalkThroughActivity
import com.mdstelehealth.provider.R
import com.mdstelehealth.provider.R.id as ViewIds

class WalkThroughAdapter(activity: WalkThroughActivity) : PagerAdapter() {

    val context: Context = activity
    val inflater = activity
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * The cast assumes item is the ConstraintLayout root returned by instantiateItem.
     */
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as ConstraintLayout)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Not attached here; it is added to the container only after its views are filled.
        val itemView = inflater.inflate(R.layout.item_walk_through, container, false)

        val ivMainImage = itemView.findViewById<View>(ViewIds.ivMainImage) as ImageView
        val tvTitle = itemView.findViewById<View>(ViewIds.tvTitle) as TextView
        val tvDesc = itemView.findViewById<View>(ViewIds.tvDesc) as TextView

        val context = this.context

        // Each position selects its own drawable and label keys; for example, position 1 shows
        // step 2.
        when {
            position == 0 -> {
                ivMainImage.setImageResource(R.drawable.ic_walk_through_step_1)
                tvTitle.text =
                    AppUtils.getLabel(context, "walk_through_step_1_title")
                tvDesc.text = AppUtils.getLabel(context, "walk_through_step_1_desc")
            }

            position == 1 -> {
                ivMainImage.setImageResource(R.drawable.ic_walk_through_step_2)
                tvTitle.text =
                    AppUtils.getLabel(context, "walk_through_step_2_title")
                tvDesc.text = AppUtils.getLabel(context, "walk_through_step_2_desc")
            }

            position == 2 -> {
                ivMainImage.setImageResource(R.drawable.ic_walk_through_step_3)
                tvTitle.text =
                    AppUtils.getLabel(context, "walk_through_step_3_title")
                tvDesc.text = AppUtils.getLabel(context, "walk_through_step_3_desc")
            }

            else -> {
                ivMainImage.setImageResource(R.drawable.ic_walk_through_step_4)
                tvTitle.text =
                    AppUtils.getLabel(context, "walk_through_step_4_title")
                tvDesc.text = AppUtils.getLabel(context, "walk_through_step_4_desc")
            }
        }

        // The pager expects instantiateItem to attach the page itself.
        container.addView(itemView)

        return itemView
    }

    /**
     * Matches the page whose key is this same view, since instantiateItem returns the view as its
     * key.
     */
    override fun isViewFromObject(view: View, item: Any) = view == item as ConstraintLayout

    override fun getCount() = 4
}
