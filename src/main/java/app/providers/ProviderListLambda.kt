package app.providers

import android.view.View
import android.widget.Toast
import com.d2d.mobile.model.appointments.provider.ProvidersItem
import com.d2d.mobile.screens.bottom_navigation.appointments.book.provider.ProviderListFragment

/**
 * The booking provider list's steps, by kind: 0 the search text (debounced, off the main thread)
 * narrows the loaded providers by name; 1 a load message of the view model (loadingState) is shown;
 * 2 the load progress (successState, a visibility) shows or hides the progress dialog.
 */
class ProviderListLambda(private val fragment: ProviderListFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val text = value?.toString() ?: ""
                val activity = fragment.activity ?: return
                activity.runOnUiThread {
                    val viewModel = fragment.viewModel ?: return@runOnUiThread
                    viewModel.query = text
                    val all = viewModel.allItems.filterIsInstance<ProvidersItem>()
                    viewModel.adapter.providers = if (text.isEmpty()) all else all.filter {
                        (it.nameWithTitle ?: it.fullName ?: "").contains(text, ignoreCase = true)
                    }
                    viewModel.adapter.notifyDataSetChanged()
                }
            }
            1 -> {
                val message = value as String?
                if (!message.isNullOrEmpty()) {
                    Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                if (value == View.VISIBLE) fragment.showProgressDialog() else fragment.hideProgressDialog()
            }
        }
    }
}
