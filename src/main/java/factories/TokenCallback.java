package factories;

import app.core.RequestQueue;
import app.json.SessionHolder;
import app.util.SdkLogger;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer to the food SDK's token request (SessionHolder.requestToken): either outcome first
 * clears the holder's in-flight lock; a token ("Bearer " + access_token, valid expires_in seconds)
 * is kept in the holder's token storage and handed to onToken, a failure message to onError.
 */
public final class TokenCallback implements RequestQueue.Callback {
    public final SessionHolder sessionHolder;
    public final Function1 onError;
    public final Function1 onToken;

    public TokenCallback(SessionHolder sessionHolder, Function1 onError, Function1 onToken) {
        this.sessionHolder = sessionHolder;
        this.onError = onError;
        this.onToken = onToken;
    }

    @Override
    public void onSuccess(Object result) {
        sessionHolder.locked = false;
        try {
            JSONObject json = new JSONObject((String) result);
            String token = "Bearer " + json.getString("access_token");
            long validFor = json.getInt("expires_in") * 1000L;
            SdkLogger.log(SessionHolder.class.getSimpleName(), "Token fetch success, expiration time: " + validFor + " ms");
            ((app.storage.DeviceIdProvider) sessionHolder.state).saveToken(System.currentTimeMillis() + validFor, token);
            onToken.invoke(token);
        } catch (JSONException e) {
            onFailure("Token response unreadable: " + e.getMessage());
        }
    }

    @Override
    public void onFailure(String message) {
        sessionHolder.locked = false;
        SdkLogger.log(SessionHolder.class.getSimpleName(), "Token fetch failed - " + message);
        onError.invoke(message);
    }
}
