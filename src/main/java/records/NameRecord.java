/*
 * Holds a name type and its data, and rejects invalid values when it is built: the type must fit
 * 0–255, and the data must be non-null with a length from 1 to 65535.
 */
package records;

public final class NameRecord {
    public final short nameType;
    public final byte[] nameData;

    public NameRecord(short nameType, byte[] nameData) {
        byte[] bytes = TlsEncoding.BYTES;
        // Masking with 255 keeps only 0–255. For example, 256 masks to 0 and -1 masks to 255, so
        // neither equals itself and both are rejected.
        if ((nameType & 255) == nameType) {
            if (nameData == null) {
                throw new NullPointerException("'nameData' cannot be null");
            } else if (nameData.length < 1 || !TlsEncoding.isValidUint16(nameData.length)) {
                throw new IllegalArgumentException("'nameData' must have length from 1 to 65535");
            } else {
                this.nameType = nameType;
                this.nameData = nameData;
            }
        } else {
            throw new IllegalArgumentException("'nameType' must be from 0 to 255");
        }
    }
}
