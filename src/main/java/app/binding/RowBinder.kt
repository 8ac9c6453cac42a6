package app.binding

import androidx.appcompat.widget.SwitchCompat
import app.common.ProviderBaseActivity
import com.mdstelehealth.provider.R

/**
 * Functions that bind a value to the view of the screen holding them (the shrunk name of a merged
 * lambda class, kept because its callers construct it under this name; each kind is one caller).
 * Kind 20, ProviderBaseActivity.setMonitoringView: whether monitoring can be used now; when it can't,
 * the toolbar's monitoring switch is dimmed, disabled and turned off.
 */
class RowBinder(private val kind: Int, private val owner: Any) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            20 -> {
                val activity = owner as ProviderBaseActivity
                val available = value == true
                val switch = activity.findViewById<SwitchCompat?>(R.id.swMonitoring) ?: return Unit
                switch.alpha = if (available) 1f else 0.5f
                switch.isEnabled = available
                if (!available && switch.isChecked) switch.isChecked = false
            }
            24 -> {
                // Kind 24, ChatListAdapter: the live unread count of the row's room, shown beside the name when there is one.
                val item = owner as app.chatlist.CallItem
                val count = (value as Number).toInt()
                item.unreadCount = count.toString()
                item.unreadVisibility = if (count > 0) android.view.View.VISIBLE else android.view.View.GONE
                item.notifyChange()
            }
            27 -> {
                // Kind 27, OtherChatsAdapter: the live unread count of the row's room.
                val item = owner as app.callbacks2.ActivityItem
                item.unreadCount = (value as Number).toInt()
                item.notifyChange()
            }
            22 -> {
                // Kind 22, TimezoneFragment: the search text (debounced, off the main thread)
                // narrows the listed time zones; an empty text lists them all again.
                val fragment = owner as com.d2d.mobile.screens.bottom_navigation.appointments.book.timezone.TimezoneFragment
                val text = value.toString()
                val activity = fragment.activity ?: return Unit
                activity.runOnUiThread {
                    val all = fragment.timezones ?: emptyList<Any?>()
                    val found = ArrayList<Any?>(all.filter { it.toString().contains(text, ignoreCase = true) })
                    fragment.filteredList = found
                    fragment.adapter.items = if (text.isEmpty()) all else found
                    fragment.adapter.notifyDataSetChanged()
                    fragment.binding3?.emptyText?.visibility =
                        if (fragment.adapter.itemCount == 0) android.view.View.VISIBLE else android.view.View.GONE
                }
            }
            26 -> {
                // Kind 26, AppointmentsCompletedFragment: the no-data view follows the visibility
                // its view model posts (completedList) for an empty list.
                val fragment = owner as appointments.AppointmentsCompletedFragment
                val visibility = value as Int? ?: return Unit
                fragment.binding?.emptyBinding?.root?.visibility = visibility
            }
            else -> throw IllegalStateException("No binder of kind $kind")
        }
        return Unit
    }
}
