/*
 * Accepts a file name only when both it and its counterpart name are in fileList, and the name is
 * not already in dbFileList. The counterpart is the name with a leading "R" turned into "a", or a
 * leading "a" turned into "R". As a Predicate it can filter a stream or drive removeIf, and its
 * lists can be swapped through the setters between calls.
 */
package com.d2d.mobile.model.predicate;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class FileListFilterPredicate implements Predicate<String> {
    public static final int $stable = 8;
    private List<String> dbFileList;
    private List<String> fileList;

    /**
     * fileList must be non-null, and the Kotlin check throws on null. dbFileList may be null,
     * which turns off the database check in test.
     */
    public FileListFilterPredicate(List<String> fileList,List<String> dbFileList) {
        Intrinsics.checkNotNullParameter(fileList, "fileList");
        this.fileList = fileList;
        this.dbFileList = dbFileList;
    }

    public final List<String> getDbFileList() {
        return this.dbFileList;
    }

    public final List<String> getFileList() {
        return this.fileList;
    }

    public final void setDbFileList(List<String> list) {
        this.dbFileList = list;
    }

    public final void setFileList(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.fileList = list;
    }

    @Override // java.util.function.Predicate
    public boolean test(String pdFName) {
        // Name of the paired file, with "R" and "a" exchanged
        String counterpart = "";
        // The prefix checks are case-sensitive. Because the name starts with the letter,
        // replaceFirst changes only that leading character: "R12.pdf" pairs with "a12.pdf", and
        // "a12.pdf" pairs with "R12.pdf".
        if (pdFName != null && StringsKt.startsWith(pdFName, "R", false)) {
             counterpart = StringsKt.replaceFirst(pdFName, "R", "a", false);
        } else {
            if (pdFName != null && StringsKt.startsWith(pdFName, "a", false)) {
                counterpart = StringsKt.replaceFirst(pdFName, "a", "R", false);
            }
        }
        // Both files must be listed, and the file must not already be in the database list
        if (!CollectionsKt.contains(this.fileList, pdFName) || !this.fileList.contains(counterpart)) {
            return false;
        }
        Collection collection = this.dbFileList;
        // A null or empty dbFileList lets every name that got this far through.
        return collection == null || collection.isEmpty() || !CollectionsKt.contains(this.dbFileList, pdFName);
    }
}
