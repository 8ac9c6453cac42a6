package app.waiting

import androidx.lifecycle.ViewModelProvider
import app.factory.ViewModelFactory
import app.health.rx.HealthViewModel
import app.home.HomeViewModel
import com.d2d.mobile.screens.home.ui.waiting.WaitingFragment

/**
 * Provides the ViewModel instance selected by [mode] for a [WaitingFragment].
 *
 * @property waitingFragment Target [WaitingFragment] requesting the ViewModel.
 */
class WaitingViewModelProvider(
    private val waitingFragment: WaitingFragment,
    private val mode: Int
) : () -> Any {

    /**
     * Mode 0 needs the fragment attached, since requireActivity throws otherwise; the factory gets
     * only a context, with param and patientId left at their empty defaults.
     */
    override fun invoke(): Any = when (mode) {
        0 -> ViewModelProvider(
            waitingFragment,
            ViewModelFactory(
                waitingFragment.requireActivity()
            )
        ).get(HomeViewModel::class.java)

        else -> ViewModelProvider(waitingFragment).get(
            HealthViewModel::class.java
        )
    }
}
