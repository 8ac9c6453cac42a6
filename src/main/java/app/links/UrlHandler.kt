package app.links

import app.holder.ResolverHolder
import app.resolver.UrlResolver

/**
 * Passes a url to the holder's resolver; [mode] 0 uses the primary handler, any other value the alternate one.
 */
class UrlHandler(
    private val holder: ResolverHolder,
    private val mode: Int,
) : (String) -> Any? {
    /**
     * The cast throws ClassCastException when the holder's resolver is not a UrlResolver; nothing
     * here catches it.
     */
    override fun invoke(url: String): Any? = when (mode) {
        0 -> (holder.resolver as UrlResolver).handleUrl(url)
        else -> (holder.resolver as UrlResolver).handleUrlAlternate(url)
    }
}
