/*
 * Singleton function that builds a FeatureFlags from the given string.
 */
package factories

object StringCtorRefI : (String) -> FeatureFlags {
    override fun invoke(value: String): FeatureFlags = FeatureFlags(value)
}
