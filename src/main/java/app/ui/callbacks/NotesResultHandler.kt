/*
 * Applies the results of the notes screen's requests to NotesFragment, with the caseId fixed at
 * construction choosing the reaction. The untyped invoke casts its argument to the type that
 * caseId expects and forwards Boolean and Throwable values to the typed overloads, which switch on
 * caseId again. A value of the wrong type for its caseId fails with a ClassCastException.
 */
package app.ui.callbacks

import android.view.View
import com.d2d.mobile.screens.home.ui.notes.NotesFragment
import common.RequestCallable
import app.socket.AppConstants
import app.dialogs.AppHelper
import app.callbacks2.DialogDismissListener
import observers.FragmentConsumer
import app.common.AppUtils.getStringResourceByName
import app.common.AppUtils.logThrowable
import app.common.AppUtils.stopButtonProgress

class NotesResultHandler(private val fragment: NotesFragment, private val caseId: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            // Cases 0, 2, 4 and 6 take a Boolean, and cases 1, 5, 7 and 9 take a Throwable.
            0 -> invoke(p1 as Boolean)

            1 -> invoke(p1 as Throwable)

            2 -> invoke(p1 as Boolean)

            3 -> {
                val s = p1 as String
                // An empty message, or a fragment without an activity, shows nothing; otherwise
                // the recycler switch is unchecked and the message appears in an error alert.
                if (s.isNotEmpty() && fragment.activity != null) {
                    fragment.binding?.recyclerBinding?.switchView?.isChecked = false
                    AppHelper.showAlertDialog(
                        fragment.requireActivity(),
                        getStringResourceByName(fragment.requireActivity(), "error"),
                        s,
                        getStringResourceByName(fragment.requireActivity(), "ok"),
                        DialogDismissListener(5)
                    )
                }
            }

            4 -> invoke(p1 as Boolean)

            5 -> invoke(p1 as Throwable)

            6 -> invoke(p1 as Boolean)

            7 -> invoke(p1 as Throwable)

            8 -> {
                val sequence = p1 as CharSequence
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    val query = sequence.toString()
                    // Searches off the main thread and hands the result back to the fragment
                    val observer = io.reactivex.rxjava3.core.Single.fromCallable(RequestCallable(viewModel, 23, query))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(FragmentConsumer(15, fragment))
                    // FragmentConsumer receives the search result on the main thread, and the
                    // Disposable is kept in the fragment's pendingDisposables.
                    fragment.pendingDisposables.add(observer)
                }
            }

            9 -> invoke(p1 as Throwable)

            else -> {
                // Any caseId not listed above, including 10 and higher, treats the value as a View
                // visibility constant for the progress view.
                val visibility = p1 as Int
                fragment.progressView?.visibility = visibility
            }
        }
        return Unit
    }

    /**
     * caseId 6 and any other unlisted id fall to the else branch, which handles the add-note
     * result.
     */
    operator fun invoke(b1: Boolean) {
        when (caseId) {
            0 -> {
                if (b1) {
                    AppHelper.showAlertDialog(
                        fragment.requireActivity(),
                        null,
                        getStringResourceByName(
                            fragment.requireActivity(),
                            "something_went_wrong"
                        ),
                        getStringResourceByName(fragment.requireActivity(), "ok"),
                        DialogDismissListener(4)
                    )
                }
            }

            2 -> {
                if ((b1 == true)) {
                    // The screen name is added at most once; monitoring then starts for the
                    // patient_id argument, which must be present.
                    if (AppConstants.trackedScreens.contains("Reviewed Notes").not()) {
                        AppConstants.trackedScreens.add("Reviewed Notes")
                    }
                    fragment.startPatientMonitoring(fragment.arguments?.getString("patient_id")!!)
                }
            }

            4 -> {
                // true swaps the refresh layout for the progress view, and false shows the list
                // again and hides progress.
                if ((b1)) {
                    fragment.binding?.refreshLayout?.visibility = View.INVISIBLE
                    fragment.progressView?.visibility = View.VISIBLE
                } else {
                    fragment.binding?.refreshLayout?.visibility = View.VISIBLE
                    fragment.progressView?.visibility = View.GONE

                }
            }

            else -> {
                // Button progress always stops and the add-note dialog is dismissed first; only
                // true also shows the error alert.
                stopButtonProgress(fragment.requireActivity(), fragment.saveButton!!)
                fragment.addNoteDialog?.dismiss()
                if (b1) {
                    AppHelper.showAlertDialog(
                        fragment.requireActivity(),
                        null,
                        getStringResourceByName(
                            fragment.requireActivity(),
                            "something_went_wrong"
                        ),
                        getStringResourceByName(fragment.requireActivity(), "ok"),
                        DialogDismissListener(6)
                    )
                }
            }
        }
    }

    operator fun invoke(e: Throwable) {

        when (caseId) {
            1 -> {
                fragment.handleError(e)
            }

            5 -> {
                logThrowable(e)
                fragment.handleError(e)
            }

            7 -> {
                stopButtonProgress(fragment.requireActivity(), fragment.saveButton!!)
                fragment.handleError(e)
            }

            else -> {
                // Case 9 and any unlisted id empty the note list, reset emptyState, show the empty
                // text and hide the title before reporting the error.
                fragment.viewModel?.noteAdapter?.run {
                    mData = emptyList()
                    notifyDataSetChanged()
                }
                fragment.viewModel?.emptyState?.set(false)
                fragment.emptyText?.visibility = View.VISIBLE
                fragment.addNoteTitle?.visibility = View.GONE
                fragment.handleError(e)
            }
        }
    }
}
