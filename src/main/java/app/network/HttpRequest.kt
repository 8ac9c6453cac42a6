package app.network

import java.net.URL

/**
 * One request HttpClient sends: the address, the header lines and an optional text body (sent as
 * UTF-8; a request with a body is sent with output enabled).
 */
class HttpRequest(
    val url: URL,
    val headers: Map<String, String> = emptyMap(),
    val body: String? = null,
)
