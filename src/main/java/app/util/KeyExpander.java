/*
 * Derives the requested number of key bytes from the key material built by the packet builder held
 * in the wrapper. It uses the label "key expansion" and, as context, the material's first and
 * second parts joined by Utils.concatBytes.
 */
package app.util;

import app.core.Utils;
import app.packets.KeyMaterial;
import app.packets.Packet;
import app.packets.PacketBuilder;
import app.secrets.SecretState;
import app.wrappers.Wrapper;

public abstract class KeyExpander {
    public static byte[] expandKey(Wrapper wrapper, int length) {
        KeyMaterial keyMaterial = ((PacketBuilder) ((Packet) wrapper.value)).build();
        SecretState secretState = keyMaterial.state;
        byte[] concatBytes = Utils.concatBytes(keyMaterial.first, keyMaterial.second);
        return secretState.expand(keyMaterial.secret, length, "key expansion", concatBytes).toBytes();
    }
}
