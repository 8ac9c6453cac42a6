package app.home

import android.view.View
import android.widget.TextView
import app.databinding.TabbedListBindingBase
import com.mdstelehealth.provider.R

/** The waiting room's warning strip of fragment_waiting (lnWarning) that TaskRunnable kind 14 shows or hides. */
val TabbedListBindingBase.warningLayout: View
   get() = root.findViewById<View>(R.id.lnWarning)!!

/** The warning text inside it (tvWarning), with the clickable customer link. */
val TabbedListBindingBase.warningText: TextView
   get() = root.findViewById<TextView>(R.id.tvWarning)!!
