/*
 * Stand-in for the food-recognition SDK's cipher factory under this shrunk name (the SDK is not
 * served): a new, uninitialised AES cipher holder for one file.
 */
package resolvers;

import crypto.CipherProvider;

public final class GalleryPathResolver {
    private GalleryPathResolver() {
    }

    public static CipherProvider create() {
        return new CipherProvider();
    }
}
