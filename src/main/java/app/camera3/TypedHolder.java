/*
 * A multi-purpose holder with two untyped slots, primary and secondary, plus a kind tag; each
 * constructor fills the slots with one particular pairing, and each method casts the slots to the
 * types it expects. A method therefore only works on an instance built by the matching
 * constructor. JSON writing uses a JsonWriter and a JsonObjectSerializer, and camera access uses a
 * CameraManager and a CameraRegistry. Other pairings are a hex decode table, a digest algorithm
 * name with a provider for key derivation, two NodeSets, a Handler with a callback, and a category
 * list with a downstream dispatcher.
 */
package app.camera3;

import moduleinstall.ModuleInstallClient;
import moduleinstall.ModuleInstallResultHelper;
import moduleinstall.ModuleInstallServiceProxy;

import bytes.Bytes;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.view.WindowInsetsAnimation;

import androidx.lifecycle.s0_2;

import dispatch.Logs;
import dispatch.MapDispatcher;

import availability.AvailabilityListener;

import binder.BaseProxy;

import cache.CacheEntry;
import cache.CacheKey;
import cache.CacheMap;
import cache.Scaffold;

import camera2.AvailabilityWrapper;
import camera2.CameraException;
import camera2.CameraRegistry;
import camera2.StateCallbackWrapper;

import client.BaseClient;

import com.google.mlkit.common.sdkinternal.i_2;

import common.ByteEncoding;
import common.SessionCallback;

import app.blesession.DeviceCategory;
import device.DeviceInfoKey;

import executor.CameraExecutor;

import insets.Bound;

import io.sentry.ILogger;
import io.sentry.JsonObjectSerializer;
import io.sentry.ObjectWriter;
import io.sentry.SentryLevel;
import io.sentry.vendor.gson.stream.JsonWriter;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Executor;

import javax.crypto.spec.SecretKeySpec;

import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskListener;
import tasks.TaskProcessor;
import tasks.TaskSource;

import jp.co.ohq.utility.log.LogLevel;

import fetch.FetchOptions;
import fetch.Fetcher;

import keystore.KeystoreConfig;

import math.OverflowException;

import messaging.MessengerContinuation;

import nodes.NodeSet;

import decoding.DecodeOptions;

import imaging.ImageDecoder;

import actions.PostedAction;

import crypto.KeyDerivationException;

import nullsafety.ParameterChecks;

import parcel.ParcelHelper;

import providers.ProviderHolder;

import remote.ParcelWriter;

import response.Response;

import rpc.MessengerRpc;

import sessions.SessionEvent;

import app.util.Checks;

public class TypedHolder implements Fetcher, TaskProcessor, ParcelWriter, ObjectWriter, MapDispatcher {
    /**
     * Set by every constructor; among the methods, only toString reads it, and only kind 4 changes
     * its output.
     */
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * Kind 0: stores the owner in primary and, in secondary, the cache entry stored under the
     * "common" key, which may be null if nothing was stored. Both lookups run while holding the
     * Scaffold.class lock; the nested synchronized on the same class is reentrant, so it cannot
     * deadlock with itself.
     */
    public TypedHolder(final i_2 owner) {
        kind = 0;
        Class<Scaffold> registryClass = Scaffold.class;
        CacheEntry entry;
        synchronized (registryClass) {
            // both required properties are always set here
            byte setFlags = (byte) ((byte) 1 | 2);
            if (setFlags != 3) {
                StringBuilder builder = new StringBuilder();
                if ((setFlags & 1) == 0) {
                    builder.append(" enableFirelog");
                }
                if ((setFlags & 2) == 0) {
                    builder.append(" firelogEventType");
                }
                throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
            }
            // The key's arguments must match those used when the entry was stored, or get returns
            // null.
            CacheKey key = new CacheKey("common", true, 1);
            synchronized (registryClass) {
                // The shared map is created lazily under the class lock, so concurrent
                // constructors cannot each install a separate map.
                if (Scaffold.cache == null) {
                    Scaffold.cache = new CacheMap(0);
                }
                entry = (CacheEntry) Scaffold.cache.get(key);
            }
        }
        this.primary = owner;
        this.secondary = entry;
    }

