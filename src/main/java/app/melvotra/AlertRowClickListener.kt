/*
 * Click handler for an alert row in AlertsAdapter. Kind picks the action code that is sent to the
 * adapter's listener, together with the Alert held in the actions container's tag.
 */
package app.melvotra

import android.view.View
import app.databinding.SwipeItemBinding
import com.d2d.mobile.model.alert.Alert

class AlertRowClickListener : View.OnClickListener {

    val binding: SwipeItemBinding
    val owner: AlertsAdapter
    val kind: Int

    constructor(owner: AlertsAdapter, binding: SwipeItemBinding) {
        // The two-argument constructor uses kind 2, which reaches the else branch: no swipe close,
        // and action code 0.
        this.kind = 2
        this.owner = owner
        this.binding = binding
    }

    constructor(binding: SwipeItemBinding, owner: AlertsAdapter, kind: Int) {
        this.kind = kind
        this.binding = binding
        this.owner = owner
    }

    /**
     * Kinds 0 and 1 close the swipe layout and send codes 1 and 0 respectively. A null listener
     * skips the callback but not the close, and a tag that is not an Alert fails the cast.
     */
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                this.binding.swipeLayout.close()
                val listener = this.owner.listener
                if (listener != null) {
                    val alert = this.binding.actionsContainer.tag as Alert
                    listener.onAction(1, alert)
                }
            }
            1 -> {
                this.binding.swipeLayout.close()
                val listener = this.owner.listener
                if (listener != null) {
                    val alert = this.binding.actionsContainer.tag as Alert
                    listener.onAction(0, alert)
                }
            }
            else -> {
                val listener = this.owner.listener
                if (listener != null) {
                    val alert = this.binding.actionsContainer.tag as Alert
                    listener.onAction(0, alert)
                }
            }
        }
    }
}
