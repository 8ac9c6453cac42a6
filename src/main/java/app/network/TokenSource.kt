package app.network

/**
 * A blocking request for an access token, run off the main thread by the request queue: returns
 * the token response text or throws (IOException, HttpErrorException) when none can be had.
 */
interface TokenSource {
    fun fetchToken(): Any?
}
