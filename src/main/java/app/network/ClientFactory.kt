package app.network

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

/** Builds the HTTP client the chat media downloads use: ktor over OkHttp, redirects followed, any status answered (the caller checks it). */
object ClientFactory {
    @JvmStatic
    fun create(): pp.c_2 {
        val config = pp.d_2()
        val client = HttpClient(OkHttp) {
            expectSuccess = config.expectSuccess
            followRedirects = config.followRedirects
        }
        return pp.c_2(config, client)
    }
}
