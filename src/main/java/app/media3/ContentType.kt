/*
 * Holds a media type as separate type and subtype, plus the combined value and parameters passed
 * to HeaderValueWithParams; the secondary constructor builds that value as type/subtype.
 */
package app.media3

import java.util.Locale

class ContentType(
    type: String,
    subtype: String,
    value: String,
    parameters: List<HeaderValueParam>
) : HeaderValueWithParams(value, parameters) {
    val type: String
    val subtype: String

    init {
        this.type = type
        this.subtype = subtype
    }

    constructor(contentType: String, contentSubtype: String, parameters: List<HeaderValueParam>) : this(
        contentType,
        contentSubtype,
        "$contentType/$contentSubtype",
        parameters
    )

    override fun equals(other: Any?): Boolean {
        if (other is ContentType) {
            val contentType = other
            // Type and subtype compare ignoring case and parameters with ==; the value string is
            // not compared.
            return type.equals(contentType.type, ignoreCase = true)
                    && subtype.equals(contentType.subtype, ignoreCase = true)
                    && parameters == other.parameters
        }
        return false
    }

    override fun hashCode(): Int {
        // Lowercased so that case-only differences, which equals ignores, hash alike.
        var result: Int = type.lowercase(Locale.getDefault()).hashCode()
        result += 31 * result + subtype.lowercase(Locale.getDefault()).hashCode()
        result += 31 * parameters.hashCode()
        return result
    }

    companion object {
        val ANY = ContentType("*", "*", emptyList())
    }
}
