/*
 * Copies a consent switch's new state onto the ConsentItem held in its tag, then runs
 * DispatchRunnable mode 14 with that item on a new thread.
 */
package app.signup.callbacks

import android.widget.CompoundButton
import com.d2d.mobile.model.consent.ConsentItem
import app.melvotra.DispatchRunnable

class ConsentToggleListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val item = buttonView.getTag() as ConsentItem
        item.isChecked = isChecked
        Thread(DispatchRunnable(14, item)).start()
    }
}
