package app.waiting

import app.health.rx.HealthViewModel
import com.d2d.mobile.screens.home.ProviderHomeActivity
import com.mdstelehealth.provider.R

/**
 * Leaves the waiting room for the home tab (the patient list) when the waiting room is not
 * available to the signed-in provider. The requests the waiting screen's [healthViewModel] still
 * runs are dropped first; with [clearBackStack] the tabs opened on the way are popped, else the
 * home tab is pushed on top of them.
 */
fun ProviderHomeActivity.navigateHome(healthViewModel: HealthViewModel, clearBackStack: Boolean) {
    healthViewModel.disposables.clear()
    val controller = navController ?: return
    if (clearBackStack && controller.popBackStack(R.id.navigation_patients, false)) {
        return
    }
    binding.bottomNav.selectedItemId = R.id.navigation_patients
}
