package app.network

import java.io.IOException

/**
 * A reply with a status outside 2xx: carries the status code and the error body the server sent.
 */
class HttpErrorException(val body: String?, val code: Int) : IOException("HTTP error $code: $body")
