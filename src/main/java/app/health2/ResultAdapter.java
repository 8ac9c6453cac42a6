/*
 * Gathers many unrelated callbacks in one class and picks each interface method's behaviour by the
 * case number fixed at construction. subscribe() starts a thread that runs a vitals loader for the
 * emitter. apply() reads SQLite cursors or turns a failure into a timeout exception. fromBundle()
 * rebuilds player objects from a Bundle, invoke() notifies a listener, and accept() shows a fixed
 * toast. The switching methods use separate case ranges, so an instance called through another
 * interface lands in that method's default branch. Case 13 of apply() builds a second instance
 * with case 17 to map its rows.
 */
package app.health2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;

import builders.EventBuilderFactory;

import codec.PriorityCodec;

import color.ColorInfo;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import app.core.Assertions;


import app.encounter4.LatestVitalsLoader;

import errors.ErrorCallback;

import app.eventstore.Deserializer;
import app.eventstore.EventCodec;
import eventstore.EventStoreQueries;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.logging.Logger2;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import app.player.internal.Bundleable;
import player.BundleableCreator;
import player.ChannelInfo;
import player.ChannelInfoFactory;
import player.EcgConverters;
import player.ErrorEvent;
import player.Format;
import app.player.internal.FormatBuilder;
import player.Listener;
import player.MetadataConfig;
import player.PlaybackFlags;
import player.PlaybackItem;
import player.SessionConfig;
import player.SessionKeys;
import app.player.internal.WidgetConstants;

import storage.StoreTimeoutException;

import store.EventBuilder;

import tags.LogTag;

import util.Rendered;
import util.Util;

public final class ResultAdapter implements ObservableOnSubscribe, Consumer, Deserializer, BundleableCreator, Rendered {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int caseId;

    /**
     * Stores the case number, which no method changes afterwards.
     */
    public ResultAdapter(int i) {
        this.caseId = i;
    }

    /**
     * Ignores both the item and caseId. Every call passes the same fixed message and false to
     * Logger2.showDebugToast.
     */
    @Override // functions.Consumer
    public final void accept(Object obj) {
        Logger2.showDebugToast("sendVideoMessage: success", false);
    }

    /**
     * Event-store callbacks chosen by caseId. Cases 14 and 16 always throw. Case 13 takes a
     * database. Every other branch takes a Cursor and reads from it without closing it.
     */
    @Override // app.eventstore.Deserializer
    public final Object apply(Object obj) throws IOException {
        switch (this.caseId) {
            case 13:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                LogTag logTag = EventStoreQueries.tag;
                // The column order in this query must match the indexes case 17 reads: 1 for
                // backend_name, 2 for priority and 3 for extras, with _id at 0 left unread.
                // DISTINCT keeps one row per transport context even when many events point at it,
                // and the join leaves out contexts that have no events.
                return (List) EventStoreQueries.mapCursor(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new ResultAdapter(17));
            case 14:
                Throwable th = (Throwable) obj;
                LogTag logTag2 = EventStoreQueries.tag;
                // Never returns. The original throwable becomes the cause, so the stack of the
                // failed open is kept.
                throw new StoreTimeoutException("Timed out while trying to open db.", th);
            case 15:
                Cursor cursor = (Cursor) obj;
                LogTag logTag3 = EventStoreQueries.tag;
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                // Only the first row is read. An empty cursor gives 0 here, whereas case 18
                // differs only in returning null for no row.
                return 0L;
            case 16:
                Throwable th2 = (Throwable) obj;
                LogTag logTag4 = EventStoreQueries.tag;
                // Like case 14, this always throws and keeps the throwable as the cause, but its
                // message is about the lock.
                throw new StoreTimeoutException("Timed out while trying to acquire the lock.", th2);
            case 17:
                Cursor cursor2 = (Cursor) obj;
                LogTag logTag5 = EventStoreQueries.tag;
                // Builds one event per row, in cursor order. An empty cursor yields an empty list,
                // never null.
                ArrayList arrayList = new ArrayList();
                while (cursor2.moveToNext()) {
                    EventBuilder create = EventBuilderFactory.create();
                    create.setBackendName(cursor2.getString(1));
                    // The stored integer is turned back into a priority by PriorityCodec.decode.
                    // Every setter runs before build(), so each event carries only the current
                    // row's values.
                    create.setPriority(PriorityCodec.decode(cursor2.getInt(2)));
                    String string = cursor2.getString(3);
                    // A null extras column stays null. Otherwise the text is Base64-decoded with
                    // flags 0 into bytes.
                    create.extras = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(create.build());
                }
                return arrayList;
            case 18:
                Cursor cursor3 = (Cursor) obj;
                LogTag logTag6 = EventStoreQueries.tag;
                if (cursor3.moveToNext()) {
                    return Long.valueOf(cursor3.getLong(0));
                }
                // Null lets a caller tell an empty result apart from a stored 0, which case 15
                // cannot do.
                return null;
            case 19:
                Cursor cursor4 = (Cursor) obj;
                LogTag logTag7 = EventStoreQueries.tag;
                // Uses the row count without moving the cursor, so the cursor's position is left
                // as it was.
                return cursor4.getCount() > 0;
            case 20:
                // Unlike case 19, this advances the cursor by one row as a side effect. It answers
                // true only if that row exists.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            // Any case number without a label, including 0 to 12 and values above 20, joins the
            // first-column blobs of all rows into one array.
            default:
                Cursor cursor5 = (Cursor) obj;
                LogTag logTag8 = EventStoreQueries.tag;
                ArrayList arrayList2 = new ArrayList();
                // Works in two passes. The first pass collects the blobs and sums their lengths,
                // so the result is allocated once at its final size. With rows of 3 and 5 bytes,
                // the total is 8: the first blob is copied to offset 0 and the second to offset 3.
                // A cursor with no rows gives an empty array.
                int i = 0;
                while (cursor5.moveToNext()) {
                    byte[] blob = cursor5.getBlob(0);
                    arrayList2.add(blob);
                    i += blob.length;
                }
                byte[] bArr = new byte[i];
                int i2 = 0;
                // i2 is the write offset. It grows by each blob's length, so the parts sit end to
                // end in row order.
                for (int i3 = 0; i3 < arrayList2.size(); i3++) {
                    byte[] bArr2 = (byte[]) arrayList2.get(i3);
                    System.arraycopy(bArr2, 0, bArr, i2, bArr2.length);
                    i2 += bArr2.length;
                }
                return bArr;
        }
    }

