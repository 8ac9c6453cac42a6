package common

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import app.callbacks4.ResultHandler
import app.chat.ChatSocketManager
import app.common.AppFlags
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import network.ApiClient
import network.api.ServiceApi

/**
 * The positive button of the logout / delete-account dialog (ChatSocketManager.showLogoutDialog).
 * Logout ends the session on the backend and opens the login screen; delete-account asks the
 * backend to delete the account first, then leaves the same way. Failures go to ResultHandler
 * (a toast and a log line) and the user stays signed in.
 */
class LogoutClickListener(
    private val activity: FragmentActivity,
    private val deleteAccount: Boolean
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (!deleteAccount) {
            ChatSocketManager.observeSessionState(false)
            return
        }
        ApiClient.getRetrofit().create(ServiceApi::class.java).deleteProvider(AppFlags.userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { if (!activity.isFinishing) ChatSocketManager.redirectToLogin(false, false) },
                { ResultHandler.deleteAccountErrorHandler.invoke(it) }
            )
    }
}
