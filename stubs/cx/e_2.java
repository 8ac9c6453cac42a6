// Stand-in for a polynomial over GF(2^m) of a Goppa-code library (BouncyCastle's
// PolynomialGF2mSmallM) under the shrunk name a merged DAO constructor names (cx.e_2): field a_4,
// coefficients c (lowest first), with the add / scale / degree helpers that constructor calls.
package cx;

public class e_2 {
    public final b_2 a_4;
    public int[] c;
    public int degree;

    public e_2(b_2 field, int[] coefficients) {
        this.a_4 = field;
        this.c = normalForm(coefficients);
        c();
    }

    public e_2(e_2 other) {
        this.a_4 = other.a_4;
        this.degree = other.degree;
        this.c = other.c.clone();
    }

    /** The monomial x^power. */
    public e_2(b_2 field, int power) {
        this.a_4 = field;
        this.degree = power;
        this.c = new int[power + 1];
        this.c[power] = 1;
    }

    private static int[] normalForm(int[] coefficients) {
        int top = b(coefficients);
        if (top == -1) {
            return new int[1];
        }
        int[] result = new int[top + 1];
        System.arraycopy(coefficients, 0, result, 0, top + 1);
        return result;
    }

    /** computeDegree of a coefficient array: its highest nonzero index, -1 for zero. */
    public static int b(int[] coefficients) {
        int top = coefficients.length - 1;
        while (top >= 0 && coefficients[top] == 0) {
            top--;
        }
        return top;
    }

    /** computeDegree of this polynomial. */
    public void c() {
        degree = b(c);
    }

    /** getCoefficient */
    public int d(int index) {
        return index < 0 || index >= c.length ? 0 : c[index];
    }

    /** add: coefficient-wise sum (xor) of two arrays. */
    public int[] a(int[] left, int[] right) {
        int[] longer = left.length >= right.length ? left : right;
        int[] shorter = longer == left ? right : left;
        int[] result = longer.clone();
        for (int i = 0; i < shorter.length; i++) {
            result[i] ^= shorter[i];
        }
        return result;
    }

    /** multWithElement: every coefficient times the field element. */
    public int[] f(int element, int[] coefficients) {
        int top = b(coefficients);
        if (top == -1 || element == 0) {
            return new int[1];
        }
        if (element == 1) {
            return coefficients.clone();
        }
        int[] result = new int[top + 1];
        for (int i = top; i >= 0; i--) {
            result[i] = a_4.c(coefficients[i], element);
        }
        return result;
    }
}
