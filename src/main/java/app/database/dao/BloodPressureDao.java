/*
 * The Room form backs insertAll and deleteAll, which wrap each change in a transaction that Room
 * rolls back if the change throws. The field form does all its work in the constructor: it reduces
 * even powers of x modulo the polynomial into one row each, then runs elimination with row swaps
 * on copies of those rows while repeating every step on a second set of rows. No method checks
 * which constructor ran.
 */
package app.database.dao;

import java.util.ArrayList;

/**
 * Which constructor ran decides what the four fields hold: DAO adapters over one androidx.room.RoomDatabase, four w3
 * objects, or a field, a polynomial, its squaring matrix and that matrix's inverse.
 */
public final class BloodPressureDao {
  /** The Room database (set by the database constructor), under the name the vitals loaders read. */
  public Object db;
  /**
   * The Room database in the DAO form, a w3.e_2 in the no-argument form, and the finite field in
   * the polynomial form.
   */
  public final Object __db;

  /**
   * Insert adapter in the DAO form; in the polynomial form it holds the polynomial itself.
   */
  public final Object __insertionAdapterOfAlertResult;

  /**
   * Holds the squaring matrix in the polynomial form.
   */
  public Object __secondaryAdapter;

  /**
   * Shared delete statement in the DAO form; the inverse matrix in the polynomial form.
   */
  public Object __preparedStmtOfDeleteAll;

  /** The Room database of the DAO form (null in the other forms); the chart loaders query it. */
  public Object database;

  /**
   * All three database fields point at the same instance, so insertAll, deleteAll and the loaders
   * share one database.
   */
  public BloodPressureDao(final androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.database = __db;
    this.db = __db;
    this.__insertionAdapterOfAlertResult = new EntityInsertAdapter(__db, 5);
    this.__secondaryAdapter = new MultiEntityDeleteUpdateAdapter(__db, 7);
    this.__preparedStmtOfDeleteAll = new wl.PreparedStatements(__db, 15);
  }

  public BloodPressureDao() {
    // db and database stay null in this form; the last field gets an array of 32 empty w3.h_2
    // slots.
    this.__db = new w3.e_2(256, 0);
    this.__insertionAdapterOfAlertResult = new w3.e_2(256, 0);
    this.__secondaryAdapter = new w3.e_2(256, 0);
    this.__preparedStmtOfDeleteAll = new w3.h_2[32];
  }