    /**
     * Generic pairing: callers supply both slots and the tag, for example a Fetcher with a filter
     * list for fetch, an RPC with a Bundle for processTask, or a path with a logger for
     * loadProperties.
     */
    public TypedHolder(final Object primary, int kind, final Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 1: camera methods cast primary to CameraManager and secondary to CameraRegistry, whose
     * handler receives the camera callbacks.
     */
    public TypedHolder(final Context context, final CameraRegistry cameraRegistry) {
        kind = 1;
        this.primary = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        this.secondary = cameraRegistry;
    }

    /**
     * Kind 16: the JSON methods write through primary, and value(ILogger, Object) hands this
     * holder to the serializer in secondary.
     */
    public TypedHolder(final Writer writer, final int indentFactor) {
        kind = 16;
        this.primary = new JsonWriter(writer);
        this.secondary = new JsonObjectSerializer(indentFactor);
    }

    /**
     * Tag-driven setup; kind 8 leaves both slots null, and any tag without its own case gets the
     * default pairing.
     */
    public TypedHolder(final int kind) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.primary = new Object();
                this.secondary = new Object();
                break;
            case 13:
                this.primary = new Rect();
                this.secondary = new Rect();
                break;
            case 8:
                break;
            case 20:
                // hex alphabet and its reverse lookup table (-1 marks a non-hex character)
                this.primary = new byte[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
                // 128 entries cover every 7-bit character; every entry starts as -1, meaning not a
                // hex digit.
                this.secondary = new byte[128];
                for (int i = 0; i < ((byte[]) this.secondary).length; i++) {
                    ((byte[]) this.secondary)[i] = (byte) 255;
                }
                // Each alphabet character's entry is set to its index 0..15; entries 65–70 then
                // copy entries 97–102, so both letter cases decode alike.
                for (int j = 0; j < ((byte[]) this.primary).length; j++) {
                    ((byte[]) this.secondary)[((byte[]) this.primary)[j]] = (byte) j;
                }
                ((byte[]) this.secondary)[65] = ((byte[]) this.secondary)[97];
                ((byte[]) this.secondary)[66] = ((byte[]) this.secondary)[98];
                ((byte[]) this.secondary)[67] = ((byte[]) this.secondary)[99];
                ((byte[]) this.secondary)[68] = ((byte[]) this.secondary)[100];
                ((byte[]) this.secondary)[69] = ((byte[]) this.secondary)[101];
                ((byte[]) this.secondary)[70] = ((byte[]) this.secondary)[102];
                break;
            // Kind 14: primary stays null, and secondary becomes the AndroidKeyStore, loaded with
            // no parameters; any load failure surfaces as an IllegalStateException.
            case 14:
                this.primary = null;
                this.secondary = null;
                final int keystoreConfig = KeystoreConfig.value;
                try {
                    ((KeyStore) (this.secondary = KeyStore.getInstance("AndroidKeyStore"))).load(null);
                } catch (GeneralSecurityException | IOException ex) {
                    throw new IllegalStateException(ex);
                }
                break;
            // Any other tag, including one shared with another constructor's pairing, gets these
            // two objects.
            default:
                this.primary = new s0_2();
                this.secondary = new HashMap();
                break;
        }
    }


    /**
     * Kind 15: the argument is ignored; deriveKey reads the algorithm name from primary and a
     * possibly null provider from secondary.
     */
    public TypedHolder(final Object o) {
        this.kind = 15;
        this.secondary = new ProviderHolder(0);
        this.primary = "SHA-256";
    }

    /**
     * Kind 3: updateNode and removeNode keep nodes in these two sets.
     */
    public TypedHolder() {
        this.kind = 3;
        this.primary = new NodeSet();
        this.secondary = new NodeSet();
    }

    /**
     * Kind 9: postToHandler posts to this handler.
     */
    public TypedHolder(final Handler handler, final SessionCallback onConnectionListener) {
        this.kind = 9;
        this.primary = handler;
        this.secondary = onConnectionListener;
    }

