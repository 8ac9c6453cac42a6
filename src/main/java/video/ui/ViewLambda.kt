/*
 * Wraps one view holder and, when invoked with no arguments, runs one action on its view chosen by
 * kind. Kind 0 saves the view hierarchy's state into a new SparseArray and returns it. Kind 1 runs
 * the release block, kind 2 the reset block, and any other kind the update block, each returning
 * Unit.
 */
package video.ui

import android.os.Parcelable
import android.util.SparseArray
import kotlin.jvm.internal.Lambda

/** One class for the view holder's no-argument lambdas; [kind] selects which body runs. */
class ViewLambda(
    holder: ViewHolder<*>,
    kind: Int
) : Lambda<Any>(0), () -> Any {

    @JvmField
    val kind: Int = kind

    @JvmField
    val holder: ViewHolder<*> = holder

    fun runBlock() {
        when (kind) {
            1 -> {
                val view = holder.v
                // The release block runs before ViewHolder.release, so it still sees the holder
                // unreleased.
                holder.releaseBlock.invoke(view)
                ViewHolder.release(holder)
            }

            2 -> {
                val view = holder.v
                holder.resetBlock.invoke(view)
            }

            else -> {
                val view = holder.v
                holder.updateBlock.invoke(view)
            }
        }
    }

    override fun invoke(): Any = when (kind) {
        0 -> {
            val parcelable = SparseArray<Parcelable>()
            val view = holder.v

            view.saveHierarchyState(parcelable)

            parcelable
        }

        else -> {
            runBlock()
            Unit
        }
    }
}
