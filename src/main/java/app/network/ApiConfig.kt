package app.network

import network.ApiClient
import java.net.URI

/**
 * Where the realtime (socket) server is. It runs on the API's host; its port is the node port the
 * mobile configuration sends (the configuration task stores it here). One setting overrides the
 * whole address: system property `chat.server.url` (env CHAT_SERVER_URL). Without a stored port,
 * the socket uses the API's own port, so one local backend serves both.
 */
object ApiConfig {
    const val CHAT_URL_PROPERTY = "chat.server.url"

    /** The socket server's port as the mobile configuration gives it; empty until it arrives. */
    @JvmField
    var nodePort: String = ""

    /** The socket server's port (nodePort), as the error reports tag it. */
    @JvmStatic
    val port: String
        get() = nodePort

    /** The socket server's address, read each time the socket is built. */
    @JvmStatic
    fun getChatServerUrl(): String {
        val configured = System.getProperty(CHAT_URL_PROPERTY) ?: System.getenv("CHAT_SERVER_URL")
        if (!configured.isNullOrBlank()) return configured.trim()
        val api = URI(ApiClient.baseUrl())
        val port = nodePort.toIntOrNull() ?: api.port
        return URI(api.scheme, null, api.host, port, null, null, null).toString()
    }
}
