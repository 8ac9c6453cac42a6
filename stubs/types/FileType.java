package types;

/**
 * Stand-in for the food-recognition SDK's model file kinds (the SDK is not served): a file's base
 * name, and the kind to try instead when a file of this kind is not installed (null for none).
 */
public abstract class FileType {
    private final String name;
    private final FileType fallback;

    protected FileType(String name, FileType fallback) {
        this.name = name;
        this.fallback = fallback;
    }

    public final String getName() {
        return name;
    }

    public final FileType fallback() {
        return fallback;
    }

    /** The same as fallback(): the kind whose files also satisfy a lookup for this kind. */
    public final FileType secondary() {
        return fallback;
    }

    @Override
    public String toString() {
        return name;
    }
}