    /**
     * Kind 4: toString prints these two converted bounds.
     */
    public TypedHolder(final WindowInsetsAnimation.Bounds windowInsetsAnimation$Bounds) {
        this.kind = 4;
        this.primary = Bound.of(windowInsetsAnimation$Bounds.getLowerBound());
        this.secondary = Bound.of(windowInsetsAnimation$Bounds.getUpperBound());
    }

    /**
     * Kind 18: dispatchIfCovered filters by this category list before passing the map on.
     */
    public TypedHolder(final List primary, final MapDispatcher secondary) {
        this.kind = 18;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Decodes n2 characters starting at offset n using the reverse table in secondary (kind 20);
     * for example, "0aFf" with n=0, n2=4 yields two bytes, 0x0a and 0xff.
     */
    public final byte[] decodeHex(int n, final int n2, final String str) throws IOException {
        // Written as n > length - n2 rather than n + n2 > length, so a huge n2 cannot overflow the
        // sum.
        if (n < 0 || n2 < 0 || n > str.length() - n2){
            throw new IndexOutOfBoundsException("invalid offset and/or length specified");
        }
        if ((n2 & 0x1) != 0x0){
            throw new IOException("a hexadecimal encoding must have an even number of characters");
        }
        // Two characters per byte, so the output length is half the input length.
        final byte[] array = new byte[n2 >>> 1];
        for (int n3 = 0; n3 < array.length; ++n3) {
            final char c1 = str.charAt(n++), c2 = str.charAt(n++);
            // If either character is 128 or above, the OR of the two is too, so a single
            // comparison keeps both table reads in range.
            final int n4 = (c1 | c2) >= ((byte[])this.secondary).length ? -1 : (((byte[])this.secondary)[c1] << 4 | ((byte[])this.secondary)[c2]);
            // A -1 entry always makes the result negative: -1 << 4 is -16, which stays negative
            // when ORed with 0..15, and anything ORed with -1 is -1.
            if (n4 < 0){
                throw new IOException("invalid characters encountered in Hex string");
            }
            // The cast keeps the low eight bits, so values 128..255 are stored as negative bytes.
            array[n3] = (byte)n4;
        }
        return array;
    }


    @Override
    public final Object processTask(Task task) {
        final MessengerRpc rpc = (MessengerRpc) this.primary;
        final Bundle extras = (Bundle) this.secondary;
        if (task.isSuccessful()) {
            final BaseBundle bundle = (Bundle) task.getResult();
            if (bundle != null && bundle.containsKey("google.messenger")) {
                final TaskSource retryTask = rpc.send(extras);
                // Runs the listener on whichever thread completes the retry, with no thread hop.
                final Executor executor = Runnable::run;
                final MessengerContinuation continuation = MessengerContinuation.INSTANCE;
                final TaskSource taskSource2 = new TaskSource();
                final TaskListener taskListener = new TaskListener(executor, continuation, taskSource2);
                retryTask.listenerQueue.add(taskListener);
                retryTask.flushIfComplete();
                task = taskSource2;
            }
        }
        return task;
    }

    @Override
    public final Object fetch(final Uri uri, final FetchOptions fetchOptions) throws IOException {
        Response response = (Response) ((Fetcher) this.primary).fetch(uri, fetchOptions);
        if (this.secondary != null && !((List)this.secondary).isEmpty()) {
            response = (Response) response.filter((List) this.secondary);
        }
        return response;
    }

    /**
     * Counter-mode derivation: each round hashes the counter, the secret key bytes and the
     * concatenated inputs, and the rounds' outputs are appended until at least 256 bits exist.
     */
    public final SecretKeySpec deriveKey(final SecretKeySpec secretKeySpec, final byte[] array, final byte[] array2, final byte[] array3, final byte[] array4, final byte[] array5) throws KeyDerivationException {
        final byte[] concat = Bytes.concat(new byte[][] { array, array2, array3, array4, array5 });
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        final Provider provider = ((ProviderHolder) this.secondary).provider;
        final MessageDigest digest;
        try {
            if (provider == null) {
                digest = MessageDigest.getInstance((String) this.primary);
            } else {
                digest = MessageDigest.getInstance((String) this.primary, provider);
            }
        } catch (NoSuchAlgorithmException ex) {
            throw new KeyDerivationException("Couldn't get message digest for KDF: " + ex.getMessage(), ex);
        }
        int n = 1;
        while (true) {
            // The bit length is computed in long so that a digest length too large for an int is
            // caught rather than wrapping.
            final long bitLength = digest.getDigestLength() * 8L;
            final int digestBits = (int) bitLength;
            if (digestBits != bitLength) {
                throw new OverflowException();
            }
            // enough digest blocks for a 256-bit key
            if (n > (256 + digestBits - 1) / digestBits) {
                break;
            }
            // The counter goes in first and starts at 1, so each round's hash input differs.
            digest.update(ByteEncoding.intToBytes(n));
            digest.update(secretKeySpec.getEncoded());
            // Null additional input is skipped, so the hash then covers only the counter and the
            // key.
            if (concat != null) {
                digest.update(concat);
            }
            try {
                buffer.write(digest.digest());
                n++;
            } catch (IOException ex2) {
                throw new KeyDerivationException("Couldn't write derived key: " + ex2.getMessage(), ex2);
            }
        }
        final byte[] byteArray = buffer.toByteArray();
        // Output of exactly 32 bytes is used as is; any longer output keeps only its first 32
        // bytes.
        if (byteArray.length == 32) {
            return new SecretKeySpec(byteArray, "AES");
        }
        return new SecretKeySpec(Bytes.copyOfRange(byteArray, 0, 32), "AES");
    }

    @Override
    public final void writeToParcel(final Object o, final Object o2) {
        Checks.check(this.secondary);
        final BaseClient client = (ModuleInstallClient) o;
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) o2;
        final ModuleInstallResultHelper resultHelper = new ModuleInstallResultHelper(taskCompletionSource);
        final BaseProxy moduleInstallServiceProxy = (ModuleInstallServiceProxy) client.getService();
        final Parcel obtainParcel = moduleInstallServiceProxy.obtainParcel();
        ParcelHelper.write(obtainParcel, resultHelper);
        ParcelHelper.write(obtainParcel, null);
        moduleInstallServiceProxy.transact(obtainParcel, 6);
    }

