/*
 * Completion callback for a token request. On success it parses a JSON body, stores a Bearer token
 * with an absolute expiry through the session holder's provider, and hands the token to onToken.
 * On failure it logs the message and passes it to onError. Both paths clear the holder's locked
 * flag first.
 */
package factories;

import device.DeviceIdProvider;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import runtime.Checks;

import app.json.SessionHolder;

import app.util.SdkLogger;
import factories.SpeedDialBase;

public final class TokenFetchCallback extends SpeedDialBase {
    public final SessionHolder sessionHolder;
    public final Function1 onError;
    public final Function1 onToken;

    public TokenFetchCallback(SessionHolder sessionHolder, Function1 function1, Function1 function12) {
        this.sessionHolder = sessionHolder;
        this.onError = function1;
        this.onToken = function12;
    }

    @Override
    public final void onFailure(String str) {
        Checks.requireNonNullArg(str, "message");
        // Cleared before the error callback runs, so the holder is unlocked whatever onError does.
        this.sessionHolder.locked = false;
        SdkLogger.logIfEnabled(SessionHolder.class.getSimpleName(), Checks.withPrefix(str, "Token fetch failed - "));
        this.onError.invoke(str);
    }

    @Override
    public final void onSuccess(Object obj) {
        try {
            String str = (String) obj;
            Checks.requireNonNullArg(str, "result");
            SessionHolder sessionHolder = this.sessionHolder;
            // Unlocked before parsing, so a malformed body still leaves the holder unlocked when
            // the exception propagates.
            sessionHolder.locked = false;
            JSONObject jSONObject = new JSONObject(str);
            String token = Checks.withPrefix(jSONObject.getString("access_token"), "Bearer ");
            // expires_in is scaled from seconds to milliseconds through a long literal, which
            // keeps large values from overflowing int. For example, 3600 becomes 3600000 ms, and
            // this is added to the current time to give the stored expiry.
            long j = jSONObject.getInt("expires_in") * 1000L;
            SdkLogger.logIfEnabled(SessionHolder.class.getSimpleName(), "Token fetch success, expiration time: " + j + " ms");
            ((DeviceIdProvider) sessionHolder.provider).saveToken(System.currentTimeMillis() + j, token);
            this.onToken.invoke(token);
        } catch (Throwable throwable) {
            // A parse failure, such as a missing access_token, reaches the caller unwrapped, and
            // onToken is not invoked.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSON parse errors) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
