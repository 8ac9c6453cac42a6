/* Stand-in for a TLS library's JCA crypto provider (BouncyCastle's JcaTlsCrypto) as merged files name it:
 * helper creates JCA objects (algorithm parameters, ...) through the platform providers. */
package crypto;

public class MacFactory {
    public final JcaHelper helper;

    public MacFactory(JcaHelper helper) {
        this.helper = helper;
    }

    public MacFactory() {
        this(new JcaHelper());
    }
}
