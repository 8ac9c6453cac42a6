/*
 * Derives key material from a secret with the HKDF expand step over a labelled info block.
 * expandLabel packs the output length, LABEL_PREFIX plus the label, and a context into one byte
 * array. It then chains HMAC blocks keyed with the secret's pseudo-random key until the requested
 * length is filled, and wraps the bytes in a new HkdfSecret that shares the source's MacFactory.
 * expandLabelWithHashAlgorithm first checks a short code through hashAlgorithmId.
 */
package app.util;

import dx.TlsEncoding;
import hkdf.HkdfSecret;
import hkdf.MacFactory;
import java.security.GeneralSecurityException;
import secret.SecretState;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class TlsHkdf {
    public static final byte[] LABEL_PREFIX = {116, 108, 115, 49, 51, 32};

    /**
     * Throws dx.p0_2 for an empty label, and IllegalArgumentException when outputLength exceeds
     * 255 digests; secretState must be an HkdfSecret or the cast below fails.
     */
    public static HkdfSecret expandLabel(SecretState secretState, int hashAlgorithm, String label, byte[] context, int outputLength) throws dx.p0_2 {
        int length = label.length();
        if (length < 1) {
            throw new dx.p0_2((short) 80, null, null);
        }
        int contextLength = context.length;
        byte[] prefix = LABEL_PREFIX;
        // LABEL_PREFIX is 6 bytes long. Example: label "key" with a 32-byte context gives
        // fullLabelLength 9, contextOffset 12 and infoLength 45.
        int fullLabelLength = length + 6;
        int contextOffset = fullLabelLength + 1 + 2;
        int infoLength = contextOffset + contextLength + 1;
        // Info block: uint16 output length, length-prefixed prefix + label, length-prefixed context
        byte[] info = new byte[infoLength];
        TlsEncoding.checkUint16(outputLength);
        TlsEncoding.writeUint16(info, outputLength, 0);
        TlsEncoding.checkUint8(fullLabelLength);
        // This is a single length byte, so a label longer than 249 chars would wrap on this cast.
        info[2] = (byte) fullLabelLength;
        System.arraycopy(prefix, 0, info, 3, 6);
        for (int i = 0; i < length; i++) {
            // Each char keeps only its low 8 bits, so only chars below 256 are encoded faithfully.
            info[i + 9] = (byte) label.charAt(i);
        }
        TlsEncoding.checkUint8(context.length);
        info[contextOffset] = (byte) context.length;
        System.arraycopy(context, 0, info, contextOffset + 1, context.length);
        HkdfSecret hkdfSecret = (HkdfSecret) secretState;
        // Holding the secret's monitor keeps extraction and the read of prk from interleaving with
        // other calls on the same secret.
        synchronized (hkdfSecret) {
            // A length below 1 returns an empty secret without extracting or computing any HMAC.
            if (outputLength < 1) {
                MacFactory macFactory = hkdfSecret.macFactory;
                byte[] empty = TlsEncoding.EMPTY_BYTES;
                macFactory.getClass();
                return new HkdfSecret(macFactory, empty);
            } else if (outputLength <= (hashLength(hashAlgorithm) * 255)) {
                // This branch runs only when outputLength is at most 255 digests, because the
                // counter byte runs from 1 to 255; for id 4 that is 32 * 255 = 8160 bytes.
                hkdfSecret.ensureExtracted();
                byte[] prk = hkdfSecret.prk;
                try {
                    hkdfSecret.macFactory.getClass();
                    String macName = MacFactory.macName(hashAlgorithm);
                    Mac mac = hkdfSecret.macFactory.provider.getMac(macName);
                    mac.init(new SecretKeySpec(prk, 0, prk.length, macName));
                    byte[] output = new byte[outputLength];
                    byte[] block = new byte[hashLength(hashAlgorithm)];
                    byte counter = 0;
                    int offset = 0;
                    // Each block is HMAC(previous block | info | counter)
                    while (true) {
                        mac.update(info, 0, infoLength);
                        int nextCounter = counter + 1;
                        mac.update((byte) nextCounter);
                        // doFinal writes one digest into block and resets the Mac for the next
                        // block.
                        mac.doFinal(block, 0);
                        int remaining = outputLength - offset;
                        // Example: 40 bytes with a 32-byte digest copies one full block, sets
                        // offset to 32, then copies 8 bytes of the second block and returns.
                        if (remaining <= block.length) {
                            System.arraycopy(block, 0, output, offset, remaining);
                            MacFactory macFactory2 = hkdfSecret.macFactory;
                            macFactory2.getClass();
                            return new HkdfSecret(macFactory2, output);
                        }
                        System.arraycopy(block, 0, output, offset, block.length);
                        offset += block.length;
                        // Starting the next HMAC input with this block is what chains the blocks;
                        // the first block has no predecessor.
                        mac.update(block, 0, block.length);
                        counter = (byte) nextCounter;
                    }
                } catch (GeneralSecurityException e) {
                    throw new RuntimeException(e);
                }
            } else {
                throw new IllegalArgumentException("'length' must be <= 255 * (output size of 'hashAlgorithm')");
            }
        }
    }

    /**
     * Accepts only codes 1 to 6 and returns them unchanged as ints; any other code throws.
     */
    public static int hashAlgorithmId(short hashAlgorithm) {
        switch (hashAlgorithm) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            default:
                throw new IllegalArgumentException("specified HashAlgorithm invalid: " + ErrorFormatter.describe(hashAlgorithm));
        }
    }

    /**
     * Digest size in bytes for each id. Id 7 also maps to 32, though hashAlgorithmId never yields
     * 7.
     */
    public static int hashLength(int hashAlgorithm) {
        switch (hashAlgorithm) {
            case 1:
                return 16;
            case 2:
                return 20;
            case 3:
                return 28;
            case 4:
            case 7:
                return 32;
            case 5:
                return 48;
            case 6:
                return 64;
            default:
                throw new IllegalArgumentException();
        }
    }

    public static HkdfSecret expandLabelWithHashAlgorithm(SecretState secretState, short hashAlgorithm, String label, byte[] context, int outputLength) throws dx.p0_2 {
        return expandLabel(secretState, hashAlgorithmId(hashAlgorithm), label, context, outputLength);
    }
}
