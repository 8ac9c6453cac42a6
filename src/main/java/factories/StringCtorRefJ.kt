/*
 * Singleton function that builds a StringModelJ from the given string.
 */
package factories

object StringCtorRefJ : (String) -> StringModelJ {
    override fun invoke(value: String): StringModelJ = StringModelJ(value)
}