    /**
     * Each call starts a new thread and returns at once, so the loader works with the emitter on
     * that thread, not the subscriber's. caseId only picks the number passed to LatestVitalsLoader
     * along with the emitter: 0 gives 8, 1 gives 13, and so on. Any other value, negatives
     * included, gives 18.
     */
    @Override // observable.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        switch (this.caseId) {
            case 0:
                new Thread(new LatestVitalsLoader(8, emitter)).start();
                return;
            case 1:
                new Thread(new LatestVitalsLoader(13, emitter)).start();
                return;
            case 2:
                new Thread(new LatestVitalsLoader(6, emitter)).start();
                return;
            case 3:
                new Thread(new LatestVitalsLoader(12, emitter)).start();
                return;
            case 4:
                new Thread(new LatestVitalsLoader(11, emitter)).start();
                return;
            case 5:
                new Thread(new LatestVitalsLoader(15, emitter)).start();
                return;
            case 6:
                new Thread(new LatestVitalsLoader(16, emitter)).start();
                return;
            case 7:
                new Thread(new LatestVitalsLoader(14, emitter)).start();
                return;
            case 8:
                new Thread(new LatestVitalsLoader(17, emitter)).start();
                return;
            default:
                new Thread(new LatestVitalsLoader(18, emitter)).start();
                return;
        }
    }

    /**
     * Rebuilds a player object from a Bundle: a Format for case 27, PlaybackFlags for case 28, and
     * a PlaybackItem for any other value.
     */
    @Override // player.BundleableCreator
    public final Bundleable fromBundle(Bundle bundle) {
        int i;
        switch (this.caseId) {
            case 27:
                Format format = Format.DEFAULT;
                FormatBuilder formatBuilder = new FormatBuilder();
                // The class loader is set before any Parcelable is read below, so the Metadata and
                // DrmInitData entries are unparcelled with that loader.
                if (bundle != null) {
                    ClassLoader classLoader = EventCodec.class.getClassLoader();
                    int i3 = Util.context;
                    bundle.setClassLoader(classLoader);
                }
                // Each string, int, long and float field falls back to the matching value of
                // Format.DEFAULT when its key is absent, so missing keys keep DEFAULT's values for
                // those fields.
                String string = bundle.getString(Format.FIELD_ID);
                Format format2 = Format.DEFAULT;
                String str = format2.id;
                if (string == null) {
                    string = str;
                }
                formatBuilder.id = string;
                String string2 = bundle.getString(Format.FIELD_LABEL);
                String str2 = format2.label;
                if (string2 == null) {
                    string2 = str2;
                }
                formatBuilder.label = string2;
                String string3 = bundle.getString(Format.FIELD_LANGUAGE);
                String str3 = format2.language;
                formatBuilder.language = string3 != null ? string3 : str3;
                formatBuilder.selectionFlags = bundle.getInt(Format.FIELD_SELECTION_FLAGS, format2.selectionFlags);
                formatBuilder.roleFlags = bundle.getInt(Format.FIELD_ROLE_FLAGS, format2.roleFlags);
                formatBuilder.averageBitrate = bundle.getInt(Format.FIELD_AVERAGE_BITRATE, format2.averageBitrate);
                formatBuilder.peakBitrate = bundle.getInt(Format.FIELD_PEAK_BITRATE, format2.peakBitrate);
                String string4 = bundle.getString(Format.FIELD_CODECS);
                String str4 = format2.codecs;
                if (string4 == null) {
                    string4 = str4;
                }
                formatBuilder.codecs = string4;
                // A missing Metadata entry also falls back to DEFAULT's metadata, like the strings
                // above.
                Metadata metadata = (Metadata) bundle.getParcelable(Format.FIELD_METADATA);
                Metadata metadata2 = format2.metadata;
                if (metadata == null) {
                    metadata = metadata2;
                }
                formatBuilder.metadata = metadata;
                String string5 = bundle.getString(Format.FIELD_CONTAINER_MIME_TYPE);
                String str5 = format2.containerMimeType;
                if (string5 == null) {
                    string5 = str5;
                }
                formatBuilder.containerMimeType = string5;
                String string6 = bundle.getString(Format.FIELD_SAMPLE_MIME_TYPE);
                String str6 = format2.sampleMimeType;
                if (string6 == null) {
                    string6 = str6;
                }
                formatBuilder.sampleMimeType = string6;
                formatBuilder.maxInputSize = bundle.getInt(Format.FIELD_MAX_INPUT_SIZE, format2.maxInputSize);
                ArrayList arrayList = new ArrayList();
                // If keys 0 and 1 are present and 2 is absent, the list holds two arrays; an array
                // stored at 3, after that gap, is never read.
                int i4 = 0;
                // Initialization data is stored under numbered keys until the first missing one.
                while (true) {
                    byte[] byteArray = bundle.getByteArray(Format.keyForInitializationData(i4));
                    if (byteArray != null) {
                        arrayList.add(byteArray);
                        i4++;
                    } else {
                        // The loop exits only through the return at the end of this branch, once a
                        // key is missing.
                        formatBuilder.initializationData = arrayList;
                        // drmInitData and projectionData have no DEFAULT fallback, so an absent
                        // key leaves them null.
                        formatBuilder.drmInitData = (DrmInitData) bundle.getParcelable(Format.FIELD_DRM_INIT_DATA);
                        formatBuilder.subsampleOffsetUs = bundle.getLong(Format.FIELD_SUBSAMPLE_OFFSET_US, format2.subsampleOffsetUs);
                        formatBuilder.width = bundle.getInt(Format.FIELD_WIDTH, format2.width);
                        formatBuilder.height = bundle.getInt(Format.FIELD_HEIGHT, format2.height);
                        formatBuilder.frameRate = bundle.getFloat(Format.FIELD_FRAME_RATE, format2.frameRate);
                        formatBuilder.rotationDegrees = bundle.getInt(Format.FIELD_ROTATION_DEGREES, format2.rotationDegrees);
                        formatBuilder.pixelWidthHeightRatio = bundle.getFloat(Format.FIELD_PIXEL_WIDTH_HEIGHT_RATIO, format2.pixelWidthHeightRatio);
                        formatBuilder.projectionData = bundle.getByteArray(Format.FIELD_PROJECTION_DATA);
                        formatBuilder.stereoMode = bundle.getInt(Format.FIELD_STEREO_MODE, format2.stereoMode);
                        // Color info is set only when a nested Bundle is present; otherwise the
                        // builder keeps its own value.
                        Bundle bundle2 = bundle.getBundle(Format.FIELD_COLOR_INFO);
                        if (bundle2 != null) {
                            formatBuilder.colorInfo = (ColorInfo) ColorInfo.CREATOR.fromBundle(bundle2);
                        }
                        formatBuilder.channelCount = bundle.getInt(Format.FIELD_CHANNEL_COUNT, format2.channelCount);
                        formatBuilder.sampleRate = bundle.getInt(Format.FIELD_SAMPLE_RATE, format2.sampleRate);
                        formatBuilder.pcmEncoding = bundle.getInt(Format.FIELD_PCM_ENCODING, format2.pcmEncoding);
                        formatBuilder.encoderDelay = bundle.getInt(Format.FIELD_ENCODER_DELAY, format2.encoderDelay);
                        formatBuilder.encoderPadding = bundle.getInt(Format.FIELD_ENCODER_PADDING, format2.encoderPadding);
                        formatBuilder.accessibilityChannel = bundle.getInt(Format.FIELD_ACCESSIBILITY_CHANNEL, format2.accessibilityChannel);
                        formatBuilder.cryptoType = bundle.getInt(Format.FIELD_CRYPTO_TYPE, format2.cryptoType);
                        formatBuilder.tileCountHorizontal = bundle.getInt(Format.FIELD_TILE_COUNT_HORIZONTAL, format2.tileCountHorizontal);
                        formatBuilder.tileCountVertical = bundle.getInt(Format.FIELD_TILE_COUNT_VERTICAL, format2.tileCountVertical);
                        return new Format(formatBuilder);
                    }
                }
            // Reads flags only from a Bundle whose session-state entry is 0. A missing entry reads
            // as -1 and, like any other non-zero value, sets i to 0, so checkState gets false.
            case 28:
                String str7 = PlaybackFlags.KEY_FLAG;
                int i5 = bundle.getInt(SessionKeys.KEY_SESSION_STATE, -1);
                if (i5 == 0) {
                    i = 1;
                } else {
                    i = 0;
                }
                Assertions.checkState(i != 0);
                // The value entry is read only when the flag entry is true. Otherwise the
                // no-argument PlaybackFlags is returned, whatever the value entry holds.
                return bundle.getBoolean(PlaybackFlags.KEY_FLAG, false) ? new PlaybackFlags(bundle.getBoolean(PlaybackFlags.KEY_VALUE, false)) : new PlaybackFlags();
            default:
                // A missing name becomes the empty string, so the getClass() null check below
                // passes for it.
                String string7 = bundle.getString(PlaybackItem.KEY_NAME, "");
                string7.getClass();
                // Each of the four nested Bundles is optional, and a missing one gives that type's
                // DEFAULT instead of a decoded value. The Bundle under KEY_CHANNEL_INFO is decoded
                // as EcgConverters, and the one under KEY_TRACKS as ChannelInfo.
                Bundle bundle3 = bundle.getBundle(PlaybackItem.KEY_CHANNEL_INFO);
                EcgConverters ecgConverters = bundle3 == null ? EcgConverters.DEFAULT : (EcgConverters) EcgConverters.CREATOR.fromBundle(bundle3);
                Bundle bundle4 = bundle.getBundle(PlaybackItem.KEY_SESSION_CONFIG);
                SessionConfig sessionConfig = bundle4 == null ? SessionConfig.DEFAULT : (SessionConfig) SessionConfig.CREATOR.fromBundle(bundle4);
                Bundle bundle5 = bundle.getBundle(PlaybackItem.KEY_TRACKS);
                ChannelInfo channelInfo = bundle5 == null ? ChannelInfo.DEFAULT : (ChannelInfo) ChannelInfoFactory.CREATOR.fromBundle(bundle5);
                Bundle bundle6 = bundle.getBundle(PlaybackItem.KEY_ICON);
                MetadataConfig metadataConfig = bundle6 == null ? MetadataConfig.DEFAULT : (MetadataConfig) MetadataConfig.CREATOR.fromBundle(bundle6);
                // The third constructor argument is always null here.
                return new PlaybackItem(string7, channelInfo, null, ecgConverters, sessionConfig, metadataConfig);
        }
    }

    /**
     * Sends one callback to a Listener, chosen by caseId: an error for case 24, onFinished for
     * case 25, and onReset for any other value.
     */
    @Override // util.Rendered
    public final void invoke(Object obj) {
        switch (this.caseId) {
            case 24:
                Listener listener = (Listener) obj;
                int i = WidgetConstants.DEFAULT_FLAGS;
                ErrorCallback errorCallback = new ErrorCallback(1);
                // Each call builds a fresh ErrorCallback and ErrorEvent with the same fixed
                // arguments.
                listener.onError(new ErrorEvent(2, errorCallback, 1003));
                return;
            case 25:
                ((Listener) obj).onFinished();
                return;
            // Any value other than 24 and 25, including the case numbers the other methods use,
            // calls onReset.
            default:
                ((Listener) obj).onReset();
                return;
        }
    }
}
