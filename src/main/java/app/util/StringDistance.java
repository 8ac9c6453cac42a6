/*
 * Scores how alike two strings are as (combined length - distance) / combined length, giving a
 * value from 0 to 1. Identical strings score 1.0, and two empty strings give 0.0 / 0, which is
 * NaN. Null arguments throw NullPointerException.
 */
package app.util;

public abstract class StringDistance
{
    public static double similarityRatio(String s, String s2) {
        final int n = s.length() + s2.length();
        char[] charArray = s.toCharArray();
        char[] charArray2 = s2.toCharArray();
        int n2 = s.length();
        int n3 = s2.length();
        int found = 0;
        int n5 = 0;
        int n6 = 0;
        // Skip the common prefix.
        while (n2 > 0 && n3 > 0 && charArray[n5] == charArray2[n6]) {
            --n2;
            --n3;
            ++n5;
            ++n6;
        }
        // Skip the common suffix.
        while (n2 > 0 && n3 > 0 && charArray[n5 + n2 - 1] == charArray2[n6 + n3 - 1]) {
            --n2;
            --n3;
        }
        // From here on n2 ends up holding the distance (insertions and deletions only).
        if (n2 == 0) {
            // Once one side is used up, the distance is the other side's remaining length.
            // Example: "abc" vs "abcde" leaves 0 and 2, so the distance is 2 and the score is (8 -
            // 2) / 8 = 0.75.
            n2 = n3;
        }
        else if (n3 != 0) {
            if (n2 > n3) {
                // Make the first string the shorter one.
                final char[] swapChars = charArray2;
                charArray2 = charArray;
                charArray = swapChars;
                final int swapLength = n3;
                n3 = n2;
                n2 = swapLength;
                final int swapOffset = n6;
                n6 = n5;
                n5 = swapOffset;
            }
            if (n2 == 1) {
                // limit is taken before the search loop counts n3 down to zero.
                final int limit = n3 + 1;
                final char c = charArray[n5];
                if (n3 != 0) {
                    int i = 0;
                    do {
                        if (charArray2[n6 + i] == c) {
                            found = 1;
                            break;
                        }
                        ++i;
                    } while (--n3 != 0);
                }
                // If the character is found, the distance is n3 - 1; if not, it is n3 + 1.
                // Example: "abc" vs "abd" trims to "c" and "d", which gives a distance of 2 and a
                // score of (6 - 2) / 6, about 0.667.
                n2 = limit - found * 2;
            }
            else {
                final int rows = n2 + 1;
                final int columns = n3 + 1;
                // One table row, sized by the longer remainder; row[j] starts at j, the cost of
                // building its first j characters from nothing. row[0] is never written, and the
                // current row's first column is carried in left.
                final int[] row = new int[columns];
                final int last = columns - 1;
                for (int j = 0; j < columns; ++j) {
                    row[j] = j;
                }
                for (int r = 1; r < rows; ++r) {
                    final char c2 = charArray[n5 + r - 1];
                    int left = r;
                    int candidate = left;
                    int index2 = n6;
                    int column = 1;
                    while (column <= last) {
                        final int nextIndex2 = index2 + 1;
                        // On a match the cell may take the diagonal value (candidate minus one);
                        // on a mismatch only a step from the left is allowed, so no substitution
                        // is ever counted.
                        if (c2 == charArray2[index2]) {
                            --candidate;
                        }
                        else {
                            candidate = left + 1;
                        }
                        final int up = row[column] + 1;
                        if (candidate > up) {
                            left = up;
                        }
                        else {
                            left = candidate;
                        }
                        final int nextColumn = column + 1;
                        row[column] = left;
                        column = nextColumn;
                        // candidate carries this column's previous-row value plus one into the
                        // next column, where a match turns it into the diagonal.
                        candidate = up;
                        index2 = nextIndex2;
                    }
                }
                n2 = row[last];
            }
        }
        return (double)(n - n2) / n;
    }
}
