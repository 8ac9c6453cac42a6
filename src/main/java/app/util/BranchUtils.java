/*
 * Gathers unrelated static helpers that share no state. Some serve code generation and naming:
 * boxing a primitive through a MethodWriter, building getter names and filling arrays of FieldSlot
 * objects. Others handle text and bytes: reading a charset from content-type parameters, lenient
 * %s formatting, null checks over an array prefix, and AES-GCM encryption that returns ciphertext
 * and a 16-byte tag separately. The rest copy install-referrer JSON and UTM parameters into
 * objects reached through g_2 and u_2, or start a PreinstallTask on a new thread when a system
 * property names a path.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

import java.nio.charset.Charset;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.spec.InvalidParameterSpecException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import apistatus.StatusError;
import apistatus.StatusResult;
import app.cache.GcmResult;
import app.callbacks3.StringUtils;
import app.media3.ContentType;
import app.media3.HeaderValueParam;
import bytecode.FieldSlot;
import bytecode.MethodWriter;
import bytecode.TypeInfo;
import ciphers.AuthTagException;
import app.logging.ErrorLogger;
import crypto.CryptoException;
import engines.GcmEngine;
import io.branch.referral.g_2;
import io.branch.referral.r_2;
import io.branch.referral.s_2;
import io.branch.referral.u_2;
import nonces.Nonce;
import numbers.OverflowException;
import preinstall.PreinstallTask;
import strings.StringConcat;

public abstract class BranchUtils {
    /**
     * Emits a static valueOf call on the matching wrapper class for sorts 1 through 8, turning the
     * primitive on top of the operand stack into its boxed object; sort 5, for example, emits
     * Integer.valueOf with descriptor (I)Ljava/lang/Integer;. Every other sort emits nothing and
     * leaves the stack as it was.
     */
    public static void boxPrimitive(MethodWriter methodWriter, TypeInfo type) {
        int i = type.sort;
        // Sort 12 is folded into 10, which, like every value outside 1 to 8, lands in the default
        // branch and emits nothing.
        if (i == 12) {
            i = 10;
        }
        switch (i) {
            case 1:
                methodWriter.emitMethodCall(184, false, "java/lang/Boolean", "valueOf", "(Z)Ljava/lang/Boolean;");
                return;
            case 2:
                methodWriter.emitMethodCall(184, false, "java/lang/Character", "valueOf", "(C)Ljava/lang/Character;");
                return;
            case 3:
                methodWriter.emitMethodCall(184, false, "java/lang/Byte", "valueOf", "(B)Ljava/lang/Byte;");
                return;
            case 4:
                methodWriter.emitMethodCall(184, false, "java/lang/Short", "valueOf", "(S)Ljava/lang/Short;");
                return;
            case 5:
                methodWriter.emitMethodCall(184, false, "java/lang/Integer", "valueOf", "(I)Ljava/lang/Integer;");
                return;
            case 6:
                methodWriter.emitMethodCall(184, false, "java/lang/Float", "valueOf", "(F)Ljava/lang/Float;");
                return;
            case 7:
                methodWriter.emitMethodCall(184, false, "java/lang/Long", "valueOf", "(J)Ljava/lang/Long;");
                return;
            case 8:
                methodWriter.emitMethodCall(184, false, "java/lang/Double", "valueOf", "(D)Ljava/lang/Double;");
                return;
            default:
                return;
        }
    }

    /**
     * Returns the charset named by the first parameter whose name matches charset under
     * StringUtils.textEquals with its flag set, or null when there is no such parameter or its
     * value is null. A parameter charset=UTF-8 gives Charset.forName("UTF-8"); a name Java does
     * not know makes forName throw instead of returning null.
     */
    public static final Charset charset(ContentType contentType) {
        Intrinsics.checkNotNullParameter(contentType, "$this$charset");
        HeaderValueParam found = null;
        // The loop stops at the first match, so a second charset parameter is never read.
        Iterator iterator = ((Iterable) contentType.parameters).iterator();
        while (iterator.hasNext()) {
            HeaderValueParam param = (HeaderValueParam) iterator.next();
            if (StringUtils.textEquals(param.name, "charset", true)) {
                found = param;
                break;
            }
        }
        String value = found == null ? null : found.value;
        if (value == null) {
            return null;
        }
        return Charset.forName(value);
    }

    /**
     * Encrypts plaintext with AES-GCM, using nonce.value as the IV and a 128-bit tag,
     * authenticates associatedData, and returns ciphertext and tag as separate arrays. A null key
     * goes on as a null key spec. The platform cipher is used first, through provider when one is
     * given; on that path the IV the cipher reports back must be 96 bits and the tag 128 bits, and
     * that IV is then written into nonce.value.
     */
    public static GcmResult encrypt(SecretKey secretKey, Nonce nonce, byte[] plaintext, byte[] associatedData, Provider provider) throws CryptoException {
        SecretKeySpec secretKeySpec;
        if (secretKey == null) {
            secretKeySpec = null;
        } else {
            byte[] encoded = secretKey.getEncoded();
            // The key's encoded bytes are rewrapped as an AES key spec, whatever algorithm name
            // the key itself carried.
            secretKeySpec = new SecretKeySpec(encoded, "AES");
        }
        byte[] iv = nonce.value;
        Cipher cipher;
        try {
            cipher = provider != null ? Cipher.getInstance("AES/GCM/NoPadding", provider) : Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE; the 128 in the spec is the tag length in bits, which
            // is why exactly 16 bytes are split off as the tag further down.
            cipher.init(1, secretKeySpec, new GCMParameterSpec(128, iv));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new CryptoException(ErrorLogger.appendMessage(e, new StringBuilder("Couldn't create AES/GCM/NoPadding cipher: ")), e);
        } catch (NoClassDefFoundError unused) {
            // The platform lacks GCM support: encrypt with the bundled engine instead
            GcmEngine engine = CipherFactory.createGcmEngine(secretKeySpec, true, iv, associatedData);
            // The buffer holds the plaintext plus any bytes the engine already buffers, plus the
            // tag when encrypting or minus it, floored at zero, when decrypting; 20 plaintext
            // bytes, none buffered and macSize 16 give 36.
            int outputLength = plaintext.length + engine.bufferedLength;
            if (engine.forEncryption) {
                outputLength += engine.macSize;
            } else {
                int macSize = engine.macSize;
                outputLength = outputLength < macSize ? 0 : outputLength - macSize;
            }
            byte[] output = new byte[outputLength];
            // The count from processBytes is handed to doFinal, and the sum of both counts is the
            // total number of bytes written into output.
            int processed = engine.processBytes(plaintext.length, plaintext, output);
            int finalLength;
            try {
                finalLength = engine.doFinal(processed, output);
            } catch (AuthTagException e) {
                throw new CryptoException("Couldn't generate GCM authentication tag: " + e.getMessage(), e);
            }
            // The last 16 written bytes are the tag: 36 written bytes give ciphertext at 0 to 19
            // and the tag at 20 to 35.
            byte[] cipherText = new byte[(processed + finalLength) - 16];
            byte[] authTag = new byte[16];
            System.arraycopy(output, 0, cipherText, 0, cipherText.length);
            System.arraycopy(output, cipherText.length, authTag, 0, 16);
            return new GcmResult(cipherText, authTag);
        }
        // Associated data has to reach the cipher before doFinal, because GCM authenticates it
        // ahead of the message.
        cipher.updateAAD(associatedData);
        byte[] encrypted;
        try {
            encrypted = cipher.doFinal(plaintext);
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            throw new CryptoException(ErrorLogger.appendMessage(e, new StringBuilder("Couldn't encrypt with AES/GCM/NoPadding: ")), e);
        }
        // doFinal returns ciphertext followed by the tag, so the final 16 bytes are split off; a
        // 36-byte result gives 20 bytes of ciphertext.
        int length = encrypted.length - 16;
        byte[] cipherText = ByteArrays.slice(encrypted, 0, length);
        byte[] authTag = ByteArrays.slice(encrypted, length, 16);
        // The IV is read back from the cipher's own parameters rather than taken from nonce, and a
        // cipher that reports none is treated as an error.
        AlgorithmParameters parameters = cipher.getParameters();
        if (parameters == null) {
            throw new CryptoException("AES GCM ciphers are expected to make use of algorithm parameters");
        }
        GCMParameterSpec gcmParameterSpec;
        try {
            gcmParameterSpec = parameters.getParameterSpec(GCMParameterSpec.class);
        } catch (InvalidParameterSpecException e) {
            throw new CryptoException(e.getMessage(), e);
        }
        byte[] usedIv = gcmParameterSpec.getIV();
        int tLen = gcmParameterSpec.getTLen();
        int ivBits = 0;
        if (usedIv != null) {
            // The bit count is computed as a long and narrowed, throwing OverflowException if it
            // does not fit an int; a null IV stays at 0 bits and then fails the 96-bit check.
            long bits = usedIv.length * 8L;
            ivBits = (int) bits;
            if (ivBits != bits) {
                throw new OverflowException();
            }
        }
        // A 12-byte IV gives 96 and passes; any other length throws CryptoException before nonce
        // is touched.
        if (ivBits != 96) {
            throw new CryptoException(String.format("IV length of %d bits is required, got %d", 96, Integer.valueOf(ivBits)));
        }
        if (tLen != 128) {
            throw new CryptoException(String.format("Authentication tag length of %d bits is required, got %d", Integer.valueOf(128), Integer.valueOf(tLen)));
        }
        // nonce changes only after both checks pass, so a call that throws leaves nonce.value as
        // it was.
        nonce.value = usedIv;
        return new GcmResult(cipherText, authTag);
    }

    /**
     * Returns a StatusError when status.c is non-null and a plain StatusResult otherwise; a null
     * status throws NullPointerException.
     */
    public static StatusResult fromStatus(Status status) {
        return status.c != null ? new StatusError(status) : new StatusResult(status);
    }

    /**
     * Acts only on a top-level apps entry that is a JSON object, and inside it on the object
     * stored under this app's package name. There, campaign and partner keys go through putOpt on
     * branch.b.d, but only while u_2.d(context) holds no non-empty value for that key; every other
     * key is written as a string into branch.b.c. A JSONException from these lookups ends work on
     * that top-level key only.
     */
    public static void applyInstallReferrers(JSONObject installReferrersJSON, g_2 branch, Context context) {
        Iterator<String> keys = installReferrersJSON.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            try {
                if (!next.equals("apps") || !(installReferrersJSON.get(next) instanceof JSONObject)) {
                    continue;
                }
                JSONObject apps = installReferrersJSON.getJSONObject(next);
                String packageName = "";
                // With a null context, or when the package lookup throws, the name stays empty and
                // the lookups below use the empty key.
                if (context != null) {
                    try {
                        packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
                    } catch (Exception unused) {
                    }
                }
                if (apps.get(packageName) == null) {
                    continue;
                }
                JSONObject appsByPackage = installReferrersJSON.getJSONObject(next);
                String ownPackage = "";
                if (context != null) {
                    try {
                        ownPackage = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
                    } catch (Exception unused) {
                    }
                }
                JSONObject referrer = appsByPackage.getJSONObject(ownPackage);
                Iterator<String> referrerKeys = referrer.keys();
                while (referrerKeys.hasNext()) {
                    String referrerKey = referrerKeys.next();
                    s_2 campaign = s_2.campaign;
                    if (referrerKey.equals(campaign.getKey())
                            && TextUtils.isEmpty(u_2.d(context).c(campaign.getKey()))) {
                        String value = referrer.get(referrerKey).toString();
                        String key = campaign.getKey();
                        u_2 prefHelper = branch.b;
                        if (key != null) {
                            try {
                                prefHelper.d.putOpt(key, value);
                            } catch (JSONException e) {
                                e.getMessage();
                            }
                        }
                        continue;
                    }
                    s_2 partner = s_2.partner;
                    if (referrerKey.equals(partner.getKey())
                            && TextUtils.isEmpty(u_2.d(context).c(partner.getKey()))) {
                        String value = referrer.get(referrerKey).toString();
                        String key = partner.getKey();
                        u_2 prefHelper = branch.b;
                        if (key != null) {
                            try {
                                prefHelper.d.putOpt(key, value);
                            } catch (JSONException e) {
                                e.getMessage();
                            }
                        }
                        continue;
                    }
                    // Each remaining key is stored as its toString form in branch.b.c, replacing
                    // an earlier value under the same key; a failing put is ignored and the loop
                    // moves on.
                    String value = referrer.get(referrerKey).toString();
                    JSONObject metadata = branch.b.c;
                    if (metadata.has(referrerKey) && value == null) {
                        metadata.remove(referrerKey);
                    }
                    try {
                        metadata.put(referrerKey, value);
                    } catch (JSONException unused) {
                    }
                }
            } catch (JSONException e) {
                e.getMessage();
            }
        }
    }

    // Builds a getter name, upper-casing an ASCII lower-case first letter
    public static String getterName(String name) {
        int length = name.length();
        char[] chars = new char[length + 3];
        chars[0] = 'g';
        chars[1] = 'e';
        chars[2] = 't';
        // For example, name gives getName and URL gives getURL; only a to z are shifted down by 32
        // to upper case, and an empty name throws StringIndexOutOfBoundsException at charAt(0).
        char first = name.charAt(0);
        if (97 <= first && first <= 122) {
            first = (char) (first - ' ');
        }
        chars[3] = first;
        for (int i = 1; i < length; i++) {
            chars[i + 3] = name.charAt(i);
        }
        return new String(chars);
    }

    /**
     * Does nothing for a null branch. Otherwise reads the io.branch.preinstall.apps.path system
     * property by reflection on android.os.SystemProperties, treating any reflective failure as no
     * value, and starts a PreinstallTask on a new thread only when a non-empty path comes back;
     * this method returns without waiting for that thread.
     */
    public static void checkPreinstall(g_2 branch, Context context) {
        String path;
        if (branch != null) {
            try {
                path = (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, "io.branch.preinstall.apps.path");
            } catch (Exception unused) {
                path = null;
            }
            if (!TextUtils.isEmpty(path)) {
                new Thread(new PreinstallTask(path, branch, context, 12)).start();
            }
        }
    }

    /**
     * Returns count newly constructed FieldSlot objects with no null entries; 0 gives an empty
     * array and a negative count throws NegativeArraySizeException.
     */
    public static FieldSlot[] newFieldSlots(int count) {
        FieldSlot[] slots = new FieldSlot[count];
        for (int i = 0; i < count; i++) {
            slots[i] = new FieldSlot();
        }
        return slots;
    }

    /**
     * Copies UTM values only when u_2.d(context) holds a non-empty value for neither the partner
     * key nor the campaign key. UTMCampaign then goes to the campaign key and UTMMedium to the
     * partner key, each through putOpt on the b field of g_2.g(); an empty or absent UTM entry is
     * skipped, so either one can be stored without the other.
     */
    public static void applyUtmParameters(Context context, HashMap params) {
        g_2 branch = g_2.g();
        u_2 prefs = u_2.d(context);
        if (TextUtils.isEmpty(prefs.c(s_2.partner.getKey()))) {
            s_2 campaign = s_2.campaign;
            if (TextUtils.isEmpty(prefs.c(campaign.getKey()))) {
                r_2 utmCampaign = r_2.UTMCampaign;
                if (!TextUtils.isEmpty((CharSequence) params.get(utmCampaign.getKey()))) {
                    String value = (String) params.get(utmCampaign.getKey());
                    String key = campaign.getKey();
                    u_2 prefHelper = branch.b;
                    if (key != null) {
                        try {
                            prefHelper.d.putOpt(key, value);
                        } catch (JSONException e) {
                            e.getMessage();
                        }
                    }
                }
                r_2 utmMedium = r_2.UTMMedium;
                if (!TextUtils.isEmpty((CharSequence) params.get(utmMedium.getKey()))) {
                    String value = (String) params.get(utmMedium.getKey());
                    String key = s_2.partner.getKey();
                    u_2 prefHelper = branch.b;
                    if (key != null) {
                        try {
                            prefHelper.d.putOpt(key, value);
                        } catch (JSONException e) {
                            e.getMessage();
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces each %s in template, left to right, with the next argument's string form; surplus
     * %s stay as written and surplus arguments are appended in brackets. ("a %s b %s", 1) gives a
     * 1 b %s, ("x %s", 1, 2, 3) gives x 1 [2, 3], and a null argument prints as null.
     */
    public static String lenientFormat(String template, Object... args) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            Object text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    // A toString that throws is logged at WARNING and shown as
                    // <className@identityHash threw exceptionClass>, so one bad argument does not
                    // abort the whole format.
                    String description = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(description), e);
                    text = ErrorLogger.builder("<", description, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            // args is overwritten in place with the strings, so a caller that passes its own array
            // sees its contents replaced.
            args[i] = text;
        }
        // The capacity allows 16 characters per argument; the builder grows past that when needed.
        StringBuilder sb = new StringBuilder(template.length() + (args.length * 16));
        int argIndex = 0;
        int start = 0;
        while (argIndex < args.length) {
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            sb.append(template, start, placeholder);
            sb.append(args[argIndex]);
            // Advancing by two skips the %s just consumed, so the next search starts after it.
            start = placeholder + 2;
            argIndex++;
        }
        sb.append(template, start, template.length());
        // Arguments without a placeholder are appended in brackets
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                sb.append(", ");
                sb.append(args[i]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Checks only the first count elements and throws NullPointerException for the first null,
     * with a message built by StringConcat.concat from at index and that index; a count above
     * elements.length throws ArrayIndexOutOfBoundsException.
     */
    public static void checkElementsNotNull(int count, Object[] elements) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                throw new NullPointerException(StringConcat.concat("at index ", i));
            }
        }
    }
}
