package helpers;

import clevertap.UserSignIn;

import java.util.HashMap;

/** Turns analytics events into the name-value maps AnalyticsTracker.pushEvent sends. */
public final class EventMapper {
    private EventMapper() {
    }

    public static HashMap<String, Object> toMap(UserSignIn event) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sign_in_date", event.signInDate);
        map.put("status", event.status);
        return map;
    }
}
