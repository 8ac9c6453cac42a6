/*
 * Handles values passed in for the patient list screen, and the type fixed at construction decides
 * how each value is read. Types 0 to 3 cast it to Int? and go through handleState, which drives
 * the RPM timer, the empty view, the loading shimmer or the list refresh. Every other type casts
 * it to PatientRpmTime and passes its four durations to an RpmTimeUpdateTask on a new thread.
 */
package app.patients

import android.animation.ValueAnimator
import android.view.View
import app.rpm.PatientRpmTimer
import app.tasks.RpmTimeUpdateTask
import com.d2d.mobile.model.Patient
import com.d2d.mobile.model.rpm.PatientRpmTime
import com.d2d.mobile.screens.home.ui.patient.PatientListFragment
import com.mdstelehealth.provider.R

class PatientListStateCallback(private val fragment: PatientListFragment, private val type: Int) : (Any?) -> Unit {
    override fun invoke(object2: Any?) {
        when (type) {
            0 -> {
                handleState(object2 as Int?)
            }

            1 -> {
                handleState(object2 as Int?)
            }

            2 -> {
                handleState(object2 as Int?)
            }

            3 -> {
                handleState(object2 as Int?)
            }

            else -> {
                // A null time is ignored; each non-null value starts its own new thread.
                val rpmTime = object2 as PatientRpmTime?
                if (rpmTime != null) {
                    val interactiveTime = rpmTime.interactiveTime
                    val monitorTime = rpmTime.monitorTime
                    val ccmInteractiveTime = rpmTime.ccmInteractiveTime
                    val ccmMonitorTime = rpmTime.ccmMonitorTime
                    val patientId = rpmTime.patientId
                    Thread(
                        RpmTimeUpdateTask(
                            patientId,
                            fragment,
                            interactiveTime,
                            monitorTime,
                            ccmInteractiveTime,
                            ccmMonitorTime
                        )
                    ).start()
                }
            }
        }
    }

    /**
     * Type 3 has no branch of its own here, so it falls into else and refreshes the adapter.
     */
    private fun handleState(object2: Int?) {
        when (type) {
            0 -> {
                // A non-null value becomes the timer's starting value, and the timer's source
                // comes from the view model; null instead reports status 3 to rpmStatusListener,
                // if one is set.
                if (object2 != null) {
                    val timer = PatientRpmTimer.create(fragment.binding.rpmTimeText, object2.toInt())
                    timer.setSource(fragment.getViewModel().rpmTimerSource)
                    timer.start()
                } else {
                    fragment.rpmStatusListener?.notifyStatus(3)
                }
            }

            1 -> {
                // The value is used directly as emptyView's visibility, so a null value throws.
                fragment.binding.emptyStateLayout.emptyView.visibility = object2!!.toInt()
            }

            2 -> {
                // 8 hides the shimmer and shows the list and header, and 0 does the reverse; null
                // or any other value changes no visibility.
                if (object2 != null && object2 == 8) {
                    // stops the loading shimmer only while it is running
                    val shimmerDrawable = fragment.binding.shimmerLayout.shimmerDrawable
                    val animator: ValueAnimator? = shimmerDrawable.valueAnimator
                    if (animator != null && animator.isStarted) {
                        animator.cancel()
                    }
                    fragment.binding.shimmerLayout.visibility = View.GONE
                    fragment.binding.patientListView.visibility = View.VISIBLE
                    fragment.binding.headerLayout.visibility = View.VISIBLE
                } else if (object2 != null && object2 == 0) {
                    fragment.binding.patientListView.visibility = View.GONE
                    fragment.binding.headerLayout.visibility = View.GONE
                    fragment.binding.shimmerLayout.visibility = View.VISIBLE
                    // starts the loading shimmer once it is attached and not yet running
                    val shimmerDrawable = fragment.binding.shimmerLayout.shimmerDrawable
                    val animator: ValueAnimator? = shimmerDrawable.valueAnimator
                    // A non-null callback means the drawable is attached to a view before its
                    // animation starts.
                    if (animator != null && !animator.isStarted && shimmerDrawable.callback != null) {
                        animator.start()
                    }
                }
                // The item click listener is reassigned on every value, whichever branch ran.
                fragment.getViewModel().listAdapter.itemClickListener = fragment
            }

            else -> {
                fragment.getViewModel().listAdapter.updatePatientList(fragment.getViewModel().patients)
                // Only when portrait_only is false and moreContainer is visible is the first
                // patient opened and marked selected.
                if (!fragment.resources.getBoolean(R.bool.portrait_only)) {
                    val binding = fragment.binding
                    if (binding.moreContainer.visibility == View.VISIBLE) {
                        fragment.openPatientDetailFragment(0)
                        fragment.updateSelectedItem(0)
                    }
                }
            }
        }
    }
}
