/*
 * Runs one ECDH exchange over the curve held by the domain. generateEphemeral makes and keeps the
 * local key pair, receivePeerValue decodes and keeps the peer's point, and calculateSecret
 * combines the two. Both of the first two calls are needed, in either order, before the secret can
 * be calculated, and a repeated call replaces the key it stored.
 */
package crypto;

import app.database.dao.BodyGoalStore;
import app.media.EcPoint;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPublicKeySpec;
import javax.crypto.KeyAgreement;

/**
 * The elliptic-curve Diffie-Hellman agreement of the merged TLS code (kind 1), made by an EC domain
 * (BodyGoalStore built from a MacFactory and an EC config: database = the crypto provider, curveDao =
 * the curve's ECParameterSpec): makes the local key pair, takes the peer's encoded point and derives
 * the shared secret.
 */
public final class Binding {
    public final int kind;
    public final Object domain;
    private KeyPair localKeyPair;
    private PublicKey peerPublicKey;

    public Binding(int kind, Object domain) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown agreement " + kind);
        }
        this.kind = kind;
        this.domain = domain;
    }

    private BodyGoalStore ec() {
        return (BodyGoalStore) domain;
    }

    private ECParameterSpec parameters() {
        return (ECParameterSpec) ec().curveDao;
    }

    /** Makes the local key pair and returns its public point, uncompressed (0x04, X, Y). */
    public byte[] generateEphemeral() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(parameters());
        localKeyPair = generator.generateKeyPair();
        java.security.spec.ECPoint w = ((ECPublicKey) localKeyPair.getPublic()).getW();
        // Each coordinate has a fixed width: the field size in bits, rounded up to whole bytes. A
        // 256-bit field gives 32 bytes per coordinate and a 65-byte result.
        int length = (parameters().getCurve().getField().getFieldSize() + 7) / 8;
        byte[] encoded = new byte[1 + 2 * length];
        encoded[0] = 4;
        copyUnsigned(w.getAffineX(), encoded, 1, length);
        copyUnsigned(w.getAffineY(), encoded, 1 + length, length);
        return encoded;
    }

    private static void copyUnsigned(BigInteger value, byte[] target, int offset, int length) {
        byte[] bytes = value.toByteArray();
        // toByteArray is signed, so a coordinate with its top bit set gains a leading zero byte;
        // with length 32, that 33-byte array is copied from index 1. A shorter value, say 31
        // bytes, is copied whole, one byte further in, which leaves a zero byte in front.
        int start = bytes.length > length ? bytes.length - length : 0;
        int count = bytes.length - start;
        System.arraycopy(bytes, start, target, offset + length - count, count);
    }

    public void receivePeerValue(byte[] encoded) throws GeneralSecurityException {
        EcPoint point = ec().decodePoint(encoded);
        // Bouncy Castle gives affine coordinates only for a normalized point, so the point is
        // normalized before X and Y are read.
        org.bouncycastle.math.ec.ECPoint normalized = point.point.normalize();
        java.security.spec.ECPoint w = new java.security.spec.ECPoint(normalized.getAffineXCoord().toBigInteger(), normalized.getAffineYCoord().toBigInteger());
        peerPublicKey = KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(w, parameters()));
    }

    public byte[] calculateSecret() throws GeneralSecurityException {
        if (localKeyPair == null || peerPublicKey == null) {
            throw new IllegalStateException("Both key pairs are needed before the secret");
        }
        // The agreement is created through the provider helper of the domain's MacFactory. doPhase
        // with true marks the peer key as the last and only phase of this two-party exchange.
        KeyAgreement agreement = ((MacFactory) ec().database).helper.createKeyAgreement("ECDH");
        agreement.init(localKeyPair.getPrivate());
        agreement.doPhase(peerPublicKey, true);
        return agreement.generateSecret();
    }
}
