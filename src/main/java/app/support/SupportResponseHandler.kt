/*
 * Ends the Send button's progress and shows the response message in an OK alert. Only error ==
 * false attaches DialogActionListener(2, fragment); true or null uses DialogAction(9).
 */
package app.support

import app.common.AppUtils
import app.common.DialogAction
import app.dialogs.AppHelper
import com.d2d.mobile.global.DialogActionListener
import com.d2d.mobile.model.support.SupportResponse
import com.d2d.mobile.screens.bottom_navigation.more.support.SupportFragment

class SupportResponseHandler(val fragment: SupportFragment) : Function1<SupportResponse, Unit> {
    override fun invoke(response: SupportResponse) {
        // Progress stops before either dialog, whatever the outcome.
        AppUtils.stopButtonProgress(
            fragment.requireActivity(),
            fragment.binding.btnSend
        )
        if (response.error == false) {
            AppHelper.showAlertDialog(fragment.requireActivity(), null, response.inputData.message, AppUtils.getLabel(fragment.requireActivity(), "ok"),
                DialogActionListener(2, fragment))
        } else {
            AppHelper.showAlertDialog(fragment.requireActivity(), null, response.inputData.message, AppUtils.getLabel(fragment.requireActivity(), "ok"), DialogAction(9))
        }
    }
}
