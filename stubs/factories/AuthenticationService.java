/* Stand-in for the food-recognition SDK's licence service (the SDK is not served; its licence server
 * and the native keys its licence files are sealed with are not here). A licence is accepted only when
 * it decodes to a configuration that has not expired; an accepted fetched licence is kept in the SDK's
 * store ("license" = developer key || time saved || licence as hex). The licence check stays in force:
 * a licence that cannot be read is refused and the listener is told why. */
package factories;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AuthenticationService {
    public String developerKey;
    public LicenseCallback listener;
    public final Object store;
    public LicenseConfiguration configuration;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public AuthenticationService(Context context) {
        this.store = new com.google.firebase.messaging.t_2(context, 1);
    }

    /** The licence shipped in the app's assets. */
    public void loadLocalLicense(byte[] bytes) {
        LicenseConfiguration decoded = decodeConfiguration(bytes);
        configuration = decoded;
        accept(decoded, "Local license could not be decoded");
    }

    /** Fetches the licence from the licence server, off the calling thread. */
    public void fetchLicense(String url, String licenseKey) {
        new Thread(() -> {
            try {
                byte[] bytes = get(url, licenseKey);
                LicenseConfiguration decoded = decodeConfiguration(bytes);
                configuration = decoded;
                if (decoded != null) {
                    StringBuilder hex = new StringBuilder();
                    for (byte b : bytes) {
                        hex.append(String.format(Locale.ROOT, "%02X", b));
                    }
                    SharedPreferences prefs = ((com.google.firebase.messaging.t_2) store).a;
                    prefs.edit().putString("license", developerKey + "||" + System.currentTimeMillis() + "||" + hex).apply();
                }
                accept(decoded, "License could not be decoded");
            } catch (IOException e) {
                if (listener != null) {
                    listener.onLicenseError("License fetch failed: " + e.getMessage());
                }
            }
        }, "license fetch").start();
    }

    private void accept(LicenseConfiguration decoded, String failure) {
        if (listener == null) {
            return;
        }
        if (decoded == null) {
            listener.onLicenseError(failure);
            return;
        }
        try {
            Date expiry = dateFormat.parse(decoded.expiryDate);
            if (expiry == null || expiry.getTime() < System.currentTimeMillis()) {
                listener.onLicenseError("License expired, please renew it");
                return;
            }
        } catch (ParseException e) {
            listener.onLicenseError("License expiry date unreadable");
            return;
        }
        listener.onLicenseLoaded(decoded);
    }

    private static byte[] get(String url, String licenseKey) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestProperty("x-license-metadata", licenseKey);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The licence's configuration, or null when the bytes are not a licence: a JSON object with
     * expiryDate (yyyy-MM-dd), validityDays, features {enabled, barcode, advanced, extended, offline}
     * and decryption {key, iv}.
     */
    public LicenseConfiguration decodeConfiguration(byte[] bytes) {
        try {
            JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            JSONObject features = json.getJSONObject("features");
            FeatureFlags flags = new FeatureFlags(features.optBoolean("enabled"), features.optBoolean("advanced"),
                    features.optBoolean("extended"), features.optBoolean("offline"));
            FeatureSet featureSet = new FeatureSet(new FeatureSet.Feature(features.optBoolean("barcode")), flags);
            JSONObject decryption = json.optJSONObject("decryption");
            LicenseConfiguration.Decryption keys = decryption == null ? null
                    : new LicenseConfiguration.Decryption(decryption.optString("key"), decryption.optString("iv"));
            LicenseConfiguration decoded = new LicenseConfiguration(featureSet, featureSet, keys, json.getString("expiryDate"));
            decoded.validityDays = json.optInt("validityDays", 7);
            return decoded;
        } catch (Exception e) {
            return null;
        }
    }
}
