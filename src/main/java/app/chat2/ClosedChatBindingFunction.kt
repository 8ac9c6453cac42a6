/*
 * Binds an inflated view to PatientListBindingBase via DataBindingUtil; a null result throws at
 * the !!.
 */
package app.chat2

import android.view.View
import app.databinding.PatientListBindingBase
import androidx.databinding.DataBindingUtil

object ClosedChatBindingFunction :
    Function1<View, PatientListBindingBase> {
    override fun invoke(view: View): PatientListBindingBase {
        return DataBindingUtil.bind<PatientListBindingBase>(view)!!
    }
}
