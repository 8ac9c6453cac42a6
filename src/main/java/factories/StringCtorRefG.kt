/*
 * Singleton function that builds a StringModelG from the given string.
 */
package factories

object StringCtorRefG : (String) -> StringModelG {
    override fun invoke(first: String): StringModelG = StringModelG(first)
}
