package app.common

/**
 * Stores the selected customer code off the main thread (AppUtils.runOnNewThread): the code becomes
 * the current one and the one before it is kept as the previous code. A null code counts as none.
 */
class CustomerSyncTask(private val customerCode: String?, private val kind: Int) : Runnable {
    override fun run() {
        val code = customerCode ?: ""
        AppUtils.saveCustomerCode(code)
        AppFlags.customerCode = code
    }
}
