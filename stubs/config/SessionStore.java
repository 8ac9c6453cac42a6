/* Stand-in for the food-recognition SDK's session store (the SDK is not served): its licence service
 * (AuthenticationService), the SDK's local values (kept in its preferences), and whether its models
 * come from the assets. */
package config;

import android.content.Context;
import android.content.SharedPreferences;

public final class SessionStore extends factories.AuthenticationService {
    public final SharedPreferences preferences;
    public final boolean fromAssets;

    public SessionStore(Context context, boolean fromAssets) {
        super(context);
        this.preferences = new com.google.firebase.messaging.t_2(context, 1).a;
        this.fromAssets = fromAssets;
    }
}
