/*
 * Groups unrelated static helpers: a class-file version check, an RTP source factory, and UTF-8
 * multi-byte decoders that write UTF-16 chars into a caller's array. It also holds list joining
 * for error messages, a list transform wrapper, null-safe equality, hash mixing and a simple class
 * name wrapper. The decoders share isMalformedByte for continuation-byte checks, and the three
 * unsupported-algorithm messages share joinWithOr.
 */
package app.util;

import android.net.Uri;

import app.core.TransformedList;
import app.core.TransformedRandomAccessList;
import app.core.Transformer;
import app.database.dao.SimpleClassName;

import jose.JweAlgorithm;
import jose.JweEncryptionMethod;
import jose.JwsAlgorithm;
import rtp.RtpSource;
import text.Strings;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class MiscUtils {
    /**
     * Exempts classes under the shaded bytecode library prefix whose names contain Test$ or match
     * the Trace...Visitor or Check...Adapter patterns. Any other class must have its own .class
     * resource loadable from its class loader.
     */
    public static void checkClassVersion(Object obj) {
        Class cls = obj.getClass();
        String resourceName = cls.getName().replace('.', '/');
        boolean is_specialDev_asm;
        if (!resourceName.startsWith("com/nimbusds/jose/shaded/ow2asm/"))
        {
            is_specialDev_asm = false;
        } else if (resourceName.contains("Test$")) {
            is_specialDev_asm = true;
        } else {
            boolean exc1 = Pattern.matches("com/nimbusds/jose/shaded/ow2asm/util/Trace(Annotation|Class|Field|Method|Module|RecordComponent|Signature)Visitor(\\$.*)?", resourceName);
            is_specialDev_asm = exc1;
            if (!exc1)
            {
                is_specialDev_asm = Pattern.matches("com/nimbusds/jose/shaded/ow2asm/util/Check(Annotation|Class|Field|Method|Module|RecordComponent|Signature)Adapter(\\$.*)?", resourceName);
            }
        }
        if (is_specialDev_asm) return;
        ClassLoader classLoader = cls.getClassLoader();
        InputStream resourceStream = classLoader.getResourceAsStream(resourceName + ".class");
        if (resourceStream == null) {
            throw new IllegalStateException("Bytecode not available, can't check class version");
        }
        int version;
        try {
            DataInputStream dataIn = new DataInputStream(resourceStream);
            try {
                // Skips the 4-byte magic number; the next unsigned short is the class file minor
                // version, which must be 65535, the value Java uses for classes compiled with
                // preview features.
                dataIn.readInt();
                version = dataIn.readUnsignedShort();
            } catch (Throwable th) {
                try { dataIn.close(); } catch (Throwable ignored) {}
                throw th;
            }
            dataIn.close();
        } catch (IOException e) {
            throw new IllegalStateException("I/O error, can't check class version", e);
        }
        if (version != 65535) {
            throw new IllegalStateException("ASM9_EXPERIMENTAL can only be used by classes compiled with --enable-preview");
        }
    }

    public static RtpSource rtpSourceForPort(int port) {
        return new RtpSource(Uri.parse(Strings.format("%s:%d", "rtp://0.0.0.0", port)));
    }

    /**
     * Returns true for any byte that is not a UTF-8 continuation byte, since continuation bytes
     * 0x80 to 0xBF are -128 to -65 as signed bytes.
     */
    public static boolean isMalformedByte(byte b) {
        return b > -65;
    }

    public static void decodeFourByteUtf8(byte b0, byte b1, byte b2, byte b3, char[] chars, int i) {
        // The shift test rejects lead and second-byte pairs outside U+10000 to U+10FFFF. For
        // example, F0 80 gives (0 + -16) >> 30 = -1, and F4 90 gives 0x40000000 >> 30 = 1.
        if (isMalformedByte(b1) || (((b0 << 28) + (b1 + 112)) >> 30) != 0 || isMalformedByte(b2) || isMalformedByte(b3)) {
            throw new IllegalArgumentException("Invalid UTF-8");
        }
        // Worked example: F0 9F 98 80 gives 0x1F600, which splits into the high surrogate 0x7D +
        // 0xD7C0 = 0xD83D and the low surrogate 0x200 + 0xDC00 = 0xDE00. Both chars[i] and chars[i
        // + 1] must exist.
        int i2 = ((b0 & 7) << 18) | ((b1 & 63) << 12) | ((b2 & 63) << 6) | (b3 & 63);
        chars[i] = (char) ((i2 >>> 10) + 55232);
        chars[i + 1] = (char) ((i2 & 1023) + 56320);
    }

    public static void decodeThreeByteUtf8(byte b0, byte b1, byte b2, char[] chars, int i) {
        // Rejects E0 followed by a byte below A0, which would be overlong, and ED followed by A0
        // or above, which would fall in the UTF-16 surrogate range.
        if (isMalformedByte(b1) || ((b0 == -32 && b1 < -96) || ((b0 == -19 && b1 >= -96) || isMalformedByte(b2)))) {
            throw new IllegalArgumentException("Invalid UTF-8");
        } else {
            // Example: E2 82 AC gives 0x2000 | 0x80 | 0x2C = 0x20AC.
            chars[i] = (char) (((b0 & 15) << 12) | ((b1 & 63) << 6) | (b2 & 63));
        }
    }

    public static void decodeTwoByteUtf8(byte b0, byte b1, char[] chars, int i) {
        // Lead bytes C0 and C1, which are below -62 as signed bytes, could only encode overlong
        // values, so they are refused. For example, C3 A9 gives (3 << 6) | 41 = 233.
        if (b0 < -62) {
            throw new IllegalArgumentException("Invalid UTF-8: Illegal leading byte in 2 bytes utf");
        } else if (isMalformedByte(b1)) {
            throw new IllegalArgumentException("Invalid UTF-8: Illegal trailing byte in 2 bytes utf");
        } else {
            chars[i] = (char) (((b0 & 31) << 6) | (b1 & 63));
        }
    }

    /**
     * Separates elements with commas and puts " or " before the last one: [a, b, c] gives "a, b or
     * c", [a] gives "a", and an empty collection gives an empty string.
     */
    public static String joinWithOr(Collection<?> collection) {
        StringBuilder sb = new StringBuilder();
        Object[] array = collection.toArray();
        for (int i = 0; i < array.length; i++) {
            if (i != 0) {
                if (i < array.length - 1) {
                    sb.append(", ");
                } else if (i == array.length - 1) {
                    sb.append(" or ");
                }
            }
            sb.append(array[i].toString());
        }
        return sb.toString();
    }

    /**
     * Picks TransformedRandomAccessList when the source implements RandomAccess, otherwise
     * TransformedList.
     */
    public static AbstractList transformList(List list, Transformer transformer) {
        return list instanceof RandomAccess ? new TransformedRandomAccessList(list, transformer) : new TransformedList(list, transformer);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }
    /**
     * Multiplies by a constant in long arithmetic, rotates left 15 bits, multiplies by a second
     * constant and truncates the result to int.
     */
    public static int mixHash(int h) {
        return (int) (Integer.rotateLeft((int) (h * 0xCC9E2D51L), 15) * 0x1B873593L);
    }
    /**
     * A null object hashes as 0, and mixHash(0) is also 0.
     */
    public static int hashObject(Object obj) {
        return mixHash(obj == null ? 0 : obj.hashCode());
    }
    /**
     * Produces text such as "Unsupported JWE encryption method X, must be A, B or C" through
     * joinWithOr.
     */
    public static String unsupportedEncryptionMessage(JweEncryptionMethod jweEncryptionMethod, Collection<JweEncryptionMethod> collection) {
        return "Unsupported JWE encryption method " + jweEncryptionMethod + ", must be " + joinWithOr(collection);
    }

    public static String unsupportedJweAlgorithmMessage(JweAlgorithm jweAlgorithm, Set<JweAlgorithm> set) {
        return "Unsupported JWE algorithm " + jweAlgorithm + ", must be " + joinWithOr(set);
    }

    public static String unsupportedJwsAlgorithmMessage(JwsAlgorithm jwsAlgorithm, Set<JwsAlgorithm> set) {
        return "Unsupported JWS algorithm " + jwsAlgorithm + ", must be " + joinWithOr(set);
    }
    /**
     * Uses the runtime class, so a subclass instance yields the subclass's simple name.
     */
    public static SimpleClassName wrapSimpleClassName(Object obj) {
        Class<?> cls = obj.getClass();
        return new SimpleClassName(cls.getSimpleName());
    }
}
