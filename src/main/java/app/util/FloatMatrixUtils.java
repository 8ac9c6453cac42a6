/*
 * Returns a one-row matrix whose row holds size zeros; a negative size throws
 * NegativeArraySizeException.
 */
package app.util;

public abstract class FloatMatrixUtils {
   public static float[][] zeroMatrix(int size) {
      float[][] matrix = new float[1][];
      int index = 0;

      float[] row;
      for(row = new float[size]; index < size; ++index) {
         row[index] = Float.valueOf(0.0F);
      }

      matrix[0] = row;
      return matrix;
   }
}
