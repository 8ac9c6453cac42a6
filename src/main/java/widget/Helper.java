/*
 * Wraps one delegate object and offers many unrelated behaviors on it; each method casts delegate
 * to the type it needs, so calling a method on a Helper built around another type throws
 * ClassCastException. The paths include decoding a body-composition measurement into a
 * BindingInflater, building key entries with unique random ids and turning the key list into a
 * GcmResult, feeding TextView changes to an emitter, running barcode scans, writing to a byte
 * stream, drawing bytes from a hash-based DRBG, and running jobs on a thread pool. The key methods
 * synchronize on this Helper, so the id check and the insert in addKey happen under one lock.
 */
package widget;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.cache.GcmResult;
import app.camera5.RefreshListener;
import app.core.RandomIds;
import app.core.Utils;
import app.databinding.PatientSignupBinding;
import app.encounter3.ScreenActionHandler;
import app.json.MultiCallbackLambda;
import app.json.SessionHolder;
import app.socket.BarcodeCallback;
import app.task.Task;
import app.task.TaskExecutor;
import app.task.TaskImpl;
import app.task.TaskThreads;
import app.util3.AssetFiles;
import app.work.store.BindingInflater;

import asn.Encodable;

import async.CallbackRunnable;

import base.BaseScreenActivity;

import callbacks.Action2;
import callbacks.Consumer;

import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity;
import com.google.android.material.navigation.l_2;
import com.google.crypto.tink.shaded.protobuf.a0_2;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;

import crypto.KeyMaterials;

import digests.HashDigest;

import drbg.HashDrbgSource;

import events.EventEmitter;

import functions.Function3;
import functions.VarargFunction;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jobs.Job;
import jobs.JobCallback;

import jp.co.ohq.ble.entity.internal.d_2;

import keys.KeyEntry;
import keys.KeyList;
import keys.KeyListBuilder;
import keys.KeyMaterial;
import keys.KeySpec;
import keys.KeyState;
import keys.PrefixType;

import menu.MenuCallback;
import menu.MenuModel;

import protocol.Packet;

import reactive.Emitter;
import reactive.EmitterSource;

import rng.DrbgRandom;

import snackbar.RpmStatusListener;

import support.Source;

import textchanges.TextChangeWatcher;
import textchanges.WatcherRemover;

import threading.ThreadChecks;

import transport.SocketConnection;

