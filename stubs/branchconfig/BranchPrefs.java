package branchconfig;

import android.content.Context;

import io.branch.referral.k_2;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Branch SDK's reader of its optional branch.json configuration asset (the SDK is
 * not served by the registry): configuration is the parsed file, or null when the app ships none.
 */
public final class BranchPrefs {
    public final JSONObject configuration;

    private BranchPrefs(JSONObject configuration) {
        this.configuration = configuration;
    }

    public static BranchPrefs getInstance(Context context) {
        JSONObject json = null;
        try (InputStream in = context.getAssets().open("branch.json")) {
            json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            json = null;
        }
        return new BranchPrefs(json);
    }

    public boolean hasKey(k_2 key) {
        return configuration != null && configuration.has(key.toString());
    }
}
