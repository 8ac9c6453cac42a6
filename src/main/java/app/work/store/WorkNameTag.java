/*
 * Pairs a work name with a tag: name must be non-null and comes first, while tag is not checked.
 */
package app.work.store;

import kotlin.jvm.internal.Intrinsics;

public final class WorkNameTag {
    public final String tag;

    public final String name;

    public WorkNameTag(String name, String tag) {
        Intrinsics.checkNotNullParameter(name, "name");

        this.name = name;
        this.tag = tag;
    }
}
