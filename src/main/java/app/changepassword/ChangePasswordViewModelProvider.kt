package app.changepassword

import app.health.rx.HealthViewModel
import app.lifecycle.ModelProvider
import com.d2d.mobile.screens.change_password.ChangePasswordActivity

class ChangePasswordViewModelProvider(
    val activity: ChangePasswordActivity,
    val mode: Int
) : () -> Any? {

    /**
     * Mode 0 builds a HealthViewModel and every other mode a DisposingViewModel, both scoped to
     * the activity.
     */
    override fun invoke(): Any? {
       return when(mode){
           0 -> {
               ModelProvider(activity).create(HealthViewModel::class.java)
           }

           else -> {
               ModelProvider(activity).create(DisposingViewModel::class.java)
           }
       }
    }
}
