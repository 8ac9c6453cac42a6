/*
 * A callback whose mode picks what a value does. Mode 0 ignores it. Mode 1 applies it as the
 * detail progress view's visibility, and throws if the value is null while that view exists. Any
 * other mode ignores the value and posts FragmentTask(fragment, 1) to the main thread after 300
 * ms.
 */
package app.callbacks2

import android.os.Handler
import android.os.Looper

class ChatsRoomsListener(
    private val fragment: ClosedChatsFragment,
    private val mode: Int,
) : (Any?) -> Unit {

    private fun onValueChanged(value: Int?) {
        when (mode) {
            1 -> {
                val root = fragment.binding23?.progressDetail?.root
                if (root != null) {
                    root.visibility = value!!
                }
            }
            else -> Handler(Looper.getMainLooper()).postDelayed(FragmentTask(fragment, 1), 300L)
        }
    }

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {}
            else -> onValueChanged(value as Int?)
        }
    }
}
