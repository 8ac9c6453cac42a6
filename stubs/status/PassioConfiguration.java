package status;

import android.content.Context;

/**
 * Stand-in for the food-recognition SDK's configure() input (the SDK is not served): the app's
 * context, its licence key, whether the models come from the app's assets, and whether the SDK
 * runs against its developer service.
 */
public class PassioConfiguration {
    public final Context appContext;
    public final String key;
    public boolean fromAssets;
    public boolean developer;

    public PassioConfiguration(Context appContext, String key) {
        this.appContext = appContext;
        this.key = key;
    }

    @Override
    public String toString() {
        return "PassioConfiguration(fromAssets=" + fromAssets + ", developer=" + developer + ")";
    }
}
