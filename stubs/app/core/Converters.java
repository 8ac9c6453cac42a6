/*
 * Stand-in for WorkManager's WorkTypeConverters (androidx.work.impl.model.WorkTypeConverters,
 * work-runtime is not served): the integer and byte forms in which the WorkSpec table stores a work
 * request's enums and content URI triggers.
 */
package app.core;

import app.work.store.SdkController;
import constraints.Constraints;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Set;

public final class Converters {
    private Converters() {
    }

    public static int stateToInt(SdkController.State state) {
        return state.ordinal();
    }

    public static int backoffPolicyToInt(SdkController.BackoffPolicy policy) {
        return policy.ordinal();
    }

    public static int outOfQuotaPolicyToInt(SdkController.OutOfQuotaPolicy policy) {
        return policy.ordinal();
    }

    public static int networkTypeToInt(Constraints.NetworkType networkType) {
        return networkType.ordinal();
    }

    /** Trigger count, then each trigger's URI and descendants flag; no triggers give an empty array. */
    public static byte[] contentUriTriggersToBytes(Set<Constraints.UriTrigger> triggers) {
        if (triggers == null || triggers.isEmpty()) {
            return new byte[0];
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(triggers.size());
            for (Constraints.UriTrigger trigger : triggers) {
                out.writeUTF(trigger.uri.toString());
                out.writeBoolean(trigger.isTriggerForDescendants);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
