/* Stand-in for BouncyCastle's PolynomialGF2mSmallM (a polynomial over GF(2^m)) as the decompiled crypto
 * helpers in app/util/SdkLogger name it: coefficients lowest first, degree = highest nonzero index. */
package crypto;

public class FieldPolynomial {
    public final BinaryField field;
    public final int[] coefficients;
    public final int degree;

    public FieldPolynomial(BinaryField field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients.clone();
        int top = coefficients.length - 1;
        while (top >= 0 && coefficients[top] == 0) {
            top--;
        }
        this.degree = top;
    }

    public int getCoefficient(int index) {
        return index < 0 || index > degree ? 0 : coefficients[index];
    }
}
