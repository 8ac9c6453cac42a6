/* Stand-in for ExoPlayer's Metadata (com.google.android.exoplayer2, not served): the metadata entries a decoder
 * read from one sample (a = the entries), parcelable as ExoPlayer's is. */
package com.google.android.exoplayer2.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class Metadata implements Parcelable {
    /** One piece of metadata (an ID3 frame, an event message, ...). */
    public interface Entry {
    }

    public final Entry[] a;

    public Metadata(Entry... entries) {
        this.a = entries;
    }

    public Metadata(List<? extends Entry> entries) {
        this.a = entries.toArray(new Entry[0]);
    }

    public int length() {
        return a.length;
    }

    public Entry get(int index) {
        return a[index];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Metadata && Arrays.equals(a, ((Metadata) other).a);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(a);
    }

    @Override
    public String toString() {
        return "entries=" + Arrays.toString(a);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a.length);
        for (Entry entry : a) {
            // Entries go through writeValue, so each must be a type Parcel can write; ExoPlayer's
            // Entry extends Parcelable and is written with writeParcelable.
            dest.writeValue(entry);
        }
    }

    public static final Creator<Metadata> CREATOR = new Creator<Metadata>() {
        @Override
        public Metadata createFromParcel(Parcel source) {
            Entry[] entries = new Entry[source.readInt()];
            for (int i = 0; i < entries.length; i++) {
                entries[i] = (Entry) source.readValue(Metadata.class.getClassLoader());
            }
            return new Metadata(entries);
        }

        @Override
        public Metadata[] newArray(int size) {
            return new Metadata[size];
        }
    };
}
