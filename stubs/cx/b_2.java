// Stand-in for the finite field GF(2^m) of a Goppa-code library (BouncyCastle's GF2mField) under
// the shrunk name a merged DAO constructor names (cx.b_2): elements are ints below 2^degree,
// multiplied modulo the field polynomial.
package cx;

public class b_2 {
    public final int degree;
    public final int polynomial;

    public b_2(int degree, int polynomial) {
        this.degree = degree;
        this.polynomial = polynomial;
    }

    /** isElementOfThisField */
    public boolean b(int element) {
        return degree == 31 ? element >= 0 : element >= 0 && element < (1 << degree);
    }

    /** mult: carry-less product reduced modulo the field polynomial. */
    public int c(int left, int right) {
        int result = 0;
        int a = left;
        int b = right;
        while (b != 0) {
            if ((b & 1) != 0) {
                result ^= a;
            }
            b >>>= 1;
            a <<= 1;
            if ((a & (1 << degree)) != 0) {
                a ^= polynomial;
            }
        }
        return result;
    }

    /** inverse: element^(2^degree - 2); 0 has none and gives 0. */
    public int a(int element) {
        int result = 1;
        int square = element;
        for (int i = 1; i < degree; i++) {
            square = c(square, square);
            result = c(result, square);
        }
        return element == 0 ? 0 : result;
    }
}
