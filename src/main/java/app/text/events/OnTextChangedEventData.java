/*
 * Value holder for a text builder plus start, before and count. equals compares the four fields in
 * that order, hashCode folds them in the same order, and toString prints them all.
 */
package app.text.events;

import android.text.SpannableStringBuilder;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class OnTextChangedEventData {
    public final SpannableStringBuilder textOn;
    public final int start;
    public final int before;
    public final int count;

    /**
     * Keeps the builder reference as given; no copy is made, so later edits to it change what
     * equals and hashCode see.
     */
    public OnTextChangedEventData(SpannableStringBuilder textOn, int start, int before, int count) {
        this.textOn = textOn;
        this.start = start;
        this.before = before;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnTextChangedEventData)) {
            return false;
        }
        OnTextChangedEventData onTextChangedEventData = (OnTextChangedEventData) obj;
        if (!Intrinsics.areEqual(this.textOn, onTextChangedEventData.textOn)) {
            return false;
        }
        if (this.start != onTextChangedEventData.start) {
            return false;
        }
        if (this.before != onTextChangedEventData.before) {
            return false;
        }
        return this.count == onTextChangedEventData.count;
    }

    @Override
    public final int hashCode() {
        SpannableStringBuilder spannableStringBuilder = this.textOn;
        // A null textOn contributes 0; otherwise its hash is multiplied by 31, then start and
        // before are folded in through HashCombiner.combine with 31 as its third argument.
        int hash = (spannableStringBuilder == null ? 0 : spannableStringBuilder.hashCode()) * 31;
        int withStart = HashCombiner.combine(this.start, hash, 31);
        int withBefore = HashCombiner.combine(this.before, withStart, 31);
        // Integer.hashCode(count) equals count, so count = 3 adds exactly 3 to the combined value.
        return Integer.hashCode(this.count) + withBefore;
    }

    @Override
    public final String toString() {
        return "OnTextChangedEventData(textOn=" + this.textOn + ", start=" + this.start + ", before=" + this.before + ", count=" + this.count + ')';
    }
}
