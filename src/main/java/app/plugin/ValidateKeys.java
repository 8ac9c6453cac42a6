/*
 * Declares the shared Ktor attribute key named "ValidateMark".
 */
package app.plugin;

import io.ktor.util.AttributeKey;

public abstract class ValidateKeys {

    public static final AttributeKey validateMarkKey = new AttributeKey("ValidateMark");
}
