package app.form

import app.databinding.LoginFormBinding

/**
 * Combines the login form's latest email-or-phone and password texts: the form is complete when
 * both are filled. The login button is dimmed while it is not; it stays clickable so a tap still
 * shows which field is missing.
 */
class LoginFormCombiner(
    val kind: Int,
    val binding: LoginFormBinding,
) : (Any?, Any?) -> Boolean {
    override fun invoke(email: Any?, password: Any?): Boolean {
        val complete = !(email as String?).isNullOrEmpty() && !(password as String?).isNullOrEmpty()
        binding.btnLogin.alpha = if (complete) 1.0f else 0.5f
        return complete
    }
}
