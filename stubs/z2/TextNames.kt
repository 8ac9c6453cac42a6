// Shrunk names of Compose text (androidx.compose.ui.text) that the merged Saver restore lambdas of
// app.login.lambdas.SwitchLambda keep (kinds 0-4): stand-ins in the shape the decompiled code uses them: e0_2 = TextRange as its packed value (start in
// the high 32 bits, end in the low 32: yn.f_2.g packs them), i0_2 = VerbatimTtsAnnotation, j0_2 =
// UrlAnnotation (both experimental in the library), z_2 = the text Savers (a = AnnotatedString's,
// m = TextRange's), each a save/restore pair (SaverFunctions: a = save, b = restore).
package z2

/** A text range, packed: start in the high 32 bits, end in the low 32 bits. */
class e0_2(@JvmField val a: Long) {
    val start: Int get() = (a shr 32).toInt()
    val end: Int get() = (a and 0xFFFFFFFFL).toInt()

    override fun equals(other: Any?): Boolean = other is e0_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = "TextRange($start, $end)"
}

/** Text to be read out verbatim, character by character, by a text-to-speech engine. */
class i0_2(@JvmField val verbatim: String) {
    override fun equals(other: Any?): Boolean = other is i0_2 && other.verbatim == verbatim
    override fun hashCode(): Int = verbatim.hashCode()
    override fun toString(): String = "VerbatimTtsAnnotation(verbatim=$verbatim)"
}

/** A URL attached to a range of text. */
class j0_2(@JvmField val url: String) {
    override fun equals(other: Any?): Boolean = other is j0_2 && other.url == url
    override fun hashCode(): Int = url.hashCode()
    override fun toString(): String = "UrlAnnotation(url=$url)"
}

/** A Saver as its two functions: [a] turns a value into something a Bundle can hold, [b] restores it. */
class SaverFunctions(@JvmField val a: (Any?) -> Any?, @JvmField val b: (Any) -> Any?)

object z_2 {
    /** AnnotatedString <-> [text]: the plain text is saved (the stand-in keeps no styles). */
    @JvmField val a = SaverFunctions(
        { value -> arrayListOf((value as androidx.compose.ui.text.AnnotatedString).text) },
        { saved -> androidx.compose.ui.text.AnnotatedString((saved as List<*>)[0] as String) },
    )

    /** TextRange <-> [start, end]. */
    @JvmField val m = SaverFunctions(
        { value -> val range = value as e0_2; arrayListOf(range.start, range.end) },
        { saved ->
            val list = saved as List<*>
            e0_2(((list[0] as Int).toLong() shl 32) or ((list[1] as Int).toLong() and 0xFFFFFFFFL))
        },
    )
}
