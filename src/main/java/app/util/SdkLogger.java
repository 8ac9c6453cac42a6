/*
 * Groups unrelated static helpers: log entry points that prefix the tag, an in-place RenderScript
 * blur, heading-span factories, context-key lookups, binary-field routines and byte/short array
 * converters. Every log wrapper ends in debug, info, warn or error, and only debug and error read
 * logLevel, so setting that field once decides which of their calls build output. The field
 * routines cover two tasks: buildTables turns a polynomial over a binary field into a bit-packed
 * matrix, and gfMultiply multiplies 128-bit values carry-less through six calls to clmul. The
 * converters pair up as inverses for values 0 to 255.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.fragment.app.x_2;

import app.context.ContextElement;
import app.context.ContextKey;
import app.context.EmptyExecutionContext;
import app.context.ExecutionContext;
import app.markdown.style.HeaderStyle;

import crypto.BinaryField;
import crypto.BinaryMatrix;
import crypto.FieldPolynomial;

import editor.AztecConstants;
import editor.EditorTextFormat;
import editor.TextFormat;
import editor.XmlAttributes;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import spans.AlignedHeadingSpan;
import spans.HeadingSpan;

import state.StateHolder;

public abstract class SdkLogger {
    /**
     * Gates the loggers: debug runs its stringPlus call only when this is neither 0 nor 1, and error
     * skips it only at 0. info and warn ignore it.
     */
    public static int logLevel;

    /** A debug line of the food SDK, written when its log level lets debug lines through (debug checks it). */
    public static void logIfEnabled(String tag, String message) {
        debug(tag, message);
    }

    /** An error line of the food SDK (the same as error). */
    public static void logError(String tag, String message) {
        error(tag, message);
    }

    /** A debug line of the food SDK (the same as debug). */
    public static void log(String tag, String message) {
        debug(tag, message);
    }

    public static void debug(String tag, String message) {
        // Throws on a null message before the level is read, so a null message fails even when
        // debug output is gated off.
        Intrinsics.checkNotNullParameter(message, "message");
        int level = SdkLogger.logLevel;
        // Example: logLevel 2 builds "PAS-" + tag, while logLevel 0 or 1 does nothing past the
        // null check.
        if (level != 0 && level != 1) {
            Intrinsics.stringPlus("PAS-", tag);
        }
    }

    public static void info(String tag, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Unlike debug and error, no logLevel check runs here, so the prefix is built at every
        // level.
        Intrinsics.stringPlus("PAS-", tag);
    }

    /**
     * Blurs bitmap in place. Its pixels are copied into one allocation, blurred into a second
     * allocation of the same type, then copied back over the source. The blur uses the U8_4
     * element (four unsigned bytes per pixel), so the bitmap's format must match, and the platform
     * accepts a radius only above 0 and up to 25.
     */
    public static void blurBitmap(Context context, Bitmap bitmap, int radius) {
        // These are declared outside the try so that the finally block can release whichever
        // objects were created before a failure.
        RenderScript script = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur blur = null;
        try {
            script = RenderScript.create(context);
            script.setMessageHandler(new RenderScript.RSMessageHandler());
            input = Allocation.createFromBitmap(script, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
            // It takes the input's type so that the blurred result matches the bitmap's size and
            // format when copyTo writes it back.
            output = Allocation.createTyped(script, input.getType());
            blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
            blur.setInput(input);
            blur.setRadius(radius);
            blur.forEach(output);
            output.copyTo(bitmap);
        } finally {
            // Release whatever was created, whether or not the blur succeeded
            if (script != null) {
                // releaseAllContexts is static and releases every RenderScript context in the
                // process, not only script.
                RenderScript.releaseAllContexts();
            }
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (blur != null) {
                blur.destroy();
            }
        }
    }

    public static void error(String tag, String message) {
        // A null message throws before the level check, as in debug.
        Intrinsics.checkNotNullParameter(message, "message");
        if (logLevel == 0) {
            return;
        }
        Intrinsics.stringPlus("PAS-", tag);
    }

    /** {@link #error} under its short name (the camera session's readiness log calls it so). */
    public static void e(String tag, String message) {
        error(tag, message);
    }

    /**
     * Builds a bit matrix with one column per field element j, giving 2^degree columns, from the
     * polynomial g of degree t = coefficients.length - 1. powers[i][j] holds j^i / g(j).
     * sums[i][j] is the XOR-sum over k ≤ i of powers[k][j] * g[t + k - i]. The degree bits of each
     * sum then fill one column of block i, which is degree rows tall.
     */
    public static BinaryMatrix buildTables(BinaryField field, FieldPolynomial polynomial) {
        int degree = field.degree;
        // Example: degree 4 gives 16 columns, one for each element 0 to 15.
        int size = 1 << degree;
        int[] coefficients = polynomial.coefficients;
        int rows = coefficients.length - 1;
        if (coefficients[rows] == 0) {
            rows = -1;
        }
        int[][] sums = new int[rows][size];
        int[][] powers = new int[rows][size];
        for (int j = 0; j < size; j++) {
            int[] first = powers[0];
            int[] values = polynomial.coefficients;
            int k = polynomial.degree;
            int value = values[k];
            // Horner evaluation of the polynomial at j
            while (--k >= 0) {
                value = polynomial.field.multiply(value, j) ^ polynomial.coefficients[k];
            }
            // Row 0 ends up as powers[0][j] = 1 / g(j), and every later row builds on it.
            first[j] = field.inverse(value);
        }
        // Each row multiplies the previous row by j, giving j^i / g(j), so row i-1 must be
        // complete before row i.
        for (int i = 1; i < rows; i++) {
            for (int j = 0; j < size; j++) {
                powers[i][j] = field.multiply(powers[i - 1][j], j);
            }
        }
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < size; j++) {
                // Example with t = 2 and i = 1: sums[1][j] = powers[0][j] * g[1] XOR powers[1][j]
                // * g[2].
                for (int k = 0; k <= i; k++) {
                    int[] row = sums[i];
                    int old = row[j];
                    row[j] = field.multiply(powers[k][j], polynomial.getCoefficient(rows + k - i)) ^ old;
                }
            }
        }
        // There are rows * degree bit rows, each packed into 32-bit words. (size + 31) >>> 5
        // rounds up, so 16 columns need 1 word and 64 need 2.
        int[][] matrix = new int[rows * degree][size + 31 >>> 5];
        for (int j = 0; j < size; j++) {
            // Column j sits in word j / 32 at bit j mod 32, so j = 37 sets bit 5 of word 1.
            int word = j >>> 5;
            int bit = 1 << (j & 0x1f);
            for (int i = 0; i < rows; i++) {
                int value = sums[i][j];
                for (int k = 0; k < degree; k++) {
                    if ((value >>> k & 1) != 0) {
                        // Bit k of sums[i][j] goes to row (i + 1) * degree - k - 1, so the highest
                        // bit comes first in each block. With degree 4 and i = 0, bit 3 goes to
                        // row 0 and bit 0 to row 3.
                        matrix[(i + 1) * degree - k - 1][word] ^= bit;
                    }
                }
            }
        }
        return new BinaryMatrix(size, matrix);
    }

    /**
     * Picks the span class from alignmentRendering and passes the same four arguments on.
     * SPAN_LEVEL gives an AlignedHeadingSpan and VIEW_LEVEL a plain HeadingSpan; any other
     * constant reaches the default branch and throws.
     */
    public static final HeadingSpan createRenderer(int level, TextFormat textFormat, XmlAttributes attributes,
            AztecConstants alignmentRendering, HeaderStyle headerStyle) {
        Intrinsics.checkNotNullParameter(textFormat, "textFormat");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        Intrinsics.checkNotNullParameter(alignmentRendering, "alignmentRendering");
        Intrinsics.checkNotNullParameter(headerStyle, "headerStyle");
        HeadingSpan span;
        switch (alignmentRendering) {
            case SPAN_LEVEL:
                span = new AlignedHeadingSpan(level, textFormat, attributes, headerStyle);
                break;
            case VIEW_LEVEL:
                span = new HeadingSpan(level, textFormat, attributes, headerStyle);
                break;
            default:
                throw new x_2(13);
        }
        return span;
    }

    /**
     * Maps a heading tag to its text format and hands off to createRenderer. The tag is lowercased
     * first, so "H3" selects FORMAT_HEADING_3. Any tag outside h1 to h6, such as "p", falls back
     * to FORMAT_HEADING_1 instead of failing.
     */
    public static final HeadingSpan createHeadingRenderer(int level, String tag, XmlAttributes attributes,
            AztecConstants alignmentRendering, HeaderStyle headerStyle) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        Intrinsics.checkNotNullParameter(alignmentRendering, "alignmentRendering");
        Intrinsics.checkNotNullParameter(headerStyle, "headerStyle");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        // Lowercasing follows the device's default locale rules, not a fixed locale.
        String lowerCase = tag.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        EditorTextFormat format;
        switch (lowerCase) {
            case "h1":
                format = EditorTextFormat.FORMAT_HEADING_1;
                break;
            case "h2":
                format = EditorTextFormat.FORMAT_HEADING_2;
                break;
            case "h3":
                format = EditorTextFormat.FORMAT_HEADING_3;
                break;
            case "h4":
                format = EditorTextFormat.FORMAT_HEADING_4;
                break;
            case "h5":
                format = EditorTextFormat.FORMAT_HEADING_5;
                break;
            case "h6":
                format = EditorTextFormat.FORMAT_HEADING_6;
                break;
            default:
                format = EditorTextFormat.FORMAT_HEADING_1;
                break;
        }
        return createRenderer(level, format, attributes, alignmentRendering, headerStyle);
    }

    public static void warn(String tag, String message) {
        // Like info, this builds the prefixed tag with no logLevel check.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.stringPlus("PAS-", tag);
    }

    /**
     * Returns element itself when its key equals key, compared through equals, and null otherwise.
     */
    public static ContextElement findByKey(ContextElement element, ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return !Intrinsics.areEqual(element.getKey(), key) ? null : element;
    }

    /**
     * Makes the opposite choice to findByKey: a matching key yields the empty context, and any
     * other key yields element unchanged.
     */
    public static ExecutionContext findOrEmpty(ContextElement element, ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyExecutionContext.INSTANCE : element;
    }

    /**
     * Multiplies two 128-bit values carry-less and reduces the product, each value held as two
     * longs. The result overwrites x; y is only read. Three products, Karatsuba style, come from
     * the low halves (z0, z1), the high halves (z2, z3) and the XOR of the halves (z4, z5). Each
     * product is computed twice: once directly for its low bits, and once on bit-reversed inputs,
     * reversed back, for its high bits.
     */
    public static void gfMultiply(long[] x, long[] y) {
        long x0 = x[0];
        long x1 = x[1];
        long y0 = y[0];
        long y1 = y[1];
        long x0r = Long.reverse(x0);
        long x1r = Long.reverse(x1);
        long y0r = Long.reverse(y0);
        long y1r = Long.reverse(y1);
        long z0 = Long.reverse(clmul(x0r, y0r));
        // z0 and z1 together hold the product of x0 and y0 shifted left by one. z1 is the low 64
        // bits and z0 the high 64, which are bits 63 to 126 of the unshifted product.
        long z1 = clmul(x0, y0) << 1;
        long z2 = Long.reverse(clmul(x1r, y1r));
        long z3 = clmul(x1, y1) << 1;
        long z4 = Long.reverse(clmul(x0r ^ x1r, y0r ^ y1r));
        // Completes the middle Karatsuba term by XORing out the outer products, and folds part of
        // z3 back with left shifts by 62 and 57.
        long z5 = clmul(x0 ^ x1, y0 ^ y1) << 1 ^ (z2 ^ z1 ^ z3) ^ (z3 << 62 ^ z3 << 57);
        // The high words are folded back with right shifts by 1, 2 and 7 and the matching left
        // shifts by 63, 62 and 57, so the bits shifted out of one word re-enter the other.
        x[0] = z0 ^ (z5 >>> 7 ^ (z5 ^ z5 >>> 1 ^ z5 >>> 2));
        x[1] = z5 << 57 ^ (z5 << 63 ^ z5 << 62)
                ^ (z4 ^ (z1 ^ z0 ^ z2) ^ (z3 ^ z3 >>> 1 ^ z3 >>> 2 ^ z3 >>> 7));
    }

    public static StateHolder createStateHolder() {
        return new StateHolder(null);
    }

    /**
     * Keeps the low 8 bits of each short, so 200 becomes -56 and 300 becomes 44. bytesToShorts
     * undoes this only for inputs from 0 to 255.
     */
    public static byte[] shortsToBytes(short[] values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    public static short[] bytesToShorts(byte[] bytes) {
        short[] values = new short[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xff reads each byte as unsigned, so -56 comes back as 200.
            values[i] = (short) (bytes[i] & 0xff);
        }
        return values;
    }

    /**
     * Needs a non-empty array, and every row is copied to the width of values[0], so the input is
     * taken as rectangular.
     */
    public static byte[][] toByteMatrix(short[][] values) {
        int rows = values.length;
        int columns = values[0].length;
        byte[][] bytes = new byte[rows][columns];
        for (int i = 0; i < values.length; i++) {
            for (int j = 0; j < values[0].length; j++) {
                bytes[i][j] = (byte) values[i][j];
            }
        }
        return bytes;
    }

    public static short[][] toShortMatrix(byte[][] bytes) {
        int rows = bytes.length;
        int columns = bytes[0].length;
        short[][] values = new short[rows][columns];
        for (int i = 0; i < bytes.length; i++) {
            for (int j = 0; j < bytes[0].length; j++) {
                values[i][j] = (short) (bytes[i][j] & 0xff);
            }
        }
        return values;
    }

    /**
     * Dimensions come from values[0] and values[0][0], so the cube must be non-empty and every
     * slice and row must have the first one's shape.
     */
    public static byte[][][] toByteCube(short[][][] values) {
        int depth = values.length;
        short[][] first = values[0];
        int rows = first.length;
        int columns = first[0].length;
        byte[][][] bytes = new byte[depth][rows][columns];
        for (int i = 0; i < values.length; i++) {
            for (int j = 0; j < values[0].length; j++) {
                for (int k = 0; k < values[0][0].length; k++) {
                    bytes[i][j][k] = (byte) values[i][j][k];
                }
            }
        }
        return bytes;
    }

    /**
     * Inverse of toByteCube for values 0 to 255, with the same shape precondition.
     */
    public static short[][][] toShortCube(byte[][][] bytes) {
        int depth = bytes.length;
        byte[][] first = bytes[0];
        int rows = first.length;
        int columns = first[0].length;
        short[][][] values = new short[depth][rows][columns];
        for (int i = 0; i < bytes.length; i++) {
            for (int j = 0; j < bytes[0].length; j++) {
                for (int k = 0; k < bytes[0][0].length; k++) {
                    values[i][j][k] = (short) (bytes[i][j][k] & 0xff);
                }
            }
        }
        return values;
    }

    /**
     * Returns false at once only when the lengths differ. For equal lengths the result is built
     * with &= over every index, and two empty arrays compare equal.
     */
    public static boolean arraysEqual(short[] left, short[] right) {
        if (left.length != right.length) {
            return false;
        }
        int i = left.length - 1;
        boolean equal = true;
        // Compares every element without returning early
        for (; i >= 0; i--) {
            equal &= left[i] == right[i];
        }
        return equal;
    }

    /**
     * Only the row counts are checked up front. Rows are compared through arraysEqual, so rows of
     * different lengths make the result false, and the loop still visits every row after a
     * mismatch.
     */
    public static boolean matricesEqual(short[][] left, short[][] right) {
        if (left.length != right.length) {
            return false;
        }
        int length = left.length;
        boolean equal = true;
        for (int i = length - 1; i >= 0; i--) {
            equal &= arraysEqual(left[i], right[i]);
        }
        return equal;
    }

    /**
     * Maps a PRF code to its name followed by the code in parentheses. Codes 0 to 5 and 7 have
     * names, so 3 gives "tls_prf_sha384(3)". Any other code, such as 6, gives "UNKNOWN" with its
     * number, here "UNKNOWN(6)".
     */
    public static String prfAlgorithmName(int algorithm) {
        return new StringBuilder()
                .append(algorithm != 0
                ? algorithm != 1
                ? algorithm != 2
                ? algorithm != 3
                ? algorithm != 4 ? algorithm != 5 ? algorithm != 7 ? "UNKNOWN" : "tls13_hkdf_sm3" : "tls13_hkdf_sha384" : "tls13_hkdf_sha256"
                : "tls_prf_sha384" : "tls_prf_sha256" : "tls_prf_legacy" : "ssl_prf_legacy").append("(").append(algorithm)
                .append(")").toString();
    }

    // Carry-less multiplication of two 64-bit values, keeping the low 64 bits
    public static long clmul(long x, long y) {
        // Each mask keeps one bit in four, one mask per position class 0 to 3 mod 4. Multiplying
        // two such sparse values puts the XOR-sum bits in the class equal to the sum of the input
        // classes mod 4. The output masks keep only that class, so the carries of ordinary
        // multiplication spill into bits that get dropped.
        long x1 = x & 0x1111111111111111L;
        long x2 = x & 0x2222222222222222L;
        long x4 = x & 0x4444444444444444L;
        long x8 = x & 0x8888888888888888L;
        long y1 = y & 0x1111111111111111L;
        long y2 = y & 0x2222222222222222L;
        long y4 = y & 0x4444444444444444L;
        long y8 = y & 0x8888888888888888L;
        // Example: class 0 of the result collects x1*y1, x2*y8, x4*y4 and x8*y2, the pairs whose
        // classes add to 0 mod 4.
        return (x1 * y1 ^ x2 * y8 ^ x4 * y4 ^ x8 * y2) & 0x1111111111111111L
                | (x1 * y2 ^ x2 * y1 ^ x4 * y8 ^ x8 * y4) & 0x2222222222222222L
                | (x1 * y4 ^ x2 * y2 ^ x4 * y1 ^ x8 * y8) & 0x4444444444444444L
                | (x1 * y8 ^ x2 * y4 ^ x4 * y2 ^ x8 * y1) & 0x8888888888888888L;
    }

    /**
     * XORs 16 bytes of source, starting at offset, into block[0..15], four bytes per pass. block
     * needs at least 16 bytes and source at least offset + 16.
     */
    public static void xorBlockAt(int offset, byte[] block, byte[] source) {
        int i = 0;
        do {
            block[i] ^= source[offset + i];
            i++;
            block[i] ^= source[offset + i];
            int j = i + 1;
            block[j] ^= source[offset + j];
            int k = j + 1;
            block[k] ^= source[offset + k];
            i = k + 1;
        } while (i < 16);
    }

    /**
     * Works like xorBlockAt with offset 0, doing block[0..15] ^= source[0..15].
     */
    public static void xorBlock(byte[] block, byte[] source) {
        int i = 0;
        do {
            block[i] ^= source[i];
            i++;
            block[i] ^= source[i];
            int j = i + 1;
            block[j] ^= source[j];
            int k = j + 1;
            block[k] ^= source[k];
            i = k + 1;
        } while (i < 16);
    }

    /** The food SDK's info log under the name its setup task calls it by (as info). */
    public static void logInfo(String tag, String message) {
        info(tag, message);
    }

    /** The food SDK's debug log under the name its setup task calls it by (as debug). */
    public static void logDebug(String tag, String message) {
        debug(tag, message);
    }

    /** The food SDK's warning log under the name its setup task calls it by (as log). */
    public static void logWarning(String tag, String message) {
        log(tag, message);
    }

    /** The food SDK's event log under the name its setup task calls it by (as log). */
    public static void logEvent(String tag, String message) {
        log(tag, message);
    }
}
