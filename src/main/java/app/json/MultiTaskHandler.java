/*
 * Plays one of several unrelated roles, chosen by the constructor, and reuses the same five fields
 * (owner, state, data, extra, flag) with different types in each role. The roles are a result
 * callback that turns a catalog JSON reply into cached FoodAttributes, a block cipher that chains
 * IVs across process calls, an emoji scanner over a code-point trie, a pointer-event dispatcher
 * that hit-tests changes and forwards them through a PathTracker, a messaging auto-init setting
 * reader, and a store of variable diffs. Each method casts the fields to the types its matching
 * constructor stored, so a method must be called on an instance built by that constructor. The
 * flag field is the encrypt direction for the cipher, a re-entry guard for pointer dispatch, a
 * done-once marker for auto-init, and a loaded-or-saved marker for diffs.
 */
package app.json;

import app.adapters.BindingAdapters;
import app.background.tasks.MultiTaskCallable;
import app.binding.ImageBindingAdapter;
import app.callback.ResultCallback;
import app.core.FloatStates;
import app.core.SpanFactory;
import app.crypto.BlockCipher;
import app.database.dao.PackageManagerImpl;
import com.clevertap.android.sdk.variables.PreferenceStore;
import app.device.DeviceIdProvider;
import app.eventbus.EventBus;
import app.events.Subscriber;
import app.executors.ExecutorFactory;
import app.firebase.AppInstance;
import app.flatbuffers.MetadataTable;
import app.food.FoodAttributes;
import app.food.FoodIdType;
import kotlin.jvm.functions.Function1;
import app.geometry.PointOffset;
import app.glyphs.GlyphTester;
import app.glyphs.PaintHelper;
import app.hittest.HitResults;
import app.hittest.HitTestKind;
import app.layers.LayerHost;
import app.logging.LogConfig;
import app.logging.LogHelper;
import app.logging.LogLevel;
import app.monitoring.Annotations;
import app.pointer.PointerChange;
import app.pointer.PointerEventData;
import app.pointer.PointerNode;
import app.pointer.PositionCalculator;
import app.primitives.ByteKey;
import app.primitives.PrimitiveEntry;
import kotlin.jvm.internal.Intrinsics;
import app.settings.DataCollectionSettings;
import app.tasks2.TaskRunner;
import tls.TlsEncoding;
import app.tracking.PathTracker;
import app.util.SdkLogger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.util.SparseArray;
import android.view.KeyEvent;

