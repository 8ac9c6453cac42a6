/*
 * Turns each portions entry into a UserJson for ServingFieldGetter.
 */
package app.json

object ServingFactory : (String) -> UserJson {
    override fun invoke(p1: String): UserJson {
        return UserJson(p1)
    }
}
