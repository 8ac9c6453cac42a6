/* Stand-in for BouncyCastle's GF2mField (a Goppa-code library's finite field GF(2^m)) as the decompiled
 * crypto helpers in app/util/SdkLogger name it: elements are ints below 2^degree, multiplied modulo the
 * field polynomial (the arithmetic of the stand-in cx.b_2). */
package crypto;

public class BinaryField extends cx.b_2 {

    public BinaryField(int degree, int polynomial) {
        super(degree, polynomial);
    }

    public int multiply(int left, int right) {
        return c(left, right);
    }

    public int inverse(int element) {
        return a(element);
    }
}
