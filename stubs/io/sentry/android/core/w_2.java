/* Stand-in for a sentry-android internal (not served) under its shrunk name io.sentry.android.core.w_2:
 * the header of an envelope item (its type and payload length), held by a merged file with the item's
 * bytes. */
package io.sentry.android.core;

public class w_2 {
    public final String type;
    public final int length;

    public w_2(String type, int length) {
        this.type = type;
        this.length = length;
    }
}
