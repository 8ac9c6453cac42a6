package crypto;

import app.database.dao.SettingsDao;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import javax.crypto.KeyAgreement;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPublicKeySpec;

/**
 * The finite-field Diffie-Hellman agreement of the merged TLS code (kind 0), made by a DH domain
 * (SettingsDao built from a MacFactory and a DhConfig: context = the crypto provider, config = the
 * configuration, payload = the group's DHParameterSpec): makes the local key pair, takes the peer's
 * public value and derives the shared secret.
 */
public final class DhAgreement {
    public final int kind;
    public final Object domain;
    private KeyPair localKeyPair;
    private PublicKey peerPublicKey;

    public DhAgreement(int kind, Object domain) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown agreement " + kind);
        }
        this.kind = kind;
        this.domain = domain;
    }

    private SettingsDao dh() {
        return (SettingsDao) domain;
    }

    private DHParameterSpec parameters() {
        return (DHParameterSpec) dh().payload;
    }

    /** Makes the local key pair and returns its public value, padded to the prime's length when the configuration asks. */
    public byte[] generateEphemeral() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("DH");
        generator.initialize(parameters());
        localKeyPair = generator.generateKeyPair();
        BigInteger y = ((DHPublicKey) localKeyPair.getPublic()).getY();
        byte[] value = y.toByteArray();
        if (value[0] == 0 && value.length > 1) {
            byte[] trimmed = new byte[value.length - 1];
            System.arraycopy(value, 1, trimmed, 0, trimmed.length);
            value = trimmed;
        }
        if (((support.DhConfig) dh().config).padded) {
            int length = (parameters().getP().bitLength() + 7) / 8;
            if (value.length < length) {
                byte[] padded = new byte[length];
                System.arraycopy(value, 0, padded, length - value.length, value.length);
                value = padded;
            }
        }
        return value;
    }

    public void receivePeerValue(byte[] encoded) throws java.io.IOException, GeneralSecurityException {
        BigInteger y = dh().decodePublicValue(encoded);
        DHParameterSpec spec = parameters();
        peerPublicKey = KeyFactory.getInstance("DH").generatePublic(new DHPublicKeySpec(y, spec.getP(), spec.getG()));
    }

    public byte[] calculateSecret() throws GeneralSecurityException {
        if (localKeyPair == null || peerPublicKey == null) {
            throw new IllegalStateException("Both key pairs are needed before the secret");
        }
        KeyAgreement agreement = ((MacFactory) dh().context).helper.createKeyAgreement("DH");
        agreement.init(localKeyPair.getPrivate());
        agreement.doPhase(peerPublicKey, true);
        return agreement.generateSecret();
    }
}
