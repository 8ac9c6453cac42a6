/*
 * Sends one HTTPS request per call and returns the status, headers and an open body stream wrapped
 * in a StreamResponse. execute gets a configured connection from openConnection2, writes any body,
 * then reads the status. After that it leaves disconnecting to the closer lambda it hands over,
 * disconnecting by itself only when a step throws. When sslEnabled is set, a lazily built TLS
 * context and socket factory are shared by every connection the instance opens.
 */
package app.network

import app.logging.Logger2
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

class HttpClient (
    private val sslEnabled: Boolean,
    private val logger: Logger2,
    tag: String
) {
    /**
     * Both timeouts are in milliseconds, so 10000 gives the connect and each read ten seconds.
     */
    private val connectTimeout = 10000
    private val readTimeout = 10000

    /**
     * Both values are built on first read, and the factory is read only after openConnection2 has
     * checked, and so built, sslContext.
     */
    private val sslSocketFactory by lazy { createSSLSocketFactory() }
    private val sslContext by lazy { createSSLContext() }

    /**
     * On success nothing here closes the connection; it stays open until the streamCloser passed
     * into StreamResponse is invoked.
     */
    fun execute(request: HttpRequest): StreamResponse {
        var connection: HttpsURLConnection? = null
        try {
            connection = openConnection2(request)

            // Set request body if present
            request.body?.let { body ->
                connection.doOutput = true
                // The body must be written before responseCode is read, because reading the code
                // sends the request, after which the output stream can no longer be opened.
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            }
            Logger2.log("Sending request to: ${request.url}")
            // Reading responseCode performs the exchange and blocks until the status line arrives
            // or readTimeout expires.
            val responseCode = connection.responseCode
            val headers = connection.headerFields

            val streamCloser: () -> Unit = {
                connection?.disconnect()
            }

            // Any status outside 2xx is read from the error stream, which can be null when the
            // server sends no body.
            return if (responseCode in HttpURLConnection.HTTP_OK..299) {
                StreamResponse(request, responseCode, headers, connection.inputStream, streamCloser)
            } else {
                StreamResponse(request, responseCode, headers, connection.errorStream, streamCloser)
            }
        } catch (e: Exception) {
            // The connection is disconnected only on failure, then the original exception is
            // rethrown unchanged to the caller.
            connection?.disconnect()
            throw e
        }
    }

    private fun openConnection2(request: HttpRequest): HttpsURLConnection {
        // The URL must use https, since the cast to HttpsURLConnection throws ClassCastException
        // for any other kind of connection.
        val connection = URL(request.url.toString()).openConnection() as HttpsURLConnection

        connection.connectTimeout = connectTimeout
        connection.readTimeout = readTimeout

        request.headers.forEach { (key, value) -> connection.setRequestProperty(key, value) }

        // Redirects are not followed, so a 3xx status comes back to execute and is returned
        // through the error stream like any other non-2xx code.
        connection.instanceFollowRedirects = false

        // The custom factory is installed only when sslEnabled is set and a TLS context could be
        // made; otherwise the connection keeps its default factory.
        if (sslEnabled && sslContext != null) {
            connection.sslSocketFactory = sslSocketFactory
        }

        return connection
    }

    /** A TLS context with the platform's default key and trust managers, or null when none can be made. */
    private fun createSSLContext(): SSLContext? = try {
        SSLContext.getInstance("TLS").apply { init(null, null, null) }
    } catch (e: Exception) {
        null
    }

    /**
     * Falls back to the platform default context when createSSLContext returned null.
     */
    private fun createSSLSocketFactory(): SSLSocketFactory = (sslContext ?: SSLContext.getDefault()).socketFactory
}