    /**
     * Kind 1 only; CameraAccessException is converted through CameraException.wrap.
     */
    public CameraCharacteristics getCharacteristics(final String s) throws CameraException {
        try {
            return ((CameraManager) this.primary).getCameraCharacteristics(s);
        } catch (CameraAccessException ex) {
            throw CameraException.wrap(ex);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 4: {
                return "Bounds{lower=" + (Bound) this.primary + " upper=" + (Bound) this.secondary + "}";
            }
        }
    }

    /**
     * Opens a JSON object: the nesting stack doubles when full (32 slots become 64), scope 3 is
     * pushed, and '{' is written; i() later closes this scope.
     */
    public final TypedHolder c() throws IOException {
        final JsonWriter jsonWriter = (JsonWriter)this.primary;
        jsonWriter.j();
        jsonWriter.a();
        final int stackSize = jsonWriter.stackSize;
        final int[] stack = jsonWriter.stack;
        if (stackSize == stack.length) {
            jsonWriter.stack = Arrays.copyOf(stack, stackSize * 2);
        }
        jsonWriter.stack[jsonWriter.stackSize++] = 3;
        jsonWriter.out.write('{');
        return this;
    }

    /**
     * Stores an object member name for the next value; it rejects null, a name still waiting for
     * its value, and a writer whose stack is empty because it was closed.
     */
    public final TypedHolder m(final String s) {
        final JsonWriter jsonWriter = (JsonWriter)this.primary;
        if (s == null){
            throw new NullPointerException("name == null");
        }
        if(jsonWriter.deferredName != null){
            throw new IllegalStateException();
        }
        if(jsonWriter.stackSize == 0){
            throw new IllegalStateException("JsonWriter is closed.");
        }
        jsonWriter.deferredName = s;
        return this;
    }