  /**
   * Builds the squaring matrix of the field modulo the given polynomial and
   * its inverse, found by Gauss-Jordan elimination.
   */
  public BloodPressureDao(final cx.b_2 field, final cx.e_2 goppaPolynomial) {
    this.__db = field;
    this.__insertionAdapterOfAlertResult = goppaPolynomial;
    final int[] coefficients = goppaPolynomial.c;
    // Degree is length minus one, or -1 when the top coefficient is 0; -1 makes the array below
    // fail with NegativeArraySizeException.
    int degree = coefficients.length - 1;
    if (coefficients[degree] == 0) {
      degree = -1;
    }
    final cx.e_2[] squaringMatrix = new cx.e_2[degree];
    this.__secondaryAdapter = squaringMatrix;
    // For i below half, 2i is below the degree, so x^(2i) needs no reduction. With degree 5, half
    // is 2 and rows 0 and 1 are x^0 and x^2; row 2 (x^4) enters the reduction loop, but the while
    // test fails at once.
    final int half = degree >> 1;
    // x^(2i) below the degree needs no reduction
    for (int i = 0; i < half; i++) {
      final int[] monomial = new int[(i << 1) + 1];
      monomial[i << 1] = 1;
      squaringMatrix[i] = new cx.e_2(field, monomial);
    }
    // x^(2i) reduced modulo the polynomial
    for (int i = half; i < degree; i++) {
      final int[] monomial = new int[(i << 1) + 1];
      monomial[i << 1] = 1;
      final cx.e_2 power = new cx.e_2(field, monomial);
      final int[] powerCoefficients = power.c;
      final int[] modulus = goppaPolynomial.c;
      final int modulusDegree = cx.e_2.b(modulus);
      // A result of -1 from cx.e_2.b is treated as a zero modulus.
      if (modulusDegree == -1) {
        throw new ArithmeticException("Division by zero");
      }
      final int length = powerCoefficients.length;
      int[] remainder = new int[length];
      final int headDegree = cx.e_2.b(modulus);
      final int headInverse = field.a(headDegree == -1 ? 0 : modulus[headDegree]);
      System.arraycopy(powerCoefficients, 0, remainder, 0, length);
      // Long division: each pass removes the leading term by subtracting a scaled copy of the
      // modulus, shifted up by the degree gap. With modulus degree 3 and remainder degree 6, shift
      // is 3 and shifted has length 7, with the modulus at indices 3 to 6.
      while (modulusDegree <= cx.e_2.b(remainder)) {
        final int remainderDegree = cx.e_2.b(remainder);
        final int factor = field.c(remainderDegree == -1 ? 0 : remainder[remainderDegree], headInverse);
        final int shift = cx.e_2.b(remainder) - modulusDegree;
        final int shiftedDegree = cx.e_2.b(modulus);
        final int[] shifted;
        if (shiftedDegree == -1) {
          shifted = new int[1];
        } else {
          shifted = new int[shiftedDegree + shift + 1];
          System.arraycopy(modulus, 0, shifted, shift, shiftedDegree + 1);
        }
        remainder = power.a(power.f(factor, shifted), remainder);
      }
      squaringMatrix[i] = new cx.e_2(field, remainder);
    }

    final int[] polynomialCoefficients = goppaPolynomial.c;
    int size = polynomialCoefficients.length - 1;
    if (polynomialCoefficients[size] == 0) {
      size = -1;
    }
    final cx.e_2[] rows = new cx.e_2[size];
    // Elimination works on rows, which are built from the squaring rows.
    for (int row = size - 1; row >= 0; row--) {
      rows[row] = new cx.e_2(squaringMatrix[row]);
    }
    final cx.e_2[] inverse = new cx.e_2[size];
    this.__preparedStmtOfDeleteAll = inverse;
    // These rows get every swap, scaling and subtraction applied to rows, so they hold the inverse
    // when elimination ends.
    for (int row = size - 1; row >= 0; row--) {
      inverse[row] = new cx.e_2(field, row);
    }
    for (int col = 0; col < size; col++) {
      // A zero pivot is swapped with the first later row that is nonzero in this column, and the
      // matching inverse rows are swapped too; if there is none the matrix is singular.
      if (rows[col].d(col) == 0) {
        boolean swapped = false;
        for (int other = col + 1; other < size; other++) {
          if (rows[other].d(col) != 0) {
            final cx.e_2 rowTmp = rows[col];
            rows[col] = rows[other];
            rows[other] = rowTmp;
            final cx.e_2 inverseTmp = inverse[col];
            inverse[col] = inverse[other];
            inverse[other] = inverseTmp;
            swapped = true;
            break;
          }
        }
        if (!swapped) {
          throw new ArithmeticException("Squaring matrix is not invertible.");
        }
      }
      final int pivot = rows[col].d(col);
      final int pivotInverse = field.a(pivot);
      final cx.e_2 pivotRow = rows[col];
      // The pivot row and its inverse row are scaled by pivotInverse, but only after that value
      // passes the field's b check.
      if (!pivotRow.a_4.b(pivotInverse)) {
        throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
      }
      pivotRow.c = pivotRow.f(pivotInverse, pivotRow.c);
      pivotRow.c();
      final cx.e_2 inverseRow = inverse[col];
      if (!inverseRow.a_4.b(pivotInverse)) {
        throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
      }
      inverseRow.c = inverseRow.f(pivotInverse, inverseRow.c);
      inverseRow.c();
      // Clears this column in every other row by subtracting factor times the pivot row, and does
      // the same to the inverse rows.
      for (int other = 0; other < size; other++) {
        if (other != col) {
          final int factor = rows[other].d(col);
          if (factor != 0) {
            final cx.e_2 sourceRow = rows[col];
            final cx.b_2 sourceField = sourceRow.a_4;
            if (!sourceField.b(factor)) {
              throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
            }
            final cx.e_2 scaledRow = new cx.e_2(sourceField, sourceRow.f(factor, sourceRow.c));
            final cx.e_2 sourceInverse = inverse[col];
            final cx.b_2 inverseField = sourceInverse.a_4;
            if (!inverseField.b(factor)) {
              throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
            }
            final cx.e_2 scaledInverse = new cx.e_2(inverseField, sourceInverse.f(factor, sourceInverse.c));
            final cx.e_2 targetRow = rows[other];
            targetRow.c = targetRow.a(targetRow.c, scaledRow.c);
            targetRow.c();
            final cx.e_2 targetInverse = inverse[other];
            targetInverse.c = targetInverse.a(targetInverse.c, scaledInverse.c);
            targetInverse.c();
          }
        }
      }
    }
  }

  /**
   * Inserts the list in one transaction, so a failure part-way keeps none of it.
   */
  public final void insertAll(final ArrayList alertResults) {
    ((androidx.room.RoomDatabase) __db).assertNotSuspendingTransaction();
    ((androidx.room.RoomDatabase) __db).beginTransaction();
    try {
      ((androidx.room.EntityInsertionAdapter) __insertionAdapterOfAlertResult).insert(alertResults);
      ((androidx.room.RoomDatabase) __db).setTransactionSuccessful();
    } finally {
      ((androidx.room.RoomDatabase) __db).endTransaction();
    }
  }

  /**
   * Returns the statement in finally after endTransaction, so it is released even when the delete
   * throws.
   */
  public final void deleteAll() {
    ((androidx.room.RoomDatabase) __db).assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = ((androidx.room.SharedSQLiteStatement) __preparedStmtOfDeleteAll).acquire();
    ((androidx.room.RoomDatabase) __db).beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      ((androidx.room.RoomDatabase) __db).setTransactionSuccessful();
    } finally {
      ((androidx.room.RoomDatabase) __db).endTransaction();
      ((androidx.room.SharedSQLiteStatement) __preparedStmtOfDeleteAll).release(_stmt);
    }
  }

  /** insertAll for a list of any kind (the vitals stores hand a java.util.List). */
  public final void insertAll(java.util.List items) {
    // An ArrayList is passed through as it is; any other list is copied into a new ArrayList
    // first.
    insertAll(items instanceof ArrayList ? (ArrayList) items : new ArrayList(items));
  }
}
