package io.branch.referral;

import android.app.Activity;

import org.json.JSONObject;

/**
 * Stand-in for the Branch deep-link SDK's Branch class (the SDK is not served by the registry):
 * a session started from an activity reports at once, with no referring link and no error, since
 * no Branch service is reachable here.
 */
public final class Branch {

    private Branch() {
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder(activity);
    }

    public static final class InitSessionBuilder {
        private final Activity activity;
        private BranchReferralInitListener callback;

        InitSessionBuilder(Activity activity) {
            this.activity = activity;
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public void init() {
            if (callback != null) {
                callback.onInitFinished(new JSONObject(), null);
            }
        }

        public void reInit() {
            init();
        }
    }
}
