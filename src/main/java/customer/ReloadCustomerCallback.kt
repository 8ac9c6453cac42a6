package customer

import app.home.HomeViewModel
import app.logging.ErrorLogger
import com.d2d.mobile.model.tenants.Customer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The exception handler of HomeViewModel.reloadCustomer's coroutine: a failed reload is logged
 * (with the customer asked for) and the current customer stays as it was.
 */
class ReloadCustomerCallback(
    private val customer: Customer?,
    private val findInQueue: Boolean,
    private val viewModel: HomeViewModel,
    private val kind: Int
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.logError("reloadCustomer error (${customer?.unique_code ?: "stored"}, findInQueue=$findInQueue): ", exception, false)
    }
}
