// Stand-in for the CleverTap SDK's instance lookup under its shrunk name g9.s_2 (CleverTap is not served; see
// stubs/com/clevertap): the instance of an account id, the default one for an empty id.
package g9

import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI

object s_2 {
    @JvmStatic
    fun e(context: Context, accountId: String): CleverTapAPI? =
        if (accountId.isEmpty()) CleverTapAPI.getDefaultInstance(context) else CleverTapAPI.getGlobalInstance(context, accountId)
}
