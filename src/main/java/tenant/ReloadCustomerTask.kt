package tenant

import app.common.AppFlags
import app.common.AppUtils
import app.common.ProviderBaseActivity
import app.dialogs.AppHelper
import com.d2d.mobile.database.AppDatabase
import app.home.HomeViewModel
import app.util.GlobalState
import com.d2d.mobile.model.tenants.Customer
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClient
import network.api.ServiceApi

/**
 * HomeViewModel.reloadCustomer's work: the provider's assigned customers are loaded again and the
 * current customer is chosen among them: the one given (the combined Everything customer too), else
 * (findInQueue) the one whose code is stored, else the default one, else the first. Its code becomes the
 * current customer code, it is the selected one, and the home screens refresh their tenant list on
 * resume; a customer given (chosen from the drawer) opens the home that fits it.
 */
class ReloadCustomerTask(
    private val customer: Customer?,
    private val viewModel: HomeViewModel,
    private val findInQueue: Boolean,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val customers = withContext(Dispatchers.IO) {
            val request: Observable<com.d2d.mobile.model.tenants.CustomersResponse> =
                ApiClient.getRetrofit(false).create(ServiceApi::class.java).getAssignedCustomers(AppFlags.userId)
            request.blockingFirst().inputData ?: emptyList()
        }
        val wanted = customer?.unique_code ?: if (findInQueue) AppUtils.getCustomerCode() else null
        // The combined customer (Everything) is the app's own, never among the assigned ones: given, it is the one.
        val selected = customer?.takeIf { AppHelper.isEverythingCustomer(it) }
            ?: customers.firstOrNull { !wanted.isNullOrEmpty() && it.unique_code == wanted }
            ?: customers.firstOrNull { it.is_default == true }
            ?: customers.firstOrNull()
            ?: return
        val code = selected.unique_code ?: ""
        withContext(Dispatchers.IO) {
            AppUtils.saveCustomerCode(code)
            AppDatabase.getInstance().customerDao().selectCustomer(code)
        }
        AppFlags.customerCode = code
        GlobalState.customersChanged = true
        // A customer chosen from the drawer opens the home that fits it (the combined home for Everything).
        if (customer != null) ProviderBaseActivity.startHomeActivity(viewModel.context as ProviderBaseActivity, false)
    }
}
