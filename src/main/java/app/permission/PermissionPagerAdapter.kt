/*
 * Supplies the pages of a permission-request pager. Each page inflates the same layout and fills
 * its image, title, message and instruction for either camera-and-microphone or notification
 * access. A screen-view event is logged only when a domain helper is present. The page count and
 * each page's content both follow from the isNotification and refer flags, so the two must stay in
 * step.
 */
package app.permission

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager.widget.PagerAdapter
import app.analytics.AnalyticsTracker
import app.common.AppUtils
import com.d2d.mobile.AppApplication
import com.mdstelehealth.provider.R

class PermissionPagerAdapter(
    private val context: Context,
    private val isNotification: Boolean,
    private val refer: Boolean,
) : PagerAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * There are two pages, camera/mic and then notification, only when neither flag is set;
     * otherwise there is one page. Example: isNotification=false and refer=true gives 1 page, and
     * position 0 then shows camera/mic.
     */
    override fun getCount(): Int = if ( !isNotification && !refer ) 2 else 1

    /**
     * The page key is the inflated view itself. The cast requires the layout root to be a
     * LinearLayoutCompat.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean =
            view === any as LinearLayoutCompat

    override fun instantiateItem(viewGroup: ViewGroup, mPosition: Int): Any {
                val iView =
                    inflater.inflate(R.layout.item_manage_permission, viewGroup, false)
                val ivPermission: AppCompatImageView = iView.findViewById(R.id.ivPermission)!!
        val tvPermissionTitle: TextView = iView.findViewById<View>(R.id.tvPermissionTitle) as AppCompatTextView
        val tvPermissionMessage: TextView = iView.findViewById<View>(R.id.tvPermissionMessage) as AppCompatTextView
        val tvPermissionInstruction: TextView = iView.findViewById<View>(R.id.tvPermissionInstruction) as AppCompatTextView
        // Any position other than 0 is the notification page, which exists only in the two-page
        // case.
        if ( mPosition != 0 ) {
            if ( AppApplication.domainHelper!= null ) AnalyticsTracker.validateEvent("Notification Permission Screen Viewed")
            ivPermission.setImageResource(R.drawable.ic_notification_permission)
            tvPermissionTitle.text = AppUtils.getLabel(context, "permission_notification_title")
            tvPermissionMessage.text = AppUtils.getLabel(
                context,
                "notification_message"
            )
            tvPermissionInstruction.text = AppUtils.getLabel(
                context,
                "notification_instruction"
            )
        } else {
            // At position 0, isNotification selects notification content instead of camera/mic,
            // which covers the single notification page.
            if (!isNotification) {
                if ( AppApplication.domainHelper!= null ) AnalyticsTracker.validateEvent("Microphone & Camera Permission Screen Viewed")
                ivPermission.setImageResource(R.drawable.ic_camera_mic_permission)
                    tvPermissionTitle.setText(
                        AppUtils.getLabel(
                            context,
                            "permission_camera_and_microphone_title"
                        )
                    )
                tvPermissionMessage.text = AppUtils.getLabel(
                    context,
                    "camera_and_mic_message"
                )
                tvPermissionInstruction.text = AppUtils.getLabel(
                    context,
                    "camera_and_mic_instruction"
                )
            } else {
                if ( AppApplication.domainHelper!= null ) AnalyticsTracker.validateEvent("Notification Permission Screen Viewed")
                ivPermission.setImageResource(R.drawable.ic_notification_permission)
                tvPermissionTitle.text = AppUtils.getLabel(
                    context,
                    "permission_notification_title"
                )
                tvPermissionMessage.text = AppUtils.getLabel(
                    context,
                    "notification_message"
                )
                tvPermissionInstruction.text = AppUtils.getLabel(
                    context,
                    "notification_instruction"
                )
            }
        }
        // PagerAdapter expects instantiateItem to add the page view to the container. The returned
        // view is also the key that isViewFromObject compares.
        viewGroup.addView(iView)

        return iView
    }

    /**
     * Removes the page by its key, which is the view added in instantiateItem.
     */
    override fun destroyItem(viewGroup: ViewGroup, mPosition: Int, any: Any) {
        viewGroup.removeView(any as LinearLayoutCompat)
    }
}