    /**
     * Reset runs whether decode returns or throws, so the stream is rewound for the next reader;
     * reset fails unless the stream supports mark and was marked.
     */
    public final int readWith(final ImageDecoder imageDecoder) throws IOException {
        try {
            return imageDecoder.decode((InputStream)this.primary, (DecodeOptions)this.secondary);
        }
        finally {
            ((InputStream)this.primary).reset();
        }
    }

    /**
     * With a null handler the event is dropped silently.
     */
    public final void postToHandler(final SessionEvent sessionEvent) {
        // waits until no other thread holds the event's lock
        synchronized (sessionEvent) {
        }
        final Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new PostedAction(this, sessionEvent, 0));
        }
    }

    /**
     * Closes the object scope that c() opened, writing '}'.
     */
    public final TypedHolder i() throws IOException {
        ((JsonWriter)this.primary).close(3, 5, '}');
        return this;
    }

    /**
     * Both arguments are checked before the wrapper is built, so a null fails at once rather than
     * inside a later callback. Device callbacks go through the wrapper, which carries the
     * executor, and are delivered on the registry's handler.
     */
    public void openCamera2(final String s, final CameraExecutor cameraExecutor, final CameraDevice.StateCallback stateCallback) throws CameraException {
        if (cameraExecutor == null) {
            throw new NullPointerException();
        }
        if (stateCallback == null) {
            throw new NullPointerException();
        }
        final StateCallbackWrapper stateCallbackWrapper = new StateCallbackWrapper(cameraExecutor, stateCallback);
        final CameraRegistry cameraRegistry = (CameraRegistry)this.secondary;
        try {
            ((CameraManager) this.primary).openCamera(s, stateCallbackWrapper, cameraRegistry.handler);
        } catch (CameraAccessException ex) {
            throw new CameraException(ex);
        }
    }

    /**
     * Primary holds a file path and secondary a logger. A missing or unreadable file returns null
     * without logging, and a read failure is logged at ERROR level and also returns null.
     */
    public final Properties loadProperties() {
        try {
            final File file = new File((String)this.primary);
            if (!file.isFile() || !file.canRead()) {
                return null;
            }
            final Properties properties;
            // try-with-resources closes the stream even when load throws.
            try (InputStream stream = new BufferedInputStream(new FileInputStream(file))) {
                properties = new Properties();
                properties.load(stream);
            }
            return properties;
        }
        catch (IOException ex) {
            ((ILogger)this.secondary).log(SentryLevel.ERROR, (Throwable)ex, "Failed to load Sentry configuration from file: %s", (String)this.primary);
            return null;
        }
    }

    /**
     * A null string goes through e() instead of being written as a string.
     */
    public final TypedHolder v(final String s) throws IOException {
        final JsonWriter jsonWriter = (JsonWriter)this.primary;
        if (s == null) {
            jsonWriter.e();
            return this;
        }
        jsonWriter.j();
        jsonWriter.a();
        jsonWriter.i(s);
        return this;
    }

    /**
     * true adds the node to primary. false adds it to secondary only when it is not in primary, so
     * a node already in primary never enters secondary through a later false.
     */
    public final void updateNode(final androidx.compose.ui.node.a_2 node, final boolean b) {
        ParameterChecks.checkNotNull(node, "node");
        if (b) {
            ((NodeSet)this.primary).add(node);
            return;
        }
        if (!((NodeSet)this.primary).contains(node)) {
            ((NodeSet)this.secondary).add(node);
        }
    }

    /**
     * Writes the bare JSON literal, after the same two writer calls every non-null value makes.
     */
    public final TypedHolder value(final boolean b) throws IOException {
        final JsonWriter jsonWriter = (JsonWriter)this.primary;
        jsonWriter.j();
        jsonWriter.a();
        jsonWriter.out.write(b ? "true" : "false");
        return this;
    }

    /**
     * Removes the wrapper under the callbacks lock, then marks it unregistered under its own lock
     * before the manager is told; a null listener skips both steps.
     */
    public void unregisterAvailability(final AvailabilityListener availabilityListener) {
        AvailabilityWrapper availabilityWrapper = null;
        if (availabilityListener != null) {
            final CameraRegistry cameraRegistry = (CameraRegistry)this.secondary;
            synchronized (cameraRegistry.callbacks) {
                availabilityWrapper = (AvailabilityWrapper)cameraRegistry.callbacks.remove(availabilityListener);
            }
        }
        if (availabilityWrapper != null) {
            synchronized (availabilityWrapper.lock) {
                availabilityWrapper.unregistered = true;
            }
        }
        ((CameraManager) this.primary).unregisterAvailabilityCallback(availabilityWrapper);
    }

    /**
     * The finiteness check runs on toString output, so Double.NaN or an infinity is rejected; any
     * other string, such as "1.5", is appended as is.
     */
    public final TypedHolder value(final Number n) throws IOException {
        final JsonWriter jsonWriter = (JsonWriter)this.primary;
        if (n == null) {
            jsonWriter.e();
            return this;
        }
        jsonWriter.j();
        final String string = n.toString();
        if (!string.equals("-Infinity") && !string.equals("Infinity") && !string.equals("NaN")) {
            jsonWriter.a();
            jsonWriter.out.append(string);
            return this;
        }
        throw new IllegalArgumentException("Numeric values must be finite, but was " + n);
    }

    /**
     * The boxed form maps null to e(); otherwise it behaves like value(boolean).
     */
    public final TypedHolder value(final Boolean b) throws IOException {
        final JsonWriter jsonWriter = (JsonWriter)this.primary;
        if (b == null) {
            jsonWriter.e();
            return this;
        }
        jsonWriter.j();
        jsonWriter.a();
        jsonWriter.out.write(b ? "true" : "false");
        return this;
    }

    /**
     * One wrapper per listener: registering the same listener again reuses the stored wrapper
     * instead of creating a second one. The manager call happens outside the callbacks lock.
     */
    public void registerAvailability(final CameraExecutor cameraExecutor, final AvailabilityListener availabilityListener) {
        final CameraRegistry cameraRegistry = (CameraRegistry)this.secondary;
        AvailabilityWrapper availabilityWrapper;
        synchronized (cameraRegistry.callbacks) {
            if ((availabilityWrapper = (AvailabilityWrapper) cameraRegistry.callbacks.get(availabilityListener)) == null) {
                availabilityWrapper = new AvailabilityWrapper(cameraExecutor, availabilityListener);
                cameraRegistry.callbacks.put(availabilityListener, availabilityWrapper);
            }
        }
        ((CameraManager) this.primary).registerAvailabilityCallback(availabilityWrapper, cameraRegistry.handler);
    }

    @Override
    public final void dispatchIfCovered(final HashMap hashMap) {
        final DeviceCategory category = (DeviceCategory) hashMap.get(DeviceInfoKey.CategoryKey);
        if (!((List)this.primary).isEmpty() && !((List)this.primary).contains(category)) {
            final LogLevel logLevel = Logs.logLevel;
            Logs.outputLog(LogLevel.Warn, "[WARN]", "Not covered device category.");
            return;
        }
        ((MapDispatcher) this.secondary).dispatchIfCovered(hashMap);
    }

    /**
     * The node is removed from both sets, whichever one it was in.
     */
    public final void removeNode(final androidx.compose.ui.node.a_2 node) {
        ParameterChecks.checkNotNull(node, "node");
        ((NodeSet)this.primary).remove(node);
        ((NodeSet)this.secondary).remove(node);
    }

    /**
     * The serializer writes through this holder, so it only works on a kind 16 instance.
     */
    public final TypedHolder value(final ILogger logger, final Object o) throws IOException {
        ((JsonObjectSerializer)this.secondary).serialize(this, logger, o);
        return this;
    }

    /**
     * Longs are written in decimal via Long.toString, so they need no finiteness check.
     */
    public final TypedHolder value(final long value) throws IOException {
        final JsonWriter jsonWriter = (JsonWriter)this.primary;
        jsonWriter.j();
        jsonWriter.a();
        jsonWriter.out.write(Long.toString(value));
        return this;
    }
}
