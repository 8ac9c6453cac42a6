/*
 * Dispatches results and errors for the add-note fragment, with the constructor kind choosing what
 * happens. The generic invoke is the entry point. It casts the value to Boolean for kinds 0, 3 and
 * 7 and to Throwable for kinds 1, 2, 4, 5, 6 and 9. Kind 8 runs a note-template search, and any
 * other kind is taken as an Int visibility for the alerts empty view. Error kinds reset the save
 * button, hide history sections or clear search results before reporting.
 */
package app.melvotra

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

import io.reactivex.rxjava3.schedulers.Schedulers

import android.app.Dialog
import android.view.View
import app.actions.FragmentAction
import app.common.AppUtils
import app.common.DialogAction
import app.dialogs.AppHelper
import app.tasks.DeferredTask
import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton
import com.d2d.mobile.global.DialogActionListener
import kotlin.jvm.functions.Function1

/** Callbacks of [AddMelvoTraFragment]; [kind] selects which callback this instance performs. */
internal class AlertsStateHandler(private val fragment: AddMelvoTraFragment, private val kind: Int) : Function1<Any?, Unit> {

    /**
     * In the error overload, kind 9 and any unlisted kind land in the else branch, which resets
     * the template search.
     */
    fun invoke(error: Throwable) {
        when (kind) {
            1 -> fragment.handleError(error)
            2 -> {
                AppUtils.logError(error)
                fragment.handleError(error)
            }
            4 -> {
                val button: CircularProgressButton? = fragment.saveButton
                // The save button leaves its progress state before the error is reported.
                AppUtils.resetProgressButton(fragment.requireActivity(), button!!)
                fragment.handleError(error)
            }
            // Kinds 5 and 6 only hide the alert-history or note-history section and never call the
            // error handler.
            5 -> {
                fragment.headingView?.visibility = View.GONE
                fragment.historyRecyclerView?.visibility = View.GONE
            }
            6 -> {
                fragment.noteHistoryHeadingView?.visibility = View.GONE
                fragment.noteHistoryRecyclerView?.visibility = View.GONE
            }
            else -> {
                // Clears the template list, marks searching as finished, and shows the no-results
                // view with the spinner hidden.
                val adapter = fragment.noteViewModel?.templateAdapter
                if (adapter != null) {
                    adapter.items = emptyList()
                    adapter.notifyDataSetChanged()
                }
                fragment.noteViewModel?.isSearching?.postValue(false)
                fragment.noResultsView?.visibility = View.VISIBLE
                fragment.searchProgressView?.visibility = View.GONE
                fragment.handleError(error)
            }
        }
    }

    /**
     * In the flag overload, kind 7 and any unlisted kind fall to the else branch, which toggles
     * the loading overlay.
     */
    fun invoke(flag: Boolean) {
        when (kind) {
            // For kind 0 a false flag does nothing, and a true flag shows the generic failure
            // dialog.
            0 -> if (flag) {
                AppHelper.showAlertDialog(
                    fragment.requireActivity(),
                    null,
                    AppUtils.getLabel(fragment.requireActivity(), "something_went_wrong"),
                    AppUtils.getLabel(fragment.requireActivity(), "ok"),
                    DialogAction(26)
                )
            }
            // Kind 3 ends a save. The button and progress dialog are reset first; then a true flag
            // shows the failure dialog and false shows the success dialog, whose listener is bound
            // to the fragment.
            3 -> {
                val button: CircularProgressButton? = fragment.saveButton
                AppUtils.resetProgressButton(fragment.requireActivity(), button!!)
                val dialog: Dialog? = fragment.progressDialog
                dialog?.dismiss()
                if (flag) {
                    AppHelper.showAlertDialog(
                        fragment.requireActivity(),
                        null,
                        AppUtils.getLabel(fragment.requireActivity(), "something_went_wrong"),
                        AppUtils.getLabel(fragment.requireActivity(), "ok"),
                        DialogAction(27)
                    )
                } else {
                    AppHelper.showAlertDialog(
                        fragment.requireActivity(),
                        null,
                        AppUtils.getLabel(fragment.requireActivity(), "addnote_success"),
                        AppUtils.getLabel(fragment.requireActivity(), "ok"),
                        DialogActionListener(8, fragment)
                    )
                }
            }
            else -> if (flag) {
                // INVISIBLE keeps the content's layout space while loading, so the layout keeps
                // its size.
                fragment.contentView?.visibility = View.INVISIBLE
                fragment.loadingView?.visibility = View.VISIBLE
            } else {
                fragment.contentView?.visibility = View.VISIBLE
                fragment.loadingView?.visibility = View.GONE
            }
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0, 3, 7 -> invoke(value as Boolean)
            1, 2, 4, 5, 6, 9 -> invoke(value as Throwable)
            8 -> {
                val text = value as CharSequence
                val viewModel = fragment.noteViewModel
                // With no note view model the query is ignored.
                if (viewModel != null) {
                    val query = text.toString()
                    // Runs the query asynchronously; the subscription is tracked for disposal.
                    val search = Single.fromCallable(DeferredTask(viewModel, 18, query)).subscribeOn(Schedulers.computation())
                    val observed: Single<Any> = search.observeOn(AndroidSchedulers.mainThread())
                    // No error consumer is supplied, so a failed search goes to RxJava's global
                    // error handler.
                    val observer = ConsumerSingleObserver<Any>(FragmentAction(7, fragment), Functions.ON_ERROR_MISSING)
                    observed.subscribe(observer)
                    fragment.compositeDisposable.add(observer)
                }
            }
            else -> {
                // Any other kind expects an Int such as View.GONE and applies it to the
                // empty-state root only when the whole binding chain is non-null.
                val visibility = value as Int
                val emptyView = fragment.alertsBinding?.emptyBinding?.root
                if (emptyView != null) {
                    emptyView.visibility = visibility
                }
            }
        }
    }
}
