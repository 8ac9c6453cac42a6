/* Stand-in for Glide's ParcelFileDescriptorRewinder under its shrunk name: a() seeks the descriptor back
 * to its start and returns it. */
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class o_2 {
    public final ParcelFileDescriptor descriptor;

    public o_2(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public ParcelFileDescriptor a() {
        try {
            Os.lseek(descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new UncheckedIOException(new IOException(e));
        }
        return descriptor;
    }
}
