package network

import com.google.gson.GsonBuilder
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import java.util.concurrent.TimeUnit
import app.common.AppFlags
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit clients of the app's REST backend.
 * The base URL comes from one setting: the system property `api.base.url` (or the environment
 * variable API_BASE_URL); without it the client talks to a backend on this machine.
 */
object ApiClient {
    const val BASE_URL_PROPERTY = "api.base.url"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/api/"

    /** The IO dispatcher the requests' callers read before starting one (Dispatchers.IO). */
    @JvmField
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO

    @JvmStatic
    fun baseUrl(): String {
        val configured = System.getProperty(BASE_URL_PROPERTY) ?: System.getenv("API_BASE_URL")
        val url = if (configured.isNullOrBlank()) DEFAULT_BASE_URL else configured.trim()
        // Retrofit resolves relative endpoint paths against the last '/' of the base URL.
        return if (url.endsWith("/")) url else "$url/"
    }

    /**
     * longTimeout: uploads and slow reports get minutes instead of seconds.
     * noAuth: requests made before sign-in (registration) go out without the Authorization header.
     * customerHeader: adds the selected customer's code as a header for tenant-scoped calls.
     */
    @JvmStatic
    @JvmOverloads
    fun getRetrofit(longTimeout: Boolean = false, noAuth: Boolean = false, customerHeader: Boolean = false): Retrofit {
        val seconds = if (longTimeout) 300L else 60L
        val client = OkHttpClient.Builder()
            .connectTimeout(seconds, TimeUnit.SECONDS)
            .readTimeout(seconds, TimeUnit.SECONDS)
            .writeTimeout(seconds, TimeUnit.SECONDS)
            .addInterceptor(RequestHeaders(noAuth, customerHeader))
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }
}

/** Adds the signed-in user's bearer token and, when asked, the selected customer's code. */
private class RequestHeaders(private val noAuth: Boolean, private val customerHeader: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder().header("Accept", "application/json")
        val token = AppFlags.accessToken
        if (!noAuth && !token.isNullOrEmpty() && chain.request().header("Authorization") == null) {
            builder.header("Authorization", if (token.startsWith("Bearer ")) token else "Bearer $token")
        }
        val customer = AppFlags.customerCode
        if (customerHeader && !customer.isNullOrEmpty() && chain.request().header("customer-code") == null) {
            builder.header("customer-code", customer)
        }
        return chain.proceed(builder.build())
    }
}
