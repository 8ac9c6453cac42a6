/*
 * Handles a publishable-key response: it saves the key under pref_stripe_key only when that key is
 * non-empty and differs from the saved one, then always re-initialises Stripe from the stored
 * value.
 */
package app.analytics

import com.d2d.mobile.model.GetPublishableKeyResponse
import app.logging.Logger2

object StripeKeyHandler : (GetPublishableKeyResponse) -> Unit {
    override fun invoke(response: GetPublishableKeyResponse) {
        val existingKey = Logger2.getString("pref_stripe_key", "")
        if (!response.inputData.public_key.isNullOrEmpty() && response.inputData.public_key != existingKey) {
            Logger2.putString("pref_stripe_key", response.inputData.public_key)
        }
        StripeKeyManager.initStripeKey()
    }
}
