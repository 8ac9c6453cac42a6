/*
 * Copies the bytes of the given SecretState into a new HkdfSecret that uses this object as its
 * MacFactory.
 */
package app.util;

import app.core.Utils;
import crypto.SecretCrypto;
import cryptoimpl.HkdfSecret;
import cryptoimpl.MacFactory;
import app.crypto.SecretState;

public abstract class SecretCopier implements SecretCrypto {
   public HkdfSecret copySecret(SecretState secret) {
      if (secret instanceof SecretState) {
         byte[] data;
         // The clone runs under the secret's monitor, so it cannot overlap code synchronized on
         // the same object.
         synchronized (secret) {
            data = Utils.cloneBytes(secret.data);
         }

         // The subclass must also be a MacFactory, or this cast throws ClassCastException.
         MacFactory factory = (MacFactory)this;
         byte[] copy = Utils.cloneBytes(data);
         return new HkdfSecret(factory, copy);
      } else {
         StringBuilder message = new StringBuilder("unrecognized TlsSecret - cannot copy data: ");
         message.append(secret.getClass().getName());
         throw new IllegalArgumentException(message.toString());
      }
   }
}
