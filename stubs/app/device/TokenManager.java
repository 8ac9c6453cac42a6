/* Stand-in for the food SDK's shared token manager (the singleton a merged file reaches as
 * com.bumptech.glide.e_2.g()): b is its token storage; requestToken answers a stored, unexpired token at
 * once, otherwise asks the token URL (development or production, from the SDK's native config) with the
 * client credentials through the SDK's request queue, keeps the new
 * token and answers it. One request at a time: calls made while one is in flight are dropped. */
package app.device;

import ai.jalbevan.passiosdk.core.os.NativeUtils;
import android.app.Application;
import android.content.Context;
import app.core.RequestQueue;
import app.database.dao.Auth0TokenFetcher;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

public final class TokenManager {
    private static TokenManager shared;

    public final DeviceIdProvider b;
    private boolean requesting;

    public TokenManager(Context context) {
        this.b = new DeviceIdProvider(context);
    }

    public static synchronized TokenManager get() {
        if (shared == null) {
            shared = new TokenManager(currentApplication());
        }
        return shared;
    }

    private static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application to keep the food SDK token in", e);
        }
    }

    public void requestToken(boolean isDev, String clientId, String clientSecret, String audience, Function1 onSuccess, Function1 onFailure) {
        if (requesting) {
            return;
        }
        if (System.currentTimeMillis() < b.preferences.getLong("tokenExpiration", 0L)) {
            String token = b.preferences.getString("token", null);
            if (token != null) {
                onSuccess.invoke(token);
                return;
            }
        }
        NativeUtils config = com.bumptech.glide.d_2.f();
        String tokenUrl = isDev ? config.nativeGetDEVTokenURL() : config.nativeGetTokenURL();
        requesting = true;
        RequestQueue.instance().add(new Auth0TokenFetcher(tokenUrl, clientId, clientSecret, audience), new RequestQueue.Callback() {
            @Override
            public void onSuccess(Object result) {
                requesting = false;
                try {
                    JSONObject json = new JSONObject((String) result);
                    String token = "Bearer " + json.getString("access_token");
                    b.saveToken(System.currentTimeMillis() + json.getInt("expires_in") * 1000L, token);
                    onSuccess.invoke(token);
                } catch (Exception e) {
                    onFailure.invoke(e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                requesting = false;
                onFailure.invoke(message);
            }
        });
    }
}
