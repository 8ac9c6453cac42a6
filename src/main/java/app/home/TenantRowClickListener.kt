package app.home

import android.view.View
import app.recycler.RecyclerClickListener
import app.tenants.TenantsViewModel
import com.d2d.mobile.screens.home.CombineProviderHomeActivity
import com.d2d.mobile.screens.home.ProviderHomeActivity

/**
 * A tap on a row of the home screens' tenant drawer (the customers the provider works for): the
 * tapped customer becomes the current one (HomeViewModel.onCustomerSelected) and the drawer
 * closes. A long press selects the same way.
 */
class TenantRowClickListener(private val activity: Any) : RecyclerClickListener {
    override fun onItemClick(view: View, position: Int) = select(position)

    override fun onItemLongClick(position: Int) = select(position)

    private fun select(position: Int) {
        val tenants: TenantsViewModel?
        val home: HomeViewModel?
        when (activity) {
            is ProviderHomeActivity -> {
                tenants = activity.tenantViewModel; home = activity.providerViewModel
                activity.binding.rootDrawer.closeDrawers()
            }
            is CombineProviderHomeActivity -> {
                tenants = activity.tenantViewModel; home = activity.providerViewModel
                activity.binding.rootDrawer.closeDrawers()
            }
            else -> throw IllegalArgumentException("not a home screen: $activity")
        }
        val customer = tenants?.adapter?.getCustomer(position) ?: return
        home?.onCustomerSelected(customer)
    }
}
