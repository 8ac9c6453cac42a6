package app.vitalsdashboard

import android.content.Context
import androidx.lifecycle.ViewModel
import app.database.dao.DashboardDaoImpl

/**
 * The vitals dashboard's view model (ViewModelFactory builds it): the dashboard DAO its rows are
 * read through and the application context.
 */
class VitalsDashboardViewModel(
    @JvmField val dao: DashboardDaoImpl,
    context: Context
) : ViewModel() {
    @JvmField
    val appContext: Context = context.applicationContext
}
