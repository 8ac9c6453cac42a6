// Shrunk names of Compose's text units (androidx.compose.ui.unit) that the merged TextUnit Saver
// restore lambda of app.login.lambdas.SwitchLambda (kind 1) keeps: l_2 = TextUnitType as its packed
// type (a: Unspecified 0, Sp 1 shl 32, Em 2 shl 32), k_2 = TextUnit as its packed value (a: type in
// the high 32 bits, the float's bits in the low 32; cm.o_2.u packs them).
package r3

class l_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is l_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = when (a) {
        0x100000000L -> "Sp"
        0x200000000L -> "Em"
        else -> "Unspecified"
    }
}

class k_2(@JvmField val a: Long) {
    val type: l_2 get() = l_2(a and (0xFFL shl 32))
    val value: Float get() = Float.fromBits((a and 0xFFFFFFFFL).toInt())

    override fun equals(other: Any?): Boolean = other is k_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = "$value.$type"
}
