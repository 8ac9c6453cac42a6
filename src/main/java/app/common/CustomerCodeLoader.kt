package app.common

import java.util.concurrent.Callable

/**
 * Reads the stored customer code for AppUtils.loadStoredValueSync; empty when none is stored.
 */
class CustomerCodeLoader(private val kind: Int) : Callable<String> {
    override fun call(): String = AppUtils.getCustomerCode()
}
