/*
 * Singleton that returns an app's no-backup files directory, failing fast if the platform gives
 * null for it.
 */
package app.tasks3;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class NoBackupDirProvider {
    public static final NoBackupDirProvider INSTANCE = new NoBackupDirProvider();

    public final File noBackupFilesDirOf(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File noBackupFilesDir = context.getNoBackupFilesDir();
        // Throws here rather than hand a null to Kotlin callers that expect a non-null File.
        Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
        return noBackupFilesDir;
    }
}
