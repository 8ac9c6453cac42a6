/*
 * Immutable value object holding a library name, a Firelog on/off flag and an event type.
 * CompositeListener reads enableFirelog to decide whether to add a FirelogListener. equals and
 * hashCode both cover all three fields, so equal options hash alike.
 */
package app.util;

public final class MlKitLoggingOptions {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public MlKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MlKitLoggingOptions) {
            MlKitLoggingOptions other = (MlKitLoggingOptions) obj;
            // libraryName must be non-null, or equals throws NullPointerException; hashCode has
            // the same requirement.
            return libraryName.equals(other.libraryName) && enableFirelog == other.enableFirelog && firelogEventType == other.firelogEventType;
        }
        return false;
    }

    public final String toString() {
        return hashing.HashCombiner.appendAndClose(new StringBuilder("MLKitLoggingOptions{libraryName=").append(libraryName).append(", enableFirelog=").append(enableFirelog).append(", firelogEventType="), firelogEventType, "}");
    }

    public final int hashCode() {
        // Folds each field in with XOR and multiplication by 1000003. true maps to 1231 and false
        // to 1237, the values Boolean.hashCode uses.
        return ((((libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != enableFirelog ? 1237 : 1231)) * 1000003) ^ firelogEventType;
    }

}
