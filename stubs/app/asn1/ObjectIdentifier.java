/* Stand-in for an ASN.1 object identifier (BouncyCastle's ASN1ObjectIdentifier) under the name the merged
 * library code gives it: the dotted identifier text. */
package app.asn1;

public final class ObjectIdentifier {
    public final String id;

    public ObjectIdentifier(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObjectIdentifier && ((ObjectIdentifier) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
