package app.camera4;

import android.content.Context;

import factories.LicenseCallback;
import factories.LicenseConfiguration;

import factory.StatusFactory;

import java.util.List;

import kotlin.jvm.functions.Function1;

import status.PassioError;
import status.PassioStatus;

/**
 * The food SDK's licence listener for one configuration: an accepted licence continues the setup
 * (SetupTask mode 1, on the SDK's executor); a refused one ends it with a key-not-valid status,
 * published and handed to the configure callback.
 */
public final class LicenseListener implements LicenseCallback {
    public final JalbevanSdkImpl owner;
    public final Context context;
    public final boolean flagD;
    public final boolean externalFiles;
    public final List uris;
    public final Function1 onComplete;

    public LicenseListener(JalbevanSdkImpl owner, Context context, boolean flagD, boolean externalFiles, List uris, Function1 onComplete) {
        this.owner = owner;
        this.context = context;
        this.flagD = flagD;
        this.externalFiles = externalFiles;
        this.uris = uris;
        this.onComplete = onComplete;
    }

    @Override
    public void onLicenseLoaded(LicenseConfiguration configuration) {
        owner.executor.submit(new SetupTask(this, owner, configuration, context, flagD, externalFiles, uris, onComplete));
    }

    @Override
    public void onLicenseError(String message) {
        PassioStatus status = StatusFactory.errorStatus(PassioError.KEY_NOT_VALID, message);
        owner.publishStatus(status);
        owner.mainHandler.post(() -> onComplete.invoke(status));
    }
}