public final class Helper
        implements
        com.google.android.material.internal.g_2,
        MenuCallback,
        EmitterSource,
        Consumer,
        VarargFunction {

    public static Helper instance;
    /**
     * Set once by a constructor; its runtime type decides which methods can be used.
     */
    public final Object delegate;

    public Helper(Object consumer, int instanceNumber) {
        this.delegate = consumer;
    }

    // The flags select which optional fields follow; each present field is read in order.
    public static void parseBodyComposition(Helper thisRef, byte[] writeValue) {
        // Readings start at offset 2; widths are 2 bytes per reading, 7 for the timestamp and 1
        // for the user id, so a flag that is set shifts every later field.
        ByteBuffer buffer = AssetFiles.littleEndianBuffer(writeValue, 0, 2);
        short data = buffer.getShort();
        AbstractCollection dataSet = d_2.parse(data);

        float massMultiplier, heightMultiplier;
        boolean imperialUnit = dataSet.contains(d_2.ImperialUnit);

        // Mass fields scale raw values by 0.01 lb or 0.005 kg and height by 0.1 in or 0.001 m, so
        // a raw mass of 12000 becomes 120 lb or 60 kg.
        if (imperialUnit) {
            BindingInflater unknownData = (BindingInflater) thisRef.delegate;
            unknownData.unit = "lb";
            unknownData.heightUnit = "in";
            massMultiplier = 0.01F;
            heightMultiplier = 0.1F;
        } else {
            BindingInflater unknownData = (BindingInflater) thisRef.delegate;
            unknownData.unit = "kg";
            unknownData.heightUnit = "m";
            massMultiplier = 0.005F;
            heightMultiplier = 0.001F;
        }


        int offset = 2;
        // Weight is raw times 0.001 whatever the unit flag, e.g. raw 7000 gives 7.000; rounding to
        // three places hides the small float error of the product.
        BigDecimal bigDecimal = new BigDecimal(0.1F
                * AssetFiles.readShortAsFloat(offset, writeValue) * 0.01F);
        ((BindingInflater) thisRef.delegate).weight = bigDecimal.setScale(3, RoundingMode.HALF_UP);

        offset += 2;
        if (dataSet.contains(d_2.TimeStampPresent)) {
            ((BindingInflater) thisRef.delegate).timestamp = AssetFiles
                    .formatDateTime(offset, writeValue);
            offset += 7;
        }
        // The byte is masked with 0xff so values above 127 read as 128 to 255 instead of negative.
        if (dataSet.contains(d_2.UserIDPresent)) {
            ((BindingInflater) thisRef.delegate).userId = new BigDecimal(
                    writeValue[offset] & 0xff);
            offset++;
        }
        if (dataSet.contains(d_2.BasalMetabolismPresent)) {
            ((BindingInflater) thisRef.delegate).basalMetabolism = new BigDecimal(
                    AssetFiles.readShort(offset, writeValue));
            offset += 2;
        }

        if (dataSet.contains(d_2.MusclePercentagePresent)) {
            // Uses the same 0.001 factor as the weight, independent of units.
            bigDecimal = new BigDecimal(0.1F
                    * AssetFiles.readShortAsFloat(offset, writeValue) * 0.01F);
            ((BindingInflater) thisRef.delegate).musclePercentage = bigDecimal.setScale(3, RoundingMode.HALF_UP);
            offset += 2;
        }
        if (dataSet.contains(d_2.MuscleMassPresent)) {
            bigDecimal = new BigDecimal(massMultiplier * AssetFiles.readShortAsFloat(offset, writeValue));
            ((BindingInflater) thisRef.delegate).muscleMass = bigDecimal.setScale(3, RoundingMode.HALF_UP);
            offset += 2;
        }
        if (dataSet.contains(d_2.FatFreeMassPresent)) {
            bigDecimal = new BigDecimal(massMultiplier * AssetFiles.readShortAsFloat(offset, writeValue));
            ((BindingInflater) thisRef.delegate).fatFreeMass = bigDecimal.setScale(3, RoundingMode.HALF_UP);
            offset += 2;
        }
        if (dataSet.contains(d_2.SoftLeanMassPresent)) {
            bigDecimal = new BigDecimal(massMultiplier * AssetFiles.readShortAsFloat(offset, writeValue));
            ((BindingInflater) thisRef.delegate).softLeanMass = bigDecimal.setScale(3, RoundingMode.HALF_UP);
            offset += 2;
        }
        if (dataSet.contains(d_2.BodyWaterMassPresent)) {
            bigDecimal = new BigDecimal(massMultiplier * AssetFiles.readShortAsFloat(offset, writeValue));
            ((BindingInflater) thisRef.delegate).bodyWaterMass = bigDecimal.setScale(3, RoundingMode.HALF_UP);
            offset += 2;
        }
        if (dataSet.contains(d_2.ImpedancePresent)) {
            // Impedance is raw times 0.1 in either unit system, e.g. raw 5000 gives 500.000.
            bigDecimal = new BigDecimal(0.1F * AssetFiles.readShortAsFloat(offset, writeValue));
            ((BindingInflater) thisRef.delegate).impedance = bigDecimal.setScale(3, RoundingMode.HALF_UP);
            offset += 2;
        }
        if (dataSet.contains(d_2.WeightPresent)) {
            bigDecimal = new BigDecimal(
                    massMultiplier * AssetFiles.readShortAsFloat(offset, writeValue));
            ((BindingInflater) thisRef.delegate).bodyWeight = bigDecimal.setScale(3, RoundingMode.HALF_UP);
            offset += 2;
        }
        if (dataSet.contains(d_2.HeightPresent)) {
            // Height is the last field, so the offset is not advanced; it keeps one decimal place,
            // e.g. raw 1700 in metric gives 1.7.
            bigDecimal = new BigDecimal(
                    heightMultiplier * AssetFiles.readShortAsFloat(offset, writeValue));
            ((BindingInflater) thisRef.delegate).height = bigDecimal.setScale(1, RoundingMode.HALF_UP);
        }

    }

    /**
     * Creates a new enabled key for the given spec and adds it to the key list.
     */
    public final synchronized void addKey(KeySpec spec) throws GeneralSecurityException {
        // Material comes from the spec and newKey picks an id unused in the current list; since
        // addKey, newKey and hasKeyId all lock this Helper, two addKey calls on it cannot pick the
        // same id.
        KeyMaterial material = KeyMaterials.create(spec);

        KeyEntry entry = newKey(material, spec.getPrefixType());

        a0_2 builder = (KeyListBuilder) this.delegate;
        // As in newKey, builder.d() is called before each change made through builder.b.
        builder.d();
        KeyList.addEntry((KeyList) builder.b, entry);
    }

    @Override
    public final boolean onItemSelected(MenuModel model, MenuItem menuItem) {
        l_2 navigationView = (l_2) delegate;
        // Returns true only when navigationView.e is set and its c method returns false for the
        // item; with e unset the result is false.
        return navigationView.e != null && !navigationView.e.c(menuItem);
    }

    @Override
    public final void subscribe(Object obj) {
        Emitter emitter = (Emitter) obj;

        // The thread check runs before any listener is attached to the view.
        ThreadChecks.check();
        TextChangeWatcher watcher = new TextChangeWatcher(emitter);

        TextView editText = (TextView) this.delegate;

        editText.addTextChangedListener(watcher);

        // The remover holds this Helper and the watcher and is set as the emitter's disposable
        // before any value is sent.
        WatcherRemover remover = new WatcherRemover(this, watcher);

        emitter.disposable.set(remover);
        // The current text is emitted at once, so the subscriber gets a starting value without
        // waiting for an edit.
        emitter.onNext(editText.getText());
    }

    public final void scanBarcode(InputImage image,
                                  MultiCallbackLambda success, MultiCallbackLambda failure) {
        // Both listeners run on TaskThreads.DEFAULT, each through a BarcodeCallback wrapping
        // success with kind 6 or failure with kind 7.
        Task result = ((BarcodeScanner) this.delegate).process(image);
        BarcodeCallback successCallback = new BarcodeCallback(success, 6);
        TaskImpl task = (TaskImpl) result;
        TaskExecutor executor = TaskThreads.DEFAULT;
        task.addSuccessListener(executor, successCallback);
        task.addFailureListener(executor, new BarcodeCallback(failure, 7));
    }

    @Override
    public final Object call(Object... objectArray) {

        // Exactly three arguments are required; any other count throws RuntimeException before
        // delegate is cast.
        if (objectArray.length == 3) {
            Function3 function = (Function3) this.delegate;
            Object value1 = objectArray[0];
            Object value2 = objectArray[1];
            Object value3 = objectArray[2];

            ScreenActionHandler handler = (ScreenActionHandler) function;
            int kind = handler.kind;
            Object obj = handler.target;
            // The handler's kind picks the form: 16 is the signup form, any other value the
            // vital-detail screen.
            switch (kind) {
                case 16:
                    PatientSignupBinding binding = (PatientSignupBinding) obj;
                    CharSequence s = (CharSequence) value1;
                    CharSequence s1 = (CharSequence) value2;
                    CharSequence s2 = (CharSequence) value3;

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "edFirstName");

                    View button = binding.submitButton;
                    // Submit is enabled at full opacity only when all three fields are non-empty,
                    // e.g. ("Ann", "", "Lee") dims it to 0.6 and disables it.
                    if (s.length() > 0) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s1, "edLastName");
                        if (s1.length() > 0 && s2.toString().length() > 0) {
                            button.setAlpha(1.0F);
                            button.setEnabled(true);

                        } else {
                            button.setAlpha(0.6F);
                            button.setEnabled(false);
                        }

                    } else {
                        button.setAlpha(0.6F);
                        button.setEnabled(false);
                    }

                    // Both branches return false; the button and menu changes are the effect.
                    boolean bool = false;
                    return bool;

                default:
                    BaseScreenActivity activity = (AddVitalDetailActivity) obj;
                    CharSequence s3 = (CharSequence) value1;
                    CharSequence s4 = (CharSequence) value2;
                    CharSequence s5 = (CharSequence) value3;

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");

                    // The right menu is enabled when any one of the three fields has text and
                    // disabled only when all are empty.
                    if (s3.toString().length() <= 0
                            && s4.toString().length() <= 0
                            && s5.toString().length() <= 0) {

                        activity.setRightMenuEnabled(false);

                    } else {

                        activity.setRightMenuEnabled(true);
                    }

                    return Boolean.FALSE;
            }
        } else {
            throw new RuntimeException("Func3 expecting 3 arguments.");
        }
    }


    public final void runAsync(Job job, JobCallback callback) {
        // A null callback fails before anything is queued; the job runs on the executor held in
        // delegate, such as the five-thread pool from Helper(int).
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");

        Object obj = this.delegate;
        ((ExecutorService) obj).execute(new CallbackRunnable(job, 7, callback));
    }

    public final void sendPacket(Packet packet) {
        EventEmitter emitter = (SocketConnection) this.delegate;
        // The packet goes out under the event name "packet" on the socket connection in delegate.
        emitter.emit("packet", packet);
    }

    public final synchronized KeyEntry newKey(KeyMaterial material, PrefixType prefixType) throws GeneralSecurityException {
        // draw random ids until one is not used by any key in the list
        int keyId;
        // Each draw is checked against the current list through hasKeyId, so a crowded list can
        // take several draws.
        for (keyId = RandomIds.newKeyId(); hasKeyId(keyId); keyId = RandomIds.newKeyId()) {
        }
        // The prefix check follows the id choice, so an unknown prefix throws before any entry is
        // built.
        if (prefixType == PrefixType.UNKNOWN_PREFIX) {
            throw new GeneralSecurityException("unknown output prefix type");
        }
        a0_2 builder = KeyEntry.newBuilder();
        builder.d();
        KeyEntry.setMaterial((KeyEntry) builder.b, material);
        builder.d();
        KeyEntry.setId((KeyEntry) builder.b, keyId);
        KeyState state = KeyState.ENABLED;
        builder.d();
        KeyEntry.setState((KeyEntry) builder.b, state);
        builder.d();
        KeyEntry.setPrefixType((KeyEntry) builder.b, prefixType);
        // The built entry is returned but not added to any list; addKey does that.
        return (KeyEntry) builder.a();
    }

    public final synchronized GcmResult getKeysetHandle() {
        try {
            KeyListBuilder builder = (KeyListBuilder) this.delegate;
            // The list is built from the builder on every call; an empty one throws
            // GeneralSecurityException.
            KeyList keyList = (KeyList) builder.a();

            if (keyList.getEntryCount() <= 0) {
                throw new GeneralSecurityException("empty keyset");
            } else {
                return new GcmResult(keyList);
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown as itself through sneakyThrow, so callers
            // can get GeneralSecurityException although the method does not declare it.
            throw sneakyThrow(thrown);
        }
    }

    public final void hideView(View view) {
        // Only a view with a parent is hidden, but the status listener gets 0 in every case.
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((RpmStatusListener) this.delegate).onStatusChanged(0);
    }

    /**
     * The argument is ignored; each call runs the delegate action once.
     */
    @Override
    public final void accept(Object obj) {
        ((Action2) this.delegate).run();
    }

    @Override
    public final void onMenuChanged(MenuModel model) {
    }

    public final byte[] toByteArray2() {
        // ByteArrayOutputStream returns a copy, so later writes leave an array already returned
        // unchanged.
        return ((ByteArrayOutputStream) this.delegate).toByteArray();
    }

    public final void writeKey(Encodable encodable) {
        // Failures from getEncoded or the write are wrapped in RuntimeException keeping the
        // message and cause.
        try {
            ((ByteArrayOutputStream) this.delegate).write(encodable.getEncoded());
        } catch (Exception e1) {
            throw new RuntimeException(e1.getMessage(), e1);
        }
    }

    public final void writeBytes(byte[] buffer) {
        // OutputStream.write(byte[]) declares IOException, so any failure is wrapped unchecked
        // with the same message and cause.
        try {
            ((ByteArrayOutputStream) this.delegate).write(buffer);
        } catch (Exception e1) {
            throw new RuntimeException(e1.getMessage(), e1);
        }
    }

    public static Helper createStream() {
        // Type 13 selects a new ByteArrayOutputStream for writeInt, writeBytes, writeKey and
        // toByteArray2.
        return new Helper(13);
    }

    public final synchronized boolean hasKeyId(int keyId) {
        // Linear scan of the builder's current entries, so the cost grows with the number of keys.
        for (Iterator iterator = Collections.unmodifiableList(
                ((KeyList) ((KeyListBuilder) this.delegate).b).getEntries()).iterator(); iterator.hasNext();) {
            KeyEntry entry = (KeyEntry) iterator.next();
            if (entry.getId() == keyId) {
                return true;
            }
        }
        return false;
    }

    // big-endian
    public final void writeInt(int data) {
        ByteArrayOutputStream outs = (ByteArrayOutputStream) this.delegate;

        // Most significant byte first, e.g. 0x01020304 writes 01 02 03 04; write keeps only the
        // low 8 bits of each value.
        outs.write((byte) (data >>> 24));
        outs.write((byte) (data >>> 16));
        outs.write((byte) (data >>> 8));
        outs.write((byte) data);
    }

    public final byte[] randomBytes(int n) {
        // A negative n throws NegativeArraySizeException when the array is created.
        byte[] bArr = new byte[n];
        ((DrbgRandom) this.delegate).nextBytes(bArr);
        return bArr;
    }

    public Helper(SecureRandom customRandom, byte[] additional) {
        // 32 bytes of fresh seed material from the given source
        byte[] seedBuf = new byte[32];
        // The same SecureRandom supplies this seed, backs the entropy holder and is passed to
        // DrbgRandom itself.
        customRandom.nextBytes(seedBuf);
        SessionHolder entropy = new SessionHolder(customRandom, false);
        // The additional bytes, after Utils.cloneBytes, go with the seed into the hash DRBG
        // source.
        byte[] additionalSeed = Utils.cloneBytes(additional);

        HashDigest digest = new HashDigest(1);
        DrbgRandom secureRandom =
                new DrbgRandom(
                        customRandom,
                        new RefreshListener(entropy, 256, 19),
                        new HashDrbgSource(digest, seedBuf, additionalSeed, 256)
                );

        this.delegate = secureRandom;
    }

    // 12: set, 13: byte stream, anything else: thread pool
    public Helper(int type) {
        if (type != 12) {
            if (type != 13) {
                // Any type other than 12 or 13, e.g. 0, gets a fixed pool of five threads for
                // runAsync.
                this.delegate = Executors.newFixedThreadPool(5);
                return;
            }
            this.delegate = new ByteArrayOutputStream();
            return;
        }
        this.delegate = new LinkedHashSet<>();
    }

    public Helper(Object scanner) {
        // The cast runs at construction, so a non-scanner argument fails here instead of in
        // scanBarcode.
        this.delegate = (BarcodeScanner) scanner;
    }

    public Helper(Source source) {
        this.delegate = source;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
