/*
 * A bottom-sheet screen that lists locations and hands the tapped one back through the listener
 * given at construction. onCreateView inflates the binding, routes row touches to this dialog's
 * click callbacks and obtains LocationsViewModel. It then calls fetchLocations and also subscribes
 * directly to the locations API, whose result goes to ViewModelCallback case 1 on the main thread.
 * That subscription is stored in the view model's disposables. onStart expands the sheet, and
 * onItemClick reads the chosen item from the view model's adapter.
 */
package app.location

import app.analytics.AnalyticsTracker
import app.analytics.CompletionLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.RowClickAndFileCallbacks
import androidx.recyclerview.widget.DividerItemDecoration
import api.LocationsApi
import app.recycler.ValueConsumer as FragmentButtonClickListener
import app.recycler.RecyclerItemTouchListener
import app.recycler.RecyclerClickListener
import app.sheet.ParentScreen
import app.appointment.FunctionConsumer
import com.d2d.mobile.AppApplication
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.LocationBottomSheetBinding
import handlers.ErrorHandlers
import androidx.lifecycle.ViewModelProvider as ModelProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import network.ApiClient
import io.reactivex.rxjava3.schedulers.Schedulers
import app.factory.ViewModelFactory

class ProviderPickerDialog(val sourceName: String, val fragmentButtonClickListener: FragmentButtonClickListener) : ParentScreen(), RecyclerClickListener {

    var binding: LocationBottomSheetBinding? = null
    var viewModel: LocationsViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The analytics event is sent only when the application's domainHelper is set.
        if (AppApplication.domainHelper != null) {
            AnalyticsTracker.validateEvent("Book An Appointment Location Screen Viewed")
        }
        binding = LocationBottomSheetBinding.inflate(inflater, container, false)

        // A vertical divider is drawn between rows.
        binding?.recyclerView?.let {
            it.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        }
        // The dialog itself is handed to the touch listener's callbacks as the
        // RecyclerClickListener, which is how onItemClick and onItemLongClick are reached.
        binding?.recyclerView?.addOnItemTouchListener(
            RecyclerItemTouchListener(
                requireActivity(),
                binding?.recyclerView!!,
                RowClickAndFileCallbacks(1, this)
            )
        )
        val boundBinding = binding!!

        // The view model is scoped to this dialog and built by ViewModelFactory with the hosting
        // activity.
        viewModel = ModelProvider(
            this,
            ViewModelFactory(requireActivity())
        ).get(LocationsViewModel::class.java)
        // Two loads start here. The first is the view model's own fetchLocations. The second is a
        // direct API call that runs on the io scheduler and delivers on the main thread: success
        // goes to ViewModelCallback case 1, errors to ErrorHandlers.fetchError, and completion to
        // CompletionLogger.
        viewModel?.let { viewModel ->

            viewModel.fetchLocations()

            (ApiClient.getRetrofit(false).create(LocationsApi::class.java)).getLocations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    FunctionConsumer(ViewModelCallback(viewModel, 1), 8),
                    FunctionConsumer(ErrorHandlers.fetchError, 9),
                    CompletionLogger(7)
                ).let {
                    // The Disposable is kept in the view model's disposables, so the request's
                    // lifetime is tied to that container rather than to this view.
                    viewModel.disposables.add(it)
                }
        }
        // Binding happens after the block above, so the layout gets the same instance the
        // subscription updates.
        boundBinding.viewModel = viewModel
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // onStart requires the root to be attached to its sheet parent already; the cast fails if
        // that parent is null.
        val bottomSheet = (binding?.root?.parent as View)
        val behavior = BottomSheetBehavior.from<View?>(bottomSheet)
        // Automatic peek height together with STATE_EXPANDED opens the sheet fully instead of at
        // its peek.
        behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** A tapped location is handed to the screen that opened the picker, which then closes. */
    override fun onItemClick(view: View, position: Int) {
        // Nothing happens when the view model or its adapter is missing.
        val locations = viewModel?.adapter?.items ?: return
        // An out-of-range position is ignored instead of indexing past the end. For example,
        // position 3 is ignored when only 3 locations are loaded.
        if (position < 0 || position >= locations.size) return
        fragmentButtonClickListener.onValue(locations[position])
        dismiss()
    }

    override fun onItemLongClick(position: Int) {
        // A long press behaves exactly like a tap, with the dialog's root view passed as the view.
        onItemClick(requireView(), position)
    }
}
