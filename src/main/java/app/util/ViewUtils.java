/*
 * Collects static helpers that share no state: raw-deflate compression, chunk-header scanning over
 * an extractor input, reveal and easing animation setup from the theme, cleanup of drawable span
 * schedulers on a TextView, calendar day comparisons, index checks with descriptive messages,
 * collection helpers, and small hashing and XML tests. checkFromToIndex builds its messages
 * through badIndexMessage, and clearDrawableCallbacks relies on getMarkwonSpans.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.TextView;

import app.animation.Easings;
import app.callbacks3.StringUtils;
import app.compression.CompressionException;
import app.compression.CompressionSettings;
import app.core.LazyCollection;
import app.data.DbUtil;
import app.markdown.DrawableSpan;
import app.predicates.ElementPredicate;
import app.reveal.RevealEvaluator;
import app.reveal.RevealProperty;
import app.reveal.RevealView;
import app.xml.XmlNode;
import com.mdstelehealth.provider.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public abstract class ViewUtils {
    /**
     * Returns data unchanged when no algorithm is set. For the one supported algorithm, sn.c_2.b,
     * it deflates at level 8 with nowrap=true, which gives raw deflate with no zlib header or
     * checksum. Any other algorithm throws.
     */
    public static byte[] compress(CompressionSettings compressionSettings, byte[] data) throws CompressionException {
        sn.c_2 compressionAlgorithm = compressionSettings.algorithm;
        if (compressionAlgorithm == null) {
            return data;
        }
        if (compressionAlgorithm.equals(sn.c_2.b)) {
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                DeflaterOutputStream deflaterOutputStream = null;
                Deflater deflater = null;
                try {
                    // Closing the stream in finally flushes the remaining compressed bytes into
                    // the buffer before toByteArray reads it. end() then frees the deflater's
                    // native resources, which close does not do for a Deflater the caller
                    // supplied.
                    deflater = new Deflater(8, true);
                    deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater);
                    deflaterOutputStream.write(data);
                } finally {
                    if (deflaterOutputStream != null) {
                        deflaterOutputStream.close();
                    }
                    if (deflater != null) {
                        deflater.end();
                    }
                }
                return byteArrayOutputStream.toByteArray();
            } catch (Exception e) {
                throw new CompressionException("Couldn't compress plain text: " + e.getMessage(), e);
            }
        }
        throw new CompressionException("Unsupported compression algorithm: " + compressionAlgorithm);
    }

    /**
     * Returns true only when the chunk id read first matches one of two constants and the 4-byte
     * form type read after it matches a third; every other path returns false.
     */
    public static boolean isWebpHeader(ug.m_2 extractorInput) throws IOException {
        li.w_2 parsableByteArray = new li.w_2(8);
        // A "RIFF" or "RF64" chunk whose form type is "WAVE".
        int chunkId = fh.e_2.b(extractorInput, parsableByteArray).a;
        if (chunkId == 1380533830 || chunkId == 1380333108) {
            extractorInput.q(parsableByteArray.a, 0, 4);
            parsableByteArray.H(0);
            int formType = parsableByteArray.g();
            if (formType == 1463899717) {
                return true;
            }
            li.n_2.c();
            return false;
        }
        return false;
    }

    /**
     * Animates the reveal towards {@code endRadius} together with a circular reveal that starts
     * at the view's current reveal radius. The view must already have a reveal info set.
     */
    public static AnimatorSet createRevealAnimator(RevealView revealView, float centerX, float centerY, float endRadius) {
        AnimatorSet animatorSet;
        // Animates the reveal property toward the target center and radius, interpolating with
        // RevealEvaluator.
        ObjectAnimator revealAnimator = ObjectAnimator.ofObject(revealView, RevealProperty.PROPERTY, RevealEvaluator.EVALUATOR, new xk.f_2[]{new xk.f_2(centerX, centerY, endRadius)});
        xk.f_2 revealInfo = revealView.getRevealInfo();
        if (revealInfo != null) {
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(new Animator[]{revealAnimator, ViewAnimationUtils.createCircularReveal((View) revealView, (int) centerX, (int) centerY, revealInfo.c, endRadius)});
        } else {
            // Thrown after the property animator is built, but nothing has been started, so the
            // view is left untouched.
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }
        return animatorSet;
    }

    /**
     * Returns null rather than an empty array for null, empty or non-Spanned text; otherwise
     * returns every DrawableSpan across the whole text, which may be an empty array.
     */
    public static DrawableSpan[] getMarkwonSpans(TextView textView) {
        CharSequence text = textView.getText();
        if ((text != null ? text.length() : 0) != 0 && (text instanceof Spanned)) {
            return (DrawableSpan[]) ((Spanned) text).getSpans(0, text.length(), DrawableSpan.class);
        }
        return null;
    }

    /**
     * Returns the first element in iteration order, or defaultValue when the collection is empty;
     * a null first element is returned as null.
     */
    public static Object firstOrDefault(AbstractCollection abstractCollection, String defaultValue) {
        Iterator it = abstractCollection.iterator();
        return it.hasNext() ? it.next() : defaultValue;
    }

    /**
     * A List has its last index read directly. Any other iterable is walked to its end. Empty
     * input throws NoSuchElementException in both branches.
     */
    public static Object lastOrNull(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return list.get(list.size() - 1);
        }
        Iterator it = iterable.iterator();
        Object next = it.next();
        while (it.hasNext()) {
            next = it.next();
        }
        return next;
    }

    /**
     * Parses parts[i] and rejects values outside 0 to 1 inclusive. Float.parseFloat trims
     * surrounding whitespace, and NaN passes both comparisons.
     */
    public static float parseControlPoint(int i, String[] parts) {
        float parseFloat = Float.parseFloat(parts[i]);
        if (parseFloat < 0.0f || parseFloat > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + parseFloat);
        }
        return parseFloat;
    }

    /**
     * Compares by year (Calendar field 1) and then by day of year (field 6), ignoring the time of
     * day. Example: year 5, day 2 against year 4, day 300 gives true because the year decides. The
     * same day gives false.
     */
    public static boolean isAfterDay(Calendar calendar, Calendar calendar2) {
        int i = calendar.get(6);
        int i2 = calendar.get(1);
        if (i2 <= calendar2.get(1)) {
            return i2 == calendar2.get(1) && i > calendar2.get(6);
        }
        return true;
    }

    /**
     * Mirror of isAfterDay: an earlier year, or the same year with a smaller day of year, gives
     * true; the same day gives false.
     */
    public static boolean isBeforeDay(Calendar calendar, Calendar calendar2) {
        int i = calendar.get(6);
        int i2 = calendar.get(1);
        if (i2 >= calendar2.get(1)) {
            return i2 == calendar2.get(1) && i < calendar2.get(6);
        }
        return true;
    }

    /**
     * Example: "path(M0 0)" with function "path" gives true, while "pathx(1)" gives false because
     * the prefix must be "path(".
     */
    public static boolean isFunctionCall(String value, String function) {
        return value.startsWith(function.concat("(")) && value.endsWith(")");
    }

    /**
     * Returns the attribute's data only when it resolved to type 16 (TypedValue.TYPE_INT_DEC);
     * otherwise, including when it is unresolved, returns the fallback i2.
     */
    public static int resolveColorAttr(int i, Context context, int i2) {
        TypedValue typedValue = ParcelReader.resolveAttribute(i, context);
        return (typedValue == null || typedValue.type != 16) ? i2 : typedValue.data;
    }

    /**
     * An unresolved attribute returns the given interpolator. Only a string value (type 3,
     * TypedValue.TYPE_STRING) is accepted; any other type throws the final exception.
     */
    public static TimeInterpolator resolveEasing(Context context, int i, Interpolator interpolator) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(i, typedValue, true)) {
            return interpolator;
        }
        if (typedValue.type == 3) {
            String spec = String.valueOf(typedValue.string);
            if (isFunctionCall(spec, "cubic-bezier") || isFunctionCall(spec, "path")) {
                if (isFunctionCall(spec, "cubic-bezier")) {
                    // Strips "cubic-bezier(", which is 13 characters, and the closing parenthesis.
                    // For example, "cubic-bezier(0.2, 0, 0, 1)" splits into four parts, and
                    // parseControlPoint tolerates their leading spaces.
                    String[] points = spec.substring(13, spec.length() - 1).split(",");
                    if (points.length != 4) {
                        throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + points.length);
                    }
                    return Easings.cubicBezier(parseControlPoint(0, points), parseControlPoint(1, points), parseControlPoint(2, points), parseControlPoint(3, points));
                } else if (isFunctionCall(spec, "path")) {
                    // Strips "path(", which is 5 characters, and the closing parenthesis, then
                    // hands the remaining path data to DbUtil.parsePath.
                    return Easings.path(DbUtil.parsePath(spec.substring(5, spec.length() - 1)));
                } else {
                    throw new IllegalArgumentException("Invalid motion easing type: ".concat(spec));
                }
            }
            // A string that is neither function form is treated as a resource reference, and the
            // interpolator is loaded from its resource id.
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }
        throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
    }

    /**
     * Reads chunk headers until one's id equals id and returns that header with the input
     * positioned after it. The loop does not stop until a match is found.
     */
    public static fh.e_2 findChunk(int id, ug.m_2 input, li.w_2 parsableByteArray) throws IOException {
        fh.e_2 chunkHeader = fh.e_2.b(input, parsableByteArray);
        while (chunkHeader.a != id) {
            // Each non-matching chunk is skipped by its size b plus 8; for example, b = 100 skips
            // 108 bytes. The long sum is checked against Integer.MAX_VALUE so the int cast never
            // truncates.
            long bytesToSkip = chunkHeader.b + 8L;
            li.n_2.f();
            if (bytesToSkip <= 2147483647L) {
                input.l((int) bytesToSkip);
                chunkHeader = fh.e_2.b(input, parsableByteArray);
            } else {
                throw pg.w1_2.c("Chunk is too large (~2GB+) to skip; id: " + chunkHeader.a);
            }
        }
        return chunkHeader;
    }

    /**
     * Runs in two passes, both from high indices to low so that removals do not shift indices
     * still to be visited. Example: with 6 elements, i=1 and i2=3, indices 5 and 4 are tested
     * against the predicate, index 3 is left alone, and then indices 2 and 1 are removed.
     */
    public static void removeIfInRange(List list, ElementPredicate elementPredicate, int i, int i2) {
        // The tail is handled first so that indices i to i2-1 are still valid when the second loop
        // removes them; index i2 itself is never tested or removed.
        for (int size = list.size() - 1; size > i2; size--) {
            if (elementPredicate.apply(list.get(size))) {
                list.remove(size);
            }
        }
        for (int i3 = i2 - 1; i3 >= i; i3--) {
            list.remove(i3);
        }
    }

    public static void clearDrawableCallbacks(TextView textView) {
        if (textView.getTag(R.id.markwon_drawables_scheduler_last_text_hashcode) == null) {
            return;
        }
        // The tag is cleared before the schedulers are cancelled, so a repeated call returns
        // immediately at the check above.
        textView.setTag(R.id.markwon_drawables_scheduler_last_text_hashcode, null);
        DrawableSpan[] markwonSpans = getMarkwonSpans(textView);
        if (markwonSpans != null) {
            if (!(markwonSpans.length == 0)) {
                for (DrawableSpan drawableSpan : markwonSpans) {
                    drawableSpan.scheduler.cancel(null);
                }
            }
        }
    }

    /**
     * Writes a flat JSON-style object: each key and each non-null value is copied verbatim between
     * quotes, null values become a bare null, and commas separate entries in the map's iteration
     * order. Example: a→"1" and b→null give {"a":"1","b":null}.
     */
    public static void appendJsonMap(StringBuilder sb, HashMap hashMap) {
        sb.append("{");
        boolean first = true;
        for (String key : (Set<String>) hashMap.keySet()) {
            if (!first) {
                sb.append(",");
            }
            String value = (String) hashMap.get(key);
            sb.append("\"");
            sb.append(key);
            sb.append("\":");
            if (value == null) {
                sb.append("null");
            } else {
                sb.append("\"");
                sb.append(value);
                sb.append("\"");
            }
            first = false;
        }
        sb.append("}");
    }

    /**
     * Passes when 0 <= i < i2. A negative index reports the "must not be negative" message, even
     * if i2 is also negative. A non-negative index with a negative i2 throws
     * IllegalArgumentException instead of IndexOutOfBoundsException. Example: i=5 and i2=3 take
     * the "must be less than size" branch.
     */
    public static void checkElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            String concat;
            if (i >= 0) {
                if (i2 < 0) {
                    concat = StringUtils.concat("negative size: ", i2);
                    throw new IllegalArgumentException(concat);
                }
                concat = ParcelReader.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
            } else {
                concat = ParcelReader.format("%s (%s) must not be negative", "index", Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(concat);
        }
    }

    public static boolean removeAll(Set set, Collection collection) {
        // Dereferences collection so that a null argument fails here, before any element of set is
        // touched.
        collection.getClass();
        if (collection instanceof LazyCollection) {
            collection = ((LazyCollection) collection).unwrap();
        }
        // When the argument is a Set larger than set, the loop iterates set and asks the argument
        // about membership; otherwise it iterates the argument and removes each element from set.
        // Either way the result is true if anything was removed.
        if ((collection instanceof Set) && collection.size() > set.size()) {
            boolean modified = false;
            Iterator it = set.iterator();
            while (it.hasNext()) {
                if (collection.contains(it.next())) {
                    it.remove();
                    modified = true;
                }
            }
            return modified;
        }
        boolean modified = false;
        Iterator it2 = collection.iterator();
        while (it2.hasNext()) {
            modified |= set.remove(it2.next());
        }
        return modified;
    }

    /**
     * Passes when 0 <= i <= i2 <= i3. The start is checked first, then the end, and only when both
     * lie within 0..i3 is the end-before-start message used. Example: i=4, i2=2, i3=10 takes that
     * last branch.
     */
    public static void checkFromToIndex(int i, int i2, int i3) {
        String badIndexMessage;
        if (i < 0 || i2 < i || i2 > i3) {
            if (i < 0 || i > i3) {
                badIndexMessage = badIndexMessage(i, i3, "start index");
            } else if (i2 < 0 || i2 > i3) {
                badIndexMessage = badIndexMessage(i2, i3, "end index");
            } else {
                badIndexMessage = ParcelReader.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(badIndexMessage);
        }
    }

    /**
     * A negative value takes precedence over a negative size, and a negative size throws
     * IllegalArgumentException instead of returning a message.
     */
    public static String badIndexMessage(int i, int i2, String desc) {
        if (i < 0) {
            return ParcelReader.format("%s (%s) must not be negative", desc, Integer.valueOf(i));
        }
        if (i2 < 0) {
            throw new IllegalArgumentException(StringUtils.concat("negative size: ", i2));
        }
        return ParcelReader.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(i), Integer.valueOf(i2));
    }

    /**
     * Tests the other two positions in cyclic order after i and returns the first one the mask i2
     * allows: position 0 is always allowed, position 1 needs bit 1 and position 2 needs bit 2. If
     * neither is allowed, it returns i. Example: i=0, i2=2 skips position 1 and returns 2.
     */
    public static int nextIndex(int i, int i2) {
        for (int i3 = 1; i3 <= 2; i3++) {
            int i4 = (i + i3) % 3;
            if (i4 != 0 ? i4 != 1 ? i4 != 2 ? false : (i2 & 2) != 0 : (i2 & 1) != 0 : true) {
                return i4;
            }
        }
        return i;
    }

    /**
     * Folds the high 32 bits onto the low 32 with XOR, the same result as Long.hashCode. Example:
     * 0x100000001 gives 0.
     */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    /**
     * Accepts either the plain name "text" or "#text", the DOM node name for text nodes; the
     * comparison is case-sensitive.
     */
    public static boolean isTextNode(XmlNode xmlNode) {
        return xmlNode.getNodeName().equals("text") || xmlNode.getNodeName().equals("#text");
    }
}
