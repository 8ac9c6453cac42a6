package network

import org.json.JSONObject
import retrofit2.HttpException

/**
 * The message the backend put in an error response: the "message" of its JSON body, or the body's
 * text when it is not JSON; empty when the response has no body.
 */
fun getStringFromRequestBody(e: HttpException): String {
    val body = try {
        e.response()?.errorBody()?.string()
    } catch (x: Exception) {
        null
    } ?: return ""
    return try {
        JSONObject(body).optString("message", body)
    } catch (x: Exception) {
        body
    }
}
