package app.system

import network.ApiClient
import java.net.URI

/** The backend host the app talks to. */
object HostNames {
    /** The base address of the API in use. */
    @JvmStatic
    fun current(): String = ApiClient.baseUrl()

    /** The host name of an address ("https://api.example.org/v1/" gives "api.example.org"); the text itself when it has none. */
    @JvmStatic
    fun domainOf(url: String): String = try {
        URI(url).host ?: url
    } catch (e: Exception) {
        url
    }
}
