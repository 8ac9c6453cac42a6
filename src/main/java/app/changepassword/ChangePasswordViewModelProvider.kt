/*
 * Creates one of two ViewModels scoped to the activity, chosen by mode. Mode 0 gives
 * HealthViewModel and any other mode gives DisposingViewModel.
 */
package app.changepassword

import app.health.rx.HealthViewModel
import androidx.lifecycle.ViewModelProvider
import com.d2d.mobile.screens.change_password.ChangePasswordActivity

class ChangePasswordViewModelProvider(
    val activity: ChangePasswordActivity,
    val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
       return when(mode){
           0 -> {
               ViewModelProvider(activity).get(HealthViewModel::class.java)
           }

           else -> {
               ViewModelProvider(activity).get(DisposingViewModel::class.java)
           }
       }
    }
}
