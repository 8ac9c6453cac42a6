/*
 * Builds the appointment screen in code: a full-size list with a centred progress spinner on top
 * of it. The spinner's visibility follows progressVisibility, observed with the view's lifecycle.
 * The adapter belongs to the fragment, so a recreated view reuses it.
 */
package schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.appointments.AppointmentListAdapter

/**
 * A list of appointments shown in the practice's time zone ([timezone]); the progress indicator follows
 * [progressVisibility] (a View visibility value) until the list arrives.
 */
class AppointmentListFragment : Fragment() {
    /**
     * Starts as VISIBLE, so the spinner shows until a caller sets GONE or INVISIBLE.
     */
    @JvmField
    val progressVisibility = MutableLiveData<Int>(View.VISIBLE)

    @JvmField
    val adapter = AppointmentListAdapter()

    @JvmField
    var timezone: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = FrameLayout(context)
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        root.addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val progress = ProgressBar(context)
        // Added after the list, so the FrameLayout draws the spinner over it.
        root.addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        // A null value hides the spinner. The observer is bound to the view's lifecycle, so it
        // stops when the view is destroyed.
        progressVisibility.observe(viewLifecycleOwner) { progress.visibility = it ?: View.GONE }
        return root
    }
}
