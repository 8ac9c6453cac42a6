package util

/**
 * The encounter list the provider is looking at: "my" for the encounters of the signed-in provider, any other
 * value for all of the practice's encounters. The encounters screen sets it when its tab changes.
 */
object UserSession {
    @JvmField
    var userType: String = ""
}
