/*
 * Singleton function that builds a StringModelA from the given string.
 */
package factories

object StringCtorRefA : (String) -> StringModelA {
    override fun invoke(first: String): StringModelA = StringModelA(first)
}
