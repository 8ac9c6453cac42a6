/*
 * Static helpers with no shared state. The precondition checks throw IndexOutOfBoundsException and
 * the other standard exceptions; the position checks build their messages through
 * badPositionMessage or badPositionText. poly1305Mac computes a Poly1305 tag on top of the
 * little-endian helpers readUnsignedIntLe and writeUnsignedIntLe. The Android helpers replace
 * spans, and refreshElevation hands off to syncParentElevation, which stores the summed ancestor
 * elevation in a ShadowDrawable's state. The rest parse X.509 certificates, wrap keys with
 * RSA-OAEP and do lenient %s formatting.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewParent;

import java.io.ByteArrayInputStream;
import java.security.AlgorithmParameters;
import java.security.Provider;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.util.Arrays;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import app.chat.CipherImplA;
import app.chat.CipherImplB;
import app.chat.ShadowDrawable;
import app.chat.ShadowState;
import app.callbacks3.StringUtils;
import app.eventstore.EventCodec;
import app.util.SpeedDialBase;
import app.camera5.ViewCompat2;
import app.camera5.ViewApiHelper;
import app.locale.ShadowSettings;
import compose.ui.Descriptors;
import app.security.CryptoException;

public abstract class CommonUtils {
    /**
     * Multiplies hashCode(), rotates it left 15 bits and multiplies again, so hashes that differ
     * only in high bits also differ in low bits. A null argument hashes as 0, and 0 stays 0
     * through every step.
     */
    public static int smearedHash(Object obj) {
        return (int) (Integer.rotateLeft((int) ((obj == null ? 0 : obj.hashCode()) * -862048943L), 15) * 461845907L);
    }

    public static boolean isNullOrEmpty(String str) {
        int i = StringUtils18.marker;
        return str == null || str.isEmpty();
    }

    public static void checkState(boolean z, String str) {
        if (!z) {
            throw new IllegalStateException(str);
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Accepts an element index only in [0, size): (2, 3) passes and (3, 3) fails. A negative index
     * is reported first even when size is negative. Only a non-negative bad index with a negative
     * size raises IllegalArgumentException instead.
     */
    public static void checkElementIndex(int i, int i2) {
        String f;
        if (i < 0 || i >= i2) {
            if (i < 0) {
                f = EventCodec.formatMessage("%s (%s) must not be negative", "index", Integer.valueOf(i));
            } else {
                if (i2 >= 0) {
                    f = EventCodec.formatMessage("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
                } else {
                    throw new IllegalArgumentException(Descriptors.concat(26, "negative size: ", i2));
                }
            }
            throw new IndexOutOfBoundsException(f);
        }
    }

    /**
     * Requires 0 <= start <= end <= size and reports the first broken rule, checking start, then
     * end, then order. For example, (6, 7, 5) blames the start index, while (2, 1, 5) passes both
     * range tests and gets the end-before-start message.
     */
    public static void checkPositionIndexes(int i, int i2, int i3) {
        if (i < 0 || i2 < i || i2 > i3) {
            String badPositionMessage = i < 0 || i > i3 ? badPositionMessage(i, i3, "start index") : (i2 < 0 || i2 > i3) ? badPositionMessage(i2, i3, "end index") : EventCodec.formatMessage("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
            throw new IndexOutOfBoundsException(badPositionMessage);
        }
    }

    /**
     * Checks only the first i slots, so i = 0 checks nothing.
     */
    public static void checkContentsNotNull(int i, Object[] objArr) {
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == null) {
                throw new NullPointerException(Descriptors.concat(20, "at index ", i2));
            }
        }
    }

    /**
     * Returns the message rather than throwing it. A non-negative index with a negative size is
     * the exception: it throws IllegalArgumentException. A negative index wins over a negative
     * size.
     */
    public static String badPositionMessage(int i, int i2, String str) {
        if (i < 0) {
            return EventCodec.formatMessage("%s (%s) must not be negative", str, Integer.valueOf(i));
        } else if (i2 >= 0) {
            return EventCodec.formatMessage("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
        } else {
            throw new IllegalArgumentException(Descriptors.concat(26, "negative size: ", i2));
        }
    }

    /**
     * This is a position index: unlike checkElementIndex, index == size is allowed, so (5, 5)
     * passes and (6, 5) fails.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(badPositionMessage(i, i2, "index"));
        }
    }

    /**
     * Only 1 selects CipherImplB; 0 and every other value, negatives included, give CipherImplA.
     */
    public static SpeedDialBase createCipher(int i) {
        if (i != 0) {
            return i != 1 ? new CipherImplA() : new CipherImplB();
        }
        return new CipherImplA();
    }

    /**
     * Key bytes 0 to 15 give the clamped multiplier r and bytes 16 to 31 give s, which is added at
     * the end. The accumulator h is held as five 26-bit limbs in longs so the products fit in 64
     * bits. With an empty message the loop never runs, h stays 0, and the tag equals key bytes 16
     * to 31.
     */
    public static byte[] poly1305Mac(byte[] key, byte[] message) {
        if (key.length == 32) {
            // Limb k of r starts at bit 26k, read from byte 3k shifted right by 2k; for example,
            // byte 3 shifted by 2 lands on bit 26. The second mask applies the Poly1305 clamp to
            // r.
            long r0 = (readUnsignedIntLe(0, key) >> 0) & 67108863 & 67108863;
            long r1 = (readUnsignedIntLe(3, key) >> 2) & 67108863 & 67108611;
            long r2 = (readUnsignedIntLe(6, key) >> 4) & 67108863 & 67092735;
            long r3 = (readUnsignedIntLe(9, key) >> 6) & 67108863 & 66076671;
            long r4 = (readUnsignedIntLe(12, key) >> 8) & 67108863 & 1048575;
            // 2^130 is congruent to 5 modulo 2^130 - 5, so any product part above limb 4 wraps
            // into the low limbs multiplied by 5.
            long s1 = r1 * 5;
            long s2 = r2 * 5;
            long s3 = r3 * 5;
            long s4 = r4 * 5;
            byte[] block = new byte[17];
            long h1 = 0;
            int i = 0;
            long h2 = 0;
            long h3 = 0;
            long h4 = 0;
            long h0 = 0;
            while (i < message.length) {
                // A 20-byte message runs two blocks. The first copies 16 bytes and sets block[16]
                // = 1. The second copies 4 bytes, sets block[4] = 1 and zeroes bytes 5 to 16,
                // clearing what the first block left there.
                int min = Math.min(16, message.length - i);
                System.arraycopy(message, i, block, 0, min);
                block[min] = 1;
                if (min != 16) {
                    Arrays.fill(block, min + 1, 17, (byte) 0);
                }
                long t0 = h0 + ((readUnsignedIntLe(0, block) >> 0) & 67108863);
                long t1 = h1 + ((readUnsignedIntLe(3, block) >> 2) & 67108863);
                long t2 = h2 + ((readUnsignedIntLe(6, block) >> 4) & 67108863);
                long t3 = h3 + ((readUnsignedIntLe(9, block) >> 6) & 67108863);
                // block[16] << 24 puts a full block's appended 1 at bit 128, because limb 4 starts
                // at bit 104.
                long t4 = h4 + (((readUnsignedIntLe(12, block) >> 8) & 67108863) | (block[16] << 24));
                long d0 = (t4 * s1) + (t3 * s2) + (t2 * s3) + (t1 * s4) + (t0 * r0);
                long d1 = (t4 * s2) + (t3 * s3) + (t2 * s4) + (t1 * r0) + (t0 * r1) + (d0 >> 26);
                long d2 = (t4 * s3) + (t3 * s4) + (t2 * r0) + (t1 * r1) + (t0 * r2) + (d1 >> 26);
                long d3 = (t4 * s4) + (t3 * r0) + (t2 * r1) + (t1 * r2) + (t0 * r3) + (d2 >> 26);
                long d4 = (t4 * r0) + (t3 * r1) + (t2 * r2) + (t1 * r3) + (t0 * r4) + (d3 >> 26);
                h4 = d4 & 67108863;
                // The carry out of limb 4 is worth 2^130, so it folds back into limb 0 as 5 times
                // itself; any overflow of limb 0 then moves into limb 1.
                long carry = ((d4 >> 26) * 5) + (d0 & 67108863);
                i += 16;
                h2 = d2 & 67108863;
                h3 = d3 & 67108863;
                h0 = carry & 67108863;
                h1 = (d1 & 67108863) + (carry >> 26);
            }
            long c2 = h2 + (h1 >> 26);
            long f2 = c2 & 67108863;
            long c3 = h3 + (c2 >> 26);
            long f3 = c3 & 67108863;
            long c4 = h4 + (c3 >> 26);
            long f4 = c4 & 67108863;
            long c0 = ((c4 >> 26) * 5) + h0;
            long f0 = c0 & 67108863;
            long f1 = (h1 & 67108863) + (c0 >> 26);
            // g = h + 5 - 2^130; g is taken instead of h when it does not go negative
            long g0 = f0 + 5;
            long g1 = f1 + (g0 >> 26);
            long g2 = f2 + (g1 >> 26);
            long g3 = f3 + (g2 >> 26);
            long g4 = (f4 + (g3 >> 26)) - 67108864;
            // The arithmetic shift spreads g4's sign bit over all 64 bits, so select is all ones
            // or zero. h or g is then picked with masks instead of a branch.
            long select = g4 >> 63;
            long keep = ~select;
            long out1 = (f1 & select) | (g1 & 67108863 & keep);
            long out2 = (f2 & select) | (g2 & 67108863 & keep);
            long out3 = (g3 & 67108863 & keep) | (f3 & select);
            // Repacks the limbs into four 32-bit words and adds s, carrying between words. Limb 1
            // starts at bit 26, so out1 << 26 fills word0's top bits and out1 >> 6 starts word1.
            // The carry out of word3 is dropped, which leaves the sum modulo 2^128.
            long word0 = readUnsignedIntLe(16, key) + (((f0 & select) | (g0 & 67108863 & keep) | (out1 << 26)) & 4294967295L);
            long word1 = readUnsignedIntLe(20, key) + (((out1 >> 6) | (out2 << 20)) & 4294967295L) + (word0 >> 32);
            long word2 = readUnsignedIntLe(24, key) + (((out2 >> 12) | (out3 << 14)) & 4294967295L) + (word1 >> 32);
            long word3 = (readUnsignedIntLe(28, key) + (((out3 >> 18) | (((g4 & keep) | (f4 & select)) << 8)) & 4294967295L) + (word2 >> 32)) & 4294967295L;
            byte[] tag = new byte[16];
            writeUnsignedIntLe(word0 & 4294967295L, tag, 0);
            writeUnsignedIntLe(word1 & 4294967295L, tag, 4);
            writeUnsignedIntLe(word2 & 4294967295L, tag, 8);
            writeUnsignedIntLe(word3, tag, 12);
            return tag;
        }
        throw new IllegalArgumentException("The key length in bytes must be 32.");
    }

    /**
     * Reads four bytes from offset i, lowest first, and needs i + 3 < bArr.length. The int goes
     * negative when byte i+3 has its top bit set, so the final mask keeps the value unsigned:
     * bytes 01 00 00 80 give 2147483649.
     */
    public static long readUnsignedIntLe(int i, byte[] bArr) {
        return (((bArr[i + 3] & 255) << 24) | (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16)) & 4294967295L;
    }

    /**
     * Writes the low 32 bits of j, least significant byte first, so 0x01020304 becomes 04 03 02
     * 01; any higher bits are ignored.
     */
    public static void writeUnsignedIntLe(long j, byte[] bArr, int i) {
        for (int i2 = 0; i2 < 4; i2++) {
            bArr[i + i2] = (byte) (255 & j);
            j >>= 8;
        }
    }

    /**
     * Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Spans of the same class with exactly these
     * bounds and that flag are removed first, so repeated calls replace the span instead of
     * stacking copies.
     */
    public static void replaceSpan(SpannableStringBuilder spannableStringBuilder, Object obj, int i, int i2) {
        for (Object obj2 : spannableStringBuilder.getSpans(i, i2, obj.getClass())) {
            if (spannableStringBuilder.getSpanStart(obj2) == i && spannableStringBuilder.getSpanEnd(obj2) == i2 && spannableStringBuilder.getSpanFlags(obj2) == 33) {
                spannableStringBuilder.removeSpan(obj2);
            }
        }
        spannableStringBuilder.setSpan(obj, i, i2, 33);
    }

    public static void setElevation(View view, float f) {
        Drawable background = view.getBackground();
        if (background instanceof ShadowDrawable) {
            ((ShadowDrawable) background).setElevation(f);
        }
    }

    public static void refreshElevation(View view) {
        Drawable background = view.getBackground();
        if (background instanceof ShadowDrawable) {
            syncParentElevation(view, (ShadowDrawable) background);
        }
    }

    /**
     * Runs only when the settings exist and are enabled. Sums each ancestor's elevation up to the
     * first parent that is not a View; for example, parents at 2 and 4 give 6. updateZ is called
     * only when that total has changed.
     */
    public static void syncParentElevation(View view, ShadowDrawable shadowDrawable) {
        ShadowSettings shadowSettings = shadowDrawable.state.settings;
        if (shadowSettings != null && shadowSettings.enabled) {
            ViewParent parent = view.getParent();
            float f = 0.0f;
            while (parent instanceof View) {
                View view2 = (View) parent;
                WeakHashMap weakHashMap = ViewCompat2.viewMap;
                f += ViewApiHelper.getElevation(view2);
                parent = parent.getParent();
            }
            ShadowState shadowState = shadowDrawable.state;
            if (shadowState.parentElevation != f) {
                shadowState.parentElevation = f;
                shadowDrawable.updateZ();
            }
        }
    }

    /**
     * Null or empty input returns null instead of throwing. A decoded certificate of another type
     * becomes a CertificateException that names its type.
     */
    public static X509Certificate parseX509Certificate(byte[] bArr) throws CertificateException {
        if (bArr != null && bArr.length != 0) {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            Certificate generateCertificate = certificateFactory.generateCertificate(new ByteArrayInputStream(bArr));
            if (generateCertificate instanceof X509Certificate) {
                return (X509Certificate) generateCertificate;
            }
            throw new CertificateException("Not a X.509 certificate: " + generateCertificate.getType());
        }
        return null;
    }

    /**
     * i chooses the SHA-2 size used by both the OAEP digest and MGF1; values other than 256, 384
     * and 512 throw before any cipher is created. A null provider means the default provider
     * lookup.
     */
    public static byte[] wrapKeyOaep(RSAPublicKey rSAPublicKey, SecretKey secretKey, int i, Provider provider) throws CryptoException {
        MGF1ParameterSpec mGF1ParameterSpec;
        String str;
        String str2;
        if (256 == i) {
            mGF1ParameterSpec = MGF1ParameterSpec.SHA256;
            str2 = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";
            str = "SHA-256";
        } else if (384 == i) {
            mGF1ParameterSpec = MGF1ParameterSpec.SHA384;
            str2 = "RSA/ECB/OAEPWithSHA-384AndMGF1Padding";
            str = "SHA-384";
        } else if (512 == i) {
            mGF1ParameterSpec = MGF1ParameterSpec.SHA512;
            str2 = "RSA/ECB/OAEPWithSHA-512AndMGF1Padding";
            str = "SHA-512";
        } else {
            throw new CryptoException(StringUtils.concat("Unsupported SHA-2 bit size: ", i));
        }
        try {
            AlgorithmParameters algorithmParameters = provider == null ? AlgorithmParameters.getInstance("OAEP") : AlgorithmParameters.getInstance("OAEP", provider);
            algorithmParameters.init(new OAEPParameterSpec(str, "MGF1", mGF1ParameterSpec, PSource.PSpecified.DEFAULT));
            Cipher cipher = provider == null ? Cipher.getInstance(str2) : Cipher.getInstance(str2, provider);
            // Mode 1 is Cipher.ENCRYPT_MODE, and the secret key's encoded bytes are the plaintext.
            cipher.init(1, rSAPublicKey, algorithmParameters);
            return cipher.doFinal(secretKey.getEncoded());
        } catch (IllegalBlockSizeException e) {
            // OAEP fits at most k - 2*hLen - 2 bytes. A 1024-bit key with SHA-384 therefore takes
            // 128 - 96 - 2 = 30 bytes, too few for a 32-byte secret key.
            throw new CryptoException("RSA block size exception: The RSA key is too short, use a longer one", e);
        } catch (Exception e2) {
            throw new CryptoException(e2.getMessage(), e2);
        }
    }

    /**
     * Overwrites the arguments array in place with string forms, then fills %s markers left to
     * right. Surplus markers stay as text and surplus arguments go in brackets: ("x %s", 1, 2, 3)
     * gives "x 1 [2, 3]", and ("a %s b %s", 1) gives "a 1 b %s".
     */
    public static String lenientFormat(String str, Object... objArr) {
        int length;
        for (int i = 0; i < objArr.length; i++) {
            Object obj = objArr[i];
            Object str2;
            if (obj == null) {
                str2 = "null";
            } else {
                try {
                    str2 = obj.toString();
                } catch (Exception e) {
                    // A throwing toString() does not abort formatting. A warning is logged, and a
                    // marker made from the class name, hex identity hash and exception class takes
                    // the argument's place.
                    String str3 = StringUtils.concat3(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str3), e);
                    str2 = StringUtils.concat5("<", str3, " threw ", e.getClass().getName(), ">");
                }
            }
            objArr[i] = str2;
        }
        StringBuilder sb = new StringBuilder((objArr.length * 16) + str.length());
        int i2 = 0;
        int i3 = 0;
        while (true) {
            length = objArr.length;
            if (i2 >= length) {
                break;
            }
            int indexOf = str.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            sb.append(str, i3, indexOf);
            sb.append(objArr[i2]);
            i3 = indexOf + 2;
            i2++;
        }
        sb.append(str, i3, str.length());
        if (i2 < length) {
            sb.append(" [");
            sb.append(objArr[i2]);
            for (int i4 = i2 + 1; i4 < objArr.length; i4++) {
                sb.append(", ");
                sb.append(objArr[i4]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Same rules and message choice as checkElementIndex, with messages from ErrorFormatter.
     */
    public static void checkIndexBounds(int i, int i2) {
        String o;
        if (i < 0 || i >= i2) {
            if (i < 0) {
                o = ErrorFormatter.format("%s (%s) must not be negative", "index", Integer.valueOf(i));
            } else if (i2 >= 0) {
                o = ErrorFormatter.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
            } else {
                throw new IllegalArgumentException(StringUtils.concat("negative size: ", i2));
            }
            throw new IndexOutOfBoundsException(o);
        }
    }

    /**
     * Same rules and message order as checkPositionIndexes.
     */
    public static void checkIndexBounds(int i, int i2, int i3) {
        String o;
        if (i < 0 || i2 < i || i2 > i3) {
            if (i < 0 || i > i3) {
                o = badPositionText(i, i3, "start index");
            } else if (i2 < 0 || i2 > i3) {
                o = badPositionText(i2, i3, "end index");
            } else {
                o = ErrorFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(o);
        }
    }

    /**
     * Same outcome as badPositionMessage, with the branches tested in the opposite order.
     */
    public static String badPositionText(int i, int i2, String str) {
        if (i >= 0) {
            if (i2 >= 0) {
                return ErrorFormatter.format("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
            }
            throw new IllegalArgumentException(StringUtils.concat("negative size: ", i2));
        }
        return ErrorFormatter.format("%s (%s) must not be negative", str, Integer.valueOf(i));
    }

    public static void checkIndexOrThrow(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(badPositionText(i, i2, "index"));
        }
    }
}
