/*
 * Stand-in under the shrunk name com.bumptech.glide.c_2 for Compose's mutableStateOf (androidx.compose.runtime
 * SnapshotStateKt, served) as the decompiled web view state (app.webview.WebViewState) makes its fields:
 * n(value) = mutableStateOf(value) with structural equality, the Android snapshot state it makes.
 */
package com.bumptech.glide;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class c_2 {
    private c_2() {
    }

    public static ParcelableSnapshotMutableState n(Object value) {
        return (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
