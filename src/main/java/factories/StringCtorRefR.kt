/*
 * Singleton function that builds a StringModelR from the given string.
 */
package factories

object StringCtorRefR : (String) -> StringModelR {
    override fun invoke(value: String): StringModelR = StringModelR(value)
}
