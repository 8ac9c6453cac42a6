/*
 * Stand-in for a lambda of the food-recognition SDK (the SDK is not served). Kind 0: writes the
 * content of the source file to the file it is given (the plain nutrition database file copied in
 * place, kr.AssetFiles.findOrCreateFile).
 */
package fu;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

public final class FileFilterLambda implements Function1<File, File> {
    public final File source;
    public final int kind;

    public FileFilterLambda(File source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public File invoke(File target) {
        if (kind == 0) {
            return FilesKt.copyTo(source, target, true, 8192);
        }
        throw new IllegalArgumentException("No lambda of kind " + kind);
    }
}