import androidx.camera.core.impl.j0_2;
import androidx.emoji2.text.b0_2;
import androidx.emoji2.text.c0_2;
import androidx.emoji2.text.y_2;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.google.firebase.messaging.FirebaseMessaging;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTaskHandler implements ResultCallback, BlockCipher {
    /**
     * Set by each constructor: a Function1 consumer, a Cipher, a list, a SpanFactory, a primitives
     * map, a LayerHost, a root node or a Subscriber, depending on the role.
     */
    public final Object owner;
    public Object state;
    public Object data;
    public Object extra;
    public boolean flag;

    /**
     * Deletes a whole c0_2 span when the caret touches it, so the key press removes the span as a
     * unit. Returns false and leaves the text alone if any modifier key is held, if there is no
     * caret, or if no c0_2 span covers the caret. Only the first span that matches is deleted, and
     * then true is returned.
     */
    public static boolean deleteSpanAtCursor(Editable editable, KeyEvent keyEvent, boolean isBackspace) {
        c0_2[] spansEndingAt;
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Selection index -1 means the editable has no selection, and a non-empty range also
        // counts as having no caret.
        boolean noCaret = selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd;
        if (noCaret || (spansEndingAt = (c0_2[]) editable.getSpans(selectionStart, selectionEnd, c0_2.class)) == null || spansEndingAt.length <= 0) {
            return false;
        }
        for (c0_2 span : spansEndingAt) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            // With backspace, a span starting at the caret is removed; otherwise a span ending at
            // the caret is removed. A caret strictly inside a span removes it for either key: for
            // a span 4..6 and the caret at 5, the third branch deletes 4..6.
            if (isBackspace && spanStart == selectionStart) {
                editable.delete(spanStart, spanEnd);
                return true;
            } else if (!isBackspace && spanEnd == selectionStart) {
                editable.delete(spanStart, spanEnd);
                return true;
            } else if (selectionStart > spanStart && selectionStart < spanEnd) {
                editable.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }

    /**
     * Callback role: owner is the consumer, state the SessionHolder whose cache receives results,
     * data the code used as the cache key, extra the id type, and flag is passed back on a retry.
     */
    public MultiTaskHandler(FoodIdType idType, SessionHolder session, String code, Function1 callback, boolean flag) {
        this.owner = callback;
        this.state = session;
        this.data = code;
        this.extra = idType;
        this.flag = flag;
    }

    @Override
    public final void onResult(Object obj) {
        // The literal reply "null" is handled as a missing item: null is cached under the code and
        // null is handed to the consumer.
        Intrinsics.checkNotNullParameter((String) obj, "result");
        if (Intrinsics.areEqual((String) obj, "null")) {
            ((LinkedHashMap) ((SessionHolder) this.state).cache).put((String) this.data, null);
            ((Function1) this.owner).invoke(null);
            return;
        }
        // A parse failure is logged under the SessionHolder name and then handled like a "null"
        // reply; the exception is not rethrown.
        try {
            CatalogJson catalogJson = new CatalogJson((String) obj);
            FoodAttributes foodAttributes = new FoodAttributes(catalogJson, (FoodIdType) this.extra);
            ((LinkedHashMap) ((SessionHolder) this.state).cache).put((String) this.data, foodAttributes);
            ((Function1) this.owner).invoke(foodAttributes);
        } catch (JSONException e) {
            String simpleName = SessionHolder.class.getSimpleName();
            SdkLogger.logError(simpleName, Intrinsics.stringPlus("Error parsing JSON for code: ", (String) this.data));
            ((LinkedHashMap) ((SessionHolder) this.state).cache).put((String) this.data, null);
            ((Function1) this.owner).invoke(null);
        }
    }

    @Override
    public final void onError(String message) {
        // Errors reach the consumer as null but, unlike onResult, nothing is written to the cache.
        Intrinsics.checkNotNullParameter(message, "message");
        ((Function1) this.owner).invoke(null);
    }

    @Override
    public final void onTokenExpired() {
        // Drop the stored token, then request again
        DeviceIdProvider deviceIdProvider = (DeviceIdProvider) com.bumptech.glide.e_2.g().b;
        // apply() updates the in-memory preferences at once and writes them to disk later. The
        // retry below reuses this handler's code, id type, flag and consumer.
        deviceIdProvider.preferences.edit().putString("token", null).apply();
        ((SessionHolder) this.state).fetchAttributes((String) this.data, (FoodIdType) this.extra, this.flag, (Function1) this.owner);
    }

    /**
     * Cipher role: builds the key from length bytes of key starting at offset, using the algorithm
     * name that the cipher constructor stored in data.
     */
    @Override
    public final void setKey(byte[] key, int offset, int length) {
        this.state = new SecretKeySpec(key, offset, length, (String) this.data);
    }

    @Override
    public final void setIv(byte[] iv, int offset, int length) {
        // extra holds the pending IV. After a successful process call it holds the chained IV, so
        // an explicit IV can be set only before the first record.
        if (((byte[]) this.extra) != null) {
            throw new IllegalStateException("unexpected reinitialization of an implicit-IV cipher");
        }
        byte[] emptyBytes = TlsEncoding.EMPTY_BYTES;
        int size = length + offset - offset;
        // Copies the IV so that later changes to the caller's array do not change it.
        byte[] copy = new byte[size];
        System.arraycopy(iv, offset, copy, 0, size);
        this.extra = copy;
    }

    /**
     * Reinitialises the cipher on every call with the pending IV, in Cipher mode 1 (encrypt) when
     * flag is true and 2 (decrypt) otherwise. Each call is therefore one self-contained record,
     * whose IV is the last ciphertext block of the previous record. Returns the total number of
     * bytes written to output.
     */
    @Override
    public final int process(int inputOffset, int inputLength, int outputOffset, byte[] input, byte[] output) {
        try {
            ((Cipher) this.owner).init(this.flag ? 1 : 2, (SecretKey) this.state, new IvParameterSpec((byte[]) this.extra), (SecureRandom) null);
            // The IV is consumed here. If an exception is thrown before a new IV is captured
            // below, extra stays null and setIv can be used again.
            this.extra = null;
            if (!this.flag) {
                // When decrypting, the last input block is the next IV
                int end = inputOffset + inputLength;
                // For a block size of 16 with inputOffset 0 and inputLength 48, the next IV is
                // input bytes 32 to 47.
                int start = end - ((Cipher) this.owner).getBlockSize();
                byte[] emptyBytes = TlsEncoding.EMPTY_BYTES;
                byte[] nextIv = new byte[end - start];
                System.arraycopy(input, start, nextIv, 0, end - start);
                this.extra = nextIv;
            }
            int written = 0;
            // Input is fed in chunks of 32768 bytes, with written tracking the output offset. For
            // example, 70000 bytes go in as 32768, 32768 and then 4464 in the final update.
            while (inputLength > 32768) {
                written += ((Cipher) this.owner).update(input, inputOffset, 32768, output, outputOffset + written);
                inputOffset += 32768;
                inputLength -= 32768;
            }
            int update = written + ((Cipher) this.owner).update(input, inputOffset, inputLength, output, outputOffset + written);
            // doFinal adds any output still buffered, and doFinal then holds the total bytes
            // written.
            int doFinal = update + ((Cipher) this.owner).doFinal(output, outputOffset + update);
            if (this.flag) {
                // When encrypting, the last output block is the next IV
                int end = outputOffset + doFinal;
                int start = end - ((Cipher) this.owner).getBlockSize();
                byte[] emptyBytes2 = TlsEncoding.EMPTY_BYTES;
                this.extra = new byte[end - start];
                System.arraycopy(output, start, (byte[]) this.extra, 0, end - start);
            }
            return doFinal;
        } catch (GeneralSecurityException e) {
            // Checked crypto exceptions are rethrown unchecked, keeping the cause.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    @Override
    public final int blockSize() {
        return ((Cipher) this.owner).getBlockSize();
    }

    /**
     * Cipher role: no key or IV is set yet, so setKey and setIv must both run before the first
     * process call.
     */
    public MultiTaskHandler(Cipher cipher, String algorithm, boolean encrypt) {
        this.owner = cipher;
        this.data = algorithm;
        this.flag = encrypt;
    }

    /**
     * Diff-store role: owner and state start as empty lists, data is a TaskRunner registered as
     * the store's update callback under the store's lock, and extra is the store itself.
     */
    public MultiTaskHandler(PreferenceStore preferenceStore) {
        this.flag = false;
        this.owner = new ArrayList();
        this.state = new ArrayList();
        TaskRunner runner = new TaskRunner(0, this);
        this.data = runner;
        this.extra = preferenceStore;
        synchronized (preferenceStore) {
            preferenceStore.updateCallback = runner;
        }
    }

    /**
     * Emoji role: each code-point sequence in set is scanned once, with a limit of one emoji and
     * processAll true, and fed to a t_2 built from that string. extra stays null and flag false,
     * and both are passed to every u_2 matcher that is created.
     */
    public MultiTaskHandler(PackageManagerImpl packageManagerImpl, SpanFactory spanFactory, androidx.emoji2.text.e_2 glyphChecker, Set set) {
        this.owner = spanFactory;
        this.state = packageManagerImpl;
        this.data = glyphChecker;
        this.flag = false;
        this.extra = null;
        if (set.isEmpty()) {
            return;
        }
        Iterator it = set.iterator();
        while (it.hasNext()) {
            int[] codePoints = (int[]) it.next();
            String str = new String(codePoints, 0, codePoints.length);
            androidx.emoji2.text.t_2 collector = new androidx.emoji2.text.t_2(str);
            processEmojiSequence(str, 0, str.length(), 1, true, collector);
        }
    }

    /**
     * Holds the primitives map, the primary entry, the annotations and the primitive class; only
     * getListByKey reads these, through owner.
     */
    public MultiTaskHandler(ConcurrentMap primitives, PrimitiveEntry primary, Annotations annotations, Class primitiveClass) {
        this.owner = primitives;
        this.state = primary;
        this.data = primitiveClass;
        this.extra = annotations;
        this.flag = false;
    }

    /**
     * Layer role: the float state starts at 0 and data starts as an empty list.
     */
    public MultiTaskHandler(LayerHost layerHost, boolean flag) {
        this.flag = flag;
        this.owner = layerHost;
        this.state = FloatStates.of(0.0f);
        this.data = new ArrayList();
    }

    /**
     * Pointer role: owner is the root node, state a PathTracker built from it, data an i_2 whose b
     * call turns an event into pointer changes, and extra a HitResults buffer reused across
     * pointers.
     */
    public MultiTaskHandler(androidx.compose.ui.node.a_2 root) {
        Intrinsics.checkNotNullParameter(root, "root");
        this.owner = root;
        this.state = new PathTracker(root.y.b);
        this.data = new com.bumptech.glide.load.data.i_2(0);
        this.extra = new HitResults();
    }

    /**
     * Auto-init role: extra is the messaging instance and owner the subscriber that receives a
     * listener when no setting is stored.
     */
    public MultiTaskHandler(FirebaseMessaging messaging, Subscriber subscriber) {
        this.extra = messaging;
        this.owner = subscriber;
    }

    /**
     * Stores in the low two bits of frameBuffer.c whether the text start..end can be drawn: 0
     * means not tested yet, 2 means drawable, 1 means not drawable. Only a call that finds 0 runs
     * the glyph test, and later calls reuse the stored answer. Returns true only when the stored
     * value is 2.
     */
    public final boolean checkEmojiSpan(CharSequence charSequence, int start, int end, b0_2 frameBuffer) {
        int status = frameBuffer.c & 3;
        boolean result = false;
        if (status == 0) {
            androidx.emoji2.text.i_2 checker = (androidx.emoji2.text.i_2) this.data;
            MetadataTable metadata = frameBuffer.c();
            int fieldOffset = metadata.fieldOffset(8);
            if (fieldOffset != 0) {
                metadata.buffer.getShort(fieldOffset + metadata.position);
            }
            androidx.emoji2.text.e_2 glyphChecker = (androidx.emoji2.text.e_2) checker;
            ThreadLocal threadLocal = androidx.emoji2.text.e_2.b;
            // The StringBuilder is per thread and reused, so it is reset before the characters are
            // copied into it.
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            while (start < end) {
                sb.append(charSequence.charAt(start));
                start++;
            }
            TextPaint textPaint = glyphChecker.a;
            String text = sb.toString();
            int version = PaintHelper.version;
            boolean hasGlyph = GlyphTester.hasGlyph(textPaint, text);
            // Only the bit with value 4 survives the rewrite; any other high bits are cleared.
            int keptBits = frameBuffer.c & 4;
            // 2 = the glyph can be drawn, 1 = it cannot
            frameBuffer.c = hasGlyph ? keptBits | 2 : keptBits | 1;
        }
        if ((frameBuffer.c & 3) == 2) {
            result = true;
        }
        return result;
    }

    /**
     * Runs once per instance, with flag marking it done. It loads the stored or manifest setting
     * into data, and only when neither exists does it subscribe a listener on the bus's default
     * executor. Synchronized like isAutoInitEnabled, so flag is checked and set atomically.
     */
    public final synchronized void initAutoInit() {
        if (this.flag) {
            return;
        }
        if ((this.data = readAutoInitFromMetadata()) == null) {
            com.google.firebase.messaging.AutoInitTokenListener listener = new com.google.firebase.messaging.AutoInitTokenListener(this);
            this.state = listener;
            EventBus eventBus = (EventBus) (Subscriber) this.owner;
            eventBus.subscribe(eventBus.defaultExecutor, listener);
        }
        this.flag = true;
    }

    /**
     * The value from preferences or the manifest wins. With neither, the result falls back to the
     * app-wide data collection setting, which is read under that object's own lock.
     */
    public final synchronized boolean isAutoInitEnabled() {
        Boolean bool;
        boolean enabled;
        initAutoInit();
        bool = (Boolean) this.data;
        if (bool != null) {
            enabled = bool.booleanValue();
        } else {
            AppInstance app = ((FirebaseMessaging) this.extra).a;
            app.ensureNotDeleted();
            DataCollectionSettings settings = (DataCollectionSettings) app.dataCollection.get();
            synchronized (settings) {
                enabled = settings.enabled;
            }
        }
        return enabled;
    }

    /**
     * Walks start..end one code point at a time through the trie under the PackageManagerImpl's
     * root. Each matched range goes to callback.c until maxEmojis are found or callback.c returns
     * false, and the method returns callback.b(). When processAll is false, a match that
     * checkEmojiSpan reports as drawable is skipped and not counted.
     */
    public final Object processEmojiSequence(CharSequence charSequence, int start, int end, int maxEmojis, boolean processAll, androidx.emoji2.text.r_2 callback) {
        androidx.emoji2.text.u_2 matcher = new androidx.emoji2.text.u_2((y_2) ((PackageManagerImpl) this.state).root, this.flag, (int[]) this.extra);
        int codePoint = Character.codePointAt(charSequence, start);
        boolean keepGoing = true;
        int found = 0;
        outer:
        while (true) {
            int current = start;
            while (current < end && found < maxEmojis && keepGoing) {
                SparseArray children = matcher.c.a;
                y_2 next;
                if (children == null) {
                    next = null;
                } else {
                    next = (y_2) children.get(codePoint);
                }
                // 1 = no match, 2 = keep matching, 3 = emoji found
                int action;
                // For example, if a terminal node is reached after two code points and the third
                // code point has no child, the result is action 3. The range reported is
                // start..current, which leaves out that third code point, and it becomes the first
                // code point of the next attempt.
                if (matcher.a != 2) {
                    if (next == null) {
                        matcher.a();
                        action = 1;
                    } else {
                        matcher.a = 2;
                        matcher.c = next;
                        matcher.f = 1;
                        action = 2;
                    }
                } else if (next != null) {
                    matcher.c = next;
                    matcher.f++;
                    action = 2;
                } else if (codePoint == 65038) {
                    // U+FE0E (65038) cancels a match in progress, while U+FE0F (65039) falls to
                    // the last branch and is consumed without moving in the trie.
                    matcher.a();
                    action = 1;
                } else if (codePoint != 65039) {
                    y_2 node = matcher.c;
                    if (node.b != null) {
                        if (matcher.f == 1) {
                            if (!matcher.b()) {
                                matcher.a();
                                action = 1;
                            } else {
                                matcher.d = matcher.c;
                                matcher.a();
                                action = 3;
                            }
                        } else {
                            matcher.d = node;
                            matcher.a();
                            action = 3;
                        }
                    } else {
                        matcher.a();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                matcher.e = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // A drawable match is passed over by moving start past it, without calling
                        // the callback.
                        if (!processAll && checkEmojiSpan(charSequence, start, current, matcher.d.b)) {
                            start = current;
                            continue outer;
                        }
                        keepGoing = callback.c(charSequence, start, current, matcher.d.b);
                        found++;
                        start = current;
                        continue outer;
                    }
                    current += Character.charCount(codePoint);
                    if (current < end) {
                        codePoint = Character.codePointAt(charSequence, current);
                    }
                    continue;
                }
                // On no match, start moves one code point past the old start, not to current, so
                // sequences that begin inside a failed attempt are still tried.
                start += Character.charCount(Character.codePointAt(charSequence, start));
                if (start < end) {
                    codePoint = Character.codePointAt(charSequence, start);
                }
                continue outer;
            }
            // Text that ends mid-match is reported if the current node is terminal and either more
            // than one code point matched or matcher.b() holds, which is the same test used for
            // action 3.
            if (matcher.a == 2 && matcher.c.b != null && (matcher.f > 1 || matcher.b()) && found < maxEmojis && keepGoing
                    && (processAll || !checkEmojiSpan(charSequence, start, current, matcher.c.b))) {
                callback.c(charSequence, start, current, matcher.c.b);
            }
            return callback.b();
        }
    }

    /**
     * Turns one event into per-pointer changes, hit-tests from the root those that need it, and
     * stores each pointer's hit path. It then prunes detached nodes and dispatches the changes. A
     * call made while a dispatch is running returns 0 at once, and flag is reset in finally even
     * if an exception is thrown.
     */
    public final int loadWithCalculator(PointerEventData event, PositionCalculator positionCalculator, boolean inBounds) {
        Intrinsics.checkNotNullParameter(positionCalculator, "positionCalculator");
        if (this.flag) {
            return 0;
        }
        try {
            this.flag = true;
            j0_2 changes = ((com.bumptech.glide.load.data.i_2) this.data).b(event, positionCalculator);
            Iterable values = (Iterable) ((Map) changes.c).values();
            boolean anyPressed = false;
            if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                Iterator it = values.iterator();
                while (it.hasNext()) {
                    PointerChange change = (PointerChange) it.next();
                    if (change.pressed || change.previousPressed) {
                        anyPressed = true;
                        break;
                    }
                }
            }
            // With no pointer down now or before, this is a hover event and every change is
            // hit-tested; otherwise only the changes for which hasChanged holds are hit-tested.
            boolean isHover = !anyPressed;
            Iterator it2 = ((Collection) ((Map) changes.c).values()).iterator();
            while (it2.hasNext()) {
                PointerChange change2 = (PointerChange) it2.next();
                if (isHover || ImageBindingAdapter.hasChanged(change2)) {
                    // Only changes of type 1 are hit-tested with the touch flag set.
                    boolean isTouch = change2.type == 1;
                    androidx.compose.ui.node.a_2 root = (androidx.compose.ui.node.a_2) this.owner;
                    long position = change2.position;
                    HitResults hitResults = (HitResults) this.extra;
                    HitTestKind hitTestKind = androidx.compose.ui.node.a_2.B0;
                    root.x(position, hitResults, isTouch, true);
                    PathTracker tracker = (PathTracker) this.state;
                    // The shared HitResults is cleared after each pointer's path is stored, so
                    // paths from different pointers never mix.
                    if (!((HitResults) this.extra).isEmpty()) {
                        tracker.addHitPath(change2.id, (HitResults) this.extra);
                        ((HitResults) this.extra).clear();
                    }
                }
            }
            ((PointerNode) ((PathTracker) this.state).root).pruneDetached();
            boolean dispatched = ((PathTracker) this.state).dispatchChanges(changes, inBounds);
            boolean positionConsumed = false;
            // When changes.b is set, the position-consumed check is skipped and bit 2 stays clear.
            if (!changes.b) {
                Iterable values2 = (Iterable) ((Map) changes.c).values();
                if (!(values2 instanceof Collection) || !((Collection) values2).isEmpty()) {
                    Iterator it3 = values2.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        PointerChange change3 = (PointerChange) it3.next();
                        Intrinsics.checkNotNullParameter(change3, "<this>");
                        if (!PointOffset.equal(ImageBindingAdapter.positionChange(change3, true), PointOffset.ZERO) && change3.isConsumed()) {
                            positionConsumed = true;
                            break;
                        }
                    }
                }
            }
            // Bit 1 means dispatch reported handling the event, and bit 2 means some change with a
            // nonzero position delta was consumed; 3 means both.
            return (dispatched ? 1 : 0) | (positionConsumed ? 2 : 0);
        } finally {
            this.flag = false;
        }
    }

    /**
     * Drops the cached pointer state and the whole hit-path tree. It does nothing while a dispatch
     * is running, so the tracker is never cleared under it.
     */
    public final void clearCache() {
        if (this.flag) {
            return;
        }
        ((com.bumptech.glide.load.data.i_2) this.data).a.clear();
        PathTracker tracker = (PathTracker) this.state;
        ((PointerNode) tracker.root).clear();
        ((PointerNode) tracker.root).children.clear();
    }

    /**
     * Checks the "auto_init" preference first, then the manifest meta-data key. Returns null when
     * neither is set, when there is no package manager, or when the package is not found.
     */
    public final Boolean readAutoInitFromMetadata() {
        AppInstance app = ((FirebaseMessaging) this.extra).a;
        app.ensureNotDeleted();
        Context context = app.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        if (sharedPreferences.contains("auto_init")) {
            return Boolean.valueOf(sharedPreferences.getBoolean("auto_init", false));
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            // 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled in.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
            BaseBundle bundle;
            if (applicationInfo != null && (bundle = applicationInfo.metaData) != null && bundle.containsKey("firebase_messaging_auto_init_enabled")) {
                return Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
            }
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * A missing key gives an immutable empty list, so the result is never null.
     */
    public final List getListByKey(byte[] keyBytes) {
        List list = (List) ((ConcurrentMap) this.owner).get(new ByteKey(keyBytes));
        return list == null ? Collections.emptyList() : list;
    }

    /**
     * A null object falls back to flushDiffs. Otherwise dotted keys are split into nested maps,
     * and the result is applied under the store's lock. After that a background save is queued and
     * the update callback runs. For example, {"a.b": 1, "c": 2} becomes {a: {b: 1}, c: 2}.
     */
    public final void saveDiffs(JSONObject jSONObject) {
        Objects.toString(jSONObject);
        LogHelper.trace();
        if (jSONObject == null) {
            flushDiffs();
            return;
        }
        // Setting flag first means a later flushDiffs call does nothing.
        this.flag = true;
        HashMap flatMap = BindingAdapters.jsonToMap(jSONObject);
        HashMap nestedMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) flatMap.entrySet()) {
            if (((String) entry.getKey()).contains(".")) {
                // Dotted keys become nested maps
                String[] parts;
                try {
                    parts = ((String) entry.getKey()).split("\\.");
                } catch (Throwable th) {
                    th.printStackTrace();
                    parts = new String[0];
                }
                int last = parts.length - 1;
                Map current = nestedMap;
                for (int i = 0; i < parts.length; i++) {
                    String part = parts[i];
                    if (i == last) {
                        current.put(part, entry.getValue());
                    } else if (!(current.get(part) instanceof Map)) {
                        // A non-map value already at an intermediate key is replaced by a new map.
                        // A plain "a" and a dotted "a.b" therefore overwrite each other, and since
                        // HashMap order is unspecified, which one wins is not fixed.
                        Map child = new HashMap();
                        current.put(part, child);
                        current = child;
                    } else {
                        current = (Map) current.get(part);
                    }
                }
            } else {
                nestedMap.put((String) entry.getKey(), entry.getValue());
            }
        }
        PreferenceStore preferenceStore = (PreferenceStore) this.extra;
        synchronized (preferenceStore) {
            preferenceStore.applyDiffs(nestedMap);
            ExecutorFactory.forConfig((CleverTapInstanceConfig) preferenceStore.config).ioTask().execute("VarCache#saveDiffsAsync", new MultiTaskCallable(2, preferenceStore));
            synchronized (preferenceStore) {
                Runnable runnable = (Runnable) preferenceStore.updateCallback;
                if (runnable != null) {
                    runnable.run();
                }
            }
        }
    }

    /**
     * Loads the stored diffs at most once, and not at all if saveDiffs already ran.
     */
    public final void flushDiffs() {
        if (Boolean.valueOf(this.flag).booleanValue()) {
            return;
        }
        this.flag = true;
        PreferenceStore preferenceStore = (PreferenceStore) this.extra;
        synchronized (preferenceStore) {
            synchronized (preferenceStore) {
                try {
                    // A failure while loading or parsing is swallowed, and the update callback
                    // below still runs.
                    preferenceStore.applyDiffs(BindingAdapters.parseMap(preferenceStore.loadStoredDiffs()));
                } catch (Exception e) {
                    int level = LogConfig.level;
                    LogLevel.INFO.intValue();
                }
            }
            synchronized (preferenceStore) {
                Runnable runnable = (Runnable) preferenceStore.updateCallback;
                if (runnable != null) {
                    runnable.run();
                }
            }
        }
    }
}
