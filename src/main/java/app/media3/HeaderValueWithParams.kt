package app.media3

/**
 * A header value with its parameters, as in `text/html; charset=utf-8`: [content] is the value
 * itself, [parameters] the `name=value` pairs after it, in order.
 */
abstract class HeaderValueWithParams(
    @JvmField protected val content: String,
    @JvmField val parameters: List<HeaderValueParam> = emptyList(),
) {
    /** The value of the first parameter called [name] (ignoring case), or null when there is none. */
    fun parameter(name: String): String? =
        parameters.firstOrNull { it.name.equals(name, ignoreCase = true) }?.value

    override fun toString(): String =
        if (parameters.isEmpty()) content
        else content + parameters.joinToString("") { "; ${it.name}=${it.value}" }
}
