/*
 * Adjusts each track format before the base SampleBuffer sees it, swapping in replacement DRM init
 * data and removing one kind of PRIV metadata frame. The DRM data comes from the drmInitData field
 * if that is set, otherwise from the format, and is then replaced by any entry in
 * drmSessionOverrides keyed by its c value. A new format is built only when the DRM data or the
 * metadata object actually changed, so unchanged formats reach the superclass as the same
 * instance. Sample metadata is passed straight to the superclass.
 */
package app.media2;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;

import java.util.Map;

import decoder.SampleCryptoData;

import drm.SessionProvider;
import drm.Subscriber;

import app.player.internal.FormatBuilder;
import format.TrackFormat;

import source.SampleBuffer;

import upstream.SampleAllocator;

public final class DrmMetadataOutput extends SampleBuffer {

    /**
     * Replacement DrmInitData values, looked up by the c value of the chosen DrmInitData; it is a
     * raw Map, so values are cast on read.
     */
    public final Map drmSessionOverrides;

    /**
     * When non-null, this takes precedence over each incoming format's own drmInitData; while it
     * is null, the format's value is used.
     */
    public DrmInitData drmInitData;

    public DrmMetadataOutput(SampleAllocator trackOutput, SessionProvider manifest, Subscriber subscriber, Map drmSessionOverrides) {
        super(trackOutput, manifest, subscriber);
        this.drmSessionOverrides = drmSessionOverrides;
    }

    @Override
    public TrackFormat adjustFormat(TrackFormat format) {

        DrmInitData drmInitData = this.drmInitData == null ? format.drmInitData : this.drmInitData;

        if (drmInitData != null) {
            // A missing key leaves the chosen DrmInitData as it is.
            DrmInitData drmInitDataOverrides = (DrmInitData) drmSessionOverrides.get(drmInitData.c);
            if (drmInitDataOverrides != null) {
                drmInitData = drmInitDataOverrides;
            }
        }

        Metadata metadata = null;
        Metadata formatMetadata = format.metadata;

        // Strip the PrivFrame with owner com.apple.streaming.transportStreamTimestamp.
        if (formatMetadata != null) {
            Metadata.Entry[] entries = formatMetadata.a;
            int entryIndex = 0;
            for (int count = entries.length; entryIndex < count; entryIndex++) {
                Metadata.Entry entry = entries[entryIndex];
                if (entry instanceof PrivFrame) {
                    PrivFrame privFrame = (PrivFrame) entry;
                    if ("com.apple.streaming.transportStreamTimestamp".equals(privFrame.b)) {
                        break;
                    }
                }
            }
            // The loop ran to the end without a break, so no matching frame exists; -1 marks that
            // case.
            if (entryIndex == entries.length) {
                entryIndex = -1;
            }
            if (entryIndex != -1) {
                int count = entries.length;
                // If the matching frame is the only entry, metadata stays null, so the format ends
                // up with no metadata at all rather than an empty Metadata.
                if (count != 1) {
                    // Copy every entry except the matched one into a new Metadata instance.
                    Metadata.Entry[] entriesToKeep = new Metadata.Entry[count - 1];
                    int j = 0;
                    for (int i = 0; i < count; i++) {
                        if (i != entryIndex) {
                            entriesToKeep[j++] = entries[i];
                        }
                    }
                    metadata = new Metadata(entriesToKeep);
                }
                formatMetadata = metadata;
            }
        }

        // Rebuild the format only if something changed.
        if (drmInitData != format.drmInitData || formatMetadata != format.metadata) {
            FormatBuilder builder = format.buildUpon();
            builder.drmInitData = drmInitData;
            builder.metadata = formatMetadata;
            format = builder.build();
        }
        return super.adjustFormat(format);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, SampleCryptoData cryptoData) {
        super.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
