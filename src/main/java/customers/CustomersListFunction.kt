/*
 * Works as a one-argument callback whose branch is fixed by caseId. Case 0 takes a customer list
 * and pushes it into the adapter. Any other case treats the argument as a Throwable and logs it.
 * Both cases clear the loading flag and post error code 8.
 */
package customers

import app.common.AppUtils
import app.logging.Logger2
import com.d2d.mobile.model.tenants.Customer

class CustomersListFunction(
    private val viewModel: CustomerListViewModel,
    private val caseId: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                // A null or empty list changes nothing, so isLoading stays set and the adapter
                // keeps its old items.
                val customerList = p1 as ArrayList<Customer>?
                if (customerList != null && customerList.isNotEmpty()) {
                    viewModel.isLoading.set(false)
                    viewModel.errorLiveData.value = 8
                    viewModel.customerAdapter.items = customerList
                    viewModel.customerAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                // Any non-zero caseId lands here, and a p1 that is not a Throwable fails this cast
                // before anything is logged.
                val error = p1 as Throwable
                AppUtils.logThrowable(error)
                viewModel.isLoading.set(false)
                viewModel.errorLiveData.value = 8
                Logger2.logWithTag(
                    "CustomersViewModel",
                    "getAllCustomers error: $error"
                )
            }
        }
        return Unit
    }
}
