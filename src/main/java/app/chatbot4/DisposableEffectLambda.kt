/*
 * A one-argument lambda over a shared ObjectRef. Variant 0 ignores its argument and returns
 * n.c_2(11, ref). Any other variant casts the argument to zt.k_2, stores it in ref.element and
 * returns Unit, so instances built on the same ref see that write.
 */
package app.chatbot4

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class DisposableEffectLambda(
    @JvmField val variant: Int,
    @JvmField val ref: Ref.ObjectRef<zt.k_2?>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val variant = this.variant
        val ref = this.ref
        when (variant) {
            0 -> {
                return n.c_2(11, ref)
            }
            else -> {
                val item = o as zt.k_2
                ref.element = item
                return Unit
            }
        }
    }
}
