/* Stand-in for BouncyCastle's GF2Matrix (a matrix over GF(2), rows packed 32 columns per int) as the
 * decompiled crypto helpers in app/util/SdkLogger name it. */
package crypto;

public class BinaryMatrix {
    public final int numColumns;
    public final int numRows;
    public final int[][] matrix;

    public BinaryMatrix(int numColumns, int[][] matrix) {
        this.numColumns = numColumns;
        this.numRows = matrix.length;
        this.matrix = matrix;
    }

    /** The bit at (row, column). */
    public int getBit(int row, int column) {
        return (matrix[row][column >>> 5] >>> (column & 0x1f)) & 1;
    }
}
