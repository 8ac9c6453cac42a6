/*
 * Value holder for a text builder plus start, count and after. equals compares the four fields in
 * that order, hashCode folds them in the same order, and toString prints them all.
 */
package app.text.events;

import android.text.SpannableStringBuilder;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class BeforeTextChangedEventData {
    public final SpannableStringBuilder textBefore;
    public final int start;
    public final int count;
    public final int after;

    /**
     * Keeps the builder reference as given; no copy is made here, so later edits to it change
     * equality and hashing.
     */
    public BeforeTextChangedEventData(SpannableStringBuilder textBefore, int start, int count, int after) {
        this.textBefore = textBefore;
        this.start = start;
        this.count = count;
        this.after = after;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeforeTextChangedEventData)) {
            return false;
        }
        BeforeTextChangedEventData beforeTextChangedEventData = (BeforeTextChangedEventData) obj;
        if (!Intrinsics.areEqual(this.textBefore, beforeTextChangedEventData.textBefore)) {
            return false;
        }
        if (this.start != beforeTextChangedEventData.start) {
            return false;
        }
        if (this.count != beforeTextChangedEventData.count) {
            return false;
        }
        return this.after == beforeTextChangedEventData.after;
    }

    @Override
    public final int hashCode() {
        SpannableStringBuilder spannableStringBuilder = this.textBefore;
        // A null textBefore contributes 0; otherwise its hash is multiplied by 31 before start and
        // count are folded in through HashCombiner.combine, each with 31 as its third argument.
        int hash = (spannableStringBuilder == null ? 0 : spannableStringBuilder.hashCode()) * 31;
        int withStart = HashCombiner.combine(this.start, hash, 31);
        int withCount = HashCombiner.combine(this.count, withStart, 31);
        // Integer.hashCode(after) is after itself, so after = 5 adds exactly 5 to the combined
        // value.
        return Integer.hashCode(this.after) + withCount;
    }

    @Override
    public final String toString() {
        return "BeforeTextChangedEventData(textBefore=" + this.textBefore + ", start=" + this.start + ", count=" + this.count + ", after=" + this.after + ')';
    }
}
