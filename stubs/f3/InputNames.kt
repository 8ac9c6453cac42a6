// Shrunk names of Compose's text input (androidx.compose.ui.text.input) that the merged lambdas of
// app.login.lambdas.SwitchLambda keep: c0_2 = TextFieldValue as the TextFieldValue Saver restores it
// (kind 4: the text, the selection as a packed TextRange, the composition range or null), k_2 =
// ImeAction boxed (a = its value; kinds 6/8 are the default no-op IME action callbacks).
package f3

class c0_2(@JvmField val a: androidx.compose.ui.text.AnnotatedString, @JvmField val b: Long, @JvmField val c: z2.e0_2?) {
    val text: String get() = a.text
    val selection: z2.e0_2 get() = z2.e0_2(b)

    override fun equals(other: Any?): Boolean = other is c0_2 && other.a == a && other.b == b && other.c == c
    override fun hashCode(): Int = (a.hashCode() * 31 + b.hashCode()) * 31 + (c?.hashCode() ?: 0)
    override fun toString(): String = "TextFieldValue(text='$text', selection=$selection, composition=$c)"
}

class k_2(@JvmField val a: Int) {
    override fun equals(other: Any?): Boolean = other is k_2 && other.a == a
    override fun hashCode(): Int = a
    override fun toString(): String = when (a) {
        1 -> "Default"; 2 -> "Go"; 3 -> "Search"; 4 -> "Send"; 5 -> "Previous"; 6 -> "Next"; 7 -> "Done"
        else -> "None"
    }
}
