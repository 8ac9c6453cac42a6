package app.home

import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import app.common.AppUtils
import app.common.ProviderBaseActivity
import app.core.FeatureFlags
import app.dialogs.AppHelper
import com.d2d.mobile.model.tenants.Customer
import com.d2d.mobile.model.user_login.LoginData
import com.d2d.mobile.screens.home.CombineProviderHomeActivity
import com.d2d.mobile.screens.home.ProviderHomeActivity
import com.google.android.material.badge.BadgeDrawable
import io.reactivex.rxjava3.functions.Consumer

/**
 * The home screens' stream and LiveData callbacks, by kind: 0 the signed-in profile (provider home)
 * or the chosen practice (combined home) fills the toolbar's user block; 1 a chat event and 2 the
 * unread chats (combined home) or the stored roles (provider home, which re-applies the role's
 * access) set the chat badge; 3 a view model result message is shown; 4 the customer count opens
 * the tenant drawer only when there is more than one customer; 5 a finished video call updates
 * the call overlay; 6 a video call problem is shown in a message dialog.
 */
internal fun onHomeEvent(
    activity: ProviderBaseActivity,
    chatBadge: BadgeDrawable?,
    drawer: DrawerLayout,
    titleSuffix: String,
    kind: Int,
    value: Any?
) {
    when (kind) {
        0 -> when (value) {
            is LoginData -> activity.setUserProfileData(
                value.full_name ?: "", (value.provider_title ?: value.user_type ?: "") + titleSuffix, value.photo ?: ""
            )
            is Customer -> activity.setUserProfileData((value.customer_name ?: "") + titleSuffix, null, value.logo ?: "")
        }
        1, 2 -> {
            if (kind == 2 && activity is ProviderHomeActivity) {
                FeatureFlags.refreshAccess(value as? List<*>)
                activity.localizeMenuTitles()
                return
            }
            val count = when (value) {
                is Number -> value.toInt()
                is Collection<*> -> value.size
                else -> 0
            }
            if (chatBadge != null) {
                chatBadge.number = count
                chatBadge.isVisible = count > 0
            }
        }
        3 -> {
            val message = value?.toString()
            if (!message.isNullOrEmpty()) AppUtils.showToast(activity, message)
        }
        4 -> {
            val count = (value as? Number)?.toInt() ?: 0
            drawer.setDrawerLockMode(
                if (count > 1) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            )
        }
        5 -> activity.updateCallOverlay()
        6 -> AppHelper.showMessageDialog(activity, null, value?.toString() ?: AppUtils.getLabel(activity, "something_went_wrong"))
        else -> throw IllegalArgumentException("no home callback for kind $kind")
    }
}

/** ProviderHomeActivity's callbacks (see onHomeEvent), as a LiveData observer and an Rx consumer. */
class ProviderHomeCallback(private val activity: ProviderHomeActivity, private val kind: Int) :
    Observer<Any?>, Consumer<Any> {
    override fun onChanged(value: Any?) {
        onHomeEvent(activity, activity.chatBadgeOrNull(), activity.binding.rootDrawer, activity.titleSuffix(), kind, value)
    }

    override fun accept(value: Any) = onChanged(value)
}

/** CombineProviderHomeActivity's callbacks (see onHomeEvent), wrapped by FunctionCallback/ObserverCallback. */
class CombineProviderHomeCallback(private val activity: CombineProviderHomeActivity, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onHomeEvent(activity, activity.chatBadge, activity.binding.rootDrawer,
            CombineProviderHomeActivity.practiceSuffix(activity), kind, value)
    }
}
