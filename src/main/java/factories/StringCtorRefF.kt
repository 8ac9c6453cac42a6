/*
 * Singleton function that builds a StringModelF from the given string.
 */
package factories

object StringCtorRefF : (String) -> StringModelF {
    override fun invoke(first: String): StringModelF = StringModelF(first)
}
