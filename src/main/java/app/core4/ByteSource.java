/*
 * Contract for objects that can hand back their whole contents as a byte array.
 */
package app.core4;

public interface ByteSource {
    byte[] toByteArray();
}
