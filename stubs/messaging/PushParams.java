/* Stand-in for Firebase Messaging's NotificationParams (not served) as a merged notification builder names
 * it: typed reads of a push message's data bundle. Keys are "gcm.n.*"; the older "gcm.notification.*"
 * spelling of the same key is read when the first is missing. */
package messaging;

import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import org.json.JSONArray;
import org.json.JSONException;

public class PushParams {
    private static final String TAG = "NotificationParams";

    /**
     * The copied bundle is exposed here as a public Object that each read casts back to Bundle,
     * whereas Firebase's NotificationParams keeps it as a private Bundle field.
     */
    public final Object bundle;

    public PushParams(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    private static String alternateKey(String key) {
        if (key.startsWith("gcm.n.")) {
            return "gcm.notification." + key.substring("gcm.n.".length());
        }
        return key;
    }

    public String getString(String key) {
        Bundle data = (Bundle) bundle;
        if (data.containsKey(key)) {
            return data.getString(key);
        }
        return data.getString(alternateKey(key));
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    public Integer getInteger(String key) {
        String value = getString(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            logParseFailure(key);
            return null;
        }
    }

    public static void logParseFailure(String key) {
        Log.w(TAG, "Couldn't parse value of " + key.replace("gcm.n.", "") + " into a number");
    }

    private JSONArray getJsonArray(String key) {
        String value = getString(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
            Log.w(TAG, "Malformed JSON for key " + key + ": " + value);
            return null;
        }
    }

    /** The text of a key, or its localized resource (key_loc_key) formatted with key_loc_args. */
    public String getLocalizedString(Resources resources, String packageName, String key) {
        String value = getString(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String locKey = getString(key + "_loc_key");
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        int id = resources.getIdentifier(locKey, "string", packageName);
        if (id == 0) {
            Log.w(TAG, key + " resource not found: " + locKey);
            return null;
        }
        JSONArray args = getJsonArray(key + "_loc_args");
        if (args == null) {
            return resources.getString(id);
        }
        Object[] formatArgs = new Object[args.length()];
        for (int i = 0; i < formatArgs.length; i++) {
            formatArgs[i] = args.opt(i);
        }
        try {
            return resources.getString(id, formatArgs);
        } catch (java.util.MissingFormatArgumentException e) {
            Log.w(TAG, "Missing format argument for " + locKey, e);
            return null;
        }
    }

    public Uri getLink() {
        String link = getString("gcm.n.link_android");
        if (TextUtils.isEmpty(link)) {
            link = getString("gcm.n.link");
        }
        return TextUtils.isEmpty(link) ? null : Uri.parse(link);
    }

    /** The analytics keys of the message ("google.c.a.*" and "from"). */
    public Bundle toAnalyticsBundle() {
        Bundle data = (Bundle) bundle;
        Bundle analytics = new Bundle();
        for (String key : data.keySet()) {
            if (key.startsWith("google.c.a.") || key.equals("from")) {
                analytics.putString(key, data.getString(key));
            }
        }
        return analytics;
    }

    public long[] getVibrateTimings() {
        JSONArray array = getJsonArray("gcm.n.vibrate_timings");
        if (array == null) {
            return null;
        }
        try {
            if (array.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            long[] timings = new long[array.length()];
            for (int i = 0; i < timings.length; i++) {
                timings[i] = array.optLong(i);
            }
            return timings;
        } catch (JSONException e) {
            Log.w(TAG, "User defined vibrateTimings is invalid: " + array);
            return null;
        }
    }

    /** [colour, on ms, off ms] of the LED, from a JSON array ["#rrggbb", on, off]. */
    public int[] getLightSettings() {
        JSONArray array = getJsonArray("gcm.n.light_settings");
        if (array == null) {
            return null;
        }
        try {
            if (array.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            int color = Color.parseColor(array.optString(0));
            if (color == Color.BLACK) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            return new int[] {color, array.optInt(1), array.optInt(2)};
        } catch (JSONException | IllegalArgumentException e) {
            Log.w(TAG, "LightSettings is invalid: " + array);
            return null;
        }
    }
}
