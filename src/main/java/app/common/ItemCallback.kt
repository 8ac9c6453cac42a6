package app.common

import android.view.View
import android.widget.TextView

/**
 * The toolbar of the screen a monitoring fragment is shown in, when the fragment is given one
 * instead of reaching the activity: back arrow, action button, right menu and title.
 */
interface ItemCallback {
    fun displayBack()

    fun setActionButton(title: String?, clickListener: View.OnClickListener)

    fun setRightMenuEnabled(enabled: Boolean)

    fun setTitleText(type: Int, titleID: String): TextView?
}
